/*
 * Exception type that only passes its message to LoadFailureException.
 */
package unnamed

public class TextException(message: String) : LoadFailureException(message) {
}
