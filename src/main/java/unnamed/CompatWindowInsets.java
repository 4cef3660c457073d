/*
 * Wraps a WindowInsetsCompat in the WindowInsetsBase hierarchy; applyInsets ignores its argument,
 * while setInsets defers to the base class.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class CompatWindowInsets extends WindowInsetsBase {

    public CompatWindowInsets(WindowInsetsCompat insets) {
        super(insets);
        insets.a.s();
    }

    @Override
    public void applyInsets(WindowInsetsCompat insets) {
    }

    @Override
    public void setInsets(int typeMask, Insets insets) {
        super.setInsets(typeMask, insets);
    }

    public CompatWindowInsets() {
    }
}
