/*
 * Wraps a deferred two-object call as a Runnable. An integer case id picks which method is called
 * with the stored first and second objects, each cast to the type that case expects. Objects that
 * do not match those casts throw ClassCastException only when run executes. Most cases forward to
 * a single call. Case 7 runs a longer setup sequence, cases 10 and 11 manage a pending list of
 * impression listeners, and any unlisted id falls to the default, which notifies an ad-load
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ironsource.N2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.bidmachine.Debugger;
import io.bidmachine.NetworkRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Runs one of several deferred SDK callbacks, selected by caseId.
public final class DispatchTask2 implements Runnable {

    /**
     * Chooses the branch in run and is fixed at construction.
     */
    public final int caseId;
    /**
     * The expected type depends on caseId. In case 17 the roles are reversed: first holds the
     * Runnable and second holds the Context.
     */
    public final Object first;
    public final Object second;

    /**
     * Shortcut for case 17. The Context is stored in second and the Runnable in first, which is
     * the reverse of the order in which case 17 passes them on.
     */
    public DispatchTask2(Context context, Runnable runnable) {
        this.caseId = 17;
        this.second = context;
        this.first = runnable;
    }

    /**
     * Nothing checks here that caseId has a branch or that the objects fit its casts; that only
     * surfaces when run executes.
     */
    public DispatchTask2(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {

        switch (caseId) {
            case 7:
            {
                // These casts sit outside the try below, so a wrong type propagates instead of
                // being logged.
                final io.bidmachine.o bidMachine = (io.bidmachine.o) first;
                final Context context = (Context) second;

                // Every step below shares this one try. The first Throwable stops all the
                // remaining steps and is only logged, so a failure partway leaves the later setup
                // undone.
                try {
                    Debugger.setup(context);
                    // requireNonNull turns a null preferences object into an exception, which the
                    // outer catch logs.
                    bidMachine.f.a = new PrefsWrapper(Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context)), 17);
                    PreferenceKeyTracker keyTracker = bidMachine.j;
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // The listener is registered before the current values are read, so a change
                    // made right after the reads is still delivered.
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener((PreferenceChangeListener) keyTracker.listener);
                    String[] keys = PreferenceKeyTracker.KEYS;
                    // Reads exactly seven keys, so KEYS needs at least seven entries; a shorter
                    // array throws ArrayIndexOutOfBoundsException, which the catch below logs.
                    for (int i = 0; i < 7; i++) {
                        keyTracker.readPreference(defaultSharedPreferences, keys[i]);
                    }
                    InitHolder initHolder = bidMachine.m_2;
                    // compareAndSet lets the background init start at most once per holder, even
                    // across threads; any later run sees true and skips it.
                    if (((AtomicBoolean) initHolder.started).compareAndSet(false, true)) {
                        ExecutorHolder executorHolder = JsonArrayConverter.defaultExecutor();
                        InitTask initTask = new InitTask(context, 1, initHolder);
                        // A rejection or failure from the executor is swallowed so that the rest
                        // of setup still runs.
                        try {
                            executorHolder.executor.execute(initTask);
                        } catch (Throwable ignored) {
                        }
                    }
                    io.bidmachine.t dispatcher = bidMachine.z;
                    ComponentState component = dispatcher.c;
                    // Fails with NullPointerException, logged by the outer catch, when the
                    // component is absent.
                    Objects.requireNonNull(component);
                    dispatcher.a(new BridgeTask(component, 0));
                    // Zero means the first-launch time is not loaded yet. The stored value is
                    // read, and if that is also zero the current time is saved. Example: on a
                    // first run nothing is stored, so now is written and used; a later run reads
                    // that same saved value back.
                    if (bidMachine.x == 0) {
                        SharedPreferences preferences = LogResult.preferences(context);
                        long firstLaunchMs = JsonConverter.getLong(preferences, "first_app_launch_ms", 0L);
                        if (firstLaunchMs == 0) {
                            firstLaunchMs = System.currentTimeMillis();
                            JsonConverter.putLong(preferences, "first_app_launch_ms", firstLaunchMs);
                        }
                        bidMachine.x = firstLaunchMs;
                    }
                    bidMachine.p_2.initialize(context);
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    bidMachine.h();
                    bidMachine.z.c();

                    BackgroundScope scope = ScopeProvider.scope;
                    SdkLog.debug("BidMachine", "Init Kt");
                    CoroutineLauncher.launch(ScopeProvider.scope, null, null, new SuspendBlock(2, null, 5), 3);

                } catch (Throwable throwable) {
                    SdkLog.error(throwable);
                }
                return;
            }
            case 18: {
                com.inmobi.media.lt.a((com.inmobi.media.b8) first, (com.inmobi.media.lt) second);
                return;
            }
            case 11: {
                com.ironsource.k9 impressionListeners = (com.ironsource.k9) first;
                Set validNetworks = (Set) second;
                // The network set and the ready flag d are set before the pending list is drained.
                impressionListeners.f = validNetworks;
                impressionListeners.d = true;

                ArrayList pending = impressionListeners.e;

                // The pending pairs (String, listener) are copied and the list cleared before
                // replay. Replay iterates the copy, so calls that add to the pending list do not
                // disturb the loop.
                Iterable<Pair> arrayToProcess = CollectionUtils.toList(pending);
                pending.clear();

                for (Pair pair : arrayToProcess) {
                    impressionListeners.b((String) pair.getFirst(), (LevelPlayImpressionDataListener) pair.getSecond());
                }
                return;
            }
            case 10: {
                com.ironsource.k9 impressionListeners = (com.ironsource.k9) first;
                LevelPlayImpressionDataListener levelPlayImpressionDataListener = (LevelPlayImpressionDataListener) second;
                // Runs whether or not d is set, with the listener's class.
                impressionListeners.c.a(levelPlayImpressionDataListener.getClass());
                // While d is false (case 11 sets it), removal only strips the matching entries
                // from the pending list. Once d is true, removal goes through a new object that
                // wraps the listener.
                if (!impressionListeners.d) {
                    IronLog.INTERNAL.verbose("removing listener pre-init: " + levelPlayImpressionDataListener.getClass().getSimpleName());
                    InitRequestStatusHelper.removeMatching(impressionListeners.e, new ListenerRemoval(levelPlayImpressionDataListener, 9));
                    return;
                }
                com.ironsource.qb qb = new com.ironsource.qb(levelPlayImpressionDataListener);
                com.ironsource.mediationsdk.p.g().a(qb);
                return;
            }
            case 0: {
                // Case 1 uses the same target name; here the Integer cast selects the overload
                // that takes an Integer.
                com.inmobi.media.ie.a((Integer) first, (Context) second);
                return;
            }
            case 14:
            {
                ((com.vallania.sdk.base.common.l0) first).k((com.vallania.sdk.flow.context.a) second);
                return;
            }
            case 20:
            {
                ((com.vallania.sdk.base.common.m) first).k((com.vallania.sdk.flow.context.a) second);
                return;
            }
            case 3: {
                ((com.vallania.sdk.base.common.j) first).a((String) second, "recovery_init");
                return;
            }
            case 6: {
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) first, (Throwable) second);
                return;
            }
            case 22: {
                com.applovin.impl.m6.e((com.applovin.impl.m6) first, (MaxErrorImpl) second);
                return;
            }
            case 16: {
                com.applovin.impl.l6.e((com.applovin.impl.l6) first, (MaxErrorImpl) second);
                return;
            }
            case 8: {
                com.applovin.impl.k4.g((com.applovin.impl.k4) first, (String) second);
                return;
            }
            case 9:
            {
                com.applovin.impl.k4.c((com.applovin.impl.k4) first, (WebView) second);
                return;
            }
            case 12:
            {
                com.applovin.impl.sdk.l.n((com.applovin.impl.sdk.l) first, (AppLovinSdkInitializationConfiguration) second);
                return;
            }
            case 21:
            {
                com.applovin.impl.sdk.m.c((com.applovin.impl.sdk.m) first, (AppLovinBidTokenCollectionListener) second);
                return;
            }

            case 27:
                yads.nx2.a((yads.nx2) first, (Activity) second);
                return;

            case 25:
                com.ogury.ad.internal.nh.a((com.ogury.ad.internal.nh) first, (Function1) second);
                return;

            case 1:
            {
                // The Map cast selects a different overload from case 0's.
                com.inmobi.media.ie.a((Map) first, (Context) second);
                return;
            }
            case 28: {
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) first, (Long) second);
                return;
            }

            case 2:
            {
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) first, (ProductInfo) second);
                return;
            }
            case 23: {
                com.my.tracker.obfuscated.n.b((MyTracker.AttributionListener) first, (MyTrackerAttribution) second);
                return;
            }
            case 4: {
                ((com.vallania.sdk.video.exo.j0) first).a((com.vallania.sdk.video.exo.c2) second);
                return;
            }
            case 5:
            {
                ((N2) first).a((com.ironsource.q2) second);
                return;
            }
            case 26: {
                ((yads.nv3) first).a((yads.lv3) second);
                return;
            }
            case 17: {
                // Arguments are passed in the reverse of field order: the Context first, then the
                // Runnable.
                com.startapp.sdk.internal.lf.a((Context) second, (Runnable) first);
                return;
            }
            case 19:
            {
                ((com.fyber.inneractive.sdk.flow.promo.ignite.controller.m) first).e((String) second);
                return;
            }
            case 15:
            {
                com.inmobi.media.l6.a((com.inmobi.media.l6) first, (RelativeLayout) second);
                return;
            }
            case 24:
            {
                com.applovin.impl.n8.b((com.applovin.impl.n8) first, (WeakReference) second);
                return;
            }
            case 13:
            {
                com.applovin.impl.sdk.l.m((com.applovin.impl.sdk.l) first, (String) second);
                return;
            }

            // Reached by every caseId outside 0 to 28, including negative ids. Here first is cast
            // as the loader and second as the load info.
            default:
            {
                com.ironsource.ob adLoader = (com.ironsource.ob) first;
                AdLoadInfo adInfo = (AdLoadInfo) second;
                com.ironsource.pb listener = adLoader.k;
                // If the loader's listener field is unset, the load result is dropped without
                // notice.
                if (listener != null) {
                    listener.onAdLoaded(adInfo);
                }
                return;
            }
        }
    }
}
