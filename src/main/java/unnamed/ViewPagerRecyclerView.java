/*
 * RecyclerView placed inside a ViewPager2 that takes accessibility and touch behaviour from the
 * pager. Accessibility events carry the pager's field f as both the from and the to index, the
 * pager's v.f as the source, and the ViewPager class name. Touch handling runs only while the
 * pager's flag t is true.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerRecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public ViewPagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context);
        this.viewPager = viewPager2;
    }

    @Override // android.view.View
    public final CharSequence getAccessibilityClassName() {
        // Calling getClass throws NullPointerException if the pager's v is null, before the class
        // name is returned.
        this.viewPager.v.getClass();
        return super.getAccessibilityClassName();
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.viewPager;
        accessibilityEvent.setFromIndex(viewPager2.f);
        accessibilityEvent.setToIndex(viewPager2.f);
        accessibilityEvent.setSource((ViewPager2) viewPager2.v.f);
        // Accessibility services see this view under the ViewPager class name, not under
        // RecyclerView's.
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When t is false, super is never called, so RecyclerView's own intercept logic does not
        // run and the method returns false.
        if (this.viewPager.t && super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The same gate as interception: with t false, RecyclerView's scrolling code does not see
        // the event and the event is reported as not handled.
        if (this.viewPager.t && super.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
