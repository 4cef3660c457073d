/*
 * IoException subtype that adds no state; both constructors forward message, cause and error code
 * unchanged to the parent.
 */
package unnamed;

public class DecodingException extends IoException {
    public DecodingException(String message, Exception cause, int errorCode) {
        super(message, cause, errorCode);
    }

    public DecodingException(Exception cause, int errorCode) {
        super(cause, errorCode);
    }
}
