/*
 * Defines a silent cancellation exception carrying the fixed message Anchored drag finished.
 */
package unnamed

class RetryException : SilentCancellationException("Anchored drag finished")
