/*
 * Keeps the suspended state of ServiceRepository.sync: a label, one saved boolean, six saved
 * object slots and the result delivered on resumption. invokeSuspend stores that result, sets the
 * label's sign bit, then re-enters sync with null, false and this continuation, passing along the
 * state saved in its fields.
 */
package me.fentara.vpn.model;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class SyncContinuation extends Continuation2 {
    boolean savedFlag0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    Object savedObject5;
    int label;
    Object result;
    final ServiceRepository repository;

    public SyncContinuation(ServiceRepository serviceRepository, Continuation<? super SyncContinuation> continuation) {
        super(continuation);
        this.repository = serviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        ServiceRepository serviceRepository = this.repository;
        ServiceRepository.ServerListCodec companion = ServiceRepository.Companion;
        return serviceRepository.sync(null, false, this);
    }
}
