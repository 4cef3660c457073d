/*
 * Call state for a call that has already failed: it keeps the throwable in a holder built with
 * this object and 2, reports not ready, and throws IllegalStateException from getPending, cancel
 * and retry.
 */
package unnamed;

public final class FailedCall implements CallState {

    /**
     * The same holder is returned by both getState and getStateHolder.
     */
    public final CallStateHolder pending;

    public FailedCall(Throwable t) {
        pending = new CallStateHolder(this, t, 2);
    }

    @Override
    public Response2 getPending() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public CallStateHolder getState() {
        return pending;
    }

    @Override
    public void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public CallState retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public CallStateHolder getStateHolder() {
        return pending;
    }
}
