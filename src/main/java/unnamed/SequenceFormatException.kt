/*
 * Exception type that passes the input text and the message to ParseBase.
 */
package unnamed

 internal class SequenceFormatException(input: CharSequence, message: String) : ParseBase(input, message)
