/*
 * Forwards pager events to a PagerTitleStrip: adapter swaps go to its a method, data changes and
 * idle page selections re-read the current item and adapter through b and then redraw through c,
 * and live scrolling calls c directly. The last scroll state reported is kept so that selections
 * made during a scroll are left to onPageScrolled.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements AdapterChangeListener, PageChangeListener {
    public int scrollState;
    public final PagerTitleStrip titleStrip;

    public PagerTitleStripObserver(PagerTitleStrip strip) {
        this.titleStrip = strip;
    }

    @Override // unnamed.AdapterChangeListener
    public final void onAdapterChanged(ViewPager oldViewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        this.titleStrip.a(oldAdapter, newAdapter);
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        PagerTitleStrip strip = this.titleStrip;
        strip.b(strip.c.getCurrentItem(), strip.c.getAdapter());
        float positionOffset = strip.h;
        // A negative or NaN stored offset becomes 0.0f, so h = -1 redraws at offset 0.
        float clampedOffset = !(positionOffset >= 0.0f) ? 0.0f : positionOffset;
        strip.c(strip.c.getCurrentItem(), clampedOffset, true);
    }

    @Override // unnamed.PageChangeListener
    public final void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    @Override // unnamed.PageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Past the halfway point the next page counts as current; position 2 with offset 0.7
        // passes 3 and 0.7.
        if (positionOffset > 0.5f) {
            position++;
        }
        this.titleStrip.c(position, positionOffset, false);
    }

    @Override // unnamed.PageChangeListener
    public final void onPageSelected(int position) {
        // 0 matches ViewPager.SCROLL_STATE_IDLE; only then is the strip refreshed, with the same
        // steps as onChanged.
        if (this.scrollState == 0) {
            PagerTitleStrip strip = this.titleStrip;
            strip.b(strip.c.getCurrentItem(), strip.c.getAdapter());
            float positionOffset = strip.h;
            float clampedOffset = !(positionOffset >= 0.0f) ? 0.0f : positionOffset;
            strip.c(strip.c.getCurrentItem(), clampedOffset, true);
        }
    }
}
