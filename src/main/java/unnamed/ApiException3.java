/*
 * Final exception type under ApiBaseException whose three constructors pass a message, a cause, or
 * both straight to the base class.
 */
package unnamed;

public final class ApiException3 extends ApiBaseException {
    public ApiException3(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException3(String message) {
        super(message);
    }

    public ApiException3(Throwable cause) {
        super(cause);
    }
}
