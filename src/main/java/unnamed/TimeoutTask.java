/*
 * Coroutine that carries a timeout in milliseconds and runs as a Runnable. Its name appends the
 * timeout, so 500 gives "(timeMillis=500)" after the base name. When run, it looks up the job
 * entry in its context. With no entry it cancels itself with a TimeoutError whose message includes
 * timeMillis; otherwise it calls resumeSuccess.
 */
package unnamed;

public final class TimeoutTask extends CoroutineBase implements Runnable {
    public final long timeMillis;

    public TimeoutTask(long timeMillis, Continuation2 continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return new StringBuilder(super.nameString()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override
    public final void run() {
        CoroutineElements coroutineContext = this.context;
        Ranges.checkNotNull(coroutineContext);
        Object obj = coroutineContext.get(JobKey.INSTANCE);
        if (obj == null) {
            String message = GeneralUtils.concatWithLong("Timed out waiting for ", this.timeMillis, "");
            cancelCoroutine(new TimeoutError(message, this));
        } else {
            ResumeSupport.resumeSuccess();
        }
    }
}
