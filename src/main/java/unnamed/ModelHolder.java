/*
 * Stores an ImmutableStringList made from the source alongside the image resource IDs; type
 * changes nothing, since case 1 and every other value share one branch.
 */
package unnamed;

public final class ModelHolder {
    public final ImmutableStringList mModel;
    public final int[] mImageResourceIds;

    public ModelHolder(ModelSource vector, int[] imageResourceIds, int type) {
        switch (type) {
            case 1:
            default:
                mModel = ImmutableStringList.from(vector);
                mImageResourceIds = imageResourceIds;
                break;
        }
    }
}
