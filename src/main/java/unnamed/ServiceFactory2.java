/*
 * Provider function whose invoke builds one service object per call, choosing which by the index
 * fixed at construction. Each constructor argument is fetched from the BillingConnection with
 * resolve and then cast. The ServiceKey passed to resolve pairs a qualifier string with the Kotlin
 * class of the wanted type; an empty qualifier asks for the plain binding of that type, and a
 * non-empty one such as "init_scope" or "io_dispatcher" picks a named binding. Several cases ask
 * by type for objects that other cases of the same switch construct, so together the indices form
 * a dependency graph. The class keeps no cache, so nothing built here is stored by it.
 */
package unnamed;

import quasavel.v1.NativeConfigurationOuterClass$NativeConfiguration;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ServiceFactory2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, builds a SessionOverlay.
     */
    public final int index;
    /**
     * Source of every dependency; invoke only reads from it.
     */
    public final BillingConnection billingConnection;

    /**
     * Holds the same state as the three-argument form, with the index given first.
     */
    public ServiceFactory2(int i, BillingConnection billingConnection) {
        this.index = i;
        this.billingConnection = billingConnection;
    }

    // the policy provider argument is not used
    public ServiceFactory2(RequestPolicyProvider requestPolicyProvider, BillingConnection billingConnection, int i) {
        this.index = i;
        this.billingConnection = billingConnection;
    }

    /**
     * Arguments are resolved left to right in Java evaluation order. If one resolve throws or a
     * cast fails, the later ones are never requested and no object is built. Every call repeats
     * all of its resolves.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BillingConnection billingConnection = this.billingConnection;
        switch (this.index) {
            // Case 0 asks for a DiagnosticEventFactory, the type that case 28 builds.
            case 0:
                return new SessionReporter((DiagnosticSender) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DiagnosticSender.class))), (DiagnosticEventFactory) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DiagnosticEventFactory.class))), (AppStateMonitor) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AppStateMonitor.class))), (RequestData) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(RequestData.class))), (PlatformInfo) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(PlatformInfo.class))));
            // Cases 1, 3 and 4 all wrap the same ConfigHolder3 binding in a PolicyConfigProvider
            // and differ only in the second argument: 1, 2 or 3. Keep each index paired with its
            // number, since whoever asks for that index gets the provider built with that number.
            case 1:
                return new PolicyConfigProvider((ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), 1);
            case 2:
                return new ConfigResolver((ConfigStore) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigStore.class))));
            case 3:
                return new PolicyConfigProvider((ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), 2);
            case 4:
                return new PolicyConfigProvider((ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), 3);
            // Cases 5, 17 and 27 build coroutine scopes in the same way: the "public_job" Job,
            // plus a context from SdkConfig, plus a ScopeName, plus the "sdk" SdkInfo element.
            // Case 5 uses defaultContext and names the scope "offerwall_scope"; case 17 uses
            // coherenceContext and "coherence_scope"; case 27 uses defaultContext and
            // "omid_scope".
            case 5:
                SdkConfig sdkConfig = (SdkConfig) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SdkConfig.class)));
                SdkInfo sdkInfo = (SdkInfo) billingConnection.resolve(new ServiceKey("sdk", ReflectionAccess.factory.getOrCreateKotlinClass(SdkInfo.class)));
                Job job = (Job) billingConnection.resolve(new ServiceKey("public_job", ReflectionAccess.factory.getOrCreateKotlinClass(Job.class)));
                // The getClass calls throw NullPointerException if any of the three resolved
                // values is null, before the contexts are combined.
                sdkConfig.getClass();
                sdkInfo.getClass();
                job.getClass();
                // In CoroutineContext.plus, elements on the right replace earlier ones with the
                // same key. So the ScopeName and SdkInfo added last take precedence over any
                // element with the same key already in defaultContext.
                return CoroutineRunner.createScope(job.plus(sdkConfig.defaultContext).plus(new ScopeName("offerwall_scope")).plus(sdkInfo));
            // Case 6 builds the DeviceBridge that case 18 asks for by type.
            case 6:
                return new DeviceBridge((ContextProvider) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ContextProvider.class))));
            case 7:
                return new TimedNetworkSession((Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (NetworkSession) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            // Case 8 builds the ExperimentRegistry that cases 9 and 15 ask for by type.
            case 8:
                return new ExperimentRegistry((ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            // Case 9 asks for the "init_scope" scope and the "io_dispatcher" dispatcher by name,
            // plus the ExperimentRegistry that case 8 builds.
            case 9:
                return new DiagnosticsModuleInitializer((EventSink) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(EventSink.class))), (ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (CoroutineScope) billingConnection.resolve(new ServiceKey("init_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))), (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("io_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (ExperimentRegistry) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ExperimentRegistry.class))));
            // Case 10 takes fourteen dependencies, including the ChannelProcessor built by case 19
            // and the DiagnosticsModuleInitializer built by case 9. Two of them are CoroutineScope
            // under different names: "init_scope" and "coherence_scope", the latter being the name
            // case 17 gives its scope. Swapping the two scope keys still compiles, so their
            // positions must be kept right by hand.
            case 10:
                EventPipeline eventPipeline = new EventPipeline((StorageAccess) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(StorageAccess.class))), (NetworkProbe) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkProbe.class))), (TimeoutPolicy) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(TimeoutPolicy.class))), (RetryPolicy) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(RetryPolicy.class))), (ChannelProcessor) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ChannelProcessor.class))), (ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (CoroutineScope) billingConnection.resolve(new ServiceKey("init_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))), (ConnectionMonitor) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConnectionMonitor.class))), (UserIdProvider) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(UserIdProvider.class))), (NativeConfigurationOuterClass$NativeConfiguration) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NativeConfigurationOuterClass$NativeConfiguration.class))), (ErrorHandler) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ErrorHandler.class))), (DiagnosticsModuleInitializer) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DiagnosticsModuleInitializer.class))), (TelemetryReporter) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(TelemetryReporter.class))), (CoroutineScope) billingConnection.resolve(new ServiceKey("coherence_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))));
                return eventPipeline;
            case 11:
                return new PingScheduler((Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))));
            // Case 12 builds the NetworkCacheLoader that case 13 asks for.
            case 12:
                return new NetworkCacheLoader((NetworkSession) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))), (SignalMonitor) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SignalMonitor.class))));
            case 13:
                return new UniversalResponseHandler((ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DeviceInfoProvider.class))), (StateHolder) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(StateHolder.class))), (NetworkCacheLoader) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkCacheLoader.class))));
            // Case 14 takes two CoroutineDispatcher arguments told apart only by qualifier,
            // "main_dispatcher" then "io_dispatcher". Their order must match the constructor
            // parameters, because the types cannot catch a swap.
            case 14:
                return new CampaignLoader((ConfigSource) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))), (Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (CoroutineScope) billingConnection.resolve(new ServiceKey("init_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))), (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("main_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("io_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (NetworkSession) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            // Case 15 resolves twenty-four dependencies, three of them by name:
            // "default_dispatcher", the "init_req" PolicyConfigProvider and the
            // "device_info_scope" scope. Five come from other cases by type:
            // DiagnosticsModuleInitializer (case 9), AdLoader (case 23), MainThreadExecutor (case
            // 20), ExperimentRegistry (case 8) and CampaignLoader (case 14).
            case 15:
                InitializationHandler initializationHandler = new InitializationHandler((CoroutineDispatcher) billingConnection.resolve(new ServiceKey("default_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (TokenProvider) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(TokenProvider.class))), (LifecycleObserver) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(LifecycleObserver.class))), (PolicyConfigProvider) billingConnection.resolve(new ServiceKey("init_req", ReflectionAccess.factory.getOrCreateKotlinClass(PolicyConfigProvider.class))), (HttpEngine) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(HttpEngine.class))), (ConsentRepository) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConsentRepository.class))), (DiagnosticsModuleInitializer) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DiagnosticsModuleInitializer.class))), (ScopeHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ScopeHolder3.class))), (ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (AdLoader) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AdLoader.class))), (MainThreadExecutor) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(MainThreadExecutor.class))), (Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (DiagnosticSender) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DiagnosticSender.class))), (LogRouter) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(LogRouter.class))), (ErrorRouter) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ErrorRouter.class))), (CacheStore) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(CacheStore.class))), (NetworkSession) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))), (SyncController) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SyncController.class))), (ThrottleHelper) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ThrottleHelper.class))), (ExperimentRegistry) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ExperimentRegistry.class))), (CampaignLoader) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(CampaignLoader.class))), (ViewLifecycle) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ViewLifecycle.class))), (CoroutineScope) billingConnection.resolve(new ServiceKey("device_info_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))), (SdkCore) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SdkCore.class))));
                return initializationHandler;
            // Case 16 asks by type for the LoadRequestFactory built by case 22 and the
            // SessionOverlay built by the default branch.
            case 16:
                return new WebViewInitializer((LoadRequestFactory) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(LoadRequestFactory.class))), (SourceWrapper) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SourceWrapper.class))), (Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (SessionOverlay) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SessionOverlay.class))), (Scheduler2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Scheduler2.class))), (ConfigHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (CookieStore) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(CookieStore.class))), (NetworkSession) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))), (CacheHolder) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(CacheHolder.class))));
            case 17:
                SdkConfig sdkConfig2 = (SdkConfig) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SdkConfig.class)));
                SdkInfo sdkInfo2 = (SdkInfo) billingConnection.resolve(new ServiceKey("sdk", ReflectionAccess.factory.getOrCreateKotlinClass(SdkInfo.class)));
                Job job2 = (Job) billingConnection.resolve(new ServiceKey("public_job", ReflectionAccess.factory.getOrCreateKotlinClass(Job.class)));
                sdkConfig2.getClass();
                sdkInfo2.getClass();
                job2.getClass();
                return CoroutineRunner.createScope(job2.plus(sdkConfig2.coherenceContext).plus(new ScopeName("coherence_scope")).plus(sdkInfo2));
            // Case 18 takes the DeviceBridge from case 6 and the PolicyConfigProvider named
            // "other_req".
            case 18:
                return new ReferralHandler((DeviceBridge) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DeviceBridge.class))), (PolicyConfigProvider) billingConnection.resolve(new ServiceKey("other_req", ReflectionAccess.factory.getOrCreateKotlinClass(PolicyConfigProvider.class))), (ScopeHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ScopeHolder3.class))));
            // Case 19 uses the "init_req" PolicyConfigProvider, unlike cases 18 and 21, which use
            // "other_req".
            case 19:
                return new ChannelProcessor((SessionPolicy) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SessionPolicy.class))), (PolicyConfigProvider) billingConnection.resolve(new ServiceKey("init_req", ReflectionAccess.factory.getOrCreateKotlinClass(PolicyConfigProvider.class))), (ScopeHolder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ScopeHolder3.class))), (Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))));
            // Case 20 wraps the "main_dispatcher" dispatcher; case 15 takes the result by type.
            case 20:
                return new MainThreadExecutor((CoroutineDispatcher) billingConnection.resolve(new ServiceKey("main_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            // Case 21 builds the AdRequestLoader that case 23 needs. Besides "default_dispatcher"
            // and "other_req", it asks for a DiagnosticsSink named "diagnostics".
            case 21:
                return new AdRequestLoader((ContextProvider) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ContextProvider.class))), (AdapterFactory) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AdapterFactory.class))), (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("default_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (DiagnosticSender) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DiagnosticSender.class))), (NetworkConfig) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkConfig.class))), (ImpressionTracker) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ImpressionTracker.class))), (DiagnosticsSink) billingConnection.resolve(new ServiceKey("diagnostics", ReflectionAccess.factory.getOrCreateKotlinClass(DiagnosticsSink.class))), (PolicyConfigProvider) billingConnection.resolve(new ServiceKey("other_req", ReflectionAccess.factory.getOrCreateKotlinClass(PolicyConfigProvider.class))), (UrlResolver) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(UrlResolver.class))));
            // Case 22 builds the LoadRequestFactory that case 16 asks for.
            case 22:
                return new LoadRequestFactory((SourceWrapper) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SourceWrapper.class))), (FileStore) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(FileStore.class))), (Clock2) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (LatencyTracker) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(LatencyTracker.class))), (RequestBuilder3) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(RequestBuilder3.class))));
            // Case 23 builds the AdLoader that case 15 asks for.
            case 23:
                return new AdLoader((AdResponseParser) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AdResponseParser.class))), (AdRequestLoader) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AdRequestLoader.class))), (ErrorFormatter) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ErrorFormatter.class))));
            case 24:
                return new ConfigBridge((AppConfig) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AppConfig.class))));
            case 25:
                return new EventRequestBuilder((DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DeviceInfoProvider.class))));
            // Cases 24 to 26 take all their dependencies by type alone, with empty qualifiers.
            case 26:
                return new SessionStarter((SessionHandle) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SessionHandle.class))), (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DeviceInfoProvider.class))), (ConfigCache) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigCache.class))));
            case 27:
                SdkConfig sdkConfig3 = (SdkConfig) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SdkConfig.class)));
                SdkInfo sdkInfo3 = (SdkInfo) billingConnection.resolve(new ServiceKey("sdk", ReflectionAccess.factory.getOrCreateKotlinClass(SdkInfo.class)));
                Job job3 = (Job) billingConnection.resolve(new ServiceKey("public_job", ReflectionAccess.factory.getOrCreateKotlinClass(Job.class)));
                sdkConfig3.getClass();
                sdkInfo3.getClass();
                job3.getClass();
                return CoroutineRunner.createScope(job3.plus(sdkConfig3.defaultContext).plus(new ScopeName("omid_scope")).plus(sdkInfo3));
            // Case 28 builds the DiagnosticEventFactory that case 0 asks for.
            case 28:
                return new DiagnosticEventFactory((NetworkClient) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkClient.class))));
            // Every index not matched above lands here, not only 29, so an out-of-range index
            // still yields a SessionOverlay rather than an error.
            default:
                return new SessionOverlay((EventChannelHolder) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(EventChannelHolder.class))), (ReferralEventBuilder) billingConnection.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ReferralEventBuilder.class))));
        }
    }
}
