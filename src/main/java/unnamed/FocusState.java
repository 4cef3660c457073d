/*
 * Keeps one focus flag in a static field shared by every instance, so setCanFocus must run before
 * canFocus, which otherwise throws what ObjectUtil.fail returns.
 */
package unnamed;

public final class FocusState implements CanFocusProvider {

    public static Boolean canFocusState;

    public static final FocusState INSTANCE = new FocusState();

    @Override // unnamed.CanFocusProvider
    public final void setCanFocus(boolean z) {
        canFocusState = Boolean.valueOf(z);
    }

    @Override // unnamed.CanFocusProvider
    public final boolean canFocus() {
        Boolean bool = canFocusState;
        if (bool == null) {
            throw ObjectUtil.fail("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }
}
