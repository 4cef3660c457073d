/*
 * Defines a callback that reports a failure using a numeric code, a throwable and raw bytes.
 */
package unnamed;

public interface ErrorReporter {
  void reportError(int code, Throwable throwable, byte[] data);
}
