/*
 * Bundles many unrelated roles into one class, where the kind value set by each constructor
 * decides which methods make sense and how the untyped holder and delegate fields are read.
 * Methods cast holder and delegate to the type their role expects, so calling a method on an
 * instance built for another kind fails with a ClassCastException. The ad-renderer methods log
 * through logTask and then launch a task on the renderer host's coroutine scope. Other methods
 * cache lazily loaded values in delegate (backend map, autofill manager, initialization job),
 * parse WebVTT cues and transport-stream program tables, resolve VAST wrapper chains, keep a
 * two-level bitmap cache and move across word boundaries. The companion holds the shared log level
 * and the synchronized initialize entry point that load also goes through.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import coil.memory.MemoryCache
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.unity3d.ads.InitializationConfiguration
import com.unity3d.ads.LogLevel
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.UnityBannerSize
import io.bidmachine.DataRestrictionsImpl
import io.bidmachine.InitializationParams
import io.bidmachine.TargetingInfoImpl
import io.bidmachine.TargetingParams
import io.bidmachine.UserAgentManager
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SdkEventHandler : KeyPolicy, BitmapCache, Cancelable, ScopeRegistryOwner, FieldSource, SectionPayloadHandler,
    WordBoundaries, InsetsListener, CueParser, CustomerInfoCallback, InitializationParams {
    /**
     * Role selector fixed at construction. toString, onReceived and onError branch on it; the
     * other methods rely on being called only for the kind their constructor set up.
     */
    @JvmField
    val kind: Int

    /**
     * Primary role state, depending on kind: a renderer bridge, context, tag string, cache, text,
     * key mapper and so on. Most methods cast it without checking.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Secondary role state. getBackendFactory, getAutofillManager and initialize treat null as not
     * yet loaded and store their result here, so later calls reuse it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The marker argument only picks this overload and is never read. Kind 11 leaves holder null
     * and keeps an intent filter for the purchase-finished broadcast. Kind 23 pairs a 16-slot
     * reference array with its queue. Kind 24 supplies the text buffer and CSS parser that parse()
     * needs. Any other kind gets two empty ObjectList instances.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                com.facebook.internal.d.c
                delegate = IntentFilter("com.revenuecat.purchases.purchase_finished")
            }
            23 -> {
                holder = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                delegate = ReferenceQueue<Any>()
            }
            24 -> {
                holder = ParsableText()
                delegate = CssStyleParser()
            }
            else -> {
                holder = ObjectList()
                delegate = ObjectList()
            }
        }
    }

    /**
     * Stores both values as given. For kind 2, onReceived and onError expect holder and delegate
     * to be Kotlin functions taking CustomerInfo and PurchasesError; other kinds reaching those
     * methods expect ResultCallback instances.
     */
    constructor(kind: Int, holder: Any?, delegate: Any?) {
        this.kind = kind
        this.holder = holder
        this.delegate = delegate
    }

    /**
     * Kind 18 keeps the name and a lazily computed value that toString later returns. Any other
     * kind uses the name as the Android log tag (log, setLogLevel, name) and a copy-on-write
     * listener list that log checks.
     */
    constructor(name: String, kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                holder = name
                delegate = LazyValue(DeferredFactory(this, 21))
            }
            else -> {
                holder = name
                delegate = CopyOnWriteArrayList<Any>()
            }
        }
    }

    /**
     * Kind 26: the event task methods read the bridge from holder, and logTask reports the source
     * string from delegate.
     */
    constructor(bridge: RendererBridge, source: String) {
        kind = 26
        holder = bridge
        delegate = source
    }

    /**
     * Kind 27, read only by averageColor.
     */
    constructor(config: ColorSamplingConfig, pixelReader: PixelReader) {
        kind = 27
        holder = config
        delegate = pixelReader
    }

    /**
     * Kind 28: the targeting parameters are wrapped once here, and getTargetingInfo and
     * getDataRestrictions return the stored objects.
     */
    constructor(params: TargetingParams, restrictions: DataRestrictionsImpl) {
        kind = 28
        holder = TargetingInfoImpl(params)
        delegate = restrictions
    }

    /**
     * Kind 0. The set is backed by an IdentityHashMap, so members are told apart by reference, not
     * by equals; two equal but distinct objects are both kept.
     */
    constructor(owner: OwnerScope) {
        kind = 0
        holder = owner
        delegate = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    }

    /**
     * Kind 8. The state starts at 0, which is what lets the first cancel() call win its
     * compare-and-set.
     */
    constructor(callback: CancelCallback) {
        kind = 8
        holder = callback
        delegate = AtomicState(0)
    }

    /**
     * Kind 12. Bitmaps whose allocation fits maxSize go into the strong LRU, larger ones into the
     * weak cache; the LRU also receives this instance.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        kind = 12
        holder = weakCache
        delegate = StrongBitmapLru(maxSize, this)
    }

    /**
     * Kind 20: the argument is ignored, holder becomes the default registry returned by
     * scopeRegistry, and delegate stays null.
     */
    constructor(unused: Int) {
        kind = 20
        holder = ScopeRegistry.DEFAULT
    }

    /**
     * Both branches store the context and leave delegate null. getBackendFactory and
     * getAutofillManager read that null as nothing cached yet and fill it on first use.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                holder = context
            }
            else -> {
                delegate = null
                holder = context
            }
        }
    }

    /**
     * Kind 1. The counter is scratch space that prune clears on each call; the mapper supplies the
     * keys for both prune and areEquivalent.
     */
    constructor(mapper: KeyMapper) {
        kind = 1
        holder = mapper
        ObjectIntMaps.EMPTY
        delegate = ObjectIntCounter()
    }

    /**
     * Kind 22. The Rect is scratch space reused by every onApplyInsets call instead of allocating
     * a new one.
     */
    constructor(pager: ViewPager) {
        kind = 22
        delegate = pager
        holder = Rect()
    }

    /**
     * Kind 19. The four-byte scratch reader matches the four-byte program entries that consume
     * decodes one at a time.
     */
    constructor(extractor: TransportExtractor) {
        kind = 19
        delegate = extractor
        holder = BitReader(ByteArray(4), 4, 3, 0.toByte())
    }

    /**
     * Sets only kind; holder and delegate stay null, and the char argument is never read.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Kind 18 returns the lazily produced string, computing it on the first call; every other kind
     * uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            18 -> {
                (delegate as LazyValue).value as String
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Logs the target, then turns the first extra argument into an index, which is null when there
     * is no argument or it cannot be parsed as an int. The task runs on the renderer host's scope
     * with the host dispatcher context, so this call returns before the action happens.
     * applyTargetActionReversed is the same except for the final task argument, 1 instead of 0.
     */
    fun applyTargetAction(event: AdEvent, task: Int, target: String, vararg args: Any?) {
        logTask(event, task, "target - %s", target)
        val bridge = holder as RendererBridge
        val first = args.firstOrNull()
        val index = if (first != null) ValueParsers.toIntOrNull(first) else null
        val renderer = bridge.renderer as AdRenderer
        val host = renderer.host
        host.scope().launch(
            host.dispatchers.context(),
            block = TargetActionTask(renderer, target, null, renderer, index, 0) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Logs only the throwable's toString at level 4; the stack trace is not included.
     */
    fun logThrowable(tag: String, error: Throwable) {
        log(4, tag, error.toString())
    }

    /**
     * Null or blank values log a missing-parameter message and change nothing.
     */
    fun updateStateGroups(event: AdEvent, task: Int, value: Any?) {
        val text = value?.toString()
        if (text != null && !text.isBlank()) {
            logTask(event, task, "%s", text)
            val bridge = holder as RendererBridge
            val groups = (bridge.renderer as AdRenderer).stateGroups.value as StateGroups
            // The active list itself is the lock, so each update applies all its tokens before
            // another synchronized reader or writer sees the list.
            synchronized(groups.active) {
                // Tokens come from splitting on single spaces, trimming and dropping blanks, so
                // repeated spaces are harmless. For "&intro !outro !default", intro is added only
                // if absent, outro is removed and default stays. Tokens without a leading & or !
                // are ignored.
                val tokens = text.split(" ").map { it.trim() }.filter { !it.isBlank() }
                for (token in tokens) {
                    val active = groups.active
                    // "&name" enables a group, "!name" disables it; "default" is never removed
                    if (token.startsWith("&")) {
                        val name = token.substring(1)
                        if (!active.contains(name)) {
                            active.add(name)
                        }
                        continue
                    }
                    if (token.startsWith("!")) {
                        val name = token.substring(1)
                        if (name != "default") {
                            active.remove(name)
                        }
                    }
                }
            }
            return
        }
        logMissingParams(event, task, "state groups value")
    }

    /**
     * Wraps the value's text, or null for a null value, in a payload request and hands it to the
     * task launched on the host scope; the call does not wait for it.
     */
    fun applyTargetValue(event: AdEvent, task: Int, target: String, value: Any?) {
        logTask(event, task, "target - %s", target)
        val bridge = holder as RendererBridge
        val payload = PayloadRequest(value?.toString(), null, null, 1)
        val renderer = bridge.renderer as AdRenderer
        val host = renderer.host
        host.scope().launch(
            host.dispatchers.context(),
            block = TargetValueTask(renderer, target, null, payload, 1) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Builds lines such as "Event - name (source - s), Task - label (details)", where details is
     * the format applied to args and source is the delegate string set by the kind 26 constructor.
     * Nothing is built when debug logging is off. A format that does not match its arguments is
     * reported through DebugLog.printError instead of escaping.
     */
    fun logTask(event: AdEvent, task: Int, format: String?, vararg args: Any?) {
        val source = delegate as String?
        if (DebugLog.enabled) {
            if (format != null) {
                try {
                    val details = String.format(format, *args)
                    val message = "Event - " + event.name + " (source - " + source + "), Task - " +
                            TaskNames.label(task) + " (" + details + ")"
                    if (DebugLog.enabled) {
                        DebugLog.print("Event", false, message)
                    }
                } catch (t: Throwable) {
                    DebugLog.printError(t)
                }
            } else {
                val message = "Event - " + event.name + " (source - " + source + "), Task - " + TaskNames.label(task)
                if (DebugLog.enabled) {
                    DebugLog.print("Event", false, message)
                }
            }
        }
    }

    /**
     * logLevel lives in the companion, so the change affects log calls on every instance, not only
     * this one.
     */
    fun setLogLevel(level: Int) {
        Log.d(
            holder as String?,
            "Changing logging level. From: " + LogSupport.levelName(logLevel) + ", To: " + LogSupport.levelName(level)
        )
        logLevel = level
    }

    /**
     * Blank or null URLs log a missing-parameter message and send nothing. The User-Agent header
     * is added only when an application context is available and its user agent is non-empty;
     * otherwise the request goes out without one.
     */
    fun trackUrl(event: AdEvent, task: Int, value: Any?) {
        var userAgent: String? = null
        val url = value?.toString()
        if (url != null && !url.isBlank()) {
            logTask(event, task, "%s", url)
            val request = PayloadRequest(url, 27)
            val app = AppContextHolder.current
            if (app != null) {
                userAgent = UserAgentManager.getUserAgent(app.context)
            }
            if (!TextUtils.isEmpty(userAgent)) {
                (request.headers as HashMap<String, String?>)["User-Agent"] = userAgent
            }
            request.execute()
            return
        }
        logMissingParams(event, task, "track url")
    }

    /**
     * Same flow as applyTargetAction, but launches an indexed task that does not take the renderer
     * a second time. applyIndexedActionReversed differs only by its final argument, 1 instead of
     * 0.
     */
    fun applyIndexedAction(event: AdEvent, task: Int, target: String, vararg args: Any?) {
        logTask(event, task, "target - %s", target)
        val bridge = holder as RendererBridge
        val first = args.firstOrNull()
        val index = if (first != null) ValueParsers.toIntOrNull(first) else null
        val renderer = bridge.renderer as AdRenderer
        val host = renderer.host
        host.scope().launch(
            host.dispatchers.context(),
            block = IndexedTargetTask(renderer, target, null, index, 0) as suspend CoroutineScope.() -> Unit
        )
    }

    fun reset() {
        if (delegate as Subscription? == null) {
            return
        }
        for (item in holder as List<*>) {
            if (item != null) {
                Failures.fail()
                return
            }
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                if (Result.failure<Unit>(e).exceptionOrNull() != null) {
                    throw NullPointerException()
                }
            }
        }
        holder = emptyList<Any>()
        delegate = null
    }

    /**
     * Needs at least two arguments: args[0] is the maximum and args[1] the current progress. A
     * value that is missing or cannot be parsed becomes Long.MIN_VALUE and so fails the range
     * check. Requiring max >= 1 keeps the divisor nonzero: for max 2000 and current 500 the
     * percent is 500 * 100 / 2000 = 25.0. Current values above max are not clamped, so 3000 gives
     * 150.0.
     */
    fun updateProgress(event: AdEvent, task: Int, target: String, vararg args: Any?) {
        if (args.size < 2) {
            logMissingParams(event, task, "progress parameters")
            return
        }
        val parsedMax = ValueParsers.toLongOrNull(args[0])
        var currentProgress = Long.MIN_VALUE
        val maxProgress = parsedMax ?: Long.MIN_VALUE
        val parsedCurrent = ValueParsers.toLongOrNull(args[1])
        if (parsedCurrent != null) {
            currentProgress = parsedCurrent
        }
        if (maxProgress >= 1L && currentProgress >= 0L) {
            val bridge = holder as RendererBridge
            val renderer = bridge.renderer as AdRenderer
            val host = renderer.host
            host.scope().launch(
                host.dispatchers.context(),
                block = ProgressTask(
                    renderer, target, null, maxProgress, currentProgress,
                    currentProgress * 100.0f / maxProgress
                ) as suspend CoroutineScope.() -> Unit
            )
            return
        }
        logMissingParams(event, task, "maxProgressMs, currentProgressMs")
    }

    /**
     * Posts one main-thread command for each component that implements ResumableComponent, with a
     * code per group: 5 for primary, 6 for secondary, 7 for overlays and 8 for the current view.
     * Components without that interface are skipped. This method returns before any command runs.
     */
    fun resumeComponents(event: AdEvent, task: Int) {
        logTask(event, task, null)
        val renderer = (holder as RendererBridge).renderer as AdRenderer
        for (item in renderer.primaryComponents) {
            val component = item as RenderComponent
            if (component !is ResumableComponent) {
                continue
            }
            MainThread.post(ComponentCommand(component, 5))
        }
        for (item in renderer.secondaryComponents) {
            val component = item as RenderComponent
            if (component !is ResumableComponent) {
                continue
            }
            MainThread.post(ComponentCommand(component, 6))
        }
        for (item in renderer.overlays) {
            val overlay = item as RenderOverlay
            if (overlay !is ResumableComponent) {
                continue
            }
            MainThread.post(ComponentCommand(overlay, 7))
        }
        val view = renderer.currentView()
        if (view !is ResumableComponent) {
            return
        }
        MainThread.post(ComponentCommand(view, 8))
    }

    fun applyTargetActionReversed(event: AdEvent, task: Int, target: String, vararg args: Any?) {
        logTask(event, task, "target - %s", target)
        val bridge = holder as RendererBridge
        val first = args.firstOrNull()
        val index = if (first != null) ValueParsers.toIntOrNull(first) else null
        val renderer = bridge.renderer as AdRenderer
        val host = renderer.host
        host.scope().launch(
            host.dispatchers.context(),
            block = TargetActionTask(renderer, target, null, renderer, index, 1) as suspend CoroutineScope.() -> Unit
        )
    }

    fun applyIndexedActionReversed(event: AdEvent, task: Int, target: String, vararg args: Any?) {
        logTask(event, task, "target - %s", target)
        val bridge = holder as RendererBridge
        val first = args.firstOrNull()
        val index = if (first != null) ValueParsers.toIntOrNull(first) else null
        val renderer = bridge.renderer as AdRenderer
        val host = renderer.host
        host.scope().launch(
            host.dispatchers.context(),
            block = IndexedTargetTask(renderer, target, null, index, 1) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Builds the name-to-class map only once. The first call reads the metadata of the
     * TransportBackendDiscovery service, and the result is kept in delegate, even when it is an
     * empty map after a failure, so later calls skip the package manager.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        var backends = delegate as Map<String, String>?
        if (backends == null) {
            val context = holder as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be
                    // filled.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val map = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // entries look like "backend:<class name>" -> "<name>,<name>,..."
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (entry in names) {
                            val backendName = entry.trim { it <= ' ' }
                            if (!backendName.isEmpty()) {
                                // 8 is the length of "backend:". A value "cct, other" under key
                                // "backend:pkg.Factory" maps both cct and other to pkg.Factory.
                                // Empty names from stray commas are skipped, and a later key
                                // naming the same backend overwrites the earlier class.
                                map[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = map
            }
            delegate = backends
        }
        // Unknown names return null without any reflection. Otherwise the class needs a
        // no-argument constructor; each listed reflection failure is logged and also gives null.
        val className = backends!![name] ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Caches the system service in delegate after the first successful lookup. When the context
     * has none, Failures.illegalState is called and null is returned if that call comes back. The
     * cache then stays empty, so the next call tries again.
     */
    fun getAutofillManager(): AutofillManager? {
        val manager = delegate as AutofillManager?
        if (manager == null) {
            val systemService = (holder as Context).getSystemService(AutofillManager::class.java)
            if (systemService != null) {
                delegate = systemService
                return systemService
            }
            Failures.illegalState("Could not locate AutofillManager from context")
            return null
        }
        return manager
    }

    /**
     * True only when delegate's list contains "location" and the process holds coarse or fine
     * location permission; 0 is PackageManager.PERMISSION_GRANTED.
     */
    fun hasLocationAccess(): Boolean {
        val context = holder as Context
        return (delegate as ArrayList<*>).contains("location") &&
                (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 ||
                        context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0)
    }

    /**
     * Resolves a token from a lazily built provider and passes it to initialize with source
     * "load"; initialize does nothing while a job in delegate is still active. The load then runs
     * on the registry's load_scope. The second lazy is handed over unevaluated, so LoadTask
     * decides whether its component is ever created. LazyThreadSafetyMode.NONE means these lazies
     * do no locking of their own.
     */
    fun load(placementId: String, options: UnityAdsLoadOptions, listener: LoadListener, size: UnityBannerSize?) {
        val tokenProvider = LoaderComponentProvider(5, this)
        val mode = LazyThreadSafetyMode.NONE
        initialize(this, (lazy(mode, tokenProvider).value as TokenSource).token(), "load")
        val scope = ScopeRegistry.scopes.resolve("load_scope", CoroutineScope::class) as CoroutineScope
        val timerLazy = lazy(mode, LoaderComponentProvider(6, this))
        scope.launch(
            block = LoadTask(this, placementId, options, listener, size, scope, timerLazy, null)
                    as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * notifyViewVisibilityChanged exists only from API 27, so on earlier versions the call is
     * skipped.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager()!!.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Issues one product-details query per transaction, keyed by its type and product ids; an
     * empty list sends nothing. The two callbacks take the same values, but their first two
     * arguments are swapped, which picks different constructors. Queries are only started here,
     * and results arrive later through those callbacks.
     */
    fun syncTransactions(
        transactions: ArrayList<StoreTransaction>,
        shareAccount: Boolean,
        userId: String?,
        source: PurchaseSource,
        isRestore: Boolean,
        onSuccess: Function2<*, *, *>,
        onError: Function2<*, *, *>
    ) {
        for (transaction in transactions) {
            (holder as BillingBridge).queryProductDetails(
                transaction.type,
                transaction.productIds.toSet(),
                TransactionCallback(transaction, this, shareAccount, userId, source, isRestore, onSuccess, onError),
                TransactionCallback(this, transaction, shareAccount, userId, source, isRestore, onSuccess, onError)
            )
        }
    }

    // Follows the VAST wrapper chain (at most five wrappers) until an inline ad is found.
    suspend fun resolveAd(timeoutMs: Long, adTagUrl: String): Any {
        // These lists gather impressions, error URLs, tracking events and click trackers from
        // every wrapper and from the final inline ad, so the resolved ad reports all of them in
        // the order the chain was walked.
        val impressions = ArrayList<String>()
        val errorUrls = ArrayList<String>()
        // A LinkedHashMap keeps tracking events in the order they were first seen; lists for the
        // same event from different levels are appended.
        val tracking = LinkedHashMap<String, MutableList<String>>()
        val clickTrackings = ArrayList<String>()
        // Held in a Ref so the fetch task reads whichever URL the loop has moved to.
        val currentUrl = Ref.ObjectRef<String>()
        currentUrl.element = adTagUrl
        var depth = 0
        while (true) {
            // the first request uses the caller's timeout, each wrapper request 5 s
            val timeout = if (depth == 0) timeoutMs else 5000L
            // A null result means the fetch did not finish in time. Code 301 is then returned, and
            // the depth picks the message.
            val response = withTimeoutOrNull(
                timeout,
                VastFetchTask(this, currentUrl, timeout, null, 4) as suspend CoroutineScope.() -> String?
            )
            if (response == null) {
                val message = if (depth == 0) "tag timeout" else "wrapper timeout"
                return VastFailure(301, message, errorUrls.toList())
            }
            val document: VastDocument
            try {
                // Parse errors carry their own code, which is returned with the error URLs
                // gathered so far.
                document = (holder as VastXmlParser).parse(response)
            } catch (e: VastParseException) {
                val message = e.message ?: "parse"
                return VastFailure(e.code, message, errorUrls.toList())
            }
            // Only the first ad in each document is used. When there is none, the document's own
            // error URLs are placed before the ones from earlier levels.
            val ad = document.ads.firstOrNull()
                ?: return VastFailure(303, "no ad", document.errorUrls + errorUrls)
            val linear = ad.linear
            impressions.addAll(ad.impressions)
            errorUrls.addAll(ad.errors)
            if (linear != null) {
                for ((key, value) in linear.tracking) {
                    tracking.getOrPut(key) { ArrayList() }.addAll(value)
                }
                clickTrackings.addAll(linear.clickTrackingUrls)
            }
            // An inline ad ends the walk. It must have a linear creative, or 201 is returned. The
            // merged tracking lists are copied so the result does not share the mutable ones.
            if (!ad.isWrapper) {
                if (linear == null) {
                    return VastFailure(201, "no linear creative", errorUrls.toList())
                }
                val resolvedTracking = tracking.mapValues { it.value.toList() }
                val resolvedLinear = LinearCreative(
                    linear.duration, linear.mediaFiles, resolvedTracking, linear.clickThroughUrl!!, clickTrackings.toList()
                )
                // depth is the number of wrappers followed before this inline ad, so a tag that is
                // inline at once reports 0.
                return VastSuccess(ResolvedVastAd(ad.id, resolvedLinear, impressions.toList(), errorUrls.toList(), depth))
            }
            // Depth starts at 0 for the tag itself. A wrapper found at depths 0 to 4 is followed;
            // a wrapper still seen at depth 5 returns 302.
            if (depth >= 5) {
                return VastFailure(302, "wrapper limit", errorUrls.toList())
            }
            val candidate = ad.adTagUri?.trim()
            val nextUrl = if (candidate != null && candidate.isNotEmpty() && candidate.none { it.isWhitespace() } &&
                (candidate.startsWith("https://", true) || candidate.startsWith("http://", true))
            ) candidate else null
            if (nextUrl == null) {
                return VastFailure(300, "wrapper without VASTAdTagURI", errorUrls.toList())
            }
            currentUrl.element = nextUrl
            depth++
        }
    }

    /**
     * Reads a transport-stream program association table section. The first byte must be table id
     * 0, and the top bit of the second byte, the section syntax indicator, must be set; any other
     * section is ignored.
     */
    override fun consume(data: SectionBytes) {
        val extractor = delegate as TransportExtractor
        val readers = extractor.payloadReaders
        val scratch = holder as BitReader
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            // Skips the rest of the section header so the reader sits on the first program entry.
            // Each entry is four bytes, so 8 bytes left means two entries.
            data.skipBytes(6)
            val programCount = data.bytesLeft() / 4
            for (i in 0 until programCount) {
                data.readBytes(scratch.data, 0, 4)
                scratch.setPosition(0)
                // Entry layout: 16-bit program number, 3 reserved bits, 13-bit PID.
                val programNumber = scratch.readBits(16)
                scratch.skipBits(3)
                // Program 0 names the network PID, which is skipped rather than given a reader.
                if (programNumber == 0) {
                    scratch.skipBits(13)
                } else {
                    val pid = scratch.readBits(13)
                    // A PID that already has a reader is left alone, so a repeated table neither
                    // replaces readers nor raises remainingPmts twice.
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionAssembler(PmtHandler(extractor, pid)))
                        extractor.remainingPmts++
                    }
                }
            }
            // Unless mode is 2, the reader for PID 0 is removed after the first table, so later
            // copies of the table are not parsed.
            if (extractor.mode != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * Needs no setup; all work happens in consume.
     */
    override fun setUp(adjuster: TimestampShift, output: ExtractorSink, idGenerator: TrackIdSource) {}

    /**
     * Bitmaps that fit the strong LRU's maximum go there. A larger one, say 12 MB against a 10 MB
     * limit, is first removed from the strong cache in case an older entry used the same key, then
     * stored in the weak cache with its size.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        val size = BitmapSizes.allocationSize(bitmap)
        val cache: BoundedCache = delegate as StrongBitmapLru
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, extras, size))
            return
        }
        cache.remove(key)
        (holder as WeakBitmapCache).set(key, bitmap, extras, size)
    }

    override fun cancel() {
        // compareAndSet(0, 1) succeeds only on the first call and moves the state to 1.
        // The callback therefore runs once, and later calls do nothing.
        if ((delegate as AtomicState).compareAndSet(0, 1)) {
            (holder as CancelCallback).invoke()
        }
    }

    override fun scopeRegistry(): ScopeRegistry {
        return holder as ScopeRegistry
    }

    /**
     * Moves back to the nearest boundary that ends a word, skipping boundaries whose previous
     * character is whitespace. With text "ab  cd" and boundaries at 0, 2, 4 and 6, offset 6 first
     * reaches 4, where index 3 is a space, then 2, where index 1 is 'b', and returns 2. Reaching 0
     * or finding no boundary returns -1.
     */
    override fun previousEnd(offset: Int): Int {
        var position = offset
        do {
            position = (delegate as BoundaryIterator).preceding(position)
            if (position == -1 || position == 0) {
                return -1
            }
        } while (Character.isWhitespace((holder as CharSequence)[position - 1]))
        return position
    }

    /**
     * Moves forward to the next boundary where a word starts. In "ab  cd" from offset 0, boundary
     * 2 is a space, so the loop goes on to 4 and returns it. Reaching the end of the text returns
     * -1, since no word can start there.
     */
    override fun nextStart(offset: Int): Int {
        var position = offset
        val text = holder as CharSequence
        do {
            position = (delegate as BoundaryIterator).following(position)
            if (position == -1 || position == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[position]))
        return position
    }

    override fun getDataRestrictions(): DataRestrictionsView {
        return delegate as DataRestrictionsImpl
    }

    override fun getTargetingInfo(): TargetingInfoView {
        return holder as TargetingInfoImpl
    }

    /**
     * Applies insets to the pager first and returns at once if the pager consumed them. Otherwise
     * every child receives the same insets, not whatever the previous child left, and each side of
     * the result is the smallest value any child reported. If the top is 50 and one child returns
     * 0 while another returns 50, the result top is 0.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val pager: ViewGroup = delegate as ViewPager
        val applied = InsetsDispatch.applyToView(view, insets)
        if (applied.isConsumed) {
            return applied
        }
        // The shared Rect starts at the pager's own values, so the minimum is never larger than
        // them; with no children those values are returned unchanged.
        val rect = holder as Rect
        rect.left = applied.systemWindowInsetLeft
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            val childInsets = InsetsDispatch.dispatchToView(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Moves back to the nearest boundary whose own character is not whitespace, the start of a
     * word. In "ab  cd" from offset 6, boundary 4 holds 'c' and is returned. Unlike previousEnd,
     * boundary 0 is a valid answer.
     */
    override fun previousStart(offset: Int): Int {
        var position = offset
        do {
            position = (delegate as BoundaryIterator).preceding(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((holder as CharSequence)[position]))
        return position
    }

    override fun isTestMode(): Boolean {
        return io.bidmachine.o.c().u
    }

    /**
     * Moves forward to the next boundary whose previous character is not whitespace, the end of a
     * word. In "ab  cd" from offset 0, boundary 2 follows 'b' and is returned. The text end is
     * allowed, so offset 4 gives 6.
     */
    override fun nextEnd(offset: Int): Int {
        var position = offset
        do {
            position = (delegate as BoundaryIterator).following(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((holder as CharSequence)[position - 1]))
        return position
    }

    /**
     * Kind 2 holds a Kotlin function in holder; every other kind holds a ResultCallback there.
     * onError reads delegate the same way.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        when (kind) {
            2 -> {
                (holder as (CustomerInfo) -> Unit).invoke(customerInfo)
            }
            else -> {
                (holder as ResultCallback).invoke(customerInfo)
            }
        }
    }

    /**
     * Caps how many elements of the set may share a mapped key. Counts start from zero on each
     * call and are keyed by the mapper's output, so different elements with the same key share one
     * counter. With nine elements mapping to one key, the first seven in link order stay and the
     * eighth and ninth are removed; the count stays at 7, so every later one is removed too.
     */
    override fun prune(set: OrderedSet) {
        val counts = delegate as ObjectIntCounter
        counts.clear()
        val storage = set.storage as LinkedEntries
        val elements = storage.elements
        val links = storage.links
        var index = storage.head
        // walks the linked entries; an element seen for the eighth time is removed
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word, and Int.MAX_VALUE there marks
            // the end. It is read before any removal, so removing the current element does not
            // break the walk.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (holder as KeyMapper).map(element)
            val slot = counts.indexOf(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            if (count == 7) {
                set.remove(element)
            } else {
                count++
                counts.put(count, key)
            }
            index = next
        }
    }

    override fun name(): String {
        return holder as String
    }

    override fun writeTo(sink: FieldSink) {
        ArrayWriter.write(sink, delegate as Array<Any?>)
    }

    override fun onError(error: PurchasesError) {
        when (kind) {
            2 -> {
                (delegate as (PurchasesError) -> Unit).invoke(error)
            }
            else -> {
                (delegate as ResultCallback).invoke(error)
            }
        }
    }

    /**
     * Two values are equivalent when the mapper gives them equal keys compared with ==, so two
     * values that both map to null are equivalent.
     */
    override fun areEquivalent(first: Any?, second: Any?): Boolean {
        val mapper = holder as KeyMapper
        return mapper.map(first) == mapper.map(second)
    }

    /**
     * Clips the region to the bitmap's bounds. A region that is empty after clipping, such as one
     * lying entirely outside the bitmap, returns the configured fallback color.
     */
    fun averageColor(bitmap: Bitmap, region: Rect): Int {
        val config = holder as ColorSamplingConfig
        val clipped = Rect(
            Math.max(0, region.left), Math.max(0, region.top),
            Math.min(bitmap.width, region.right), Math.min(bitmap.height, region.bottom)
        )
        if (clipped.isEmpty) {
            return config.fallbackColor
        }
        val pixels = PixelReader.readPixels(bitmap, clipped)
        val width = clipped.width()
        val height = clipped.height()
        val reference = config.referenceSize
        // larger regions are sampled with a larger step
        val step = Rounding.roundToInt(
            Interpolation.lerp(config.minStep, config.maxStep, (width * height).toFloat() / (reference * reference))
        )
        // Alpha is averaged only when the bitmap has an alpha channel; otherwise compose receives
        // null for it.
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        var count = 0L
        // The step walks the flat pixel array, so samples fall across rows rather than within each
        // row. Each channel sum is divided by the number of samples taken.
        for (index in 0..pixels.size - 1 step step) {
            val pixel = pixels[index]
            sums[0] += ColorChannels.red(pixel)
            sums[1] += ColorChannels.green(pixel)
            sums[2] += ColorChannels.blue(pixel)
            if (channels > 3) {
                sums[3] += ColorAlpha.alpha(pixel)
            }
            count++
        }
        val total = count.toFloat()
        val alpha = if (3 < channels) sums[3] else null
        return ColorChannels.compose(
            sums[0] / total, sums[1] / total, sums[2] / total,
            if (alpha != null) alpha / total else null
        )
    }

    override fun cueReplacementBehavior(): Int {
        return 1
    }

    /**
     * Levels follow ComponentCallbacks2. 40 (TRIM_MEMORY_BACKGROUND) and above clear the strong
     * cache. 10 to 19 (running low or critical) halve it, for example from 8 MB to 4 MB. Other
     * levels leave it untouched, and the weak cache is never trimmed here.
     */
    override fun trimMemory(level: Int) {
        val cache: BoundedCache = delegate as StrongBitmapLru
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * Parses a WebVTT file from bytes[offset, offset + length): a header check, then blocks
     * separated by blank lines, each classified by its first line. STYLE blocks fill the style
     * list, which must be complete before the first cue. Cues are parsed with those styles and
     * finally emitted as a timeline. The holder and delegate buffers are reset and reused on every
     * call.
     */
    override fun parse(bytes: ByteArray, offset: Int, length: Int, options: OutputOptions, output: CueConsumer) {
        val data = holder as ParsableText
        // The limit is offset + length, so parsing stops at the end of the given range rather than
        // at the end of the array.
        data.reset(bytes, offset + length)
        data.setPosition(offset)
        val styles = ArrayList<CueStyle>()
        try {
            // An invalid header is passed to DecodeErrors.raise, and nothing is emitted.
            WebvttHeader.validate(data)
        } catch (e: MalformedInputError) {
            DecodeErrors.raise(e)
            return
        }
        // skip the rest of the header block
        while (!TextUtils.isEmpty(data.readLine(StandardCharsets.UTF_8))) {
        }
        // Cues collect here; whether the list is still empty also decides if a style block is
        // allowed.
        val cues = ArrayList<ParsedCue>()
        while (true) {
            // block types: 0 end of input, 1 comment, 2 style, 3 cue
            var blockStart = 0
            var blockType = -1
            // Every line yields a type on the first pass, so this loop runs once. The position is
            // then rewound so each handler starts on the block's first line.
            while (blockType == -1) {
                blockStart = data.position
                val line = data.readLine(StandardCharsets.UTF_8)
                blockType = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            data.setPosition(blockStart)
            if (blockType == 0) {
                break
            }
            if (blockType == 1) {
                // NOTE blocks are skipped up to the next blank line.
                while (!TextUtils.isEmpty(data.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                // A style block after any cue is rejected through ArgumentErrors.illegalArgument,
                // and parsing stops.
                if (!cues.isEmpty()) {
                    ArgumentErrors.illegalArgument("A style block was found after the first cue.")
                    return
                }
                // Drops the STYLE line, then reads to the blank line only to find where the block
                // ends; the CSS buffer is then limited to that span.
                data.readLine(StandardCharsets.UTF_8)
                val cssParser = delegate as CssStyleParser
                val buffer = cssParser.buffer
                val builder = cssParser.builder
                builder.setLength(0)
                val styleStart = data.position
                while (!TextUtils.isEmpty(data.readLine(StandardCharsets.UTF_8))) {
                }
                buffer.reset(data.data, data.position)
                buffer.setPosition(styleStart)
                val parsedStyles = ArrayList<CueStyle>()
                while (true) {
                    CssStyleParser.skipWhitespace(buffer)
                    var selector: String? = null
                    // A rule starts with "::cue". If "{" follows directly, the rule gets the empty
                    // selector, which applies to every cue; if "(" follows, the text up to the
                    // closing ")" becomes the selector. Anything else ends the whole style block,
                    // so later rules in it are not read.
                    if (buffer.bytesLeft() >= 5 && "::cue" == buffer.readString(5, StandardCharsets.UTF_8)) {
                        val mark = buffer.position
                        val token = CssStyleParser.nextToken(buffer, builder)
                        if (token != null) {
                            if ("{" == token) {
                                buffer.setPosition(mark)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    var position = buffer.position
                                    val limit = buffer.limit
                                    var closed = false
                                    // The scan stops just after the first ')', and stepping back
                                    // one puts the end on that bracket, which is left for the next
                                    // token check.
                                    while (position < limit && !closed) {
                                        closed = buffer.data[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    position--
                                    selector = buffer.readString(position - buffer.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                }
                                if (")" != CssStyleParser.nextToken(buffer, builder)) {
                                    selector = null
                                }
                            }
                        }
                    }
                    if (selector == null || "{" != CssStyleParser.nextToken(buffer, builder)) {
                        break
                    }
                    val style = CueStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.lineThrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    // A selector such as c#title.red.big gives tag c, id title and classes red and
                    // big. A bracket part such as [voice=...] is first matched separately for the
                    // voice and cut off, together with anything after it.
                    if ("" != selector) {
                        val bracket = selector.indexOf('[')
                        if (bracket != -1) {
                            val matcher = CssStyleParser.SELECTOR_ATTRIBUTE_PATTERN.matcher(selector.substring(bracket))
                            if (matcher.matches()) {
                                style.targetVoice = matcher.group(1)!!
                            }
                            selector = selector.substring(0, bracket)
                        }
                        PlatformInfo.SDK
                        val parts = selector.split(".").toTypedArray()
                        val tagPart = parts[0]
                        val hash = tagPart.indexOf('#')
                        if (hash != -1) {
                            style.targetTag = tagPart.substring(0, hash)
                            style.targetId = tagPart.substring(hash + 1)
                        } else {
                            style.targetTag = tagPart
                        }
                        if (parts.size > 1) {
                            val end = parts.size
                            Arguments.check(end <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, end)
                            style.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }
                    // Reads declarations until "}" or the end of the buffer. Each declaration is a
                    // name, ":" and value tokens joined until ";" or "}". The terminator is then
                    // checked: ";" is consumed and "}" is left to close the rule. A declaration
                    // with an empty value or any other terminator is ignored.
                    var blockEnded = false
                    var token: String? = null
                    while (!blockEnded) {
                        val mark = buffer.position
                        token = CssStyleParser.nextToken(buffer, builder)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            buffer.setPosition(mark)
                            CssStyleParser.skipWhitespace(buffer)
                            val property = CssStyleParser.readIdentifier(buffer, builder)
                            if ("" != property && ":" == CssStyleParser.nextToken(buffer, builder)) {
                                CssStyleParser.skipWhitespace(buffer)
                                val valueBuilder = StringBuilder()
                                var value: String? = null
                                var valueEnded = false
                                while (true) {
                                    if (valueEnded) {
                                        value = valueBuilder.toString()
                                        break
                                    }
                                    val valueMark = buffer.position
                                    val part = CssStyleParser.nextToken(buffer, builder) ?: break
                                    if ("}" != part && ";" != part) {
                                        valueBuilder.append(part)
                                    } else {
                                        buffer.setPosition(valueMark)
                                        valueEnded = true
                                    }
                                }
                                if (value != null && "" != value) {
                                    val terminatorMark = buffer.position
                                    val terminator = CssStyleParser.nextToken(buffer, builder)
                                    var terminated = true
                                    if (";" != terminator) {
                                        if ("}" != terminator) {
                                            terminated = false
                                        } else {
                                            buffer.setPosition(terminatorMark)
                                        }
                                    }
                                    if (terminated) {
                                        // Unknown properties are ignored. Fields keep their
                                        // starting values (-1 or false) when a property is absent
                                        // or has a value not listed here, such as font-weight
                                        // normal.
                                        when (property) {
                                            "color" -> {
                                                style.fontColor = CssColors.parse(value, true)
                                                style.hasFontColor = true
                                            }
                                            "background-color" -> {
                                                style.backgroundColor = CssColors.parse(value, true)
                                                style.hasBackgroundColor = true
                                            }
                                            "ruby-position" -> {
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            }
                                            "text-combine-upright" -> {
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                            }
                                            "text-decoration" -> {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                            }
                                            "font-family" -> {
                                                style.fontFamily = TextCase.lower(value)
                                            }
                                            "font-weight" -> {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                            }
                                            "font-size" -> {
                                                // The value is lower-cased and split into number and
                                                // unit: "1.5em" gives size 1.5 with unit code 2,
                                                // while "%" gives 3 and "px" gives 1. Invalid sizes
                                                // only log a warning.
                                                val matcher = CssStyleParser.FONT_SIZE_PATTERN.matcher(TextCase.lower(value))
                                                if (!matcher.matches()) {
                                                    Logs.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                                } else {
                                                    when (matcher.group(2)!!) {
                                                        "%" -> style.fontSizeUnit = 3
                                                        "em" -> style.fontSizeUnit = 2
                                                        "px" -> style.fontSizeUnit = 1
                                                        else -> {
                                                            Unreachable.fail()
                                                            return
                                                        }
                                                    }
                                                    style.fontSize = matcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A rule is kept only when "}" closed it; a rule cut off by the end of the
                    // block is dropped.
                    if ("}" == token) {
                        parsedStyles.add(style)
                    }
                }
                styles.addAll(parsedStyles)
                continue
            }
            // A cue block starts either with the timing line or with an identifier line followed
            // by the timing line. If neither matches, no cue is added and parsing goes on with the
            // lines that follow.
            if (blockType == 3) {
                val cuePattern: Pattern = CueParserSupport.CUE_HEADER_PATTERN
                val charset: Charset = StandardCharsets.UTF_8
                val line = data.readLine(charset)
                var cue: ParsedCue? = null
                if (line != null) {
                    val matcher = cuePattern.matcher(line)
                    if (matcher.matches()) {
                        cue = CueParserSupport.parseCue(null, matcher, data, styles)
                    } else {
                        // the first line may be a cue identifier followed by the timing line
                        val nextLine = data.readLine(charset)
                        if (nextLine != null) {
                            val nextMatcher = cuePattern.matcher(nextLine)
                            if (nextMatcher.matches()) {
                                cue = CueParserSupport.parseCue(line.trim { it <= ' ' }, nextMatcher, data, styles)
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
        val timeline = CueTimeline()
        timeline.cues = Collections.unmodifiableList(ArrayList(cues))
        // cueTimes holds start and end pairs in cue order, and sortedTimes is a sorted copy. Cues
        // at 0 to 2 s and 1 to 3 s give [0, 2000000, 1000000, 3000000] and [0, 1000000, 2000000,
        // 3000000] in microseconds.
        timeline.cueTimes = LongArray(cues.size * 2)
        for (i in cues.indices) {
            val cue = cues[i]
            val slot = i * 2
            val times = timeline.cueTimes as LongArray
            times[slot] = cue.startTimeUs
            times[slot + 1] = cue.endTimeUs
        }
        val times = timeline.cueTimes as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        timeline.sortedTimes = sorted
        Arrays.sort(sorted)
        CueEmitter.emit(timeline, options, output)
    }

    /**
     * Only the strong LRU is consulted; bitmaps that set placed in the weak cache are not returned
     * by this method.
     */
    override fun get(key: MemoryCache.Key): CachedImage? {
        val entry = (delegate as StrongBitmapLru).get(key) as CacheEntry?
        if (entry != null) {
            return CachedImage(entry.bitmap, entry.extras)
        }
        return null
    }

    /**
     * Empty messages are dropped. A message goes to Android's log when the shared level is not 0
     * and its severity does not exceed the message's. The table maps the level to debug, error or
     * warning output, and other mappings write nothing. Arguments are applied to the whole "[tag]
     * message" text, so a % in the tag also counts as a format sign; if formatting fails, the raw
     * text is kept.
     */
    fun log(level: Int, tag: String?, message: String?, vararg args: Any?) {
        val listeners = delegate as CopyOnWriteArrayList<*>
        if (!TextUtils.isEmpty(message)) {
            val current = logLevel
            val enabled = current != 0 && LogSupport.severity(current) <= LogSupport.severity(level)
            val noListeners = listeners.isEmpty()
            if (enabled || !noListeners) {
                var text = "[" + tag + "] " + message
                if (args.size != 0) {
                    try {
                        text = String.format(text, *args)
                    } catch (e: Throwable) {
                        // the unformatted text is logged instead
                    }
                }
                if (enabled) {
                    val logTag = holder as String?
                    when (LogLevelMappings.table[LevelOrdinals.ordinal(level)]) {
                        1 -> {
                            Log.d(logTag, text)
                        }
                        2 -> {
                            Log.e(logTag, text)
                        }
                        3 -> {
                            Log.w(logTag, text)
                        }
                        else -> {
                        }
                    }
                }
                if (!noListeners) {
                    val iterator = listeners.iterator()
                    if (iterator.hasNext()) {
                        throw LogSupport.unexpectedListener(iterator)
                    }
                }
            }
        }
    }

    /**
     * Mirrors resumeComponents for PausableComponent, with codes 0 for primary components, 1 for
     * secondary, 2 for overlays and 3 for the current view.
     */
    fun pauseComponents(event: AdEvent, task: Int) {
        logTask(event, task, null)
        val renderer = (holder as RendererBridge).renderer as AdRenderer
        for (item in renderer.primaryComponents) {
            val component = item as RenderComponent
            if (component !is PausableComponent) {
                continue
            }
            MainThread.post(ComponentCommand(component, 0))
        }
        for (item in renderer.secondaryComponents) {
            val component = item as RenderComponent
            if (component !is PausableComponent) {
                continue
            }
            MainThread.post(ComponentCommand(component, 1))
        }
        for (item in renderer.overlays) {
            val overlay = item as RenderOverlay
            if (overlay !is PausableComponent) {
                continue
            }
            MainThread.post(ComponentCommand(overlay, 2))
        }
        val view = renderer.currentView()
        if (view !is PausableComponent) {
            return
        }
        MainThread.post(ComponentCommand(view, 3))
    }

    /**
     * The value must parse as a long of at least 0. A null, unparseable or negative value logs a
     * missing parameter and schedules nothing, while zero is accepted.
     */
    fun scheduleTask(event: AdEvent, task: Int, target: String, value: Any?) {
        val parsed = if (value != null) ValueParsers.toLongOrNull(value) else null
        val timeMs = parsed ?: Long.MIN_VALUE
        if (timeMs < 0L) {
            logMissingParams(event, task, "schedule time")
            return
        }
        logTask(event, task, "target - %s, timeMs - %s", target, timeMs)
        val bridge = holder as RendererBridge
        val renderer = bridge.renderer as AdRenderer
        val host = renderer.host
        host.scope().launch(
            host.dispatchers.context(),
            block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.a(
                renderer, target, null, timeMs
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * The value may be a Boolean or a String. String.toBoolean is true only for "true" in any
     * case, so "yes" gives false rather than a missing value. The first extra argument is tried
     * the same way only when the value is neither type.
     */
    fun lockVisibility(event: AdEvent, task: Int, target: String, value: Any?, vararg args: Any?) {
        var locked: Boolean? = when (value) {
            is Boolean -> value
            is String -> value.toBoolean()
            else -> null
        }
        if (locked == null && args.size != 0) {
            locked = when (val first = args[0]) {
                is Boolean -> first
                is String -> first.toBoolean()
                else -> null
            }
        }
        if (locked == null) {
            logMissingParams(event, task, "visibility value")
            return
        }
        logTask(event, task, "target - %s, lockVisibility - %s", target, locked)
        val bridge = holder as RendererBridge
        val renderer = bridge.renderer as AdRenderer
        val host = renderer.host
        host.scope().launch(
            host.dispatchers.context(),
            block = VisibilityLockTask(renderer, target, null, locked) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        /**
         * Shared by all instances: log filters on it and setLogLevel changes it. A value of 0
         * turns Android log output off.
         */
        @JvmField
        var logLevel = 4

        /**
         * Starts at most one initialization at a time. The lock on the handler makes concurrent
         * callers agree on the job stored in delegate, and a new job is launched only when none
         * exists or the previous one is no longer active. An invalid token calls
         * InitRejection.notify and stores no job, so a later call may try again.
         */
        @JvmStatic
        fun initialize(
            handler: SdkEventHandler,
            token: String,
            source: String = "api",
            configuration: InitializationConfiguration? = null
        ) {
            synchronized(handler) {
                // Taken before any checks, so the time passed to the task includes validation and
                // configuration work.
                val startedAt = Timestamps.now()
                val job = handler.delegate as Job?
                if (job == null || !job.isActive) {
                    val mode = LazyThreadSafetyMode.NONE
                    if (!(lazy(mode, HandlerComponentProvider(handler, 6)).value as TokenValidator).isValid(token)) {
                        InitRejection.notify()
                        return
                    }
                    // With a configuration, its extras are recorded under "init", its values are
                    // stored as init parameters, and its log level is mapped one to one onto the
                    // SDK logger's level.
                    if (configuration != null) {
                        val configurationLazy = lazy(mode, HandlerComponentProvider(handler, 9))
                        (lazy(mode, HandlerComponentProvider(handler, 10)).value as ExtrasRecorder)
                            .record(configuration.extras, "init", null)
                        val store = configurationLazy.value as ConfigurationSource
                        val parameters = InitParameters(
                            configuration.gameId, configuration.isTestModeEnabled,
                            configuration.logLevel, configuration.extras, configuration.mediationInfo
                        )
                        (store as ConfigurationStore).initParameters = parameters
                        val logger = lazy(mode, HandlerComponentProvider(handler, 11)).value as SdkLogger
                        logger.level = when (configuration.logLevel) {
                            LogLevel.DISABLED -> SdkLogLevel.DISABLED
                            LogLevel.ERROR -> SdkLogLevel.ERROR
                            LogLevel.INFO -> SdkLogLevel.INFO
                            LogLevel.DEBUG -> SdkLogLevel.DEBUG
                            LogLevel.TRACE -> SdkLogLevel.TRACE
                        }
                    }
                    // These two lazies are passed unevaluated, so InitTask controls when or
                    // whether they are built.
                    val startDependency = lazy(mode, HandlerComponentProvider(handler, 7))
                    val runDependency = lazy(mode, HandlerComponentProvider(handler, 8))
                    val scope = ScopeRegistry.scopes.resolve("init_scope", CoroutineScope::class) as CoroutineScope
                    // Storing the job lets later calls see it as active and return without
                    // starting a second one.
                    handler.delegate = scope.launch(
                        block = InitTask(source, startedAt, scope, runDependency, startDependency, null)
                                as suspend CoroutineScope.() -> Unit
                    )
                    return
                }
            }
        }

        /**
         * Prints only when debug logging is on, with true as the second DebugLog.print argument
         * where logTask passes false.
         */
        @JvmStatic
        fun logMissingParams(event: AdEvent, task: Int, params: String) {
            if (DebugLog.enabled) {
                val message =
                    "Could not find required params (" + params + ") for execute task (" + event + ", " +
                            TaskNames.describe(task) + ")"
                if (DebugLog.enabled) {
                    DebugLog.print("Event", true, message)
                }
            }
        }
    }
}
