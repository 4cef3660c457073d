/*
 * Holds one CollapsingToolbarLayout reference, set once at construction.
 */
package unnamed;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarLayoutHolder {
    public final CollapsingToolbarLayout toolbar;

    public ToolbarLayoutHolder(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }
}
