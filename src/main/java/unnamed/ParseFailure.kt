/*
 * Concrete ParseBase subclass that adds nothing beyond forwarding its sequence and code.
 */
package unnamed

class ParseFailure(sequence: CharSequence, code: String) : ParseBase(sequence, code)
