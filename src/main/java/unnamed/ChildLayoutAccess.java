/*
 * Gives access to children by index, child and item counts, and decorated edges.
 */
package unnamed;

import android.view.View;

public interface ChildLayoutAccess {
    int getChildCount();

    int getItemCount();

    View getChildAt(int index);

    int getDecoratedEnd(View view);

    int getDecoratedStart(View view);
}
