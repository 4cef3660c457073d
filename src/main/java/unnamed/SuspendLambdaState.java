/*
 * Holds resumable state for DataStoreUpdater.updateData. invokeSuspend saves the resumed value,
 * sets the sign bit of labelBits, and calls updateData again with itself. The owner, first, second
 * and third fields are left for that call to fill.
 */
package unnamed;

public final class SuspendLambdaState
        extends Continuation2
{

    public MutableBounds jobState;

    public StoreState owner;

    public final DataStoreUpdater updater;

    public Object result;

    public int labelBits;

    public Object first;

    public Object second;

    public Object third;

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        labelBits |= 0x80000000;
        return updater.updateData(null, this);
    }

    public SuspendLambdaState(DataStoreUpdater dataStoreUpdater, Continuation2 continuation2)
    {
        super(continuation2);
        updater = dataStoreUpdater;
    }
}
