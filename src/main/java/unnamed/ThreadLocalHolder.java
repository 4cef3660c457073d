package unnamed;

/**
 * Has no fields; its only effect is the static block, run once at class load.
 */
public final class ThreadLocalHolder {
    static {
        new ThreadLocal();
    }
}
