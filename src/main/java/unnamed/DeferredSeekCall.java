/*
 * Stores a target and three seek arguments so that the seek can run later. run casts target to
 * SeekTarget and passes start, end and value through unchanged, and the cast throws if the target
 * is not a SeekTarget.
 */
package unnamed;

public final class DeferredSeekCall implements ErrorLoggingObserver
{
	public final Object target;
	public final long start;
	public final long end;
	public final float value;
	
	public DeferredSeekCall(final Object target, final long start, final long end, final float value) {
		this.target = target;
		this.start = start;
		this.end = end;
		this.value = value;
	}
	
	@Override
	public final void run() {
		((SeekTarget)this.target).seekTo(this.start, this.end, this.value);
	}
}
