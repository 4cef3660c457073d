/*
 * Builds the objects behind the SDK's Unity bridge, analytics, bid-response capture and crash
 * reporting, using one Function0 class whose integer id selects what invoke() returns. Each branch
 * gathers its dependencies from static locators, mostly by reading their lazy holders, so one call
 * can cause other services to be built first. Some branches create further ServiceFactory
 * instances with other ids and pass them on as suppliers, so a consumer can get the capture
 * config, publisher id, version name or crash reporter later instead of at construction. The
 * capture-config branch weighs a local override against server init settings and defaults, and the
 * crash-config branch falls back to defaults when the settings read throws.
 */
package com.moloco.sdk.internal.unity_bridge;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.appodeal.ads.adapters.iab.appodeal.native_ad.DataComponent;
import com.appodeal.ads.adapters.iab.mraid.banner.ServiceComponent;
import com.appodeal.ads.adapters.iab.mraid.unified.UnifiedComponent;
import com.facebook.appevents.g;
import com.moloco.sdk.Init;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.acm.recorder.RecorderProvider;
import com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureConfig;
import com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureConfigHolder;
import com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureService;
import com.moloco.sdk.internal.bidsession.BidSessionService;
import com.moloco.sdk.internal.configs.CrashReportingSettings;
import com.moloco.sdk.internal.configs.CrashReportingSettingsDefaults;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.internal.error.api.ErrorApiProvider;
import com.moloco.sdk.internal.error.crash.CrashConfig;
import com.moloco.sdk.internal.error.crash.CrashHandler;
import com.moloco.sdk.internal.error.crash.CrashReportMetrics;
import com.moloco.sdk.internal.error.crash.CrashReporter;
import com.moloco.sdk.internal.error.crash.anr.AnrInfoProvider;
import com.moloco.sdk.internal.error.crash.anr.AnrReporter;
import com.moloco.sdk.internal.error.crash.anr.AnrStackTraceCollector;
import com.moloco.sdk.internal.error.crash.data.CrashReportRepository;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDao;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb;
import com.moloco.sdk.internal.error.crash.data.network.CrashEndpointConfig;
import com.moloco.sdk.internal.error.crash.delivery.CallbackInvoker;
import com.moloco.sdk.internal.error.crash.delivery.CrashReportSender;
import com.moloco.sdk.internal.error.crash.delivery.DeliveryScheduler;
import com.moloco.sdk.internal.error.crash.delivery.ErrorReportInvoker;
import com.moloco.sdk.internal.error.crash.delivery.PersistentDeliveryScheduler;
import com.moloco.sdk.internal.error.crash.filters.SdkCrashFilter;
import com.moloco.sdk.internal.ilrd.IlrdService;
import com.moloco.sdk.internal.services.AnalyticsService;
import com.moloco.sdk.internal.services.ConnectivityService;
import com.moloco.sdk.internal.services.DeviceStateService;
import com.moloco.sdk.internal.services.LifecycleAnalyticsTracker;
import com.moloco.sdk.internal.services.NetworkService;
import com.moloco.sdk.internal.services.PreferencesService;
import com.moloco.sdk.internal.services.SdkMetricsService;
import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.UtilityService;
import com.moloco.sdk.internal.services.VersionService;
import com.moloco.sdk.internal.services.analytics.AnalyticsRecorder;
import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.services.config.ConfigServiceImpl;
import com.moloco.sdk.internal.services.events.EventsCollector;
import com.moloco.sdk.internal.services.events.EventsTrackingService;
import com.moloco.sdk.internal.services.init.SdkInitService;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.service_locator.ComponentLocator;
import com.moloco.sdk.service_locator.ConfigLocator;
import com.moloco.sdk.service_locator.CoreLocator;
import com.moloco.sdk.service_locator.EventsLocator;
import com.moloco.sdk.service_locator.MiscLocator;
import com.moloco.sdk.service_locator.NetworkServicesLocator;
import com.moloco.sdk.service_locator.SdkLocator;
import com.moloco.sdk.service_locator.ServicesLocator;
import com.moloco.sdk.service_locator.TransportLocator;
import com.moloco.sdk.service_locator.VastLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OrSetAppContextKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequestKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentStorage;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.CollectionUtils2;
import unnamed.FailureResult;
import unnamed.LifecycleRegistry;
import unnamed.StringUtils;
import unnamed.TransportClient;

/**
 * One class stands in for many zero-argument suppliers, and each instance is fixed to one id. Ids
 * 0 to 28 have their own branches. Any other value, negative ones included, reaches the default
 * branch.
 */
public final class ServiceFactory implements Function0 {
    /**
     * Set once in the constructor and never changed; it alone decides which branch invoke() runs.
     */
    public final int factoryId;

    public ServiceFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        // Branches that call a constructor build a fresh object on each call, because nothing here
        // caches. Whether callers share one instance depends on the lazy holder or locator that
        // wraps this factory.
        switch (factoryId) {
            case 0:
                return MolocoUnityPlugin.createScope();
            case 1:
                return MolocoUnityPlugin.createAdCreator();
            case 2:
                return Moloco.createScope();
            case 3:
                return Moloco.createAdFactory();
            case 4:
                return Moloco.createInitializationHandler();
            case 5:
                return Moloco.createAdCreator();
            case 6: {
                // invoke() takes no arguments, so the application context is fetched from the
                // shared accessor rather than passed in.
                Context context = OrSetAppContextKt.getOrSetAppContext(null);
                MetricsRecorder recorder = RecorderProvider.getRecorder();
                return new SdkMetricsService(context, recorder);
            }
            case 7: {
                PersistentTransport persistentTransport = TransportLocator.getPersistentTransport();
                EventsCollector eventsCollector = EventsLocator.createEventsCollector();
                // The tracking service is the only dependency here read from a lazy holder. The
                // cast expects an EventsTrackingService and throws ClassCastException at this
                // point if the holder yields another type.
                EventsTrackingService eventsTracking = (EventsTrackingService) EventsLocator.lazyEventsTracking.getValue();
                return new AnalyticsRecorder(persistentTransport, eventsCollector, eventsTracking);
            }
            case 8: {
                // The registry holder's value is cast to AnalyticsRecorder, so that holder must
                // yield one. Reading it may build the recorder on first access.
                AnalyticsRecorder analyticsRecorder = (AnalyticsRecorder) ServicesLocator.lazyRegistry.getValue();
                UtilityService utilityService = VastLocator.getUtilityService();
                return new AnalyticsService(analyticsRecorder, utilityService);
            }
            case 9: {
                // The tracker is given the lifecycle of the process-level owner, which is shared
                // by the whole app, not the lifecycle of a single activity.
                LifecycleRegistry lifecycle = ProcessLifecycleOwner.k.h;
                AnalyticsService analyticsService = (AnalyticsService) ServicesLocator.lazyStorage.getValue();
                return new LifecycleAnalyticsTracker(lifecycle, analyticsService);
            }
            case 10: {
                ConfigService config = ConfigLocator.getConfig();
                UtilityService utilityService = VastLocator.getUtilityService();
                PersistentHttpRequest httpRequest = PersistentHttpRequestKt.getPersistentHttpRequest();
                ErrorApiProvider apiProvider = ErrorApiProvider.INSTANCE;
                // Error reports go out through a component that combines the utility service, the
                // persistent HTTP request and the shared error API provider. The reporting service
                // is also given the config service.
                ServiceComponent reportSender = new ServiceComponent(utilityService, httpRequest, apiProvider);
                return new ErrorReportingService(config, reportSender);
            }
            case 11: {
                Context context = OrSetAppContextKt.getOrSetAppContext(null);
                return new IlrdService(context);
            }
            case 12: {
                SessionService sessionService = (SessionService) MiscLocator.lazySessionService.getValue();
                UtilityService utilityService = VastLocator.getUtilityService();
                return new BidSessionService(sessionService, utilityService);
            }
            case 13: {
                // The capture config is not built here. The holder receives a factory with id 15,
                // so the config is only assembled when the holder invokes it, and that run reads
                // whatever init response exists at that moment.
                ServiceFactory configFactory = new ServiceFactory(15);
                return new BidResponseCaptureConfigHolder(configFactory);
            }
            case 14: {
                TransportClient transportClient = TransportLocator.getPrimaryTransport();
                BidResponseCaptureConfigHolder configHolder = (BidResponseCaptureConfigHolder) CoreLocator.lazyBidResponseCaptureConfig.getValue();
                // The publisher id is supplied by a factory with id 16 instead of a value, so each
                // read gets the init response present at that time.
                ServiceFactory publisherIdFactory = new ServiceFactory(16);
                return new BidResponseCaptureService(transportClient, configHolder, publisherIdFactory);
            }
            case 15: {
                // The init response may be null, and both later uses check for that before reading
                // from it.
                Init.SDKInitResponse initResponse = ((SdkInitService) SdkLocator.lazyInitService.getValue()).initResponse;
                // This flags whether a local upload-URL override is present. A blank value means
                // the defaults act as the local config.
                boolean isUrlBlank = StringUtils.isBlank("");
                BidResponseCaptureConfig captureConfig = BidResponseCaptureConfig.DEFAULT;
                BidResponseCaptureConfig localConfig;
                if (isUrlBlank) {
                    localConfig = captureConfig;
                } else {
                    int maxUploads = captureConfig.maxUploadsPerSession;
                    // A non-blank override yields an enabled config with sample rate 1.0 that
                    // keeps the default per-session upload cap. Because it is enabled, the next
                    // check lets it win over anything the server sends.
                    localConfig = new BidResponseCaptureConfig(true, "", 1.0, maxUploads);
                }
                // Precedence is an enabled local config first, then the server settings from the
                // init response, then DEFAULT. For example, if the local config is disabled and
                // the init response has no collection config, DEFAULT is returned unchanged.
                if (localConfig.enabled) {
                    captureConfig = localConfig;
                } else if (initResponse != null) {
                    if (!initResponse.hasBidResponseCollectionConfig()) {
                        // Clearing the reference makes the next check skip the server branch, so
                        // captureConfig stays DEFAULT.
                        initResponse = null;
                    }
                    if (initResponse != null) {
                        Init.SDKInitResponse.BidResponseCollectionConfig bidResponseCollectionConfig = initResponse.getBidResponseCollectionConfig();
                        if (bidResponseCollectionConfig != null) {
                            boolean enabled = bidResponseCollectionConfig.getEnabled();
                            String uploadUrl = bidResponseCollectionConfig.getUploadUrl();
                            double sampleRate = bidResponseCollectionConfig.getSampleRate();
                            // a server value of 0 means "not set", so fall back to 10 uploads per session
                            int maxUploads = bidResponseCollectionConfig.getMaxUploadsPerSession() == 0 ? 10
                                    : bidResponseCollectionConfig.getMaxUploadsPerSession();
                            // Server values pass through as given, and a server value of enabled
                            // false is kept too. Example: enabled true, sample rate 0.5 and a max
                            // of 0 give the config (true, uploadUrl, 0.5, 10).
                            captureConfig = new BidResponseCaptureConfig(enabled, uploadUrl, sampleRate, maxUploads);
                        }
                    }
                }
                return captureConfig;
            }
            case 16: {
                Init.SDKInitResponse initResponse = ((SdkInitService) SdkLocator.lazyInitService.getValue()).initResponse;
                // Returns null until an init response exists, so consumers of factory 16 must
                // handle a missing publisher id.
                return initResponse != null ? initResponse.getPublisherId() : null;
            }
            case 17:
                return new ConfigServiceImpl();
            case 18:
                return g.d();
            case 19:
                // Returns only the version name string. The crash sender in branch 24 reads it
                // through a factory with id 19.
                return NetworkServicesLocator.getVersionService().getVersionInfo().versionName;
            case 20: {
                // The handler component receives a one-element filter list that holds only an
                // SdkCrashFilter.
                List filters = CollectionUtils2.listOf(new SdkCrashFilter());
                UtilityService utilityService = VastLocator.getUtilityService();
                PersistentHttpRequest httpRequest = PersistentHttpRequestKt.getPersistentHttpRequest();
                // The crash reporter is reached through a factory with id 28 instead of being read
                // here. This postpones reading its lazy holder, and building the reporter graph of
                // branch 27, until the sender component invokes that factory.
                ServiceFactory crashReporterFactory = new ServiceFactory(28);
                ServiceComponent reportSender = new ServiceComponent(utilityService, httpRequest, crashReporterFactory);
                MetricsRecorder recorder = RecorderProvider.getRecorder();
                ServiceComponent handlerComponent = new ServiceComponent(filters, reportSender, recorder, false, 14);
                return new CrashHandler(handlerComponent);
            }
            case 21: {
                Object result;
                try {
                    // Any Throwable from locating the config or reading the settings is caught
                    // below. That includes a ClassCastException when the config service is not a
                    // ConfigServiceImpl.
                    ConfigService config = ConfigLocator.getConfig();
                    CrashReportingSettings defaultSettings = CrashReportingSettingsDefaults.DEFAULT;
                    result = ((CrashReportingSettings) ((ConfigServiceImpl) config)
                            .getConfig(CrashReportingSettings.class, defaultSettings)).crashConfig;
                } catch (Throwable th) {
                    // The failure is wrapped and then replaced by CrashConfig.DEFAULT on the
                    // return line, so a failed settings read never escapes this branch as an
                    // exception.
                    result = new FailureResult(th);
                }
                return (CrashConfig) (result instanceof FailureResult ? CrashConfig.DEFAULT : result);
            }
            case 22: {
                // The DAO comes from the crash report database for the application context and is
                // wrapped in a DataComponent, which becomes the repository's data source.
                CrashReportDao crashReportDao = CrashReportDb.Companion.getInstance(OrSetAppContextKt.getOrSetAppContext(null)).crashReportDao();
                DataComponent dataSource = new DataComponent(crashReportDao);
                // The config provider is handed over as a supplier rather than a value, so the
                // repository gets the config by invoking it.
                ServiceFactory configProvider = ComponentLocator.configProvider;
                return new CrashReportRepository(dataSource, configProvider);
            }
            case 23: {
                Context context = OrSetAppContextKt.getOrSetAppContext(null);
                PersistentStorage storage = new PersistentStorage(context);
                // Branches 23, 24, 26 and 27 all read the repository from this same lazy holder
                // and cast it to CrashReportRepository.
                CrashReportRepository repository = (CrashReportRepository) ComponentLocator.lazyNetwork.getValue();
                return new PersistentDeliveryScheduler(storage, repository);
            }
            case 24: {
                CrashReportRepository repository = (CrashReportRepository) ComponentLocator.lazyNetwork.getValue();
                TransportClient transportClient = TransportLocator.getPrimaryTransport();
                CrashEndpointConfig endpointConfig = (CrashEndpointConfig) ComponentLocator.lazyEvents.getValue();
                // When no endpoint config is available, the uploader is built with a null URL.
                String endpointUrl = endpointConfig != null ? endpointConfig.endpointUrl : null;
                ServiceComponent uploader = new ServiceComponent(transportClient, endpointUrl);
                ServiceFactory versionFactory = new ServiceFactory(19);
                ConnectivityService connectivityService = (ConnectivityService) NetworkServicesLocator.lazyConnectivity.getValue();
                // The network check is a bound reference to
                // connectivityService.isNetworkAvailable(). Its descriptor ()Z means it takes no
                // arguments and returns a boolean, so the sender can query connectivity whenever
                // it calls it.
                ErrorReportInvoker isNetworkAvailable = new ErrorReportInvoker(0, connectivityService,
                        ConnectivityService.class, "isNetworkAvailable", "isNetworkAvailable()Z", 0, 5);
                ServiceFactory configProvider = ComponentLocator.configProvider;
                CrashReportMetrics metrics = (CrashReportMetrics) ComponentLocator.lazyCrashMetrics.getValue();
                // The outcome callback is a bound reference to metrics.recordReportOutcome, which
                // takes a DeliveryOutcome and a String and returns void. The sender can use it to
                // pass results into crash metrics.
                CallbackInvoker recordReportOutcome = new CallbackInvoker(2, metrics, CrashReportMetrics.class,
                        "recordReportOutcome",
                        "recordReportOutcome(Lcom/moloco/sdk/internal/error/crash/delivery/DeliveryOutcome;Ljava/lang/String;)V",
                        0, 1);
                // The sender gets the app version name through the factory with id 19 and the
                // crash config through the shared config provider.
                return new CrashReportSender(repository, uploader, versionFactory, isNetworkAvailable, configProvider,
                        recordReportOutcome);
            }
            case 25: {
                MetricsRecorder recorder = RecorderProvider.getRecorder();
                return new CrashReportMetrics(recorder);
            }
            case 26: {
                Context context = OrSetAppContextKt.getOrSetAppContext(null);
                UnifiedComponent unifiedComponent = new UnifiedComponent(context, 13);
                Context anrContext = OrSetAppContextKt.getOrSetAppContext(null);
                // The ANR info provider receives its own application-context read, apart from the
                // one passed to the unified component.
                AnrInfoProvider anrInfoProvider = new AnrInfoProvider(anrContext, false);
                AnrStackTraceCollector stackTraceCollector = new AnrStackTraceCollector();
                CrashReportRepository repository = (CrashReportRepository) ComponentLocator.lazyNetwork.getValue();
                CrashReportMetrics metrics = (CrashReportMetrics) ComponentLocator.lazyCrashMetrics.getValue();
                ServiceFactory configProvider = ComponentLocator.configProvider;
                return new AnrReporter(unifiedComponent, anrInfoProvider, stackTraceCollector, repository, metrics,
                        configProvider);
            }
            case 27: {
                Context context = OrSetAppContextKt.getOrSetAppContext(null);
                ServiceFactory configProvider = ComponentLocator.configProvider;
                DataComponent configComponent = new DataComponent(configProvider);
                CrashReportRepository repository = (CrashReportRepository) ComponentLocator.lazyNetwork.getValue();
                // The scheduler comes from the cache holder and is cast to DeliveryScheduler.
                DeliveryScheduler deliveryScheduler = (DeliveryScheduler) ComponentLocator.lazyCache.getValue();
                CrashReportSender sender = (CrashReportSender) ComponentLocator.lazyCrashReportSender.getValue();
                ConfigService config = ConfigLocator.getConfig();
                VersionService versionService = NetworkServicesLocator.getVersionService();
                NetworkService networkService = NetworkServicesLocator.getNetworkService();
                PreferencesService preferencesService = (PreferencesService) NetworkServicesLocator.lazyPrefs.getValue();
                DeviceStateService deviceStateService = (DeviceStateService) VastLocator.lazyDeviceState.getValue();
                CrashReportMetrics metrics = (CrashReportMetrics) ComponentLocator.lazyCrashMetrics.getValue();
                // Apart from the context and the config wrapper, every dependency in this branch
                // comes from a locator or lazy holder. The first call can therefore build each of
                // them in turn before the reporter exists.
                AnrReporter anrReporter = (AnrReporter) ComponentLocator.lazyLogger.getValue();
                return new CrashReporter(context, configComponent, repository, deliveryScheduler, sender, config,
                        versionService, networkService, preferencesService, deviceStateService, metrics, anrReporter);
            }
            case 28:
                // Returns the crash reporter kept by this lazy holder. It is what the id-28
                // factory created in branch 20 yields.
                return (CrashReporter) ComponentLocator.lazyAnalytics.getValue();
            // Handles every id without its own branch and builds a fresh VersionService on each
            // call.
            default: {
                Context context = OrSetAppContextKt.getOrSetAppContext(null);
                return new VersionService(context);
            }
        }
    }
}
