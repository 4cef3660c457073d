/*
 * Saved state for resuming ServiceRepository.loadServers: one value slot, the resume label and the
 * last result; invokeSuspend stores the result, marks the label and calls loadServers again with
 * this object.
 */
package me.fentara.vpn.model;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class LoadServersContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ServiceRepository this$0;

    public LoadServersContinuation(ServiceRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadServers(this);
    }
}
