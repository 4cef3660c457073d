/*
 * Keeps the suspended state of ServiceRepository.update: a label, a saved boolean, three saved
 * objects and the resume result. Resuming records the result, flags the label, and calls update
 * with null, false and itself.
 */
package me.fentara.vpn.model;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class UpdateContinuation extends Continuation2 {
    boolean savedFlag0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final ServiceRepository repository;

    public UpdateContinuation(ServiceRepository serviceRepository, Continuation<? super UpdateContinuation> continuation) {
        super(continuation);
        this.repository = serviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(null, false, this);
    }
}
