/*
 * Continuation for a suspending fetch. On resume it stores the result, sets the top bit of label
 * and calls service.i with itself. It passes the coroutine suspension marker straight up and wraps
 * any other outcome in FetchResultWrapper.
 */
package com.appodeal.ads.networking.usecases;

import io.sentry.util.p;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.FetchResultWrapper;

public final class SuspendingFetch extends Continuation2 {
    public Object result;
    public int label;
    public final p service;

    public SuspendingFetch(p service, Continuation2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = service.i(this);

        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        return new FetchResultWrapper(outcome);
    }
}
