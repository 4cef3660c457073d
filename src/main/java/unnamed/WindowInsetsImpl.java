/*
 * Subclass of WindowInsetsImplBase adding only two constructors that pass their arguments
 * unchanged to the base: one takes platform WindowInsets, the other another WindowInsetsImpl.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsImpl extends WindowInsetsImplBase {

    public WindowInsetsImpl(@NonNull WindowInsetsCompat windowInsetsCompat,
            @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsImpl(@NonNull WindowInsetsCompat windowInsetsCompat,
            @NonNull WindowInsetsImpl windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
    }
}
