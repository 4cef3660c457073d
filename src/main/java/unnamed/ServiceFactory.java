/*
 * Builds one object per invoke() call from services resolved through a BillingConnection, and the
 * integer fixed at construction picks which object. Each dependency is looked up with a ServiceKey
 * made of a name string and a KClass from KotlinReflection.factory. The result is cast to the type
 * the constructor expects, so a registration of another type fails with ClassCastException. Three
 * branches build coroutine scopes by joining a Job, a dispatcher, a scope name and an SDK element.
 * The rest construct repositories, loaders and helpers. No cache is kept here, so every call
 * resolves its dependencies again.
 */
package unnamed;

import quasavel.v1.NativeConfigurationOuterClass$NativeConfiguration;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ServiceFactory implements Function0 {
    /**
     * Supplies every dependency. Java evaluates arguments left to right, so resolve is called in
     * the order the constructor parameters appear.
     */
    public final BillingConnection resolver;
    /**
     * Picks the branch of invoke(). Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the SessionCleaner default.
     */
    public final int selector;

    public ServiceFactory(RequestPolicyProvider requestPolicyProvider, BillingConnection billingConnection, int i) {
        this.selector = i;
        this.resolver = billingConnection;
    }

    /**
     * Sets the same two fields as the other constructor, with the parameters in the other order.
     */
    public ServiceFactory(int i, BillingConnection billingConnection) {
        this.selector = i;
        this.resolver = billingConnection;
    }

    @Override
    public final Object invoke() {
        BillingConnection billingConnection = this.resolver;
        // Fetched once and reused for every key in the chosen branch. Nothing is resolved before
        // the switch, so only the selected branch's dependencies are requested.
        KotlinClassFactory factory = KotlinReflection.factory;
        switch (this.selector) {
            case 0:
                // Pairs the dispatcher registered under main_dispatcher with the resolved
                // AdStateHolder.
                return new MainDispatchHandler(
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("main_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (AdStateHolder) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdStateHolder.class))));
            case 1:
                // Four ProtoStore lookups share one class and differ only in name, so a wrong name
                // string quietly yields a different store. The last argument passes
                // ValueProvider.value instead of the provider itself.
                return new StorageRepository(
                        (ProtoStore) billingConnection.resolve(new ServiceKey("gateway_cache.pb", factory.getOrCreateKotlinClass(ProtoStore.class))),
                        (ProtoStore) billingConnection.resolve(new ServiceKey("privacy.pb", factory.getOrCreateKotlinClass(ProtoStore.class))),
                        (ProtoStore) billingConnection.resolve(new ServiceKey("privacy_fsm.pb", factory.getOrCreateKotlinClass(ProtoStore.class))),
                        (ProtoStore) billingConnection.resolve(new ServiceKey("native_configuration.pb", factory.getOrCreateKotlinClass(ProtoStore.class))),
                        (LegacyStorage) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(LegacyStorage.class))),
                        (NativeConfigurationOuterClass$NativeConfiguration) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(NativeConfigurationOuterClass$NativeConfiguration.class))),
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("io_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (SessionRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(SessionRepository.class))),
                        ((ValueProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ValueProvider.class)))).value);
            case 2: {
                DispatcherHolder dispatcherHolder = (DispatcherHolder) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DispatcherHolder.class)));
                SdkContextElement sdkElement = (SdkContextElement) billingConnection.resolve(new ServiceKey("sdk", factory.getOrCreateKotlinClass(SdkContextElement.class)));
                // Typed as CoroutineContext so plus can be chained, since a Job is itself a
                // context element.
                CoroutineContext job = (Job) billingConnection.resolve(new ServiceKey("public_job", factory.getOrCreateKotlinClass(Job.class)));
                // CoroutineContext.plus keeps the right operand when a key is already present. The
                // dispatcher, ScopeName and SDK element therefore override any element with the
                // same key that comes earlier in the chain. Cases 11 and 23 repeat this with only
                // the scope name changed.
                return Scopes.create(job.plus(dispatcherHolder.dispatcher).plus(new ScopeName("show_scope")).plus(sdkElement));
            }
            case 3:
                // Takes the io_dispatcher, the cache directory and a WebResourceInterceptor. That
                // interceptor is the same type case 28 constructs.
                return new CacheCleaner(
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("io_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (CacheDirectory) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(CacheDirectory.class))),
                        (WebResourceInterceptor) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(WebResourceInterceptor.class))));
            case 4:
                // Resolves the io_dispatcher and CacheDirectory the same way case 3 does, then the
                // app context and file system helper.
                return new FileCache(
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("io_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (CacheDirectory) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(CacheDirectory.class))),
                        (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))),
                        (FileSystemHelper) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(FileSystemHelper.class))));
            case 5:
                // The main dispatcher is resolved twice: once for the bridge and once for the
                // MainThreadCallback built inline. The callback is new on every call, while the
                // FileCache comes from the resolver and is the same type case 4 builds.
                return new WebViewBridge(
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("io_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("main_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        new MainThreadCallback(
                                (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("main_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                                (WebViewFactory) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(WebViewFactory.class)))),
                        (FileCache) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(FileCache.class))));
            case 6:
                // AdLoader, AdShower (case 13) and AdPreparer (case 16) take the same first four
                // dependencies in the same order.
                return new AdLoader(
                        (AdRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdRepository.class))),
                        (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))),
                        (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DeviceInfoProvider.class))),
                        (AdValidator) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdValidator.class))));
            case 7:
                // Needs only the config source, while cases 8 to 10 also take a parser and a file
                // system helper.
                return new ConfigReader((ConfigSource) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigSource.class))));
            case 8:
                // Cases 8, 9 and 10 resolve identical keys in identical order and differ only in
                // the class constructed.
                return new ConfigUpdater(
                        (ConfigSource) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigSource.class))),
                        (ConfigParser) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigParser.class))),
                        (FileSystemHelper) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(FileSystemHelper.class))));
            case 9:
                return new ConfigFetcher(
                        (ConfigSource) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigSource.class))),
                        (ConfigParser) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigParser.class))),
                        (FileSystemHelper) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(FileSystemHelper.class))));
            case 10:
                return new ConfigMonitor(
                        (ConfigSource) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigSource.class))),
                        (ConfigParser) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigParser.class))),
                        (FileSystemHelper) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(FileSystemHelper.class))));
            case 11: {
                DispatcherHolder dispatcherHolder = (DispatcherHolder) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DispatcherHolder.class)));
                SdkContextElement sdkElement = (SdkContextElement) billingConnection.resolve(new ServiceKey("sdk", factory.getOrCreateKotlinClass(SdkContextElement.class)));
                CoroutineContext job = (Job) billingConnection.resolve(new ServiceKey("public_job", factory.getOrCreateKotlinClass(Job.class)));
                return Scopes.create(job.plus(dispatcherHolder.dispatcher).plus(new ScopeName("transaction_scope")).plus(sdkElement));
            }
            case 12:
                // Returns the resolved object itself. It is looked up under the SdkScope class but
                // cast to CoroutineScope, so that registration must implement CoroutineScope.
                return (CoroutineScope) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(SdkScope.class)));
            case 13:
                return new AdShower(
                        (AdRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdRepository.class))),
                        (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))),
                        (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DeviceInfoProvider.class))),
                        (AdValidator) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdValidator.class))));
            case 14:
                // Needs only the ad repository and the campaign store.
                return new AdRemover(
                        (AdRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdRepository.class))),
                        (CampaignStore) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(CampaignStore.class))));
            case 15:
                return new DeviceDataCollector(
                        (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DeviceInfoProvider.class))),
                        (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))));
            case 16:
                // Extends the shared four dependencies with timer, player and campaign-store
                // lookups, seven in all.
                return new AdPreparer(
                        (AdRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdRepository.class))),
                        (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))),
                        (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DeviceInfoProvider.class))),
                        (AdValidator) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdValidator.class))),
                        (TimerFactory) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(TimerFactory.class))),
                        (PlayerFactory) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(PlayerFactory.class))),
                        (CampaignStore) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(CampaignStore.class))));
            case 17:
                // Resolves six unrelated services: context, privacy, ad state, listeners, tokens
                // and lifecycle tracking.
                return new AdContextBuilder(
                        (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))),
                        (PrivacyManager) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(PrivacyManager.class))),
                        (AdStateHolder) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdStateHolder.class))),
                        (ListenerRegistry) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ListenerRegistry.class))),
                        (TokenGenerator) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(TokenGenerator.class))),
                        (LifecycleTracker) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(LifecycleTracker.class))));
            case 18:
                // Checks use only the ad repository and device info.
                return new AdStatusChecker(
                        (AdRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdRepository.class))),
                        (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DeviceInfoProvider.class))));
            case 19:
                // Uses default_dispatcher rather than io_dispatcher, and the RequestClient
                // registered under the ad_req name.
                return new RequestProcessor(
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("default_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (RequestFactory) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(RequestFactory.class))),
                        (RequestClient) billingConnection.resolve(new ServiceKey("ad_req", factory.getOrCreateKotlinClass(RequestClient.class))),
                        (RetryPolicy) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(RetryPolicy.class))));
            case 20:
                // Combines the campaign repository with the ad repository.
                return new AdRefresher(
                        (CampaignRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(CampaignRepository.class))),
                        (AdRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AdRepository.class))));
            case 21:
                // Built here and also resolved by case 27, which asks for the StorageAccess type.
                return new StorageAccess(
                        (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DeviceInfoProvider.class))),
                        (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))),
                        (PrivacyManager) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(PrivacyManager.class))));
            case 22:
                return new ContextChecker((AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))));
            case 23: {
                DispatcherHolder dispatcherHolder = (DispatcherHolder) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DispatcherHolder.class)));
                SdkContextElement sdkElement = (SdkContextElement) billingConnection.resolve(new ServiceKey("sdk", factory.getOrCreateKotlinClass(SdkContextElement.class)));
                CoroutineContext job = (Job) billingConnection.resolve(new ServiceKey("public_job", factory.getOrCreateKotlinClass(Job.class)));
                return Scopes.create(job.plus(dispatcherHolder.dispatcher).plus(new ScopeName("get_token_scope")).plus(sdkElement));
            }
            case 24:
                // Wraps the resolved HttpEngine; case 27 later resolves this NetworkClient type.
                return new NetworkClient((HttpEngine) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(HttpEngine.class))));
            case 25:
                return new TelemetrySession((AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))), (TelemetryReporter) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(TelemetryReporter.class))));
            case 26:
                // Resolves TelemetrySession, which is the type case 25 constructs from the app
                // context and reporter.
                return new UniversalRequestAssembler((SecurityGuard) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(SecurityGuard.class))), (TelemetrySession) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(TelemetrySession.class))));
            case 27:
                // Draws on types that other cases build, such as NetworkClient from case 24 and
                // StorageAccess from case 21, plus context, device info and a consent provider
                // reference.
                return new RequestSender((NetworkClient) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(NetworkClient.class))), (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))), (DeviceInfoProvider) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(DeviceInfoProvider.class))), (StorageAccess) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(StorageAccess.class))), (ConsentProviderRef) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConsentProviderRef.class))));
            case 28:
                // Resolves five dependencies, including the ConfigSource that cases 7 to 10 also
                // use.
                return new WebResourceInterceptor((FileResult) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(FileResult.class))), (AppContext) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(AppContext.class))), (ConfigSource) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ConfigSource.class))), (WebViewResourceCache) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(WebViewResourceCache.class))), (ResourceLoader) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(ResourceLoader.class))));
            default:
                // Reached by every selector outside 0 to 28. Like case 19, it runs on
                // default_dispatcher, and it adds the session repository and file system helper.
                return new SessionCleaner(
                        (CoroutineDispatcher) billingConnection.resolve(new ServiceKey("default_dispatcher", factory.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (SessionRepository) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(SessionRepository.class))),
                        (FileSystemHelper) billingConnection.resolve(new ServiceKey("", factory.getOrCreateKotlinClass(FileSystemHelper.class))));
        }
    }
}
