/*
 * Single-method check that reports whether a given view passes.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean test(final View view);
}
