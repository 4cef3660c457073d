package unnamed

import java.nio.charset.MalformedInputException

/**
 * Base for charset-related encoding/decoding errors.
 */
public abstract class CodecErrorBase(final override val message: String) : MalformedInputException(0)
