package unnamed

  /**
   * The class is abstract, so only subclasses are thrown. The message may be null.
   */
  abstract class ExtractionException
  /**
   * Constructs a new `ExtractionException` with the specified detail message.
   *
   * @param message the detail message
   */
  (message: String?) : Exception(message)
