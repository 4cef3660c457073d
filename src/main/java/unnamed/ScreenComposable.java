/*
 * Captures every argument for one SubscriptionComposables.showRadioOption call and replays them
 * each time l is invoked. The po1 argument passed to l is forwarded as-is, while the captured
 * fields supply everything else.
 */
package unnamed;

public final class ScreenComposable
implements un1 {
    public final boolean showBorder;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String iconUrl;
    public final String description;
    public final ContentSlot style;
    public final boolean isSelected;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenComposable(boolean showBorder, String title, String subtitle, String label, String iconUrl, String description, ContentSlot style, boolean isSelected, int changedFlags, int defaultFlags) {
        this.showBorder = showBorder;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.iconUrl = iconUrl;
        this.description = description;
        this.style = style;
        this.isSelected = isSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(Object object, Object object2) {
        // The first argument must be a po1; any other type fails with ClassCastException.
        object = (po1)object;
        ((Integer)object2).getClass();
        // changedFlags is ORed with 1 before it goes to fa8.D, so its lowest bit is always set.
        // For example, 4 becomes 5, while 5 stays 5. The Integer argument is only null-checked and
        // is not forwarded.
        SubscriptionComposables.showRadioOption(this.showBorder, this.title, this.subtitle, this.label, this.iconUrl, this.description, this.style, this.isSelected, (po1)object, fa8.D(this.changedFlags | 1), this.defaultFlags);
        // Every call ends by returning ta5.a, whatever showRadioOption does.
        return ta5.a;
    }
}
