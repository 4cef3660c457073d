/*
 * Dispatches on a fixed index chosen at construction, so one instance always runs the same body on
 * every call. Bodies convert survey enums to and from their string values, configure client
 * plugins by reading their config once and registering hook handlers, and set up serialization
 * settings and descriptors. Some bodies format map entries as strings. Several bodies are no-ops
 * that only check the argument's type and return Unit.
 */
package unnamed

import com.chartboost.sdk.internal.interruption.InterruptionController
import com.posthog.surveys.SurveyRatingDisplayType
import com.posthog.surveys.SurveySchedule
import com.posthog.surveys.SurveyType
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonElement

// Holds several small lambdas in one class; switchIndex selects which body runs.
class SwitchFunction12(val switchIndex: Int) : Function1<Any, Any?> {
    /**
     * The ref is ignored; this constructor always selects index 9.
     */
    constructor(ref: Ref.ObjectRef<*>) : this(9)

    /**
     * Each branch casts p1 to the type it expects, so passing the wrong type for the chosen index
     * throws ClassCastException.
     */
    override fun invoke(p1: Any): Any? {
        return when (switchIndex) {
            // Indices 0–5 come in pairs: the even index reads an enum's string value, and the odd
            // index parses a string back through fromValue.
            0 -> {
                p1 as SurveyRatingDisplayType
                p1.value
            }
            1 -> {
                p1 as String
                SurveyRatingDisplayType.fromValue(p1)
            }
            2 -> {
                p1 as SurveySchedule
                p1.value
            }
            3 -> {
                p1 as String
                SurveySchedule.fromValue(p1)
            }
            4 -> {
                p1 as SurveyType
                p1.value
            }
            5 -> {
                p1 as String
                SurveyType.fromValue(p1)
            }
            6 -> {
                p1 as ConfigBuilder
                // Indices 6, 8, 12, 13, 19 and 28 do nothing beyond the cast and return Unit.
                Unit
            }
            7 -> {
                p1 as TransitionScope
                // Combines a 250 ms fade-in with a 250 ms fade-out built from the same tween
                // settings.
                ContentTransitions.combine(FadeTransitions.fadeIn(AnimationSpecs.tween(250, 6, null), 2), FadeTransitions.fadeOut(AnimationSpecs.tween(250, 6, null), 2))
            }
            8 -> {
                p1 as ConfigBuilder
                Unit
            }
            9 -> {
                p1 as PredicateInput
                // Accepts every input.
                true
            }
            10 -> {
                p1 as PluginBuilder
                val a = p1.pluginConfig as ValidatorConfig
                // Validators and exception handlers are copied into lists when the plugin is
                // installed, so later changes to the config do not reach the handlers. The same
                // exception-handler list serves both the request-error hook and the response-error
                // hook.
                val b = a.validators.toList()
                val c = a.exceptionHandlers.toList()
                val d = a.expectSuccess
                p1.on(SetupHooks.setupRequest, SetupHandler(d, null))
                p1.on(SendHooks.send, HookHandler(b, null, 2))
                p1.on(ErrorHooks.requestError, ErrorHandler(c, null, 0))
                p1.on(ResponseHooks.responseError, ErrorHandler(c, null, 1))
                Unit
            }
            11 -> {
                p1 as PipelineClient
                val a = ClientDefaults.instance
                // Registers two interceptors on the same response phase, in this order; keep the
                // order if the handlers depend on each other.
                p1.requestPipeline.intercept(PipelinePhases.requestPhase, InterceptorBlock(3, null, 3))
                val b = p1.responsePipeline
                b.intercept(PipelinePhases.responsePhase, SwitchCallHandler(p1, null))
                p1.responsePipeline.intercept(PipelinePhases.responsePhase, InterceptorBlock(3, null, 4))
                Unit
            }
            12 -> {
                Unit
            }
            13 -> {
                p1 as CallbackScope
                Unit
            }
            14 -> {
                p1 as PluginBuilder
                val a = p1.pluginConfig as PlainTextConfig
                // Splits charsets into two groups: those with no explicit quality, which come
                // first sorted by comparator 22, and the weighted ones, sorted by comparator 23.
                val b = a.charsetQuality.toList()
                val c = b.sortedWith(SwitchComparator(23))
                val d = a.responseCharsetFallback
                val e = a.charsets
                val f = ArrayList<Charset>()
                for (element in e) {
                    if (!a.charsetQuality.containsKey(element as Charset)) {
                        f.add(element)
                    }
                }
                val g = f.sortedWith(SwitchComparator(22))
                val h = StringBuilder()
                @Suppress("UNCHECKED_CAST") for (charset in g as List<Charset>) {
                    if (h.length > 0) {
                        h.append(",")
                    }
                    val str = charset.name()
                    h.append(str)
                }
                @Suppress("UNCHECKED_CAST") for ((key, value) in c as List<Pair<Charset, Number>>) {
                    val q = value.toFloat()
                    if (h.length > 0) {
                        h.append(",")
                    }
                    // A quality outside 0..1 fails check and throws IllegalStateException during
                    // install.
                    check(0.0 <= q && q <= 1.0)
                    // Rounds to two decimals; e.g. charsets {UTF-8} with quality {ISO-8859-1:
                    // 0.456} give "UTF-8,ISO-8859-1;q=0.46", since 45.6 rounds to 46.
                    val qCharset = (q * 100).roundToInt().toDouble() / 100.0
                    val name = key.name()
                    Objects.requireNonNull(name)
                    h.append("$name;q=$qCharset")
                }
                // With neither group set, the list falls back to the response fallback charset's
                // name alone.
                if (h.isEmpty()) {
                    val str = d.name()
                    h.append(str)
                }
                val lang = h.toString()
                val str = g.firstOrNull()
                // The request charset is the first unweighted charset, else the first weighted
                // one, else CharsetDefaults.fallbackCharset.
                val charset = str ?: c.firstOrNull()?.first ?: CharsetDefaults.fallbackCharset
                p1.on(BodyHooks.renderRequest, RequestBodyTransformer(lang, charset, null))
                val acceptCharset = ResponseBodyTransformer(d, null)
                p1.on(BodyHooks.transformResponse, acceptCharset)
                Unit
            }
            15 -> {
                p1 as PluginBuilder
                p1.pluginConfig as SendPluginConfig
                p1.on(SendHooks.send, HookHandler(p1, null, 4))
                Unit
            }
            16 -> {
                p1 as PluginBuilder
                p1.on(LifecycleHooks.onResponse, HookHandler(p1, null, 5))
                Unit
            }
            17 -> {
                p1 as PluginBuilder
                val retryRequest = p1.pluginConfig as RetryConfig
                // shouldRetry, shouldRetryOnException and delayMillis are lateinit and throw when unset
                val shouldRetry = retryRequest.shouldRetry
                val shouldRetryOnException = retryRequest.shouldRetryOnException
                val delayMillis = retryRequest.delayMillis
                // All retry settings are read once at install time and captured by RetryHandler,
                // so later changes to the config have no effect.
                val maxRetries = retryRequest.maxRetries
                val maxDelayMillis = retryRequest.maxDelayMillis
                val jitterFactor = retryRequest.jitterFactor
                val fetch = p1
                p1.on(SendHooks.send, RetryHandler(shouldRetry, shouldRetryOnException, maxDelayMillis, delayMillis, jitterFactor, fetch, maxRetries, null))
                Unit
            }
            18 -> {
                p1 as PluginBuilder
                val c = p1.pluginConfig as PrecisionConfig
                val format = c.format
                val formatDate = c.formatDate
                val maxPrecision = c.maxPrecision
                // The format settings are captured at install time in the same way and passed to
                // the send hook.
                p1.on(SendHooks.send, SwitchCallHandler(format, formatDate, maxPrecision, null))
                Unit
            }
            19 -> {
                p1 as SettingsScope
                Unit
            }
            20 -> {
                InterruptionController.b.a(p1 as WeakReference<*>)
            }
            21 -> {
                InterruptionController.c.a(p1 as WeakReference<*>)
            }
            22 -> {
                p1 as DescriptorBuilder
                val descriptor = SwitchDescriptorSupplier(14)
                // Adds five elements in this order; each gets a DeferredDescriptor wrapping its
                // supplier rather than a descriptor passed directly.
                DescriptorBuilder.element(p1, "JsonPrimitive", DeferredDescriptor(descriptor), 12)
                val descriptor2 = SwitchDescriptorSupplier(15)
                DescriptorBuilder.element(p1, "JsonNull", DeferredDescriptor(descriptor2), 12)
                val descriptor3 = SwitchDescriptorSupplier(16)
                DescriptorBuilder.element(p1, "JsonLiteral", DeferredDescriptor(descriptor3), 12)
                val descriptor4 = SwitchDescriptorSupplier(17)
                DescriptorBuilder.element(p1, "JsonObject", DeferredDescriptor(descriptor4), 12)
                val descriptor5 = SwitchDescriptorSupplier(18)
                DescriptorBuilder.element(p1, "JsonArray", DeferredDescriptor(descriptor5), 12)
                Unit
            }
            23 -> {
                p1 as Map.Entry<*, *>
                val element = p1.key as String
                val jsonElement = p1.value as JsonElement
                // Produces the key as written by JsonStrings.appendQuoted, then a colon, then the
                // element's string form.
                buildString {
                    JsonStrings.appendQuoted(this, element)
                    append(':')
                    append(jsonElement)
                }
            }
            24 -> {
                p1 as JsonSettings
                val bsonConfiguration = ModuleCollector(1)
                val builder = PolymorphicBuilder(RootMessage::class)
                // Registers four subclasses under RootMessage, so encoded messages carry their
                // type under the key "discriminator".
                builder.subclass(NoticeMessage::class, NoticeMessage.Companion.serializer())
                builder.subclass(DataMessage::class, DataMessage.Companion.serializer())
                builder.subclass(QueryMessage::class, QueryMessage.Companion.serializer())
                builder.subclass(ControlMessage::class, ControlMessage.Companion.serializer())
                builder.buildTo(bsonConfiguration)
                val map = bsonConfiguration.classSerializers
                val map2 = bsonConfiguration.polymorphicSerializers
                val map3 = bsonConfiguration.polymorphicNames
                val map4 = bsonConfiguration.defaultSerializerProviders
                val map5 = bsonConfiguration.defaultDeserializerProviders
                p1.serializersModule = SerialModule(map, map2, map3, map4, map5, false)
                p1.classDiscriminator = "discriminator"
                p1.encodeDefaults = false
                // Unknown keys are ignored on decoding, and values equal to their defaults are
                // left out on encoding.
                p1.ignoreUnknownKeys = true
                Unit
            }
            25 -> {
                p1 as JsonSettings
                p1.ignoreUnknownKeys = true
                p1.explicitNulls = false
                Unit
            }
            26 -> {
                val (key, booleanValue) = p1 as Map.Entry<*, *>
                val prefix = key as String
                val z = booleanValue as Boolean
                "$prefix=$z"
            }
            27 -> {
                p1 as Int
                // Takes an Int and always returns null.
                null
            }
            28 -> {
                p1 as SettingsScope
                Unit
            }
            else -> {
                // Every index not listed above lands here; the list needs at least two elements,
                // or destructuring throws IndexOutOfBoundsException.
                val (start, end) = p1 as List<*>
                val h = (start as Number).toInt()
                val h2 = (end as Number).toInt()
                // toInt truncates, so e.g. [3, 7.9] gives IntPair(3, 7).
                IntPair(h, h2)
            }
        }
    }
}
