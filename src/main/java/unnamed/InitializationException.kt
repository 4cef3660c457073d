package unnamed

import com.google.protobuf.h

/**
 * Represents an error during initialization.
 *
 * @property reason Reason for the initialization failure.
 * @property reasonDebug Optional debug reason for the failure.
 * @property errorCode Associated error code.
 * @property errorToken Error token, if any.
 */
data class InitializationException(
    override val message: String,
    val throwable: Throwable? = null,
    val reason : String,
    val reasonDebug :String?,
    val errorCode : UnityErrorCode? = null,
    val errorToken: h? = null
):Exception(message)
