/*
 * Continuation used when a job's doWork suspends. Each resume stores the incoming result, sets the
 * sign bit of flags and calls doWork again with this same object, then returns whatever doWork
 * returns.
 */
package unnamed;

import com.unity3d.ads.core.domain.work.OperativeEventJob;

import kotlin.coroutines.Continuation;

public final class DoWorkContinuation extends Continuation2 {
    public final OperativeEventJob job;
    public long savedValue;
    public Object result;
    public int flags;

    public DoWorkContinuation(final OperativeEventJob job, final Continuation continuation) {
        super(continuation);
        this.job = job;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.job.doWork(this);
    }
}
