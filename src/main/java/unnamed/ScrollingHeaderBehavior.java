/*
 * Drives an AppBarLayout header from direct touches inside a CoordinatorLayout. k decides on
 * ACTION_DOWN whether a touch grabs the header, then intercepts once a move passes the touch slop.
 * v shifts the header offset on each move and starts an OverScroller fling on release. Both
 * methods share the drag flag, the active pointer id, the last Y and the velocity tracker, which v
 * resets on release or cancel. Both cast the view to AppBarLayout, and k also casts this to
 * AppBarLayout.BaseBehavior, so subclasses must be of that type.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class ScrollingHeaderBehavior extends HeaderBehavior {
    /**
     * -1 means no pointer is tracked; it is set on ACTION_DOWN and moved to the remaining pointer
     * when one lifts.
     */
    public int activePointerId;
    public FlingRunnable flingRunnable;
    public boolean isBeingDragged;
    public int lastMotionY;
    public OverScroller scroller;
    /**
     * Stays -1 until k first runs, when it is loaded once from ViewConfiguration and then reused.
     */
    public int touchSlop = -1;
    /**
     * Obtained when a drag starts, then recycled and set to null when the touch ends or is
     * cancelled; while it is null no movement is recorded.
     */
    public VelocityTracker velocityTracker;

    public abstract int getTopBottomOffset();

    public ScrollingHeaderBehavior() {
    }

    public ScrollingHeaderBehavior(int i) {
        super(i);
    }

    /**
     * Passing the full int range as bounds leaves all clamping to setHeaderTopBottomOffset itself.
     */
    public final void scrollTo(CoordinatorLayout coordinatorLayout, View view, int i) {
        setHeaderTopBottomOffset(coordinatorLayout, view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3);

    // Decides whether a touch on the header starts a drag
    @Override
    public final boolean k(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. Once dragging, a move beyond touchSlop from lastMotionY makes
        // the parent intercept: with slop 8 and last Y 100, a new Y of 109 gives 9 > 8, so it
        // returns true and sets last Y to 109, while 107 would not.
        if (motionEvent.getActionMasked() == 2 && this.isBeingDragged) {
            int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            int iFindPointerIndex = motionEvent.findPointerIndex(activePointerId);
            if (iFindPointerIndex == -1) {
                return false;
            }
            int y2 = (int) motionEvent.getY(iFindPointerIndex);
            if (Math.abs(y2 - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y2;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN, which clears the pointer and decides afresh whether this touch
        // drags the header.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y3 = (int) motionEvent.getY();
            AppBarLayout appBarLayout = (AppBarLayout) view;
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            Reference reference = baseBehavior.p;
            // A scrolling child, if any, has to be shown and at its top for the header to take the drag
            View view2 = reference != null ? (View) reference.get() : null;
            boolean z;
            if (reference != null && (view2 == null || !view2.isShown() || view2.canScrollVertically(-1))) {
                z = false;
            } else {
                z = coordinatorLayout.s(x, y3, view);
            }
            this.isBeingDragged = z;
            if (z) {
                this.lastMotionY = y3;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch during a running fling stops it and intercepts at once, so the header
                // halts under the finger.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Each event that reaches here, including the down that started a drag, is fed to the
        // tracker so the release can compute a velocity.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    // Moves the header while dragging and flings it when the touch ends
    @Override
    public final boolean v(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int x2;
        boolean z = false;
        // Action 1 is ACTION_UP, 3 is ACTION_CANCEL, 2 is ACTION_MOVE and 6 is ACTION_POINTER_UP.
        switch (motionEvent.getActionMasked()) {
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // A unit of 1000 gives pixels per second; the up event is added first so that
                    // its final movement counts.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout abl = (AppBarLayout) view;
                    // Fling bounds run from minus the total scroll range up to 0, so a range of
                    // 300 limits the fling to -300 through 0.
                    int totalScrollRange = -abl.getTotalScrollRange();
                    FlingRunnable flingRunnable = this.flingRunnable;
                    // A pending fling is removed before a new one starts, so two runnables never
                    // step the header at once.
                    if (flingRunnable != null) {
                        view.removeCallbacks(flingRunnable);
                        this.flingRunnable = null;
                    }
                    OverScroller overScroller = this.scroller;
                    if (overScroller == null) {
                        overScroller = new OverScroller(view.getContext());
                        this.scroller = overScroller;
                    }
                    overScroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, totalScrollRange, 0);
                    // If the fling still has distance to cover, a FlingRunnable is posted for the
                    // next animation frame to keep stepping it; otherwise the release is finished
                    // immediately without posting.
                    if (this.scroller.computeScrollOffset()) {
                        FlingRunnable flingRunnable2 = new FlingRunnable(this, coordinatorLayout, view, 1);
                        this.flingRunnable = flingRunnable2;
                        WeakHashMap weakViews = ViewCompatHelper.weakViews;
                        view.postOnAnimation(flingRunnable2);
                    } else {
                        ((AppBarLayout.BaseBehavior) this).F(coordinatorLayout, abl);
                        if (abl.n) {
                            x2 = AppBarLayout.BaseBehavior.C(coordinatorLayout);
                            abl.f(abl.g(x2));
                        }
                    }
                    // Marks the release as consumed, so v returns true even though the drag flag
                    // is cleared below.
                    z = true;
                }
                // An ended touch resets the drag state like a cancel
            case 3:
                this.isBeingDragged = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                // Recycling returns the tracker to the pool, and nulling it keeps the tail of v
                // from feeding a recycled tracker.
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                int iFindPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                // A pointer id missing from this event reports the touch as unhandled and skips
                // the tracker.
                if (iFindPointerIndex != -1) {
                    int y = (int) motionEvent.getY(iFindPointerIndex);
                    // The delta is positive when the finger moves up: last Y 200 and new Y 180
                    // give 20, so an offset of -50 becomes -70, then it is clamped between
                    // topInset minus the down nested scroll range and 0.
                    int i = this.lastMotionY - y;
                    this.lastMotionY = y;
                    AppBarLayout abl2 = (AppBarLayout) view;
                    int i2 = -abl2.getDownNestedScrollRange();
                    setHeaderTopBottomOffset(coordinatorLayout, view, getTopBottomOffset() - i, abl2.getTopInset() + i2, 0);
                    break;
                } else {
                    return false;
                }
            case 6:
                // When the pointer at index 0 lifts, tracking moves to index 1, otherwise to index
                // 0; Y is rounded by adding 0.5 before truncating.
                int actionIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(actionIndex);
                this.lastMotionY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                break;
            default:
                break;
        }
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        // True throughout a drag, and also for the up that ended one.
        return this.isBeingDragged || z;
    }
}
