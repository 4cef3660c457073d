/*
 * IoException subclass that passes message, I/O cause and errors unchanged to its parent.
 */
package unnamed;

import java.io.IOException;

public final class IoFailureException extends IoException {
    public IoFailureException(String message, IOException cause, int errors) {
        super(message, cause, errors);
    }
}
