/*
 * Exception carrying an optional message and a type string, both passed to ParseBase.
 */
package unnamed

class SequenceTextException(
    message: CharSequence?,
    type: String
) : ParseBase(message, type)
