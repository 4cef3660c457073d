/*
 * Adds nothing of its own; passes text and value to SequenceMatchBase.
 */
package unnamed

class SequenceMatch(text: CharSequence, value: String) : SequenceMatchBase(text, value)
