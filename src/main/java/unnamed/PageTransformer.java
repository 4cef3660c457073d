/*
 * Applies a visual change to a page view given its position value.
 */
package unnamed;

import android.view.View;

public interface PageTransformer {
    public void transformPage(View page, float position);
}
