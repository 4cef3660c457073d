/*
 * Builds one object on demand, chosen by the switchingField fixed at construction, and returns it
 * through invoke as a kotlin Function0. Each branch asks the DependencyResolver for its inputs,
 * keying every lookup by a DependencyKey made from a name and a KClass taken from
 * ClassReflection.factory, then passes them to a constructor, builder or storage factory. invoke
 * keeps no state between calls, so it resolves and builds afresh each time; any sharing of
 * instances rests with the caller and the resolver. Values 0 through 28 pick a numbered branch and
 * every other int falls to the default.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LazyInstanceFactory implements Function0<Object> {
    /**
     * Final, so one factory instance always takes the same branch of invoke.
     */
    public final int switchingField;
    /**
     * Each lookup result is cast to the expected type, so a resolver returning another type makes
     * invoke throw ClassCastException.
     */
    public final DependencyResolver resolver;

    public LazyInstanceFactory(int switchingField, DependencyResolver resolver) {
        this.switchingField = switchingField;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.switchingField;
        DependencyResolver resolver = this.resolver;
        switch (switchingField) {
            case 0:
                {
                    // Branch 0 wraps the resolved SessionRepository in a new SessionStateHolder.
                    KClass repositoryClass = ClassReflection.factory.getOrCreateKotlinClass(SessionRepository.class);
                    SessionRepository repository = (SessionRepository) resolver.resolve(new DependencyKey("", repositoryClass));
                    return new SessionStateHolder(repository);
                }
            case 1:
                {
                    // Branch 1 resolves the context and, by name, "io_dispatcher" and "glinfo".
                    // The GlInfoSource goes to DataStoreBuilder.create as a one-element list. The
                    // dispatcher is joined with a fresh Job from Jobs.newJob, so each call's scope
                    // gets its own job. The context feeds a StoreFileProducer.
                    KClassFactory factory = ClassReflection.factory;
                    KClass contextClass = factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    KClass dispatcherClass = factory.getOrCreateKotlinClass(CoroutineDispatcher.class);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) resolver.resolve(new DependencyKey("io_dispatcher", dispatcherClass));
                    KClass glInfoClass = factory.getOrCreateKotlinClass(GlInfoSource.class);
                    GlInfoSource glInfo = (GlInfoSource) resolver.resolve(new DependencyKey("glinfo", glInfoClass));
                    return DataStoreBuilder.create(new GlInfoSerializer(8), null, Lists.singleton(glInfo),
                            Scopes.create(dispatcher.plus(Jobs.newJob())), new StoreFileProducer(context, 9), 2);
                }
            case 2:
                {
                    // Branch 2 adapts the ProtoDataStore found under "glinfo.pb"; branch 5 does
                    // the same for "iap_transaction.pb", so the two adapters differ only in the
                    // key.
                    KClass storeClass = ClassReflection.factory.getOrCreateKotlinClass(ProtoDataStore.class);
                    ProtoDataStore store = (ProtoDataStore) resolver.resolve(new DependencyKey("glinfo.pb", storeClass));
                    return new ProtoStoreAdapter(store);
                }
            case 3:
                {
                    // Branch 3 pairs the context with the "io_dispatcher" dispatcher in an
                    // IoContextRunner; branches 1, 4 and 6 resolve the same two values.
                    KClassFactory factory = ClassReflection.factory;
                    KClass contextClass = factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    KClass dispatcherClass = factory.getOrCreateKotlinClass(CoroutineDispatcher.class);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) resolver.resolve(new DependencyKey("io_dispatcher",
                            dispatcherClass));
                    return new IoContextRunner(context, dispatcher);
                }
            case 4:
                {
                    // Branch 4 passes the file name "iap_transaction.pb" to
                    // StorageModule.createProtoStore, the same string branch 5 uses as its lookup
                    // key.
                    KClassFactory factory = ClassReflection.factory;
                    KClass contextClass = factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    KClass dispatcherClass = factory.getOrCreateKotlinClass(CoroutineDispatcher.class);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) resolver.resolve(new DependencyKey("io_dispatcher",
                            dispatcherClass));
                    return StorageModule.createProtoStore(context, dispatcher, "iap_transaction.pb");
                }
            case 5:
                {
                    KClass storeClass = ClassReflection.factory.getOrCreateKotlinClass(ProtoDataStore.class);
                    ProtoDataStore store = (ProtoDataStore) resolver.resolve(new DependencyKey("iap_transaction.pb", storeClass));
                    return new ProtoStoreAdapter(store);
                }
            case 6:
                {
                    // Branch 6 calls DataStoreBuilder.create like branch 1, but with a
                    // StoreSerializer, null in place of branch 1's list and different numeric
                    // arguments; its scope again joins "io_dispatcher" with a new Job.
                    KClassFactory factory = ClassReflection.factory;
                    KClass contextClass = factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    KClass dispatcherClass = factory.getOrCreateKotlinClass(CoroutineDispatcher.class);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) resolver.resolve(new DependencyKey("io_dispatcher", dispatcherClass));
                    return DataStoreBuilder.create(new StoreSerializer(18), null, null,
                            Scopes.create(dispatcher.plus(Jobs.newJob())), new StoreFileProducer(context, 8), 4);
                }
            case 7:
                {
                    // Branches 7, 8 and 10 differ only in the StorageScope passed with the
                    // context: PUBLIC, PRIVATE and MEMORY. The KeyValueStore lookups in branches
                    // 9, 13, 20, 22 and 25 use keys spelled the same as these scopes.
                    KClass contextClass = ClassReflection.factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    return StorageModule.createStorage(StorageScope.PUBLIC, context);
                }
            case 8:
                {
                    KClass contextClass = ClassReflection.factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    return StorageModule.createStorage(StorageScope.PRIVATE, context);
                }
            case 9:
                {
                    // Branch 9 binds the "MEMORY" store to the key
                    // "mediation.uads_init_blob.value"; branch 20 builds a StringPreference the
                    // same way on the "PUBLIC" store.
                    KClass storeClass = ClassReflection.factory.getOrCreateKotlinClass(KeyValueStore.class);
                    KeyValueStore store = (KeyValueStore) resolver.resolve(new DependencyKey("MEMORY", storeClass));
                    return new BlobPreference(store, "mediation.uads_init_blob.value");
                }
            case 10:
                {
                    KClass contextClass = ClassReflection.factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    return StorageModule.createStorage(StorageScope.MEMORY, context);
                }
            case 11:
                {
                    // Branch 11 passes seven resolved dependencies to InitializationService in
                    // lookup order; an exception from any lookup ends the branch before the
                    // service is built.
                    KClassFactory factory = ClassReflection.factory;
                    KClass configClass = factory.getOrCreateKotlinClass(ConfigProvider.class);
                    ConfigProvider config = (ConfigProvider) resolver.resolve(new DependencyKey("", configClass));
                    KClass settingsClass = factory.getOrCreateKotlinClass(SdkSettings.class);
                    SdkSettings settings = (SdkSettings) resolver.resolve(new DependencyKey("", settingsClass));
                    KClass contextClass = factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    KClass deviceInfoClass = factory.getOrCreateKotlinClass(DeviceInfoProvider.class);
                    DeviceInfoProvider deviceInfo = (DeviceInfoProvider) resolver.resolve(new DependencyKey("", deviceInfoClass));
                    KClass stateStoreClass = factory.getOrCreateKotlinClass(MemoryStateStore.class);
                    MemoryStateStore stateStore = (MemoryStateStore) resolver.resolve(new DependencyKey("", stateStoreClass));
                    KClass trackerClass = factory.getOrCreateKotlinClass(InitTracker.class);
                    InitTracker tracker = (InitTracker) resolver.resolve(new DependencyKey("", trackerClass));
                    KClass timeSourceClass = factory.getOrCreateKotlinClass(TimeSource.class);
                    TimeSource timeSource = (TimeSource) resolver.resolve(new DependencyKey("", timeSourceClass));
                    return new InitializationService(config, settings, context, deviceInfo, stateStore, tracker, timeSource);
                }
            case 12:
                {
                    // Branch 12 returns whatever BlockingRunner.runBlockingIn gives back for a
                    // ResolveInitTask over this resolver, cast to InitState, so invoke cannot
                    // return before that call does.
                    ResolveInitTask task = new ResolveInitTask(resolver, null, 2);
                    return (InitState) BlockingRunner.runBlockingIn(EmptyContext.INSTANCE, task);
                }
            case 13:
                {
                    // Branch 13 combines the "MEMORY" store and the SessionRepository; branches 11
                    // and 15 in turn resolve a MemoryStateStore as an input.
                    KClassFactory factory = ClassReflection.factory;
                    KClass storeClass = factory.getOrCreateKotlinClass(KeyValueStore.class);
                    KeyValueStore store = (KeyValueStore) resolver.resolve(new DependencyKey("MEMORY", storeClass));
                    KClass repositoryClass = factory.getOrCreateKotlinClass(SessionRepository.class);
                    SessionRepository repository = (SessionRepository) resolver.resolve(new DependencyKey("", repositoryClass));
                    return new MemoryStateStore(store, repository);
                }
            case 14:
                {
                    // The ContextInterceptor over the resolved context comes first in the chain's
                    // list, the SimpleInterceptor second.
                    KClass contextClass = ClassReflection.factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    List list = Lists.of(new RequestInterceptor[]{new ContextInterceptor(context), new SimpleInterceptor()});
                    return new InterceptorChain(list);
                }
            case 15:
                {
                    // Branch 15 makes eleven lookups for AdController. Its AdPolicy and
                    // BlobPreference inputs are the types branches 16 and 9 construct, though
                    // which producer serves them is up to the resolver.
                    KClassFactory factory = ClassReflection.factory;
                    KClass cacheClass = factory.getOrCreateKotlinClass(AdCache.class);
                    AdCache cache = (AdCache) resolver.resolve(new DependencyKey("", cacheClass));
                    KClass repositoryClass = factory.getOrCreateKotlinClass(SessionRepository.class);
                    SessionRepository repository = (SessionRepository) resolver.resolve(new DependencyKey("", repositoryClass));
                    KClass loaderClass = factory.getOrCreateKotlinClass(AdLoader.class);
                    AdLoader loader = (AdLoader) resolver.resolve(new DependencyKey("", loaderClass));
                    KClass rendererClass = factory.getOrCreateKotlinClass(AdRenderer.class);
                    AdRenderer renderer = (AdRenderer) resolver.resolve(new DependencyKey("", rendererClass));
                    KClass blobClass = factory.getOrCreateKotlinClass(BlobPreference.class);
                    BlobPreference blob = (BlobPreference) resolver.resolve(new DependencyKey("", blobClass));
                    KClass eventHandlerClass = factory.getOrCreateKotlinClass(AdEventHandler.class);
                    AdEventHandler eventHandler = (AdEventHandler) resolver.resolve(new DependencyKey("", eventHandlerClass));
                    KClass trackerClass = factory.getOrCreateKotlinClass(AdTracker.class);
                    AdTracker tracker = (AdTracker) resolver.resolve(new DependencyKey("", trackerClass));
                    KClass validatorClass = factory.getOrCreateKotlinClass(AdValidator.class);
                    AdValidator validator = (AdValidator) resolver.resolve(new DependencyKey("", validatorClass));
                    KClass stateStoreClass = factory.getOrCreateKotlinClass(MemoryStateStore.class);
                    MemoryStateStore stateStore = (MemoryStateStore) resolver.resolve(new DependencyKey("", stateStoreClass));
                    KClass flagsClass = factory.getOrCreateKotlinClass(FeatureFlags.class);
                    FeatureFlags flags = (FeatureFlags) resolver.resolve(new DependencyKey("", flagsClass));
                    KClass policyClass = factory.getOrCreateKotlinClass(AdPolicy.class);
                    AdPolicy policy = (AdPolicy) resolver.resolve(new DependencyKey("", policyClass));
                    return new AdController(cache, repository, loader, renderer, blob, eventHandler, tracker, validator,
                            stateStore, flags, policy);
                }
            case 16:
                {
                    // Branch 16 wraps the resolved AdPolicySource; branch 19 likewise wraps a
                    // LocalAdStore in a StoredAdPolicy.
                    KClass sourceClass = ClassReflection.factory.getOrCreateKotlinClass(AdPolicySource.class);
                    AdPolicySource source = (AdPolicySource) resolver.resolve(new DependencyKey("", sourceClass));
                    return new AdPolicy(source);
                }
            case 17:
                {
                    // Branches 17 and 18 build a LocalAdStore and a RemoteAdStore from the context
                    // alone.
                    KClass contextClass = ClassReflection.factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    return new LocalAdStore(context);
                }
            case 18:
                {
                    KClass contextClass = ClassReflection.factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    return new RemoteAdStore(context);
                }
            case 19:
                {
                    KClass localStoreClass = ClassReflection.factory.getOrCreateKotlinClass(LocalAdStore.class);
                    LocalAdStore localStore = (LocalAdStore) resolver.resolve(new DependencyKey("", localStoreClass));
                    return new StoredAdPolicy(localStore);
                }
            case 20:
                {
                    KClass storeClass = ClassReflection.factory.getOrCreateKotlinClass(KeyValueStore.class);
                    KeyValueStore store = (KeyValueStore) resolver.resolve(new DependencyKey("PUBLIC", storeClass));
                    return new StringPreference(store, "player.server_id.value");
                }
            case 21:
                {
                    // Branches 21, 23 and 24 only gather their resolved inputs into a new
                    // SessionCounter, LifecycleReporter and SessionSync.
                    KClassFactory factory = ClassReflection.factory;
                    KClass contextClass = factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    KClass timeSourceClass = factory.getOrCreateKotlinClass(TimeSource.class);
                    TimeSource timeSource = (TimeSource) resolver.resolve(new DependencyKey("", timeSourceClass));
                    return new SessionCounter(context, timeSource);
                }
            case 22:
                {
                    // Branch 22 uses "dev_consent_privacy_rules", the "PUBLIC" store and the
                    // SessionRepository. Branch 25 uses "legacy_privacy_rules" and the "PRIVATE"
                    // store, with no repository.
                    KClassFactory factory = ClassReflection.factory;
                    KClass rulesClass = factory.getOrCreateKotlinClass(PrivacyRules.class);
                    PrivacyRules rules = (PrivacyRules) resolver.resolve(new DependencyKey("dev_consent_privacy_rules", rulesClass));
                    KClass storeClass = factory.getOrCreateKotlinClass(KeyValueStore.class);
                    KeyValueStore store = (KeyValueStore) resolver.resolve(new DependencyKey("PUBLIC", storeClass));
                    KClass repositoryClass = factory.getOrCreateKotlinClass(SessionRepository.class);
                    SessionRepository repository = (SessionRepository) resolver.resolve(new DependencyKey("", repositoryClass));
                    return new ConsentManager(rules, store, repository);
                }
            case 23:
                {
                    KClassFactory factory = ClassReflection.factory;
                    KClass contextClass = factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    KClass lifecycleClass = factory.getOrCreateKotlinClass(AppLifecycle.class);
                    AppLifecycle lifecycle = (AppLifecycle) resolver.resolve(new DependencyKey("", lifecycleClass));
                    KClass timeSourceClass = factory.getOrCreateKotlinClass(TimeSource.class);
                    TimeSource timeSource = (TimeSource) resolver.resolve(new DependencyKey("", timeSourceClass));
                    KClass sinkClass = factory.getOrCreateKotlinClass(AnalyticsSink.class);
                    AnalyticsSink sink = (AnalyticsSink) resolver.resolve(new DependencyKey("", sinkClass));
                    return new LifecycleReporter(context, lifecycle, timeSource, sink);
                }
            case 24:
                {
                    KClassFactory factory = ClassReflection.factory;
                    KClass repositoryClass = factory.getOrCreateKotlinClass(SessionRepository.class);
                    SessionRepository repository = (SessionRepository) resolver.resolve(new DependencyKey("", repositoryClass));
                    KClass clientClass = factory.getOrCreateKotlinClass(SessionClient.class);
                    SessionClient client = (SessionClient) resolver.resolve(new DependencyKey("", clientClass));
                    return new SessionSync(repository, client);
                }
            case 25:
                {
                    KClassFactory factory = ClassReflection.factory;
                    KClass rulesClass = factory.getOrCreateKotlinClass(PrivacyRules.class);
                    PrivacyRules rules = (PrivacyRules) resolver.resolve(new DependencyKey("legacy_privacy_rules", rulesClass));
                    KClass storeClass = factory.getOrCreateKotlinClass(KeyValueStore.class);
                    KeyValueStore store = (KeyValueStore) resolver.resolve(new DependencyKey("PRIVATE", storeClass));
                    return new LegacyConsentManager(rules, store);
                }
            case 26:
                {
                    KClass contextClass = ClassReflection.factory.getOrCreateKotlinClass(AppContext.class);
                    AppContext context = (AppContext) resolver.resolve(new DependencyKey("", contextClass));
                    return new AppInfoProvider(context);
                }
            case 27:
                {
                    // Branch 27 resolves "default_dispatcher" rather than the "io_dispatcher" of
                    // branches 1, 3, 4 and 6, and starts the new ForegroundTimer before returning
                    // it.
                    KClassFactory factory = ClassReflection.factory;
                    KClass lifecycleClass = factory.getOrCreateKotlinClass(AppLifecycle.class);
                    AppLifecycle lifecycle = (AppLifecycle) resolver.resolve(new DependencyKey("", lifecycleClass));
                    KClass dispatcherClass = factory.getOrCreateKotlinClass(CoroutineDispatcher.class);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) resolver.resolve(new DependencyKey("default_dispatcher",
                            dispatcherClass));
                    ForegroundTimer timer = new ForegroundTimer(lifecycle, dispatcher);
                    // compareAndSet fails if the flag changed after it was read, so the loop
                    // rereads and retries; it ends with the flag TRUE and wasStarted holding the
                    // value actually replaced.
                    MutableStateValue startedState;
                    Object current;
                    Boolean wasStarted;
                    // atomically mark the timer as started, remembering the previous flag
                    do {
                        startedState = timer.started;
                        Object value;
                        current = value = startedState.getValue();
                        wasStarted = (Boolean) value;
                    } while (!startedState.compareAndSet(current, Boolean.TRUE));
                    // Only the caller that replaced a false flag runs the start-up below, so
                    // repeated starts skip both the clock setup and the event collection.
                    if (!wasStarted) {
                        // If the app is in the foreground the timer is marked running and given a
                        // start time now, from savedStartTime or, when that is 0, from clock.
                        if (!lifecycle.isInBackground()) {
                            timer.running.set(true);
                            long savedStartTime = ((Number) timer.savedStartTime.invoke()).longValue();
                            // E.g. a saved value of 1200 is kept, while a saved 0 is replaced by
                            // the clock's reading, say 5000.
                            long startTime = savedStartTime == 0L ? ((Number) timer.clock.invoke()).longValue() : savedStartTime;
                            timer.startTime.set(startTime);
                        }
                        // Collection of foregroundEvents is launched in timer.scope even when the
                        // app started in the background, so later changes still reach the timer
                        // through ForegroundTimerCollector.
                        EventFlow events = lifecycle.foregroundEvents;
                        ForegroundTimerCollector collector = new ForegroundTimerCollector(timer, null, 0);
                        FlowLaunch.launchIn(new FlowOnEachOperator(events, collector, 2), timer.scope);
                    }
                    return timer;
                }
            case 28:
                {
                    KClassFactory factory = ClassReflection.factory;
                    // Branch 28's SessionStorageAdapter input is the type the default branch
                    // constructs.
                    KClass storageClass = factory.getOrCreateKotlinClass(SessionStorage.class);
                    SessionStorage storage = (SessionStorage) resolver.resolve(new DependencyKey("", storageClass));
                    KClass adapterClass = factory.getOrCreateKotlinClass(SessionStorageAdapter.class);
                    SessionStorageAdapter adapter = (SessionStorageAdapter) resolver.resolve(new DependencyKey("", adapterClass));
                    return new SessionManager(storage, adapter);
                }
            default:
                {
                    // Every switchingField outside 0 to 28, negative values included, builds a
                    // SessionStorageAdapter here.
                    KClass apiClass = ClassReflection.factory.getOrCreateKotlinClass(SessionApi.class);
                    SessionApi api = (SessionApi) resolver.resolve(new DependencyKey("", apiClass));
                    return new SessionStorageAdapter(api);
                }
        }
    }

    /**
     * Takes a StorageModule first and stores resolver and switchingField as the other constructor
     * does, in a different argument order.
     */
    public LazyInstanceFactory(StorageModule module, DependencyResolver resolver, int switchingField) {
        this.switchingField = switchingField;
        this.resolver = resolver;
    }
}
