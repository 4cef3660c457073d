/*
 * Builds one dependency per call. invoke switches on the integer kind fixed at construction. For
 * most branches it asks the shared BillingConnection for each constructor argument, using a
 * ServiceKey made of a qualifier string and a Kotlin class, and then constructs the object from
 * those results. No lookup happens when the factory is created; every resolve call runs inside
 * invoke, so the connection must be able to answer those keys by the time invoke runs. Several
 * branches return coroutine scopes from CoroutineRunner.create, built by adding contexts together.
 * The billing branch checks by reflection that a class can be loaded, and it returns null when
 * that check or the client setup fails.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Implements Function0 so that a single class can serve as the zero-argument provider for many
 * different dependencies. The kind value chooses which one invoke builds, so one instance is
 * needed per dependency rather than one class per dependency.
 */
public final class DependencyFactory implements Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 each have their own case. Any other
     * value, including negatives, falls to the default branch, which builds the scope named
     * "lifecycle_scope".
     */
    public final int kind;
    /**
     * Source of every lookup made by invoke. It is only stored here and is not read until invoke
     * runs, so it can still be in the middle of registering its bindings when this factory is
     * constructed.
     */
    public final BillingConnection connection;

    /**
     * Stores the branch selector and the connection as they are given. It does not range-check
     * kind, so an out-of-range value is only noticed at invoke time, where it quietly selects the
     * default scope branch.
     */
    public DependencyFactory(int i, BillingConnection billingConnection) {
        this.kind = i;
        this.connection = billingConnection;
    }

    /**
     * Returns Object because the branches produce unrelated types: plain services, coroutine
     * scopes from CoroutineRunner.create, and, in the billing branch, either a
     * BillingClientWrapper or null. The caller must know which kind it asked for and cast the
     * result. Each resolved argument is cast here as well, so a binding registered under a
     * matching key with an unexpected type fails with ClassCastException inside this method.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        BillingConnection billingConnection = this.connection;
        // Each case either returns directly or returns from within its block; no case falls
        // through to the next. The order of the resolve calls inside a case follows the order of
        // the constructor parameters they feed.
        switch (i) {
            case 0:
                // The only branch that uses the "MEMORY" qualifier. That string is part of the
                // key, so it asks for a ConfigHolder2 binding registered under "MEMORY", not one
                // registered under the empty qualifier.
                return new MemoryStore(
                        (ConfigHolder2) billingConnection.resolve(
                                new ServiceKey(
                                        "MEMORY",
                                        Reflection.instance.getOrCreateKotlinClass(
                                                ConfigHolder2.class))));
            case 1:
                // Four arguments resolved with the empty qualifier, in the constructor's parameter
                // order: ConfigSource, ConsentStore, StateHolder, NetworkSession. Reordering these
                // calls without changing the constructor would pass objects into the wrong
                // parameters, and the casts would then fail.
                return new AdvertisingIdFetcher(
                        (ConfigSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigSource.class))),
                        (ConsentStore)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConsentStore.class))),
                        (StateHolder)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        StateHolder.class))),
                        (NetworkSession)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        NetworkSession.class))));
            case 2:
                // Resolves a FileResult as the first argument. Case 19 is the branch that
                // constructs FileResult, so its dependencies are looked up again when this branch
                // runs, if the connection builds rather than reuses them.
                return new CacheSystem(
                        (FileResult)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        FileResult.class))),
                        (ConfigHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigHolder3.class))),
                        (Clock2)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        Clock2.class))),
                        (ScheduleProvider)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ScheduleProvider.class))));
            case 3:
                // Two of the keys carry qualifiers. "default_dispatcher" picks one of the
                // CoroutineDispatcher bindings; cases 5, 14, 15 and 19 ask for the same type under
                // "io_dispatcher" instead. "ad_req" picks a PolicyConfigProvider binding, and case
                // 20 is the branch that constructs a PolicyConfigProvider.
                return new AdRequestFactory(
                        (CoroutineDispatcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "default_dispatcher",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineDispatcher.class))),
                        (TaskRunner)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        TaskRunner.class))),
                        (PolicyConfigProvider)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "ad_req",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        PolicyConfigProvider.class))),
                        (ScopeHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ScopeHolder3.class))));
            case 4:
                {
                    // Cases 4, 13, 22 and the default share this three-lookup pattern and differ
                    // only in the scope name. A change to how these scopes are assembled should be
                    // made in all four places.
                    ScopeProvider scopeProvider =
                            (ScopeProvider)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            ScopeProvider.class)));
                    // The "sdk" qualifier names this SdkCoroutineContext binding. The value is
                    // later passed to CoroutineContext.plus, so the bound object has to be usable
                    // as a CoroutineContext.
                    SdkCoroutineContext sdkContext =
                            (SdkCoroutineContext)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "sdk",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            SdkCoroutineContext.class)));
                    // Resolved under the type Job but held as a CoroutineContext, because a Job is
                    // itself a context element and can therefore start the plus chain below.
                    CoroutineContext job =
                            (Job)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "public_job",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            Job.class)));
                    // Kotlin's CoroutineContext.plus keeps the right-hand element when two
                    // elements share a key. So a Job inside scopeProvider.coroutineContext would
                    // override "public_job". The NamedCoroutineContext supplies the name
                    // "init_scope". Any element of sdkContext, added last, wins over an earlier
                    // element with the same key.
                    return CoroutineRunner.create(
                            job.plus(scopeProvider.coroutineContext)
                                    .plus(new NamedCoroutineContext("init_scope"))
                                    .plus(sdkContext));
                }
            case 5:
                // Asks for the dispatcher under "io_dispatcher" rather than "default_dispatcher",
                // followed by four services with the empty qualifier. ConfigHolder3 is the last
                // constructor argument here.
                return new NetworkClientFactory(
                        (CoroutineDispatcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "io_dispatcher",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineDispatcher.class))),
                        (CookieStore)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CookieStore.class))),
                        (SessionStore)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        SessionStore.class))),
                        (HttpClientResolver)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        HttpClientResolver.class))),
                        (ConfigHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigHolder3.class))));
            case 6:
                // The ConfigWrapper is looked up under "glinfo.pb". Case 18 asks for the same type
                // under "iap_transaction.pb", so the qualifier alone decides which wrapped config
                // this factory receives. The other five arguments use the empty qualifier.
                return new WebViewFactory(
                        (ConfigSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigSource.class))),
                        (ConfigWrapper)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "glinfo.pb",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigWrapper.class))),
                        (ConfigLoader)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigLoader.class))),
                        (ConnectionPolicy)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConnectionPolicy.class))),
                        (BannerProvider)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        BannerProvider.class))),
                        (NetworkSession)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        NetworkSession.class))));
            case 7:
                // Single-argument branch: the GlProvider bound with the empty qualifier is passed
                // straight to the constructor.
                return new GlRendererQuery(
                        (GlProvider)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        GlProvider.class))));
            case 8:
                // Single-argument branch that wraps the RendererSource found under the empty
                // qualifier.
                return new RendererQueryFactory(
                        (RendererSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        RendererSource.class))));
            case 9:
                // Uses the "webview_config.pb" qualifier to choose which ConfigMessage binding the
                // ConfigStore is built around.
                return new ConfigStore(
                        (ConfigMessage)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "webview_config.pb",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigMessage.class))));
            case 10:
                // The scope starts from the "default_dispatcher" dispatcher, then adds the result
                // of DispatcherProvider.provide() and the name "optimistic_scope". Because plus
                // keeps the right-hand element on matching keys, an element from provide() sharing
                // a key with the dispatcher would replace it. Unlike cases 4 and 12, no "sdk"
                // context or "public_job" Job is added.
                return CoroutineRunner.create(
                        ((CoroutineDispatcher)
                                        billingConnection.resolve(
                                                new ServiceKey(
                                                        "default_dispatcher",
                                                        Reflection.instance.getOrCreateKotlinClass(
                                                                CoroutineDispatcher.class))))
                                .plus(DispatcherProvider.provide())
                                .plus(new NamedCoroutineContext("optimistic_scope")));
            case 11:
                billingConnection.resolve(
                        new ServiceKey(
                                "",
                                Reflection.instance.getOrCreateKotlinClass(
                                        ConfigHolder3.class)));
                billingConnection.resolve(
                        new ServiceKey(
                                "",
                                Reflection.instance.getOrCreateKotlinClass(
                                        ConfigSettings.class)));
                return new SettingsFactory();
            case 12:
                // Same start as case 10, with the name "device_info_scope", plus the "sdk" context
                // at the end. The SdkCoroutineContext lookup is cast directly to CoroutineContext
                // so it can be passed to plus. Case 14 resolves a CoroutineScope under the
                // qualifier "device_info_scope", the same string used for the name here.
                return CoroutineRunner.create(
                        ((CoroutineDispatcher)
                                        billingConnection.resolve(
                                                new ServiceKey(
                                                        "default_dispatcher",
                                                        Reflection.instance.getOrCreateKotlinClass(
                                                                CoroutineDispatcher.class))))
                                .plus(DispatcherProvider.provide())
                                .plus(new NamedCoroutineContext("device_info_scope"))
                                .plus(
                                        (CoroutineContext)
                                                billingConnection.resolve(
                                                        new ServiceKey(
                                                                "sdk",
                                                                Reflection.instance
                                                                        .getOrCreateKotlinClass(
                                                                                SdkCoroutineContext
                                                                                        .class)))));
            case 13:
                {
                    // Same construction as case 4, repeated for a scope named "load_scope": a Job,
                    // then the scope provider's context, then the name, then the "sdk" context,
                    // with later elements taking precedence on shared keys.
                    ScopeProvider scopeProvider =
                            (ScopeProvider)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            ScopeProvider.class)));
                    SdkCoroutineContext sdkContext =
                            (SdkCoroutineContext)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "sdk",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            SdkCoroutineContext.class)));
                    CoroutineContext job =
                            (Job)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "public_job",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            Job.class)));
                    // Only the name element differs from cases 4, 22 and the default; the Job,
                    // scope provider context and "sdk" context come from the same three keys.
                    return CoroutineRunner.create(
                            job.plus(scopeProvider.coroutineContext)
                                    .plus(new NamedCoroutineContext("load_scope"))
                                    .plus(sdkContext));
                }
            case 14:
                // The first argument is a CoroutineScope resolved under "device_info_scope",
                // matching the name used when case 12 builds a scope. The dispatcher is resolved
                // under "io_dispatcher". The AdvertisingIdFetcher argument is the type that case 1
                // constructs.
                return new SdkCore(
                        (CoroutineScope)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "device_info_scope",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineScope.class))),
                        (CoroutineDispatcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "io_dispatcher",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineDispatcher.class))),
                        (AdvertisingIdFetcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        AdvertisingIdFetcher.class))),
                        (Clock2)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        Clock2.class))),
                        (NetworkSession)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        NetworkSession.class))));
            case 15:
                // Seven arguments. The CoroutineScope comes from the "optimistic_scope" key,
                // matching the name used in case 10, and the dispatcher comes from
                // "io_dispatcher". ConfigHolder3, Clock2 and NetworkSession also appear in several
                // other branches under the empty qualifier.
                return new OptimisticLoader(
                        (ConfigHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigHolder3.class))),
                        (OptimisticConfig)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        OptimisticConfig.class))),
                        (Clock2)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        Clock2.class))),
                        (CoroutineScope)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "optimistic_scope",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineScope.class))),
                        (AppState)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        AppState.class))),
                        (NetworkSession)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        NetworkSession.class))),
                        (CoroutineDispatcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "io_dispatcher",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineDispatcher.class))));
            case 16:
                {
                    // The session is resolved first because it is the only way this branch reports
                    // the missing application context below.
                    NetworkSession session =
                            (NetworkSession)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            NetworkSession.class)));
                    // Created here rather than resolved. Its get() result is used only on the
                    // success path, as the second argument of BillingClientWrapper.
                    ProductIds productIds = new ProductIds();
                    billingConnection.resolve(
                            new ServiceKey(
                                    "",
                                    Reflection.instance.getOrCreateKotlinClass(
                                            ConfigSource.class)));
                    // Read from a static holder rather than from the connection, so this branch
                    // depends on that holder having been set before invoke runs.
                    Context context = AppContextHolder.applicationContext;
                    Object client = null;
                    // With no context, the error is logged through the session and the method
                    // returns null. Execution does not reach the reflection probe,
                    // BillingSetup.create or any constructor.
                    if (context == null) {
                        session.error(
                                "BillingClientAdapterFactory: ApplicationContext not initialized",
                                null);
                    } else {
                        Object outcome;
                        // Everything from the class probe to the wrapper construction sits in one
                        // try block. The early returns inside it return null, because client is
                        // still null at that point.
                        try {
                            // check that the billing library classes are available before creating the client
                            Object lock = new Object();
                            // The probe names the class to look for and records what it finds. Its
                            // fields className, logErrors, loaded, foundMembers and
                            // expectedMembers drive the checks that follow.
                            ClassProbe probe = new BillingBuilder(lock, 8);
                            String className = (String) probe.className;
                            Class probeClass;
                            // Class.forName throws ClassNotFoundException when the named class
                            // cannot be loaded. That exception is caught here and turned into a
                            // null probeClass, so the null check below handles a missing class.
                            try {
                                probeClass = Class.forName(className);
                            } catch (ClassNotFoundException e) {
                                // The detailed message, which includes the exception text, is
                                // written only when the probe's logErrors flag is set. The shorter
                                // "Could not find class" line below is logged in either case.
                                if (probe.logErrors) {
                                    DebugLog.log(
                                            "ERROR: Could not find Class %s %s",
                                            className,
                                            e.getLocalizedMessage());
                                }
                                probeClass = null;
                            }
                            // Ends the branch with a null result when the class is absent. For
                            // example, if className names a class that is not on the classpath,
                            // forName throws, probeClass becomes null, and invoke returns null
                            // without creating a BillingBuilder.
                            if (probeClass == null) {
                                DebugLog.log("ERROR: Could not find class %s", className);
                                return client;
                            }
                            // load() runs only once per probe; the loaded flag skips it when the
                            // member lookup has already been done.
                            if (!probe.loaded) {
                                probe.load();
                            }
                            // Compares only the counts of found and expected members, not their
                            // identities. For example, with three expected entries and two found,
                            // the sizes differ and invoke returns null. Three found for three
                            // expected lets construction continue.
                            if (((HashMap) probe.foundMembers).size()
                                    != ((Map) probe.expectedMembers).size()) {
                                return client;
                            }
                            int state = BillingClientHolder.state;
                            // Reached only after the class and member checks pass. It uses the
                            // non-null application context read above.
                            BillingBuilder builder = BillingSetup.create(context);
                            // The product id is read here, immediately before being handed to the
                            // wrapper, so an exception from get() is caught by the Throwable
                            // handler like any other setup failure.
                            String productId = productIds.get();
                            // On success outcome holds the new wrapper. That is the only path on
                            // which a non-null value reaches client.
                            outcome = new BillingClientWrapper(builder, productId);
                        } catch (Throwable e) {
                            outcome = new FailureResult(e);
                        }
                        // outcome is either the BillingClientWrapper or a FailureResult. Only the
                        // former is copied into client; after a failure, client stays null.
                        if (!(outcome instanceof FailureResult)) {
                            client = outcome;
                        }
                        client = (BillingClientWrapper) client;
                    }
                    // Returns the wrapper, or null if the context was missing, the probe failed,
                    // or setup threw. Callers of this kind must treat null as the billing client
                    // being unavailable.
                    return client;
                }
            case 17:
                // Builds a PurchaseSource of mode 1 around two PurchaseSource instances of mode 0.
                // Each of the two inner sources takes a BillingClientWrapper from the connection,
                // paired with "inapp" for the first and "subs" for the second. The two strings
                // must stay in the same positions, because the outer constructor takes the inner
                // sources positionally.
                return new PurchaseSource(
                        1,
                        new PurchaseSource(
                                0,
                                (BillingClientWrapper)
                                        billingConnection.resolve(
                                                new ServiceKey(
                                                        "",
                                                        Reflection.instance.getOrCreateKotlinClass(
                                                                BillingClientWrapper.class))),
                                "inapp"),
                        new PurchaseSource(
                                0,
                                (BillingClientWrapper)
                                        billingConnection.resolve(
                                                new ServiceKey(
                                                        "",
                                                        Reflection.instance.getOrCreateKotlinClass(
                                                                BillingClientWrapper.class))),
                                "subs"));
            case 18:
                // The largest constructor call in the file, with ten arguments. The scope comes
                // from "transaction_scope" and the ConfigWrapper from "iap_transaction.pb"; every
                // other lookup uses the empty qualifier. The PurchaseSource argument is the type
                // case 17 builds, and the BillingClientWrapper is the type case 16 may return as
                // null.
                return new TransactionProcessor(
                        (CoroutineScope)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "transaction_scope",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineScope.class))),
                        (BillingClientWrapper)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        BillingClientWrapper.class))),
                        (TransactionStore)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        TransactionStore.class))),
                        (EventRequestBuilder)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        EventRequestBuilder.class))),
                        (PurchaseValidator)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        PurchaseValidator.class))),
                        (ConfigWrapper)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "iap_transaction.pb",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigWrapper.class))),
                        (PurchaseMapper)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        PurchaseMapper.class))),
                        (ConfigHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigHolder3.class))),
                        (PurchaseSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        PurchaseSource.class))),
                        (NetworkSession)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        NetworkSession.class))));
            case 19:
                // The Storage type is resolved twice, first under "local" and then under "remote".
                // The order of the two calls decides which storage lands in which constructor
                // parameter, so swapping them would swap the two stores. The dispatcher comes from
                // "io_dispatcher".
                return new FileResult(
                        (CoroutineDispatcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "io_dispatcher",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineDispatcher.class))),
                        (StoreSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        StoreSource.class))),
                        (Storage)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "local",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        Storage.class))),
                        (Storage)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "remote",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        Storage.class))),
                        (ConfigSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigSource.class))),
                        (ConfigHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigHolder3.class))),
                        (UpdateChecker)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        UpdateChecker.class))),
                        (DownloadQueue)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        DownloadQueue.class))),
                        (CookieStore)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CookieStore.class))),
                        (Clock2)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        Clock2.class))),
                        (ScheduleProvider)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ScheduleProvider.class))));
            case 20:
                // Takes the empty-qualified ConfigHolder3 and a literal 0 as its second argument.
                // Case 3 resolves a PolicyConfigProvider under the "ad_req" qualifier rather than
                // the empty one.
                return new PolicyConfigProvider(
                        (ConfigHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigHolder3.class))),
                        0);
            case 21:
                // Single-argument branch that builds the store around the NetworkClient resolved
                // under the empty qualifier.
                return new CampaignStateStore(
                        (NetworkClient)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        NetworkClient.class))));
            case 22:
                {
                    ScopeProvider scopeProvider =
                            (ScopeProvider)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            ScopeProvider.class)));
                    SdkCoroutineContext sdkContext =
                            (SdkCoroutineContext)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "sdk",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            SdkCoroutineContext.class)));
                    CoroutineContext job =
                            (Job)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "public_job",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            Job.class)));
                    // Another copy of the scope pattern from cases 4 and 13. The only difference
                    // is the name "ad_refresh_scope".
                    return CoroutineRunner.create(
                            job.plus(scopeProvider.coroutineContext)
                                    .plus(new NamedCoroutineContext("ad_refresh_scope"))
                                    .plus(sdkContext));
                }
            case 23:
                // Wraps the ConsentOptionFactory resolved under the empty qualifier in a
                // ConsentProviderRef.
                return new ConsentProviderRef(
                        (ConsentOptionFactory)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConsentOptionFactory.class))));
            case 24:
                // Four empty-qualified arguments, in this order: AppState, LifecycleSource,
                // AdvertisingIdFetcher and ConfigHolder3. AdvertisingIdFetcher is the object case
                // 1 constructs.
                return new DeviceInfoProvider(
                        (AppState)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        AppState.class))),
                        (LifecycleSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        LifecycleSource.class))),
                        (AdvertisingIdFetcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        AdvertisingIdFetcher.class))),
                        (ConfigHolder3)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ConfigHolder3.class))));
            case 25:
                // The sender receives its dispatcher from "default_dispatcher", while the two
                // other arguments use the empty qualifier.
                return new DiagnosticSender(
                        (ExperimentSource)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ExperimentSource.class))),
                        (DiagnosticEventFactory)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        DiagnosticEventFactory.class))),
                        (CoroutineDispatcher)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "default_dispatcher",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        CoroutineDispatcher.class))));
            case 26:
                // Single-argument branch that passes the ExperimentConfig binding to
                // ExperimentSetup.
                return new ExperimentSetup(
                        (ExperimentConfig)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        ExperimentConfig.class))));
            case 27:
                // Single-argument branch: AdsManager is built from the PlatformInfo resolved under
                // the empty qualifier.
                return new AdsManager(
                        (PlatformInfo)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        PlatformInfo.class))));
            case 28:
                // Combines the MemoryStore that case 0 constructs with PlatformInfo, which case 27
                // also resolves, both under the empty qualifier.
                return new RequestData(
                        (MemoryStore)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        MemoryStore.class))),
                        (PlatformInfo)
                                billingConnection.resolve(
                                        new ServiceKey(
                                                "",
                                                Reflection.instance.getOrCreateKotlinClass(
                                                        PlatformInfo.class))));
            // Reached for every kind outside 0 through 28. For example, kind 29 or kind -1 both
            // produce the "lifecycle_scope" scope rather than an error.
            default:
                {
                    ScopeProvider scopeProvider =
                            (ScopeProvider)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            ScopeProvider.class)));
                    SdkCoroutineContext sdkContext =
                            (SdkCoroutineContext)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "sdk",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            SdkCoroutineContext.class)));
                    CoroutineContext job =
                            (Job)
                                    billingConnection.resolve(
                                            new ServiceKey(
                                                    "public_job",
                                                    Reflection.instance.getOrCreateKotlinClass(
                                                            Job.class)));
                    // Built the same way as the other job-based scopes: "public_job" first, then
                    // the scope provider's context, then the name "lifecycle_scope", then the
                    // "sdk" context. Later elements take precedence on shared keys.
                    return CoroutineRunner.create(
                            job.plus(scopeProvider.coroutineContext)
                                    .plus(new NamedCoroutineContext("lifecycle_scope"))
                                    .plus(sdkContext));
                }
        }
    }

    /**
     * Alternative constructor with kind as the last parameter. It stores kind and the connection
     * in the same two fields as the first constructor, so invoke behaves the same whichever
     * constructor created the instance.
     */
    public DependencyFactory(ModuleScope module, BillingConnection billingConnection, int i) {
        this.kind = i;
        this.connection = billingConnection;
    }
}
