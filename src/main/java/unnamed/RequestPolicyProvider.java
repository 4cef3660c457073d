/*
 * Gathers many small callback implementations into one class. Most of them are no-ops or return
 * constants. kind tells instances apart but is only read by toString. It also holds static
 * helpers. One builds a request policy with default retry and timeout settings, one creates a
 * key-value store on a given dispatcher, and one fetches JSON storage once the application context
 * and storage factory are ready.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import quasavel.v1.NativeConfigurationOuterClass$RequestPolicy;
import quasavel.v1.NativeConfigurationOuterClass$RequestRetryPolicy;
import quasavel.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestPolicyProvider implements Processor2, cp9, Shutdownable, MediaProjectionAction, TargetTimeMapper, NoOpCallback, MenuExpansionCallback, DataSourceFactory, MenuModeListener, MenuCallback, TimestampConverter {
    /**
     * Only toString reads this, and only the value 17 gives a custom name; the no-argument
     * constructor sets 16.
     */
    public final int kind;
    /**
     * Shared instances for kinds 1 through 4.
     */
    public static final RequestPolicyProvider variantOne = new RequestPolicyProvider(1);
    public static final RequestPolicyProvider variantTwo = new RequestPolicyProvider(2);
    public static final RequestPolicyProvider variantThree = new RequestPolicyProvider(3);
    public static final RequestPolicyProvider variantFour = new RequestPolicyProvider(4);

    public RequestPolicyProvider() {
        this.kind = 16;
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Builds a new policy on each call. Retry is enabled with max duration 120000, base wait 500,
     * jitter 0.1, scaling factor 2 and max interval 2500. All four timeouts are 30000 ms.
     */
    public static NativeConfigurationOuterClass$RequestPolicy buildRequestPolicy() {
        RequestPolicyBuilder newBuilder = NativeConfigurationOuterClass$RequestPolicy.newBuilder();
        RequestRetryPolicyBuilder newBuilder2 = NativeConfigurationOuterClass$RequestRetryPolicy.newBuilder();
        newBuilder2.setMaxDuration(120000);
        newBuilder2.setRetryWaitBase(500);
        newBuilder2.setRetryJitter(0.1F);
        newBuilder2.enable();
        newBuilder2.setRetryMaxInterval(2500);
        newBuilder2.setRetryScalingFactor(2.0F);
        NativeConfigurationOuterClass$RequestRetryPolicy build = (NativeConfigurationOuterClass$RequestRetryPolicy) newBuilder2.build();
        newBuilder.setRetryPolicy(build);
        RequestTimeoutPolicyBuilder newBuilder3 = NativeConfigurationOuterClass$RequestTimeoutPolicy.newBuilder();
        newBuilder3.setConnectTimeoutMs(30000);
        newBuilder3.setReadTimeoutMs(30000);
        newBuilder3.setWriteTimeoutMs(30000);
        newBuilder3.setOverallTimeoutMs(30000);
        NativeConfigurationOuterClass$RequestTimeoutPolicy build2 = (NativeConfigurationOuterClass$RequestTimeoutPolicy) newBuilder3.build();
        newBuilder.setTimeoutPolicy(build2);
        NativeConfigurationOuterClass$RequestPolicy build3 = (NativeConfigurationOuterClass$RequestPolicy) newBuilder.build();
        return build3;
    }

    @Override // unnamed.TimestampConverter
    public final long timeUsToTargetTime(long j) {
        return j;
    }

    @Override // unnamed.MenuExpansionCallback
    public final boolean isExpanded(MenuModel menuModel) {
        return false;
    }

    @Override // unnamed.MenuExpansionCallback
    public final void setExpanded(MenuModel menuModel, boolean z) {
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 17:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    @Override // unnamed.MediaProjectionAction
    public final void install(PluginHost host, e5a block) {
        // The block must be a Function3. It is wrapped in a SafeSuspendLambda and registered on
        // the host pipeline's default phase.
        host.pipeline.intercept(PipelinePhases.defaultPhase, new SafeSuspendLambda((Function3) block, null, 2));
    }

    @Override // unnamed.Processor2
    public final Object process(ComponentLookup lookup) {
        // Fetches the Executor bound under the ExecutorQualifier key and converts it into a
        // coroutine dispatcher.
        Object e = lookup.get(new InterfaceKey(ExecutorQualifier.class, Executor.class));
        return LayoutUtils.asCoroutineDispatcher((Executor) e);
    }

    @Override // unnamed.Shutdownable
    public final void shutdown() {
    }

    @Override // unnamed.TimestampConverter
    public final boolean isSupported() {
        return true;
    }

    @Override // unnamed.DataSourceFactory
    public final DataSourceHandle createDataSource() {
        return new PlainDataSource(false);
    }

    @Override // unnamed.MenuModeListener
    public final void onMenuModeChange(MenuModel menuModel) {
    }

    @Override // unnamed.MenuCallback
    public final boolean onActionItemClicked(MenuModel menuModel, MenuItem menuItem) {
        return false;
    }

    public RequestPolicyProvider(int i) {
        this.kind = i;
    }

    /**
     * The FrameLayout is not kept; only kind is stored.
     */
    public RequestPolicyProvider(FrameLayout frameLayout, int i) {
        this.kind = i;
    }

    public static KeyValueStore launchSession(ConfigSource configSource, CoroutineDispatcher coroutineDispatcher, String str) {
        // The store's scope combines the given dispatcher with a new job from DispatcherProvider.
        // Its file comes from a StoreFileProducer built from configSource and str.
        return StoreFactory.create(new SerializerProvider(8), null, null, Scopes.of(coroutineDispatcher.plus(DispatcherProvider.newJob())), new StoreFileProducer(configSource, str), 4);
    }

    /**
     * Returns null after reporting through CoroutineErrors.error, either when the application
     * context has not been set or when StorageFactory.init returns false.
     */
    public static JsonStorage getJsonStorage(StorageType storageType, ConfigSource configSource) {
        Context context = AppContext.context;
        if (context == null) {
            CoroutineErrors.error("JsonStorage: ApplicationContext not initialized");
            return null;
        }
        if (StorageFactory.init(context)) {
            JsonStorage storage = StorageFactory.getStorage(storageType);
            return storage;
        }
        CoroutineErrors.error("StorageManager failed to initialize");
        return null;
    }
}
