package unnamed;

import java.io.IOException;

/**
 * Immutable pairing of an IOException with an integer code.
 */
public final class IoErrorInfo {
    public final int code;
    public final IOException exception;

    public IoErrorInfo(IOException iOException, int i) {
        this.exception = iOException;
        this.code = i;
    }
}
