/*
 * Runnable that performs one of two actions on a SearchView. Action 0 calls r(). Any other value
 * passes null to changeSource on the view's m0 handler when that handler is a ClearSearchHandler,
 * and does nothing otherwise.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int i = this.action;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                searchView.r();
                return;
            default:
                TextSearchHandler textSearchHandler = searchView.m0;
                if (textSearchHandler instanceof ClearSearchHandler) {
                    textSearchHandler.changeSource(null);
                    return;
                }
                return;
        }
    }
}
