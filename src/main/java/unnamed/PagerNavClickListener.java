/*
 * Click handler that moves a tab strip's ViewPager by one page: direction 0 goes back, any other
 * value goes forward.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerNavClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip tabStrip;

    public PagerNavClickListener(PagerTabStrip tabStrip, int direction) {
        this.direction = direction;
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onClick(View view) {
        // The pager is fetched on every click rather than stored, so it follows whatever pager the
        // strip holds at that moment.
        ViewPager pager = this.tabStrip.mPager;
        switch (this.direction) {
            case 0:
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return;
            default:
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
        }
    }
}
