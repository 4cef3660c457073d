/*
 * Searches a view tree depth-first for a view that has pending tags, and runs
 * TagListeners.dispatch when one is found. Only views that are keys in tagMap are examined. A view
 * outside tagMap, or a null tagMap, ends that branch with null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTagFinder {

    public static final ArrayList sharedTags = new ArrayList<>();

    public WeakReference rootRef;

    public WeakHashMap tagMap;

    public SparseArray tagArray;

    // Children are searched last to first before the view's own pending tags are checked.
    public final View findTaggedView(View view) {
        View view2;

        WeakHashMap tagMap = this.tagMap;
        if(tagMap != null && tagMap.containsKey(view)) {
            if(view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // With three children, index 2 is searched first, and its whole subtree must yield
                // null before index 1 is tried.
                for(int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    view2 = findTaggedView(((ViewGroup) view).getChildAt(i));

                    if(view2 != null) {
                        return view2;
                    }
                }
            }
            ArrayList pendingTags = (ArrayList) view.getTag(R.id.pending_tags);
            if(pendingTags != null) {
                int i = pendingTags.size() - 1;
                if(i >= 0) {
                    // Only the last pending tag is checked, and it must be non-null; an empty list
                    // falls through to return null.
                    pendingTags.get(i).getClass();
                    TagListeners.dispatch();
                    return view;
                }
            }
        }
        return null;
    }
}
