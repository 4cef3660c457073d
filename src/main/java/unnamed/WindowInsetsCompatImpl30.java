/*
 * Answers compat insets queries by converting the compat type mask with
 * InsetsTypeMapper.toPlatformType and asking the wrapped platform WindowInsets directly. Insets
 * results are wrapped with InsetsValues.of.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends WindowInsetsImpl29 {

    /**
     * Shared compat wrapper around the platform's WindowInsets.CONSUMED, built with a null view.
     */
    public static final CompatWindowInsets CONSUMED = CompatWindowInsets.toCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatImpl30(CompatWindowInsets host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public WindowInsetsCompatImpl30(CompatWindowInsets host, WindowInsetsCompatImpl30 other) {
        super(host, other);
    }

    @Override
    public InsetsValues getInsets(int i) {
        return InsetsValues.of(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public InsetsValues getInsetsIgnoringVisibility(int i) {
        return InsetsValues.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(i));
    }

    @Override
    public void copyRootViewBounds(View view) {
    }
}
