/*
 * Exception carrying only a message string, passed to BaseException.
 */
package unnamed;

public final class StringException extends BaseException {

    public StringException(String msg) {
        super(msg);
    }
}
