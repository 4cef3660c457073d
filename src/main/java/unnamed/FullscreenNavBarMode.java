/*
 * Numbered enum of fullscreen navigation bar modes, in which each constant carries its own wire
 * number.
 */
package unnamed;

public enum FullscreenNavBarMode implements NumberedEnum {
    FULLSCREEN_NAV_BAR_MODE_UNSPECIFIED(0),
    FULLSCREEN_NAV_BAR_MODE_TRANSPARENT(1),
    FULLSCREEN_NAV_BAR_MODE_HIDDEN(2),
    UNRECOGNIZED(-1),
    ;

    public final int number;

    FullscreenNavBarMode(int i) {
        this.number = i;
    }

    @Override // unnamed.NumberedEnum
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but never returns it: asking for its number reports an error and
        // yields 0.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        ErrorReporter2.reportError("Can't get the number of an unknown enum value.");
        return 0;
    }
}
