/*
 * Zero-argument factory that produces one value per kind: a handler on a new thread, timestamps,
 * initial state holders, random numbers and identifiers, composition-local defaults, a UI
 * dispatcher, resolved address lists and preconfigured HTTP clients. The whole switch runs inside
 * one try block, and anything thrown, including checked exceptions from host lookups, is rethrown
 * unchanged through sneakyThrow. No state is kept between calls; kinds 8 and 25 return shared
 * constants, while most others build a fresh value.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ServiceFactory5 implements Function0 {
    /**
     * Fixed per instance; values outside 0 to 28 take the default branch.
     */
    public final int caseIndex;

    public ServiceFactory5(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    HandlerThread handlerThread = new HandlerThread("UnityAdsAccelerometer");
                    // The thread must be started before getLooper, which returns null for a thread
                    // that is not yet alive.
                    handlerThread.start();
                    return new Handler(handlerThread.getLooper());
                case 1:
                    return Long.valueOf(SystemClock.elapsedRealtimeNanos());
                case 2:
                    return androidx.compose.runtime.e.e(Boolean.FALSE);
                case 3:
                    return androidx.compose.runtime.e.e("");
                case 4:
                    return androidx.compose.runtime.e.e(Boolean.FALSE);
                case 5:
                    return androidx.compose.runtime.e.e(null);
                case 6:
                    return androidx.compose.runtime.e.e(Boolean.FALSE);
                case 7:
                    // If nextIntBound yields 0 up to but excluding its bound, the result runs from
                    // 65536 to Integer.MAX_VALUE, since 2147418112 + 65536 is 2^31.
                    return Integer.valueOf(BaseRandom.IMPL.nextIntBound(2147418112) + 65536);
                case 8:
                    AppDefaultsState defaults = AppDefaults.INSTANCE;
                    return EmptyContent.INSTANCE;
                case 9:
                    // Kinds 9 to 13 report that the named composition local has no provided value;
                    // none of them returns a value.
                    CompositionLocalErrors.noLocalProvidedFor("LocalConfiguration");
                    throw null;
                case 10:
                    CompositionLocalErrors.noLocalProvidedFor("LocalContext");
                    throw null;
                case 11:
                    CompositionLocalErrors.noLocalProvidedFor("LocalImageVectorCache");
                    throw null;
                case 12:
                    CompositionLocalErrors.noLocalProvidedFor("LocalResourceIdCache");
                    throw null;
                case 13:
                    CompositionLocalErrors.noLocalProvidedFor("LocalView");
                    throw null;
                case 14:
                    return UUID.randomUUID();
                case 15:
                    // Returns true unless the private store is open and holds Boolean true under
                    // the key; a closed store, a missing key or a non-Boolean value all give true.
                    SdkKeyValueStore store = SdkStorage.forMode(SdkModeType.PRIVATE);
                    boolean initialized = false;
                    if (store.isOpen()) {
                        Object stored = store.get("configuration.hasInitialized");
                        Boolean flag = stored instanceof Boolean ? (Boolean) stored : null;
                        if (flag != null ? flag.booleanValue() : false) {
                            initialized = true;
                        }
                    }
                    return Boolean.valueOf(!initialized);
                case 16:
                    return "DEFAULT_TEST_TAG";
                case 17:
                    return UUID.randomUUID();
                case 18:
                    Object companion = UiDispatcher.Companion;
                    Choreographer choreographer;
                    // Choreographer.getInstance is per thread, so on the main thread it is taken
                    // directly; on any other thread the caller blocks while the main dispatcher
                    // obtains it.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        DefaultDispatcher dispatcher = DispatcherDefaults.DEFAULT;
                        choreographer = (Choreographer) BlockingCalls.runBlocking(MainDispatchers.dispatcher, new AppInitCoroutine(2, null, 2));
                    }
                    Handler mainHandler = AsyncHandlers.createAsync(Looper.getMainLooper());
                    UiDispatcher uiDispatcher = new UiDispatcher(choreographer, mainHandler);
                    // The dispatcher is combined with its own frame clock into a single context.
                    return uiDispatcher.plus(uiDispatcher.frameClock);
                case 19:
                    ValueMapper2 x2 = AndroidViewHolder.C;
                    // Kinds 19 to 21 read a shared constant and return Unit.
                    return unit;
                case 20:
                    ValueMapper2 x3 = AndroidViewHolder.C;
                    return unit;
                case 21:
                    ValueMapper2 x4 = AndroidViewHolder.C;
                    return unit;
                case 22:
                    Iterable list = (Iterable) ApiRouteSelector.ipAddresses;
                    // The list is presized through sizeOrDefault with 10 as the default; hosts are
                    // resolved in order, and the first failed lookup ends the call with its
                    // exception.
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                    for (String host : (Iterable<String>) list) {
                        arrayList.add(InetAddress.getByName(host));
                    }
                    return arrayList;
                case 23:
                    Iterable list2 = (Iterable) ApiRouteSelector.fallbackIps;
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list2, 10));
                    for (String host : (Iterable<String>) list2) {
                        arrayList2.add(InetAddress.getByName(host));
                    }
                    return arrayList2;
                case 24:
                    return Long.valueOf(SystemClock.elapsedRealtime());
                case 25:
                    return SharedDefaults.VALUE;
                case 26:
                    OkHttpBuilder builder = new OkHttpBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // 15 s to connect; read and write timeouts are stored as millisecond fields,
                    // so 30 s goes in as 30000.
                    builder.connectTimeout(15L, timeUnit);
                    builder.readTimeout = DurationChecks.toMillis(30L, timeUnit);
                    builder.writeTimeout = DurationChecks.toMillis(30L, timeUnit);
                    return new OkHttpClient(builder);
                case 27:
                    OkHttpBuilder builder2 = new OkHttpBuilder();
                    TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                    builder2.connectTimeout(3000L, timeUnit2);
                    builder2.readTimeout = DurationChecks.toMillis(8000L, timeUnit2);
                    builder2.writeTimeout = DurationChecks.toMillis(8000L, timeUnit2);
                    // Caps the whole call at 8000, passed without a unit; with retries off, a
                    // failed connection is not attempted again.
                    builder2.callTimeout(8000L);
                    builder2.retryOnConnectionFailure = false;
                    builder2.eventListenerFactory = new EventCallback3(10);
                    return new OkHttpClient(builder2);
                case 28:
                    OkHttpBuilder builder3 = new OkHttpBuilder();
                    TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                    builder3.connectTimeout(3000L, timeUnit3);
                    // The base client has a 3000 ms connect timeout and a 4000 call cap; each
                    // resolver's client is derived from it.
                    builder3.callTimeout(4000L);
                    OkHttpClient okHttpClient = new OkHttpClient(builder3);
                    Iterable list3 = (Iterable) ApiRouteSelector.dohEndpoints;
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(list3, 10));
                    for (String str2 : (Iterable<String>) list3) {
                        DnsRecordPolicy policy = DnsRecordPolicy.DEFAULT;
                        AdEventBridge networkExecutor = new AdEventBridge(12);
                        UrlBuilder urlBuilder = new UrlBuilder();
                        urlBuilder.parse(null, str2);
                        ParsedUrl url = urlBuilder.build();
                        OkHttpBuilder resolverBuilder = okHttpClient.a();
                        ResolverOption none = DohResolver.NONE;
                        // The resolver's own client looks hosts up through SystemDns, so reaching
                        // the endpoint does not go through a DohResolver.
                        resolverBuilder.dns(SystemDns.INSTANCE);
                        OkHttpClient okHttpClient2 = new OkHttpClient(resolverBuilder);
                        // Every resolver gets its own client and executor object, and the list
                        // keeps the order of the endpoints.
                        arrayList3.add(new DohResolver(policy, okHttpClient2, url, networkExecutor, true));
                    }
                    return arrayList3;
                default:
                    Iterable list4 = (Iterable) BootstrapDns.HOSTS;
                    ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(list4, 10));
                    for (String host : (Iterable<String>) list4) {
                        arrayList4.add(InetAddress.getByName(host));
                    }
                    return arrayList4;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not; the throw keyword only
            // satisfies Java's flow rules, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as failed host lookups) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable escapes as it is.
        throw (T) thrown;
    }
}
