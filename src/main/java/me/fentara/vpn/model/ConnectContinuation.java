/*
 * Saved state for resuming ServiceRepository.connect, with three value slots, the resume label and
 * the last result; invokeSuspend stores the result, marks the label and re-enters connect with
 * null first and this object.
 */
package me.fentara.vpn.model;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ServiceRepository this$0;

    public ConnectContinuation(ServiceRepository repository, Continuation continuation) {
        this$0 = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this$0.connect(null, this);
    }
}
