/*
 * Exposes a zero constant and creates a PriorityMask(0) once during class initialisation without
 * keeping the reference.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new PriorityMask(0);
    }
}
