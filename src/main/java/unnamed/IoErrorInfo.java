/*
 * An immutable pair of an IOException and an int code, carried together.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorInfo {
    public final int code;
    public final IOException exception;

    public IoErrorInfo(IOException exception, int code) {
        this.exception = exception;
        this.code = code;
    }
}
