/*
 * Implements a single-argument callback that packs many unrelated behaviours behind one integer:
 * invoke switches on caseIndex, and each branch casts the three captured fields and its argument
 * to the types it expects. The casts stay valid only while each caseIndex is paired with the field
 * contents its branch expects. Secondary constructors fix the case number for cases 9, 3, 17 and
 * 22, and the last one lets the caller choose it. Most branches return UnitValue.INSTANCE. Cases
 * 13, 18 and 28 return an Outcome, case 15 returns a Boolean or null, and case 16 returns the
 * result of a web request. The three longest branches are moved into private helpers that invoke
 * delegates to.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.util.Pair
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.posthog.internal.`PostHogApi$sendPushSubscription$lambda$7$$inlined$serialize$1`
import com.posthog.internal.PostHogPushSubscriptionManager.PendingRecord
import com.posthog.internal.PostHogPushSubscriptionManager.PendingUnregister
import com.posthog.internal.`PostHogPushSubscriptionManager$performSend$lambda$17$$inlined$writePending$1`
import com.posthog.internal.PostHogPushSubscriptionRequest
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreTransaction
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.math.abs

// One-argument callback whose behaviour is selected by caseIndex; each case reads its captured values from the three fields.
class LambdaDispatch(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
) : ObjectFunction {

    /**
     * Builds a case 9 scroll callback. The flag argument is accepted but not stored, so nothing in
     * case 9 can depend on it.
     */
    constructor(
        capturedFirst: ScrollContext,
        flag: ScrollFlags,
        capturedSecond: ScrollJob,
        capturedThird: ScrollModel,
    ) : this(9, capturedFirst, capturedSecond, capturedThird)

    /**
     * Builds a case 3 callback. The callback argument comes first here but is stored in
     * capturedSecond, and the first MutableValue goes to capturedFirst, matching the reads in case
     * 3.
     */
    constructor(capturedSecond: ObjectFunction, capturedFirst: MutableValue, capturedThird: MutableValue) :
        this(3, capturedFirst, capturedSecond, capturedThird)

    /**
     * Builds a case 17 placement callback. The Boolean is dropped, and the two lists become the
     * main and secondary slot lists that case 17 places in that order.
     */
    constructor(capturedFirst: MutableValue, capturedSecond: ArrayList<*>, capturedThird: List<*>, flag: Boolean) :
        this(17, capturedFirst, capturedSecond, capturedThird)

    /**
     * Builds a case 22 body-writer callback. The fourth string is discarded; only the third is
     * stored and checked for null in case 22.
     */
    constructor(
        capturedFirst: PushSubscriptionApi,
        capturedSecond: PostHogPushSubscriptionRequest,
        capturedThird: String?,
        unused: String?,
    ) : this(22, capturedFirst, capturedSecond, capturedThird)

    /**
     * General constructor that takes the case number last and swaps the order of the second and
     * third arguments into the fields. Callers must pass a caseIndex whose branch expects exactly
     * these field types.
     */
    constructor(capturedFirst: Any?, capturedThird: Any?, capturedSecond: ObjectFunction, caseIndex: Int) :
        this(caseIndex, capturedFirst, capturedSecond, capturedThird)

    /**
     * Case 25: turns a map of store transactions into PurchaseRecord entries and hands them to the
     * ResultDispatch in capturedSecond in one call. It returns null only when a payment-mode index
     * falls outside the mapped cases.
     */
    private fun buildProductList(arg: Any?): Any? {
        val purchaseContext = this.capturedFirst as PurchaseContext
        val onResult = this.capturedSecond as ResultDispatch
        val productLookup = this.capturedThird as ProductLookup
        val transactionsByToken = arg as Map<*, *>
        // The matcher yields the subset of transactions already known. Any transaction not in that
        // subset is flagged as new further down.
        val knownTransactions = (purchaseContext.matcher as TransactionMatcher).matching(transactionsByToken)
        val completed = ArrayList<StoreTransaction>()
        for (value in transactionsByToken.values) {
            val transaction = value as StoreTransaction
            // Pending transactions are left out entirely, so they produce no records and never
            // reach the result callback.
            if (transaction.purchaseState != TransactionState.PENDING) {
                completed.add(transaction)
            }
        }
        val records = ArrayList<Any?>()
        for (transaction in completed) {
            val isNew = !knownTransactions.contains(transaction)
            val expiry: Date? = when (transaction.type) {
                // Subscriptions get an expiry one day from now (86400000 ms). For example, now
                // plus 86400000 lands 24 hours later. Every other purchase type has no expiry.
                PurchaseType.SUBS -> Date(Date().time + 86400000L)
                else -> null
            }
            val period: OfferPeriod
            // The offer period is looked up only when a transaction carries exactly one product
            // id. Bundles with several ids, or with none, are always treated as NORMAL.
            if (transaction.productIds.size != 1) {
                period = OfferPeriod.NORMAL
            } else {
                // The cached purchase is found by token, and only the first pricing phase decides
                // the period. A missing cache entry, missing details or empty phase list all lead
                // to modeIndex -1.
                val cached = (purchaseContext.purchaseCache as PurchaseCache).findByToken(transaction.purchaseToken)
                val phases = cached?.details?.pricingPhases
                val firstPhase = if (phases != null) CollectionUtils.firstOrNull(phases) as PricingPhase? else null
                val offerPaymentMode = firstPhase?.offerPaymentMode
                val modeIndex =
                    if (offerPaymentMode == null) -1 else PaymentModeMapping.indices[offerPaymentMode.ordinal]
                // Index -1 maps to NORMAL, 1 to TRIAL, and 2 or 3 to INTRO. For example, a mapped
                // index of 3 yields INTRO.
                period = when (modeIndex) {
                    -1 -> OfferPeriod.NORMAL
                    1 -> OfferPeriod.TRIAL
                    2, 3 -> OfferPeriod.INTRO
                    else -> {
                        // Any other mapped index stops the whole build. The method returns null
                        // before onResult is called, so no partial list is delivered.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
            }
            val productIds = transaction.productIds
            // Pre-sizes the entry list from the product-id collection, with 10 as the fallback
            // size.
            val entries = ArrayList<Any?>(IterableUtils.sizeOrDefault(productIds, 10))
            for (productId in productIds) {
                // A product missing from the lookup still produces a record, with null details and
                // the shared empty entry list.
                val info = productLookup.products.get(productId) as ProductInfo?
                entries.add(
                    PurchaseRecord(
                        productId,
                        info?.details,
                        transaction,
                        if (info != null) info.entries else EmptyListHolder.INSTANCE,
                        expiry,
                        isNew,
                        period
                    )
                )
            }
            // Each transaction's entries are appended in order, so records keep the transaction
            // order and, within a transaction, the product-id order.
            ListUtils.addAll(records, entries)
        }
        // The result callback runs once, after every completed transaction has been processed,
        // even when the list is empty.
        onResult.invoke(records)
        return UnitValue.INSTANCE
    }

    /**
     * Case 26: removes the stored app user id from Block Store and then runs a ClearCallback built
     * from the repository, the id, the argument's completion function and the captured listener.
     */
    private fun clearAppUserId(arg: Any?): Any? {
        val repository = this.capturedFirst as PurchaseRepository
        val appUserId = this.capturedSecond as String
        val listener = this.capturedThird
        val onDone = arg as NoArgFunction
        val helper = repository.blockstore
        val callback = ClearCallback(repository, appUserId, onDone, listener)
        val client = helper.client
        // Without a Block Store client the callback runs synchronously on the caller's thread.
        // Otherwise it runs from the launched delete task.
        if (client == null) {
            callback.invoke()
        } else {
            ArrayList<Any?>()
            val keys = ListFactory.of("com.revenuecat.purchases.app_user_id")
            // The request names only the app-user-id key. Its Boolean argument is passed as false.
            val request = DeleteBytesRequest(keys, false)
            // The delete runs as a coroutine in the helper's scope, so this method returns before
            // the deletion has finished.
            Builders.launch(helper.scope, null, BlockstoreDeleteTask(client, request, callback, null, 0), 3)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 28: moves a key from pending to active and returns an Outcome carrying the registry,
     * the key and its entry.
     */
    private fun registerKey(arg: Any?): Any? {
        val registry = this.capturedFirst as KeyRegistry
        val entry = this.capturedThird as KeyEntry
        val activeKeys = registry.activeKeys
        val key = this.capturedSecond
        // A key may be registered only once. A second call with a key already in activeKeys goes
        // to throwDuplicate instead of overwriting the entry.
        if (!activeKeys.contains(key)) {
            // The key is dropped from the pending set before it is added to the active map.
            registry.pendingKeys.remove(key)
            activeKeys.put(key, entry)
            return Outcome(3, registry, key, entry)
        }
        KeyErrors.throwDuplicate(key, " was used multiple times ", "Key ")
        return null
    }

    /**
     * Dispatches on caseIndex. The local flag starts false and flag2 is always true; branches use
     * them to set and clear placement flags or to record consumption.
     */
    override fun invoke(arg: Any?): Any? {
        var result: Any? = null
        var flag = false
        val flag2 = true
        when (caseIndex) {
            0 -> {
                val sc = this.capturedFirst as StoreCountryFetcher
                val callback = this.capturedSecond as ObjectFunction
                val cb2 = this.capturedThird as ObjectFunction
                val purchasesError = arg as PurchasesError?
                if (purchasesError == null) {
                    sc.billingClient.query(
                        CountryConnectedCallback(sc, cb2, callback),
                        CountryErrorCallback(callback, 0)
                    )
                } else {
                    Log.e(
                        "[Purchases] - ERROR",
                        String.format("Error connecting to billing client to get store country: %s", purchasesError)
                    )
                    // When the connection fails, the error is logged and forwarded to the same
                    // callback, so the caller gets exactly one error and no query is made.
                    callback.invoke(purchasesError)
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val sc = this.capturedFirst as StoreCountryFetcher
                val requestDate = this.capturedThird as Date
                val callback = this.capturedSecond as ObjectFunction
                val purchasesError = arg as PurchasesError
                // The cache refresh is called with false and the request date before the error is
                // reported, so any cache state it changes is in place when the callback runs.
                sc.refreshCache(false, requestDate, null)
                callback.invoke(purchasesError)
                return UnitValue.INSTANCE
            }

            2 -> {
                val ctx = this.capturedFirst as BoundedAnimation
                val owner = this.capturedSecond as FloatAnimatable
                val surrenderedFlag = this.capturedThird as StatusFlag
                val frame = arg as AnimationFrame
                // Attaches the frame to the animation state, then clamps the frame's current
                // target through ctx.compute.
                EntitlementMapper.attach(frame, ctx.animationState)
                val rangeHolder = frame.targetState
                val nextVal = ctx.compute(rangeHolder.value)
                // When compute changes the value, the clamped value is written to both the bounded
                // and the owning animation, the frame is stopped, and the shared flag is set. If
                // compute returns the value unchanged, the animation keeps running.
                if (nextVal != rangeHolder.value) {
                    ctx.animationState.valueState.value = nextVal
                    owner.valueState.value = nextVal
                    frame.isRunning.value = false
                    frame.animationJob.stop()
                    surrenderedFlag.isSet = true
                }
                return UnitValue.INSTANCE
            }

            3 -> {
                val isTrading = this.capturedSecond as ObjectFunction
                val isOrderBlock = this.capturedFirst as MutableValue
                val priceState = this.capturedThird as MutableValue
                val newField = arg as EditingValue
                // The whole editing value, including selection, is always stored, but the change
                // callback fires only when the text differs.
                isOrderBlock.value = newField
                val tradeFlag = (priceState.value as String?) == newField.annotatedText.text
                priceState.value = newField.annotatedText.text
                // For example, old text "12" and new text "12" with only the cursor moved do not
                // call isTrading, while "12" to "123" calls it with "123".
                if (!tradeFlag) {
                    isTrading.invoke(newField.annotatedText.text)
                }
                return UnitValue.INSTANCE
            }

            4 -> {
                val query = this.capturedFirst as String
                val emitter = this.capturedSecond as TaskScope
                val state = this.capturedThird
                val sc = arg as ScopeBuilder
                // The captured state and emitter are wrapped so the collector can deliver results
                // through them. The query string is attached through LabeledAction.
                val store = CallbackDispatch(9, emitter, state)
                val dataStore = Placeholders.properties
                sc.collect(PropertyKeys.main, LabeledAction(query, store))
                return UnitValue.INSTANCE
            }

            5 -> {
                // Case 5 gathers transactions one call at a time into a shared list and acts only
                // once the list is as long as the expected list.
                val txList = this.capturedFirst as ArrayList<StoreTransaction>
                val totalCount = this.capturedSecond as List<*>
                val teamBlock = this.capturedThird as BillingWrapper
                val tx = arg as StoreTransaction
                txList.add(tx)
                // Uses equality rather than a lower bound. With 3 expected transactions the block
                // runs on the third call only; a fourth call makes the list longer and never
                // matches again.
                if (txList.size == totalCount.size) {
                    // The pending holder is read under the wrapper's lock. The repository work
                    // that follows runs under a separate lock on the repository.
                    val bl = synchronized(teamBlock) {
                        teamBlock.pendingHolder
                    }
                    bl?.let { activeBl ->
                        val successBl = MutableScrollBounds()
                        val sub = StatusFlag()
                        val tmpRepo = activeBl.value as PurchaseRepository
                        // Both the cache check and the capture of the cache map happen under the
                        // repository lock, so the two RepositoryCallbacks see the same map as the
                        // flag computed here.
                        synchronized(tmpRepo) {
                            // True when every transaction has at least one product id already in the cache.
                            val flagMatch: Boolean = txList.all { transaction ->
                                transaction.productIds.any { tmpRepo.cache.get().map.containsKey(it) }
                            }
                            sub.isSet = flagMatch
                            tmpRepo.cache.get()
                            val cachedMap = tmpRepo.cache.get().map
                            successBl.value = Pair(
                                RepositoryCallback(tmpRepo, cachedMap, 0),
                                RepositoryCallback(tmpRepo, cachedMap, 1)
                            )
                        }
                        val f = activeBl.value as PurchaseRepository
                        // The completion bundles the collected transactions, the cache-match flag
                        // and the callback pair.
                        val onComplete = ResultDispatch(f, txList, sub, successBl, 13)
                        val setLambda = TaskDispatch(25, f, onComplete)
                        // Starts the repository task with false. The repository's status is then
                        // reset to NONE after that call returns.
                        setLambda.invoke(false)
                        (activeBl.value as PurchaseRepository).notifyStatus(PurchaseStatus.NONE)
                    }
                }
                return UnitValue.INSTANCE
            }

            6 -> {
                val successCallback = this.capturedFirst as ProductCallback
                val billingWrapper = this.capturedSecond as BillingWrapper
                val sku = this.capturedThird as String
                val par = arg as Boolean
                // A true result means the SKU was already identified as a subscription. Otherwise
                // the SKU is queried as an in-app product, with ProductQuery handling the failure
                // path.
                if (par) {
                    successCallback.invoke(PurchaseType.SUBS)
                } else {
                    billingWrapper.queryProductType("inapp", sku, successCallback, ProductQuery(successCallback, 0))
                }
                return UnitValue.INSTANCE
            }

            7 -> {
                val weakActivity = this.capturedFirst as WeakReference<Activity>
                val billingClient = this.capturedSecond as ValueHolder
                val key = this.capturedThird
                val messagingClient = arg as InAppMessagingClient
                val result = UnitValue.INSTANCE
                // The activity is held weakly. Each check below returns early and logs at debug
                // level only when the configured minimum level is DEBUG or lower.
                val peekDecorView: Activity? = weakActivity.get()
                if (peekDecorView == null) {
                    if (LogConfig.minLevel.compareTo(LogSeverity.DEBUG) <= 0) {
                        LogWriter.log(
                            LogSeverity.DEBUG,
                            StringBuilder("[Purchases] - "),
                            "Activity is null, not showing Google Play in-app message."
                        )
                    }
                    return result
                }
                // The checks run in a fixed order: missing, finishing, destroyed, then detached.
                // Only the first failing reason is logged.
                if (peekDecorView.isFinishing) {
                    if (LogConfig.minLevel.compareTo(LogSeverity.DEBUG) <= 0) {
                        LogWriter.log(
                            LogSeverity.DEBUG,
                            StringBuilder("[Purchases] - "),
                            "Activity is finishing, not showing Google Play in-app message."
                        )
                    }
                    return result
                }
                if (peekDecorView.isDestroyed) {
                    if (LogConfig.minLevel.compareTo(LogSeverity.DEBUG) <= 0) {
                        LogWriter.log(
                            LogSeverity.DEBUG,
                            StringBuilder("[Purchases] - "),
                            "Activity is destroyed, not showing Google Play in-app message."
                        )
                    }
                    return result
                }
                val window = peekDecorView.window
                val decorView = window?.peekDecorView()
                // A missing window, a missing decor view or a decor view without a window token
                // all count as not attached.
                val isAttached = decorView?.windowToken != null
                if (!isAttached) {
                    if (LogConfig.minLevel.compareTo(LogSeverity.DEBUG) <= 0) {
                        LogWriter.log(
                            LogSeverity.DEBUG,
                            StringBuilder("[Purchases] - "),
                            "Activity is not attached to a window, not showing Google Play in-app message."
                        )
                    }
                    return result
                }
                // Runtime failures from the messaging client are logged with their stack trace and
                // not rethrown, so case 7 still returns Unit.
                try {
                    messagingClient.showInAppMessages(peekDecorView, billingClient, DispatcherHost(1, key))
                } catch (e: RuntimeException) {
                    Log.e(
                        "[Purchases] - ERROR",
                        String.format("Error showing Google Play in-app message: %s", e),
                        e
                    )
                }
                return result
            }

            8 -> {
                val fetchConfigLister = this.capturedFirst as BillingWrapper
                val queryListener = this.capturedSecond as PurchaseQueryListener
                val config = this.capturedThird
                val details = arg as List<*>
                // Queries in-app purchases. The product details received as the argument and the
                // captured config are handed to the result callback, and the captured listener
                // gets the query outcome.
                fetchConfigLister.queryPurchases(
                    "inapp",
                    ProductCallback(8, config, details),
                    queryListener
                )
                return UnitValue.INSTANCE
            }

            9 -> {
                val scrollContext = this.capturedFirst as ScrollContext
                val scrollJob = this.capturedSecond as ScrollJob
                val size2 = this.capturedThird as ScrollModel
                val activeDelta = arg as Float
                // The sign flips the incoming delta unless the direction is reversed. For example,
                // with reverseDirection false and a delta of 10, the request becomes -10.
                val slop = if (scrollContext.reverseDirection) 1.0f else -1.0f
                val lookupUrl = slop * activeDelta
                val metrics = scrollContext.scrollMetrics
                // Converts the request to a duration and back to pixels, so the amount passed to
                // performScroll is already in the metric's units.
                val c = metrics.durationToScrollPixels(metrics.pixelsToDuration(lookupUrl))
                val logic = size2.logic
                // The consumed amount is converted back and multiplied by the same sign, so it can
                // be compared with the original delta.
                val overscroll = metrics.toDelta(
                    metrics.durationToScrollPixels(logic.performScroll(logic.scrollScope, c, 1))
                ) * slop
                // If less was consumed than requested, the animation job is cancelled. For
                // example, consumed 4 against a delta of 10 cancels with the message "(4.0 <
                // 10.0)", while equal values let it continue.
                if (abs(overscroll) < abs(activeDelta)) {
                    val eqStr =
                        "Scroll animation cancelled because scroll was not consumed (" + overscroll + " < " + activeDelta + ")"
                    val origin = CancellationException(eqStr)
                    origin.initCause(null)
                    scrollJob.cancel(origin)
                }
                return UnitValue.INSTANCE
            }

            10 -> {
                val teamBlock = UnsetBrush.INSTANCE
                val pos = this.capturedFirst as EditorState
                val highlight = (this.capturedSecond as EditingValue).selection
                val block = this.capturedThird as OffsetTranslator
                val drawContext = arg as DrawArea
                // Draws nothing when the editor has no layout yet.
                val manager = pos.layoutResult()
                if (manager != null) {
                    val positions = drawContext.context().canvas()
                    val startSelectArea = (pos.selectionPreview.value as TextUtils2).packed
                    val startMarkArea = (pos.gesturePreview.value as TextUtils2).packed
                    val p = manager.result
                    val selRange = p.multiParagraph
                    val rightViewLeft = p.layoutInput
                    val state = pos.selectionPaint
                    val scrollValue = pos.selectionColor
                    // Only one highlight is painted per frame. The selection preview wins over the
                    // gesture preview, which wins over the real selection, and a collapsed range
                    // is skipped.
                    if (!TextUtils2.isCollapsed(startSelectArea)) {
                        state.setColor(scrollValue)
                        // Offsets are mapped through the translator before the path is built.
                        // Equal transformed ends produce no path even if the original range was
                        // not collapsed.
                        val selectStart = block.originalToTransformed(TextUtils2.min(startSelectArea))
                        val selectEnd = block.originalToTransformed(TextUtils2.max(startSelectArea))
                        if (selectStart != selectEnd) {
                            positions.drawPath(p.pathForRange(selectStart, selectEnd), state)
                        }
                    } else if (!TextUtils2.isCollapsed(startMarkArea)) {
                        val markArea = rightViewLeft.style.color()
                        // 16L marks an unspecified text color.
                        val bodyTypeAlt = if (markArea != 16L) ColorValue(markArea) else null
                        val finalInc = bodyTypeAlt?.packed ?: ColorValue.FALLBACK
                        // The gesture preview uses the text color, or the fallback color, at one
                        // fifth of its alpha. For example, an alpha of 1.0 becomes 0.2.
                        state.setColor(ColorValue.withAlpha(ColorValue.alpha(finalInc) * 0.2f, finalInc))
                        val selectStart = block.originalToTransformed(TextUtils2.min(startMarkArea))
                        val selectEnd = block.originalToTransformed(TextUtils2.max(startMarkArea))
                        if (selectStart != selectEnd) {
                            positions.drawPath(p.pathForRange(selectStart, selectEnd), state)
                        }
                    } else if (!TextUtils2.isCollapsed(highlight)) {
                        state.setColor(scrollValue)
                        val ackIdx = block.originalToTransformed(TextUtils2.min(highlight))
                        val judgeResult = block.originalToTransformed(TextUtils2.max(highlight))
                        if (ackIdx != judgeResult) {
                            positions.drawPath(p.pathForRange(ackIdx, judgeResult), state)
                        }
                    }
                    // Clipping applies only when the text overflows visually and the overflow mode
                    // is not 3.
                    val judge = p.hasVisualOverflow() && rightViewLeft.overflow != 3
                    if (judge) {
                        // Clip to the layout size, converting the packed integer size to packed float bits.
                        val rightMarkRect = p.size
                        val currentEpoch = Rect2.fromOffsetAndSize(
                            0L,
                            ((rightMarkRect shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((rightMarkRect and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                        )
                        // The canvas is saved before clipping and restored in the finally block
                        // under the same condition, so each save is paired with a restore even if
                        // painting throws.
                        positions.save()
                        positions.clipRect(currentEpoch)
                    }
                    val spanStyle = rightViewLeft.style.spanStyle
                    val shadow = spanStyle.shadow ?: ShadowValue.NONE
                    val foreground = spanStyle.foreground
                    val decoration = spanStyle.decoration ?: DecorationValue.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    try {
                        // A brush foreground is painted with its own alpha. A plain color
                        // foreground uses its color, and the UnsetBrush instance falls back to
                        // alpha 1.0 or the fallback color.
                        val brush = foreground.brush()
                        if (brush != null) {
                            val alpha = if (foreground !== teamBlock) foreground.alpha() else 1.0f
                            ParagraphSet.paintBrush(selRange, positions, brush, alpha, decoration, shadow, drawStyle)
                        } else {
                            val color = if (foreground !== teamBlock) foreground.color() else ColorValue.FALLBACK
                            ParagraphSet.paintColor(selRange, positions, color, decoration, shadow, drawStyle)
                        }
                    } finally {
                        if (judge) {
                            positions.restore()
                        }
                    }
                }
                return UnitValue.INSTANCE
            }

            11 -> {
                val trackData = this.capturedSecond as ObjectFunction
                val trackDispatcher = this.capturedFirst as EventDispatcher
                val capturedKey = this.capturedThird as PurchasesError
                val sc = arg as PurchasesError
                // The dispatched ErrorCallback carries the captured error together with the
                // captured callback. The argument error is not forwarded.
                trackDispatcher.dispatch(ErrorCallback(trackData, capturedKey, 1))
                return UnitValue.INSTANCE
            }

            12 -> {
                val kids = this.capturedFirst as ItemHolder
                val context = this.capturedSecond as Context?
                val f = this.capturedThird
                val composer = arg as MenuScope
                val errorInfo = kids.entries
                val parentResult = errorInfo.size
                // Walks the items in list order, so the menu keeps the holder's ordering. Any item
                // type other than the three checked is skipped.
                for (i in 0 until parentResult) {
                    val obj = errorInfo[i]
                    if (obj is TextMenuItem) {
                        val key = ActionLabelCallback(9, obj)
                        // A text item with icon id 0 is added without an icon composable.
                        val composablePos: ComposableBlock? = if (obj.iconId == 0) {
                            null
                        } else {
                            ComposableBlock(-1930700965, IconContent(0, obj), true)
                        }
                        MenuScope.addItem(
                            composer,
                            key,
                            composablePos,
                            CallbackDispatch(19, obj, f),
                            6
                        )
                    } else if (obj is ClassificationMenuItem) {
                        // Classification items are added only on API 28 or later and only when a
                        // context exists. Otherwise they are silently left out.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val iAtt = obj.actionIndex
                                val classification = obj.classification
                                val icon = obj.icon
                                // A negative action index makes the item stand for the
                                // classification itself and open through the context. Otherwise it
                                // stands for the chosen action of the classification.
                                if (iAtt < 0) {
                                    val token = ActionItem(4, classification)
                                    val composablePos: ComposableBlock? = if (icon != null) {
                                        ComposableBlock(-1123224187, DrawableIcon(icon, 0), true)
                                    } else {
                                        null
                                    }
                                    MenuScope.addItem(
                                        composer,
                                        token,
                                        composablePos,
                                        ContextCallback(3, context, classification),
                                        6
                                    )
                                } else {
                                    // The index is used directly on the actions list, so it must
                                    // be below that list's size.
                                    val key3 = classification.actions[iAtt]
                                    val token = ActionItem(5, key3)
                                    val composablePos: ComposableBlock? = if (icon != null) {
                                        ComposableBlock(1106162332, DrawableIcon(icon, 1), true)
                                    } else {
                                        null
                                    }
                                    MenuScope.addItem(
                                        composer,
                                        token,
                                        composablePos,
                                        RemoteActionCallback(4, key3),
                                        6
                                    )
                                }
                            }
                        }
                    } else if (obj is MenuDivider) {
                        // A divider adds a shared entry directly to the item list instead of going
                        // through addItem.
                        composer.items.add(ComposeUiHelpers.fastSpring)
                    }
                }
                return UnitValue.INSTANCE
            }

            13 -> {
                val backstack = this.capturedFirst as SnapshotStateList<BackStackEntry>
                val dialogTransform = this.capturedSecond as BackStackEntry
                val savedState = this.capturedThird as DialogHost
                // The entry is pushed before the Outcome is built, so the returned object sees the
                // stack with the new entry on top.
                backstack.add(dialogTransform)
                return Outcome(savedState, dialogTransform, backstack)
            }

            14 -> {
                val size2 = this.capturedFirst as ScrollableNode
                val coreParam = this.capturedSecond as ScrollableOwner
                val sz = this.capturedThird as PlaceableItem
                val bnd = arg as AbstractMeasureDelegate
                val dragState = coreParam.dragState
                // In right-to-left layouts the offset is the anchor position of the current value.
                // Otherwise it is the live drag offset.
                val y = if (size2.isLayoutRtl()) {
                    dragState.anchors().positionOf(coreParam.dragState.currentValue.value)
                } else {
                    dragState.requireOffset()
                }
                val testDur = coreParam.orientation
                // A horizontal orientation moves the item along x only, and a vertical one along y
                // only. For example, an offset of 12.6 gives x 13 and y 0 when horizontal.
                val fl = if (testDur == LayoutAxis.Horizontal) y else 0f
                val ft = if (testDur != LayoutAxis.Vertical) 0f else y
                // The placement flag is true only around this placement and reset to false right
                // after.
                bnd.placementFlag = flag2
                AbstractMeasureDelegate.place(bnd, sz, MathUtils.roundToInt(fl), MathUtils.roundToInt(ft))
                bnd.placementFlag = false
                return UnitValue.INSTANCE
            }

            15 -> {
                val origin = this.capturedFirst as FocusNode
                val dispatcher = this.capturedSecond as ObjectFunction
                val target = this.capturedThird as FocusOwnerState
                val new = arg as FocusNode
                // Returns false without calling the dispatcher when the search ends at the
                // starting node.
                if (new != origin) {
                    if (new == target.rootNode) {
                        Logger2.warn("Focus search landed at the root.")
                        // Reaching the root logs a warning and returns null, not false.
                        return result
                    }
                    // For any other node, the dispatcher's Boolean result is returned.
                    flag = dispatcher.invoke(new) as Boolean
                }
                result = flag
                return result
            }

            16 -> {
                val headers = this.capturedFirst as Map<*, *>
                val httpClient = this.capturedSecond as WebApiClient
                val page = this.capturedThird as String
                val apiHeaders = arg as Map<*, *>
                val prefix = LinkedHashMap<Any?, Any?>()
                // Only the Authorization entry is copied from the captured headers. Every other
                // header in that map is dropped from the request.
                for ((k, v) in headers) {
                    if ((k as String?) == "Authorization") {
                        prefix[k] = v
                    }
                }
                // The request uses the configured base URL and the captured page, with the
                // argument map and the filtered map in separate positions.
                return WebApiClient.request(
                    httpClient,
                    (httpClient.config as ApiConfig).baseUrl,
                    Headers2.DEFAULT,
                    apiHeaders,
                    null,
                    prefix,
                    null,
                    page,
                    480
                )
            }

            17 -> {
                val zip = this.capturedFirst as MutableValue
                val mainSlots = this.capturedSecond as ArrayList<ChildPlacement>
                val subSlots = this.capturedThird as List<ChildPlacement>
                val treeDims = arg as AbstractMeasureDelegate
                // Main slots are placed before secondary slots while the placement flag is true.
                // The flag is then set back to false.
                treeDims.placementFlag = flag2
                val size1 = mainSlots.size
                for (i in 0 until size1) {
                    mainSlots[i].place(treeDims)
                }
                val size2 = subSlots.size
                for (i in 0 until size2) {
                    subSlots[i].place(treeDims)
                }
                treeDims.placementFlag = flag
                zip.value
                return UnitValue.INSTANCE
            }

            18 -> {
                val repo = this.capturedFirst as LifecycleHost
                val jobLauncher = this.capturedThird as Listener
                val authUT = this.capturedSecond as ObjectFunction
                val surrendered = MutableScrollBounds()
                // The observer shares the returned bounds holder, so the Outcome and the observer
                // refer to the same object.
                val serviceId = Listener2(jobLauncher, surrendered, authUT)
                // The observer is registered before the Outcome is returned, so lifecycle events
                // can reach it right away.
                repo.lifecycle().addObserver(serviceId)
                return Outcome(2, repo, serviceId, surrendered)
            }

            19 -> {
                val emitter = this.capturedFirst as TaskScope
                val txField = this.capturedSecond as HeStepRepository
                val state = this.capturedThird as NoArgFunction
                val y = arg as Float
                // The animation to the given float runs as a coroutine in the captured scope. The
                // completion callback runs when that job ends, including on cancellation or
                // failure.
                Builders.launch(
                    emitter,
                    null,
                    AnimateFloatContinuation(txField, y, null),
                    3
                ).invokeOnCompletion(CompletionCallback(txField, state, 1))
                return UnitValue.INSTANCE
            }

            20 -> {
                val emitterParam = this.capturedFirst as Set<*>
                val loggerField = this.capturedSecond as LogCollector
                val outputField = this.capturedThird as MutableScrollBounds
                // Only arguments found in the captured set are processed. A removed entry is taken
                // out of the collector's callback map whether or not anything ends up collected.
                if (emitterParam.contains(arg)) {
                    val purchasesCallback = loggerField.callbacks.remove(arg)
                    if (purchasesCallback != null) {
                        if (purchasesCallback is ObjectMap) {
                            // Walks the occupied slots recorded in the set's metadata groups.
                            val elements = purchasesCallback.keys
                            val metadata = purchasesCallback.metadata
                            // The last group is the second-to-last metadata word. With two or more
                            // words the walk runs from group 0 up to it.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // A group is skipped only when every one of its eight bytes
                                    // passes the mask test. Otherwise each byte below 128 marks a
                                    // slot whose key is collected.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Groups before the last have 8 slots and the last has 7.
                                        // For example, with lastGroup 2, group 0 gives 8 - 0 = 8,
                                        // and group 2 gives 8 - 1 = 7.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((word and 0xffL) < 128L) {
                                                // A slot's key sits at group times 8 plus the slot
                                                // number. For example, group 1, slot 3 reads
                                                // keys[11].
                                                val element = elements[(group shl 3) + slot]
                                                var collected = outputField.value
                                                if (collected == null) {
                                                    collected = ArrayList<Any?>()
                                                    outputField.value = collected
                                                }
                                                (collected as MutableList<Any?>).add(element)
                                            }
                                            word = word shr 8
                                        }
                                        // A group with fewer than 8 slots can only be the last
                                        // one, so the walk ends there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // A non-map entry is added as a single element. The output list is
                            // created on first use and shared through the holder.
                            var collected = outputField.value
                            if (collected == null) {
                                collected = ArrayList<Any?>()
                                outputField.value = collected
                            }
                            (collected as MutableList<Any?>).add(purchasesCallback)
                        }
                    }
                }
                return UnitValue.INSTANCE
            }

            21 -> {
                val dispatchQueue = this.capturedFirst as InputDispatcher
                val callbacks = this.capturedSecond as LinkedHashMap<*, *>
                val forceProp = this.capturedThird
                val out04 = arg as List<*>
                // Hands the callbacks map, the argument list and the captured value to a runnable
                // posted through the dispatcher's controller, so the work runs later and not
                // inside this call.
                ScrollStateHolder.post(
                    dispatchQueue.controller as ScrollStateHolder,
                    RunnableSlot(4, callbacks, out04, forceProp)
                )
                return UnitValue.INSTANCE
            }

            22 -> {
                val colManager = this.capturedFirst as PushSubscriptionApi
                val colRecord = this.capturedSecond as PostHogPushSubscriptionRequest
                val colTaskId = this.capturedThird as String?
                val bodyOS = arg as OutputStream
                // The marker string is produced only when the captured third value is non-null.
                val sentPhone =
                    if (colTaskId != null) "<redacted>" else null
                colRecord.copy(
                    colRecord.component1(),
                    colRecord.component2(), colRecord.component3(), colRecord.component4(), sentPhone
                )
                val serializer = colManager.config.serializer()
                // Writes the request as JSON through an 8192-character buffered writer on the
                // given stream.
                val writer = BufferedWriter(OutputStreamWriter(bodyOS, TextCharsets.DEFAULT), 8192)
                serializer.engine.toJson(
                    colRecord,
                    `PostHogApi$sendPushSubscription$lambda$7$$inlined$serialize$1`().type,
                    writer
                )
                // The flush pushes buffered characters into the stream. The stream itself is left
                // open for the caller.
                writer.flush()
                return UnitValue.INSTANCE
            }

            23 -> {
                val autoSchedeler = this.capturedFirst as PushSubscriptionSender
                val capRecord = this.capturedSecond as PendingRecord
                val capManagedId = this.capturedThird as String?
                val phone = arg as String?
                try {
                    // Each early return only leaves this block, so the finally step still runs
                    // when a send is skipped.
                    run sendBlock@{
                        // A disabled configuration skips the send without logging.
                        if (autoSchedeler.config.isDisabled) {
                            return@sendBlock
                        }
                        val current = autoSchedeler.readPending()
                        // The send is abandoned if the pending record was cleared or changed in
                        // either of its two compared fields since this send was scheduled.
                        if (current == null || current.d() != capRecord.d() || current.b() != capRecord.b()) {
                            autoSchedeler.config.logger.log(
                                "Push subscription send skipped: record changed during identity token mint."
                            )
                            return@sendBlock
                        }
                        // A changed distinct id also aborts the send and sets the flag that
                        // records the change.
                        if (!autoSchedeler.identity.store.distinctId().equals(capManagedId)) {
                            autoSchedeler.config.logger.log(
                                "Push subscription send skipped: distinctId changed during identity token mint."
                            )
                            autoSchedeler.distinctIdChanged = true
                            return@sendBlock
                        }
                        val appId = capRecord.b()
                        var allowBlock = true
                        // A null allow list permits every app id. Otherwise the record's app id
                        // must be in the list; for example, the list ["a"] with app id "b" skips
                        // the send.
                        val allowedAppIds = autoSchedeler.appIds.value() as List<*>?
                        if (allowedAppIds != null) {
                            allowBlock = allowedAppIds.contains(appId)
                        }
                        if (!allowBlock) {
                            autoSchedeler.config.logger.log(
                                "Push subscription send skipped: app_id " + capRecord.b() +
                                    " is not configured for this project."
                            )
                            return@sendBlock
                        }
                        // Any failure from the API call jumps to handleError, so retry counters
                        // are reset only after a successful send.
                        autoSchedeler.api.sendSubscription(
                            "POST",
                            capManagedId!!,
                            capRecord.d(),
                            capRecord.b(),
                            phone
                        )
                        autoSchedeler.config.logger.log("Push notification token registered successfully.")
                        autoSchedeler.retryCount = 0
                        autoSchedeler.retryAfter = 0L
                        // The record tagged with the distinct id is stored in memory first and
                        // then written to the pending file when one is configured.
                        val persistedRecord = PendingRecord.a(capRecord, capManagedId)
                        autoSchedeler.pendingRecord = persistedRecord
                        val pendingFile = autoSchedeler.pendingFile.value as File?
                        if (pendingFile != null) {
                            // A failure while writing the file is logged and swallowed, so it
                            // never reaches handleError and scheduling still happens.
                            try {
                                pendingFile.parentFile?.mkdirs()
                                FileOutputStream(pendingFile).use { outputStream ->
                                    val writer = BufferedWriter(
                                        OutputStreamWriter(outputStream, TextCharsets.DEFAULT),
                                        8192
                                    )
                                    autoSchedeler.config.serializer().engine.toJson(
                                        persistedRecord,
                                        `PostHogPushSubscriptionManager$performSend$lambda$17$$inlined$writePending$1`().type,
                                        writer
                                    )
                                    writer.flush()
                                }
                            } catch (e: Throwable) {
                                autoSchedeler.config.logger.log("Failed to persist push subscription: $e.")
                            }
                        }
                        // After a successful send, an unregister entry for the same distinct id
                        // and record fields is scheduled.
                        autoSchedeler.scheduleUnregister(
                            PendingUnregister(
                                capManagedId,
                                capRecord.d(),
                                capRecord.b()
                            )
                        )
                    }
                } catch (e: Throwable) {
                    autoSchedeler.handleError(e)
                } finally {
                    // Always clears the in-flight flag before processNext, whether the send
                    // succeeded, was skipped or failed, so the next queued send can start.
                    autoSchedeler.inFlight.set(false)
                    autoSchedeler.processNext()
                }
                return UnitValue.INSTANCE
            }

            24 -> {
                val anchor = this.capturedFirst as DispatchMediator
                val checkEntityData = this.capturedThird as String
                val callback = this.capturedSecond as ObjectFunction
                val res = arg as CustomerInfo
                (anchor.dispatcher as InputDispatcher).dispatchInfo(res, checkEntityData)
                callback.invoke(res)
                return UnitValue.INSTANCE
            }

            25 -> {
                return buildProductList(arg)
            }

            26 -> {
                return clearAppUserId(arg)
            }

            27 -> {
                val keyPair = this.capturedFirst as PurchaseRepository
                val y = this.capturedSecond as NoArgFunction
                val responder = this.capturedThird
                val errResp = arg as PurchasesError
                // The retry message carries the argument error and the captured responder. The
                // no-argument callback runs after it is dispatched.
                keyPair.dispatch(MsRetry(responder, errResp, 1))
                y.invoke()
                return UnitValue.INSTANCE
            }

            28 -> {
                return registerKey(arg)
            }

            else -> {
                val offTip = this.capturedFirst as ScrollStateHolder
                val compId = this.capturedSecond
                val surrendered = this.capturedThird as StatusFlag
                val ih = arg as InputValue
                // The input's timestamp is passed on to the selection update.
                val tID = ih.timestamp
                val imeManager = offTip.state as ImeManager
                // Acts only when the input session is active, the text is non-empty, and the
                // editor already has a layout.
                if (imeManager.isActive() && imeManager.currentValue().annotatedText.text.length != 0) {
                    val inputWindow = imeManager.editorState
                    if (inputWindow != null && inputWindow.layoutResult() != null) {
                        offTip.updateSelection(imeManager.currentValue(), tID, false, compId)
                        flag = true
                    }
                }
                // The input is consumed, and the shared flag set, only when the selection was
                // updated. Otherwise the event is left for other handlers.
                if (flag) {
                    ih.consume()
                    surrendered.isSet = flag2
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
