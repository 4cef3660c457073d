/*
 * Android Filter that works with two kinds of adapter, chosen by the constructor. Mode 0 queries
 * search suggestions into a cursor and swaps that cursor into a cursor adapter. Mode 1 keeps the
 * entries of a debug list adapter whose text starts with the query. As with any Filter,
 * performFiltering builds a FilterResults off the UI thread, and publishResults then pushes it
 * into the adapter.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class AdapterFilter extends Filter {

    /**
     * 0 selects the cursor-backed suggestions; each method treats every non-zero value as the
     * list-adapter case.
     */
    public final int mode;
    public BaseAdapter adapter;

    /**
     * Leaves adapter null, so the caller must assign it before any filter method runs in mode 0.
     */
    public AdapterFilter() {
        this.mode = 0;
    }

    public AdapterFilter(final com.appodeal.ads.utils.debug.d adapter) {
        this.mode = 1;
        this.adapter = adapter;
    }

    /**
     * Only mode 0 asks the cursor adapter to turn a chosen row into text; the other mode uses
     * Filter's own conversion.
     */
    public CharSequence convertResultToString(final Object o) {
        switch (mode) {
            default: {
                return super.convertResultToString(o);
            }
            case 0: {
                return ((CursorListAdapter) adapter).convertToString((Cursor) o);
            }
        }
    }

    public final FilterResults performFiltering(final CharSequence charSequence) {
        switch (mode) {
            default: {
                final ArrayList list = new ArrayList();
                final boolean empty = TextUtils.isEmpty(charSequence);
                final ArrayList entries = ((com.appodeal.ads.utils.debug.d) adapter).c;
                // TextUtils.isEmpty is true for both null and "", so either keeps every entry.
                if (empty) {
                    list.addAll(entries);
                } else {
                    final int size = entries.size();
                    for (int index = 0; index < size; index++) {
                        final com.appodeal.ads.utils.debug.i entry = (com.appodeal.ads.utils.debug.i) entries.get(index);
                        // Case-insensitive prefix match on each entry's b field; for example, the
                        // query "Ad" keeps "adapter" but not "bad".
                        if (entry.b.toLowerCase().startsWith(charSequence.toString().toLowerCase())) {
                            list.add(entry);
                        }
                    }
                }
                final FilterResults filterResults = new FilterResults();
                filterResults.count = list.size();
                filterResults.values = list;
                return filterResults;
            }
            case 0: {
                final SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) adapter;
                final View searchView = suggestionsAdapter.searchView;
                String string;
                // A null query is sent to the suggestion query as an empty string.
                if (charSequence == null) {
                    string = "";
                } else {
                    string = charSequence.toString();
                }
                int count = 0;

                Cursor cursor;
                // Only query suggestions while the search view is actually shown.
                if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
                    // A RuntimeException from the query is logged and handled as no cursor, so the
                    // filter reports zero results instead of failing.
                    try {
                        final Cursor queried = suggestionsAdapter.querySuggestions(suggestionsAdapter.searchable, string);
                        if (queried != null) {
                            count = queried.getCount();
                        }
                        cursor = queried;
                    }
                    catch (final RuntimeException ex) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", ex);
                        cursor = null;
                    }
                } else {
                    cursor = null;
                }
                final FilterResults filterResults2 = new FilterResults();
                // The count is read again from the cursor, so it is 0 whenever the query was
                // skipped, returned null or threw.
                if (cursor != null) {
                    count = cursor.getCount();
                }
                filterResults2.count = count;
                filterResults2.values = cursor;
                return filterResults2;
            }
        }
    }

    public final void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        switch (mode) {
            default: {
                final ArrayAdapter listAdapter = (com.appodeal.ads.utils.debug.d) adapter;
                // Notification is off only during clear, so the list goes from empty to filled
                // with one change notice, raised by addAll.
                listAdapter.setNotifyOnChange(false);
                listAdapter.clear();
                listAdapter.setNotifyOnChange(true);
                listAdapter.addAll((List) filterResults.values);
                return;
            }
            case 0: {
                final CursorListAdapter cursorAdapter = (CursorListAdapter) adapter;
                final Cursor current = cursorAdapter.cursor;
                final Object values = filterResults.values;
                // The cursor is swapped only when a new one arrived; a null result or the same
                // cursor leaves the adapter as it is.
                if (values != null && values != current) {
                    cursorAdapter.changeCursor((Cursor) values);
                }
                return;
            }
        }
    }
}
