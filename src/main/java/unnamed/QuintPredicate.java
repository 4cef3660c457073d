/*
 * Single-method test over five int arguments that answers true or false.
 */
package unnamed;

public interface QuintPredicate {
    boolean evaluate(int i, int i2, int i3, int i4, int i5);
}
