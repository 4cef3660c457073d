/*
 * Gives every CoordinatorLayout behavior callback a default. Each boolean hook returns false and
 * most void hooks do nothing, so a subclass overrides only the callbacks it needs. The two
 * exceptions are onNestedScroll, which marks the leftover scroll as consumed, and
 * onSaveInstanceState, which returns the framework's shared empty state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior
{
	public boolean getInsetDodgeRect(final Rect rect, final View child) {
		return false;
	}
	
	public boolean layoutDependsOn(final View child, final View dependency) {
		return false;
	}
	
	public void onAttachedToLayoutParams(final BehaviorLayoutParams params) {
	}
	
	public boolean onDependentViewChanged(final CoordinatorLayout coordinatorLayout, final View child, final View dependency) {
		return false;
	}
	
	public void onDependentViewRemoved(final CoordinatorLayout coordinatorLayout, final View child) {
	}
	
	public void onDetachedFromLayoutParams() {
	}
	
	public boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final View child, final MotionEvent motionEvent) {
		return false;
	}
	
	public boolean onLayoutChild(final CoordinatorLayout coordinatorLayout, final View child, final int layoutDirection) {
		return false;
	}
	
	public boolean onMeasureChild(final CoordinatorLayout coordinatorLayout, final View child, final int widthMeasureSpec, final int widthUsed, final int heightMeasureSpec) {
		return false;
	}
	
	public boolean onNestedPreFling(final View target) {
		return false;
	}
	
	public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dx, final int dy, final int[] consumed, final int type) {
	}
	
	public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final int type, final int dxUnconsumed, final int dyUnconsumed, final int[] consumed) {
		// by default the remaining scroll counts as consumed
		consumed[0] += dxUnconsumed;
		consumed[1] += dyUnconsumed;
	}
	
	public boolean onRequestChildRectangleOnScreen(final CoordinatorLayout coordinatorLayout, final View child, final Rect rectangle, final boolean immediate) {
		return false;
	}
	
	public void onRestoreInstanceState(final View child, final Parcelable state) {
	}
	
	public Parcelable onSaveInstanceState(final View child) {
		// View.BaseSavedState.EMPTY_STATE is the framework's shared empty instance, so a subclass
		// that saves nothing returns no data to restore.
		return View.BaseSavedState.EMPTY_STATE;
	}
	
	/**
	 * Returning false declines the nested scroll, so without an override the later nested-scroll
	 * callbacks for that gesture are not delivered to this behavior.
	 */
	public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View directTargetChild, final View target, final int axes, final int type) {
		return false;
	}
	
	public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int type) {
	}
	
	public boolean onTouchEvent(final CoordinatorLayout coordinatorLayout, final View child, final MotionEvent motionEvent) {
		return false;
	}
}
