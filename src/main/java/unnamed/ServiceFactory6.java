/*
 * Builds one service from a dependency container, chosen by an integer kind fixed at construction;
 * invoke takes no arguments, so each instance builds one kind of object on demand. Every
 * dependency is fetched through container.resolve with a ServiceKey made from a name and a Kotlin
 * class. Most keys share the same blank name and differ only by class; a few use a distinct name
 * such as default_dispatcher, io_dispatcher or a scope name, so several CoroutineDispatcher or
 * CoroutineScope values can sit under one class. Several built types, such as NetworkSession or
 * ConfigHolder3, are in turn dependencies of other branches.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceFactory6 implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 28 pick a specific service and any other value, such as
     * 29 or -1, falls to the InitRequestCache default.
     */
    public final int kind;
    /**
     * Source of every dependency; it is read on each invoke call, so what is built depends on what
     * the container holds at that moment.
     */
    public final ServiceContainer container;

    public ServiceFactory6(int i, ServiceContainer serviceContainer) {
        this.kind = i;
        this.container = serviceContainer;
    }

    /**
     * Stores kind and container exactly as the two-argument constructor does, with the kind given
     * last.
     */
    public ServiceFactory6(RequestPolicyProvider requestPolicyProvider, ServiceContainer serviceContainer, int i) {
        this.kind = i;
        this.container = serviceContainer;
    }

    /**
     * Each constructor branch returns a new object per call; whether its dependencies are shared
     * between calls depends on what resolve returns. Java evaluates the arguments left to right,
     * so if one resolve throws, the later dependencies of that branch are never requested.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ServiceContainer serviceContainer = this.container;
                // AppServices needs eighteen dependencies; all use the blank name except the
                // CoroutineScope, looked up under device_info_scope. Each cast throws
                // ClassCastException if resolve returns another type for that key, and
                // ConsentManager2 is the type case 10 builds.
                return new AppServices((AppConfig) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AppConfig.class))), (ClientInfoProvider) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ClientInfoProvider.class))), (NetworkClient) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkClient.class))), (StorageAccess) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(StorageAccess.class))), (Logger3) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Logger3.class))), (Scheduler2) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Scheduler2.class))), (PermissionChecker) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(PermissionChecker.class))), (NotificationManager) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NotificationManager.class))), (DeviceInfoProvider) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DeviceInfoProvider.class))), (ConfigHolder3) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (CampaignStateStore) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(CampaignStateStore.class))), (ConsentStore) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConsentStore.class))), (TrackingStore) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(TrackingStore.class))), (ConsentManager2) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConsentManager2.class))), (AdsManager) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(AdsManager.class))), (SdkCore) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SdkCore.class))), (CoroutineScope) serviceContainer.resolve(new ServiceKey("device_info_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))), (TelemetryReporter) serviceContainer.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(TelemetryReporter.class))));
            case 1:
                ServiceContainer serviceContainer2 = this.container;
                return new ProfileService((CacheStore) serviceContainer2.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(CacheStore.class))), (Clock2) serviceContainer2.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))));
            case 2:
                ServiceContainer serviceContainer3 = this.container;
                // DownloadQueue, Throttler and ConfigValidator, built in cases 2, 6 and 11, each
                // take only ConfigHolder3.
                return new DownloadQueue((ConfigHolder3) serviceContainer3.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 3:
                ServiceContainer serviceContainer4 = this.container;
                // UpdateChecker here and SignalMonitor in case 16 each take only NetworkSession.
                return new UpdateChecker((NetworkSession) serviceContainer4.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 4:
                // Reads the ConfigMessage stored under privacy_fsm.pb; getClass() throws
                // NullPointerException if resolve returned null, so a null never reaches
                // ConfigWrapper.
                ConfigMessage configMessage = (ConfigMessage) this.container.resolve(new ServiceKey("privacy_fsm.pb", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigMessage.class)));
                configMessage.getClass();
                return new ConfigWrapper(configMessage);
            case 5:
                ServiceContainer serviceContainer5 = this.container;
                // ConfigLoader is the type case 7 constructs; the dispatcher is the one named
                // default_dispatcher, not io_dispatcher.
                return new ConfigFetcher((ConfigLoader) serviceContainer5.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigLoader.class))), (CoroutineDispatcher) serviceContainer5.resolve(new ServiceKey("default_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (NetworkSession) serviceContainer5.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 6:
                ServiceContainer serviceContainer6 = this.container;
                return new Throttler((ConfigHolder3) serviceContainer6.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 7:
                ServiceContainer serviceContainer7 = this.container;
                return new ConfigLoader((ConfigSource) serviceContainer7.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))), (NetworkSession) serviceContainer7.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 8:
                ServiceContainer serviceContainer8 = this.container;
                // SyncController depends on ConfigFetcher and Throttler, the types cases 5 and 6
                // build, so both must be resolvable before this kind is invoked.
                return new SyncController((ConfigHolder3) serviceContainer8.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (ConfigFetcher) serviceContainer8.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigFetcher.class))), (Throttler) serviceContainer8.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Throttler.class))), (CoroutineDispatcher) serviceContainer8.resolve(new ServiceKey("default_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (NetworkSession) serviceContainer8.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 9:
                // The repository gets the scope named offerwall_scope; case 10 then resolves
                // OfferwallRepository by class to build ConsentManager2.
                return new OfferwallRepository((CoroutineScope) this.container.resolve(new ServiceKey("offerwall_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))));
            case 10:
                ServiceContainer serviceContainer9 = this.container;
                return new ConsentManager2((OfferwallRepository) serviceContainer9.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(OfferwallRepository.class))), (NetworkSession) serviceContainer9.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 11:
                ServiceContainer serviceContainer10 = this.container;
                return new ConfigValidator((ConfigHolder3) serviceContainer10.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 12:
                // Cases 12 and 13 each take only ConsentManager2, the type case 10 builds.
                return new ReportBuilder((ConsentManager2) this.container.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConsentManager2.class))));
            case 13:
                return new EventBuffer((ConsentManager2) this.container.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConsentManager2.class))));
            case 14:
                ServiceContainer serviceContainer11 = this.container;
                // RetryPolicy is constructed inline, not resolved, so each IoRunner gets its own
                // RetryPolicy built from the same ConfigSource lookup; the dispatcher is the
                // io_dispatcher one.
                return new IoRunner((CoroutineDispatcher) serviceContainer11.resolve(new ServiceKey("io_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), new RetryPolicy((ConfigSource) serviceContainer11.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class)))));
            case 15:
                ServiceContainer serviceContainer12 = this.container;
                ConfigSource configSource = (ConfigSource) serviceContainer12.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class)));
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) serviceContainer12.resolve(new ServiceKey("io_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class)));
                // Both getClass() calls throw NullPointerException on a null lookup before
                // launchSession is reached.
                configSource.getClass();
                dispatcher.getClass();
                // Unlike the other branches this returns whatever
                // RequestPolicyProvider.launchSession gives back for the native_configuration.pb
                // name; case 26 resolves a ConfigMessage under that same name.
                return RequestPolicyProvider.launchSession(configSource, dispatcher, "native_configuration.pb");
            case 16:
                ServiceContainer serviceContainer13 = this.container;
                return new SignalMonitor((NetworkSession) serviceContainer13.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 17:
                ServiceContainer serviceContainer14 = this.container;
                return new TaskQueue((CoroutineDispatcher) serviceContainer14.resolve(new ServiceKey("default_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (NetworkSession) serviceContainer14.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))), (ConfigHolder3) serviceContainer14.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))));
            case 18:
                ServiceContainer serviceContainer15 = this.container;
                // SessionTracker takes the same three dependencies, in the same order and with the
                // same dispatcher name, as ConfigFetcher in case 5.
                return new SessionTracker((ConfigLoader) serviceContainer15.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigLoader.class))), (CoroutineDispatcher) serviceContainer15.resolve(new ServiceKey("default_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (NetworkSession) serviceContainer15.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 19:
                ServiceContainer serviceContainer16 = this.container;
                // RequestBuilder3 combines ConfigSource, ConfigHolder3 and NetworkSession, three
                // types that many other branches also resolve.
                return new RequestBuilder3((ConfigSource) serviceContainer16.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))), (ConfigHolder3) serviceContainer16.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (NetworkSession) serviceContainer16.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class))));
            case 20:
                // StateHolder here, and LocaleProvider, ThemeProvider and BannerProvider in cases
                // 22, 24 and 28, each take only ConfigSource.
                return new StateHolder((ConfigSource) this.container.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))));
            case 21:
                ServiceContainer serviceContainer17 = this.container;
                // ChannelRouter resolves InitRequestCache, the type the default branch builds,
                // alongside a DataStoreProvider and a SecurityGuard.
                return new ChannelRouter((DataStoreProvider) serviceContainer17.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DataStoreProvider.class))), (InitRequestCache) serviceContainer17.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(InitRequestCache.class))), (SecurityGuard) serviceContainer17.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(SecurityGuard.class))));
            case 22:
                return new LocaleProvider((ConfigSource) this.container.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))));
            case 23:
                ServiceContainer serviceContainer18 = this.container;
                // The CoroutineScope here is the one named init_scope.
                return new InitCoordinator((ConfigSource) serviceContainer18.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))), (Clock2) serviceContainer18.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (CoroutineScope) serviceContainer18.resolve(new ServiceKey("init_scope", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineScope.class))));
            case 24:
                return new ThemeProvider((ConfigSource) this.container.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))));
            case 25:
                ServiceContainer serviceContainer19 = this.container;
                // Clock2 is also resolved by cases 1 and 23; the dispatcher is io_dispatcher.
                return new MediaPipeline((EventSink) serviceContainer19.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(EventSink.class))), (Clock2) serviceContainer19.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class))), (CoroutineDispatcher) serviceContainer19.resolve(new ServiceKey("io_dispatcher", ReflectionAccess.factory.getOrCreateKotlinClass(CoroutineDispatcher.class))), (ExperimentRegistry) serviceContainer19.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ExperimentRegistry.class))));
            case 26:
                // Same pattern as case 4 but under the native_configuration.pb name: the
                // getClass() null check comes before wrapping.
                ConfigMessage configMessage2 = (ConfigMessage) this.container.resolve(new ServiceKey("native_configuration.pb", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigMessage.class)));
                configMessage2.getClass();
                return new ConfigWrapper(configMessage2);
            case 27:
                ServiceContainer serviceContainer20 = this.container;
                // NetworkSession, resolved by many other branches, is built here from
                // ConfigHolder3 and CookieStore.
                return new NetworkSession((ConfigHolder3) serviceContainer20.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class))), (CookieStore) serviceContainer20.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(CookieStore.class))));
            case 28:
                return new BannerProvider((ConfigSource) this.container.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class))));
            default:
                // Reached for any kind outside 0 to 28; InitRequestCache needs only a
                // DataStoreProvider.
                return new InitRequestCache((DataStoreProvider) this.container.resolve(new ServiceKey("", ReflectionAccess.factory.getOrCreateKotlinClass(DataStoreProvider.class))));
        }
    }
}
