/*
 * Builds one object graph node on demand: a single factory class serves 28 numbered recipes plus a
 * fallback, and the id chosen at construction decides which recipe invoke runs. Each recipe asks
 * the shared BillingConnection for its dependencies, each by a ResolveKey made of a qualifier
 * string and a Kotlin class, then either calls a constructor or a static helper with them. Several
 * recipes ask for types that other cases of this same switch construct, for example case 14 needs
 * the results of cases 4, 13, 17, 18 and 20. No state changes after construction, so repeated
 * invoke calls on one instance always run the same branch.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/* Builds one dependency, selected by factoryId, from the components resolved through billingConnection. */
public final class ComponentFactory2 implements Function0 {
    /**
     * Picks the branch of invoke; being final, it cannot change, so one instance always yields the
     * same kind of object, and any value outside 0 to 27 lands on the default branch.
     */
    public final int factoryId;
    /**
     * Every dependency lookup in invoke goes through this one connection; the factory itself keeps
     * no other reference or cache.
     */
    public final BillingConnection billingConnection;

    /**
     * Takes the branch id first and the connection second, the reverse of the other constructor's
     * order, so callers must match the argument order to the constructor they pick.
     */
    public ComponentFactory2(int i, BillingConnection billingConnection) {
        this.factoryId = i;
        this.billingConnection = billingConnection;
    }

    /**
     * Runs the recipe for factoryId and returns its result as a plain Object, so the caller must
     * cast it to the type that branch builds. Java evaluates constructor arguments left to right,
     * so lookups happen in the written order and, if one resolve throws, the later ones in that
     * branch are never made and nothing is returned.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Copies both fields into locals once, so the switch reads them without repeated field
        // access.
        int i = this.factoryId;
        BillingConnection billingConnection = this.billingConnection;
        switch (i) {
            case 0:
                // Gathers six collaborators, two of them config-related, and wraps them in a new
                // ScopeHolder3; case 6 later asks the connection for a ScopeHolder3 as one of its
                // own inputs.
                return new ScopeHolder3((HttpClientResolver) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(HttpClientResolver.class))), (UniversalResponseHandler) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(UniversalResponseHandler.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (ConfigCache) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigCache.class))), (NetworkSession) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 1:
                // The dispatcher is looked up under the "default_dispatcher" qualifier, so it is a
                // different key from the "main_dispatcher" and "io_dispatcher" lookups used
                // elsewhere even though the class is the same.
                return new DispatchQueue((CoroutineDispatcher) billingConnection.resolve(new ResolveKey("default_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))));
            case 2:
                ((ConfigSource) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigSource.class)))).getClass();
                // The holder is always built with the constant 0 and carries nothing from the
                // connection.
                EmptyHolder emptyHolder = new EmptyHolder(0);
                new ArrayList<>();
                return emptyHolder;
            case 3:
                return new AdSelector((ConfigSource) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigSource.class))), (AdStorage) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdStorage.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 4:
                // Uses the "sdk" qualifier for SdkInfo, the same key case 19 adds to its coroutine
                // context.
                return new ScopeHolder2((CoroutineDispatcher) billingConnection.resolve(new ResolveKey("default_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (SdkInfo) billingConnection.resolve(new ResolveKey("sdk", Reflection.factory.getOrCreateKotlinClass(SdkInfo.class))));
            case 5:
                // Resolves CoroutineDispatcher twice under two qualifiers, "main_dispatcher" then
                // "default_dispatcher", and the constructor receives them in that order, so
                // swapping the two lookups would swap which dispatcher each parameter gets.
                return new AdMediator((ConfigSource) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigSource.class))), (WebResourceInterceptor) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(WebResourceInterceptor.class))), (ConnectionProvider) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConnectionProvider.class))), (CoroutineDispatcher) billingConnection.resolve(new ResolveKey("main_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (CoroutineDispatcher) billingConnection.resolve(new ResolveKey("default_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))));
            case 6:
                // Ten lookups feed this constructor; PolicyConfigProvider is fetched under
                // "ad_req", and the AdRequestHandler, ScopeHolder3 and SettingsProvider inputs are
                // the types built by cases 14, 0 and the default branch.
                return new SessionCounterUpdater((CoroutineDispatcher) billingConnection.resolve(new ResolveKey("default_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (EventQueue) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(EventQueue.class))), (ScheduleProvider) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ScheduleProvider.class))), (PolicyConfigProvider) billingConnection.resolve(new ResolveKey("ad_req", Reflection.factory.getOrCreateKotlinClass(PolicyConfigProvider.class))), (AdRequestHandler) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdRequestHandler.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (ScopeHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ScopeHolder3.class))), (SourceWrapper) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SourceWrapper.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))), (SettingsProvider) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SettingsProvider.class))));
            case 7:
                // Needs only the shared ConfigHolder3; case 16 in turn asks for a
                // PermissionChecker.
                return new PermissionChecker((ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 8:
                // Among its inputs is a NotificationManager, which is what case 10 constructs.
                return new AdInitializer((ActivityTracker) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ActivityTracker.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))), (Scheduler2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Scheduler2.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (NotificationManager) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(NotificationManager.class))), (RemoteConfig) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(RemoteConfig.class))), (NetworkSession) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 9:
                // The five dependencies are resolved into locals first, in the order
                // ConfigHolder3, ConfigFetcher, Clock2, ConfigSource, SessionTracker, which
                // differs from the constructor's parameter order below.
                ConfigHolder3 placementConfigHolder = (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class)));
                ConfigFetcher configFetcher = (ConfigFetcher) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigFetcher.class)));
                Clock2 placementClock = (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class)));
                ConfigSource placementConfigSource = (ConfigSource) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigSource.class)));
                SessionTracker sessionTracker = (SessionTracker) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SessionTracker.class)));
                // Passes holder, source, fetcher, clock and tracker, so the lookup order above and
                // the argument order here are independent; reordering the locals changes only when
                // each resolve happens.
                return new PlacementStore(placementConfigHolder, placementConfigSource, configFetcher, placementClock, sessionTracker);
            case 10:
                // Built from config, request data and platform info; case 8 resolves this type as
                // one of its inputs.
                return new NotificationManager((ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (RequestData) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(RequestData.class))), (PlatformInfo) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(PlatformInfo.class))));
            case 11:
                // The ConfigMessage is looked up by the "privacy.pb" qualifier rather than by
                // class alone.
                return new ConfigWrapper((ConfigMessage) billingConnection.resolve(new ResolveKey("privacy.pb", Reflection.factory.getOrCreateKotlinClass(ConfigMessage.class))));
            case 12:
                // Twelve inputs, including the PlacementStore built by case 9 and the dispatcher
                // under "default_dispatcher"; cases 15 and 20 both ask the connection for an
                // AdShowManager.
                return new AdShowManager((DeviceInfoProvider) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(DeviceInfoProvider.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))), (CoroutineDispatcher) billingConnection.resolve(new ResolveKey("default_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (LifecycleTracker) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(LifecycleTracker.class))), (ConsentManager2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConsentManager2.class))), (SourceWrapper) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SourceWrapper.class))), (AppStateMonitor) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AppStateMonitor.class))), (SessionTracker) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SessionTracker.class))), (ConfigSource) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigSource.class))), (PlacementStore) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(PlacementStore.class))), (PrivacyStore) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(PrivacyStore.class))));
            case 13:
                // Takes a FileResult and the shared ConfigHolder3; case 14 resolves the resulting
                // WebViewResourceCache.
                return new WebViewResourceCache((FileResult) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(FileResult.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 14:
                // Depends on five types this same switch produces (ScopeHolder2, AdViewLoader,
                // WebViewResourceCache, NativeAssetCacher, AdRefresher) alongside external ones,
                // so this branch succeeds only if the connection can supply all of them.
                return new AdRequestHandler((SourceWrapper) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SourceWrapper.class))), (CampaignStateStore) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(CampaignStateStore.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))), (ConfigResolver) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigResolver.class))), (ScopeHolder2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ScopeHolder2.class))), (AdViewLoader) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdViewLoader.class))), (WebViewResourceCache) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(WebViewResourceCache.class))), (NativeAssetCacher) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(NativeAssetCacher.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (AdRefresher) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdRefresher.class))));
            case 15:
                // The last argument is not fetched through resolve: it is a ServiceFactory
                // constructed here from the id 12 and this same connection.
                return new CacheHolder((AdMediator) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdMediator.class))), (AdEventHandler) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdEventHandler.class))), (AdShowManager) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdShowManager.class))), (AdRequestManager) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdRequestManager.class))), (DeviceInfoProvider) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(DeviceInfoProvider.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))), new ServiceFactory(12, billingConnection));
            case 16:
                // Eleven inputs, including the SessionCounterUpdater from case 6 and the
                // PermissionChecker from case 7.
                return new AdLoadCoordinator((SessionCounterUpdater) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SessionCounterUpdater.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))), (Scheduler2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Scheduler2.class))), (PermissionChecker) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(PermissionChecker.class))), (ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (SourceWrapper) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SourceWrapper.class))), (RemoteConfig) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(RemoteConfig.class))), (TaskQueue) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(TaskQueue.class))), (NetworkSession) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(NetworkSession.class))), (RetryCounter) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(RetryCounter.class))), (TimeoutPolicy) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(TimeoutPolicy.class))));
            case 17:
                // Only a file source and a clock; cases 14 and 18 both resolve a
                // NativeAssetCacher.
                return new NativeAssetCacher((FileSource) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(FileSource.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))));
            case 18:
                // The CoroutineScope comes from the "ad_refresh_scope" qualifier, which case 19
                // does not produce, since that branch builds its scope from its own context parts.
                return new AdRefresher((CoroutineScope) billingConnection.resolve(new ResolveKey("ad_refresh_scope", Reflection.factory.getOrCreateKotlinClass(CoroutineScope.class))), (SourceWrapper) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(SourceWrapper.class))), (NativeAssetCacher) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(NativeAssetCacher.class))), (RefreshPolicy) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(RefreshPolicy.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))));
            case 19:
                // Collects the three parts of a coroutine context: an AdStorage, the "sdk" SdkInfo
                // and the "public_job" Job.
                AdStorage adStorage = (AdStorage) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdStorage.class)));
                SdkInfo sdkInfo = (SdkInfo) billingConnection.resolve(new ResolveKey("sdk", Reflection.factory.getOrCreateKotlinClass(SdkInfo.class)));
                Job job = (Job) billingConnection.resolve(new ResolveKey("public_job", Reflection.factory.getOrCreateKotlinClass(Job.class)));
                // Each getClass call throws NullPointerException if its value is null, so all
                // three are checked before scopeElement is read or plus is called.
                adStorage.getClass();
                sdkInfo.getClass();
                job.getClass();
                // Reads the context element stored on the AdStorage; it becomes the second piece
                // of the combined context.
                CoroutineContext element = adStorage.scopeElement;
                // Builds the context as job, then element, then a ScopeName "ilrd_scope", then
                // sdkInfo; CoroutineContext.plus lets an element on the right replace one with the
                // same key on the left, so the later parts win on key clashes, and the combined
                // context is handed to createScope.
                return CoroutineRunner.createScope(job.plus(element).plus(new ScopeName("ilrd_scope")).plus(sdkInfo));
            case 20:
                // Takes the same first five dependency types as case 15 plus a clock, but no
                // ConfigHolder3 and no ServiceFactory.
                return new AdViewLoader((AdMediator) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdMediator.class))), (AdEventHandler) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdEventHandler.class))), (AdShowManager) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdShowManager.class))), (AdRequestManager) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AdRequestManager.class))), (DeviceInfoProvider) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(DeviceInfoProvider.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))));
            case 21:
                // Only input is the dispatcher under "main_dispatcher".
                return new MainSession((CoroutineDispatcher) billingConnection.resolve(new ResolveKey("main_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            case 22:
                // Returns whatever the static launchSession gives back, not a new object made
                // here, using the "io_dispatcher" dispatcher and the fixed name "privacy_fsm.pb".
                return RequestPolicyProvider.launchSession((ConfigSource) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigSource.class))), (CoroutineDispatcher) billingConnection.resolve(new ResolveKey("io_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), "privacy_fsm.pb");
            case 23:
                // Uses the "default_dispatcher" dispatcher as its single input.
                return new NetworkEvents((CoroutineDispatcher) billingConnection.resolve(new ResolveKey("default_dispatcher", Reflection.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            case 24:
                // Case 26 later resolves a NonNullHolder as its second input.
                return new NonNullHolder((ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 25:
                // Case 26 later resolves a CacheStore as its first input.
                return new CacheStore((ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 26:
                // Combines the results of cases 25 and 24, in that order.
                return new PrivacyMediator((CacheStore) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(CacheStore.class))), (NonNullHolder) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(NonNullHolder.class))));
            case 27:
                // Gathers a sender, an event factory and the app state monitor that case 12 also
                // uses.
                return new InitializationDiagnostics((DiagnosticSender) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(DiagnosticSender.class))), (DiagnosticEventFactory) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(DiagnosticEventFactory.class))), (AppStateMonitor) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(AppStateMonitor.class))));
            // Any id not matched above, such as 28, 42 or -1, falls through to this branch and
            // builds a SettingsProvider, so a wrong id produces an object of the wrong type
            // instead of an error here.
            default:
                return new SettingsProvider((ConfigHolder3) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (Clock2) billingConnection.resolve(new ResolveKey("", Reflection.factory.getOrCreateKotlinClass(Clock2.class))));
        }
    }

    /**
     * Stores only the id and the connection; the RequestPolicyProvider argument is not kept in any
     * field, and the argument order differs from the first constructor.
     */
    public ComponentFactory2(RequestPolicyProvider requestPolicyProvider, BillingConnection billingConnection, int i) {
        this.factoryId = i;
        this.billingConnection = billingConnection;
    }
}
