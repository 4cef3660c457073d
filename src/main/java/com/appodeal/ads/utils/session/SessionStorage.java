/*
 * Exposes session state as a MutableCounter flow, a current SessionInfo snapshot, listener
 * registration and event handling; SessionManager2 implements it by delegation.
 */
package com.appodeal.ads.utils.session;

import com.appodeal.ads.initializing.InitializingListener;

import unnamed.MutableCounter;
import unnamed.RequestCoroutine;

public interface SessionStorage {

    MutableCounter getStateFlow();

    void registerListener(InitializingListener initializingListener);

    SessionInfo getSessionInfo();

    void handleEvent(RequestCoroutine event);
}
