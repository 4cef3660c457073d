/*
 * Stores four captured values and an integer kind, and on invoke runs the body that kind selects,
 * casting the slots and the single argument to that body's types. Kinds 0 to 15 hold their logic
 * inline: billing and receipt callbacks, offline customer info assembly, a credential sign-in
 * launch, scroll and fling steps driven by animation frames, a frame clock for parallel
 * animations, list content setup and VAST element parsing. Kinds 16 to 28 and any other value
 * forward the slots to static helpers. The constructors fill the slots in differing orders, and
 * each body reads them in the layout its constructor wrote.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.InAppMessageParams
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import me.fentara.vpn.model.ServerLocation

import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Runs one of several captured lambda bodies, selected by [kind], on the
 * values captured in [first], [second], [third] and [fourth].
 */
class LambdaDispatcher2 : Function1<Any?, Any?>
{
    /**
     * Cases 2 and 6 return a new object and kinds 16 onward return the helper's result; every
     * other case returns Unit. The argument is cast to whatever the selected case expects, so a
     * call whose argument type does not match the kind throws, and so does a null passed to a case
     * that casts it to a non-null type.
     */
    override fun invoke(p1:Any?):Any? {
        when (kind)
        {
            // Kind 0 takes the result of a billing connection attempt: null means connected, so
            // the product fetch is started with a ProductsFetchedCallback holding the flow, the
            // product ids and both callbacks; a non-null error goes only to the error callback.
            0 ->
            {
                val handler:PurchaseFlow = this.first as PurchaseFlow;
                val storeTransactionError:Function1<PurchasesError?, Any?> = this.second as Function1<PurchasesError?, Any?>;
                val newProductIds:Set<*>? = this.third as Set<*>?;
                val onSuccess:Function1<*, *>? = this.fourth as Function1<*, *>?;
                val purchasesError:PurchasesError? = p1 as PurchasesError?;
                if (purchasesError == null) {
                    // The same error function is handed both to ProductsFetchedCallback and to
                    // executeOnConnected as its second argument.
                    handler.billing.executeOnConnected(ProductsFetchedCallback(handler, newProductIds, onSuccess, storeTransactionError), storeTransactionError);
                } else {
                    storeTransactionError.invoke(purchasesError);
                }
                return Unit;
            }
            1 ->
            {
                // Kind 1 follows a billing connection attempt made to show in-app messages: a
                // failure is only logged under the Purchases error tag, while success builds an
                // ActionDispatcher from the weak reference, the InAppMessageParams held in
                // visibility and the host held in activity, and runs it through execute with
                // RequestOptions(4).
                val wrapper:BillingWrapper = this.first as BillingWrapper;
                val wr:WeakReference<*>? = this.second as WeakReference<*>?;
                val visibility:InAppMessageParams? = this.fourth as InAppMessageParams?;
                val activity:MessageHost? = this.third as MessageHost?;
                val error:PurchasesError? = p1 as PurchasesError?;
                if (error != null) {
                    Log.e("[Purchases] - ERROR", String.format("Error connecting to billing client to display in-app messages: %s", error));
                } else {
                    val action:ActionDispatcher = ActionDispatcher(wr, visibility, activity, 9);
                    wrapper.execute(RequestOptions(4), action);
                }
                return Unit;
            }
            2 ->
            {
                // Kind 2 does its work only while the node is attached; a detached node leaves the
                // registry and the node untouched, and DisposeAction(1) is returned either way.
                val node:AttachableNode = this.first as AttachableNode;
                val this_runCatching:Registry = this.second as Registry;
                val activityRef:RegistryKey? = this.fourth as RegistryKey?;
                val dispatcher:RegistryScope? = this.third as RegistryScope?;
                if (node.isAttached()) {
                    val frames:NodeTarget? = node.target;
                    val threadId:NodeCallback? = node.onStart;
                    val callback:NodeCallback? = node.onStop;
                    // The reference starts empty and is given to the task before the Registration
                    // exists; it is filled only after register returns, so anything reading it
                    // earlier sees null.
                    val cancellation:Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>();
                    val task:TaskDispatcher = TaskDispatcher(frames, threadId, cancellation, 9);
                    val choreographer:RegistryStore = this_runCatching.store;
                    // register receives the key from the fourth slot, the scope from the third,
                    // the new task and the node's stop callback.
                    choreographer.register(activityRef, dispatcher, task, callback);
                    val callback1:Registration = Registration(this_runCatching, choreographer);
                    // One Registration is published three times, to the registry's current holder,
                    // to the reference the task shares and to the node, so all three point at the
                    // same object afterwards.
                    this_runCatching.current.set(callback1);
                    cancellation.element = callback1;
                    node.registration = callback1;
                }
                return DisposeAction(1);
            }
            3 ->
            {
                // Kind 3 advances a scroll driven by an animation frame: the change since the last
                // frame is offered to the consumer, pull remembers the new value, and the
                // MutableFloat from the fourth slot receives the frame's velocity as a float.
                val pull:MutableFloat = this.first as MutableFloat;
                val wh:ScrollConsumer = this.second as ScrollConsumer;
                val lastConsumed:MutableFloat = this.fourth as MutableFloat;
                val onHorizontalScrolledNestedInner:ScrollCallback = this.third as ScrollCallback;
                val uiDelta:AnimationFrameScope = p1 as AnimationFrameScope;
                // Change since the previous frame: with pull at 100 and a current value of 130,
                // consumed is 30.
                val consumed:Float = (uiDelta.currentValue.value as Number).toFloat() - pull.value;
                val pullOffset:Float = wh.consume(consumed);
                pull.value = (uiDelta.currentValue.value as Number).toFloat();
                lastConsumed.value = (uiDelta.converter.fromVector.invoke(uiDelta.velocityVector) as Number).toFloat();
                // Stops when more than 0.5 of the change is left unconsumed: if consume takes 20
                // of the 30, the 10 left clears running and calls onCancel; pull and the velocity
                // were already updated, so they reflect this last frame.
                if (kotlin.math.abs((consumed - pullOffset)) > 0.5f) {
                    uiDelta.running.value = false;
                    uiDelta.onCancel.invoke();
                }
                return Unit;
            }
            4 ->
            {
                // Kind 4 receives a pending credential handle and launches HiddenActivity with it
                // unless the request was cancelled; a launch failure is reported through the
                // callback on the executor.
                val cancellationSignal:CancellationSignal? = this.first as CancellationSignal?;
                val clearCredentialStateRequest:CredentialRequestController = this.second as CredentialRequestController;
                val context:Context = clearCredentialStateRequest.context;
                val executor:Executor = this.fourth as Executor;
                val callback:CredentialCallback? = this.third as CredentialCallback?;
                val result:PendingGetCredentialHandle = p1 as PendingGetCredentialHandle;
                // A request cancelled before this point drops the handle: no activity is started
                // and no callback runs.
                if (CancellationChecks.isCancelled(cancellationSignal)) {
                    return Unit;
                }
                val intent:Intent = Intent(context, HiddenActivity::class.java);
                // The controller's result receiver travels inside the intent under the
                // BEGIN_SIGN_IN tag, next to the flow's pending intent under
                // EXTRA_FLOW_PENDING_INTENT.
                ResultReceivers.attach(clearCredentialStateRequest.resultReceiver, intent, "BEGIN_SIGN_IN");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
                try {
                    context.startActivity(intent);
                } catch (exception:Exception) {
                    // On a failed launch the callback is posted to the executor only if no
                    // cancellation arrived meanwhile; the exception itself is swallowed, so the
                    // caller of invoke never sees it.
                    if (!CancellationChecks.isCancelled(cancellationSignal)) {
                        executor.execute(CallbackRunnable(callback, 7));
                    }
                    return Unit;
                }
                return Unit;
            }
            5 ->
            {
                // Kind 5 is one tick of a frame clock shared by a group of animations: it may
                // restart the clock, then either snaps every animation to its target when the
                // duration scale is zero or advances each by the scaled elapsed time, and finally
                // publishes whether any is still running.
                val frameMsTime:MutableValueState = this.first as MutableValueState;
                val state:AnimationClock = this.second as AnimationClock;
                val timeScale:MutableFloat = this.fourth as MutableFloat;
                val this_createAnimationFrameWithScale:CoroutineScope = this.third as CoroutineScope;
                val invalidateTick:Long = p1 as Long;
                val frameState:ValueState? = frameMsTime.value as ValueState?;
                // The time source is the frame state's value when one is set, else the tick passed
                // in; the clock start below is always the tick, so the two can differ when a frame
                // state exists.
                val rawMsTime:Long = if (frameState != null) (frameState.value as Number).toLong() else invalidateTick;
                val startTimeMs:Long = state.startTimeMs;
                val parallelAnimations:ItemList = state.animations;
                // Long.MIN_VALUE marks a clock that has not started. A changed scale also restarts
                // it, so time already run under the old scale is not divided by the new one; every
                // animation is flagged to restart and the new scale is stored.
                if (startTimeMs == Long.MIN_VALUE || timeScale.value != AnimationScale.read(this_createAnimationFrameWithScale.coroutineContext)) {
                    state.startTimeMs = invalidateTick;
                    val items = parallelAnimations.items;
                    val count:Int = parallelAnimations.size;
                    var i3:Int = 0;
                    while (i3 < count) {
                        (items[i3] as FrameAnimation).needsRestart = true;
                        i3 += 1;
                    }
                    timeScale.value = AnimationScale.read(this_createAnimationFrameWithScale.coroutineContext);
                }
                val scale:Float = timeScale.value;
                // A scale of exactly zero is not used as a divisor: each animation takes its
                // target value at once and is flagged to restart, and running keeps whatever value
                // it had.
                if (scale == 0.0f) {
                    val items = parallelAnimations.items;
                    val count:Int = parallelAnimations.size;
                    var j:Int = 0;
                    while (j < count) {
                        val anim:FrameAnimation = items[j] as FrameAnimation;
                        anim.currentValue.value = anim.animation.targetValue;
                        anim.needsRestart = true;
                        j += 1;
                    }
                } else {
                    // Elapsed frame time adjusted by the current duration scale.
                    val l2:Long = ((rawMsTime - state.startTimeMs) / scale).toLong();
                    // With the clock started at 1000, a raw time of 1500 and a scale of 2, l2 is
                    // 250; the division is in floating point and toLong truncates any fraction.
                    val items = parallelAnimations.items;
                    val count:Int = parallelAnimations.size;
                    var allFinished:Boolean = true;
                    var j:Int = 0;
                    while (j < count) {
                        val anim:FrameAnimation = items[j] as FrameAnimation;
                        var finished:Boolean = anim.finished;
                        if (!finished) {
                            anim.parent.isRunning.value = false;
                            if (anim.needsRestart) {
                                anim.needsRestart = false;
                                // A restarting animation is anchored to the current scaled time,
                                // so its playtime is 0 on this frame; at the next frame with l2 of
                                // 300 it plays at 50.
                                anim.startTime = l2;
                            }
                            val playtime:Long = l2 - anim.startTime;
                            anim.currentValue.value = anim.animation.valueAt(playtime);
                            // The finished flag is stored, so later ticks skip this animation's
                            // update until something resets the flag.
                            finished = anim.animation.isFinishedAt(playtime);
                            anim.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                        j += 1;
                    }
                    // running stays true while any animation is unfinished; an empty group counts
                    // as all finished and sets it false.
                    state.running.value = !allFinished;
                }
                return Unit;
            }
            6 ->
            {
                // Kind 6 replaces the enter scope's snapshot with the current node info, size and
                // layout direction, any of which may be null, and returns a ScopeCallback bound to
                // that scope.
                val this_enter:EnterScope = this.first as EnterScope;
                val current:LayoutNodeInfo? = this.second as LayoutNodeInfo?;
                val size:LayoutSize? = this.fourth as LayoutSize?;
                val layoutDirection:Direction? = this.third as Direction?;
                this_enter.snapshot = LayoutSnapshot(current, size, layoutDirection);
                return ScopeCallback(this_enter, 7);
            }
            7 ->
            {
                // Kind 7 steps a fling: the change in animated value since lastConsumed is
                // dispatched as scroll to the target, and the animation stops when the scroll is
                // not fully taken or when the predicate in the third slot returns true for the
                // total consumed so far.
                val lastConsumed:MutableFloat = this.first as MutableFloat;
                val cancelAnimation:ScrollDispatcher = this.second as ScrollDispatcher;
                val onHorizontalScrolledNestedInner:ScrollTarget? = this.fourth as ScrollTarget?;
                val flingFactory:ResultDispatcher = this.third as ResultDispatcher;
                val uiDelta:AnimationFrameScope = p1 as AnimationFrameScope;
                val velocity:ValueState = uiDelta.currentValue;
                val settle:Function0<*> = uiDelta.onCancel;
                val cancelled:MutableValueState = uiDelta.running;
                // With lastConsumed at 40 and a current value of 55, deltaPx is 15; a negligible
                // change skips dispatch and goes straight to the predicate.
                val deltaPx:Float = (velocity.value as Number).toFloat() - lastConsumed.value;
                if (!Floats.isNegligible(deltaPx)) {
                    // If dispatchScroll takes only part of the 15, the rest is not negligible:
                    // running is cleared, onCancel runs and the method returns before lastConsumed
                    // is updated or the predicate is asked.
                    if (!Floats.isNegligible(deltaPx - cancelAnimation.dispatchScroll(onHorizontalScrolledNestedInner, deltaPx))) {
                        cancelled.value = false;
                        settle.invoke();
                        return Unit;
                    }
                    // Only a fully consumed change is added, so lastConsumed becomes 55 in the
                    // example and the predicate sees the new total.
                    lastConsumed.value += deltaPx;
                }
                // The predicate's result is cast to Boolean, so it must return one.
                if (flingFactory.invoke(lastConsumed.value) as Boolean) {
                    cancelled.value = false;
                    settle.invoke();
                }
                return Unit;
            }
            8 ->
            {
                // Kind 8 sets the shared flag before connecting, so it already reads true while
                // connect runs, then connects with the session, the bundle and the callback
                // argument in DEFAULT mode.
                val unavailable:Ref.BooleanRef = this.first as Ref.BooleanRef;
                val service:ServiceConnector = this.second as ServiceConnector;
                val session:SessionInfo? = this.fourth as SessionInfo?;
                val customTabsIntent:Bundle? = this.third as Bundle?;
                val callback:ServiceCallback = p1 as ServiceCallback;
                unavailable.element = true;
                service.connect(session, customTabsIntent, callback, ConnectMode.DEFAULT);
                return Unit;
            }
            9 ->
            {
                // Kind 9 hands the fetched list, the requested ids, the product query and both
                // handlers to a QueryTask run through the query's client; the client is cast to a
                // nullable QueryExecutor, so a null client is passed on rather than rejected here.
                val skuDetailsStrings:ProductQuery = this.first as ProductQuery;
                val productIDs:LinkedHashSet<*>? = this.second as LinkedHashSet<*>?;
                val callback:ResultDispatcher? = this.fourth as ResultDispatcher?;
                val failedCallback:QueryErrorHandler? = this.third as QueryErrorHandler?;
                val skuDetails:List<*> = p1 as List<*>;
                QueryExecutor.execute((skuDetailsStrings.client as QueryExecutor?), QueryTask(skuDetails, productIDs, skuDetailsStrings, callback, failedCallback, 8));
                return Unit;
            }
            10 ->
            {
                // Kind 10 turns offline entitlements into customer info: a one-time purchase
                // anywhere in the list aborts with UnsupportedError, which goes to the creator's
                // errorListener when one is set and then to onError; otherwise a subscriber-shaped
                // JSON dictionary is built and parsed, and the result goes to onSuccess.
                val infoCreator:OfflineInfoCreator = this.first as OfflineInfoCreator;
                val onError:ResultCallback = this.second as ResultCallback;
                val appUserID:String? = this.fourth as String?;
                val onSuccess:ResultCallback = this.third as ResultCallback;
                val offlineEntitlements:List<*> = p1 as List<*>;
                // The whole list is checked before any JSON is built, so a single INAPP purchase
                // means onSuccess is never called.
                for (element in offlineEntitlements)
                {
                    if ((element as OfflineEntitlement).purchase.type == ProductKind.INAPP) {
                        val error:PurchasesError = PurchasesError(ErrorCode.UnsupportedError, "Offline entitlements are not supported for one time purchases. Found one time purchases. See for more info: https://rev.cat/offline-entitlements");
                        Log.e("[Purchases] - ERROR", String.format("Error computing offline CustomerInfo. Will return original error. Creation error: %s", error));
                        val errorListener:ErrorListener? = infoCreator.errorListener as ErrorListener?;
                        if (errorListener != null) {
                            errorListener.onError(error);
                        }
                        onError.invoke(error);
                        return Unit;
                    }
                }
                // One Date serves as request_date, as request_date_ms, as first_seen and as the
                // request date given to the parser, so all of them agree.
                val dictionary:JSONObject = JSONObject();
                val requestDate:Date = Date();
                val requestDateString:String? = DateFormats.format(requestDate);
                dictionary.put("request_date", requestDateString);
                dictionary.put("request_date_ms", requestDate.time);
                val subscriber:JSONObject = JSONObject();
                // A null appUserID leaves original_app_user_id out, since putting a null value
                // into a JSONObject removes the name rather than storing null.
                subscriber.put("original_app_user_id", appUserID);
                // The application version is always the fixed text 1.0.
                subscriber.put("original_application_version", "1.0");
                // Pair every entitlement identifier with the purchase that grants it.
                val pairs:ArrayList<Any?> = ArrayList();
                // An entitlement with several identifiers gives one pair per identifier, so one
                // purchase can appear under several keys; ids pro and plus on one entitlement give
                // two pairs.
                for (element in offlineEntitlements)
                {
                    val entitlement:OfflineEntitlement = element as OfflineEntitlement;
                    val identifiers:Iterable<*> = entitlement.entitlementIds as Iterable<*>;
                    val entitlementPairs:ArrayList<Any?> = ArrayList(IterableSizing.sizeOrDefault(identifiers, 10));
                    for (identifier in identifiers)
                    {
                        entitlementPairs.add(Pair(identifier as String?, entitlement));
                    }
                    CollectionAppends.addAllTo(entitlementPairs, pairs);
                }
                // LinkedHashMap keeps keys in first-seen order, and that order carries through to
                // latest and to the entitlements JSON; each group lists its entitlements in input
                // order.
                val groups:LinkedHashMap<Any?, Any?> = LinkedHashMap();
                for (element in pairs)
                {
                    val pair:Pair<*, *> = element as Pair<*, *>;
                    val key:String? = pair.first as String?;
                    var group:Any? = groups.get(key);
                    if (group == null) {
                        group = MapGrouping.newGroup(key, groups);
                    }
                    (group as MutableList<Any?>).add(pair.second as OfflineEntitlement?);
                }
                // Per entitlement, keep the purchase that expires last (no expiration counts as latest).
                val latest:LinkedHashMap<Any?, Any?> = LinkedHashMap(MapSizing.capacityFor(groups.size));
                for (entry in groups.entries)
                {
                    val key:Any? = entry.key;
                    val group:List<*> = entry.value as List<*>;
                    val iterator:Iterator<*> = group.iterator();
                    var candidate:Any?;
                    if (!iterator.hasNext()) {
                        candidate = null;
                    } else {
                        candidate = iterator.next();
                        if (iterator.hasNext()) {
                            val firstExpiration:Date? = (candidate as OfflineEntitlement).expirationDate;
                            // A missing expiration counts as Long.MAX_VALUE and so beats any date;
                            // only a strictly later time replaces the candidate, so ties keep the
                            // earlier entitlement. Expirations 100, none, 300 pick the one with
                            // none.
                            var latestMillis:Long = if (firstExpiration != null) firstExpiration.time else Long.MAX_VALUE;
                            do {
                                val next:Any? = iterator.next();
                                val expiration:Date? = (next as OfflineEntitlement).expirationDate;
                                val millis:Long = if (expiration != null) expiration.time else Long.MAX_VALUE;
                                if (latestMillis < millis) {
                                    candidate = next;
                                    latestMillis = millis;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    // A null candidate falls back to the group's first element.
                    var chosen:OfflineEntitlement? = candidate as OfflineEntitlement?;
                    if (chosen == null) {
                        chosen = CollectionOps.first(group) as OfflineEntitlement?;
                    }
                    latest.put(key, chosen);
                }
                val latestExpirationEntitlements:JSONObject = JSONObject();
                for (entry in latest.entries)
                {
                    val key:String? = entry.key as String?;
                    val entitlement:OfflineEntitlement = entry.value as OfflineEntitlement;
                    val entitlementInfoDict:JSONObject = JSONObject();
                    val latestExpirationDate:Date? = entitlement.expirationDate;
                    // A missing expiration leaves expires_date out of this entitlement, since a
                    // null value removes the name; the plan identifier is likewise only added when
                    // present.
                    entitlementInfoDict.put("expires_date", if (latestExpirationDate != null) DateFormats.format(latestExpirationDate) else null);
                    entitlementInfoDict.put("product_identifier", entitlement.productIdentifier);
                    entitlementInfoDict.put("purchase_date", DateFormats.format(Date(entitlement.purchase.purchaseTime)));
                    val productPlanIdentifier:String? = entitlement.planIdentifier;
                    if (productPlanIdentifier != null) {
                        entitlementInfoDict.put("product_plan_identifier", productPlanIdentifier);
                    }
                    latestExpirationEntitlements.put(key, entitlementInfoDict);
                }
                subscriber.put("entitlements", latestExpirationEntitlements);
                subscriber.put("first_seen", requestDateString);
                // original_purchase_date uses the earliest purchaseTime: times 500, 200 and 800
                // give 200. An empty list leaves it null, so the key is not written; it is
                // formatted by IsoDates rather than DateFormats.
                val purchaseIterator:Iterator<*> = offlineEntitlements.iterator();
                var earliestPurchaseTime:Long?;
                if (!purchaseIterator.hasNext()) {
                    earliestPurchaseTime = null;
                } else {
                    earliestPurchaseTime = (purchaseIterator.next() as OfflineEntitlement).purchase.purchaseTime;
                    while (purchaseIterator.hasNext()) {
                        val purchaseTime:Long = (purchaseIterator.next() as OfflineEntitlement).purchase.purchaseTime;
                        if (earliestPurchaseTime!! > purchaseTime) {
                            earliestPurchaseTime = purchaseTime;
                        }
                    }
                }
                subscriber.put("original_purchase_date", if (earliestPurchaseTime != null) IsoDates.format(Date(earliestPurchaseTime), false, IsoDates.TIME_ZONE) else null);
                subscriber.put("non_subscriptions", JSONObject());
                val subscriptionsDict:JSONObject = JSONObject();
                // Subscriptions are keyed by product identifier, so two entitlements for the same
                // product overwrite each other and the later one in the list wins.
                for (element in offlineEntitlements)
                {
                    val entitlement:OfflineEntitlement = element as OfflineEntitlement;
                    val productID:String? = entitlement.productIdentifier;
                    val itemDict:JSONObject = JSONObject();
                    // JSONObject.NULL is a stored JSON null, unlike a Kotlin null, so
                    // billing_issues_detected_at, unsubscribe_detected_at and, without an
                    // expiration, expires_date are written with null values instead of being left
                    // out.
                    var nullOrDate:Any? = JSONObject.NULL;
                    itemDict.put("billing_issues_detected_at", nullOrDate);
                    itemDict.put("is_sandbox", false);
                    val purchaseDate:Date = Date(entitlement.purchase.purchaseTime);
                    itemDict.put("original_purchase_date", DateFormats.format(purchaseDate));
                    itemDict.put("purchase_date", DateFormats.format(purchaseDate));
                    val storeName:String = (infoCreator.config as AppConfig).store.name;
                    val locale:Locale = Locale.ROOT;
                    // Locale.ROOT keeps the lowercasing independent of the device language, so the
                    // store name and the period type lowercase the same way everywhere.
                    itemDict.put("store", storeName.lowercase(locale));
                    itemDict.put("unsubscribe_detected_at", nullOrDate);
                    itemDict.put("product_plan_identifier", entitlement.planIdentifier);
                    val expirationDate:Date? = entitlement.expirationDate;
                    if (expirationDate != null) {
                        nullOrDate = DateFormats.format(expirationDate);
                    }
                    itemDict.put("expires_date", nullOrDate);
                    // The management URL is requested once per subscription and once more for the
                    // subscriber.
                    itemDict.put("management_url", infoCreator.managementUrl());
                    itemDict.put("period_type", entitlement.periodType.name.lowercase(locale));
                    subscriptionsDict.put(productID, itemDict);
                }
                subscriber.put("subscriptions", subscriptionsDict);
                subscriber.put("management_url", infoCreator.managementUrl());
                dictionary.put("subscriber", subscriber);
                val verification:VerificationStatus = VerificationStatus.VERIFIED_ON_DEVICE;
                val source:InfoSource = InfoSource.OFFLINE_ENTITLEMENTS;
                // Only entitlements not excluded from verification contribute product ids to the
                // parser's last argument; the dictionary itself still lists every entitlement.
                val verifiable:ArrayList<Any?> = ArrayList();
                for (element in offlineEntitlements)
                {
                    if (!(element as OfflineEntitlement).excludedFromVerification) {
                        verifiable.add(element);
                    }
                }
                val productIds:ArrayList<Any?> = ArrayList(IterableSizing.sizeOrDefault(verifiable, 10));
                for (element in verifiable)
                {
                    productIds.add((element as OfflineEntitlement).productIdentifier);
                }
                // The result is marked as verified on device and sourced from offline
                // entitlements.
                onSuccess.invoke(CustomerInfoParser.build(dictionary, requestDate, verification, source, false, CollectionOps.toSet(productIds)));
                return Unit;
            }
            11 ->
            {
                // Kind 11 records the personalized-price flag for the product in priceFlags before
                // handing the post result's customer info to the function in the third slot, named
                // onError here.
                val greenFrameTracker:ReceiptPoster = this.first as ReceiptPoster;
                val productId:String? = this.second as String?;
                val isPersonalizedPrice:Boolean? = this.fourth as Boolean?;
                val onError:InfoCallback = this.third as InfoCallback;
                val cache:PostResult = p1 as PostResult;
                (greenFrameTracker.priceFlags as PriceFlagStore).put(productId, isPersonalizedPrice);
                onError.invoke(cache.customerInfo);
                return Unit;
            }
            12 ->
            {
                // Kind 12 decides whether the transaction counts as consumed: productInfo is
                // filtered to the transaction's product ids and the first remaining entry's
                // shouldConsume is used, with false when productInfo is null, nothing matches or
                // the flag is null. With productInfo a→true, b→false and ids [b], sent is false.
                val greenFrameTracker:ReceiptPoster = this.first as ReceiptPoster;
                val transaction:StoreTransaction = this.second as StoreTransaction;
                val ref:PostReason? = this.fourth as PostReason?;
                val onSuccess:Function2<Any?, Any?, Any?>? = this.third as Function2<Any?, Any?, Any?>?;
                val cache:PostResult = p1 as PostResult;
                val hashMap0:Map<*, *>? = cache.productInfo;
                val sent:Boolean;
                if (hashMap0 != null) {
                    val outMap:LinkedHashMap<Any?, Any?> = LinkedHashMap();
                    for (element in hashMap0.entries) {
                        val key:String? = element.key as String?;
                        if (transaction.productIds.contains(key)) {
                            outMap.put(element.key, element.value);
                        }
                    }
                    // When several ids match, the first match in productInfo's iteration order
                    // decides.
                    val postInfo:ProductPostInfo? = CollectionOps.firstOrNull(outMap.values) as ProductPostInfo?;
                    if (postInfo != null) {
                        val shouldConsume:Boolean? = postInfo.shouldConsume;
                        sent = if (shouldConsume != null) shouldConsume else false;
                    } else {
                        sent = false;
                    }
                } else {
                    sent = false;
                }
                (greenFrameTracker.transactionFinisher as TransactionFinisher).finish((greenFrameTracker.config as AppConfig).transactionPolicy, transaction, sent, ref);
                // onSuccess runs only after the finisher has been called, and is skipped when the
                // third slot holds null.
                onSuccess?.invoke(transaction, cache.customerInfo);
                return Unit;
            }
            13 ->
            {
                // Kind 13 posts the purchase list with the handler's restore flag and app user id,
                // reason PURCHASE and the verified flag as the shared reference holds it at this
                // moment.
                val this_handleResponse:PurchaseHandler = this.first as PurchaseHandler;
                val dispatcher:ArrayList<*>? = this.second as ArrayList<*>?;
                val purchaseHasBeenVerified:Ref.BooleanRef = this.fourth as Ref.BooleanRef;
                val completionHandler:Ref.ObjectRef<*> = this.third as Ref.ObjectRef<*>;
                p1 as Boolean;
                // The two callbacks come from the pair held in the shared reference when this
                // runs, not when the dispatcher was built; the reference must already hold an
                // android.util.Pair or the cast throws.
                val handlers:android.util.Pair<*, *> = completionHandler.element as android.util.Pair<*, *>;
                this_handleResponse.receiptSender.postPurchases(dispatcher, this_handleResponse.isRestore(), this_handleResponse.appUserId(), PostReason.PURCHASE, purchaseHasBeenVerified.element, handlers.first as Function2<*, *, *>?, handlers.second as Function2<*, *, *>?);
                return Unit;
            }
            14 ->
            {
                // Kind 14 fills a list: one fixed item keyed auto holding a SelectionHandler for
                // the location and callback, then one item per list element, with keys, types and
                // content built from the list, the locale, the callback and the location.
                val obj:List<*> = this.first as List<*>;
                val store:ServerLocation? = this.fourth as ServerLocation?;
                val onEvicted:Function1<*, *>? = this.second as Function1<*, *>?;
                val keyValueMap:Locale? = this.third as Locale?;
                val receiver:ListContentScope = p1 as ListContentScope;
                val content:SelectionHandler = SelectionHandler(9, store, onEvicted);
                ListContentScope.item(receiver, "auto", ContentLambda(-2008225854, content, true));
                val key:KeySelector = KeySelector(23);
                // The size is read once here, so the item count reflects the list as it is at this
                // call.
                val size:Int = obj.size;
                val itemKeys:ItemKeyProvider = ItemKeyProvider(14, key, obj);
                val itemTypes:ItemTypeProvider = ItemTypeProvider(obj, 5);
                val itemContent:ItemContent = ItemContent(obj, keyValueMap, onEvicted, store);
                receiver.items(size, itemKeys, itemTypes, ContentLambda(2039820996, itemContent, true));
                return Unit;
            }
            15 ->
            {
                // Kind 15 handles one child element of a VAST document by name: an Ad element is
                // parsed into a VastAd and appended to vastTags if parsing produced one, an Error
                // element's text is kept in vastErrors when it passes the address check, and any
                // other element is skipped.
                val vastParser:VastParser? = this.first as VastParser?;
                val xpp:XmlPullParser? = this.second as XmlPullParser?;
                val vastTags:ArrayList<Any?> = this.fourth as ArrayList<Any?>;
                val vastErrors:ArrayList<Any?> = this.third as ArrayList<Any?>;
                val name:String = p1 as String;
                if (name == "Ad") {
                    val ad:Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>();
                    // AdElementHandler writes its result into the reference; a null value
                    // afterwards means no ad was produced and nothing is added.
                    VastParser.readChildren(xpp, AdElementHandler(ad, vastParser, xpp, 2));
                    val parsedAd:VastAd? = ad.element as VastAd?;
                    if (parsedAd != null) {
                        vastTags.add(parsedAd);
                    }
                } else if (name == "Error") {
                    val rawText:String = VastParser.readText(xpp);
                    val text:String = CharSequenceHelpers.trim(rawText).toString();
                    // Only a non-empty http(s) address without whitespace is kept.
                    var isValidUrl:Boolean = false;
                    // An empty text after trimming is rejected before scanning; whitespace
                    // anywhere in the remaining text rejects it too, and only then are the http
                    // and https prefixes checked.
                    if (text.length != 0) {
                        var hasWhitespace:Boolean = false;
                        var i:Int = 0;
                        while (i < text.length) {
                            if (CharHelpers.isWhitespace(text[i])) {
                                hasWhitespace = true;
                                break;
                            }
                            i += 1;
                        }
                        if (!hasWhitespace && (StringHelpers.startsWith(text, "https://", true) || StringHelpers.startsWith(text, "http://", true))) {
                            isValidUrl = true;
                        }
                    }
                    val vastErrorUrlString:String? = if (isValidUrl) text else null;
                    if (vastErrorUrlString != null) {
                        vastErrors.add(vastErrorUrlString);
                    }
                } else {
                    VastParser.skip(xpp);
                }
                return Unit;
            }
            // Kinds 16 to 28 and the else branch each pass first, second, fourth, third and then
            // the argument; with the general constructor, which stores its third parameter in
            // fourth and its fourth in third, each helper receives the constructor arguments in
            // call order. Each helper's result is returned as is.
            16 -> return yads.ViewBinder.bindView(this.first as yads.ViewBinder?, this.second as View?, this.fourth as yads.Resolver?, this.third as yads.BindingContext?, p1);
            17 -> return yads.ViewBinder.bindState(this.first as yads.StateBinder?, this.second as yads.ValueSource?, this.fourth as yads.Resolver?, this.third as yads.ValueSource?, p1);
            18 -> return yads.LineLayout.placeLine(this.first as yads.LayoutHelper?, this.second as List<*>?, this.fourth as yads.LayoutLine?, this.third as yads.LayoutSpec?, p1 as Int);
            19 -> return yads.PurchaseProcessor.handlePurchases(this.first as yads.PurchaseProcessor?, this.second as yads.ResultContinuation?, this.fourth as ArrayList<*>?, this.third, p1 as yads.PurchaseResult?);
            20 -> return yads.ListBinder.onVisibilityChanged(this.first as yads.ListState?, this.second as Ref.ObjectRef<*>?, this.fourth as yads.ListBinder?, this.third as RecyclerView?, p1 as Boolean);
            21 -> return yads.ImageBinder.applyImage(this.first as yads.ImageBinder?, this.second as yads.ImageSpec?, this.fourth as yads.Resolver?, this.third as yads.ImageHolder?, p1);
            22 -> return yads.SizeBinder.applySize(this.first as yads.SizeTarget?, this.second as yads.SizeSpec?, this.fourth as yads.Resolver?, this.third as DisplayMetrics?, p1);
            23 -> return yads.TextBinder.applyText(this.first as yads.TextBinder?, this.second as yads.TextSpec?, this.fourth as yads.Resolver?, this.third as yads.TextHolder?, p1);
            24 -> return yads.DetailsParser.parseDetails(this.first as Int?, this.second as yads.ResultContinuation?, this.fourth as String?, this.third, p1 as JSONArray?);
            25 -> return yads.TreeBuilder.addNode(this.first as yads.TreeBuilder?, this.second as yads.NodeSpec?, this.fourth as yads.LayoutSpec?, this.third as yads.NodeGroup?, p1);
            26 -> return yads.AttributeBinder.applyAttribute(this.first as yads.AttributeBinder?, this.second as yads.AttributeSpec?, this.fourth as yads.AttributeContext?, this.third as yads.Resolver?, p1);
            27 -> return yads.RowBuilder.addRow(this.first as yads.RowBuilder?, this.second as yads.RowSpec?, this.fourth as yads.LayoutSpec?, this.third as yads.RowParent?, p1);
            28 -> return yads.PurchaseQueryHandler.onPurchasesQueried(this.first as yads.PurchaseQueryHandler?, this.second, this.fourth as yads.ResultContinuation?, this.third as String?, p1 as yads.PurchaseResult?);
            else -> return yads.StyleBinder.applyStyle(this.first as yads.StyleTarget?, this.second as yads.Resolver?, this.fourth as yads.StyleSpec?, this.third as yads.StyleBinder?, p1);
        }
    }

    /**
     * Builds kind 14: the list goes to first, the callback to second, the locale to third and the
     * location to fourth, matching the reads in that case.
     */
    constructor(p1:List<*>?, p2:Locale?, p3:Function1<*, *>?, p4:ServerLocation?) {
        this.kind = 14;
        this.first = p1;
        this.fourth = p4;
        this.second = p3;
        this.third = p2;
    }

    /**
     * Stores p3 in fourth and p4 in third, so bodies that read first, second, fourth, third see
     * the arguments in call order. The kind is not checked; a value with no case reaches the else
     * branch.
     */
    constructor(p1:Any?, p2:Any?, p3:Any?, p4:Any?, kind:Int) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.fourth = p3;
        this.third = p4;
    }

    /**
     * Builds kind 0: the error callback goes to second, the product id set to third and the
     * success callback to fourth, as that case reads them.
     */
    constructor(p1:PurchaseFlow?, p2:Set<*>?, p3:Function1<*, *>?, p4:Function1<*, *>?) {
        this.kind = 0;
        this.first = p1;
        this.second = p3;
        this.third = p2;
        this.fourth = p4;
    }

    /**
     * All slots are public JVM fields set once in a constructor; their contents, such as refs and
     * mutable floats, are still changed by several cases.
     */
    @JvmField
    val first:Any?;

    @JvmField
    val fourth:Any?;

    /**
     * Selects the body in invoke; values 0 to 28 have their own case.
     */
    @JvmField
    val kind:Int;

    @JvmField
    val second:Any?;

    @JvmField
    val third:Any?;
}
