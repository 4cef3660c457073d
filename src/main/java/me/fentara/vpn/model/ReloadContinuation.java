/*
 * Keeps the suspended state of ServiceRepository.reload: a label, one saved boolean, three saved
 * objects and the delivered result. Resuming stores the result, flags the label and re-enters
 * reload with a false argument and itself.
 */
package me.fentara.vpn.model;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class ReloadContinuation extends Continuation2 {
    boolean savedFlag0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final ServiceRepository repository;

    public ReloadContinuation(ServiceRepository serviceRepository, Continuation<? super ReloadContinuation> continuation) {
        super(continuation);
        this.repository = serviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.reload(false, this);
    }
}
