/*
 * An SSLException subtype that passes its message and cause through unchanged.
 */
package unnamed

import javax.net.ssl.SSLException

class TlsException(message: String?, cause: Throwable?) : SSLException(message, cause)
