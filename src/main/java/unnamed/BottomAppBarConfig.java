/*
 * Overrides the bottom-bar styling hook of StringResources2 with a body that only reads a static
 * BottomAppBar field.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarConfig extends StringResources2 {
    @Override // unnamed.StringResources2
    public final void applyBottomBarStyle() {
        int offset = BottomAppBar.w0;
    }
}
