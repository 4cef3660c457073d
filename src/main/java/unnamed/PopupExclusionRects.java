/*
 * Excludes the whole popup from system gestures as a single rectangle from (0, 0) to (w, h); a 300
 * by 200 popup gives Rect(0, 0, 300, 200).
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.window.PopupLayout;

import java.util.List;

public class PopupExclusionRects extends DeviceState {
    @Override
    public final void updatePopupLayout(PopupLayout popupLayout, int w, int h) {
        List<Rect> rects = ListFactory.toList(new Rect[]{ new Rect(0, 0, w, h) });
        popupLayout.setSystemGestureExclusionRects(rects);
    }

    public PopupExclusionRects(int mode) {
        super(mode);
    }
}
