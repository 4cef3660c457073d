/*
 * Continuation for the owner's suspending load: on resume it stores the result, sets the label's
 * top bit, and re-enters load with itself and a null request.
 */
package unnamed;

public final class SuspendStateMachine3 extends Continuation2 {

    public final CampaignLoader owner;
    public Object result;
    public int label;
    public CampaignRequest frame;

    public SuspendStateMachine3(CampaignLoader owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.load((CampaignRequest) null, this);
    }
}
