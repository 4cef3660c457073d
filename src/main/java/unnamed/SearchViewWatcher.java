/*
 * TextWatcher for one of two search views, chosen by kind: 0 means the target is an AppCompat
 * SearchView, and any other value means a Material SearchView. Only onTextChanged does any work.
 * The before and after callbacks only read kind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

public final class SearchViewWatcher implements TextWatcher {
    public final int kind;
    public final ViewGroup viewGroup;

    public SearchViewWatcher(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.viewGroup = viewGroup;
    }

    private final void onChangeAfter(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onChangeBefore(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onEditableAfter(Editable editable) {
    }

    private final void onEditableBefore(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        // 8 is View.GONE and 0 is View.VISIBLE; the view defaults to hidden.
        int visibility = 8;
        ViewGroup viewGroup = this.viewGroup;
        switch (kind) {
            case 0:
                SearchView searchView = (SearchView) viewGroup;
                CharSequence query = searchView.r.getText();
                // The current query is stored in a0 before the visibility updates that follow.
                searchView.a0 = query;
                boolean isEmpty = TextUtils.isEmpty(query);
                searchView.v(!isEmpty);
                // Only when W is set, P is not set and the query is empty is w hidden and y shown;
                // in every other case y is GONE.
                if (searchView.W && !searchView.P && isEmpty) {
                    searchView.w.setVisibility(8);
                    visibility = 0;
                }
                searchView.y.setVisibility(visibility);
                searchView.r();
                searchView.u();
                charSequence.toString();
                break;
            default:
                ((com.google.android.material.search.SearchView) viewGroup).m.setVisibility(charSequence.length() > 0 ? 0 : visibility);
                break;
        }
    }
}
