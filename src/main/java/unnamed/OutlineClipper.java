/*
 * Clips a FrameLayout to an outline supplied by a ClipOutlineProvider registered at construction,
 * and switches that clipping according to the inherited active flag.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class OutlineClipper extends ClipController {
  public OutlineClipper(FrameLayout frameLayout) {
    attachOutlineProvider(frameLayout);
  }

  private void attachOutlineProvider(View view) {
    view.setOutlineProvider(
        new ClipOutlineProvider(
            this,
            /* variant= */ 2));
  }

  @Override
  public final void applyClip(FrameLayout view) {
    view.setClipToOutline(!isClipEnabled());
    if (isClipEnabled()) {
      view.invalidate();
    } else {
      view.invalidateOutline();
    }
  }

  @Override
  public final boolean isClipEnabled() {
    // Reads the active field inherited from ClipController; nothing in this class changes it.
    return active;
  }
}
