/*
 * Rejected-input error; catch blocks for IllegalArgumentException also catch it.
 */
package unnamed

public class InvalidInputException(message: String) : IllegalArgumentException(message)
