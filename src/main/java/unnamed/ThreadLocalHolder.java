package unnamed;

/**
 * Has no fields and no behaviour of its own.
 */
public final class ThreadLocalHolder {
}
