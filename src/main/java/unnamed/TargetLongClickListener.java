/*
 * Forwards every long click to com.my.target.e1.g and returns its result as the handled flag.
 */
package unnamed;

import android.view.View;

public final class TargetLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return com.my.target.e1.g(view);
    }
}
