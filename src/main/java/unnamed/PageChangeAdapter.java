/*
 * Supplies empty bodies for all three page callbacks, so subclasses override only those they need.
 */
package unnamed;

public abstract class PageChangeAdapter {
    public void onPageScrollStateChanged(int position) {
    }

    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }
}
