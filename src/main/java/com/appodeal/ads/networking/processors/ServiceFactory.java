/*
 * Serves as a single Function0 that builds or looks up SDK components, chosen by the integer given
 * at construction. invoke switches on that id and either constructs a new object, returns an
 * existing shared instance, runs a side effect and returns Unit, or reads a debug setting. Holders
 * such as Providers.lazyProcessor and ConsentGate.purposeMapProvider wrap an instance with a fixed
 * id, so each id acts as its own provider. Ids without a case, including negative ones, fall to
 * the default branch and return the ConsentManager instance.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.AppDataStore;
import com.appodeal.ads.SegmentListener;
import com.appodeal.ads.SegmentSync;
import com.appodeal.ads.StorageModule;
import com.appodeal.ads.analytics.models.AppEvent;
import com.appodeal.ads.context.AppContext;
import com.appodeal.ads.initializing.InitializationTracker;
import com.appodeal.ads.modules.common.internal.service.ServiceInfo;
import com.appodeal.ads.network.IndexProvider;
import com.appodeal.ads.networking.cache.InitResponseCache;
import com.appodeal.ads.networking.endpoint.EndpointHolder;
import com.appodeal.ads.privacy.ConsentStorage;
import com.appodeal.ads.privacy.PurposeConsents;
import com.appodeal.ads.privacy.RegulationType;
import com.appodeal.ads.regulator.Regulator;
import com.appodeal.ads.regulator.shared.SharedRegulator;
import com.appodeal.ads.segments.SegmentRegistry;
import com.appodeal.ads.services.ServiceHolder;
import com.appodeal.ads.services.ServiceManager;
import com.appodeal.ads.services.ServiceRegistry;
import com.appodeal.ads.services.ua.UaConfig;
import com.appodeal.ads.storage.DefaultStorage;
import com.appodeal.ads.storage.KeyValueStorage;
import com.appodeal.ads.storage.PreferenceStorage;
import com.appodeal.ads.targeting.TargetingInfo;
import com.appodeal.ads.targeting.TargetingParams2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.debug.DebugSettings;
import com.appodeal.ads.utils.session.SessionManager2;
import com.appodeal.consent.ConsentManager;
import com.moloco.sdk.internal.publisher.o0;

import io.sentry.j5;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BackgroundDispatcher;
import unnamed.CoroutineLabel;
import unnamed.CoroutineRunner;
import unnamed.CoroutineScopeHolder;
import unnamed.DispatcherProvider;
import unnamed.IoDispatcherHolder;
import unnamed.JobHandle;
import unnamed.LayoutUtils;
import unnamed.MainDispatchers;
import unnamed.MutableStateFactory;
import unnamed.SingletonSets;
import unnamed.StringUtils;

public final class ServiceFactory implements Function0 {
    /**
     * Selects the branch of invoke. It is fixed per instance, so one object always produces the
     * same kind of result.
     */
    public final int factoryId;

    public ServiceFactory(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke() {
        int id = this.factoryId;
        Unit unit = Unit.INSTANCE;
        Object obj = null;
        switch (id) {
            case 0:
                // Builds a new RequestProcessor on every call from the index provider held by
                // EndpointHolder, the shared app context, UA config and targeting info, plus a
                // fresh ConsentStorage.
                return new RequestProcessor((IndexProvider) EndpointHolder.indexProvider.getValue(), AppContext.instance, UaConfig.instance, TargetingInfo.instance, new ConsentStorage());
            case 1:
                return new AppDataStore(AppContext.instance.context.getApplicationContext(), DefaultStorage.instance);
            case 2: {
                LinkedHashMap defaults = PurposeConsents.defaults;
                // ConsentGate casts this result to PurposeConsents on every isAllowed call, so it
                // must be of that type; the set passed in holds only COPPA.
                return o0.b(SingletonSets.of(RegulationType.COPPA));
            }
            case 3:
                return new Regulator(AppContext.instance);
            case 4:
                // Cases 4 and 20 return the same DefaultStorage instance, just as cases 13 and 14
                // return the same ServiceManager and cases 27 and 28 the same event object.
                return DefaultStorage.instance;
            case 5:
                // Cases 5 and 6 create a new wrapper on each call over the storage returned by
                // StorageModule.keyValueStorage.
                return new ConsentStorage((KeyValueStorage) StorageModule.keyValueStorage.getValue());
            case 6:
                return new InitResponseCache((KeyValueStorage) StorageModule.keyValueStorage.getValue());
            case 7:
                return new SharedRegulator();
            case 8:
                return new Pair[]{new Pair("IAB_TCF_V1.1", "IABConsent_"), new Pair("IAB_TCF_V2.2", "IABTCF_"), new Pair("IAB_US_PRIVACY", "IABUSPrivacy_String")};
            case 9:
                return AppContext.instance;
            case 10:
                // Runs SegmentSync.apply first, then sets invalidated on the target of every
                // listener in SegmentRegistry, and finally returns Unit.
                SegmentSync.apply();
                for (Object listener : SegmentRegistry.listeners) {
                    ((SegmentListener) listener).target.invalidated = true;
                }
                return unit;
            case 11:
                // Does nothing and returns Unit.
                return unit;
            case 12:
                return new ServiceRegistry();
            case 13:
                return (ServiceManager) ServiceHolder.manager.getValue();
            case 14:
                return (ServiceManager) ServiceHolder.manager.getValue();
            case 15:
                // Unlike cases 13 and 14, this creates a fresh ServiceManager on every call.
                return new ServiceManager();
            case 16:
                return new ServiceInfo("sentry_analytics", "8.58.0", "0", j5.f());
            case 17:
                return MutableStateFactory.create("shared_prefs");
            case 18:
                return new PreferenceStorage();
            case 19: {
                InitializationTracker tracker = InitializationTracker.instance;
                JobHandle job = DispatcherProvider.createJob();
                BackgroundDispatcher dispatcher = IoDispatcherHolder.dispatcher;
                // The scope combines a new job with the main dispatcher and the label
                // "ApdTargetingParams". TargetingParams2 receives it together with the
                // initialization tracker.
                CoroutineScopeHolder scope = CoroutineRunner.createScope(LayoutUtils.plusContext(job, MainDispatchers.main).plus(new CoroutineLabel("ApdTargetingParams")));
                return new TargetingParams2(tracker, scope);
            }
            case 20:
                return DefaultStorage.instance;
            case 21:
                return SessionManager2.instance;
            case 22:
                // Cases 22 to 24 read debug settings 1, 2 and 6 as booleans. A null or empty value
                // gives null; otherwise Boolean.parseBoolean decides, so "TRUE" gives true and
                // "yes" gives false.
                String setting1 = DebugSettings.get(1);
                if (setting1 != null) {
                    if (setting1.length() <= 0) {
                        setting1 = null;
                    }
                    if (setting1 != null) {
                        return Boolean.valueOf(Boolean.parseBoolean(setting1));
                    }
                }
                return null;
            case 23:
                String setting2 = DebugSettings.get(2);
                if (setting2 != null) {
                    if (setting2.length() <= 0) {
                        setting2 = null;
                    }
                    if (setting2 != null) {
                        return Boolean.valueOf(Boolean.parseBoolean(setting2));
                    }
                }
                return null;
            case 24:
                String setting6 = DebugSettings.get(6);
                if (setting6 != null) {
                    if (setting6.length() <= 0) {
                        setting6 = null;
                    }
                    if (setting6 != null) {
                        return Boolean.valueOf(Boolean.parseBoolean(setting6));
                    }
                }
                return null;
            case 25:
                String setting3 = DebugSettings.get(3);
                if (setting3 != null) {
                    if (setting3.length() <= 0) {
                        setting3 = null;
                    }
                    if (setting3 != null) {
                        // The empty check runs before trimming, so a value of only spaces passes
                        // it and yields an empty string.
                        return StringUtils.trim(setting3).toString();
                    }
                }
                return null;
            case 26:
                String setting5 = DebugSettings.get(5);
                if (setting5 != null) {
                    if (setting5.length() <= 0) {
                        setting5 = null;
                    }
                    if (setting5 != null) {
                        // The raw setting is passed untrimmed to Log.LogLevel.valueOf; a null or
                        // empty setting leaves obj null.
                        obj = Log.LogLevel.valueOf(setting5);
                    }
                }
                return obj;
            case 27:
                return AppEvent.MemoryWarning.INSTANCE;
            case 28:
                return AppEvent.MemoryWarning.INSTANCE;
            default:
                return ConsentManager.getInstance();
        }
    }
}
