/*
 * A single Function1 implementation serves many unrelated callbacks: the int selector chooses a
 * branch in invoke, and each branch casts the captured fields it uses, plus the argument, to its
 * own types before running. The secondary constructors fix the selector to 0, 5 or 4 and place
 * their arguments into the matching slots, while every other selector needs the primary
 * constructor. A field whose type does not fit the selector fails with a ClassCastException at its
 * cast. Most branches return Unit, but selectors 2, 3 and 8 onward return a value, and one logging
 * path returns null.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.compose.ui.window.PopupLayout
import com.amazon.device.iap.model.Receipt
import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * One function object for several call sites; [selector] picks which body runs
 * and the five captured values are read according to it.
 */
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {

    /**
     * This is the selector 0 constructor; its parameters are declared in the order first, third,
     * fourth, fifth, second, so the last argument fills the second slot.
     */
    constructor(
        first: LinkedHashMap<*, *>, third: Receipt, fourth: IntBox, fifth: AmazonPurchaseRequest,
        second: LinkedHashMap<*, *>
    ) : this(first, second, third, fourth, fifth, 0)

    // The options and flag arguments are accepted but not kept.
    constructor(
        first: LinkedHashSet<*>, second: OfferingsFactory, third: JSONObject, options: OfferingsRequestOptions,
        flag: Boolean, fourth: OfferingsErrorCallback, fifth: OfferingsSuccessCallback
    ) : this(first, second, third, fourth, fifth, 5)

    /**
     * This is the selector 4 constructor; the third and fourth parameters are swapped relative to
     * their slots, so the IntBox goes to fourth and the navigator to third.
     */
    constructor(
        first: BooleanRef, second: ArrayList<*>, fourth: IntBox, third: BackStackNavigator, fifth: Bundle
    ) : this(first, second, third, fourth, fifth, 4)

    /**
     * Casts to generic types are not checked for element types at runtime, so a wrong element type
     * only fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                // All captured values and the PurchasesError argument go to onPurchaseError; the
                // Receipt and both maps are passed exactly as captured.
                AmazonPurchaseHandler.onPurchaseError(
                    first as LinkedHashMap<*, *>, third as Receipt, fourth as IntBox,
                    fifth as AmazonPurchaseRequest, second as LinkedHashMap<*, *>, obj as PurchasesError
                )
                return Unit
            }
            1 -> {
                val editingValue = first as EditingValue
                val nodeHolder = second as TextInputNodeHolder
                val imeConfig = third as ImeConfig
                val editCommandListener = fourth as EditCommandListener
                val function1 = fifth as Function1<*, *>
                val modifierLocalProvider = obj as TextInputRequest
                // The input node is read once up front, so all three node-derived values below
                // come from the same node.
                val inputNode = nodeHolder.inputNode
                modifierLocalProvider.value = editingValue
                modifierLocalProvider.imeConfig = imeConfig
                modifierLocalProvider.editCommandListener = editCommandListener
                modifierLocalProvider.imeActionListener = function1
                // Each of these three values is left null when the holder has no input node, so a
                // request made before a node exists carries only the captured edit state and
                // listeners.
                modifierLocalProvider.fieldState = if (inputNode != null) inputNode.fieldState else null
                modifierLocalProvider.selectionManager = if (inputNode != null) inputNode.selectionManager else null
                modifierLocalProvider.viewConfig = if (inputNode != null)
                    NodeLocals.currentValueOf(inputNode, CompositionLocalKeys.viewConfiguration) as ViewConfigValues
                else null
                return Unit
            }
            2 -> {
                val popupLayout = first as PopupLayout
                val function0 = second as Function0<Unit>
                val popupSettings = third as PopupSettings
                val testTag = fourth as String
                val layoutDirection = fifth as LayoutDirectionKind
                // The layout is added to its host before o is called with the remaining captured
                // values.
                popupLayout.s.addView(popupLayout, popupLayout.t)
                popupLayout.o(function0, popupSettings, testTag, layoutDirection)
                // Unlike most branches, this one returns a DisposeLambda with selector 1 built
                // around the popup layout, not Unit.
                return DisposeLambda(popupLayout, 1)
            }
            3 -> {
                val dragHandler = first as DragPointerHandler
                val sampleRef = second as ObjectRef<Any?>
                val floatBox = third as FloatBox
                val undoSlop = fourth as ScrollHelper
                val movedRef = fifth as BooleanRef
                val floatValue = obj as Float
                val sample = DragPointerHandler.findLatestSample(dragHandler.pointerEvents)
                // When no latest sample exists, nothing is updated and the branch returns false;
                // otherwise it returns true after all updates.
                if (sample != null) {
                    val tracker = dragHandler.velocityTracker
                    val uptime = sample.uptime
                    val position = sample.position
                    // The position packs x in the high and y in the low 32 bits.
                    (tracker.xAxis as AxisTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), uptime)
                    (tracker.yAxis as AxisTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                    // The stored sample is replaced by its combination with the new one, and the
                    // merged position, converted to a float and possibly reversed, becomes the box
                    // value.
                    val merged = (sampleRef.element as PointerSample).combine(sample)
                    sampleRef.element = merged
                    floatBox.value = undoSlop.reverseIfNeeded(undoSlop.offsetToFloat(merged.position))
                    // Records whether the new value differs from the argument by more than the
                    // approximate-zero check allows; for example, an argument of 3.0 and a box
                    // value of 3.0 give false.
                    movedRef.element = !MathChecks.isApproximatelyZero(floatBox.value - floatValue)
                }
                return sample != null
            }
            4 -> {
                val restoredRef = first as BooleanRef
                val arrayList = second as ArrayList<Any?>
                val intBox = fourth as IntBox
                val navigator = third as BackStackNavigator
                val bundle = fifth as Bundle
                val entry = obj as BackStackEntry
                // This is set to true on every call, whether or not the entry is in the list.
                restoredRef.element = true
                // When the entry is present, the slice from the box's index up to and including
                // the entry is passed on and the box moves past it, so successive calls hand out
                // consecutive slices; for example, with the box at 0 and the entry at index 2,
                // items 0 to 2 are passed and the box becomes 3.
                val indexOf = arrayList.indexOf(entry)
                val list: List<*>
                if (indexOf != -1) {
                    val end = indexOf + 1
                    list = arrayList.subList(intBox.value, end)
                    intBox.value = end
                } else {
                    // An entry absent from the list gets the shared empty list and leaves the box
                    // unchanged.
                    list = EmptyItems.instance
                }
                navigator.addEntry(entry.destination, bundle, entry, list)
                return Unit
            }
            5 -> {
                val linkedHashSet = first as LinkedHashSet<*>
                val factory = second as OfferingsFactory
                // The app config is read once here; its store kind later picks the wording of the
                // message and is passed to the parser.
                val appConfig = factory.appConfig as StoreAppConfig
                val jSONObject = third as JSONObject
                val errorCallback = fourth as OfferingsErrorCallback
                val successCallback = fifth as OfferingsSuccessCallback
                val receipts = obj as Map<String, Any?>
                try {
                    val missing = ArrayList<Any?>()
                    // Collects every requested identifier that the receipts map has no key for;
                    // the source is a set, so no identifier is added twice.
                    for (item in linkedHashSet) {
                        if (!receipts.containsKey(item as String)) {
                            missing.add(item)
                        }
                    }
                    val missingSet: Set<*> = CollectionHelpers.toSet(missing)
                    // The missing set is logged only when it is non-empty, but the full set,
                    // possibly empty, still goes into the success result.
                    val nonEmptyMissing = if (!missingSet.isEmpty()) missingSet else null
                    if (nonEmptyMissing != null) {
                        val isTestStore = appConfig.store == StoreKind.TEST_STORE
                        val intent = LogIntentKind.GOOGLE_WARNING
                        val message = MissingProductsLogMessage(intent, isTestStore, nonEmptyMissing)
                        // The intent's ordinal is looked up in the mapping table to choose one of
                        // four log groups; the debug, warn and info groups respect the minimum
                        // level, while the error group always logs. The intent is fixed, so every
                        // call takes the same group.
                        when (LogIntentWhenMappings.`$EnumSwitchMapping$0`[intent.ordinal]) {
                            1, 5, 8, 9 -> {
                                val level = LogLevelKind.DEBUG
                                if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                                    Log.d("[Purchases] - " + level.name, message.invoke() as String)
                                }
                            }
                            2, 6, 12, 14 -> {
                                Log.e("[Purchases] - ERROR", message.invoke() as String)
                            }
                            3, 10, 11, 13 -> {
                                val level = LogLevelKind.WARN
                                if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name, message.invoke() as String)
                                }
                            }
                            4, 7 -> {
                                val level = LogLevelKind.INFO
                                if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                                    Log.i("[Purchases] - " + level.name, message.invoke() as String)
                                }
                            }
                            else -> throw UnmatchedBranchException()
                        }
                    }
                    val parser = factory.offeringParser as OfferingsJsonParser
                    val store = appConfig.store
                    // Parsing uses the raw JSON, the receipts map and the store kind, and runs
                    // whether or not any products were missing.
                    val offerings = parser.createOfferings(jSONObject, receipts, store)
                    val offeringsById = offerings.offeringsById
                    // An empty offerings map goes to the error callback as a configuration error,
                    // with wording chosen by whether the store is the test store; the success
                    // callback is not called.
                    if (offeringsById.isEmpty()) {
                        errorCallback.invoke(PurchasesError(PurchasesErrorKind.ConfigurationError, if (store == StoreKind.TEST_STORE) "There's a problem with your configuration. None of the products registered in the RevenueCat dashboard could be found.\nMore information: https://rev.cat/why-are-offerings-empty" else "There's a problem with your configuration. None of the products registered in the RevenueCat dashboard could be fetched from the Play Store.\nMore information: https://rev.cat/why-are-offerings-empty"))
                    } else {
                        val level = LogLevelKind.VERBOSE
                        if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                            // The count is formatted with String.format in the default locale.
                            Log.v("[Purchases] - " + level.name, String.format("Offerings object created with %d offerings", offeringsById.size))
                        }
                        // The success result carries the offerings, the requested identifier set
                        // and the missing set.
                        successCallback.invoke(OfferingsFetchResult(offerings, linkedHashSet, missingSet))
                    }
                } catch (e: Exception) {
                    // Only JSON and invalid-payload exceptions are handled here; any other
                    // exception, including one thrown by a callback inside the try, propagates to
                    // the caller.
                    if (e !is JSONException && e !is InvalidPayloadException) {
                        throw e
                    }
                    // The error path logs through the same mapping table but builds its tags with
                    // LogTagBuilder.
                    val intent = LogIntentKind.RC_ERROR
                    val message = ErrorLogMessage(intent, e, 1)
                    when (LogIntentWhenMappings.`$EnumSwitchMapping$0`[intent.ordinal]) {
                        1, 5, 8, 9 -> {
                            val level = LogLevelKind.DEBUG
                            if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                                Log.d(LogTagBuilder.appendLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                            }
                        }
                        2, 6, 12, 14 -> {
                            Log.e("[Purchases] - ERROR", message.invoke() as String)
                        }
                        3, 10, 11, 13 -> {
                            val level = LogLevelKind.WARN
                            if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                                Log.w(LogTagBuilder.appendLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                            }
                        }
                        4, 7 -> {
                            val level = LogLevelKind.INFO
                            if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                                Log.i(LogTagBuilder.appendLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                            }
                        }
                        else -> {
                            // On an unmapped intent, the branch returns null instead of Unit and
                            // never calls the error callback.
                            UnmatchedBranches.fail()
                            return null
                        }
                    }
                    // The handled exception reaches the caller as an unexpected backend response
                    // error carrying its localized message.
                    errorCallback.invoke(PurchasesError(PurchasesErrorKind.UnexpectedBackendResponseError, e.localizedMessage))
                }
                return Unit
            }
            6 -> {
                val concurrentLinkedQueue = first as ConcurrentLinkedQueue<Any?>
                val pending = third as ArrayList<*>
                val transform = fourth as Function1<*, *>
                val onResult = fifth as Function1<*, *>
                val category = obj as QueuedChange
                // The change's payload is wrapped and queued before the drain, so the same drain
                // pass sees it; this branch never reads the second slot.
                concurrentLinkedQueue.add(PendingEntry(category.payload))
                QueueDrainer.drain(pending, concurrentLinkedQueue, transform, onResult)
                return Unit
            }
            7 -> {
                val cursorState = first as CursorBlinkState
                val offsetMapper = second as OffsetMapper
                val editingValue = third as EditingValue
                val layoutHolder = fourth as TextLayoutHolder
                val brush = fifth as BrushSpec
                val drawBehind = obj as CursorDrawScope
                // Content is drawn first so that the cursor line appears above it.
                drawBehind.drawContent()
                val floatValue2 = cursorState.alpha.floatValue
                // A fully transparent cursor skips all measuring and drawing but still returns
                // Unit.
                if (floatValue2 != 0.0f) {
                    val selection = editingValue.selection
                    // The upper 32 bits of the packed selection are mapped through the offset
                    // mapper before the layout is asked for a rectangle.
                    val offset = offsetMapper.originalToTransformed((selection shr 32).toInt())
                    val layoutOutput = layoutHolder.layoutResult()
                    val rect: EdgeRect = if (layoutOutput != null) {
                        layoutOutput.layout.cursorRect(offset)
                    } else {
                        // Without a layout, the rectangle is all zeros, so the line sits at the
                        // left edge with zero height.
                        EdgeRect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke width is toPx(2) floored and never less than 1; a result of 3.7
                    // gives a width of 3, and 0.5 gives 1.
                    var width = Math.floor(drawBehind.toPx(2.0f).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    // Starts as half the stroke width, the lowest allowed center.
                    var centerX = width / 2.0f
                    // The center is clamped between half the width and the drawing width minus
                    // half the width so the whole stroke stays inside; with width 3, drawing width
                    // 100 and rect.left 99, x is 100.5 and is clamped to 98.5.
                    var x = rect.left + centerX
                    val maxX = Float.fromBits((drawBehind.size() shr 32).toInt()) - centerX
                    if (x > maxX) {
                        x = maxX
                    }
                    // When x is below the minimum, centerX keeps half the width, which pins the
                    // line to the left edge.
                    if (!(x < centerX)) {
                        centerX = x
                    }
                    // Snap the line to the pixel grid: odd widths sit on half pixels.
                    val lineX = if (width.toInt() % 2 == 1) {
                        Math.floor(centerX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(centerX.toDouble()).toFloat()
                    }
                    // The start and end points pack lineX in the high 32 bits and the rectangle's
                    // top or bottom in the low 32 bits.
                    val start = (lineX.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
                    // The current blink alpha is passed on to drawLine, so the line fades along
                    // with the cursor state.
                    drawBehind.drawLine(
                        brush, start,
                        (lineX.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL),
                        width, 0, null, floatValue2, null, 3
                    )
                }
                return Unit
            }
            // From here on, each selector hands the five fields and the argument to a static
            // function named a and returns its result unchanged; the cast types differ per
            // selector.
            8 -> return yads.bl1.a(first as yads.bl1, second as yads.hl1, third as yads.wz1, fourth as yads.tk1, fifth as yads.yt, obj)
            9 -> return yads.bm1.a(first as yads.bm1, second as yads.hb1, third as yads.lb1, fourth as yads.wz1, fifth as yads.bq0, obj)
            10 -> return yads.bm1.a(first as yads.bm1, second as yads.hb1, third as yads.qf1, fourth as DisplayMetrics, fifth as yads.wz1, obj as List<*>)
            11 -> return yads.kx0.a(first as yads.kx0, second as View, third as yads.yt, fourth as Drawable, fifth as List<*>, obj)
            12 -> return yads.n61.a(first as yads.n61, second as yads.a71, third as yads.yt, fourth as yads.h61, fifth as yads.tv1, obj as Uri)
            // Selector 13 passes the a71 value first and the n61 value second, the reverse of
            // selector 12.
            13 -> return yads.n61.a(first as yads.a71, second as yads.n61, third as yads.yt, fourth as yads.h61, fifth as yads.wz1, obj as yads.wj2)
            14 -> return yads.p1.a(first as Context, second as yads.i4, third as yads.ge4, fourth as yads.d9, fifth as yads.q1, obj as yads.e12)
            15 -> return yads.t85.a(first as ObjectRef<*>, second as yads.bq0, third as String, fourth as yads.t85, fifth as yads.yt, obj)
            16 -> return yads.tx0.a(first as yads.tx0, second as View, third as yads.bq0, fourth as yads.nx0, fifth as yads.wz1, obj as yads.ar1)
            17 -> return yads.v15.a(first as TextView, second as yads.sz1, third as yads.sz1, fourth as yads.sz1, fifth as yads.wz1, obj as JSONObject)
            18 -> return yads.v51.a(first as yads.v51, second as yads.y51, third as yads.wz1, fourth as yads.sz1, fifth as yads.sz1, obj)
            19 -> return yads.z71.a(first as yads.u71, second as yads.wz1, third as yads.g91, fourth as yads.z71, fifth as yads.yt, obj)
            // Several selectors call z71.a with different argument types and so resolve to
            // different overloads.
            20 -> return yads.z71.a(first as yads.z71, second as ArrayList<*>, third as yads.g91, fourth as yads.bq0, fifth as yads.wz1, obj as Int)
            21 -> return yads.z71.a(first as List<*>, second as Function1<*, *>, third as yads.wz1, fourth as yads.z71, fifth as yads.yt, obj)
            // Any selector not listed, including a negative one, falls through to the final z71
            // call.
            22 -> return yads.z71.a(first as yads.z71, second as yads.g91, third as yads.yt, fourth as yads.u71, fifth as yads.u71, obj as Int)
            else -> return yads.z71.a(first as yads.z71, second as yads.g91, third as yads.sz1, fourth as yads.wz1, fifth as yads.sz1, obj)
        }
    }
}
