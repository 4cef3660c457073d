/*
 * Holds the resumption state for `StreamResolver.loadImage`. When resumed, it stores the result,
 * sets the top bit of `label` and calls `loadImage` again with null placeholders plus this object.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StreamResolver resolver;

    public FlowCollectContinuation(StreamResolver streamResolver, Continuation2 continuation2) {
        super(continuation2);
        this.resolver = streamResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadImage = this.resolver.loadImage(null, null, null, this);
        // A finished value is wrapped in `FetchResultWrapper`. The `COROUTINE_SUSPENDED` marker
        // passes through unwrapped, so the caller can tell that the work is still pending.
        return loadImage == CoroutineMarkers.COROUTINE_SUSPENDED ? loadImage : new FetchResultWrapper(loadImage);
    }
}
