/*
 * Process-wide session manager: the single INSTANCE builds one SessionsInteractor and forwards
 * every SessionStorage call to it. The interactor's background work runs in a coroutine runner
 * created from DispatchersHolder.Default plus a coroutine name, and it is shared with the
 * SessionReporter. State is exposed through the interactor's activeFlow.
 */
package com.appodeal.ads.utils.session;

import com.appodeal.ads.SessionReporter;
import com.appodeal.ads.adapters.iab.appodeal.native_ad.SharedMapProvider;
import com.appodeal.ads.context.AppContext;
import com.appodeal.ads.initializing.InitializingListener;
import com.appodeal.ads.storage.DefaultStorage;

import unnamed.CoroutineNameHolder;
import unnamed.CoroutineRunner;
import unnamed.CoroutineScopeHolder;
import unnamed.DispatchersHolder;
import unnamed.MutableCounter;
import unnamed.RequestCoroutine;

public final class SessionManager2 implements SessionStorage {
    public static final SessionManager2 INSTANCE = new SessionManager2();
    public final SessionsInteractor sessionHolder;

    public SessionManager2() {
        // The same coroutineRunner is passed both to the interactor and to SessionReporter, so
        // their work shares one scope.
        CoroutineRunner coroutineRunner = CoroutineScopeHolder.create(DispatchersHolder.Default.plus(new CoroutineNameHolder("ApdSessionManager")));
        this.sessionHolder = new SessionsInteractor(coroutineRunner, AppContext.instance, new SharedMapProvider(new SharedMapProvider(DefaultStorage.instance), 11), new SessionReporter(coroutineRunner), new SharedMapProvider(9));
    }

    @Override
    public final void registerListener(InitializingListener initializingListener) {
        // Listeners go to the interactor's initializer, not to this object.
        this.sessionHolder.initializer.addListener(initializingListener);
    }

    @Override
    public final SessionInfo getSessionInfo() {
        return this.sessionHolder.getSessionInfo();
    }

    @Override
    public final void handleEvent(RequestCoroutine event) {
        this.sessionHolder.handleEvent(event);
    }

    @Override
    public final MutableCounter getStateFlow() {
        return this.sessionHolder.activeFlow;
    }
}
