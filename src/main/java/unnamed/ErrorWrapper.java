package unnamed;

/**
 * Final CodedException subclass that forwards an exception and an int to its parent.
 */
public final class ErrorWrapper extends CodedException {
    public ErrorWrapper(Exception exc, int i) {
        super(exc, i);
    }
}
