/*
 * The continuation frame for SuspendingOperation.execute. On resumption it stores the incoming
 * result, sets the sign bit of label, and calls execute again with itself so that execute can
 * continue from the saved state.
 */
package unnamed;

public final class WrappedSuspendCall extends ContinuationImpl
{

	public WrappedSuspendCall(SuspendingOperation owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		label |= 0x80000000;
		return owner.execute(this);
	}

	public final SuspendingOperation owner;
	public Object result;
	public int label;
}
