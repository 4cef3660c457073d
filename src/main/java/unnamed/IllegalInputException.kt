package unnamed

// Thrown when a caller passes an invalid argument.
class IllegalInputException(message: String) : IllegalArgumentException(message)
