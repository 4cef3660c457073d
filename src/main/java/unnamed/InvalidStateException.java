package unnamed;

/**
 * IllegalStateException subtype that carries no message or cause at all.
 */
public final class InvalidStateException extends IllegalStateException {
  public InvalidStateException() {
  }
}
