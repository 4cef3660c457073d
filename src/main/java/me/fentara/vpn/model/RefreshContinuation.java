/*
 * Carries the suspended state of ServiceRepository.refresh, holding a label, one saved object and
 * the result. On resumption it stores the delivered result, sets the label's sign bit and hands
 * itself back to refresh.
 */
package me.fentara.vpn.model;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class RefreshContinuation extends Continuation2 {
    Object savedObject0;
    int label;
    Object result;
    final ServiceRepository repository;

    public RefreshContinuation(ServiceRepository serviceRepository, Continuation<? super RefreshContinuation> continuation) {
        super(continuation);
        this.repository = serviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
