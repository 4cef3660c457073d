/*
 * View holder that only passes its view to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper extends BaseViewHolder {
    public ViewWrapper(View view) {
        super(view);
    }
}
