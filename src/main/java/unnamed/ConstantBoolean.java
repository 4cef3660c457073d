/*
 * AppUtils2 that always answers with the flag given at construction: getValue and accepts both
 * return it, and accepts ignores its event.
 */
package unnamed;

public final class ConstantBoolean extends AppUtils2 {
    public final boolean isEnabled;

    public ConstantBoolean(boolean z5) {
        this.isEnabled = z5;
    }

    @Override
    public final boolean getValue() {
        return this.isEnabled;
    }

    @Override
    public final boolean accepts(InputEvent inputEvent) {
        return this.isEnabled;
    }
}
