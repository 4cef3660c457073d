package unnamed;

import androidx.annotation.Nullable;

/**
 * Compares the items of an old and a new list.
 */
public abstract class ListDiffCallback {

    /**
     * @return The size of the old list.
     */
    public abstract int getOldListSize();

    /**
     * @return The size of the new list.
     */
    public abstract int getNewListSize();

    /**
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the two items represent the same object.
     */
    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    /**
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the contents of the items are the same.
     */
    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    /**
     * Default implementation returns {@code null}.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return A payload object that represents the change between the two items.
     */
    @Nullable
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Override this to describe how two matching items changed.
        return null;
    }
}
