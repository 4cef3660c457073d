/*
 * Gathers several helpers behind one class whose integer variant picks its behaviour, and serves
 * as engine factory, signature reader, registrar processor, scale calculator and migration runner.
 * Companion functions build gradient brushes whose points are packed into Long values. They also
 * obtain a credential by choosing a provider suited to the device, and assemble an ad request
 * parcel from request data and global ad configuration. Instance methods copy registrar
 * components, read package signatures, run queued callbacks, create SHA-512 or HmacSHA512 engines,
 * and pack scale factors.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.internal.client.zzm
import com.google.firebase.components.ComponentRegistrar
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.StringTokenizer
import javax.crypto.Mac
import kotlinx.coroutines.suspendCancellableCoroutine

class SdkUtils(val variant: Int) : EngineFactory, SignatureReader, RegistrarProcessor, ScaleCalculator, MigrationRunner {

    /**
     * Uses variant 25 and builds a key-value map of app version, platform name, Android SDK level
     * and SDK version string.
     */
    constructor(config: SdkConfig, options: SdkOptions) : this(25) {
        CollectionUtils.mapOfPairs(
            KeyValuePair(
                "app_version",
                StringValue(config.appVersion)),
            KeyValuePair("platform", StringValue(when (config.store) {
                    // Only the Amazon store reports amazon; every other store value reports
                    // android.
                    Store.AMAZON -> "amazon"
                    else -> "android"
                })), KeyValuePair("platform_version", StringValue(Build.VERSION.SDK_INT.toString())), KeyValuePair("sdk_version", StringValue("11.2.0"))
        )
    }

    /**
     * Uses variant 24 and prepares the main looper through ModifierNodes.
     */
    constructor() : this(24) {
        ModifierNodes.prepareLooper(Looper.getMainLooper())
    }

    fun getComponents(registrar: ComponentRegistrar): List<RegistrarComponent> {
        val list = ArrayList<RegistrarComponent>()
        // Copies the components into a new list, so a caller that changes the result leaves the
        // registrar's own list untouched.
        for (component in registrar.components as List<RegistrarComponent>) {
            list.add(component)
        }
        return list
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is PackageManager.GET_SIGNATURES, which asks the platform to fill in the
        // signatures field.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    suspend fun collectResults(list: List<*>, updater: DataStoreUpdater) {
        val list2 = ArrayList<ActionCallback>()
        // Callbacks run only after updateData returns, over whatever DragUpdateLambda added to
        // list2 during the update.
        updater.updateData(DragUpdateLambda(list, list2, null))
        // every callback runs; later failures are attached to the first one
        var failure: Throwable? = null
        for (callback in list2) {
            try {
                callback.execute()
            } catch (e: Throwable) {
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        // Nothing is thrown when every callback succeeds, and nothing runs at all when list2 stays
        // empty.
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Shared instances for variants 0 through 11, built once when the companion loads.
     */
    companion object {
        @JvmField
        val VARIANT_0 = SdkUtils(0)
        @JvmField
        val VARIANT_1 = SdkUtils(1)
        @JvmField
        val VARIANT_2 = SdkUtils(2)
        @JvmField
        val VARIANT_3 = SdkUtils(3)
        @JvmField
        val VARIANT_4 = SdkUtils(4)
        @JvmField
        val VARIANT_5 = SdkUtils(5)
        @JvmField
        val VARIANT_6 = SdkUtils(6)
        @JvmField
        val VARIANT_7 = SdkUtils(7)
        @JvmField
        val VARIANT_8 = SdkUtils(8)
        @JvmField
        val VARIANT_9 = SdkUtils(9)
        @JvmField
        val VARIANT_10 = SdkUtils(10)
        @JvmField
        val VARIANT_11 = SdkUtils(11)

        @JvmStatic
        suspend fun getCredential(
            utils: SdkUtils,
            activity: Activity,
            request: CredentialRequest
        ): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            val signal = CancellationSignal()
            // Registers a cancellation handler that holds the same signal later passed to the
            // provider.
            continuation.invokeOnCancellation(CancelHandler(4, signal))

            // The callback holds the continuation, so both a result and onError resume the
            // suspended caller through it.
            val callback = ResultCallback(5, continuation)
            val executor = TaskExecutor(1)
            val factory = CredentialServiceFactory(activity, false)
            // determine the desired provider
            var provider: CredentialService? = null
            // first check support for restore credentials
            if ((request as Any) === "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                provider = factory.fallbackProvider()
            } else {
                for (option in request.options) {
                }
                val context = factory.context
                // TV and automotive devices use the fallback provider. On API 34 and up, the
                // framework service is used when it is available on the device, and the fallback
                // otherwise. API 33 and below use the fallback.
                provider = when {
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> {
                        factory.fallbackProvider()
                    }
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> {
                        factory.fallbackProvider()
                    }
                    Build.VERSION.SDK_INT >= 34 -> {
                        val frameworkProvider = FrameworkCredentialService(context)
                        val available = if (frameworkProvider.isAvailableOnDevice()) frameworkProvider else null
                        available ?: factory.fallbackProvider()
                    }
                    Build.VERSION.SDK_INT <= 33 -> {
                        factory.fallbackProvider()
                    }
                    else -> {
                        null
                    }
                }
            }

            // invoke the provider operation or respond with an exception
            if (provider == null) {
                callback.onError(CredentialException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added", 2))
            } else {
                provider.onGetCredential(activity, request, signal, executor, callback)
            }
        }

        /**
         * Packs each point as two float bit patterns in one Long, with x in the high 32 bits and y
         * in the low 32 bits. The start is (f, 0) and the end is (f2, 0), so the gradient runs
         * along x.
         */
        @JvmStatic
        fun createGradientBrush(list: List<*>, f: Float = 0f, f2: Float = Float.POSITIVE_INFINITY): LinearGradientBrush {
            val i = 0f
            // With the defaults, the start packs to 0L and the end to 0x7F80000000000000, positive
            // infinity's bits in the high half.
            return LinearGradientBrush(list, null,
                (f.toRawBits().toLong() shl 32) or (i.toRawBits().toLong() and 0xFFFFFFFFL),
                        (f2.toRawBits().toLong() shl 32) or (i.toRawBits().toLong() and 0xFFFFFFFFL),
            )
        }

        // Function to create a vertical gradient brush from a list of colors
        @JvmStatic
        fun createVerticalGradient(
            list: List<*>): LinearGradientBrush {
            val i = 0f
            // The start packs to (0, 0) and the end to (0, infinity); infinity sits in the low
            // half, so the gradient runs along y.
            return LinearGradientBrush(list, null,
                (i.toRawBits().toLong() shl 32) or (i.toRawBits().toLong() and 0xFFFFFFFFL),
                (i.toRawBits().toLong() shl 32) or (java.lang.Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xFFFFFFFFL),
            )
        }

        @JvmStatic
        fun buildColorStops(ys: Array<KeyValuePair<Float, PackedColor>>, l: Long, f: Float): RadialGradientBrush {
            // Colors and stop positions are split from the same pairs in the same order, so index
            // i of each list belongs to the same stop.
            val list = ys.map { it.value as PackedColor }
            val list2 = ys.map { (it.key as Number).toFloat() }
            return RadialGradientBrush(list, list2, l, f)
        }

        @JvmStatic
        fun createAdRequestParcel(context: Context, requestData: AdRequestData): zzm {
            val adUnitId = requestData.adUnitId
            val networkExtras = requestData.networkExtras
            val contentKeywords = requestData.contentKeywords
            // Keywords become an unmodifiable copy, or null when there are none.
            val list: List<String>? = if (!contentKeywords.isEmpty()) Collections.unmodifiableList(java.util.ArrayList(contentKeywords)) else null
            val config = MobileAdsState.getInstance().requestConfiguration
            val adClientUtil = ClientRegistry.INSTANCE.adClientUtil
            val testDevices = requestData.testDevices
            val deviceHash = AdClientUtil.getDeviceHash(context)

            // The device counts as a test device when its hash is in the request's test devices or
            // in the global configuration's test device ids.
            val isTestDevice = testDevices.contains(deviceHash) || ArrayList(config.testDeviceIds).contains(deviceHash)
            val bundle = networkExtras.getBundle(AdMobAdapter::class.java.name)
            val publisherId = requestData.publisherProvidedId
            val applicationContext = context.applicationContext
            var callerClass: String?
            if (applicationContext != null) {
                var packageName: String? = applicationContext.packageName
                // Scans the stack for a loadAd frame on one of five loader classes and takes the
                // class of the next frame as the caller. Stopping once next reaches the size keeps
                // stackTrace[next] in range.
                val stackTrace = Thread.currentThread().stackTrace
                var index = 0
                while (true) {
                    val next = index + 1
                    if (next >= stackTrace.size) {
                        callerClass = null
                        break
                    }
                    val element = stackTrace[index]
                    val name: String = element.className
                    if ("loadAd".equals(element.methodName, ignoreCase = true) && (AdClientUtil.firstLoaderClass.equals(name, ignoreCase = true) || AdClientUtil.secondLoaderClass.equals(name, ignoreCase = true) || AdClientUtil.thirdLoaderClass.equals(name, ignoreCase = true) || AdClientUtil.fourthLoaderClass.equals(name, ignoreCase = true) || AdClientUtil.fifthLoaderClass.equals(name, ignoreCase = true))) {
                        callerClass = stackTrace[next].className
                        break
                    }
                    index = next
                }
                if (packageName != null) {
                    // keep at most the first three parts of the package name
                    val stringTokenizer = StringTokenizer(packageName, ".")
                    val stringBuilder = StringBuilder()
                    if (stringTokenizer.hasMoreElements()) {
                        stringBuilder.append(stringTokenizer.nextToken())
                        // The first token is already appended, so at most two more follow; for
                        // example com.example.app.feature becomes com.example.app, and a.b stays
                        // a.b.
                        var remaining = 2
                        while (remaining > 0 && stringTokenizer.hasMoreElements()) {
                            stringBuilder.append(".")
                            stringBuilder.append(stringTokenizer.nextToken())
                            remaining--
                        }
                        packageName = stringBuilder.toString()
                    }
                    // A caller is kept only when one was found and its class name lies outside the
                    // app's truncated package.
                    if (callerClass == null || callerClass.contains(packageName)) {
                        callerClass = null
                    }
                } else {
                    callerClass = null
                }
            } else {
                callerClass = null
            }

            val designedForFamilies = requestData.designedForFamilies
            MobileAdsState.getInstance()
            // Clamps the tag so any value below -1 becomes -1.
            val childDirected = Math.max(requestData.childDirectedTag, -1)
            val maxContentRating = Collections.max(Arrays.asList<String?>(null, ""), StringComparators.DEFAULT)
            val neighboringUrls = ArrayList(requestData.neighboringContentUrls)

            // The arguments are positional for the zzm constructor, so their order must match its
            // parameters exactly.
            return zzm(
                8,
                -1L,
                bundle,
                -1,
                list,
                isTestDevice,
                childDirected,
                false,
                publisherId,
                null,
                null,
                adUnitId,
                networkExtras,
                requestData.customTargeting,
                Collections.unmodifiableList(ArrayList(requestData.categoryExclusions)),
                requestData.requestAgent,
                callerClass,
                designedForFamilies,
                null,
                -1,
                maxContentRating,
                neighboringUrls,
                60000,
                null,
                RequestOptions.fromCode(1),
                requestData.extraOptions,
                0L,
                -1,
            )
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createInstance(provider: Provider?): Any = when (variant) {
        27 -> if (provider == null) MessageDigest.getInstance("SHA-512") else MessageDigest.getInstance("SHA-512", provider)
        else -> if (provider == null) Mac.getInstance("HmacSHA512") else Mac.getInstance("HmacSHA512", provider)
    }

    override fun computeScaleFactor(l: Long, l2: Long): Long {
        val dist = WindowRegistry.computeScale(l, l2)
        // the same scale is packed into both halves
        return (dist.toRawBits().toLong() shl 32) or (dist.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
