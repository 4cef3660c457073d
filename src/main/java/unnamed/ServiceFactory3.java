/*
 * Lazy factory for SDK services. Each instance is bound to one case index, and each invoke call
 * builds one object whose constructor arguments are looked up in the DependencyResolver. A lookup
 * key is a qualifier string plus the Kotlin class. An empty qualifier asks for the default
 * binding, while names such as "ilrd_scope", "other_req" or "operative" ask for a named one.
 * Several cases ask for types that other cases also build, such as ConfigLoader,
 * ImpressionHandler, OperativeStore and LoggerSender, so the resolver must be able to supply those
 * when the dependent case runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function0, so a container can keep one instance per binding and call invoke only when
 * the service is first needed.
 */
public final class ServiceFactory3 implements Function0 {
    /**
     * Chooses what invoke builds. Values 0 to 28 have their own cases; any other value, negatives
     * included, falls to the default branch, which starts a privacy-config session.
     */
    public final int index;
    /**
     * Supplies every dependency at invoke time. This class stores nothing it builds, so each call
     * resolves again.
     */
    public final DependencyResolver resolver;

    public ServiceFactory3(int index, DependencyResolver resolver) {
        this.index = index;
        this.resolver = resolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new object. Every resolved value is cast to the parameter type, so a
        // binding of the wrong type fails with ClassCastException here rather than inside the
        // service.
        Object service;
        switch (this.index) {
            case 0:
                // Case 0 joins an EventStore and the default NetworkSession into an EventRouter.
                service = new EventRouter((EventStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventStore.class))), (NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))));
                return service;
            case 1:
                // Case 1 reads DiskCacheStore and Clock2. Case 11 asks for the same DiskCacheStore
                // binding for FileCleaner.
                service = new FileSource((DiskCacheStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DiskCacheStore.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))));
                return service;
            case 2:
                // Case 2 needs four default bindings. AppConfig and DeviceInfoProvider are also
                // used by case 6, and AppContext by several later cases.
                service = new ReferralEventBuilder((AppConfig) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppConfig.class))), (DeviceInfoProvider) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DeviceInfoProvider.class))), (AppContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppContext.class))), (CampaignStateStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(CampaignStateStore.class))));
                return service;
            case 3:
                // Case 3 mixes default and named lookups: the dispatcher named
                // "default_dispatcher", the EventSender named "operative" (cases 13 to 15 build
                // EventSenders) and the PolicyConfigProvider named "op_event_req", which is a
                // different binding from the "other_req" one used by cases 4 to 6. It also needs
                // OperativeStore and LoggerSender, the types cases 26 and 27 build.
                service = new PurchaseHandler((DatabaseProvider) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DatabaseProvider.class))), (CoroutineDispatcher) this.resolver.resolve(new ResolveKey("default_dispatcher", ReflectionHolder.instance.getOrCreateKotlinClass(CoroutineDispatcher.class))), (EventChannelHolder) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventChannelHolder.class))), (ProcessInfoSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ProcessInfoSource.class))), (OperativeStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(OperativeStore.class))), (EventSender) this.resolver.resolve(new ResolveKey("operative", ReflectionHolder.instance.getOrCreateKotlinClass(EventSender.class))), (PolicyConfigProvider) this.resolver.resolve(new ResolveKey("op_event_req", ReflectionHolder.instance.getOrCreateKotlinClass(PolicyConfigProvider.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))), (LoggerSender) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(LoggerSender.class))));
                return service;
            case 4:
                // Case 4 runs on the scope named "transaction_scope" and reads a ConfigWrapper
                // named "iap_transaction.pb". That is a separate key from the default
                // ConfigWrapper type that case 19 builds.
                service = new TransactionHandler((DatabaseProvider) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DatabaseProvider.class))), (CoroutineScope) this.resolver.resolve(new ResolveKey("transaction_scope", ReflectionHolder.instance.getOrCreateKotlinClass(CoroutineScope.class))), (TransactionStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(TransactionStore.class))), (SdkContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(SdkContext.class))), (PolicyConfigProvider) this.resolver.resolve(new ResolveKey("other_req", ReflectionHolder.instance.getOrCreateKotlinClass(PolicyConfigProvider.class))), (ConfigWrapper) this.resolver.resolve(new ResolveKey("iap_transaction.pb", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigWrapper.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))));
                return service;
            case 5:
                // Case 5 uses the "ilrd_scope" coroutine scope, which case 10 shares, so work from
                // IlrdHandler and ImpressionHandler runs in the same named scope.
                service = new IlrdHandler((DatabaseProvider) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DatabaseProvider.class))), (CoroutineScope) this.resolver.resolve(new ResolveKey("ilrd_scope", ReflectionHolder.instance.getOrCreateKotlinClass(CoroutineScope.class))), (IlrdStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(IlrdStore.class))), (SdkContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(SdkContext.class))), (PolicyConfigProvider) this.resolver.resolve(new ResolveKey("other_req", ReflectionHolder.instance.getOrCreateKotlinClass(PolicyConfigProvider.class))), (NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))));
                return service;
            case 6:
                // Case 6 has its own "lifecycle_scope". It shares the "other_req" policy provider
                // with cases 4 and 5, and AppConfig and DeviceInfoProvider with case 2.
                service = new LifecycleHandler((DatabaseProvider) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DatabaseProvider.class))), (CoroutineScope) this.resolver.resolve(new ResolveKey("lifecycle_scope", ReflectionHolder.instance.getOrCreateKotlinClass(CoroutineScope.class))), (AppStateMonitor) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppStateMonitor.class))), (DeviceInfoProvider) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DeviceInfoProvider.class))), (SdkContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(SdkContext.class))), (PolicyConfigProvider) this.resolver.resolve(new ResolveKey("other_req", ReflectionHolder.instance.getOrCreateKotlinClass(PolicyConfigProvider.class))), (AppConfig) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppConfig.class))), (NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))));
                return service;
            case 7:
                // Case 7 wraps the default ConfigSource. ConfigLoader is also a parameter of case
                // 12.
                service = new ConfigLoader((ConfigSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigSource.class))));
                return service;
            case 8:
                DiagnosticSender diagnosticSender = (DiagnosticSender) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DiagnosticSender.class)));
                // Calling getClass on a null sender throws NullPointerException before the scope
                // is created, so no scope is made without a sender.
                diagnosticSender.getClass();
                DefaultScope defaultScope = ComposeUtilsKt.newDefaultScope();
                // Case 8 returns a DefaultScope rather than a handler instance. The DiagnosticTask
                // listener tied to the sender is attached before the scope is handed out, so
                // callers always get a scope that already has it.
                defaultScope.addListener(new DiagnosticTask(diagnosticSender, 3));
                return defaultScope;
            case 9:
                // Case 9 builds a ValueHolder over the default NetworkSession. Case 12 asks for a
                // ValueHolder.
                service = new ValueHolder((NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))));
                return service;
            case 10:
                // Case 10 shares the "ilrd_scope" scope with case 5 and the default NetworkSession
                // with many other cases.
                service = new ImpressionHandler((ImpressionSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ImpressionSource.class))), (CoroutineScope) this.resolver.resolve(new ResolveKey("ilrd_scope", ReflectionHolder.instance.getOrCreateKotlinClass(CoroutineScope.class))), (NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))));
                return service;
            case 11:
                // Case 11 builds FileCleaner over the same default DiskCacheStore that case 1
                // reads.
                service = new FileCleaner((DiskCacheStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(DiskCacheStore.class))));
                return service;
            case 12:
                // Case 12 resolves ConfigLoader, ImpressionHandler and ValueHolder, the types
                // cases 7, 10 and 9 build, together with AppContext and NetworkSession. Those
                // bindings must exist when this case runs.
                service = new ImpressionCoordinator((AppContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppContext.class))), (NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))), (ConfigLoader) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigLoader.class))), (ImpressionHandler) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ImpressionHandler.class))), (ValueHolder) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ValueHolder.class))));
                return service;
            case 13:
                // Cases 13, 14 and 15 are identical except for the RequestType passed last, so
                // three EventSenders share SdkContext, EventStorage and EventPayloadBuilder and
                // differ only in that type.
                service = new EventSender((SdkContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(SdkContext.class))), (EventStorage) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventStorage.class))), (EventPayloadBuilder) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventPayloadBuilder.class))), RequestType.UNIVERSAL_EVENT);
                return service;
            case 14:
                service = new EventSender((SdkContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(SdkContext.class))), (EventStorage) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventStorage.class))), (EventPayloadBuilder) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventPayloadBuilder.class))), RequestType.DIAGNOSTIC_EVENT);
                return service;
            case 15:
                service = new EventSender((SdkContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(SdkContext.class))), (EventStorage) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventStorage.class))), (EventPayloadBuilder) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(EventPayloadBuilder.class))), RequestType.OPERATIVE_EVENT);
                return service;
            case 16:
                // Cases 16, 17 and 18 build StringPrefs, IntPrefs and LongPrefs from the same
                // default PrefsStore and Clock2.
                service = new StringPrefs((PrefsStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(PrefsStore.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))));
                return service;
            case 17:
                service = new IntPrefs((PrefsStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(PrefsStore.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))));
                return service;
            case 18:
                service = new LongPrefs((PrefsStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(PrefsStore.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))));
                return service;
            case 19:
                // Case 19 wraps the default ConfigStore. This unnamed ConfigWrapper differs from
                // the "iap_transaction.pb" one that case 4 asks for.
                service = new ConfigWrapper((ConfigStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigStore.class))));
                return service;
            case 20:
                // Cases 20 and 22 wrap the default PrefsStore, the same binding used by cases 16
                // to 18 and 23.
                service = new PrefsSource((PrefsStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(PrefsStore.class))));
                return service;
            case 21:
                // Case 21 takes the default SourceWrapper binding as its only input.
                service = new SourceHolder((SourceWrapper) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(SourceWrapper.class))));
                return service;
            case 22:
                service = new PrefsCache((PrefsStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(PrefsStore.class))));
                return service;
            case 23:
                // Case 23 needs ConfigSource, Clock2, AppContext and PrefsStore, all default
                // bindings.
                service = new ConsentHandler((ConfigSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigSource.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))), (AppContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppContext.class))), (PrefsStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(PrefsStore.class))));
                return service;
            case 24:
                // Case 24 adds CacheStore to the ConfigSource, Clock2 and NetworkSession that case
                // 25 also uses.
                service = new CacheHandler((ConfigSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigSource.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))), (NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))), (CacheStore) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(CacheStore.class))));
                return service;
            case 25:
                service = new TelemetryReporter((ConfigSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigSource.class))), (NetworkSession) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(NetworkSession.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))));
                return service;
            case 26:
                // Case 26 builds the OperativeStore type that case 3 asks for, from the default
                // ConfigSource.
                service = new OperativeStore((ConfigSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigSource.class))));
                return service;
            case 27:
                // Case 27 builds the LoggerSender type that case 3 asks for, from ConfigSource,
                // AppContext and Clock2.
                service = new LoggerSender((ConfigSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigSource.class))), (AppContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppContext.class))), (Clock2) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(Clock2.class))));
                return service;
            case 28:
                service = new AppInfoProvider((AppContext) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(AppContext.class))));
                return service;
            // Any index outside 0 to 28 reaches this branch. It resolves ConfigSource and the
            // dispatcher named "io_dispatcher", then returns whatever launchSession returns for
            // the "privacy.pb" name.
            default:
                ConfigSource configSource = (ConfigSource) this.resolver.resolve(new ResolveKey("", ReflectionHolder.instance.getOrCreateKotlinClass(ConfigSource.class)));
                Object resolve = this.resolver.resolve(new ResolveKey("io_dispatcher", ReflectionHolder.instance.getOrCreateKotlinClass(CoroutineDispatcher.class)));
                service = RequestPolicyProvider.launchSession(configSource, (CoroutineDispatcher) resolve, "privacy.pb");
                return service;
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor, with the index passed last.
     */
    public ServiceFactory3(RequestPolicyProvider policyProvider, DependencyResolver dependencyResolver, int i) {
        this.index = i;
        this.resolver = dependencyResolver;
    }
}
