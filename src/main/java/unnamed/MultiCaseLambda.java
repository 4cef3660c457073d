/*
 * Implements many unrelated ActionCallback handlers in one class, chosen by caseId: cases 0 to 12,
 * plus a default branch for any other id. Each branch casts the four captured objects and the
 * argument o to the types it needs. The captures are fixed at construction and never reassigned.
 * The branches cover the billing-connection follow-up, in-app message display, text-field
 * rendering, animation frame steps, launching the credential sign-in activity, navigation, input
 * dispatch, building offline customer info as JSON from purchases, caching and tracking after a
 * purchase, and submitting a purchase. Any Throwable from a branch, checked JSON exceptions
 * included, is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.util.Pair;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class MultiCaseLambda implements ActionCallback {
    public final int caseId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * This constructor always selects case 0. actionCallback2 goes to capture3 and set goes to
     * capture4, matching how case 0 reads them: capture3 as the success callback, capture4 as the
     * set.
     */
    public MultiCaseLambda(final PurchaseManager purchaseManager, final ActionCallback actionCallback, final ActionCallback actionCallback2, final Set set) {
        this.caseId = 0;
        this.capture1 = purchaseManager;
        this.capture2 = actionCallback;
        this.capture4 = set;
        this.capture3 = actionCallback2;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            final int caseId = this.caseId;
            final UnitValue unit = UnitValue.INSTANCE;
            final Object capture4 = this.capture4;
            final Object capture3 = this.capture3;
            final Object capture2 = this.capture2;
            final Object capture1 = this.capture1;
            switch (caseId) {
                case 0:
                    {
                        final PurchaseManager purchaseManager = (PurchaseManager) capture1;
                        final ActionCallback onError = (ActionCallback) capture2;
                        final Set set = (Set) capture4;
                        final ActionCallback callback = (ActionCallback) capture3;
                        final PurchasesError error = (PurchasesError) o;
                        // A null error means the previous step succeeded, so a PendingRequest
                        // built from the captures is queued on the billing connection, with
                        // onError as its failure path. If there is an error it goes straight to
                        // onError and nothing is queued.
                        if (error == null) {
                            purchaseManager.billingConnection.enqueue(new PendingRequest(purchaseManager, callback, onError, set), onError);
                        } else {
                            onError.invoke(error);
                        }
                        return unit;
                    }
                case 1:
                    {
                        final BillingWrapper billingWrapper = (BillingWrapper) capture1;
                        final WeakReference activityRef = (WeakReference) capture2;
                        final MessageStore messageStore = (MessageStore) capture3;
                        final MessageListener messageListener = (MessageListener) capture4;
                        final PurchasesError purchasesError = (PurchasesError) o;
                        // A connection error is only logged; the message task is started only on
                        // success.
                        if (purchasesError != null) {
                            Log.e("[Purchases] - ERROR",
                                    String.format("Error connecting to billing client to display in-app messages: %s",
                                    Arrays.copyOf(new Object[]{purchasesError}, 1)));
                        } else {
                            // MessageTask kind 7 receives the activity through a WeakReference,
                            // which does not keep the activity reachable while the billing call
                            // runs.
                            final MessageTask messageTask = new MessageTask(7, activityRef, messageStore, messageListener);
                            billingWrapper.execute(new ResultTransformer(23), messageTask);
                        }
                        return unit;
                    }
                case 2:
                    {
                        final TextFieldState textFieldState = (TextFieldState) capture1;
                        final HolderEvent eventHandler = (HolderEvent) capture2;
                        final TextFieldValue textFieldValue = (TextFieldValue) capture3;
                        final ImeOptions imeOptions = (ImeOptions) capture4;
                        final ResultEvent resultEvent = (ResultEvent) o;
                        // Drawing happens only when the state is valid. StepResult(1) is returned
                        // in both cases.
                        if (textFieldState.isValid()) {
                            final FormBodyBuilder formBody = textFieldState.formBody;
                            final StateUpdateAction startAction = textFieldState.startAction;
                            final StateUpdateAction endAction = textFieldState.endAction;
                            // The container is created empty and passed into DrawContext before
                            // the handle exists; it is filled in only after draw returns.
                            final MutableBounds container = new MutableBounds();
                            final DrawContext drawContext = new DrawContext(formBody, startAction, container);
                            final Renderer renderer = eventHandler.renderer;
                            renderer.draw(textFieldValue, imeOptions, drawContext, endAction);
                            final RendererHandle handle = new RendererHandle(eventHandler, renderer);
                            // The same handle is stored in three places: the event handler's
                            // reference, the container and the field state.
                            eventHandler.handleRef.set(handle);
                            container.value = handle;
                            textFieldState.handle = handle;
                        }
                        return new StepResult(1);
                    }
                case 3:
                    {
                        final FloatHolder lastOffset = (FloatHolder) capture1;
                        final Easing easing = (Easing) capture2;
                        final FloatHolder curveValue = (FloatHolder) capture3;
                        final Marker marker = (Marker) capture4;
                        final FrameState frameState = (FrameState) o;
                        // delta is how far the offset moved since the previous frame. lastOffset
                        // is updated only after delta is computed, so the next frame measures from
                        // this one.
                        final float delta = ((Number) frameState.offsetState.getValue()).floatValue() - lastOffset.value;
                        final float transformed = easing.transform(delta);
                        lastOffset.value = ((Number) frameState.offsetState.getValue()).floatValue();
                        curveValue.value = ((Number) frameState.animation.curve.evaluate(frameState.elapsed)).floatValue();
                        // The frame stops the animation when easing changes delta by more than
                        // 0.5. For example, a last offset of 10 and a current offset of 12.5 give
                        // a delta of 2.5; if easing returns 1.8, the gap is 0.7, so running
                        // becomes false and onFinished is reset.
                        if (Math.abs(delta - transformed) > 0.5F) {
                            frameState.running.setValue(Boolean.FALSE);
                            frameState.onFinished.reset();
                        }
                        marker.getClass();
                        return unit;
                    }
                case 4:
                    {
                        final CancellationSignal cancellationSignal = (CancellationSignal) capture1;
                        final SignInRequest signInRequest = (SignInRequest) capture2;
                        final Context context = signInRequest.context;
                        final Executor executor = (Executor) capture3;
                        final CallbackHolder callbackHolder = (CallbackHolder) capture4;
                        final PendingGetCredentialHandle handle = (PendingGetCredentialHandle) o;
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        // Cancellation is checked before the sign-in activity is launched, so a
                        // cancelled request starts nothing.
                        if (!CancellationChecker.isCancelled(cancellationSignal)) {
                            // HiddenActivity is started with the result receiver attached under
                            // "BEGIN_SIGN_IN" and with the pending intent from the handle.
                            final Intent intent = new Intent(context, HiddenActivity.class);
                            FlowIntents.attach(signInRequest.resultReceiver, intent, "BEGIN_SIGN_IN");
                            intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.getPendingIntent());
                            try {
                                context.startActivity(intent);
                            } catch (Exception ex) {
                                CredentialProviderPlayServicesImpl.Companion.getClass();
                                // If startActivity throws, CallbackTask kind 7 is posted on the
                                // caller's executor, but only when the request has not been
                                // cancelled in the meantime. The caught exception itself is not
                                // passed on.
                                if (!CancellationChecker.isCancelled(cancellationSignal)) {
                                    executor.execute(new CallbackTask(callbackHolder, 7));
                                }
                            }
                        }
                        return unit;
                    }
                case 5:
                    {
                        final ReadableState timeOverride = (MutableState) capture1;
                        final AnimationClock animationClock = (AnimationClock) capture2;
                        final FloatHolder frameScale = (FloatHolder) capture3;
                        final CoroutineScope coroutineScope = (CoroutineScope) capture4;
                        final long frameTime = (Long) o;
                        final ReadableState overrideState = (ReadableState) timeOverride.getValue();
                        // When an override state is present, its value replaces the frame time as
                        // the current time. The restart below still uses the real frame time.
                        final long time = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                        final long startTime = animationClock.startTime;
                        final BufferPool pool = animationClock.pool;
                        // Long.MIN_VALUE means no start time has been recorded yet. The clock
                        // restarts in that case, or when the frame scale from the coroutine
                        // context differs from the stored one: the start time is reset, every item
                        // is marked pending and the new scale is stored.
                        if (startTime == Long.MIN_VALUE || frameScale.value != EntitlementMapper.frameTime(coroutineScope.getCoroutineContext())) {
                            animationClock.startTime = frameTime;
                            final Object[] items = pool.items;
                            final int count = pool.count;
                            for (int i = 0; i < count; i++) {
                                ((AnimatedItem) items[i]).pending = true;
                            }
                            frameScale.value = EntitlementMapper.frameTime(coroutineScope.getCoroutineContext());
                        }
                        final float scale = frameScale.value;
                        // With a scale of 0, every item jumps to its initial value and stays
                        // pending. running is not updated in this branch.
                        if (scale == 0.0F) {
                            final Object[] items = pool.items;
                            final int count = pool.count;
                            for (int i = 0; i < count; i++) {
                                final AnimatedItem animatedItem = (AnimatedItem) items[i];
                                final Object initialValue = animatedItem.animation.initialValue;
                                animatedItem.valueState.setValue(initialValue);
                                animatedItem.pending = true;
                            }
                        } else {
                            // The elapsed time is divided by the scale and truncated. For example,
                            // a start of 1000, a time of 1600 and a scale of 2 give a playTime of
                            // 300.
                            final long playTime = (long) ((time - animationClock.startTime) / scale);
                            final Object[] items = pool.items;
                            final int count = pool.count;
                            boolean allFinished = true;
                            for (int i = 0; i < count; i++) {
                                final AnimatedItem animatedItem = (AnimatedItem) items[i];
                                boolean done = animatedItem.done;
                                if (!done) {
                                    animatedItem.flags.finished.setValue(Boolean.FALSE);
                                    // The first time a pending item is stepped, it takes the
                                    // current playTime as its offset, so its own time starts at 0.
                                    // With an offset of 300, a later playTime of 316 gives an
                                    // itemTime of 16.
                                    if (animatedItem.pending) {
                                        animatedItem.pending = false;
                                        animatedItem.offset = playTime;
                                    }
                                    final long itemTime = playTime - animatedItem.offset;
                                    final Object value = animatedItem.animation.valueAt(itemTime);
                                    animatedItem.valueState.setValue(value);
                                    done = animatedItem.animation.isFinished(itemTime);
                                    animatedItem.done = done;
                                }
                                // Items that finished on an earlier frame are skipped but still
                                // count as done. Any item not yet done keeps running true.
                                if (!done) {
                                    allFinished = false;
                                }
                            }
                            animationClock.running.setValue(!allFinished);
                        }
                        return unit;
                    }
                case 6:
                    {
                        final Holder holder = (Holder) capture1;
                        final Factory factory = (Factory) capture2;
                        final Layout layout = (Layout) capture3;
                        final Config config = (Config) capture4;
                        final ResultEvent resultEvent = (ResultEvent) o;
                        // The new Wrapper is stored on the holder before NextStep(7, holder) is
                        // returned for the next step.
                        holder.pending = new Wrapper(factory, layout, config);
                        return new NextStep(7, holder);
                    }
                case 7:
                    {
                        final FloatHolder floatHolder = (FloatHolder) capture1;
                        final Spring spring = (Spring) capture2;
                        final DecayAnimation decayAnimation = (DecayAnimation) capture3;
                        final Condition condition = (Condition) capture4;
                        final FrameState frameState = (FrameState) o;
                        final ReadableState offsetState = frameState.offsetState;
                        final ContentSlot onFinished = frameState.onFinished;
                        final MutableState running = frameState.running;
                        // delta is the offset not yet consumed since the amount accumulated in
                        // floatHolder.
                        final float delta = ((Number) offsetState.getValue()).floatValue() - floatHolder.value;
                        if (!FloatUtils.isInvalid(delta)) {
                            // When FloatUtils.isInvalid returns false for both delta and the
                            // remainder after spring.step, the animation stops at once. It returns
                            // without adding delta to floatHolder and without testing the
                            // condition.
                            if (!FloatUtils.isInvalid(delta - spring.step(decayAnimation, delta))) {
                                running.setValue(Boolean.FALSE);
                                onFinished.reset();
                                return unit;
                            }
                            floatHolder.value += delta;
                        }
                        // Otherwise, the accumulated value is tested, and the animation stops when
                        // the condition holds.
                        if ((Boolean) condition.test(floatHolder.value)) {
                            running.setValue(Boolean.FALSE);
                            onFinished.reset();
                        }
                        return unit;
                    }
                case 8:
                    {
                        final StatusFlag statusFlag = (StatusFlag) capture1;
                        final NavHandler navHandler = (NavHandler) capture2;
                        final NavRequest navRequest = (NavRequest) capture3;
                        final Bundle bundle = (Bundle) capture4;
                        final NavBackStackEntry backStackEntry = (NavBackStackEntry) o;
                        backStackEntry.getClass();
                        // The flag is set before navHandler.handle runs, so code reached from that
                        // call already sees it as true.
                        statusFlag.value = true;
                        navHandler.handle(navRequest, bundle, backStackEntry, EmptyList.INSTANCE);
                        return unit;
                    }
                case 9:
                    {
                        final InputDispatcher inputDispatcher = (InputDispatcher) capture1;
                        final LinkedHashSet linkedHashSet = (LinkedHashSet) capture2;
                        final Condition condition = (Condition) capture3;
                        final ListenerSet listenerSet = (ListenerSet) capture4;
                        final List list = (List) o;
                        list.getClass();
                        // The DispatchTask is posted on the dispatcher's scope instead of being
                        // run inside this callback.
                        Scheduler.post((Scheduler) inputDispatcher.dispatchScope, new DispatchTask(list, linkedHashSet, inputDispatcher, condition, listenerSet, 1));
                        return unit;
                    }
                case 10:
                    {
                        final OfflineEntitlementsCalculator calculator = (OfflineEntitlementsCalculator) capture1;
                        final ResultCallback errorCallback = (ResultCallback) capture2;
                        final String appUserId = (String) capture3;
                        final ResultCallback successCallback = (ResultCallback) capture4;
                        final List list = (List) o;
                        list.getClass();
                        // A one-time (INAPP) purchase anywhere in the list makes the whole
                        // calculation fail. The do-while loop stops at the first INAPP entry. An
                        // empty list, or a list with no INAPP entry, breaks out of the labelled
                        // block and goes on to build the JSON.
                        checkOneTimePurchases: {
                            if (!list.isEmpty()) {
                                final Iterator iterator = list.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkOneTimePurchases;
                                    }
                                } while (((PurchaseEntry) iterator.next()).transaction.getType() != ProductType.INAPP);
                                final Object[] formatArgs = new Object[1];
                                final PurchasesError error = new PurchasesError(ErrorCode.UnsupportedError,
                                        "Offline entitlements are not supported for one time purchases. Found one time purchases. See for more info: https://rev.cat/offline-entitlements");
                                formatArgs[0] = error;
                                Log.e("[Purchases] - ERROR",
                                        String.format("Error computing offline CustomerInfo. Will return original error. Creation error: %s",
                                        Arrays.copyOf(formatArgs, 1)));
                                // The error is tracked only when diagnostics are present.
                                // errorCallback receives it in every case, and successCallback is
                                // never called on this path.
                                final DiagnosticsTracker tracker = (DiagnosticsTracker) calculator.diagnostics;
                                if (tracker != null) {
                                    tracker.trackError(error);
                                }
                                errorCallback.accept(error);
                                return unit;
                            }
                        }
                        final JSONObject response = new JSONObject();
                        final Date requestDate = new Date();
                        final String requestDateString = DateParser.format(requestDate);
                        // The request date is stored both as a formatted string and as
                        // milliseconds. The same string is reused later as first_seen.
                        response.put("request_date", requestDateString);
                        response.put("request_date_ms", requestDate.getTime());
                        final JSONObject subscriber = new JSONObject();
                        subscriber.put("original_app_user_id", appUserId);
                        subscriber.put("original_application_version", "1.0");
                        // Pairs every entitlement identifier with the purchase that grants it
                        final ArrayList entitlementPairs = new ArrayList<>();
                        // For example, purchase A granting ["pro", "ads"] and purchase B granting
                        // ["pro"] give the pairs (pro,A), (ads,A), (pro,B).
                        for (final PurchaseEntry purchaseEntry : (List<PurchaseEntry>) list) {
                            final Iterable entitlements = purchaseEntry.entitlements;
                            final ArrayList entryPairs = new ArrayList<>(CollectionUtils.sizeOrDefault(entitlements, 10));
                            for (final String entitlement : (Iterable<String>) entitlements) {
                                entryPairs.add(new ValuePair(entitlement, purchaseEntry));
                            }
                            MutableCollectionUtils.addAll(entitlementPairs, entryPairs);
                        }
                        // Groups purchases by entitlement in order of first appearance, so the
                        // pairs above give pro→[A, B] and ads→[A].
                        final LinkedHashMap purchasesByEntitlement = new LinkedHashMap<>();
                        for (final ValuePair pair : (ArrayList<ValuePair>) entitlementPairs) {
                            final String entitlementId = (String) pair.first;
                            Object group = purchasesByEntitlement.get(entitlementId);
                            if (group == null) {
                                group = new ArrayList<>();
                                purchasesByEntitlement.put(entitlementId, group);
                            }
                            ((List) group).add((PurchaseEntry) pair.second);
                        }
                        // Per entitlement, keeps the purchase expiring last; no expiry date counts as latest
                        final LinkedHashMap latestByEntitlement = new LinkedHashMap<>(EntitlementMapper.capacityFor(purchasesByEntitlement.size()));
                        for (final Map.Entry mapEntry : (Set<Map.Entry>) purchasesByEntitlement.entrySet()) {
                            final Object key = mapEntry.getKey();
                            final List purchases = (List) mapEntry.getValue();
                            final Iterator iterator = purchases.iterator();
                            Object latest;
                            if (!iterator.hasNext()) {
                                latest = null;
                            } else {
                                latest = iterator.next();
                                if (iterator.hasNext()) {
                                    final Date expiresDate = ((PurchaseEntry) latest).expiresDate;
                                    long latestTime = expiresDate != null ? expiresDate.getTime() : Long.MAX_VALUE;
                                    do {
                                        final Object candidate = iterator.next();
                                        final Date candidateExpiresDate = ((PurchaseEntry) candidate).expiresDate;
                                        long time;
                                        if (candidateExpiresDate != null) {
                                            time = candidateExpiresDate.getTime();
                                        } else {
                                            time = Long.MAX_VALUE;
                                        }
                                        // The strict less-than keeps the earlier purchase in the
                                        // list when two expiry times are equal. For example, if A
                                        // expires at 100 and B has no expiry date, B is kept
                                        // because a missing date counts as Long.MAX_VALUE.
                                        if (latestTime < time) {
                                            latest = candidate;
                                            latestTime = time;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            PurchaseEntry purchase = (PurchaseEntry) latest;
                            // latest is null only for an empty group, and the grouping above never
                            // creates one.
                            if (purchase == null) {
                                purchase = (PurchaseEntry) IterableUtils.first(purchases);
                            }
                            latestByEntitlement.put(key, purchase);
                        }
                        final JSONObject entitlementsJson = new JSONObject();
                        for (final Map.Entry mapEntry : (Set<Map.Entry>) latestByEntitlement.entrySet()) {
                            final String key = (String) mapEntry.getKey();
                            final PurchaseEntry purchase = (PurchaseEntry) mapEntry.getValue();
                            final JSONObject entitlementJson = new JSONObject();
                            final Date expiresDate = purchase.expiresDate;
                            // When there is no expiry date, null is put. In org.json that leaves
                            // the expires_date key out rather than writing a JSON null.
                            entitlementJson.put("expires_date", expiresDate != null ? DateParser.format(expiresDate) : null);
                            entitlementJson.put("product_identifier", purchase.productId);
                            entitlementJson.put("purchase_date", DateParser.format(new Date(purchase.transaction.getPurchaseTime())));
                            final String planId = purchase.planId;
                            // product_plan_identifier is added only when the purchase has a plan
                            // id.
                            if (planId != null) {
                                entitlementJson.put("product_plan_identifier", planId);
                            }
                            entitlementsJson.put(key, entitlementJson);
                        }
                        final Iterable purchasesIterable = list;
                        subscriber.put("entitlements", entitlementsJson);
                        subscriber.put("first_seen", requestDateString);
                        final Iterator purchaseIterator = purchasesIterable.iterator();
                        Long earliestPurchaseTime;
                        if (!purchaseIterator.hasNext()) {
                            earliestPurchaseTime = null;
                        } else {
                            // The earliest purchase time across all purchases becomes
                            // original_purchase_date. It is null only for an empty list, and then
                            // the key is left out.
                            earliestPurchaseTime = ((PurchaseEntry) purchaseIterator.next()).transaction.getPurchaseTime();
                            while (purchaseIterator.hasNext()) {
                                final Long purchaseTime = ((PurchaseEntry) purchaseIterator.next()).transaction.getPurchaseTime();
                                if (((Comparable) earliestPurchaseTime).compareTo((Object) purchaseTime) > 0) {
                                    earliestPurchaseTime = purchaseTime;
                                }
                            }
                        }
                        subscriber.put("original_purchase_date",
                                earliestPurchaseTime != null ? IsoDateFormatter.format(new Date(earliestPurchaseTime.longValue()), false, IsoDateFormatter.TIME_ZONE) : null);
                        // non_subscriptions is always an empty object, since every purchase is
                        // written under subscriptions.
                        subscriber.put("non_subscriptions", new JSONObject());
                        final JSONObject subscriptions = new JSONObject();
                        for (final PurchaseEntry purchase : (Iterable<PurchaseEntry>) purchasesIterable) {
                            final String productId = purchase.productId;
                            final JSONObject subscription = new JSONObject();
                            // dateValue starts as JSONObject.NULL, so billing_issues_detected_at
                            // and unsubscribe_detected_at are written as explicit JSON nulls. It
                            // is replaced by the formatted expiry only after those two puts, which
                            // keeps expires_date an explicit null when no expiry date exists.
                            Object dateValue = JSONObject.NULL;
                            subscription.put("billing_issues_detected_at", dateValue);
                            subscription.put("is_sandbox", false);
                            final Date purchaseDate = new Date(purchase.transaction.getPurchaseTime());
                            subscription.put("original_purchase_date", DateParser.format(purchaseDate));
                            subscription.put("purchase_date", DateParser.format(purchaseDate));
                            final String storeName = ((StoreInfo) calculator.storeInfo).storeType.name();
                            final Locale locale = Locale.ROOT;
                            // Locale.ROOT makes the lowercase store name the same whatever the
                            // device's default locale.
                            final String store = storeName.toLowerCase(locale);
                            store.getClass();
                            subscription.put("store", store);
                            subscription.put("unsubscribe_detected_at", dateValue);
                            // Unlike the NULL values above, a null planId leaves this key out
                            // entirely.
                            subscription.put("product_plan_identifier", purchase.planId);
                            final Date expiresDate = purchase.expiresDate;
                            if (expiresDate != null) {
                                dateValue = DateParser.format(expiresDate);
                            }
                            subscription.put("expires_date", dateValue);
                            subscription.put("management_url", calculator.getManagementUrl());
                            final String periodType = purchase.periodType.name().toLowerCase(locale);
                            periodType.getClass();
                            subscription.put("period_type", periodType);
                            // Subscriptions are keyed by product id, so a later purchase of the
                            // same product replaces the earlier entry.
                            subscriptions.put(productId, subscription);
                        }
                        subscriber.put("subscriptions", subscriptions);
                        subscriber.put("management_url", calculator.getManagementUrl());
                        response.put("subscriber", subscriber);
                        final ProductSource verification = ProductSource.VERIFIED_ON_DEVICE;
                        final ReceiverMode source = ReceiverMode.OFFLINE_ENTITLEMENTS;
                        final ArrayList visiblePurchases = new ArrayList<>();
                        // Only purchases not marked hidden contribute product ids. Duplicate ids
                        // collapse when converted to a set.
                        for (final Object item : purchasesIterable) {
                            if (!((PurchaseEntry) item).isHidden) {
                                visiblePurchases.add(item);
                            }
                        }
                        final ArrayList productIds = new ArrayList<>(CollectionUtils.sizeOrDefault(visiblePurchases, 10));
                        for (final PurchaseEntry purchase : (ArrayList<PurchaseEntry>) visiblePurchases) {
                            productIds.add(purchase.productId);
                        }
                        // The customer info is built as verified on the device and sourced from
                        // offline entitlements, using the same requestDate that was written into
                        // the JSON.
                        successCallback.accept(CustomerInfoFactory.build(response, requestDate, verification, source, false, IterableUtils.toSet(productIds)));
                        return unit;
                    }
                case 11:
                    {
                        final PurchaseContext purchaseContext = (PurchaseContext) capture1;
                        final String key = (String) capture2;
                        final Boolean flag = (Boolean) capture3;
                        final DataCallback dataCallback = (DataCallback) capture4;
                        final ResultWrapper result = (ResultWrapper) o;
                        result.getClass();
                        ((Cache) purchaseContext.cache).put(key, flag);
                        dataCallback.accept(result.data);
                        return unit;
                    }
                case 12:
                    {
                        final PurchaseContext purchaseContext = (PurchaseContext) capture1;
                        final StoreTransaction storeTransaction = (StoreTransaction) capture2;
                        final PurchaseType purchaseType = (PurchaseType) capture3;
                        final TransactionCallback transactionCallback = (TransactionCallback) capture4;
                        final ResultWrapper result = (ResultWrapper) o;
                        result.getClass();
                        final Map overrides = result.overrides;
                        boolean enabled;
                        // enabled defaults to false. It becomes true only when overrides exist, at
                        // least one override key is among the transaction's product ids, and the
                        // last such match in map order has an enabled value of true. For example,
                        // with overrides {a: true, b: false} and products [a], enabled is true.
                        if (overrides != null) {
                            final LinkedHashMap matching = new LinkedHashMap<>();
                            for (final Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
                                final String productId = (String) entry.getKey();
                                if (storeTransaction.getProductIds().contains(productId)) {
                                    matching.put(entry.getKey(), entry.getValue());
                                }
                            }
                            final Collection values = matching.values();
                            if (values != null) {
                                final OverrideInfo overrideInfo = (OverrideInfo) IterableUtils.lastOrNull((Iterable) values);
                                if (overrideInfo != null) {
                                    final Boolean overrideEnabled = overrideInfo.enabled;
                                    if (overrideEnabled != null) {
                                        enabled = overrideEnabled;
                                    } else {
                                        enabled = false;
                                    }
                                } else {
                                    enabled = false;
                                }
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        ((Tracker) purchaseContext.tracker).trackPurchase(((StoreInfo) purchaseContext.store).storeId, storeTransaction, enabled, purchaseType);
                        if (transactionCallback != null) {
                            transactionCallback.onComplete(storeTransaction, result.data);
                        }
                        return unit;
                    }
                default:
                    {
                        final PurchaseRequest purchaseRequest = (PurchaseRequest) capture1;
                        final ArrayList list = (ArrayList) capture2;
                        final StatusFlag statusFlag = (StatusFlag) capture3;
                        final MutableBounds callbacks = (MutableBounds) capture4;
                        ((Boolean) o).getClass();
                        final FormBodyBuilder formBody = purchaseRequest.formBody;
                        final boolean upgrade = purchaseRequest.isUpgrade();
                        final String productId = purchaseRequest.getProductId();
                        final PurchaseType purchaseType = PurchaseType.PURCHASE;
                        // The shared flag and the callback pair are read when this runs, not when
                        // the lambda was built. The pair's first and second elements become the
                        // two transaction callbacks.
                        final boolean flag = statusFlag.value;
                        final Pair callbackPair = (Pair) callbacks.value;
                        formBody.submit(list, upgrade, productId, purchaseType, flag, (TransactionCallback) callbackPair.first, (TransactionCallback) callbackPair.second);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every branch runs inside this try, so any Throwable, including checked exceptions,
            // leaves invoke through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public MultiCaseLambda(final Object capture1, final Object capture2, final Object capture3, final Object capture4, final int caseId) {
        // This general constructor selects any branch by caseId. An id outside 0 to 12 runs the
        // default purchase-submission branch.
        this.caseId = caseId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original Throwable propagates
        // unchanged. The return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
