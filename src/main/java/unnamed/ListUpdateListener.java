/*
 * Receives position-based change notifications for a list: changed, inserted, moved and removed
 * ranges.
 */
package unnamed;

public interface ListUpdateListener {
    void onChanged(int position, int count, Object payload);
    void onInserted(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onRemoved(int position, int count);
}
