/*
 * Captures the suspended state of ServiceRepository.load: a resume label, one saved object slot
 * and the incoming result. When resumed, it records the result, flags the label and calls load
 * again with itself.
 */
package me.fentara.vpn.model;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class LoadContinuation extends Continuation2 {
    Object savedObject0;
    int label;
    Object result;
    final ServiceRepository repository;

    public LoadContinuation(ServiceRepository serviceRepository, Continuation<? super LoadContinuation> continuation) {
        super(continuation);
        this.repository = serviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
