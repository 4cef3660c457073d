/*
 * Saved state for resuming ServiceRepository.refreshListing, with three object slots, one boolean
 * slot, the label and the last result; invokeSuspend stores the result, marks the label and
 * re-enters refreshListing with false and this object.
 */
package me.fentara.vpn.model;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class RefreshListingContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;
    final ServiceRepository this$0;

    public RefreshListingContinuation(ServiceRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshListing(false, this);
    }
}
