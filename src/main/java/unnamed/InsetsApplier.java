/*
 * Tracks window insets for a view and, once the view is laid out, animates changes between the
 * previous insets and the new ones. The constructor seeds lastInsets from the root insets through
 * an SDK-specific builder. onApplyWindowInsets compares each inset type against that snapshot,
 * picks an interpolator and duration from the changed types, and sets up a ValueAnimator whose
 * listeners drive the animation. lastInsets takes the new insets on every path except when the
 * view's callback already received identical insets. Each path forwards the insets to the view's
 * own handling unless the tag_on_apply_window_listener tag is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {

    public final InsetsCallback insetsCallback;
    /**
     * Insets the next change is compared against; null until root insets are available.
     */
    public InsetsSnapshot lastInsets;
    public InsetsApplier(View view, InsetsCallback cb) {
        this.insetsCallback = cb;
        WeakHashMap animatorMap = ViewTags.animatorMap;
        // May be null, in which case lastInsets starts as null and is filled in later.
        InsetsSnapshot insets = ViewInsetsHelper.getRootInsets(view);

        InsetsSnapshot insets2;
        if(insets != null) {
            // Each branch copies the insets into the builder for the running SDK level and builds
            // a snapshot from it.
            insets2 = (InsetsSnapshot) (Build.VERSION.SDK_INT >= 36 ? new InsetsImpl36(insets) :
                    Build.VERSION.SDK_INT >= 35 ? new InsetsImpl35(insets) :
                            Build.VERSION.SDK_INT >= 34 ? new InsetsImpl34(insets) :
                                    Build.VERSION.SDK_INT >= 31 ? new InsetsImpl31(insets) :
                                            Build.VERSION.SDK_INT >= 30 ? new InsetsImpl30(insets) :
                                                    Build.VERSION.SDK_INT >= 29 ? new InsetsImpl29(insets) : new InsetsImplBase(
                                                            insets)).build();
        } else {
            insets2 = null;
        }

        this.lastInsets = insets2;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout there is nothing to animate, so only the snapshot is recorded.
        if(!view.isLaidOut()) {
            lastInsets = InsetsSnapshot.from(windowInsets, view);
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }

        // View is laid out

        InsetsSnapshot insets = InsetsSnapshot.from(windowInsets, view);
        InsetsImpl impl = insets.impl;
        InsetsSnapshot snapshot;

        // save initial insets
        InsetsSnapshot last = lastInsets;
        // Falls back to the root insets when the constructor got none.
        if (last == null) {
            WeakHashMap animatorMap = ViewTags.animatorMap;
            last = ViewInsetsHelper.getRootInsets(view);
            lastInsets = last;
        }

        // Still no baseline, so the current insets become the first one and nothing is animated.
        if(last == null) {
            lastInsets = insets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }

        InsetsCallback delegate = AnimationHelper.getCallback(view);
        // If the callback already received exactly these insets, the change is not animated again
        // and lastInsets is left unchanged.
        boolean eq = delegate != null &&
                Objects.equals((InsetsSnapshot) delegate.dispatchedInsets, insets);

        if (eq) {
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }
        // do inset animation

        int addedTypes = 0;
        int removedTypes = 0;

        snapshot = lastInsets;

        // Walks the ten type bits from 0x1 to 0x200.
        for (int i = 0x1; i <= 0x200; i <<= 0x1) {

            InsetsValue c = impl.getInsets(i);
            InsetsValue v = snapshot.impl.getInsets(i);

            // A type counts as added when some side grew and none shrank, and as removed when none
            // grew and some shrank; mixed changes or equal values mark nothing. Example: a bottom
            // inset going from 0 to 300 marks the type as added.
            boolean adjusted = c.left > v.left || c.top > v.top || c.right > v.right || c.bottom > v.bottom;
            boolean consumed = c.left >= v.left && c.top >= v.top && c.right >= v.right && c.bottom >= v.bottom;
            // != works like ^
            if (adjusted != !consumed) {
                // type was added
                if (adjusted) {
                    addedTypes |= i;
                }
                // type was removed
                else {
                    removedTypes |= i;
                }
            }
        }

        int addedTypes2 = addedTypes;
        int removedTypes2 = removedTypes;
        int changedTypes = addedTypes2 | removedTypes2;
        // No type changed, so the new insets simply become the baseline.
        if (changedTypes == 0) {
            lastInsets = insets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }

        snapshot = lastInsets;

        // Bit 0x8, tied to the ime interpolators, takes precedence: added, then removed, then bits
        // of 0x207 added or removed; any other change gets a null interpolator.
        Interpolator interpolator = (addedTypes2 & 0x8) != 0 ? AnimationHelper.imeShowInterpolator : (removedTypes2 & 0x8) != 0 ? AnimationHelper.imeHideInterpolator : (addedTypes2 & 0x207) != 0 ? AnimationHelper.systemShowInterpolator : (removedTypes2 & 0x207) != 0 ? AnimationHelper.systemHideInterpolator : null;

        // Changes that include bit 0x8 last 160 ms; all others last 250 ms.
        long duration = (changedTypes & 0x8) != 0 ? 160L : 250L;
        AnimationSpec spec = new AnimationSpec(changedTypes, interpolator, duration);

        spec.impl.setFraction(0f);

        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f).setDuration(spec.impl.getDurationMillis());
        InsetsValue startValue = impl.getInsets(changedTypes);
        InsetsValue endValue = snapshot.impl.getInsets(changedTypes);
        // Per-side minimum and maximum of the new and the old insets, so the bounds hold whichever
        // way the change goes; for example, a bottom of 0 before and 300 after gives lower 0 and
        // upper 300.
        InsetsValue lower = InsetsValue.of(Math.min(startValue.left, endValue.left), Math.min(startValue.top, endValue.top), Math.min(startValue.right, endValue.right), Math.min(startValue.bottom, endValue.bottom));
        InsetsValue upper = InsetsValue.of(Math.max(startValue.left, endValue.left), Math.max(startValue.top, endValue.top), Math.max(startValue.right, endValue.right), Math.max(startValue.bottom, endValue.bottom));
        TaggedPair bounds = new TaggedPair(21, lower, upper);

        // Prepared before the animator gets its listeners.
        AnimationHelper.prepareAnimation(view, spec, insets, false);

        anim.addUpdateListener(new AnimationUpdateListener(spec, insets, snapshot, changedTypes, view));
        anim.addListener(new AnimationListener(1, view, spec));

        InsetsAnimationHolder holder = new InsetsAnimationHolder(view, spec, bounds, anim, 1, false);

        if (view != null) {
            // The holder goes to one listener that is registered both for the next pre-draw and
            // for attach-state changes.
            PreDrawAttachListener listener = new PreDrawAttachListener(view, holder);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
        } else {
            Assertions.fail("view == null");
        }


        // The new insets become the baseline for the next change, while the animation runs from
        // the old snapshot.
        lastInsets = insets;
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }
}
