package unnamed

import java.io.IOException

/**
 * The message includes the error code, and errorCode stays available to callers.
 */
class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
