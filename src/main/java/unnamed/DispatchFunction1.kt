/*
 * Packs many small, unrelated one-argument functions into a single Function1, and the
 * constructor's kind picks which branch invoke runs. Every branch first casts its argument to the
 * type it expects, so a mismatched kind and argument fails with ClassCastException. The branches
 * cover event text and checks, fixed numbers, lowercase enum names, JSON parsing, a serializer
 * setup for the ContentBlock hierarchy with its encode and decode, font and survey enum
 * conversions, posting a background task, and passing one value to every registered observer.
 */
package unnamed

import com.ironsource.F1
import com.ironsource.environment.thread.IronSourceThreadManager
import com.posthog.PostHogEvent
import com.posthog.surveys.SurveyAppearancePosition
import com.posthog.surveys.SurveyAppearanceWidgetType
import com.posthog.surveys.SurveyMatchType
import com.posthog.surveys.SurveyQuestionType
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay

import java.util.Locale

import org.acra.config.CoreConfigurationBuilder
import org.acra.ktx.ExtensionsKt
import org.json.JSONObject

/**
 * kind is fixed at construction. Values 0 to 28 each have their own branch, and every other value,
 * negative ones included, falls to the final SurveyQuestionType parse.
 */
class DispatchFunction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> "Event ${(obj as PostHogEvent).event}"
            1 -> (obj as PostHogEvent).isFatalExceptionEvent()
            2 -> {
                // Branches 2 to 4 only check the receiver's type and return the constants 20, 1000
                // and 30; they never read the config's contents.
                obj as AnalyticsConfig
                20
            }
            3 -> {
                obj as AnalyticsConfig
                1000
            }
            4 -> {
                obj as AnalyticsConfig
                30
            }
            5 -> {
                obj as LogTarget
                "log"
            }
            6 -> (obj as AnalyticsConfig).currentValue
            // Locale.ROOT keeps the result the same whatever the device locale is, so a constant
            // FONT_SIZE becomes "font_size".
            7 -> (obj as Enum<*>).name.lowercase(Locale.ROOT)
            // If the text is malformed, the org.json constructor throws JSONException instead of
            // returning a value.
            8 -> JSONObject(obj as String)
            9 -> {
                // Registers the six ContentBlock subclasses for polymorphic encoding, copies the
                // collected maps into a SerializerRegistry on the receiver, then sets its enabled
                // flag to false. A ContentBlock subclass that is not listed here is not part of
                // this module.
                val receiver = obj as JsonSettingsBuilder
                val regBuilder = SerializerModuleCollector(1)
                val polyBuilder = SubclassRegistrar(ContentBlock::class)
                polyBuilder.subclass(TextBlock::class, TextBlock.serializer())
                polyBuilder.subclass(ImageBlock::class, ImageBlock.serializer())
                polyBuilder.subclass(HeadingBlock::class, HeadingBlock.serializer())
                polyBuilder.subclass(LinkBlock::class, LinkBlock.serializer())
                polyBuilder.subclass(ListBlock::class, ListBlock.serializer())
                polyBuilder.subclass(DividerBlock::class, DividerBlock.serializer())
                polyBuilder.buildTo(regBuilder)
                receiver.serializersModule = SerializerRegistry(
                    regBuilder.classSerializers as HashMap<*, *>,
                    regBuilder.polymorphicSerializers as HashMap<*, *>,
                    regBuilder.defaultSerializers as HashMap<*, *>,
                    regBuilder.namedSerializers as HashMap<*, *>,
                    regBuilder.defaultDeserializers as HashMap<*, *>,
                    false
                )
                receiver.enabled = false
                Unit
            }
            // Branches 10 and 12 run the same encode through the shared JsonFormat, and branches
            // 11 and 13 run the same decode.
            10 -> JsonFormat.shared.encode(ContentBlock.serializer(), obj as ContentBlock)
            11 -> JsonFormat.shared.decode(ContentBlock.serializer(), obj as String) as ContentBlock
            12 -> JsonFormat.shared.encode(ContentBlock.serializer(), obj as ContentBlock)
            13 -> JsonFormat.shared.decode(ContentBlock.serializer(), obj as String) as ContentBlock
            14 -> ExtensionsKt.a(obj as CoreConfigurationBuilder)
            15 -> {
                val runnable = obj as Runnable
                val tag2 = F1.o
                IronSourceThreadManager.postMediationBackgroundTask(runnable)
                Unit
            }
            16 -> {
                obj as ComposeScope
                Unit
            }
            17 -> {
                obj as ComposeScope
                Unit
            }
            // Neither when block has an else branch, so adding an enum constant stops compilation
            // until a string is given for it.
            18 -> when (obj as FontStyleOption) {
                FontStyleOption.NORMAL -> "normal"
                FontStyleOption.ITALIC -> "italic"
            }
            19 -> when (obj as FontWeightOption) {
                FontWeightOption.EXTRA_LIGHT -> "extra_light"
                FontWeightOption.THIN -> "thin"
                FontWeightOption.LIGHT -> "light"
                FontWeightOption.REGULAR -> "regular"
                FontWeightOption.MEDIUM -> "medium"
                FontWeightOption.SEMI_BOLD -> "semibold"
                FontWeightOption.BOLD -> "bold"
                FontWeightOption.EXTRA_BOLD -> "extra_bold"
                FontWeightOption.BLACK -> "black"
            }
            20 -> {
                val r = FullScreenWebViewDisplay.r
                obj as DisplayEvent
                Unit
            }
            21 -> {
                // Observers run one by one in list order while ObserverRegistry.lock is held.
                // Another thread that takes that lock to change the list waits until every
                // observer has returned.
                synchronized(ObserverRegistry.lock) {
                    val list: List<*> = ObserverRegistry.observers
                    val max = list.size
                    var index = 0
                    while (index < max) {
                        (list[index] as (Any?) -> Any?).invoke(obj)
                        index += 1
                    }
                }
                Unit
            }
            // From here on, even kinds turn a survey enum into its value, and odd kinds parse a
            // value back through fromValue.
            22 -> (obj as SurveyAppearancePosition).value
            23 -> SurveyAppearancePosition.Companion.fromValue(obj as String)
            24 -> (obj as SurveyAppearanceWidgetType).value
            25 -> SurveyAppearanceWidgetType.Companion.fromValue(obj as String)
            26 -> (obj as SurveyMatchType).value
            27 -> SurveyMatchType.Companion.fromValue(obj as String)
            28 -> (obj as SurveyQuestionType).value
            else -> SurveyQuestionType.Companion.fromValue(obj as String)
        }
    }
}
