/*
 * Packs many short coroutine bodies into one class, and the integer label fixed at construction
 * picks which body runs. invoke calls create to build a fresh job with the same label, then runs
 * that job's invokeSuspend with Unit. Each branch of invokeSuspend first passes the resume result
 * to ResultChecks.throwIfFailure, then casts target and payload to the types its label expects and
 * does one action. The actions include tracking a screen, redirecting navigation, forwarding load
 * outcomes, caching a bitmap or video, writing preferences, dispatching activity events,
 * describing the app, parsing or unzipping bid responses, and launching renderer coroutines.
 * Whoever builds a job must pass objects of the types its label casts to, or the cast throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.ThumbnailUtils
import android.net.Uri
import android.preference.PreferenceManager
import android.util.Base64
import android.widget.FrameLayout
import com.appodeal.ads.VideoData
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.appodeal.ads.utils.Log
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * One suspend block per [label]; [target] and [payload] carry the values the block works on.
 */
class SuspendJob : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Any value outside 0..28, including a
     * negative one, reaches the final branch of invokeSuspend.
     */
    @JvmField
    val label: Int

    /**
     * Mutable because create assigns it after construction for labels 14 and 26 and for the final
     * branch, where it holds the argument passed to invoke.
     */
    @JvmField
    var target: Any?

    @JvmField
    val payload: Any?

    constructor(target: Any?, payload: Any?, continuation: Continuation<*>?, label: Int) : super(2, continuation) {
        // Keeps both values as given. The 2 passed to the superclass is the arity, matching the
        // two parameters of invoke.
        this.label = label
        this.target = target
        this.payload = payload
    }

    /**
     * Leaves target null until create fills it with the invocation argument.
     */
    constructor(payload: Any?, continuation: Continuation<*>?, label: Int) : super(2, continuation) {
        this.label = label
        this.payload = payload
        this.target = null
    }

    /**
     * Labels 14 and 26 and every label outside 0..28 take the invoke argument as their target. The
     * remaining labels in 0..28 copy the stored target and ignore the argument. Label 14 is
     * matched before the range test, so it never reaches the copy branch. For example, a job with
     * label 40 yields a new job with label 29, which still lands in the final branch of
     * invokeSuspend.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (label) {
            // these blocks receive their argument as the target
            14, 26 -> {
                val job = SuspendJob(payload, continuation, label)
                job.target = value
                job
            }
            in 0..28 -> SuspendJob(target, payload, continuation, label)
            else -> {
                val job = SuspendJob(payload, continuation, 29)
                job.target = value
                job
            }
        }
    }

    /**
     * Builds a new job for every call, so this instance's fields are never changed by a run. The
     * second argument must be a Continuation, or the cast throws. For labels outside the listed
     * set, the block's value is discarded and Unit is returned.
     */
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        val job = create(argument, continuation as Continuation<*>) as SuspendJob
        return when (label) {
            // these blocks return a value
            8, 13, 20, 22, 25, 27, 28 -> job.invokeSuspend(Unit)
            else -> {
                job.invokeSuspend(Unit)
                Unit
            }
        }
    }

    /**
     * No branch suspends, so each one returns its value directly. That value is Unit, a computed
     * result, or null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            // The IntHolder value indexes Destination.all, so a value out of range throws.
            // Locale.ROOT makes the lowercasing the same on every device locale. For example, the
            // name HOME is tracked as main/home.
            0 -> {
                ResultChecks.throwIfFailure(result)
                val viewModel = target as PaywallViewModel
                val screen = (Destination.all[(payload as IntHolder).intValue] as Destination).name.lowercase(Locale.ROOT)
                viewModel.trackScreen("main/" + screen)
                return Unit
            }
            // Resets the held value to 0 only when the target is enabled and the value is exactly
            // 1. Every other value is left as it is.
            1 -> {
                val holder = payload as IntHolder
                ResultChecks.throwIfFailure(result)
                if ((target as Toggleable).enabled) {
                    val intValue = holder.intValue
                    val locations = Destination.LOCATIONS
                    if (intValue == 1) {
                        holder.intValue = 0
                    }
                }
                return Unit
            }
            // Redirects only when the port state is not ready. A missing back-stack entry or a
            // null route leaves navigation alone. A route such as login or splash, or any other
            // listed entry route, is also left alone so the user is not bounced out of those
            // screens. Any other route, such as settings, navigates to welcome with back and pass
            // set to false.
            2 -> {
                val controller = target as AuthFlowController
                ResultChecks.throwIfFailure(result)
                if (!((payload as ValueState).value as PortState).isReady()) {
                    val entry = controller.navigator.currentEntry()
                    var route: String? = null
                    if (entry != null) {
                        route = entry.destination.route as String?
                    }
                    if (route != null && route != "splash" && route != "welcome?back={back}&pass={pass}"
                        && route != "login" && route != "onboarding") {
                        controller.navigate("welcome?back=false&pass=false", SignupLambda(controller, 5))
                    }
                }
                return Unit
            }
            // Puts the payload only when the flow currently holds a store. If the flow holds null,
            // the payload is dropped.
            3 -> {
                ResultChecks.throwIfFailure(result)
                val value = (target as CacheOwner).resultFlow.value as FileCacheStore?
                value?.put(payload)
                return Unit
            }
            // Labels 4 and 5 form a pair for the same parser. The error goes to the parser's
            // source as an event, while a success goes straight to onSuccess.
            4 -> {
                ResultChecks.throwIfFailure(result)
                val parser = (target as DeferredTask).parser as VastParser
                val error = payload as LoadError
                (parser.source as EventSink).send(error)
                return Unit
            }
            5 -> {
                ResultChecks.throwIfFailure(result)
                ((target as DeferredTask).parser as VastParser).onSuccess(payload)
                return Unit
            }
            // Labels 6 and 7 form the same failure and success pair, but delivered to a Loader.
            6 -> {
                ResultChecks.throwIfFailure(result)
                (target as Loader).fail(payload as LoadError)
                return Unit
            }
            7 -> {
                ResultChecks.throwIfFailure(result)
                (target as Loader).onSuccess(payload)
                return Unit
            }
            // Returns the decoded bitmap, or null when the file is null, missing or empty. It also
            // returns null when decoding throws, and BitmapFactory itself returns null for data it
            // cannot decode. The options passed in control how decoding is done.
            8 -> {
                ResultChecks.throwIfFailure(result)
                val file = target as File?
                var bitmap: Any? = null
                if (file != null) {
                    val options = payload as BitmapFactory.Options
                    if (AppHelpers.existsSafely(file) && file.length() > 0L) {
                        try {
                            bitmap = BitmapFactory.decodeFile(file.path, options)
                        } catch (e: Throwable) {
                            // an undecodable file yields no bitmap
                        }
                    }
                }
                return bitmap
            }
            // The payload string is converted first, and the result is passed with the target
            // context to the helper.
            9 -> {
                ResultChecks.throwIfFailure(result)
                val instance = com.appodeal.ads.adapters.iab.utils.e.a
                com.appodeal.ads.adapters.iab.utils.e.e(
                    target as Context,
                    com.appodeal.ads.adapters.iab.utils.e.d(payload as String)
                )
                return Unit
            }
            // Finds the AdType whose code equals the revenue info's ad type. When none matches,
            // the callback receives an empty name. Revenue is scaled by 1000 before reporting, so
            // 0.0025 is reported as 2.5. When the target holds no callbacks, nothing is reported.
            10 -> {
                ResultChecks.throwIfFailure(result)
                val types = AdType.values()
                val info = payload as RevenueInfo
                val type = types.find { it.code == info.adType }
                val displayName = type?.displayName
                val typeName = displayName ?: ""
                val callbacks = (target as com.appodeal.ads.h2).b
                callbacks?.onImpression(typeName, info.demandSource, info.adUnitName, info.revenue * 1000.0)
                return Unit
            }
            // Reports the start of a waterfall by the ad type's display name. It does nothing when
            // no callbacks are set.
            11 -> {
                ResultChecks.throwIfFailure(result)
                val callbacks = (target as com.appodeal.ads.h2).b
                callbacks?.onWaterfallStart((payload as AdType).displayName)
                return Unit
            }
            // A null listener means the click-track result is dropped.
            12 -> {
                ResultChecks.throwIfFailure(result)
                val listener = target as UnifiedAdCallbackClickTrackListener?
                listener?.onTrackSuccess(payload as JSONObject)
                return Unit
            }
            // A remote video is cached as a local file and returned as LocalUri inside a
            // FetchResultWrapper. Any other non-null video is wrapped unchanged through asSuccess.
            // A null input returns null.
            13 -> {
                ResultChecks.throwIfFailure(result)
                val videoData = target as VideoData?
                var outcome: Any? = null
                if (videoData is VideoData.Remote) {
                    val downloader = (payload as com.appodeal.ads.nativead.downloader.c).c.value as com.appodeal.ads.nativead.downloader.i
                    val remoteUrl = videoData.remoteUrl
                    var file: File? = null
                    var fetched: Any?
                    try {
                        // Any Throwable in this block, including a failed download, becomes a
                        // FailureResult instead of escaping the coroutine.
                        val context = downloader.a
                        try {
                            val cacheDir = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l1.l(context)
                            val fileName = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l1.u(remoteUrl)
                            file = File(cacheDir, fileName)
                            outcome = file
                        } catch (e: Exception) {
                            Log.log(e)
                        }
                        // Here outcome is still null only when building the cache path threw and
                        // was logged. This throw then turns into a FailureResult at the catch
                        // below.
                        if (outcome == null) {
                            throw IllegalArgumentException("Required value was null.")
                        }
                        val cacheFile = file!!
                        // An existing non-empty file is reused without downloading. A zero-length
                        // file, such as one left by a failed write, is fetched again.
                        if (!cacheFile.exists() || cacheFile.length() == 0L) {
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l1.p(
                                FileOutputStream(cacheFile),
                                remoteUrl
                            )
                            ThumbnailUtils.createVideoThumbnail(cacheFile.path, 1)
                        }
                        fetched = Uri.fromFile(cacheFile)
                    } catch (e: Throwable) {
                        fetched = FailureResult(e)
                    }
                    // Only a real Uri is turned into VideoData.LocalUri. A FailureResult is
                    // wrapped as it is.
                    if (fetched !is FailureResult) {
                        val uri = fetched as Uri
                        fetched = VideoData.LocalUri(uri)
                    }
                    outcome = FetchResultWrapper(fetched)
                } else if (videoData != null) {
                    val fetched = videoData.asSuccess()
                    outcome = FetchResultWrapper(fetched)
                }
                return outcome
            }
            // The target is the new consent state that create took from the invoke argument. It is
            // logged, then published through the payload's MutableStateValue.
            14 -> {
                val state = target as com.appodeal.ads.regulator.m
                ResultChecks.throwIfFailure(result)
                logInternal("ConsentSdk", "Consent state updated: " + state)
                ((payload as com.appodeal.ads.regulator.n).g as MutableStateValue).value = state
                return Unit
            }
            // Clearing and writing happen in one editor and one apply, so keys missing from the
            // JSON are removed and the store ends up matching it. An empty object leaves the store
            // empty. getString returns non-string JSON values as text.
            15 -> {
                ResultChecks.throwIfFailure(result)
                val editor = (target as com.appodeal.ads.storage.m)
                    .h(com.appodeal.ads.storage.f.CampaignFrequency).edit()
                editor.clear()
                val obj = payload as JSONObject
                val iterator = obj.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    editor.putString(key, obj.getString(key))
                }
                editor.apply()
                return Unit
            }
            // Writes all five session fields through one editor, so they are applied together.
            16 -> {
                ResultChecks.throwIfFailure(result)
                val editor = (target as com.appodeal.ads.storage.m)
                    .h(com.appodeal.ads.storage.f.Default).edit()
                val session = payload as com.appodeal.ads.utils.session.b
                editor.putString("session_uuid", session.b).putLong("session_uptime", session.e)
                    .putLong("session_uptime_m", session.f)
                    .putLong("session_start_ts", session.c)
                    .putLong("session_start_ts_m", session.d).apply()
                return Unit
            }
            // Sends the activity state to every registered callback. An empty set does nothing.
            // The activity comes from the state's reference through get(), which may return null,
            // and that value is passed on as it is.
            17 -> {
                ResultChecks.throwIfFailure(result)
                val callbacks = ((target as com.appodeal.ads.adapters.iab.appodeal.native_ad.a).d_3 as MutableStateValue)
                    .value as Set<ActivityProvider.LifecycleCallback>
                when (val state = payload as ActivityProvider.State) {
                    is ActivityProvider.State.Destroyed -> {
                        for (callback in callbacks) {
                            callback.onActivityDestroyed(state.activity.get() as Activity?)
                        }
                    }
                    is ActivityProvider.State.Paused -> {
                        for (callback in callbacks) {
                            callback.onActivityPaused(state.activity.get() as Activity?)
                        }
                    }
                    is ActivityProvider.State.Resumed -> {
                        for (callback in callbacks) {
                            callback.onActivityResumed(state.activity.get() as Activity?)
                        }
                    }
                    is ActivityProvider.State.ConfigurationChanged -> {
                        for (callback in callbacks) {
                            callback.onAppConfigurationChanged(state.newConfig)
                        }
                    }
                    else -> {
                        // A state type not listed above goes to BranchErrors.unmatched, and the
                        // block returns null instead of Unit.
                        BranchErrors.unmatched()
                        return null
                    }
                }
                return Unit
            }
            // Applies the three parts of the session info in a fixed order: app times first, then
            // the c value through v, then the session.
            18 -> {
                ResultChecks.throwIfFailure(result)
                val owner = (target as com.appodeal.ads.adapters.iab.appodeal.native_ad.a).d_3 as com.appodeal.ads.adapters.iab.appodeal.native_ad.a
                val sessionInfo = payload as com.appodeal.ads.utils.session.c
                val appTimes = sessionInfo.a
                (owner.d_3 as com.appodeal.ads.storage.d).c(appTimes)
                owner.v(sessionInfo.c)
                val session = sessionInfo.b
                (owner.d_3 as com.appodeal.ads.storage.d).b(session)
                return Unit
            }
            19 -> {
                ResultChecks.throwIfFailure(result)
                ((target as com.appodeal.ads.adapters.iab.appodeal.native_ad.a).d_3 as com.appodeal.ads.adapters.iab.appodeal.native_ad.a)
                    .v(payload as List<*>)
                return Unit
            }
            // Creates the directory if needed; mkdirs returning false for an existing directory is
            // ignored. It returns only a path, in the form cacheDir/stack_consent_dir/name, where
            // name comes from the target, and creates no file.
            20 -> {
                ResultChecks.throwIfFailure(result)
                val context = payload as Context
                val cacheDir = context.cacheDir
                FileHelpers.child(cacheDir, "stack_consent_dir").mkdirs()
                val cacheDirAgain = context.cacheDir
                val consentDir = FileHelpers.child(cacheDirAgain, "stack_consent_dir")
                val fileName = (target as com.appodeal.ads.q6).a
                return File(consentDir, fileName).absolutePath
            }
            // getAndSet(true) lets only the first call bind the two preference stores, even when
            // calls repeat or run concurrently. Later calls do nothing. The private consent file
            // and the default preferences are opened from the payload context.
            21 -> {
                val context = payload as Context
                ResultChecks.throwIfFailure(result)
                val preferences = target as com.appodeal.consent.cache.d
                if (!preferences.c.getAndSet(true)) {
                    com.facebook.appevents.o.s(6, "[PrivacyPreferences] - init", null)
                    val sharedPreferences = context.getSharedPreferences("stack_consent_file", 0)
                    preferences.a = sharedPreferences
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    preferences.b = defaultSharedPreferences
                }
                return Unit
            }
            // Collects the app label, the version name (empty when absent) and the launcher icon.
            // The icon is drawn onto an ARGB_8888 bitmap at its intrinsic size and compressed as
            // PNG, so the quality value has no effect. It is then embedded as a base64 data URI.
            22 -> {
                ResultChecks.throwIfFailure(result)
                val context = target as Context
                val packageManager = context.packageManager
                val applicationInfo = context.applicationInfo
                val appName = applicationInfo.loadLabel(packageManager).toString()
                val versionName = packageManager.getPackageInfo(context.packageName, 0).versionName
                val version = versionName ?: ""
                val applicationIcon = packageManager.getApplicationIcon(applicationInfo)
                val bitmap = Bitmap.createBitmap(
                    applicationIcon.intrinsicWidth,
                    applicationIcon.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                applicationIcon.setBounds(0, 0, canvas.width, canvas.height)
                applicationIcon.draw(canvas)
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream)
                val bytes = stream.toByteArray()
                val icon = Strings.withPrefix("data:image/png;base64,", Base64.encodeToString(bytes, 2))
                return com.appodeal.consent.form.c(appName, version, icon)
            }
            23 -> {
                ResultChecks.throwIfFailure(result)
                (target as SharedPreferences).contains("IABGPP_HDR_GppString")
                (payload as com.appodeal.ads.regulator.n).a()
                return Unit
            }
            // Registers the payload as an observer of the target registry.
            24 -> {
                ResultChecks.throwIfFailure(result)
                (target as ObserverRegistry).addObserver(payload as com.moloco.sdk.internal.ilrd.e)
                return Unit
            }
            25 -> {
                ResultChecks.throwIfFailure(result)
                val services = (target as com.moloco.sdk.internal.ilrd.e).j
                val key = payload as String
                return com.moloco.sdk.internal.ilrd.j(services, key)
            }
            // The target is the revenue event that create took from the invoke argument. After
            // logging, the request goes to CoroutineLauncher.launchOn with the service's scope and
            // the background dispatcher. This block returns Unit straight after handing it off.
            26 -> {
                ResultChecks.throwIfFailure(result)
                val event = target as com.moloco.sdk.internal.ilrd.p
                MolocoLogger.info("IlrdService", "Revenue event: " + event)
                val service = (payload as com.appodeal.ads.m3).d as com.moloco.sdk.internal.ilrd.e
                val scope = service.c
                val request = RequestCoroutine(service, event, null, 8)
                CoroutineLauncher.launchOn(scope, DispatcherPool.background, StartMode.DEFAULT, request)
                return Unit
            }
            // Decodes the body with the target's format and maps it to a response wrapped in s0. A
            // SerializationFailure has its errors wrapped in r0, and any other Exception is
            // wrapped in r0 too.
            27 -> {
                ResultChecks.throwIfFailure(result)
                val parsed: com.moloco.sdk.internal.t0 = try {
                    val format = (target as com.moloco.sdk.internal.ortb.d).a
                    val body = payload as String
                    val response = com.moloco.sdk.internal.ortb.f.a(
                        format.decode(com.moloco.sdk.internal.ortb.model.c0.Companion.serializer(), body)
                            as com.moloco.sdk.internal.ortb.model.c0
                    )
                    com.moloco.sdk.internal.s0(response)
                } catch (failure: SerializationFailure) {
                    val errors = failure.errors
                    val error = com.moloco.sdk.internal.ortb.b(errors)
                    com.moloco.sdk.internal.r0(error)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val error = com.moloco.sdk.internal.ortb.a(e)
                    com.moloco.sdk.internal.r0(error)
                }
                return parsed
            }
            // Base64-decodes the payload, then gunzips it in 2048-byte chunks into text. If either
            // step fails, the result is null rather than the input string, and only a warning is
            // logged.
            28 -> {
                ResultChecks.throwIfFailure(result)
                MolocoLogger.debug(
                    "Base64GzippedBidProcessor",
                    "Starting bid response pre-process with base64 decode and gunzip"
                )
                val encoded = payload as String
                var decoded: String? = null
                try {
                    val bytes = Base64.decode(encoded, 0)
                    MolocoLogger.debug("Base64GzippedBidProcessor", "Base64 decoded bidresponse: " + bytes)
                    val stream = ByteArrayInputStream(bytes)
                    val gzipStream = GZIPInputStream(stream, 2048)
                    val builder = StringBuilder()
                    val buffer = ByteArray(2048)
                    run unzip@{
                        try {
                            while (true) {
                                val read = gzipStream.read(buffer)
                                // A read returning -1 means the gzip stream has ended.
                                if (read == -1) {
                                    break
                                }
                                val charset = CharsetConstants.charset
                                builder.append(String(buffer, 0, read, charset))
                            }
                        } catch (e: Exception) {
                            MolocoLogger.warn(
                                "Base64GzippedBidProcessor",
                                "Failed to unzip bidresponse, perhaps a non-gzipped response"
                            )
                            // Leaves the run block with decoded still null. The finally clause
                            // closes both streams on this path and on success.
                            return@unzip
                        } finally {
                            stream.close()
                            gzipStream.close()
                        }
                        // Reached only when the loop ended at end of stream without an exception.
                        decoded = builder.toString()
                    }
                } catch (e: Exception) {
                    MolocoLogger.warn(
                        "Base64GzippedBidProcessor",
                        "Failed to base64 decode bidresponse, perhpas a non-base64 encoded response"
                    )
                }
                MolocoLogger.debug(
                    "Base64GzippedBidProcessor",
                    Strings.withPrefix("Processed bidresponse: ", decoded)
                )
                return decoded
            }
            else -> {
                // Launches two coroutines on the target scope, built from the renderer with the
                // values 0 and 1. It then builds a FrameLayout from the renderer's context and
                // static renderer, hands the layout to the watermark, and stores it as the
                // renderer's adView.
                ResultChecks.throwIfFailure(result)
                val scope = target as CoroutineScope
                val renderer = payload as J
                CoroutineLauncher.launch(
                    scope, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k(renderer, null, 0), 3
                )
                CoroutineLauncher.launch(
                    scope, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k(renderer, null, 1), 3
                )
                val webViews = renderer.o
                val context = renderer.j
                val staticRenderer = renderer.l
                val layout: FrameLayout = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.m.a(
                    context,
                    staticRenderer
                )
                (renderer.watermark as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a).b(layout)
                renderer.adView = layout
                return Unit
            }
        }
    }
}
