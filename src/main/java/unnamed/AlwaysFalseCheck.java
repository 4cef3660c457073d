/*
 * A BooleanCheck whose check returns false on every call.
 */
package unnamed;

public final class AlwaysFalseCheck implements BooleanCheck {
    @Override
    public final boolean check() {
        return false;
    }
}
