/*
 * Makes a linear layout manager for a calendar list lay out extra space on both sides and scroll
 * smoothly with a custom scroller. The extra space equals the full width or height of a view held
 * by the calendar object, chosen by the stored orientation.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarLayoutManager extends LinearLayoutManager {
    public final com.google.android.material.datepicker.l calendarGrid;
    public final int orientation;

    public CalendarLayoutManager(com.google.android.material.datepicker.l calendar, int i, int orientation) {
        super(i);
        this.calendarGrid = calendar;
        this.orientation = orientation;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void calculateExtraLayoutSpace(RecyclerState state, int[] extraSpace) {
        com.google.android.material.datepicker.l calendar = this.calendarGrid;
        View view = calendar.l;
        // Orientation 0 uses width and any other value uses height; both slots get the same size,
        // so one extra view-length is prepared before and after the visible area.
        if (this.orientation == 0) {
            extraSpace[0] = view.getWidth();
            extraSpace[1] = calendar.l.getWidth();
        } else {
            extraSpace[0] = view.getHeight();
            extraSpace[1] = calendar.l.getHeight();
        }
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerState state, int i) {
        // A new scroller is made for each request because a smooth scroller targets a single
        // position.
        androidx.recyclerview.widget.u scroller = new CalendarSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(i);
        startSmoothScroll(scroller);
    }
}
