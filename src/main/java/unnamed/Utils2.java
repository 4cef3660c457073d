/*
 * Declares no members, and its private constructor means it cannot be instantiated from outside.
 */
package unnamed;

public final class Utils2 {
    private Utils2() {
    }
}
