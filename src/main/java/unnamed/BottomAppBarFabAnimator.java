/*
 * Positions a floating action button for a bottom app bar. The button's horizontal translation
 * comes from the bar's E method called with the stored index, and a newly created
 * BottomAppBarConfig is then passed to the button's l method.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabAnimator extends StringResources2 {

    public final BottomAppBar bottomAppBar;

    public final int fabIndex;

    public BottomAppBarFabAnimator(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.fabIndex = i;
    }

    @Override
    public final void applyFabTranslation(FloatingActionButton floatingActionButton) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int fabAlignmentModeEndPadding = BottomAppBar.w0;
        floatingActionButton.setTranslationX(bottomAppBar.E(this.fabIndex));
        BottomAppBarConfig behavior = new BottomAppBarConfig();
        floatingActionButton.l(behavior, true);
    }
}
