/*
 * IOException carrying the stream ErrorCode, also shown in its message.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
