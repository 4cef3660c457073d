/*
 * An exception handler whose canHandle never answers: throw null raises NullPointerException on
 * every call.
 */
package unnamed;

public final class ThrowingExceptionHandler extends BaseExceptionHandler {
    @Override
    public final boolean canHandle(final Throwable th) {
        throw null;
    }
}
