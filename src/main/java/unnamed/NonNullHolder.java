/*
 * Stores an AppContext, and getClass throws NullPointerException when it is null.
 */
package unnamed;

public final class NonNullHolder {
    public final AppContext source;

    public NonNullHolder(AppContext appContext) {
        appContext.getClass();
        this.source = appContext;
    }
}
