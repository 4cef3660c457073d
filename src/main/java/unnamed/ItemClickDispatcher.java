/*
 * Item click listener that first forwards the click to an optional delegate. It then records the
 * click against the impression tracker if the weakly held view and parent are still alive.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public EventBindingSpec impressionTracker;
    public WeakReference<AdapterView<?>> parentRef;
    public WeakReference<View> viewRef;
    public AdapterView.OnItemClickListener delegate;
    public boolean enabled;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
        AdapterView.OnItemClickListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onItemClick(adapterView, clickedView, position, id);
        }

        // Weak references let the view and parent be collected; once either is gone, recording is
        // skipped.
        View view = this.viewRef.get();
        AdapterView<?> parent = this.parentRef.get();
        if (view != null && parent != null) {
            ImpressionRecorder.record(this.impressionTracker, view, parent);
        }

    }
}
