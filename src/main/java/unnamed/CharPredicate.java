/*
 * Adapts a char test to ObjectPredicate by unboxing each Character argument.
 */
package unnamed;

public abstract class CharPredicate implements ObjectPredicate {
    public abstract boolean matches(char c);

    @Override
    public final boolean test(Object obj) {
        return matches(((Character) obj).charValue());
    }
}
