/*
 * Passes a character sequence and a string delimiter to ParseBase and adds no members.
 */
package unnamed

class DelimitedSequence(sequence: CharSequence, delimiter: String) :
    ParseBase(sequence, delimiter)
