/*
 * Holds a config source with two mutable states: a loading flag that starts FALSE and a last error
 * that starts null.
 */
package unnamed;

public final class StateHolder {
   public final MutableCounter isLoading;
   public final MutableCounter lastError;
   public final ConfigSource repository;

   public StateHolder(ConfigSource repository) {
      this.repository = repository;
      this.isLoading = MutableStateFactory.create(Boolean.FALSE);
      this.lastError = MutableStateFactory.create(null);
   }
}
