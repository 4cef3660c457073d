/*
 * Builds one BillingConnection when the class loads and fills it with factory objects. Each
 * factory is registered under a ServiceKey made of a qualifier string and a TypeRefs.of class
 * reference. The static initializer creates the connection, passes it to registerDefinitions, and
 * only afterwards assigns it to the final static field module. registerDefinitions creates one
 * DefaultDefinition and shares it among most factories built up to the NativeConfiguration entry;
 * the factories after that are built from an integer, the connection, or both. Before register
 * receives a factory, Providers.of or ScopedProviders.of wraps it, so an entry is set by its key,
 * its wrapper, its factory class and that class's integer.
 */
package unnamed;

import quasavel.v1.NativeConfigurationOuterClass.NativeConfiguration;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Holds no instance state. Both static fields are set during class initialization, in the order
 * they appear, and nothing here changes them afterwards.
 */
public final class ServiceModules {
    /**
     * Static initializers run in textual order, so this field is filled before the static block
     * builds module. The object comes from the implicit no-argument constructor, and the class
     * declares no instance fields for it to carry.
     */
    public static final ServiceModules instance = new ServiceModules();
    /**
     * This field is final and has no initializer, so the static block below is its only
     * assignment. Another thread that touches ServiceModules waits for class initialization to
     * finish, so it sees the field only after registration has completed.
     */
    public static final BillingConnection module;

    static {
        // The connection is built into a local variable first, and the field is assigned only at
        // the end of the block. The integer 7 is passed straight to the BillingConnection
        // constructor, and nothing in this class reads it back.
        BillingConnection built = new BillingConnection(7);
        // Registration runs while the static field is still unassigned, so code on this thread
        // that reads ServiceModules.module during this call would see null. The factories avoid
        // this because they receive the connection through the method parameter, which is the
        // already-constructed local.
        registerDefinitions(built);
        // The field is assigned only after registerDefinitions returns. If registration throws,
        // this line never runs and class initialization fails with an error, rather than the field
        // exposing a partly filled connection.
        module = built;
    }

    // Registers every definition of this module under its qualifier and type.
    public static final void registerDefinitions(BillingConnection module) {
        // Each call to this method makes exactly one DefaultDefinition and passes the same
        // reference to every factory constructor that takes it. All of those constructors come
        // before the NativeConfiguration entry, and none after it. Two connections filled by two
        // separate calls therefore never share this object. The 18 goes straight into its
        // constructor.
        DefaultDefinition defaultDefinition = new DefaultDefinition(18);

        // This first factory uses the one-argument ObjectFactory2 shape and gets no
        // DefaultDefinition, unlike the dispatcher factories just below. Across the whole method,
        // ObjectFactory2 receives each integer from 5 to 29 exactly once, in either shape.
        ObjectFactory2 beanDefinition = new ObjectFactory2(5);
        // A key is built from two parts, for example the qualifier "" plus
        // TypeRefs.of(ConfigSource.class). Many later keys use this same empty qualifier, so among
        // those keys the class reference is the only part that varies.
        ServiceKey mainKey = new ServiceKey("", TypeRefs.of(ConfigSource.class));
        // Nothing in this method checks whether a key was already registered. Calling
        // registerDefinitions twice on the same connection therefore hands register every key a
        // second time, and what happens then depends on register alone.
        module.register(mainKey, Providers.of(beanDefinition));

        ObjectFactory2 beanDefinition2 = new ObjectFactory2(defaultDefinition, 6);
        // The three CoroutineDispatcher keys share one type reference. The qualifiers
        // main_dispatcher, default_dispatcher and io_dispatcher are the only part of these keys
        // that differs. All three factories use the two-argument ObjectFactory2 shape with the
        // shared DefaultDefinition, and take 6, 12 and 16.
        ServiceKey mainKey2 = new ServiceKey("main_dispatcher", TypeRefs.of(CoroutineDispatcher.class));
        // The argument Providers.of(beanDefinition2) is evaluated before register runs. The
        // connection therefore receives the wrapper object rather than the bare factory, and
        // swapping the wrapper call changes what is stored without touching the factory.
        module.register(mainKey2, Providers.of(beanDefinition2));

        ObjectFactory2 beanDefinition3 = new ObjectFactory2(defaultDefinition, 12);
        ServiceKey mainKey3 = new ServiceKey("default_dispatcher", TypeRefs.of(CoroutineDispatcher.class));
        module.register(mainKey3, Providers.of(beanDefinition3));

        ObjectFactory2 beanDefinition4 = new ObjectFactory2(defaultDefinition, 16);
        ServiceKey mainKey4 = new ServiceKey("io_dispatcher", TypeRefs.of(CoroutineDispatcher.class));
        module.register(mainKey4, Providers.of(beanDefinition4));

        ObjectFactory2 beanDefinition5 = new ObjectFactory2(defaultDefinition, 19);
        // ExperimentConfig is keyed by type alone and built by ObjectFactory2 with 19. The value
        // 19 also reappears with ComponentFactory2, ServiceFactory3, ServiceFactory,
        // ServiceFactory2, LazyInstanceFactory, DependencyFactory and ServiceFactory6. A number
        // therefore pins down a factory only together with its class.
        ServiceKey mainKey5 = new ServiceKey("", TypeRefs.of(ExperimentConfig.class));
        module.register(mainKey5, Providers.of(beanDefinition5));

        // DependencyFactory has two constructor shapes: (defaultDefinition, module, n) here and
        // (n, module) further down, where the integer moves to the front. The three-argument shape
        // takes 4, 13, 22 and 29. Across both shapes, the method passes each value from 0 to 29
        // exactly once.
        DependencyFactory scopeDefinition = new DependencyFactory(defaultDefinition, module, 4);
        ServiceKey mainKey6 = new ServiceKey("init_scope", TypeRefs.of(CoroutineScope.class));
        // init_scope is the first of eleven CoroutineScope keys, running through omid_scope, and
        // each of them goes through ScopedProviders.of. The Job key public_job that follows also
        // uses ScopedProviders.of. The wrapper is chosen per entry at the call site, not by the
        // factory class.
        module.register(mainKey6, ScopedProviders.of(scopeDefinition));

        DependencyFactory scopeDefinition2 = new DependencyFactory(defaultDefinition, module, 13);
        ServiceKey mainKey7 = new ServiceKey("load_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey7, ScopedProviders.of(scopeDefinition2));

        DependencyFactory scopeDefinition3 = new DependencyFactory(defaultDefinition, module, 22);
        ServiceKey mainKey8 = new ServiceKey("ad_refresh_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey8, ScopedProviders.of(scopeDefinition3));

        // ServiceFactory's three-argument shape appears for show_scope, transaction_scope and
        // get_token_scope, with the integers 2, 11 and 23. Those values are not used again by the
        // later (n, module) ServiceFactory entries.
        ServiceFactory scopeDefinition4 = new ServiceFactory(defaultDefinition, module, 2);
        ServiceKey mainKey9 = new ServiceKey("show_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey9, ScopedProviders.of(scopeDefinition4));

        ServiceFactory scopeDefinition5 = new ServiceFactory(defaultDefinition, module, 11);
        ServiceKey mainKey10 = new ServiceKey("transaction_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey10, ScopedProviders.of(scopeDefinition5));

        // ComponentFactory2 takes 19 here, and 11 and 22 for two privacy entries below. It takes
        // every other value from 0 to 28 in its (n, module) shape later on. No ComponentFactory2
        // in this method receives 29, and none receives the same integer twice.
        ComponentFactory2 scopeDefinition6 = new ComponentFactory2(defaultDefinition, module, 19);
        ServiceKey mainKey11 = new ServiceKey("ilrd_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey11, ScopedProviders.of(scopeDefinition6));

        DependencyFactory scopeDefinition7 = new DependencyFactory(defaultDefinition, module, 29);
        ServiceKey mainKey12 = new ServiceKey("lifecycle_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey12, ScopedProviders.of(scopeDefinition7));

        ServiceFactory scopeDefinition8 = new ServiceFactory(defaultDefinition, module, 23);
        ServiceKey mainKey13 = new ServiceKey("get_token_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey13, ScopedProviders.of(scopeDefinition8));

        // ServiceFactory2 takes 5, 17 and 27 in its three-argument shape for the offerwall,
        // coherence and omid scopes. The (n, module) uses further down fill in every remaining
        // value from 0 to 29 without repeats.
        ServiceFactory2 scopeDefinition9 = new ServiceFactory2(defaultDefinition, module, 5);
        ServiceKey mainKey14 = new ServiceKey("offerwall_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey14, ScopedProviders.of(scopeDefinition9));

        ServiceFactory2 scopeDefinition10 = new ServiceFactory2(defaultDefinition, module, 17);
        ServiceKey mainKey15 = new ServiceKey("coherence_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey15, ScopedProviders.of(scopeDefinition10));

        ServiceFactory2 scopeDefinition11 = new ServiceFactory2(defaultDefinition, module, 27);
        ServiceKey mainKey16 = new ServiceKey("omid_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey16, ScopedProviders.of(scopeDefinition11));

        // public_job is the only key whose type reference is Job. It is built by ServiceFactory3
        // with the shared DefaultDefinition and 8, and it is wrapped by ScopedProviders.of like
        // the scope keys before it.
        ServiceFactory3 scopeDefinition12 = new ServiceFactory3(defaultDefinition, module, 8);
        ServiceKey mainKey17 = new ServiceKey("public_job", TypeRefs.of(Job.class));
        module.register(mainKey17, ScopedProviders.of(scopeDefinition12));

        // This is the same ServiceFactory3 class as the line above, but in the (n, module) shape
        // with the integer first and no DefaultDefinition. Across both shapes, ServiceFactory3
        // receives each value from 0 to 29 once. gateway_cache.pb is registered only for
        // ConfigWrapper.
        ServiceFactory3 beanDefinition6 = new ServiceFactory3(19, module);
        ServiceKey mainKey18 = new ServiceKey("gateway_cache.pb", TypeRefs.of(ConfigWrapper.class));
        module.register(mainKey18, Providers.of(beanDefinition6));

        ServiceFactory3 beanDefinition7 = new ServiceFactory3(defaultDefinition, module, 29);
        // The qualifiers privacy.pb, privacy_fsm.pb, native_configuration.pb, glinfo.pb and
        // iap_transaction.pb each appear twice: once with ConfigMessage and once with
        // ConfigWrapper. Within each pair the qualifier string is identical, so the type reference
        // is what separates the two keys. This ConfigMessage half uses ServiceFactory3 with 29.
        ServiceKey mainKey19 = new ServiceKey("privacy.pb", TypeRefs.of(ConfigMessage.class));
        module.register(mainKey19, Providers.of(beanDefinition7));

        // The ConfigWrapper half of the privacy.pb pair comes from ComponentFactory2 with 11. Its
        // ConfigMessage half comes from a different class, so editing one factory leaves the other
        // entry of the pair untouched.
        ComponentFactory2 beanDefinition8 = new ComponentFactory2(defaultDefinition, module, 11);
        ServiceKey mainKey20 = new ServiceKey("privacy.pb", TypeRefs.of(ConfigWrapper.class));
        module.register(mainKey20, Providers.of(beanDefinition8));

        ComponentFactory2 beanDefinition9 = new ComponentFactory2(defaultDefinition, module, 22);
        // The privacy_fsm.pb pair is also split across two classes. The ConfigMessage entry comes
        // from ComponentFactory2 with 22, and the ConfigWrapper entry on the next registration
        // comes from ServiceFactory6 with 4.
        ServiceKey mainKey21 = new ServiceKey("privacy_fsm.pb", TypeRefs.of(ConfigMessage.class));
        module.register(mainKey21, Providers.of(beanDefinition9));

        // ServiceFactory6 uses its three-argument shape three times, with 4, 15 and 26, and all
        // three are for .pb keys. Its later (n, module) entries cover every other value from 0 to
        // 29, each once.
        ServiceFactory6 beanDefinition10 = new ServiceFactory6(defaultDefinition, module, 4);
        ServiceKey mainKey22 = new ServiceKey("privacy_fsm.pb", TypeRefs.of(ConfigWrapper.class));
        module.register(mainKey22, Providers.of(beanDefinition10));

        ServiceFactory6 beanDefinition11 = new ServiceFactory6(defaultDefinition, module, 15);
        // Both native_configuration.pb entries come from ServiceFactory6: 15 for ConfigMessage and
        // 26 for ConfigWrapper. The NativeConfiguration class keyed further down with an empty
        // qualifier is a separate entry with its own ObjectFactory2.
        ServiceKey mainKey23 = new ServiceKey("native_configuration.pb", TypeRefs.of(ConfigMessage.class));
        module.register(mainKey23, Providers.of(beanDefinition11));

        ServiceFactory6 beanDefinition12 = new ServiceFactory6(defaultDefinition, module, 26);
        ServiceKey mainKey24 = new ServiceKey("native_configuration.pb", TypeRefs.of(ConfigWrapper.class));
        module.register(mainKey24, Providers.of(beanDefinition12));

        // LazyInstanceFactory switches shape through this stretch. It takes 1, 2, 4 to 8 and 10
        // with the shared DefaultDefinition, while 3 is built in the (n, module) shape for
        // RemoteSettings. Across the method this class uses each value from 0 to 29 once, and 0
        // comes last.
        LazyInstanceFactory beanDefinition13 = new LazyInstanceFactory(defaultDefinition, module, 1);
        ServiceKey mainKey25 = new ServiceKey("glinfo.pb", TypeRefs.of(ConfigMessage.class));
        module.register(mainKey25, Providers.of(beanDefinition13));

        // Both halves of the glinfo.pb pair come from LazyInstanceFactory, with the consecutive
        // values 1 and 2. Both halves of the iap_transaction.pb pair below come from the same
        // class, with 4 and 5.
        LazyInstanceFactory beanDefinition14 = new LazyInstanceFactory(defaultDefinition, module, 2);
        ServiceKey mainKey26 = new ServiceKey("glinfo.pb", TypeRefs.of(ConfigWrapper.class));
        module.register(mainKey26, Providers.of(beanDefinition14));

        // RemoteSettings sits among the .pb entries, but it is keyed by type with the empty
        // qualifier and its factory gets no DefaultDefinition. Moving this entry therefore does
        // not change which factories share that object.
        LazyInstanceFactory beanDefinition15 = new LazyInstanceFactory(3, module);
        ServiceKey mainKey27 = new ServiceKey("", TypeRefs.of(RemoteSettings.class));
        module.register(mainKey27, Providers.of(beanDefinition15));

        LazyInstanceFactory beanDefinition16 = new LazyInstanceFactory(defaultDefinition, module, 4);
        ServiceKey mainKey28 = new ServiceKey("iap_transaction.pb", TypeRefs.of(ConfigMessage.class));
        module.register(mainKey28, Providers.of(beanDefinition16));

        LazyInstanceFactory beanDefinition17 = new LazyInstanceFactory(defaultDefinition, module, 5);
        ServiceKey mainKey29 = new ServiceKey("iap_transaction.pb", TypeRefs.of(ConfigWrapper.class));
        module.register(mainKey29, Providers.of(beanDefinition17));

        LazyInstanceFactory beanDefinition18 = new LazyInstanceFactory(defaultDefinition, module, 6);
        // webview_config.pb is registered only for ConfigMessage; no ConfigWrapper key in this
        // method uses this qualifier. gateway_cache.pb is the mirror case, with only a
        // ConfigWrapper key.
        ServiceKey mainKey30 = new ServiceKey("webview_config.pb", TypeRefs.of(ConfigMessage.class));
        module.register(mainKey30, Providers.of(beanDefinition18));

        LazyInstanceFactory beanDefinition19 = new LazyInstanceFactory(defaultDefinition, module, 7);
        // PUBLIC, PRIVATE and MEMORY are three qualifiers on the same ConfigHolder2 type, built by
        // LazyInstanceFactory with 7, 8 and 10. The value 9 for this class is used much later, for
        // MediaCache.
        ServiceKey mainKey31 = new ServiceKey("PUBLIC", TypeRefs.of(ConfigHolder2.class));
        module.register(mainKey31, Providers.of(beanDefinition19));

        LazyInstanceFactory beanDefinition20 = new LazyInstanceFactory(defaultDefinition, module, 8);
        ServiceKey mainKey32 = new ServiceKey("PRIVATE", TypeRefs.of(ConfigHolder2.class));
        module.register(mainKey32, Providers.of(beanDefinition20));

        LazyInstanceFactory beanDefinition21 = new LazyInstanceFactory(defaultDefinition, module, 10);
        ServiceKey mainKey33 = new ServiceKey("MEMORY", TypeRefs.of(ConfigHolder2.class));
        module.register(mainKey33, Providers.of(beanDefinition21));

        // This is the last factory built with the shared DefaultDefinition: ObjectFactory2 with
        // 13. Every factory created after this point is built from an integer, the connection, or
        // both.
        ObjectFactory2 beanDefinition22 = new ObjectFactory2(defaultDefinition, 13);
        // The key type is the NativeConfiguration message class imported from quasavel. It
        // is registered with no file-name qualifier, unlike the "native_configuration.pb" keys
        // above.
        ServiceKey mainKey34 = new ServiceKey("", TypeRefs.of(NativeConfiguration.class));
        module.register(mainKey34, Providers.of(beanDefinition22));

        // From here on, ObjectFactory2 is constructed from the integer alone. It receives neither
        // the DefaultDefinition nor the connection, unlike LazyInstanceFactory and
        // DependencyFactory, which are handed the module.
        ObjectFactory2 beanDefinition23 = new ObjectFactory2(14);
        ServiceKey mainKey35 = new ServiceKey("", TypeRefs.of(XeHolder.class));
        module.register(mainKey35, Providers.of(beanDefinition23));

        ObjectFactory2 beanDefinition24 = new ObjectFactory2(15);
        ServiceKey mainKey36 = new ServiceKey("", TypeRefs.of(CronetProviderInfo.class));
        module.register(mainKey36, Providers.of(beanDefinition24));

        // HttpClientResolver and HttpClient2 take the consecutive LazyInstanceFactory values 11
        // and 12, and both are keyed by type with the empty qualifier.
        LazyInstanceFactory beanDefinition25 = new LazyInstanceFactory(11, module);
        ServiceKey mainKey37 = new ServiceKey("", TypeRefs.of(HttpClientResolver.class));
        module.register(mainKey37, Providers.of(beanDefinition25));

        LazyInstanceFactory beanDefinition26 = new LazyInstanceFactory(12, module);
        ServiceKey mainKey38 = new ServiceKey("", TypeRefs.of(HttpClient2.class));
        module.register(mainKey38, Providers.of(beanDefinition26));

        // QualityChecker is an empty-qualifier entry wrapped by ScopedProviders.of, while its
        // neighbours use Providers.of. It is one of three LazyInstanceFactory entries with that
        // wrapper; the others are MediaCache and UxController further down. The wrapper has to be
        // read per line rather than inferred from the factory class.
        LazyInstanceFactory scopeDefinition13 = new LazyInstanceFactory(13, module);
        ServiceKey mainKey39 = new ServiceKey("", TypeRefs.of(QualityChecker.class));
        module.register(mainKey39, ScopedProviders.of(scopeDefinition13));

        LazyInstanceFactory beanDefinition27 = new LazyInstanceFactory(14, module);
        ServiceKey mainKey40 = new ServiceKey("", TypeRefs.of(LoggerBridge.class));
        module.register(mainKey40, Providers.of(beanDefinition27));

        ObjectFactory2 beanDefinition28 = new ObjectFactory2(17);
        ServiceKey mainKey41 = new ServiceKey("", TypeRefs.of(OzHandler.class));
        module.register(mainKey41, Providers.of(beanDefinition28));

        LazyInstanceFactory beanDefinition29 = new LazyInstanceFactory(16, module);
        ServiceKey mainKey42 = new ServiceKey("", TypeRefs.of(ConsentStore.class));
        module.register(mainKey42, Providers.of(beanDefinition29));

        LazyInstanceFactory beanDefinition30 = new LazyInstanceFactory(17, module);
        ServiceKey mainKey43 = new ServiceKey("", TypeRefs.of(BiddingVendor.class));
        module.register(mainKey43, Providers.of(beanDefinition30));

        LazyInstanceFactory beanDefinition31 = new LazyInstanceFactory(18, module);
        ServiceKey mainKey44 = new ServiceKey("", TypeRefs.of(CachingVendor.class));
        module.register(mainKey44, Providers.of(beanDefinition31));

        // ScopedFactoryI is the only constructor here that takes the connection before the
        // integer, and it is built just once, with 1. Its entry uses Providers.of despite the
        // class name.
        ScopedFactoryI beanDefinition32 = new ScopedFactoryI(module, 1);
        ServiceKey mainKey45 = new ServiceKey("", TypeRefs.of(KeyStore.class));
        module.register(mainKey45, Providers.of(beanDefinition32));

        LazyInstanceFactory beanDefinition33 = new LazyInstanceFactory(19, module);
        ServiceKey mainKey46 = new ServiceKey("", TypeRefs.of(TrackingStore.class));
        module.register(mainKey46, Providers.of(beanDefinition33));

        LazyInstanceFactory beanDefinition34 = new LazyInstanceFactory(20, module);
        ServiceKey mainKey47 = new ServiceKey("", TypeRefs.of(UiConfig.class));
        module.register(mainKey47, Providers.of(beanDefinition34));

        LazyInstanceFactory beanDefinition35 = new LazyInstanceFactory(21, module);
        ServiceKey mainKey48 = new ServiceKey("", TypeRefs.of(NetworkZone.class));
        module.register(mainKey48, Providers.of(beanDefinition35));

        ObjectFactory2 beanDefinition36 = new ObjectFactory2(18);
        ServiceKey mainKey49 = new ServiceKey("", TypeRefs.of(WebLoader.class));
        module.register(mainKey49, Providers.of(beanDefinition36));

        LazyInstanceFactory beanDefinition37 = new LazyInstanceFactory(22, module);
        ServiceKey mainKey50 = new ServiceKey("", TypeRefs.of(ConsentOptionFactory.class));
        module.register(mainKey50, Providers.of(beanDefinition37));

        LazyInstanceFactory beanDefinition38 = new LazyInstanceFactory(23, module);
        ServiceKey mainKey51 = new ServiceKey("", TypeRefs.of(LayoutHolder.class));
        module.register(mainKey51, Providers.of(beanDefinition38));

        LazyInstanceFactory beanDefinition39 = new LazyInstanceFactory(25, module);
        ServiceKey mainKey52 = new ServiceKey("", TypeRefs.of(StorageUnit.class));
        module.register(mainKey52, Providers.of(beanDefinition39));

        ObjectFactory2 beanDefinition40 = new ObjectFactory2(20);
        ServiceKey mainKey53 = new ServiceKey("", TypeRefs.of(AppStateMonitor.class));
        module.register(mainKey53, Providers.of(beanDefinition40));

        LazyInstanceFactory beanDefinition41 = new LazyInstanceFactory(26, module);
        ServiceKey mainKey54 = new ServiceKey("", TypeRefs.of(UserOptions.class));
        module.register(mainKey54, Providers.of(beanDefinition41));

        LazyInstanceFactory beanDefinition42 = new LazyInstanceFactory(27, module);
        ServiceKey mainKey55 = new ServiceKey("", TypeRefs.of(KeyDerivation.class));
        module.register(mainKey55, Providers.of(beanDefinition42));

        LazyInstanceFactory beanDefinition43 = new LazyInstanceFactory(28, module);
        // OpenSession is keyed twice, and the entries differ only by qualifier. The local entry
        // here comes from LazyInstanceFactory with 28.
        ServiceKey mainKey56 = new ServiceKey("local", TypeRefs.of(OpenSession.class));
        module.register(mainKey56, Providers.of(beanDefinition43));

        ObjectFactory2 beanDefinition44 = new ObjectFactory2(21);
        ServiceKey mainKey57 = new ServiceKey("", TypeRefs.of(CookieStore.class));
        module.register(mainKey57, Providers.of(beanDefinition44));

        LazyInstanceFactory beanDefinition45 = new LazyInstanceFactory(29, module);
        ServiceKey mainKey58 = new ServiceKey("", TypeRefs.of(SessionStateTracker.class));
        module.register(mainKey58, Providers.of(beanDefinition45));

        ObjectFactory2 beanDefinition46 = new ObjectFactory2(22);
        ServiceKey mainKey59 = new ServiceKey("", TypeRefs.of(TextBuffer.class));
        module.register(mainKey59, Providers.of(beanDefinition46));

        // The (n, module) DependencyFactory run starts at 0 and climbs with gaps. The gaps are
        // filled by the four three-argument uses above and by 3, 2, 11 and 20 later in the method,
        // which together bring the class to each of 0 to 29 once.
        DependencyFactory beanDefinition47 = new DependencyFactory(0, module);
        ServiceKey mainKey60 = new ServiceKey("", TypeRefs.of(DeviceView.class));
        module.register(mainKey60, Providers.of(beanDefinition47));

        DependencyFactory beanDefinition48 = new DependencyFactory(1, module);
        ServiceKey mainKey61 = new ServiceKey("", TypeRefs.of(AdvertisingIdFetcher.class));
        module.register(mainKey61, Providers.of(beanDefinition48));

        DependencyFactory beanDefinition49 = new DependencyFactory(5, module);
        // The remote OpenSession entry comes from DependencyFactory with 5, a different class from
        // the LazyInstanceFactory behind local. Changing the construction of one leaves the other
        // unaffected.
        ServiceKey mainKey62 = new ServiceKey("remote", TypeRefs.of(OpenSession.class));
        module.register(mainKey62, Providers.of(beanDefinition49));

        DependencyFactory beanDefinition50 = new DependencyFactory(6, module);
        ServiceKey mainKey63 = new ServiceKey("", TypeRefs.of(TimeoutConfig.class));
        module.register(mainKey63, Providers.of(beanDefinition50));

        DependencyFactory beanDefinition51 = new DependencyFactory(7, module);
        // The qualifier glinfo has no .pb suffix, so its string matches neither glinfo.pb entry
        // above. It is attached to a different type, GlRendererQuery.
        ServiceKey mainKey64 = new ServiceKey("glinfo", TypeRefs.of(GlRendererQuery.class));
        module.register(mainKey64, Providers.of(beanDefinition51));

        DependencyFactory beanDefinition52 = new DependencyFactory(8, module);
        ServiceKey mainKey65 = new ServiceKey("", TypeRefs.of(RemoteConfig.class));
        module.register(mainKey65, Providers.of(beanDefinition52));

        DependencyFactory beanDefinition53 = new DependencyFactory(9, module);
        ServiceKey mainKey66 = new ServiceKey("", TypeRefs.of(ConfigStore.class));
        module.register(mainKey66, Providers.of(beanDefinition53));

        ObjectFactory2 beanDefinition54 = new ObjectFactory2(23);
        ServiceKey mainKey67 = new ServiceKey("", TypeRefs.of(DeveloperConsentBuilder.class));
        module.register(mainKey67, Providers.of(beanDefinition54));

        ObjectFactory2 beanDefinition55 = new ObjectFactory2(24);
        ServiceKey mainKey68 = new ServiceKey("", TypeRefs.of(OptionsHolder.class));
        module.register(mainKey68, Providers.of(beanDefinition55));

        ObjectFactory2 beanDefinition56 = new ObjectFactory2(25);
        ServiceKey mainKey69 = new ServiceKey("", TypeRefs.of(MetricsCollector.class));
        module.register(mainKey69, Providers.of(beanDefinition56));

        DependencyFactory beanDefinition57 = new DependencyFactory(10, module);
        // optimistic_scope and device_info_scope are CoroutineScope keys like the scope entries at
        // the top. Both are passed through Providers.of instead of ScopedProviders.of, so their
        // wrapper differs from every earlier scope key.
        ServiceKey mainKey70 = new ServiceKey("optimistic_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey70, Providers.of(beanDefinition57));

        DependencyFactory beanDefinition58 = new DependencyFactory(12, module);
        ServiceKey mainKey71 = new ServiceKey("device_info_scope", TypeRefs.of(CoroutineScope.class));
        module.register(mainKey71, Providers.of(beanDefinition58));

        DependencyFactory beanDefinition59 = new DependencyFactory(14, module);
        ServiceKey mainKey72 = new ServiceKey("", TypeRefs.of(SdkCore.class));
        module.register(mainKey72, Providers.of(beanDefinition59));

        DependencyFactory beanDefinition60 = new DependencyFactory(15, module);
        ServiceKey mainKey73 = new ServiceKey("", TypeRefs.of(HeaderBuilder.class));
        module.register(mainKey73, Providers.of(beanDefinition60));

        DependencyFactory beanDefinition61 = new DependencyFactory(16, module);
        ServiceKey mainKey74 = new ServiceKey("", TypeRefs.of(BillingClientWrapper.class));
        module.register(mainKey74, Providers.of(beanDefinition61));

        DependencyFactory beanDefinition62 = new DependencyFactory(17, module);
        ServiceKey mainKey75 = new ServiceKey("", TypeRefs.of(MetricsTracker.class));
        module.register(mainKey75, Providers.of(beanDefinition62));

        DependencyFactory beanDefinition63 = new DependencyFactory(18, module);
        ServiceKey mainKey76 = new ServiceKey("", TypeRefs.of(XmlParser.class));
        module.register(mainKey76, Providers.of(beanDefinition63));

        ObjectFactory2 beanDefinition64 = new ObjectFactory2(26);
        ServiceKey mainKey77 = new ServiceKey("", TypeRefs.of(SourceWrapper.class));
        module.register(mainKey77, Providers.of(beanDefinition64));

        DependencyFactory beanDefinition65 = new DependencyFactory(19, module);
        ServiceKey mainKey78 = new ServiceKey("", TypeRefs.of(FileResult.class));
        module.register(mainKey78, Providers.of(beanDefinition65));

        ObjectFactory2 beanDefinition66 = new ObjectFactory2(27);
        ServiceKey mainKey79 = new ServiceKey("", TypeRefs.of(ResourceSource.class));
        module.register(mainKey79, Providers.of(beanDefinition66));

        ObjectFactory2 beanDefinition67 = new ObjectFactory2(28);
        ServiceKey mainKey80 = new ServiceKey("", TypeRefs.of(OfferRequest.class));
        module.register(mainKey80, Providers.of(beanDefinition67));

        DependencyFactory beanDefinition68 = new DependencyFactory(21, module);
        ServiceKey mainKey81 = new ServiceKey("", TypeRefs.of(CampaignStateStore.class));
        module.register(mainKey81, Providers.of(beanDefinition68));

        DependencyFactory beanDefinition69 = new DependencyFactory(23, module);
        ServiceKey mainKey82 = new ServiceKey("", TypeRefs.of(ConsentProviderRef.class));
        module.register(mainKey82, Providers.of(beanDefinition69));

        DependencyFactory beanDefinition70 = new DependencyFactory(24, module);
        ServiceKey mainKey83 = new ServiceKey("", TypeRefs.of(DeviceInfoProvider.class));
        module.register(mainKey83, Providers.of(beanDefinition70));

        DependencyFactory beanDefinition71 = new DependencyFactory(25, module);
        ServiceKey mainKey84 = new ServiceKey("", TypeRefs.of(DiagnosticSender.class));
        module.register(mainKey84, Providers.of(beanDefinition71));

        DependencyFactory beanDefinition72 = new DependencyFactory(26, module);
        ServiceKey mainKey85 = new ServiceKey("", TypeRefs.of(TimeUtil.class));
        module.register(mainKey85, Providers.of(beanDefinition72));

        ObjectFactory2 beanDefinition73 = new ObjectFactory2(29);
        ServiceKey mainKey86 = new ServiceKey("", TypeRefs.of(PlatformInfo.class));
        module.register(mainKey86, Providers.of(beanDefinition73));

        DependencyFactory beanDefinition74 = new DependencyFactory(27, module);
        ServiceKey mainKey87 = new ServiceKey("", TypeRefs.of(AdsManager.class));
        module.register(mainKey87, Providers.of(beanDefinition74));

        DependencyFactory beanDefinition75 = new DependencyFactory(28, module);
        ServiceKey mainKey88 = new ServiceKey("", TypeRefs.of(RequestData.class));
        module.register(mainKey88, Providers.of(beanDefinition75));

        // ServiceFactory's first (n, module) run starts here at 0. Across all its shapes in this
        // method, this class receives every value from 0 to 29 except 12, with no value repeated.
        ServiceFactory beanDefinition76 = new ServiceFactory(0, module);
        ServiceKey mainKey89 = new ServiceKey("", TypeRefs.of(ViewHolderFactory.class));
        module.register(mainKey89, Providers.of(beanDefinition76));

        ServiceFactory beanDefinition77 = new ServiceFactory(1, module);
        ServiceKey mainKey90 = new ServiceKey("", TypeRefs.of(AppContext.class));
        module.register(mainKey90, Providers.of(beanDefinition77));

        // ObjectFactory is built from the integer alone and receives neither the connection nor
        // the DefaultDefinition. Across the method it takes each value from 0 to 9 once, and its
        // entries are scattered among other factory classes below.
        ObjectFactory beanDefinition78 = new ObjectFactory(0);
        ServiceKey mainKey91 = new ServiceKey("", TypeRefs.of(BackoffPolicy.class));
        module.register(mainKey91, Providers.of(beanDefinition78));

        ObjectFactory beanDefinition79 = new ObjectFactory(1);
        ServiceKey mainKey92 = new ServiceKey("", TypeRefs.of(ValidationRule.class));
        module.register(mainKey92, Providers.of(beanDefinition79));

        ObjectFactory beanDefinition80 = new ObjectFactory(2);
        ServiceKey mainKey93 = new ServiceKey("", TypeRefs.of(EventChannelHolder.class));
        module.register(mainKey93, Providers.of(beanDefinition80));

        ServiceFactory beanDefinition81 = new ServiceFactory(3, module);
        ServiceKey mainKey94 = new ServiceKey("", TypeRefs.of(HttpQueue.class));
        module.register(mainKey94, Providers.of(beanDefinition81));

        ObjectFactory beanDefinition82 = new ObjectFactory(3);
        ServiceKey mainKey95 = new ServiceKey("", TypeRefs.of(AppConfig.class));
        module.register(mainKey95, Providers.of(beanDefinition82));

        ServiceFactory beanDefinition83 = new ServiceFactory(4, module);
        ServiceKey mainKey96 = new ServiceKey("", TypeRefs.of(ZipExtractor.class));
        module.register(mainKey96, Providers.of(beanDefinition83));

        ServiceFactory beanDefinition84 = new ServiceFactory(5, module);
        ServiceKey mainKey97 = new ServiceKey("", TypeRefs.of(BitmapMapper.class));
        module.register(mainKey97, Providers.of(beanDefinition84));

        // CacheEntry, QueryTracker, BundleWrapper and WindowManager take the consecutive
        // ServiceFactory values 7 to 10 and are all wrapped by ScopedProviders.of. The
        // ServiceFactory entries on either side use Providers.of.
        ServiceFactory scopeDefinition14 = new ServiceFactory(7, module);
        ServiceKey mainKey98 = new ServiceKey("", TypeRefs.of(CacheEntry.class));
        module.register(mainKey98, ScopedProviders.of(scopeDefinition14));

        ServiceFactory scopeDefinition15 = new ServiceFactory(8, module);
        ServiceKey mainKey99 = new ServiceKey("", TypeRefs.of(QueryTracker.class));
        module.register(mainKey99, ScopedProviders.of(scopeDefinition15));

        ServiceFactory scopeDefinition16 = new ServiceFactory(9, module);
        ServiceKey mainKey100 = new ServiceKey("", TypeRefs.of(BundleWrapper.class));
        module.register(mainKey100, ScopedProviders.of(scopeDefinition16));

        ServiceFactory scopeDefinition17 = new ServiceFactory(10, module);
        ServiceKey mainKey101 = new ServiceKey("", TypeRefs.of(WindowManager.class));
        module.register(mainKey101, ScopedProviders.of(scopeDefinition17));

        DependencyFactory beanDefinition85 = new DependencyFactory(3, module);
        ServiceKey mainKey102 = new ServiceKey("", TypeRefs.of(QueryExecutor.class));
        module.register(mainKey102, Providers.of(beanDefinition85));

        ServiceFactory beanDefinition86 = new ServiceFactory(19, module);
        ServiceKey mainKey103 = new ServiceKey("", TypeRefs.of(DispatcherRunner.class));
        module.register(mainKey103, Providers.of(beanDefinition86));

        // ServiceFactory2's (n, module) entries start with 0 for Clock2 and 11 for
        // OverlayController, then restart at 1 further down. The integers therefore do not follow
        // registration order.
        ServiceFactory2 beanDefinition87 = new ServiceFactory2(0, module);
        ServiceKey mainKey104 = new ServiceKey("", TypeRefs.of(Clock2.class));
        module.register(mainKey104, Providers.of(beanDefinition87));

        ServiceFactory2 beanDefinition88 = new ServiceFactory2(11, module);
        ServiceKey mainKey105 = new ServiceKey("", TypeRefs.of(OverlayController.class));
        module.register(mainKey105, Providers.of(beanDefinition88));

        ServiceFactory2 scopeDefinition18 = new ServiceFactory2(22, module);
        ServiceKey mainKey106 = new ServiceKey("", TypeRefs.of(DataZone.class));
        module.register(mainKey106, ScopedProviders.of(scopeDefinition18));

        // FileSource, FileSink and SourceHolder take ServiceFactory3 values 1, 11 and 21. They
        // stand apart from the main ServiceFactory3 run later, which starts at 0 and skips these
        // values.
        ServiceFactory3 beanDefinition89 = new ServiceFactory3(1, module);
        ServiceKey mainKey107 = new ServiceKey("", TypeRefs.of(FileSource.class));
        module.register(mainKey107, Providers.of(beanDefinition89));

        ServiceFactory3 beanDefinition90 = new ServiceFactory3(11, module);
        ServiceKey mainKey108 = new ServiceKey("", TypeRefs.of(FileSink.class));
        module.register(mainKey108, Providers.of(beanDefinition90));

        ServiceFactory3 beanDefinition91 = new ServiceFactory3(21, module);
        ServiceKey mainKey109 = new ServiceKey("", TypeRefs.of(SourceHolder.class));
        module.register(mainKey109, Providers.of(beanDefinition91));

        // ScopeHolderFactoryE appears twice, both times in the (n, module) shape. The entry with 0
        // here is wrapped by ScopedProviders.of, while the entry with 1 for ProfileService near
        // the end uses Providers.of.
        ScopeHolderFactoryE scopeDefinition19 = new ScopeHolderFactoryE(0, module);
        ServiceKey mainKey110 = new ServiceKey("", TypeRefs.of(ViewStateHolder.class));
        module.register(mainKey110, ScopedProviders.of(scopeDefinition19));

        // NotificationManager takes ComponentFactory2 with 10 ahead of the main ComponentFactory2
        // run. Since 11 went to privacy.pb, that later run jumps from 9 straight to 12.
        ComponentFactory2 beanDefinition92 = new ComponentFactory2(10, module);
        ServiceKey mainKey111 = new ServiceKey("", TypeRefs.of(NotificationManager.class));
        module.register(mainKey111, Providers.of(beanDefinition92));

        // AppServices and UtilityTools are the only ServiceFactory6 entries wrapped by
        // ScopedProviders.of. Every other ServiceFactory6 entry, including the three-argument .pb
        // ones, goes through Providers.of.
        ServiceFactory6 scopeDefinition20 = new ServiceFactory6(0, module);
        ServiceKey mainKey112 = new ServiceKey("", TypeRefs.of(AppServices.class));
        module.register(mainKey112, ScopedProviders.of(scopeDefinition20));

        ServiceFactory6 scopeDefinition21 = new ServiceFactory6(11, module);
        ServiceKey mainKey113 = new ServiceKey("", TypeRefs.of(UtilityTools.class));
        module.register(mainKey113, ScopedProviders.of(scopeDefinition21));

        // Logger3 and InitRequestCache take ServiceFactory6 with 21 and 29 well before the main
        // ServiceFactory6 run. That run later skips both values.
        ServiceFactory6 beanDefinition93 = new ServiceFactory6(21, module);
        ServiceKey mainKey114 = new ServiceKey("", TypeRefs.of(Logger3.class));
        module.register(mainKey114, Providers.of(beanDefinition93));

        ServiceFactory6 beanDefinition94 = new ServiceFactory6(29, module);
        ServiceKey mainKey115 = new ServiceKey("", TypeRefs.of(InitRequestCache.class));
        module.register(mainKey115, Providers.of(beanDefinition94));

        // MediaCache takes LazyInstanceFactory with 9, the value the ConfigHolder2 sequence passed
        // over. It is wrapped by ScopedProviders.of.
        LazyInstanceFactory scopeDefinition22 = new LazyInstanceFactory(9, module);
        ServiceKey mainKey116 = new ServiceKey("", TypeRefs.of(MediaCache.class));
        module.register(mainKey116, ScopedProviders.of(scopeDefinition22));

        LazyInstanceFactory beanDefinition95 = new LazyInstanceFactory(15, module);
        ServiceKey mainKey117 = new ServiceKey("", TypeRefs.of(DataStoreProvider.class));
        module.register(mainKey117, Providers.of(beanDefinition95));

        LazyInstanceFactory beanDefinition96 = new LazyInstanceFactory(24, module);
        ServiceKey mainKey118 = new ServiceKey("", TypeRefs.of(Scheduler2.class));
        module.register(mainKey118, Providers.of(beanDefinition96));

        // YieldStrategy, QueueTask and the ad_req PolicyConfigProvider take DependencyFactory 2,
        // 11 and 20. With QueryExecutor's 3 above, these are the last values needed for that class
        // to use each of 0 to 29 once.
        DependencyFactory beanDefinition97 = new DependencyFactory(2, module);
        ServiceKey mainKey119 = new ServiceKey("", TypeRefs.of(YieldStrategy.class));
        module.register(mainKey119, Providers.of(beanDefinition97));

        DependencyFactory beanDefinition98 = new DependencyFactory(11, module);
        ServiceKey mainKey120 = new ServiceKey("", TypeRefs.of(QueueTask.class));
        module.register(mainKey120, Providers.of(beanDefinition98));

        DependencyFactory beanDefinition99 = new DependencyFactory(20, module);
        // PolicyConfigProvider is keyed four times: ad_req, init_req, op_event_req and other_req.
        // ad_req comes from DependencyFactory with 20, and the other three come from
        // ServiceFactory2 with 1, 3 and 4.
        ServiceKey mainKey121 = new ServiceKey("ad_req", TypeRefs.of(PolicyConfigProvider.class));
        module.register(mainKey121, Providers.of(beanDefinition99));

        // ServiceFactory's second (n, module) run begins at 6 for KeyAlias and continues from 13
        // to 29. It skips 19, used for DispatcherRunner, and 23, used for get_token_scope.
        ServiceFactory beanDefinition100 = new ServiceFactory(6, module);
        ServiceKey mainKey122 = new ServiceKey("", TypeRefs.of(KeyAlias.class));
        module.register(mainKey122, Providers.of(beanDefinition100));

        ServiceFactory beanDefinition101 = new ServiceFactory(13, module);
        ServiceKey mainKey123 = new ServiceKey("", TypeRefs.of(RequestSource.class));
        module.register(mainKey123, Providers.of(beanDefinition101));

        ServiceFactory beanDefinition102 = new ServiceFactory(14, module);
        ServiceKey mainKey124 = new ServiceKey("", TypeRefs.of(LayoutAdapter.class));
        module.register(mainKey124, Providers.of(beanDefinition102));

        ServiceFactory beanDefinition103 = new ServiceFactory(15, module);
        ServiceKey mainKey125 = new ServiceKey("", TypeRefs.of(NetworkResponse.class));
        module.register(mainKey125, Providers.of(beanDefinition103));

        ServiceFactory beanDefinition104 = new ServiceFactory(16, module);
        ServiceKey mainKey126 = new ServiceKey("", TypeRefs.of(MediaAdapter.class));
        module.register(mainKey126, Providers.of(beanDefinition104));

        ServiceFactory beanDefinition105 = new ServiceFactory(17, module);
        ServiceKey mainKey127 = new ServiceKey("", TypeRefs.of(ClientInfoProvider.class));
        module.register(mainKey127, Providers.of(beanDefinition105));

        ServiceFactory beanDefinition106 = new ServiceFactory(18, module);
        ServiceKey mainKey128 = new ServiceKey("", TypeRefs.of(MediaBuffer.class));
        module.register(mainKey128, Providers.of(beanDefinition106));

        ServiceFactory beanDefinition107 = new ServiceFactory(20, module);
        ServiceKey mainKey129 = new ServiceKey("", TypeRefs.of(OpenBundle.class));
        module.register(mainKey129, Providers.of(beanDefinition107));

        ServiceFactory beanDefinition108 = new ServiceFactory(21, module);
        ServiceKey mainKey130 = new ServiceKey("", TypeRefs.of(StorageAccess.class));
        module.register(mainKey130, Providers.of(beanDefinition108));

        ServiceFactory beanDefinition109 = new ServiceFactory(22, module);
        ServiceKey mainKey131 = new ServiceKey("", TypeRefs.of(OptionSet.class));
        module.register(mainKey131, Providers.of(beanDefinition109));

        ServiceFactory beanDefinition110 = new ServiceFactory(24, module);
        ServiceKey mainKey132 = new ServiceKey("", TypeRefs.of(NetworkClient.class));
        module.register(mainKey132, Providers.of(beanDefinition110));

        ServiceFactory beanDefinition111 = new ServiceFactory(25, module);
        ServiceKey mainKey133 = new ServiceKey("", TypeRefs.of(SessionStore.class));
        module.register(mainKey133, Providers.of(beanDefinition111));

        ServiceFactory beanDefinition112 = new ServiceFactory(26, module);
        ServiceKey mainKey134 = new ServiceKey("", TypeRefs.of(IconCache.class));
        module.register(mainKey134, Providers.of(beanDefinition112));

        ServiceFactory beanDefinition113 = new ServiceFactory(27, module);
        ServiceKey mainKey135 = new ServiceKey("", TypeRefs.of(SecurityGuard.class));
        module.register(mainKey135, Providers.of(beanDefinition113));

        ServiceFactory beanDefinition114 = new ServiceFactory(28, module);
        ServiceKey mainKey136 = new ServiceKey("", TypeRefs.of(WebResourceInterceptor.class));
        module.register(mainKey136, Providers.of(beanDefinition114));

        ServiceFactory beanDefinition115 = new ServiceFactory(29, module);
        ServiceKey mainKey137 = new ServiceKey("", TypeRefs.of(EventTracker.class));
        module.register(mainKey137, Providers.of(beanDefinition115));

        ServiceFactory2 beanDefinition116 = new ServiceFactory2(1, module);
        // init_req, op_event_req and other_req all use ServiceFactory2, with the values 1, 3 and
        // 4. ConfigResolver takes 2 between them, so the PolicyConfigProvider keys are not
        // registered back to back.
        ServiceKey mainKey138 = new ServiceKey("init_req", TypeRefs.of(PolicyConfigProvider.class));
        module.register(mainKey138, Providers.of(beanDefinition116));

        ServiceFactory2 beanDefinition117 = new ServiceFactory2(2, module);
        ServiceKey mainKey139 = new ServiceKey("", TypeRefs.of(ConfigResolver.class));
        module.register(mainKey139, Providers.of(beanDefinition117));

        ServiceFactory2 beanDefinition118 = new ServiceFactory2(3, module);
        ServiceKey mainKey140 = new ServiceKey("op_event_req", TypeRefs.of(PolicyConfigProvider.class));
        module.register(mainKey140, Providers.of(beanDefinition118));

        ServiceFactory2 beanDefinition119 = new ServiceFactory2(4, module);
        ServiceKey mainKey141 = new ServiceKey("other_req", TypeRefs.of(PolicyConfigProvider.class));
        module.register(mainKey141, Providers.of(beanDefinition119));

        ServiceFactory2 beanDefinition120 = new ServiceFactory2(6, module);
        ServiceKey mainKey142 = new ServiceKey("", TypeRefs.of(ErrorReporter.class));
        module.register(mainKey142, Providers.of(beanDefinition120));

        ServiceFactory2 beanDefinition121 = new ServiceFactory2(7, module);
        ServiceKey mainKey143 = new ServiceKey("", TypeRefs.of(EventSink.class));
        module.register(mainKey143, Providers.of(beanDefinition121));

        ServiceFactory2 beanDefinition122 = new ServiceFactory2(8, module);
        ServiceKey mainKey144 = new ServiceKey("", TypeRefs.of(ExperimentRegistry.class));
        module.register(mainKey144, Providers.of(beanDefinition122));

        ServiceFactory2 beanDefinition123 = new ServiceFactory2(9, module);
        ServiceKey mainKey145 = new ServiceKey("", TypeRefs.of(DiagnosticsModuleInitializer.class));
        module.register(mainKey145, Providers.of(beanDefinition123));

        ServiceFactory2 beanDefinition124 = new ServiceFactory2(10, module);
        ServiceKey mainKey146 = new ServiceKey("", TypeRefs.of(JsGlue.class));
        module.register(mainKey146, Providers.of(beanDefinition124));

        ServiceFactory2 beanDefinition125 = new ServiceFactory2(12, module);
        ServiceKey mainKey147 = new ServiceKey("", TypeRefs.of(MediaRouter.class));
        module.register(mainKey147, Providers.of(beanDefinition125));

        ServiceFactory2 beanDefinition126 = new ServiceFactory2(13, module);
        ServiceKey mainKey148 = new ServiceKey("", TypeRefs.of(UniversalResponseHandler.class));
        module.register(mainKey148, Providers.of(beanDefinition126));

        ServiceFactory2 beanDefinition127 = new ServiceFactory2(14, module);
        ServiceKey mainKey149 = new ServiceKey("", TypeRefs.of(WidgetConfig.class));
        module.register(mainKey149, Providers.of(beanDefinition127));

        ServiceFactory2 beanDefinition128 = new ServiceFactory2(15, module);
        ServiceKey mainKey150 = new ServiceKey("", TypeRefs.of(InitializationHandler.class));
        module.register(mainKey150, Providers.of(beanDefinition128));

        // PermissionManager and DataZone are the two (n, module) ServiceFactory2 entries wrapped
        // by ScopedProviders.of. The rest of that shape goes through Providers.of.
        ServiceFactory2 scopeDefinition23 = new ServiceFactory2(16, module);
        ServiceKey mainKey151 = new ServiceKey("", TypeRefs.of(PermissionManager.class));
        module.register(mainKey151, ScopedProviders.of(scopeDefinition23));

        ServiceFactory2 beanDefinition129 = new ServiceFactory2(18, module);
        ServiceKey mainKey152 = new ServiceKey("", TypeRefs.of(QueueWorker.class));
        module.register(mainKey152, Providers.of(beanDefinition129));

        ServiceFactory2 beanDefinition130 = new ServiceFactory2(19, module);
        ServiceKey mainKey153 = new ServiceKey("", TypeRefs.of(DeviceCache.class));
        module.register(mainKey153, Providers.of(beanDefinition130));

        ServiceFactory2 beanDefinition131 = new ServiceFactory2(20, module);
        ServiceKey mainKey154 = new ServiceKey("", TypeRefs.of(OptionParser.class));
        module.register(mainKey154, Providers.of(beanDefinition131));

        ServiceFactory2 beanDefinition132 = new ServiceFactory2(21, module);
        ServiceKey mainKey155 = new ServiceKey("", TypeRefs.of(KeyExchange.class));
        module.register(mainKey155, Providers.of(beanDefinition132));

        ServiceFactory2 beanDefinition133 = new ServiceFactory2(23, module);
        ServiceKey mainKey156 = new ServiceKey("", TypeRefs.of(JsonWriter.class));
        module.register(mainKey156, Providers.of(beanDefinition133));

        ServiceFactory2 beanDefinition134 = new ServiceFactory2(24, module);
        ServiceKey mainKey157 = new ServiceKey("", TypeRefs.of(ResponseStore.class));
        module.register(mainKey157, Providers.of(beanDefinition134));

        ServiceFactory2 beanDefinition135 = new ServiceFactory2(25, module);
        ServiceKey mainKey158 = new ServiceKey("", TypeRefs.of(EventRequestBuilder.class));
        module.register(mainKey158, Providers.of(beanDefinition135));

        // ObjectFactory with 4, 5 and 6 sits between ServiceFactory2 and ServiceFactory3 entries.
        // Each integer is a literal, so moving or inserting lines leaves every factory's number
        // unchanged.
        ObjectFactory beanDefinition136 = new ObjectFactory(4);
        ServiceKey mainKey159 = new ServiceKey("", TypeRefs.of(RetryRunner.class));
        module.register(mainKey159, Providers.of(beanDefinition136));

        ServiceFactory2 beanDefinition137 = new ServiceFactory2(26, module);
        ServiceKey mainKey160 = new ServiceKey("", TypeRefs.of(GlGlue.class));
        module.register(mainKey160, Providers.of(beanDefinition137));

        ObjectFactory beanDefinition138 = new ObjectFactory(5);
        ServiceKey mainKey161 = new ServiceKey("", TypeRefs.of(DbHelper.class));
        module.register(mainKey161, Providers.of(beanDefinition138));

        // ServiceFactory2's run ends with 28 here and 29 next. It skips 27, which went to the
        // omid_scope factory near the top.
        ServiceFactory2 beanDefinition139 = new ServiceFactory2(28, module);
        ServiceKey mainKey162 = new ServiceKey("", TypeRefs.of(DiagnosticEventFactory.class));
        module.register(mainKey162, Providers.of(beanDefinition139));

        ServiceFactory2 beanDefinition140 = new ServiceFactory2(29, module);
        ServiceKey mainKey163 = new ServiceKey("", TypeRefs.of(VideoBuffer.class));
        module.register(mainKey163, Providers.of(beanDefinition140));

        // ServiceFactory3's main (n, module) run starts at 0 and climbs to 28. It skips the values
        // already taken earlier: 1, 8, 11, 19, 21 and 29.
        ServiceFactory3 beanDefinition141 = new ServiceFactory3(0, module);
        ServiceKey mainKey164 = new ServiceKey("", TypeRefs.of(OptionsBuilder.class));
        module.register(mainKey164, Providers.of(beanDefinition141));

        ServiceFactory3 beanDefinition142 = new ServiceFactory3(2, module);
        ServiceKey mainKey165 = new ServiceKey("", TypeRefs.of(ReferralEventBuilder.class));
        module.register(mainKey165, Providers.of(beanDefinition142));

        ObjectFactory beanDefinition143 = new ObjectFactory(6);
        ServiceKey mainKey166 = new ServiceKey("", TypeRefs.of(HttpTransport.class));
        module.register(mainKey166, Providers.of(beanDefinition143));

        ServiceFactory3 beanDefinition144 = new ServiceFactory3(3, module);
        ServiceKey mainKey167 = new ServiceKey("", TypeRefs.of(ImageLoader.class));
        module.register(mainKey167, Providers.of(beanDefinition144));

        ServiceFactory3 beanDefinition145 = new ServiceFactory3(4, module);
        ServiceKey mainKey168 = new ServiceKey("", TypeRefs.of(ZoneManager.class));
        module.register(mainKey168, Providers.of(beanDefinition145));

        ServiceFactory3 beanDefinition146 = new ServiceFactory3(5, module);
        ServiceKey mainKey169 = new ServiceKey("", TypeRefs.of(AdFormat.class));
        module.register(mainKey169, Providers.of(beanDefinition146));

        ServiceFactory3 beanDefinition147 = new ServiceFactory3(6, module);
        ServiceKey mainKey170 = new ServiceKey("", TypeRefs.of(KeyOverlay.class));
        module.register(mainKey170, Providers.of(beanDefinition147));

        ServiceFactory3 beanDefinition148 = new ServiceFactory3(7, module);
        ServiceKey mainKey171 = new ServiceKey("", TypeRefs.of(TextRenderer.class));
        module.register(mainKey171, Providers.of(beanDefinition148));

        ServiceFactory3 beanDefinition149 = new ServiceFactory3(9, module);
        ServiceKey mainKey172 = new ServiceKey("", TypeRefs.of(ValueHolder.class));
        module.register(mainKey172, Providers.of(beanDefinition149));

        // ReceiverHolder is the first of four ServiceFactory3 entries in this run wrapped by
        // ScopedProviders.of. The three ScopeConfig keys just after it are the others.
        ServiceFactory3 scopeDefinition24 = new ServiceFactory3(10, module);
        ServiceKey mainKey173 = new ServiceKey("", TypeRefs.of(ReceiverHolder.class));
        module.register(mainKey173, ScopedProviders.of(scopeDefinition24));

        ServiceFactory3 beanDefinition150 = new ServiceFactory3(12, module);
        ServiceKey mainKey174 = new ServiceKey("", TypeRefs.of(TaskHolder.class));
        module.register(mainKey174, Providers.of(beanDefinition150));

        ObjectFactory beanDefinition151 = new ObjectFactory(7);
        ServiceKey mainKey175 = new ServiceKey("", TypeRefs.of(AxisAdapter.class));
        module.register(mainKey175, Providers.of(beanDefinition151));

        ServiceFactory3 scopeDefinition25 = new ServiceFactory3(13, module);
        // universal, diagnostics and operative are three qualifiers on ScopeConfig. They come from
        // ServiceFactory3 with 13, 14 and 15, and all three are scoped.
        ServiceKey mainKey176 = new ServiceKey("universal", TypeRefs.of(ScopeConfig.class));
        module.register(mainKey176, ScopedProviders.of(scopeDefinition25));

        ServiceFactory3 scopeDefinition26 = new ServiceFactory3(14, module);
        ServiceKey mainKey177 = new ServiceKey("diagnostics", TypeRefs.of(ScopeConfig.class));
        module.register(mainKey177, ScopedProviders.of(scopeDefinition26));

        ServiceFactory3 scopeDefinition27 = new ServiceFactory3(15, module);
        ServiceKey mainKey178 = new ServiceKey("operative", TypeRefs.of(ScopeConfig.class));
        module.register(mainKey178, ScopedProviders.of(scopeDefinition27));

        ServiceFactory3 beanDefinition152 = new ServiceFactory3(16, module);
        ServiceKey mainKey179 = new ServiceKey("", TypeRefs.of(StateTracker.class));
        module.register(mainKey179, Providers.of(beanDefinition152));

        ServiceFactory3 beanDefinition153 = new ServiceFactory3(17, module);
        ServiceKey mainKey180 = new ServiceKey("", TypeRefs.of(UrlValidator.class));
        module.register(mainKey180, Providers.of(beanDefinition153));

        ServiceFactory3 beanDefinition154 = new ServiceFactory3(18, module);
        ServiceKey mainKey181 = new ServiceKey("", TypeRefs.of(WebViewHolder.class));
        module.register(mainKey181, Providers.of(beanDefinition154));

        ServiceFactory3 beanDefinition155 = new ServiceFactory3(20, module);
        ServiceKey mainKey182 = new ServiceKey("", TypeRefs.of(ZoneSource.class));
        module.register(mainKey182, Providers.of(beanDefinition155));

        ServiceFactory3 beanDefinition156 = new ServiceFactory3(22, module);
        ServiceKey mainKey183 = new ServiceKey("", TypeRefs.of(ItemTracker.class));
        module.register(mainKey183, Providers.of(beanDefinition156));

        ServiceFactory3 beanDefinition157 = new ServiceFactory3(23, module);
        ServiceKey mainKey184 = new ServiceKey("", TypeRefs.of(HudView.class));
        module.register(mainKey184, Providers.of(beanDefinition157));

        ServiceFactory3 beanDefinition158 = new ServiceFactory3(24, module);
        ServiceKey mainKey185 = new ServiceKey("", TypeRefs.of(GraphicsBuffer.class));
        module.register(mainKey185, Providers.of(beanDefinition158));

        ServiceFactory3 beanDefinition159 = new ServiceFactory3(25, module);
        ServiceKey mainKey186 = new ServiceKey("", TypeRefs.of(TelemetryReporter.class));
        module.register(mainKey186, Providers.of(beanDefinition159));

        ObjectFactory beanDefinition160 = new ObjectFactory(8);
        // dev_consent_privacy_rules and legacy_privacy_rules are two PrivacyRules keys that differ
        // only by qualifier. They come from ObjectFactory 8 and 9, the last two values that class
        // receives.
        ServiceKey mainKey187 = new ServiceKey("dev_consent_privacy_rules", TypeRefs.of(PrivacyRules.class));
        module.register(mainKey187, Providers.of(beanDefinition160));

        ObjectFactory beanDefinition161 = new ObjectFactory(9);
        ServiceKey mainKey188 = new ServiceKey("legacy_privacy_rules", TypeRefs.of(PrivacyRules.class));
        module.register(mainKey188, Providers.of(beanDefinition161));

        ServiceFactory3 beanDefinition162 = new ServiceFactory3(26, module);
        ServiceKey mainKey189 = new ServiceKey("", TypeRefs.of(AdQueue.class));
        module.register(mainKey189, Providers.of(beanDefinition162));

        ServiceFactory3 beanDefinition163 = new ServiceFactory3(27, module);
        ServiceKey mainKey190 = new ServiceKey("", TypeRefs.of(TaskQueueBase.class));
        module.register(mainKey190, Providers.of(beanDefinition163));

        ServiceFactory3 beanDefinition164 = new ServiceFactory3(28, module);
        ServiceKey mainKey191 = new ServiceKey("", TypeRefs.of(ZoneExtender.class));
        module.register(mainKey191, Providers.of(beanDefinition164));

        // ComponentFactory2's main run starts at 0. ScopeHolder3, WebBridge, TextFormatter and
        // ZoneLoader use Providers.of, and the entries from 4 through 9, plus 12, are wrapped by
        // ScopedProviders.of.
        ComponentFactory2 beanDefinition165 = new ComponentFactory2(0, module);
        ServiceKey mainKey192 = new ServiceKey("", TypeRefs.of(ScopeHolder3.class));
        module.register(mainKey192, Providers.of(beanDefinition165));

        ComponentFactory2 beanDefinition166 = new ComponentFactory2(1, module);
        // sdk appears as a qualifier only on this WebBridge key in the whole method.
        ServiceKey mainKey193 = new ServiceKey("sdk", TypeRefs.of(WebBridge.class));
        module.register(mainKey193, Providers.of(beanDefinition166));

        ComponentFactory2 beanDefinition167 = new ComponentFactory2(2, module);
        ServiceKey mainKey194 = new ServiceKey("", TypeRefs.of(TextFormatter.class));
        module.register(mainKey194, Providers.of(beanDefinition167));

        ComponentFactory2 beanDefinition168 = new ComponentFactory2(3, module);
        ServiceKey mainKey195 = new ServiceKey("", TypeRefs.of(ZoneLoader.class));
        module.register(mainKey195, Providers.of(beanDefinition168));

        ComponentFactory2 scopeDefinition28 = new ComponentFactory2(4, module);
        ServiceKey mainKey196 = new ServiceKey("", TypeRefs.of(ScopeHolder2.class));
        module.register(mainKey196, ScopedProviders.of(scopeDefinition28));

        ComponentFactory2 scopeDefinition29 = new ComponentFactory2(5, module);
        ServiceKey mainKey197 = new ServiceKey("", TypeRefs.of(ScreenState.class));
        module.register(mainKey197, ScopedProviders.of(scopeDefinition29));

        ComponentFactory2 scopeDefinition30 = new ComponentFactory2(6, module);
        ServiceKey mainKey198 = new ServiceKey("", TypeRefs.of(SessionCounterUpdater.class));
        module.register(mainKey198, ScopedProviders.of(scopeDefinition30));

        ComponentFactory2 scopeDefinition31 = new ComponentFactory2(7, module);
        ServiceKey mainKey199 = new ServiceKey("", TypeRefs.of(PermissionChecker.class));
        module.register(mainKey199, ScopedProviders.of(scopeDefinition31));

        ComponentFactory2 scopeDefinition32 = new ComponentFactory2(8, module);
        ServiceKey mainKey200 = new ServiceKey("", TypeRefs.of(HistoryTracker.class));
        module.register(mainKey200, ScopedProviders.of(scopeDefinition32));

        ComponentFactory2 scopeDefinition33 = new ComponentFactory2(9, module);
        ServiceKey mainKey201 = new ServiceKey("", TypeRefs.of(GraphBuilder.class));
        module.register(mainKey201, ScopedProviders.of(scopeDefinition33));

        ComponentFactory2 scopeDefinition34 = new ComponentFactory2(12, module);
        ServiceKey mainKey202 = new ServiceKey("", TypeRefs.of(QueueSnapshot.class));
        module.register(mainKey202, ScopedProviders.of(scopeDefinition34));

        ComponentFactory2 beanDefinition169 = new ComponentFactory2(13, module);
        ServiceKey mainKey203 = new ServiceKey("", TypeRefs.of(WebViewResourceCache.class));
        module.register(mainKey203, Providers.of(beanDefinition169));

        ComponentFactory2 scopeDefinition35 = new ComponentFactory2(14, module);
        ServiceKey mainKey204 = new ServiceKey("", TypeRefs.of(GeoTracker.class));
        module.register(mainKey204, ScopedProviders.of(scopeDefinition35));

        // MemoryGauge comes from ObjectFactory2 with 7. It is the only ObjectFactory2 entry passed
        // to ScopedProviders.of.
        ObjectFactory2 scopeDefinition36 = new ObjectFactory2(7);
        ServiceKey mainKey205 = new ServiceKey("", TypeRefs.of(MemoryGauge.class));
        module.register(mainKey205, ScopedProviders.of(scopeDefinition36));

        ComponentFactory2 beanDefinition170 = new ComponentFactory2(15, module);
        ServiceKey mainKey206 = new ServiceKey("", TypeRefs.of(CacheHolder.class));
        module.register(mainKey206, Providers.of(beanDefinition170));

        ComponentFactory2 scopeDefinition37 = new ComponentFactory2(16, module);
        ServiceKey mainKey207 = new ServiceKey("", TypeRefs.of(ExpiringCache.class));
        module.register(mainKey207, ScopedProviders.of(scopeDefinition37));

        ComponentFactory2 beanDefinition171 = new ComponentFactory2(17, module);
        ServiceKey mainKey208 = new ServiceKey("", TypeRefs.of(NativeAssetCacher.class));
        module.register(mainKey208, Providers.of(beanDefinition171));

        ComponentFactory2 beanDefinition172 = new ComponentFactory2(18, module);
        ServiceKey mainKey209 = new ServiceKey("", TypeRefs.of(RenderData.class));
        module.register(mainKey209, Providers.of(beanDefinition172));

        // From 15 onward, ComponentFactory2 is scoped only for ExpiringCache, AdViewLoader and
        // JsSession. The other entries in this stretch use Providers.of.
        ComponentFactory2 scopeDefinition38 = new ComponentFactory2(20, module);
        ServiceKey mainKey210 = new ServiceKey("", TypeRefs.of(AdViewLoader.class));
        module.register(mainKey210, ScopedProviders.of(scopeDefinition38));

        ComponentFactory2 beanDefinition173 = new ComponentFactory2(21, module);
        ServiceKey mainKey211 = new ServiceKey("", TypeRefs.of(OverlayState.class));
        module.register(mainKey211, Providers.of(beanDefinition173));

        ComponentFactory2 scopeDefinition39 = new ComponentFactory2(23, module);
        ServiceKey mainKey212 = new ServiceKey("", TypeRefs.of(JsSession.class));
        module.register(mainKey212, ScopedProviders.of(scopeDefinition39));

        ComponentFactory2 beanDefinition174 = new ComponentFactory2(24, module);
        ServiceKey mainKey213 = new ServiceKey("", TypeRefs.of(NonNullHolder.class));
        module.register(mainKey213, Providers.of(beanDefinition174));

        ComponentFactory2 beanDefinition175 = new ComponentFactory2(25, module);
        ServiceKey mainKey214 = new ServiceKey("", TypeRefs.of(CacheStore.class));
        module.register(mainKey214, Providers.of(beanDefinition175));

        ComponentFactory2 beanDefinition176 = new ComponentFactory2(26, module);
        ServiceKey mainKey215 = new ServiceKey("", TypeRefs.of(WindowTracker.class));
        module.register(mainKey215, Providers.of(beanDefinition176));

        ComponentFactory2 beanDefinition177 = new ComponentFactory2(27, module);
        ServiceKey mainKey216 = new ServiceKey("", TypeRefs.of(InitializationDiagnostics.class));
        module.register(mainKey216, Providers.of(beanDefinition177));

        // ComponentFactory2's run ends at 28 with NetworkBridge, so 29 is the one value from 0 to
        // 29 that this class never receives here.
        ComponentFactory2 beanDefinition178 = new ComponentFactory2(28, module);
        ServiceKey mainKey217 = new ServiceKey("", TypeRefs.of(NetworkBridge.class));
        module.register(mainKey217, Providers.of(beanDefinition178));

        ScopeHolderFactoryE beanDefinition179 = new ScopeHolderFactoryE(1, module);
        ServiceKey mainKey218 = new ServiceKey("", TypeRefs.of(ProfileService.class));
        module.register(mainKey218, Providers.of(beanDefinition179));

        // ServiceFactory6's main run resumes at 1 and climbs to 28. It skips the values already
        // taken: 0, 4, 11, 15, 21, 26 and 29.
        ServiceFactory6 beanDefinition180 = new ServiceFactory6(1, module);
        ServiceKey mainKey219 = new ServiceKey("", TypeRefs.of(DownloadQueue.class));
        module.register(mainKey219, Providers.of(beanDefinition180));

        ServiceFactory6 beanDefinition181 = new ServiceFactory6(2, module);
        ServiceKey mainKey220 = new ServiceKey("", TypeRefs.of(UpdateChecker.class));
        module.register(mainKey220, Providers.of(beanDefinition181));

        ServiceFactory6 beanDefinition182 = new ServiceFactory6(3, module);
        ServiceKey mainKey221 = new ServiceKey("", TypeRefs.of(ConfigFetcher.class));
        module.register(mainKey221, Providers.of(beanDefinition182));

        ServiceFactory6 beanDefinition183 = new ServiceFactory6(5, module);
        ServiceKey mainKey222 = new ServiceKey("", TypeRefs.of(Throttler.class));
        module.register(mainKey222, Providers.of(beanDefinition183));

        ServiceFactory6 beanDefinition184 = new ServiceFactory6(6, module);
        ServiceKey mainKey223 = new ServiceKey("", TypeRefs.of(ConfigLoader.class));
        module.register(mainKey223, Providers.of(beanDefinition184));

        ServiceFactory6 beanDefinition185 = new ServiceFactory6(7, module);
        ServiceKey mainKey224 = new ServiceKey("", TypeRefs.of(SyncController.class));
        module.register(mainKey224, Providers.of(beanDefinition185));

        ServiceFactory6 beanDefinition186 = new ServiceFactory6(8, module);
        ServiceKey mainKey225 = new ServiceKey("", TypeRefs.of(OfferwallRepository.class));
        module.register(mainKey225, Providers.of(beanDefinition186));

        ServiceFactory6 beanDefinition187 = new ServiceFactory6(9, module);
        ServiceKey mainKey226 = new ServiceKey("", TypeRefs.of(ConsentManager2.class));
        module.register(mainKey226, Providers.of(beanDefinition187));

        ServiceFactory6 beanDefinition188 = new ServiceFactory6(10, module);
        ServiceKey mainKey227 = new ServiceKey("", TypeRefs.of(ReportBuilder.class));
        module.register(mainKey227, Providers.of(beanDefinition188));

        ServiceFactory6 beanDefinition189 = new ServiceFactory6(12, module);
        ServiceKey mainKey228 = new ServiceKey("", TypeRefs.of(EventBuffer.class));
        module.register(mainKey228, Providers.of(beanDefinition189));

        ServiceFactory6 beanDefinition190 = new ServiceFactory6(13, module);
        ServiceKey mainKey229 = new ServiceKey("", TypeRefs.of(CampaignPlayer.class));
        module.register(mainKey229, Providers.of(beanDefinition190));

        ServiceFactory6 beanDefinition191 = new ServiceFactory6(14, module);
        ServiceKey mainKey230 = new ServiceKey("", TypeRefs.of(ConsentSource.class));
        module.register(mainKey230, Providers.of(beanDefinition191));

        // SignalMonitor takes ObjectFactory2 with 8. It is interleaved into the ServiceFactory6
        // run, where it is built from the integer alone.
        ObjectFactory2 beanDefinition192 = new ObjectFactory2(8);
        ServiceKey mainKey231 = new ServiceKey("", TypeRefs.of(SignalMonitor.class));
        module.register(mainKey231, Providers.of(beanDefinition192));

        ServiceFactory6 beanDefinition193 = new ServiceFactory6(16, module);
        ServiceKey mainKey232 = new ServiceKey("", TypeRefs.of(TaskQueue.class));
        module.register(mainKey232, Providers.of(beanDefinition193));

        ServiceFactory6 beanDefinition194 = new ServiceFactory6(17, module);
        ServiceKey mainKey233 = new ServiceKey("", TypeRefs.of(SessionTracker.class));
        module.register(mainKey233, Providers.of(beanDefinition194));

        ServiceFactory6 beanDefinition195 = new ServiceFactory6(18, module);
        ServiceKey mainKey234 = new ServiceKey("", TypeRefs.of(RequestBuilder3.class));
        module.register(mainKey234, Providers.of(beanDefinition195));

        ServiceFactory6 beanDefinition196 = new ServiceFactory6(19, module);
        ServiceKey mainKey235 = new ServiceKey("", TypeRefs.of(StateHolder.class));
        module.register(mainKey235, Providers.of(beanDefinition196));

        ServiceFactory6 beanDefinition197 = new ServiceFactory6(20, module);
        ServiceKey mainKey236 = new ServiceKey("", TypeRefs.of(LocaleProvider.class));
        module.register(mainKey236, Providers.of(beanDefinition197));

        ServiceFactory6 beanDefinition198 = new ServiceFactory6(22, module);
        ServiceKey mainKey237 = new ServiceKey("", TypeRefs.of(InitCoordinator.class));
        module.register(mainKey237, Providers.of(beanDefinition198));

        ServiceFactory6 beanDefinition199 = new ServiceFactory6(23, module);
        ServiceKey mainKey238 = new ServiceKey("", TypeRefs.of(ThemeProvider.class));
        module.register(mainKey238, Providers.of(beanDefinition199));

        ServiceFactory6 beanDefinition200 = new ServiceFactory6(24, module);
        ServiceKey mainKey239 = new ServiceKey("", TypeRefs.of(MediaPipeline.class));
        module.register(mainKey239, Providers.of(beanDefinition200));

        ServiceFactory6 beanDefinition201 = new ServiceFactory6(25, module);
        ServiceKey mainKey240 = new ServiceKey("", TypeRefs.of(ImageGallery.class));
        module.register(mainKey240, Providers.of(beanDefinition201));

        // NetworkSession, BannerProvider and ModuleComponent take ObjectFactory2 9, 10 and 11
        // between ServiceFactory6 entries. This completes that class's values from 5 to 29.
        ObjectFactory2 beanDefinition202 = new ObjectFactory2(9);
        ServiceKey mainKey241 = new ServiceKey("", TypeRefs.of(NetworkSession.class));
        module.register(mainKey241, Providers.of(beanDefinition202));

        ServiceFactory6 beanDefinition203 = new ServiceFactory6(27, module);
        ServiceKey mainKey242 = new ServiceKey("", TypeRefs.of(HandlerAdapter.class));
        module.register(mainKey242, Providers.of(beanDefinition203));

        ObjectFactory2 beanDefinition204 = new ObjectFactory2(10);
        ServiceKey mainKey243 = new ServiceKey("", TypeRefs.of(BannerProvider.class));
        module.register(mainKey243, Providers.of(beanDefinition204));

        ServiceFactory6 beanDefinition205 = new ServiceFactory6(28, module);
        ServiceKey mainKey244 = new ServiceKey("", TypeRefs.of(PlaybackSession.class));
        module.register(mainKey244, Providers.of(beanDefinition205));

        ObjectFactory2 beanDefinition206 = new ObjectFactory2(11);
        ServiceKey mainKey245 = new ServiceKey("", TypeRefs.of(ModuleComponent.class));
        module.register(mainKey245, Providers.of(beanDefinition206));

        // The last registration is LazyInstanceFactory with 0, wrapped by ScopedProviders.of. Once
        // this returns, the static initializer assigns the filled connection to module.
        LazyInstanceFactory scopeDefinition40 = new LazyInstanceFactory(0, module);
        ServiceKey mainKey246 = new ServiceKey("", TypeRefs.of(UxController.class));
        module.register(mainKey246, ScopedProviders.of(scopeDefinition40));
    }
}
