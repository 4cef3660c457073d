/*
 * Continuation for a suspending fetch. On resumption it stores the result and re-enters the fetch
 * with itself as continuation, and it wraps any non-suspended result in FetchResultWrapper.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public int label;
    public Object result;
    public final HttpUrlFetchTask block;

    public SuspendWrapper(HttpUrlFetchTask httpUrlFetchTask, Continuation2 continuation2) {
        super(continuation2);
        this.block = httpUrlFetchTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label before re-entering fetchSuspend; a suspended marker is passed
        // back unwrapped.
        this.label |= Integer.MIN_VALUE;
        Object fetchSuspend = this.block.fetchSuspend(this);
        if (fetchSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchSuspend;
        }
        return new FetchResultWrapper(fetchSuspend);
    }
}
