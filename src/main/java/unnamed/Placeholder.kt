package unnamed

/**
 * Adds nothing of its own; all behaviour comes from CloseableRegistry.
 */
class Placeholder : CloseableRegistry()
