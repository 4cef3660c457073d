/*
 * Signals a stream failure as an IOException with no message.
 */
package unnamed

import java.io.IOException

class StreamFailure : IOException()
