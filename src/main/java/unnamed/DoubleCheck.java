package unnamed;

/**
 * A {@link LazyProvider} that caches the value of a delegate {@link LazyProvider}. Access is not
 * locked, so concurrent first calls may each call the delegate.
 */
public final class DoubleCheck implements LazyProvider {
  public static final Object UNINITIALIZED = new Object();

  public volatile LazyProvider delegate;
  public volatile Object instance;

  /**
   * Returns {@code delegate} itself if it is a {@code DoubleCheck} or an {@link InjectProvider},
   * otherwise a {@code DoubleCheck} wrapping it.
   */
  public static LazyProvider wrap(LazyProvider delegate) {
    if (!(delegate instanceof DoubleCheck)) {
      if (delegate instanceof InjectProvider) {
        return delegate;
      }
      DoubleCheck check = new DoubleCheck();
      check.instance = UNINITIALIZED;
      check.delegate = delegate;
      return check;
    }
    return delegate;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      LazyProvider provider = delegate;
      // The delegate is only released after the value has been stored.
      if (provider == null) {
        return instance;
      }
      result = provider.get();
      instance = result;
      delegate = null;
    }
    return result;
  }
}
