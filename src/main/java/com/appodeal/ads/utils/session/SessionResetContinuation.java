/*
 * Coroutine body for two session actions on a SessionsInteractor, chosen by label. Label 0 stores
 * an empty string through the reporter's storage and then drops the previous sessions from the
 * shared state. Label 1 replaces any pending job with a newly launched one. create and invoke
 * always build a fresh instance with the same label, and invokeSuspend runs the chosen action.
 */
package com.appodeal.ads.utils.session;

import com.appodeal.ads.adapters.iab.appodeal.native_ad.SharedMapProvider;
import com.appodeal.ads.storage.KeyValueStorage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineLauncher;
import unnamed.Deferred2;
import unnamed.EmptyLists;
import unnamed.MultiCaseSuspendLambda;
import unnamed.ResultKt;
import unnamed.SuspendLambda;

public final class SessionResetContinuation extends SuspendLambda implements Function2 {
    public final int label;
    public final SessionsInteractor owner;
    /**
     * label must be 0 or 1; any value other than 0 behaves like 1.
     */
    public SessionResetContinuation(SessionsInteractor sessionsInteractor, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.owner = sessionsInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.label;
        SessionsInteractor sessionsInteractor = this.owner;
        switch (i) {
            case 0:
                return new SessionResetContinuation(sessionsInteractor, continuation, 0);
            default:
                return new SessionResetContinuation(sessionsInteractor, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        SessionsInteractor sessionsInteractor = this.owner;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) continuation;
                SessionResetContinuation sessionResetContinuation = new SessionResetContinuation(sessionsInteractor, continuation2, 0);
                // Runs the body directly on the fresh instance. The body has no suspension points,
                // so Unit is always returned.
                sessionResetContinuation.invokeSuspend(unit);
                return unit;
            default:
                ((Number) obj).longValue();
                Continuation continuation3 = (Continuation) continuation;
                SessionResetContinuation sessionResetContinuation2 = new SessionResetContinuation(sessionsInteractor, continuation3, 1);
                sessionResetContinuation2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        MutableStateFlow mutableStateFlow;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        SessionsInteractor sessionsInteractor = this.owner;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((KeyValueStorage) ((SharedMapProvider) sessionsInteractor.reporter.sharedMap).storage).putString("");
                // Retries compareAndSet until no concurrent update intervened, so a change made
                // between the read and the write is not overwritten.
                mutableStateFlow = (MutableStateFlow) sessionsInteractor.stateHolder.getValue();
                do {
                    obj2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(obj2, SessionInfo.copy((SessionInfo) obj2, null, null, EmptyLists.EMPTY, 3)));
                break;
            default:
                ResultKt.throwOnFailure(obj);
                Deferred2 deferred = sessionsInteractor.pendingJob;
                // Cancelling before launching means at most one job started here stays referenced
                // in pendingJob.
                if (deferred != null) {
                    deferred.cancel(null);
                }
                sessionsInteractor.pendingJob = CoroutineLauncher.launch$default(sessionsInteractor.scope, null, null, new MultiCaseSuspendLambda(sessionsInteractor, null, 28), 3);
                break;
        }
        return unit;
    }
}
