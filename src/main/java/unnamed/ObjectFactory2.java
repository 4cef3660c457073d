/*
 * Zero-argument factory whose kind, fixed at construction, selects what invoke returns, so one
 * class can serve as many Function0 suppliers. Most kinds build a fresh instance on every call.
 * Kinds 6, 12 and 16 return static dispatcher fields, kinds 0 and 3 return null, and any kind
 * outside 0 to 28 falls back to a new PlatformInfo. Kind 13 assembles a default native
 * configuration message from nested protobuf builders, building each sub-message before attaching
 * it to the outer builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.NativeConfigurationOuterClass$AdOperationsConfiguration;
import quasavel.v1.NativeConfigurationOuterClass$DiagnosticEventsConfiguration;
import quasavel.v1.NativeConfigurationOuterClass$FeatureFlags;
import quasavel.v1.NativeConfigurationOuterClass$NativeConfiguration;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory2 implements Function0 {
    /**
     * Read by invoke on every call; being final, one instance always returns the same kind of
     * object.
     */
    public final int kind;

    public ObjectFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call re-runs the selected branch. For example, kind 4 gives a new ListenerRegistry
        // each time, while kind 12 gives back the same static dispatcher reference each time.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return new IntState(0);
            case 2:
                return new LongState(1L);
            case 3:
                return null;
            case 4:
                return new ListenerRegistry();
            case 5:
                return new ConfigSource();
            case 6:
                SchedulerDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                return MainDispatcherHolder.dispatcher;
            case 7:
                return new EventBuffer();
            case 8:
                return new ConsentSource();
            case 9:
                return new EventCache();
            case 10:
                return new TaskQueue();
            case 11:
                return new PendingState();
            case 12:
                return DispatcherProvider.defaultDispatcher;
            case 13:
                // Builds the outer configuration in stages: ad-operation timeouts, four request
                // policies, diagnostic-event settings, then feature flags. Each nested message is
                // built and cast to its concrete type before it is set on the outer builder.
                NativeConfigBuilder nativeConfigurationBuilder = NativeConfigurationOuterClass$NativeConfiguration.newBuilder();
                AdOperationsBuilder adOperationsConfigurationBuilder = NativeConfigurationOuterClass$AdOperationsConfiguration.newBuilder();
                adOperationsConfigurationBuilder.setDefaultLoadTimeout();
                adOperationsConfigurationBuilder.setDefaultShowTimeout();
                adOperationsConfigurationBuilder.setDefaultTokenTimeout();
                GeneratedMessageLite _build = adOperationsConfigurationBuilder.build();
                nativeConfigurationBuilder.setAdOperations((NativeConfigurationOuterClass$AdOperationsConfiguration) _build);
                // buildRequestPolicy is called once for each of the four policies (init, ad,
                // operative event, other) rather than once for all of them.
                nativeConfigurationBuilder.setInitPolicy(RequestPolicyProvider.buildRequestPolicy());
                nativeConfigurationBuilder.setAdPolicy(RequestPolicyProvider.buildRequestPolicy());
                nativeConfigurationBuilder.setOperativeEventPolicy(RequestPolicyProvider.buildRequestPolicy());
                nativeConfigurationBuilder.setOtherPolicy(RequestPolicyProvider.buildRequestPolicy());
                DiagnosticEventsBuilder diagnosticEventsConfigurationBuilder = NativeConfigurationOuterClass$DiagnosticEventsConfiguration.newBuilder();
                diagnosticEventsConfigurationBuilder.setDefaultEnabled();
                diagnosticEventsConfigurationBuilder.setDefaultMaxBatchSize();
                diagnosticEventsConfigurationBuilder.setDefaultMaxBatchInterval();
                diagnosticEventsConfigurationBuilder.setDefaultSeverity();
                GeneratedMessageLite _build2 = diagnosticEventsConfigurationBuilder.build();
                nativeConfigurationBuilder.setDiagnosticEvents((NativeConfigurationOuterClass$DiagnosticEventsConfiguration) _build2);
                FeatureFlagsBuilder featureFlagsBuilder = NativeConfigurationOuterClass$FeatureFlags.newBuilder();
                featureFlagsBuilder.setDefaultFlags();
                GeneratedMessageLite _build3 = featureFlagsBuilder.build();
                nativeConfigurationBuilder.setFeatureFlags((NativeConfigurationOuterClass$FeatureFlags) _build3);
                nativeConfigurationBuilder.setVersion(4);
                GeneratedMessageLite _build4 = nativeConfigurationBuilder.build();
                // build is typed as GeneratedMessageLite, so the cast restores the concrete
                // configuration type that callers of this kind receive.
                return (NativeConfigurationOuterClass$NativeConfiguration) _build4;
            case 14:
                return new ErrorCollector();
            case 15:
                return new CronetProviderInfo();
            case 16:
                SchedulerDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                return IoDispatcher.instance;
            case 17:
                return new OptionsState();
            case 18:
                return new WorkList();
            case 19:
                return new InstallInfo();
            case 20:
                return new AppStateMonitor();
            case 21:
                return new CookieStore();
            case 22:
                return new TransportConfig();
            case 23:
                return new DeveloperConsentBuilder();
            case 24:
                return new UsageStats();
            case 25:
                return new MetricsState();
            case 26:
                return new SourceWrapper();
            case 27:
                return new ResourceCache();
            case 28:
                return new OutputAdapter();
            // Catches every kind not listed above, negatives included; for example, kind 29 or
            // kind -1 both yield a new PlatformInfo.
            default:
                return new PlatformInfo();
        }
    }

    /**
     * The RequestPolicyProvider argument is not stored, so this constructor behaves like the
     * one-argument constructor with kind i.
     */
    public ObjectFactory2(RequestPolicyProvider requestPolicyProvider, int i) {
        this.kind = i;
    }
}
