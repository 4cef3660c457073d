/*
 * Declares ServiceException, a StacklessCancellationException carrying only a message.
 */
package unnamed

class ServiceException(message: String) : StacklessCancellationException(message)
