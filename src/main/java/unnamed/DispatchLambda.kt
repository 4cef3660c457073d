/*
 * Packs many unrelated callbacks into one Function1 whose behaviour is picked by the integer
 * selector fixed at construction, so one class stands in for many separate lambdas. Each call to
 * invoke casts the three captured values and the single argument to the types its branch expects,
 * then runs that branch; a capture of the wrong type for its selector fails only in a cast when
 * invoke runs, never at construction. The branches cover purchase mapping, identity-key removal,
 * ad-load completion, saved-state registration, pointer hits, style ranges, text editing, key
 * commands with undo and redo, context menus and XML parsing, while the highest selectors only
 * forward to helpers elsewhere. State shared across calls lives in the captured Ref and
 * MutableValue holders, which several branches read and then overwrite.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.View

import com.chartboost.sdk.internal.Model.CBError
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.ironsource.A9
import com.ironsource.He
import com.ironsource.We
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreTransaction

import java.util.Date

import kotlinx.coroutines.CoroutineScope

import org.xmlpull.v1.XmlPullParser

import kotlin.jvm.internal.Ref

/**
 * Single callback that runs one of several captured actions, chosen by [selector].
 */
class DispatchLambda(val capture1: Any?, val capture2: Any?, val capture3: Any?, val selector: Int) : Function1<Any?, Any?> {

    /**
     * The reader argument is not stored; the captures are ordered ref, parser, list and the
     * selector is fixed at 12, so invoke takes the XML-element branch with exactly the casts that
     * branch expects.
     */
    constructor(ref: Ref.ObjectRef<*>, reader: XmlReader, parser: XmlPullParser, list: ArrayList<*>) :
            this(ref, parser, list, 12)

    /**
     * Selectors 0 to 28 each have their own branch; any other value, negative ones included,
     * reaches the final else branch, whose casts then decide whether the call succeeds.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // Maps a map of store transactions into PurchasedProduct records and hands them to
                // the captured callback in a single call.
                val stripe = capture1 as PurchaseResultHandler
                val transactions = capture2 as PurchasedProductsCallback
                val storePurchaseResults = capture3 as ProductLookup
                val responses = p1 as Map<String, StoreTransaction>
                // Transactions that matching returns get acknowledge false below, and every other
                // one gets true, so this set must be computed before the flatMap runs.
                val unacknowledgedREST = stripe.transactionRecords.matching(responses)
                // Pending purchases are dropped entirely: they produce no PurchasedProduct at all,
                // rather than one carrying a pending flag.
                val newsPurchases = responses.values.filter { it.purchaseState != StorePurchaseState.PENDING }

                // Each transaction yields one record per product id and flatMap joins them into a
                // flat list; for example, two transactions with one and two product ids give three
                // records.
                val results = newsPurchases.flatMap {
                    val acknowledge = it !in unacknowledgedREST
                    // Subscriptions are given a provisional expiry one day ahead
                    val subscriptionExpiresAt = when (it.type) {
                        // The expiry is computed once per transaction, so every record made from
                        // the same transaction shares one Date instance; any non-SUBS type gets
                        // null.
                        StoreProductType.SUBS -> Date(Date().time + 86400000L)
                        else -> null
                    }
                    // The offer type is looked up only for single-product transactions; a
                    // transaction with zero or several product ids is always NORMAL.
                    val offerType = if (it.productIds.size != 1) {
                        PurchaseOfferType.NORMAL
                    } else {
                        val pricingPhases = stripe.subscriptionStore.findByToken(it.purchaseToken)?.offer?.pricingPhases
                        // When the token has no stored entry, no offer or no pricing phases, phase
                        // is null and the type falls back to NORMAL.
                        val phase = if (pricingPhases != null) ListUtils.elementOrNull(pricingPhases) as PricingPhase? else null
                        // FREE_TRIAL gives TRIAL, while SINGLE_PAYMENT and
                        // DISCOUNTED_RECURRING_PAYMENT both give INTRO, so those two modes are
                        // indistinguishable in the result.
                        when (phase?.offerPaymentMode) {
                            null -> PurchaseOfferType.NORMAL
                            PhasePaymentMode.FREE_TRIAL -> PurchaseOfferType.TRIAL
                            PhasePaymentMode.SINGLE_PAYMENT -> PurchaseOfferType.INTRO
                            PhasePaymentMode.DISCOUNTED_RECURRING_PAYMENT -> PurchaseOfferType.INTRO
                        }
                    }
                    // A product id missing from productsById still yields a record, with null info
                    // and EmptyExtras.VALUE as extras, instead of being skipped.
                    it.productIds.map { productID ->
                        val details = storePurchaseResults.productsById[productID] as ProductEntry?
                        PurchasedProduct(
                            productID,
                            details?.info,
                            it,
                            details?.extras ?: EmptyExtras.VALUE,
                            subscriptionExpiresAt,
                            acknowledge,
                            offerType
                        )
                    }
                }
                // The callback runs even when results is empty, for example when every transaction
                // was pending.
                transactions.invoke(results)
                Unit
            }
            1 -> {
                // Removes the stored app user id from Block Store when a client exists, then
                // continues through the edit lambda built from the same captures.
                val collector = capture1 as IdentityStore
                val key = capture2 as String
                val entry = capture3 as TaggedPair
                val action = p1 as Function0<*>

                val backup = collector.blockstore
                // Built before the client check so that both paths share the same continuation
                // object with identical captures.
                val edit = IdentityLambda(collector, key, action, entry, 9)
                val collection = backup.client
                // With no Block Store client the continuation runs at once, synchronously, on the
                // calling thread.
                if (collection == null) {
                    edit.invoke()
                } else {
                    // The request names the single key under which the app user id is stored; the
                    // Block Store API deletes the bytes saved under the listed keys.
                    val request = DeleteBytesRequest
                        .Builder()
                        .setKeys(ListFactory.listOfOne("com.revenuecat.purchases.app_user_id"))
                        .build()
                    // The deletion runs as a coroutine on the blockstore scope, and the
                    // continuation is passed into the task, so it is not invoked directly here as
                    // it is on the null-client path.
                    CoroutineLaunchers.launch(backup.scope, null, null, DeleteKeysTask(collection, request, edit, null, 2), 3)
                }
                Unit
            }
            2 -> {
                // Reports the error before running the captured action, so the ErrorNotifier is
                // already dispatched when the action starts.
                val collector = capture1 as IdentityStore
                val action = capture2 as Function0<*>
                val entry = capture3 as TaggedPair
                val error = p1 as PurchasesError
                collector.dispatch(ErrorNotifier(entry, error, 1))
                action.invoke()
                Unit
            }
            3 -> {
                // Completes one ad load; the shared BooleanRef makes the body run at most once, so
                // a later call with the same ref does nothing at all.
                val isLoaded = capture1 as Ref.BooleanRef
                val nativeAd = capture2 as AdLoader
                val fillEvent = capture3 as CompletionSignal
                val ad = p1 as LoadedAd?
                if (!isLoaded.element) {
                    // Set first so that a re-entrant call from onLoaded or from the completion
                    // below is ignored.
                    isLoaded.element = true
                    nativeAd.pendingRequest = null

                    val adStateFlow = nativeAd.state
                    // Duration is measured from loadStartedAt before any branching, so all three
                    // reports carry the same elapsed time.
                    val duration = SystemClock.elapsedRealtime() - nativeAd.loadStartedAt
                    // A non-null ad is reported as fill; otherwise a flagged failure is reported
                    // as fail with reason LOAD by default, and anything else as nofill with reason
                    // NO_FILL by default.
                    if (ad != null) {
                        AdLoader.report(nativeAd, "fill", duration, null, null, 12)
                    } else if (nativeAd.failed) {
                        AdLoader.report(nativeAd, "fail", duration, nativeAd.failureReason ?: "LOAD", null, 8)
                    } else {
                        AdLoader.report(nativeAd, "nofill", duration, nativeAd.failureReason ?: "NO_FILL", null, 8)
                    }
                    // The new ad is kept only while settings are active; the previously loaded ad
                    // is destroyed before being replaced so that the old instance is not left
                    // alive.
                    if (ad != null && nativeAd.settings.isActive()) {
                        nativeAd.loadedAd?.destroy()
                        nativeAd.loadedAd = ad
                        nativeAd.loadedAt = SystemClock.elapsedRealtime()
                        adStateFlow.setValue(AdState.READY)
                        nativeAd.onLoaded?.invoke()
                    } else {
                        // An ad that arrived while settings were inactive is destroyed, yet it was
                        // already reported as fill above.
                        ad?.destroy()
                        // State drops to NONE only when no current ad remains, so an earlier ad
                        // that is still valid keeps its state.
                        if (nativeAd.currentAd() == null) {
                            adStateFlow.setValue(AdState.NONE)
                        }
                    }
                    // Completes with true whenever an ad arrived, even if it was then discarded as
                    // inactive; for example, an inactive setting with a non-null ad still
                    // completes true.
                    fillEvent.complete(ad != null)
                }
                Unit
            }
            4 -> {
                // Registers entry under key and returns a DisposeLambda for that registration; the
                // EffectScope argument is only cast and not otherwise used.
                val collector = capture1 as StateRegistryHolder
                val key = capture2
                val entry = capture3 as RegistryEntry
                p1 as EffectScope

                val registries = collector.registries
                if (!registries.containsKey(key)) {
                    // Any saved state left for this key is removed when the entry is registered,
                    // so that state cannot be restored a second time.
                    collector.savedStates.remove(key)
                    registries.put(key, entry)
                    DisposeLambda(collector, key, entry, 3)
                } else {
                    // A key already present is reported through Requirements.fail, and the branch
                    // then yields null instead of a dispose handle.
                    Requirements.fail("Key $key was used multiple times ")
                    null
                }
            }
            5 -> {
                // Consumes the pointer change when its position lies inside the bounds and latches
                // the shared flag to true; nothing here ever resets it to false.
                val adCached = capture1 as BoundsChecker
                val priceId = capture2 as Bounds
                val result = capture3 as Ref.BooleanRef
                val value = p1 as InputChange
                if (adCached.contains(value.position, priceId)) {
                    value.consume()
                    result.element = true
                }
                Unit
            }
            6 -> {
                // Finishes the tracker with a null error and the captured start date, then passes
                // the customer info on; the tracker is finished before the callback runs.
                val info = p1 as CustomerInfo
                (capture1 as RequestTracker).finish(null, capture2 as Date)
                (capture3 as ResultCallback).invoke(info)
                Unit
            }
            7 -> {
                // The error counterpart of branch 6: the tracker is finished with the error, then
                // the same error goes to the callback.
                val error = p1 as PurchasesError
                (capture1 as RequestTracker).finish(error, capture2 as Date)
                (capture3 as ResultCallback).invoke(error)
                Unit
            }
            8 -> {
                // Returns the incoming style range, possibly with its item replaced, and updates
                // the shared flag for the next call.
                val sourceRef = capture1 as Ref.BooleanRef
                val previousRange = capture2 as StyleRange
                val animatedContentTransform = capture3 as SpanStyleSpec?
                val targetEndTransform = p1 as StyleRange
                var contentTransform = targetEndTransform
                if (sourceRef.element) {
                    val current = targetEndTransform.item
                    val target = targetEndTransform.end
                    val endedProgress = targetEndTransform.start
                    // A replacement happens only when the flag is set, the item is a
                    // SpanStyleSpec, and start and end both equal previousRange; the captured spec
                    // is used, or a default SpanStyleSpec() when it is null.
                    if (current is SpanStyleSpec && endedProgress == previousRange.start && target == previousRange.end) {
                        // Example: previousRange spans 2 to 5 and the incoming range spans 2 to 5
                        // with a SpanStyleSpec item while the flag is true, giving
                        // StyleRange(spec, 2, 5).
                        contentTransform = StyleRange(animatedContentTransform ?: SpanStyleSpec(), endedProgress, target)
                    }
                }
                // The flag records whether this call's range equalled previousRange, so it gates
                // the replacement on the next call and not on this one.
                sourceRef.element = previousRange == targetEndTransform
                contentTransform
            }
            9 -> {
                // Applies a list of edits, pushes the resulting value to the input session if one
                // is open, then reports the value.
                val newHabitPlayer = capture1 as EditProcessor
                val onResult = capture2 as (Any?) -> Any?
                val obtainMessage = capture3 as Ref.ObjectRef<*>
                val newItems = p1 as List<*>

                // The session is read from the shared ref at call time; when it is null the update
                // is skipped, but onResult still receives the new value.
                val session = obtainMessage.element as InputSessionHandle?
                val newVisibilitySession = newHabitPlayer.apply(newItems)
                session?.updateState(null, newVisibilitySession)
                onResult.invoke(newVisibilitySession)
                Unit
            }
            10 -> {
                val command = capture1 as KeyAction
                val keyInput = capture2 as KeyInputHandler
                val consumed = capture3 as Ref.BooleanRef
                val selection = p1 as PreparedSelection
                // Runs one key command chosen by the ordinal of KeyAction against the prepared
                // selection; most movement commands do nothing when the text is empty.
                when (command.ordinal) {
                    // With a collapsed selection the caret moves one character; otherwise the
                    // selection collapses onto its visual left edge, for example a range from 3 to
                    // 7 becomes 3 in LTR text and 7 in RTL text.
                    0 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            if (TextRanges.collapsed(selection.selectionRange)) {
                                selection.moveCharLeft()
                            } else if (selection.isLtr()) {
                                val start = TextRanges.min(selection.selectionRange)
                                selection.setSelection(start, start)
                            } else {
                                val end = TextRanges.max(selection.selectionRange)
                                selection.setSelection(end, end)
                            }
                        }
                    }
                    // The mirror of ordinal 0: a collapsed caret moves right, and a ranged
                    // selection collapses to max in LTR text or to min in RTL text.
                    1 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            if (TextRanges.collapsed(selection.selectionRange)) {
                                selection.moveCharRight()
                            } else if (selection.isLtr()) {
                                val end = TextRanges.max(selection.selectionRange)
                                selection.setSelection(end, end)
                            } else {
                                val start = TextRanges.min(selection.selectionRange)
                                selection.setSelection(start, start)
                            }
                        }
                    }
                    // Word moves swap direction with text direction: in LTR text this ordinal goes
                    // to the previous word offset, in RTL text to the next; a null offset leaves
                    // the selection unchanged.
                    2 -> {
                        val cache = selection.columnCache
                        cache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            val ltr = selection.isLtr()
                            cache.value = null
                            val offset = if (ltr) selection.previousWordOffset() else selection.nextWordOffset()
                            if (offset != null) selection.setSelection(offset.toInt(), offset.toInt())
                        }
                    }
                    3 -> {
                        val cache = selection.columnCache
                        cache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            val ltr = selection.isLtr()
                            cache.value = null
                            val offset = if (ltr) selection.nextWordOffset() else selection.previousWordOffset()
                            if (offset != null) selection.setSelection(offset.toInt(), offset.toInt())
                        }
                    }
                    4 -> selection.moveToPreviousParagraph()
                    5 -> selection.moveToNextParagraph()
                    6 -> selection.moveToLineStart()
                    7 -> selection.moveToLineEnd()
                    8 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            if (selection.isLtr()) selection.moveToLineStart() else selection.moveToLineEnd()
                        }
                    }
                    9 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            if (selection.isLtr()) selection.moveToLineEnd() else selection.moveToLineStart()
                        }
                    }
                    // Vertical line and page moves leave columnCache untouched, unlike horizontal
                    // moves, so a value held there survives consecutive vertical moves; without
                    // lineLayout nothing moves.
                    10 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.lineLayout
                            if (layout != null) {
                                val next = selection.offsetByLines(layout, -1)
                                selection.setSelection(next, next)
                            }
                        }
                    }
                    11 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.lineLayout
                            if (layout != null) {
                                val next = selection.offsetByLines(layout, 1)
                                selection.setSelection(next, next)
                            }
                        }
                    }
                    // These two ordinals are accepted and deliberately do nothing.
                    12, 48 -> {}
                    13 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.pageLayout
                            if (layout != null) {
                                val next = selection.offsetByPages(layout, -1)
                                selection.setSelection(next, next)
                            }
                        }
                    }
                    14 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.pageLayout
                            if (layout != null) {
                                val next = selection.offsetByPages(layout, 1)
                                selection.setSelection(next, next)
                            }
                        }
                    }
                    // Ordinals 15 and 16 put the caret at offset 0 or at the text length, for
                    // example at 12 for a text of 12 characters.
                    15 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            selection.setSelection(0, 0)
                        }
                    }
                    16 -> {
                        selection.columnCache.value = null
                        val text = selection.text
                        if (text.plain.isNotEmpty()) {
                            val length = text.plain.length
                            selection.setSelection(length, length)
                        }
                    }
                    // Clipboard commands go through the handler's selection manager rather than
                    // the prepared selection.
                    17 -> keyInput.selectionManager.copy(false)
                    18 -> keyInput.selectionManager.paste()
                    19 -> keyInput.selectionManager.cut()
                    // Each deletion rule builds edits from the current selection; a null result
                    // means there is nothing to delete, and applyEdits is then not called.
                    20 -> selection.buildDeletion(DeletionRule(8))?.let { keyInput.applyEdits(it) }
                    21 -> selection.buildDeletion(DeletionRule(9))?.let { keyInput.applyEdits(it) }
                    22 -> selection.buildDeletion(DeletionRule(10))?.let { keyInput.applyEdits(it) }
                    23 -> selection.buildDeletion(DeletionRule(11))?.let { keyInput.applyEdits(it) }
                    24 -> selection.buildDeletion(DeletionRule(12))?.let { keyInput.applyEdits(it) }
                    25 -> selection.buildDeletion(DeletionRule(13))?.let { keyInput.applyEdits(it) }
                    // Select all covers the range 0 to length, and it is skipped for empty text.
                    26 -> {
                        selection.columnCache.value = null
                        val text = selection.text
                        if (text.plain.isNotEmpty()) {
                            selection.setSelection(0, text.plain.length)
                        }
                    }
                    // Ordinals 27 to 42 repeat the plain moves above and then call
                    // extendSelection, so the move extends the selection instead of collapsing it.
                    27 -> {
                        selection.moveCharLeft()
                        selection.extendSelection()
                    }
                    28 -> {
                        selection.moveCharRight()
                        selection.extendSelection()
                    }
                    29 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.lineLayout
                            if (layout != null) {
                                val next = selection.offsetByLines(layout, -1)
                                selection.setSelection(next, next)
                            }
                        }
                        selection.extendSelection()
                    }
                    30 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.lineLayout
                            if (layout != null) {
                                val next = selection.offsetByLines(layout, 1)
                                selection.setSelection(next, next)
                            }
                        }
                        selection.extendSelection()
                    }
                    31 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.pageLayout
                            if (layout != null) {
                                val next = selection.offsetByPages(layout, -1)
                                selection.setSelection(next, next)
                            }
                        }
                        selection.extendSelection()
                    }
                    32 -> {
                        if (selection.text.plain.isNotEmpty()) {
                            val layout = selection.pageLayout
                            if (layout != null) {
                                val next = selection.offsetByPages(layout, 1)
                                selection.setSelection(next, next)
                            }
                        }
                        selection.extendSelection()
                    }
                    33 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            selection.setSelection(0, 0)
                        }
                        selection.extendSelection()
                    }
                    34 -> {
                        selection.columnCache.value = null
                        val text = selection.text
                        if (text.plain.isNotEmpty()) {
                            val length = text.plain.length
                            selection.setSelection(length, length)
                        }
                        selection.extendSelection()
                    }
                    // This ordinal follows ordinal 3's direction pairing, next word in LTR, while
                    // 36 follows ordinal 2's, before the selection is extended.
                    35 -> {
                        val cache = selection.columnCache
                        cache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            val ltr = selection.isLtr()
                            cache.value = null
                            val offset = if (ltr) selection.nextWordOffset() else selection.previousWordOffset()
                            if (offset != null) selection.setSelection(offset.toInt(), offset.toInt())
                        }
                        selection.extendSelection()
                    }
                    36 -> {
                        val cache = selection.columnCache
                        cache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            val ltr = selection.isLtr()
                            cache.value = null
                            val offset = if (ltr) selection.previousWordOffset() else selection.nextWordOffset()
                            if (offset != null) selection.setSelection(offset.toInt(), offset.toInt())
                        }
                        selection.extendSelection()
                    }
                    37 -> {
                        selection.moveToPreviousParagraph()
                        selection.extendSelection()
                    }
                    38 -> {
                        selection.moveToNextParagraph()
                        selection.extendSelection()
                    }
                    39 -> {
                        selection.moveToLineStart()
                        selection.extendSelection()
                    }
                    40 -> {
                        selection.moveToLineEnd()
                        selection.extendSelection()
                    }
                    41 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            if (selection.isLtr()) selection.moveToLineStart() else selection.moveToLineEnd()
                        }
                        selection.extendSelection()
                    }
                    42 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            if (selection.isLtr()) selection.moveToLineEnd() else selection.moveToLineStart()
                        }
                        selection.extendSelection()
                    }
                    // Unlike ordinals 0 and 1, this collapse ignores text direction and always
                    // uses the stored end offset.
                    43 -> {
                        selection.columnCache.value = null
                        if (selection.text.plain.isNotEmpty()) {
                            // Collapse onto the end offset held in the low 32 bits
                            val end = (selection.selectionRange and 0xffffffffL).toInt()
                            selection.setSelection(end, end)
                        }
                    }
                    // Multi-line fields insert a newline; single-line fields run the IME action
                    // instead and store whether it was handled in the consumed flag.
                    44 -> {
                        if (!keyInput.singleLine) {
                            keyInput.applyEdits(ListFactory.listOfOne(CommitText("\n", 1)))
                        } else {
                            consumed.element = keyInput.state.imeHandler.owner.performer.perform(keyInput.imeAction)
                        }
                    }
                    // A single-line field marks the key as not consumed, so the tab is left for
                    // other handlers instead of being inserted.
                    45 -> {
                        if (!keyInput.singleLine) {
                            keyInput.applyEdits(ListFactory.listOfOne(CommitText("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    // Records the current value first so it can be restored by redo, then pops one
                    // undo node and reports the value beneath it.
                    46 -> {
                        keyInput.history.record(selection.originalValue.copy(selection.text, selection.selectionRange))
                        val history = keyInput.history
                        var restored: FieldValue? = null
                        // The undo stack is a chain of TaggedPair nodes whose first is the node
                        // beneath and whose second is a FieldValue; a pop needs a node beneath the
                        // top, so with a single node nothing changes and no value is reported.
                        val top = history.undoStack
                        if (top != null) {
                            val previous = top.first as TaggedPair?
                            if (previous != null) {
                                history.undoStack = previous
                                // Size drops by the popped value's text length; for example, a
                                // popped text of 5 characters takes a size of 12 down to 7.
                                history.size -= (top.second as FieldValue).text.plain.length
                                val value = top.second as FieldValue
                                val redo = history.redoStack
                                // The popped value is pushed onto the redo chain, so a following
                                // redo can restore it.
                                history.redoStack = TaggedPair(18, redo, value)
                                restored = previous.second as FieldValue
                            }
                        }
                        if (restored != null) {
                            keyInput.onValueChange.invoke(restored)
                        }
                    }
                    // Pops the top redo node, pushes its value back onto undo and reports it;
                    // unlike undo, the current value is not recorded first.
                    47 -> {
                        val history = keyInput.history
                        var restored: FieldValue? = null
                        val top = history.redoStack
                        if (top != null) {
                            history.redoStack = top.first as TaggedPair?
                            val value = top.second as FieldValue
                            val undo = history.undoStack
                            history.undoStack = TaggedPair(18, undo, value)
                            // Size grows by the restored text length, the inverse of the decrease
                            // made by undo.
                            history.size = value.text.plain.length + history.size
                            restored = top.second as FieldValue
                        }
                        if (restored != null) {
                            keyInput.onValueChange.invoke(restored)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            11 -> {
                // Fills the text context menu between two dividers: cut, copy, paste, select all
                // and, on API 26 and later, autofill, each shown only when its condition holds.
                val textActionModel = capture1 as SelectionController
                val coroutineScope = capture2 as CoroutineScope
                val context = capture3 as Context
                val map = p1 as MenuBuilder
                map.addDivider()

                val textActions = map.items
                // Cut needs a non-collapsed selection, an editable field, no MaskedTransformation
                // and a clipboard; the masked check keeps hidden text from being cut.
                val cutVisibility = !TextRanges.collapsed(textActionModel.currentValue().selection)
                        && textActionModel.isEditable()
                        && textActionModel.transformation !is MaskedTransformation
                        && textActionModel.clipboard != null
                // Callbacks are built even when their item is hidden; each launches its own
                // ClipboardTask variant in the captured coroutine scope.
                val cutCallback = ItemAction(ScopeLauncher(29, coroutineScope, ClipboardTask(textActionModel, null, 1)), null, 1)
                if (cutVisibility) {
                    textActions.add(
                        MenuItem(
                            MenuKeys.CUT,
                            context.resources.getString(android.R.string.cut),
                            android.R.attr.actionModeCutDrawable,
                            cutCallback
                        )
                    )
                }

                // Copy uses the same rules as cut, except that the field does not need to be
                // editable.
                val copyVisibility = !TextRanges.collapsed(textActionModel.currentValue().selection)
                        && textActionModel.transformation !is MaskedTransformation
                        && textActionModel.clipboard != null
                val copyCallback = ItemAction(ScopeLauncher(29, coroutineScope, ClipboardTask(textActionModel, null, 2)), null, 1)
                if (copyVisibility) {
                    textActions.add(
                        MenuItem(
                            MenuKeys.COPY,
                            context.resources.getString(android.R.string.copy),
                            android.R.attr.actionModeCopyDrawable,
                            copyCallback
                        )
                    )
                }

                // Paste needs an editable field, a clipboard and a true pasteAvailable value; the
                // selection does not matter.
                val pasteVisibility = textActionModel.isEditable()
                        && (textActionModel.pasteAvailable.value as Boolean)
                        && textActionModel.clipboard != null
                val pasteCallback = ItemAction(ScopeLauncher(29, coroutineScope, ClipboardTask(textActionModel, null, 3)), null, 1)
                if (pasteVisibility) {
                    textActions.add(
                        MenuItem(
                            MenuKeys.PASTE,
                            context.resources.getString(android.R.string.paste),
                            android.R.attr.actionModePasteDrawable,
                            pasteCallback
                        )
                    )
                }

                // Select all is hidden only when the selection already spans as many characters as
                // the text, for example a 10-character selection in a 10-character text.
                val selectAllVisibility =
                    TextRanges.length(textActionModel.currentValue().selection) != textActionModel.currentValue().text.plain.length
                val selectAllCallback = ItemAction(SelectionLambda(textActionModel, 1), SelectionLambda(textActionModel, 0), 1)
                if (selectAllVisibility) {
                    textActions.add(
                        MenuItem(
                            MenuKeys.SELECT_ALL,
                            context.resources.getString(android.R.string.selectAll),
                            android.R.attr.actionModeSelectAllDrawable,
                            selectAllCallback
                        )
                    )
                }

                // The autofill item is considered only on API 26 and later, and it is shown for an
                // editable field whose selection is collapsed.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = MenuAction.Autofill
                    val autofillVisibility = textActionModel.isEditable() && TextRanges.collapsed(textActionModel.currentValue().selection)
                    val autofillCallback = ItemAction(SelectionLambda(textActionModel, 2), null, 1)
                    if (autofillVisibility) {
                        textActions.add(
                            MenuItem(
                                autofill.key,
                                context.resources.getString(autofill.titleRes),
                                autofill.iconAttr,
                                autofillCallback
                            )
                        )
                    }
                }
                map.addDivider()
                Unit
            }
            12 -> {
                // Handles one child element name while a parser is inside a parent element: it
                // stores ClickThrough text, collects ClickTracking texts and skips every other
                // element.
                val Value = capture1 as Ref.ObjectRef<String>
                val p = capture2 as XmlPullParser
                val ret = capture3 as ArrayList<String>
                val propertyName = p1 as String

                if (propertyName == "ClickThrough") {
                    // A ClickThrough whose cleaned text is null is stored as the empty string, and
                    // a later ClickThrough element overwrites an earlier one.
                    Value.element = StringCleaner.clean(XmlReader.readText(p)) ?: ""
                } else if (propertyName == "ClickTracking") {
                    // ClickTracking texts are appended in document order, and a null cleaned value
                    // is dropped instead of being added.
                    val url = StringCleaner.clean(XmlReader.readText(p))
                    if (url != null) {
                        ret.add(url)
                    }
                } else {
                    // Other elements are skipped so that the parser stays positioned for the next
                    // sibling element.
                    XmlReader.skip(p)
                }
                Unit
            }
            13 -> {
                // Field j is assigned from the controller before b is called with the context and
                // params, so b runs with the updated value.
                val owner = capture1 as We
                val controllerRef = capture2 as Ref.ObjectRef<*>
                val context = capture3 as Context
                val params = p1 as He

                val controller = controllerRef.element as A9
                owner.j = if (controller.b()) com.ironsource.je(controller.d(), controller.a()) else null
                owner.b(context, params)
                Unit
            }
            14 -> {
                // Performs feedback only when the target changes, then stores the target and
                // clears the pending value.
                val selectedItems = capture1 as FeedbackPerformer
                val leftImpression = capture2 as MutableValue
                val pendingValue = capture3 as MutableValue
                val target = p1 as ItemTarget

                // The comparison is by identity: passing the same target object twice triggers
                // feedback once, while an equal but distinct object triggers it again.
                if (leftImpression.value as ItemTarget? !== target) {
                    (selectedItems as ViewFeedbackPerformer).perform(26)
                }
                leftImpression.value = target
                pendingValue.value = null
                Unit
            }
            // Selectors 15 to 28 and the final else branch only cast the captures and the argument
            // and forward them to helpers, whose return value becomes the result; the nullable
            // casts let null captures through.
            15 -> yads.bd1.a(capture1 as yads.ud1?, capture2 as yads.kz0?, capture3 as yads.yt?, p1)
            16 -> yads.bl1.a(capture1 as yads.xk1?, capture2 as yads.wz1?, capture3 as yads.m05?, p1)
            // Selectors 16 and 17 call the same helper name with different argument types, so they
            // reach different overloads.
            17 -> yads.bl1.a(capture1 as yads.hl1?, capture2 as yads.bl1?, capture3 as yads.xk1?, p1 as Boolean)
            18 -> com.inmobi.media.fp.a(capture1 as com.inmobi.media.fp?, capture2 as String?, capture3 as FailureCallback?, p1 as Throwable?)
            19 -> yads.gb1.a(capture1 as yads.gb1?, capture2 as yads.qz1?, capture3 as yads.wz1?, p1 as Long)
            20 -> yads.gy0.a(capture1 as yads.gy0?, capture2 as yads.ay0?, capture3 as yads.wz1?, p1)
            21 -> yads.i51.a(capture1 as yads.ng1?, capture2 as yads.kz0?, capture3 as yads.yt?, p1)
            22 -> com.chartboost.sdk.impl.j2.a(
                capture1 as com.chartboost.sdk.impl.j2?,
                capture2 as com.chartboost.sdk.impl.e4?,
                capture3 as String?,
                p1 as com.chartboost.sdk.impl.l4?
            )
            23 -> yads.kl3.a(capture1 as Function1<*, *>?, capture2 as yads.kl3?, capture3 as yads.wz1?, p1)
            24 -> yads.lu0.a(capture1 as yads.bq0?, capture2, capture3 as String?, p1 as yads.xb5?)
            25 -> com.chartboost.sdk.impl.q9.a(
                capture1 as String?,
                capture2 as CBError.Click?,
                capture3 as com.chartboost.sdk.impl.q9?,
                p1 as com.chartboost.sdk.impl.r9?
            )
            26 -> com.chartboost.sdk.impl.rj.a(
                capture1 as Int?,
                capture2 as Int?,
                capture3 as com.chartboost.sdk.impl.sj?,
                p1 as com.chartboost.sdk.impl.pb?
            )
            27 -> yads.rp.a(capture1 as yads.rp?, capture2 as String?, capture3 as String?, p1 as yads.gs?)
            28 -> yads.rq0.a(capture1 as yads.rq0?, capture2 as View?, capture3 as yads.nx0?, p1 as Boolean)
            else -> com.inmobi.media.vt.a(
                capture1 as com.inmobi.media.vt?,
                capture2 as com.inmobi.media.qw?,
                capture3 as AdMetaInfo?,
                p1 as InMobiNative?
            )
        }
    }
}
