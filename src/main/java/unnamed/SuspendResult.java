/*
 * Continuation that stores the resumed value, sets the top bit of label and calls
 * StreamResolver.fetchMedia again with itself. It passes COROUTINE_SUSPENDED through and wraps any
 * other result in ResultUnwrapper.
 */
package unnamed;

public final class SuspendResult extends Continuation2 {
    public Object result;
    public int label;
    public final StreamResolver this$0;

    public SuspendResult(StreamResolver streamResolver, Continuation2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchMedia = this.this$0.fetchMedia(null, null, this);
        return fetchMedia == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchMedia : new ResultUnwrapper(fetchMedia);
    }
}
