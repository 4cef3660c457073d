package unnamed

/**
 * An error answer of the free-mode API. [code] is the machine-readable error code
 * returned by the endpoint.
 */
class ApiErrorException(val code: String) : Exception("API error: $code")
