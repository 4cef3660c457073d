/*
 * An error type carrying only a message, built on CodecErrorBase.
 */
package unnamed

class ProbeError(message: String) : CodecErrorBase(message)
