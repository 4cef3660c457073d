/*
 * Serves two separate roles, chosen by the constructor, with the untyped fields holding different
 * objects in each. The first constructor sets up an MRAID bridge on a main-thread coroutine scope.
 * initBridge then sends the initial bridge commands and starts collecting command and state flows.
 * The second constructor sets up an ad cache: prefs storage, a file reader, a time source and a
 * loaded-ad holder. getLoadedAd, isExpired and clearStaleCache read that state and keep a stored
 * stamp in step with a written cache file. Calling methods of one role on an instance built for
 * the other fails on the casts.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Date;

import org.json.JSONObject;

public final class MraidController {
    public final Object storage;
    public final Object cache;
    public final Object scope;
    public final Object bridge;
    public final Object holder;
    /**
     * Written only by initBridge in this class; clearStaleCache uses it as a generation marker, so
     * a change between its snapshot and its write marks the work as out of date.
     */
    public int state;
    public final Object flows;
    /**
     * Set by the first constructor and null after the second; isExpired compares it with the
     * current key from flows.
     */
    public Object currentKey;
    public Object pendingKey;

    public MraidController(Context context, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f renderer,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.b handler) {
        this.storage = renderer;
        this.cache = handler;
        IoDispatcherHolder ioDispatcherHolder = DispatchersHolder.IO;
        this.scope = CoroutineRunner.createScope(MainDispatchers.MAIN);
        this.bridge = new com.appodeal.ads.adapters.iab.appodeal.native_ad.a(renderer, 24);
        this.holder = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b(context, this);
        this.state = 2;
        this.flows = new SessionManager2(renderer, context, (CoroutineScopeHolder) this.scope);
        this.pendingKey = this.currentKey = MutableStateFactory.create(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w(true, 3));
    }

    /**
     * Needs the first constructor, because it casts bridge and flows to the types that constructor
     * stores.
     */
    public void initBridge() {
        this.state = 2;
        com.appodeal.ads.adapters.iab.appodeal.native_ad.a bridge = (com.appodeal.ads.adapters.iab.appodeal.native_ad.a) this.bridge;
        bridge.getClass();
        // The bridge receives the supports list, then the state, then the placement type, and only
        // after that the current state value and the two flow collectors.
        bridge.b("mraidbridge.setSupports(false,false,false,false,true)");
        int currentState = this.state;
        if (currentState == 0) {
            throw null;
        }
        bridge.b("mraidbridge.setState(" + JSONObject.quote(com.moloco.sdk.internal.services.i.a(currentState)) + ")");
        bridge.b("mraidbridge.setPlacementType(" + JSONObject.quote("interstitial") + ")");
        SessionManager2 sessionManager2 = (SessionManager2) this.flows;
        bridge.q(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z) ((ValueFlow) sessionManager2.stateFlow).getValue()).a);
        ValueFlow commandFlow = (ValueFlow) sessionManager2.commandFlow;
        SuspendTaskLambda2 onCommand = new SuspendTaskLambda2(this, null, 10);
        CollectingFlow collectingFlow = new CollectingFlow(commandFlow, onCommand, 2);
        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.scope;
        // Both collectors run in the controller's scope, so they keep running for as long as that
        // scope is active.
        FlowLaunch.launchIn(collectingFlow, scope);
        ValueFlow stateFlow = (ValueFlow) sessionManager2.stateFlow;
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n onState = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n(this,
                null, 3);
        FlowLaunch.launchIn(new CollectingFlow(stateFlow, onState, 2), scope);
    }

    public synchronized LoadedAd getLoadedAd() {
        return (LoadedAd) ((LoadedAdHolder) this.holder).ad;
    }

    public String getCacheKey() {
        return (String) ((AdCachePrefs) this.storage).cacheKey.getValue();
    }

    /**
     * Reports expiry when the load time is stale by ExpiryCheck, or when the stored key no longer
     * matches the current key from flows.
     */
    public synchronized boolean isExpired(boolean z) {
        Date date = (Date) ((LoadedAdHolder) this.holder).loadTime;
        TimeSource timeSource = (TimeSource) this.bridge;
        int checkMode = ExpiryCheck.MODE;
        return ExpiryCheck.isExpired(date, z, timeSource, ExpiryMode.STANDARD) || !Objects2.areEqual((String) this.currentKey, ((AlignmentKeys) this.flows).currentKey());
    }

    /**
     * Takes the pending key and a state snapshot under the lock, then does file and prefs work
     * outside it. It returns at once when no key is pending.
     */
    public void clearStaleCache() {
        String key;
        Number stateSnapshot;
        synchronized (this) {
            key = (String) this.pendingKey;
            if (key == null) {
                return;
            }
            stateSnapshot = this.state;
        }
        int expectedState = stateSnapshot.intValue();
        QueueFileReader queueFileReader = (QueueFileReader) this.cache;
        Long storedStamp = ((AdCachePrefs) this.storage).getStoredStamp();
        upToDate: {
            if (storedStamp != null) {
                long storedValue = storedStamp;
                String cacheKey = getCacheKey();
                cacheKey.getClass();
                // The rewrite is skipped only when the cache file exists and its stamp equals the
                // stamp saved in prefs; an IOException while reading counts as no stamp, which
                // forces a rewrite.
                if (queueFileReader.fileFor(cacheKey).exists()) {
                    Long fileStamp = null;
                    try {
                        fileStamp = QueueFileReader.readStamp(StampFormat.DEFAULT, key);
                    } catch (IOException unused) {
                    }
                    if (fileStamp != null && fileStamp.longValue() == storedValue) {
                        break upToDate;
                    }
                }
            }
            Number written = ((QueueFileReader) this.cache).store(getCacheKey(), key);
            if (written != null) {
                long writtenValue = written.longValue();
                synchronized (this) {
                    // If state changed while the file was written, the new file is deleted instead
                    // of having its stamp saved, so prefs never records a stamp from an
                    // out-of-date run.
                    if (expectedState == this.state) {
                        AdCachePrefs prefs = (AdCachePrefs) this.storage;
                        synchronized (prefs) {
                            prefs.prefs.edit().putLong((String) prefs.stampKey.getValue(), writtenValue).apply();
                        }
                    } else {
                        QueueFileReader queueFileReader2 = (QueueFileReader) this.cache;
                        String cacheKey = getCacheKey();
                        cacheKey.getClass();
                        queueFileReader2.fileFor(cacheKey).delete();
                    }
                }
            }
            // A failed store leaves pendingKey set, so a later call tries again.
            if (written == null) {
                return;
            }
        }
        synchronized (this) {
            // Clears the key only if it is the same reference and the state has not moved, so a
            // key set during this run stays pending.
            if (expectedState == this.state && (String) this.pendingKey == key) {
                this.pendingKey = null;
            }
        }
    }

    /**
     * Leaves state at 0 and both keys null, so clearStaleCache does nothing until pendingKey is
     * assigned.
     */
    public MraidController(AdCachePrefs adCachePrefs, QueueFileReader queueFileReader, ConfigValues configValues, AlignmentKeys alignmentKeys) {
        TimeSource timeSource = new TimeSource(8);
        LoadedAdHolder loadedAdHolder = new LoadedAdHolder();
        loadedAdHolder.loadTime = null;
        this.storage = adCachePrefs;
        this.cache = queueFileReader;
        this.scope = configValues;
        this.bridge = timeSource;
        this.holder = loadedAdHolder;
        this.flows = alignmentKeys;
    }
}
