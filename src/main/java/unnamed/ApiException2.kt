/*
 * Unchecked exception that always wraps a cause with a message.
 */
package unnamed

class ApiException2 : RuntimeException {
    constructor(message: String, cause: Throwable) : super(message, cause)
}
