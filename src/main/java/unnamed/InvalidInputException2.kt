/*
 * Private exception type: an IllegalArgumentException carrying the given message.
 */
package unnamed

private class InvalidInputException2(message: String) : IllegalArgumentException(message)
