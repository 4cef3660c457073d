/*
 * Fixes a default inset of 0, and calls WindowInsetsCompat.b.g() when the class loads.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsDefaults {
    public static final int defaultInset;

    static {
        defaultInset = 0;
        WindowInsetsCompat.b.g();
    }
}
