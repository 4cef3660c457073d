/*
 * Shrinks window insets for a view that sits inside a larger layout, so that the hosted content
 * only sees the part of the insets that overlaps it. The kind given at construction picks the
 * method: kind 0 treats the view as a ViewFactoryHolder and measures its layout node against the
 * root, and any other kind treats it as a ChildInsetsLayout and measures the gaps around its first
 * child. onProgress trims the current insets, and onStart trims both bounds of an inset animation
 * by the same four gaps.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsPaddingListener extends InsetsBase {
    /**
     * Chooses the branch in both callbacks, and with it the type that view is cast to, so a
     * mismatch fails with ClassCastException.
     */
    public final int kind;
    public final ViewGroup view;

    public InsetsPaddingListener(ViewGroup view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        ViewGroup viewGroup = this.view;
        // Kind 0 hands the whole job to the holder's own g method; every other value takes the
        // child-gap path below.
        switch (this.kind) {
            case 0:
                ValueMapper2 valueMapper2 = AndroidViewHolder.C;
                return ((ViewFactoryHolder) viewGroup).g(windowInsetsCompat);
            default:
                ChildInsetsLayout layout = (ChildInsetsLayout) viewGroup;
                // With ignoreInsets set, the insets pass through untouched.
                if (!layout.ignoreInsets) {
                    // Gaps are measured to child 0 only, and each is clamped at zero so a child
                    // that overhangs its parent never adds a negative inset; e.g. in a 100x200
                    // layout a child spanning x 10..90 and y 20..180 gives 10, 20, 10, 20.
                    View childAt = layout.getChildAt(0);
                    int insetLeft = Math.max(0, childAt.getLeft());
                    int insetTop = Math.max(0, childAt.getTop());
                    int insetRight = Math.max(0, layout.getWidth() - childAt.getRight());
                    int insetBottom = Math.max(0, layout.getHeight() - childAt.getBottom());
                    // When all four gaps are zero, the same insets object is returned instead of
                    // an inset copy.
                    if (insetLeft != 0 || insetTop != 0 || insetRight != 0 || insetBottom != 0) {
                        return windowInsetsCompat.a.inset(insetLeft, insetTop, insetRight, insetBottom);
                    }
                }
                return windowInsetsCompat;
        }
    }

    @Override // unnamed.InsetsBase
    public final TaggedPair onStart(InsetsAnimation animation, TaggedPair bounds) {
        ViewGroup viewGroup = this.view;
        int bottom = 0;
        switch (this.kind) {
            case 0:
                ValueMapper2 valueMapper2 = AndroidViewHolder.C;
                // Positions are only read while the coordinator's node is attached; otherwise the
                // bounds are returned as given.
                CoordinatorNode coordinator = ((ViewFactoryHolder) viewGroup).B.H.c;
                if (coordinator.node.attached) {
                    // Maps the local origin to root coordinates; the rounded result packs x in the
                    // high 32 bits and y in the low 32 bits.
                    long position = ComposeNodeHelpers.round(coordinator.toRoot(0L));
                    int left = (int) (position >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (position & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = DurationFactory.findRoot(coordinator).getSize();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = coordinator.size;
                    // Packs the node's width and height as float bits into one long, which is the
                    // local bottom-right corner, and maps it to the root to find the far edges.
                    long end = ComposeNodeHelpers.round(coordinator.toRoot((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // Right and bottom gaps are the root size minus that far corner, and both are
                    // kept at zero or above like left and top; e.g. a 1080-wide root with the
                    // corner at x 1000 gives right 80.
                    int right = (int) (rootSize >> 32) - (int) (end >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottomGap = rootHeight - (int) (end & 0xffffffffL);
                    if (bottomGap >= 0) {
                        bottom = bottomGap;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // Both the lower and upper bound are reduced by the same four gaps, so the
                        // animation runs within the holder's area.
                        bounds = new TaggedPair(23, AndroidViewHolder.f((EdgeInsets) bounds.first, left, top, right, bottom), AndroidViewHolder.f((EdgeInsets) bounds.second, left, top, right, bottom));
                    }
                }
                return bounds;
            default:
                ChildInsetsLayout layout = (ChildInsetsLayout) viewGroup;
                if (!layout.ignoreInsets) {
                    View childAt = layout.getChildAt(0);
                    int insetLeft = Math.max(0, childAt.getLeft());
                    int insetTop = Math.max(0, childAt.getTop());
                    int insetRight = Math.max(0, layout.getWidth() - childAt.getRight());
                    int insetBottom = Math.max(0, layout.getHeight() - childAt.getBottom());
                    if (insetLeft != 0 || insetTop != 0 || insetRight != 0 || insetBottom != 0) {
                        // Same child-gap rule as onProgress, applied here to both animation
                        // bounds.
                        EdgeInsets insets = EdgeInsets.of(insetLeft, insetTop, insetRight, insetBottom);
                        bounds = new TaggedPair(23, WindowInsetsCompat.e((EdgeInsets) bounds.first, insets.left, insets.top, insets.right, insets.bottom), WindowInsetsCompat.e((EdgeInsets) bounds.second, insets.left, insets.top, insets.right, insets.bottom));
                    }
                }
                return bounds;
        }
    }
}
