package unnamed;

import javax.inject.Provider;

/**
 * A {@link Provider} which caches the value returned by another delegate {@link Provider}.
 *
 * <p>The implementation of {@link #get} is thread safe. If multiple threads call {@link #get}
 * simultaneously, the first one will call the delegate, and the others will wait and get the cached
 * value.
 */
public final class LazyValue implements Provider {
  public static final Object UNSET = new Object();

  public volatile Provider provider;
  public volatile Object value = UNSET;

  public LazyValue(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        if (result == UNSET) {
          result = provider.get();
          value = result;
          provider = null;
        }
      }
    }
    return result;
  }
}
