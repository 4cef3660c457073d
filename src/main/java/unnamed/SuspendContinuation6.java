/*
 * Continuation for ClientInfoProvider.fetch that keeps two SavedValue slots, the last result and
 * the label between suspensions. On resumption it records the result, sets the label's high bit
 * and re-enters fetch with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends z92 {

    public SavedValue firstSaved;

    public SavedValue secondSaved;

    public Object result;

    public int label;
    public final ClientInfoProvider provider;

    public SuspendContinuation6(ClientInfoProvider provider, z92 completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label = this.label | Integer.MIN_VALUE;
        return this.provider.fetch(this);
    }
}
