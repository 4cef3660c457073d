/*
 * Saved state for resuming ServiceRepository.clearCache: one value slot, the resume label and the
 * last result; invokeSuspend stores the result, marks the label and calls clearCache again with
 * this object.
 */
package me.fentara.vpn.model;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class ClearCacheContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ServiceRepository this$0;

    public ClearCacheContinuation(ServiceRepository repository, Continuation continuation) {
        this$0 = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this$0.clearCache(this);
    }
}
