/*
 * Coordinates three jobs through one class whose Object-typed fields are filled differently by
 * each of its four constructors: recovering a fullscreen display after an external destroy,
 * stopping a tracker that listens on a view, and posting purchase transactions with locally cached
 * metadata. Display recovery is a suspendable chain: handleExternalDestroy claims an atomic flag,
 * and attemptRecovery waits for a foreground activity and then for a reattach, sending an event
 * for each outcome. Purchases flow from postStoreTransaction into handleTransaction, which merges
 * cached metadata and calls postTransaction under the sync locks. syncPendingTransactions replays
 * stored metadata, and deliverSyncResult merges the per-transaction outcomes. Each method casts
 * fields to the types it expects, so it relies on the instance having been built by the
 * constructor that stores those types.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.ReplacementMode;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreTransaction;
import com.unity3d.ads.adplayer.AdTaskRemovalDetectionService;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class FullscreenDisplayRecovery {
    /**
     * The fields are typed Object because each constructor stores different kinds of values in
     * them, and every method reads them back through a cast to the type it needs.
     */
    public final Object opportunityId;
    public final Object adSession;
    public final Object config;
    public final Object listener;
    public final Object context;
    public final Object eventSender;
    public final Object displayState;
    public final Object showOptions;
    public final Object recovering;
    /**
     * This is the only non-final field. The display constructor stores an AtomicLong timestamp in
     * it, stopTracking reads it as a weak view reference, and the file constructor stores the
     * result of launching the startup block.
     */
    public Object backgroundedAt;

    /**
     * Tracker constructor: the callback is stored in opportunityId, config becomes the lock object
     * that stopTracking synchronizes on, and recovering, eventSender and context become flags that
     * stopTracking resets to false. backgroundedAt stays null here.
     */
    public FullscreenDisplayRecovery(TrackerOptions options, VisibilityCallback callback) {
        this.opportunityId = callback;
        // stopTracking submits view work to this handler.
        this.adSession = new TaskHandler("VisibilityTracker");
        config = new Object();
        listener = new ViewTreeListener(this, 2);
        recovering = new AtomicBoolean(false);
        this.eventSender = new AtomicBoolean(false);
        this.context = new AtomicBoolean(false);
        ParentJob job = JobFactory.supervisorJob();
        DispatcherRef defaultDispatcher = DefaultDispatchers.shared;
        // Children of a supervisor job fail independently, and stopTracking cancels only those
        // children, so the scope stays usable after a stop.
        showOptions = ScopeFactory.create(ContextOps.plus(job, MainDispatchers.shared.immediate));
        ArrayList conditions = new ArrayList<>();
        Float one;
        // displayState holds these two conditions in this order. The same Float instance is passed
        // for all three float arguments.
        conditions.add(new DisplayCondition(true, one = Float.valueOf(1.0F), one, one));
        conditions.add(new AreaCondition(1, 50.0F));
        displayState = conditions;
    }

    /**
     * Called as outcomes arrive, it acts only once every pending transaction has an outcome, so
     * earlier calls do nothing. The first success in queue order wins: for example, three pending
     * with outcomes failure, success, failure calls onSuccess with the second value and never
     * onError. If every outcome failed, the last one's error goes to onError.
     */
    public static void deliverSyncResult(ArrayList pending, ConcurrentLinkedQueue outcomes, Function1 onSuccess,
            Function1 onError) {
        if (pending.size() == outcomes.size()) {
            int index = 0;
            for (Object item : outcomes) {
                int next = index + 1;
                // Guards the running index against int overflow before it is used.
                if (index < 0) {
                    SharedUtils.throwIndexOverflow();
                    throw null;
                }
                SyncOutcome outcome = (SyncOutcome) item;
                if (outcome instanceof SyncSuccess) {
                    onSuccess.invoke(((SyncSuccess) outcome).value);
                    return;
                }
                // The error is reported only when no outcome succeeded.
                if (index == outcomes.size() - 1) {
                    onError.invoke(((SyncFailure) outcome).error);
                }
                index = next;
            }
        }
    }

    /**
     * Suspending recovery that returns TRUE or FALSE, or the suspended marker while waiting. The
     * checks run in a fixed order, and each failure sends one failure event with its reason and
     * returns FALSE. The failures are: task removed, background age too long, no foreground
     * activity within 5 s, a foreground activity that differs from the session's live host, and no
     * reattach confirmation within 5 s.
     */
    public Object attemptRecovery(boolean taskRemoved, CoroutineFrame continuation) {
        EventSender sender = (EventSender) this.eventSender;
        RecoveryFrame frame;
        resume: {
            // A frame with the sign bit set in its label is being resumed, so the bit is cleared
            // and the frame reused. Otherwise a new frame wraps the caller's continuation so that
            // it can be resumed later.
            if (continuation instanceof RecoveryFrame) {
                frame = (RecoveryFrame) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RecoveryFrame(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        Object session = this.adSession;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        confirm: {
            // Label 0 is the first entry. Label 1 resumes after the foreground wait with the
            // activity in result, and label 2 resumes after the reattach wait. Any other label is
            // an illegal resume.
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result);
                        break confirm;
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                    return null;
                }
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                SharedUtils.sendEvent(sender, "native_show_display_recovery_attempt", null, null, null,
                        (AdSession) session, null, null, 238);
                // Checked before any wait, so a removed task fails without waiting.
                if (taskRemoved) {
                    reportRecoveryFailure("task_removed");
                    return Boolean.FALSE;
                }
                long backgroundedTime = ((AtomicLong) backgroundedAt).get();
                // Zero means no background time was recorded, so the age check is skipped.
                if (backgroundedTime != 0L) {
                    // For example, backgrounded 40,000 ms ago with the config at 0 gives 40000 >
                    // 30000, so recovery fails. With the config at 60000 it continues.
                    long age = SystemClock.elapsedRealtime() - backgroundedTime;
                    int recoverFullscreenDisplayMaxBackgroundAgeMs = ((AdsConfigProvider) (ConfigSource) config).current()
                            .getRecoverFullscreenDisplayMaxBackgroundAgeMs();
                    Integer maxAge = recoverFullscreenDisplayMaxBackgroundAgeMs;
                    if (recoverFullscreenDisplayMaxBackgroundAgeMs == 0) {
                        maxAge = null;
                    }
                    // A configured age of 0 falls back to 30 seconds.
                    if (age > (maxAge != null ? maxAge.intValue() : 30000L)) {
                        reportRecoveryFailure("background_age_exceeded");
                        return Boolean.FALSE;
                    }
                }
                ForegroundWaitBlock waitBlock = new ForegroundWaitBlock(this, null, 15);
                // The label is set before the call so that a suspension resumes at the activity
                // check. The wait is capped at 5000 ms.
                frame.label = 1;
                result = Timeouts.runWithTimeout(5000L, waitBlock, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            Activity activity = (Activity) result;
            if (activity == null) {
                reportRecoveryFailure("foreground_timeout");
                return Boolean.FALSE;
            }
            AdSession currentSession = (AdSession) session;
            Reference hostReference;
            Activity hostActivity;
            // The host activity is held only weakly. If it has been collected, or the session has
            // none, any foreground activity is accepted.
            if (currentSession != null && (hostReference = currentSession.hostActivity) != null) {
                hostActivity = (Activity) hostReference.get();
            } else {
                hostActivity = null;
            }
            if (hostActivity != null && hostActivity != activity) {
                reportRecoveryFailure("host_mismatch");
                return Boolean.FALSE;
            }
            ReattachBlock reattachBlock = new ReattachBlock(this, activity, null, 29);
            // Label 2 makes the resume skip straight to the confirm step with the reattach result.
            frame.label = 2;
            result = Timeouts.runWithTimeout(5000L, reattachBlock, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        boolean recovered;
        // A non-null reattach result counts as confirmation, and null is reported as
        // confirm_timeout.
        if ((ReattachResult) result != null) {
            SharedUtils.sendEvent(sender, "native_show_display_recovery_success", null, null, null,
                    (AdSession) session, null, null, 238);
            recovered = true;
        } else {
            reportRecoveryFailure("confirm_timeout");
            recovered = false;
        }
        return recovered;
    }

    /**
     * Sends the failure event carrying the given reason, through the same event sender and session
     * as the other recovery events.
     */
    public void reportRecoveryFailure(String reason) {
        SharedUtils.sendEvent((EventSender) eventSender, "native_show_display_recovery_failure", null,
                com.appodeal.ads.j.r("reason", reason), null, (AdSession) adSession, null, null, 234);
    }

    /**
     * Runs the store action for key on the io dispatcher taken from config and returns the value
     * inside the resulting StoreResult. While the block runs, the method returns the suspended
     * marker, and it resumes at label 1.
     */
    public Object runInStore(String key, StoreAction action, CoroutineFrame continuation) {
        StoreFrame frame;
        resume: {
            if (continuation instanceof StoreFrame) {
                frame = (StoreFrame) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new StoreFrame(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            CoroutineDispatcher dispatcher = ((DispatcherProvider) this.config).io();
            StoreBlock block = new StoreBlock(this, key, action, null, 26);
            frame.label = 1;
            result = CoroutineLaunch.runOn(block, dispatcher, frame);
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return suspended;
            }
        }
        return ((StoreResult) result).value;
    }

    /**
     * Builds the intent for the fullscreen display activity, carrying the opportunity id, the
     * current orientation value and a recovery-reattach marker. The caller supplies the launch
     * flags.
     */
    public Intent createReattachIntent(int flags, Context context) {
        Intent intent = new Intent(context, FullScreenWebViewDisplay.class);
        intent.putExtra("opportunityId", (String) opportunityId);
        Map options = ((ShowOptionsHolder) showOptions).options;
        // Show options are added only when present, serialized as a JSON object string.
        if (options != null) {
            intent.putExtra("showOptions", new JSONObject(options).toString());
        }
        intent.addFlags(flags);
        // The orientation is read at call time, so the latest value is sent.
        intent.putExtra("orientation", ((Number) ((DisplayState) displayState).orientation.getValue()).intValue());
        intent.putExtra("isRecoveryReattach", true);
        return intent;
    }

    /**
     * Handles an externally destroyed display. It returns TRUE when recovery succeeds or another
     * recovery already holds the flag, and FALSE otherwise. Cancellation is rethrown to the
     * caller, while any other throwable is caught and turned into FALSE.
     */
    public Serializable handleExternalDestroy(boolean skipRecovery, CoroutineFrame continuation) {
        AtomicBoolean inProgress = (AtomicBoolean) this.recovering;
        DestroyFrame frame;
        resume: {
            if (continuation instanceof DestroyFrame) {
                frame = (DestroyFrame) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DestroyFrame(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        boolean recovered = true;
        Serializable outcome;
        done: {
            CancellationException cancellation;
            cancelled: {
                Throwable failure;
                failed: {
                    finish: {
                        notRecovered: {
                            if (label != 0) {
                                if (label != 1) {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                                    return null;
                                }
                                try {
                                    ResultChecks.throwOnFailure(result);
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                ResultChecks.throwOnFailure(result);
                                // Only one recovery may run at a time.
                                if (!inProgress.compareAndSet(false, true)) {
                                    // A caller that loses the race gets TRUE immediately and sends
                                    // no event.
                                    return Boolean.TRUE;
                                }
                                try {
                                    SharedUtils.sendEvent((EventSender) eventSender, "native_show_display_external_destroy",
                                            null, null, null, (AdSession) this.adSession, null, null, 238);
                                    // getAndSet consumes the task-removal flag, so one removal
                                    // reaches only one recovery and the flag is then reset.
                                    boolean taskRemoved = AdTaskRemovalDetectionService.c.getAndSet(false);
                                    // With skipRecovery no attempt is made, and the result is
                                    // FALSE.
                                    if (skipRecovery) {
                                        break notRecovered;
                                    }
                                    // Label 1 makes the resume read attemptRecovery's result as a
                                    // Boolean.
                                    frame.label = 1;
                                    result = attemptRecovery(taskRemoved, frame);
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                if ((Boolean) result) {
                                    break finish;
                                }
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            recovered = false;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // The in-progress flag is cleared only after a successful recovery. After
                        // a skip, a FALSE result or a caught throwable it stays set, so later
                        // calls return TRUE at once.
                        if (recovered) {
                            inProgress.set(false);
                        }
                        outcome = recovered;
                        break done;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                outcome = new FailureResult(failure);
                break done;
            }
            throw cancellation;
        }
        Boolean fallback = Boolean.FALSE;
        // A caught failure is mapped to FALSE; otherwise the Boolean outcome is returned.
        return outcome instanceof FailureResult ? fallback : outcome;
    }

    /**
     * Wraps all arguments into one callback and runs it synchronously with the metadata stored for
     * appUserId. The coordinator's monitor and then its lock object are held for the whole call,
     * so the callback's work runs under both locks.
     */
    public void postTransaction(String appUserId, String purchaseToken, boolean allowSharing, TransactionInfo info,
            InitiationSource source, PaywallInfo paywall, OriginInfo origin, StoreContext storeContext,
            boolean hasMetadata, Function1 onSuccess, Function3 onError) {
        SyncCoordinator coordinator = (SyncCoordinator) this.context;
        Function1 callback = new PostTransactionCallback(this, purchaseToken, appUserId, allowSharing, info, source,
                paywall, origin, storeContext, hasMetadata, onSuccess, onError);
        synchronized (coordinator) {
            synchronized ((SyncLock) coordinator.lock) {
                callback.invoke(((MetadataStore) coordinator.metadataStore).lookup(appUserId));
            }
        }
    }

    /**
     * Merges three sources of detail for a purchase token: metadata cached earlier, the offering
     * tracker's match and the caller's info. It then posts the merged result or rejects a pending
     * purchase. Cached values win over matched ones, and matched ones win over defaults.
     */
    public void handleTransaction(String appUserId, String purchaseToken, boolean allowSharing, TransactionInfo info,
            InitiationSource source, PurchaseStatus status, Function1 onSuccess, Function3 onError) {
        TransactionInfo effectiveInfo = info;
        MetadataStore store = (MetadataStore) this.recovering;
        TransactionMetadata cached;
        int shouldCache;
        OfferingMatch match;
        // Lookup and save happen under this instance's lock, so two calls for the same token
        // cannot both find no entry and both save.
        synchronized (this) {
            cached = store.find(purchaseToken);
            // Metadata is saved only for a new token from a direct purchase. For example, a token
            // seen for the first time with another source is posted without saving.
            if (cached == null && source == InitiationSource.PURCHASE) {
                shouldCache = 1;
            } else {
                shouldCache = 0;
            }
            if (cached == null) {
                // The offering tracker is queried only when nothing is cached, using the product
                // ids and the purchase time.
                match = ((OfferingTracker) showOptions).match(info.productIds, info.purchaseTime);
            } else {
                match = null;
            }
            if (shouldCache != 0) {
                PresentedOfferingContext offeringContext;
                OfferingDetails details;
                if (match != null && (details = match.details) != null) {
                    offeringContext = details.offeringContext;
                } else {
                    offeringContext = null;
                }
                // The matched offering context is filled in only when the caller's info lacks one.
                TransactionInfo infoToStore = info.presentedOfferingContext == null && offeringContext != null
                        ? TransactionInfo.withOfferingContext(info, offeringContext) : effectiveInfo;
                PaywallInfo paywall = match != null ? match.paywall() : null;
                StoreContext storeContext = ((PurchasesSettings) this.opportunityId).storeContext;
                OriginInfo origin;
                if (match != null) {
                    OfferingDetails matchDetails = match.details;
                    if (matchDetails != null) {
                        String originName = matchDetails.originName;
                        String originVersion = matchDetails.originVersion;
                        // An origin needs both a name and a version; if either is missing there is
                        // no origin.
                        if (originName != null && originVersion != null) {
                            origin = new OriginInfo(originName, originVersion);
                        } else {
                            origin = null;
                        }
                    } else {
                        origin = null;
                    }
                } else {
                    origin = null;
                }
                store.save(purchaseToken, new TransactionMetadata(purchaseToken, infoToStore, paywall, storeContext, origin));
            }
        }
        PaywallInfo paywall;
        // The paywall comes from the cache first, then from the match.
        if (cached == null || (paywall = cached.paywall) == null) {
            if (match != null) {
                paywall = match.paywall();
            } else {
                paywall = null;
            }
        }
        OriginInfo origin;
        if (cached == null || (origin = cached.origin) == null) {
            if (match != null) {
                OfferingDetails details = match.details;
                if (details != null) {
                    String originName = details.originName;
                    String originVersion = details.originVersion;
                    if (originName != null && originVersion != null) {
                        origin = new OriginInfo(originName, originVersion);
                    } else {
                        origin = null;
                    }
                } else {
                    origin = null;
                }
            } else {
                origin = null;
            }
        }
        // Cached info replaces the caller's info when present.
        if (cached != null) {
            TransactionInfo cachedInfo = cached.info;
            if (cachedInfo != null) {
                effectiveInfo = cachedInfo;
            }
        }
        StoreContext storeContext;
        if (cached == null || (storeContext = cached.storeContext) == null) {
            storeContext = ((PurchasesSettings) this.opportunityId).storeContext;
        }
        // A pending purchase is rejected with a payment-pending error and a do-not-consume
        // decision. Any metadata saved above stays stored.
        if (status == PurchaseStatus.PENDING) {
            PurchasesError error = new PurchasesError(ErrorCodes.PaymentPendingError, null, 2, null);
            PurchaseLog.logError(error);
            onError.invoke(error, ConsumeDecision.SHOULD_NOT_CONSUME, null);
            return;
        }
        boolean hasMetadata;
        // hasMetadata is false only when nothing was cached and nothing was saved in this call.
        if (cached == null && shouldCache == 0) {
            hasMetadata = false;
        } else {
            hasMetadata = true;
        }
        postTransaction(appUserId, purchaseToken, allowSharing, effectiveInfo, source, paywall, origin, storeContext,
                hasMetadata, onSuccess, onError);
    }

    /**
     * Replays every stored metadata entry whose token is not in syncedTokens, posting each as an
     * unsynced active purchase. Each post gets handlers built with the shared outcomes queue and
     * the unsynced list, the two inputs deliverSyncResult compares.
     */
    public void syncPendingTransactions(String appUserId, boolean allowSharing, Set syncedTokens,
            Function0 onNothingToSync, Function1 onSuccess, Function1 onError) {
        ConcurrentLinkedQueue outcomes = new ConcurrentLinkedQueue<>();
        MetadataStore store = (MetadataStore) this.recovering;
        SharedPreferences preferences = (SharedPreferences) store.preferences;
        Iterable<String> keys = (Iterable) preferences.getAll().keySet();
        ArrayList metadataKeys = new ArrayList<>();
        for (Object key : keys) {
            // Only keys with the metadata prefix are read, matched case-sensitively.
            if (Strings.startsWith((String) key, "local_transaction_metadata_", false)) {
                metadataKeys.add(key);
            }
        }
        ArrayList entries = new ArrayList<>();
        for (String key : (ArrayList<String>) metadataKeys) {
            String string = preferences.getString(key, null);
            if (string != null) {
                try {
                    entries.add((TransactionMetadata) ((JsonCodec) store.json).decode(
                            (Decoder) TransactionMetadata.Companion.serializer(), string));
                } catch (SerializationFailure e) {
                    Log.e("[Purchases] - ERROR", "Failed to deserialize transaction metadata for key: " + key, e);
                    // Drop the unreadable entry so it is not retried.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove(key);
                    editor.apply();
                }
            }
        }
        ArrayList unsynced = new ArrayList<>();
        for (Object entry : entries) {
            // Tokens in syncedTokens are skipped even though their metadata stays stored.
            if (!syncedTokens.contains(((TransactionMetadata) entry).token)) {
                unsynced.add(entry);
            }
        }
        // With nothing left, onNothingToSync runs, and neither onSuccess nor onError is called.
        if (unsynced.isEmpty()) {
            onNothingToSync.invoke();
            return;
        }
        for (TransactionMetadata metadata : (ArrayList<TransactionMetadata>) unsynced) {
            // hasMetadata is passed as true because each entry comes from the store.
            postTransaction(appUserId, metadata.token, allowSharing, metadata.info,
                    InitiationSource.UNSYNCED_ACTIVE_PURCHASES, metadata.paywall, metadata.origin,
                    metadata.storeContext, true,
                    new SyncSuccessHandler(outcomes, this, unsynced, onSuccess, onError, 6),
                    new SyncErrorHandler(outcomes, this, unsynced, onSuccess, onError));
        }
    }

    /**
     * Turns a store transaction and optional product details into a TransactionInfo and hands it
     * to handleTransaction with wrapped success and error callbacks. The price and period fields
     * stay null when product is null.
     */
    public void postStoreTransaction(StoreTransaction transaction, StoreProductInfo product,
            OptionsByProduct optionsByProduct, boolean allowSharing, String appUserId, InitiationSource source,
            boolean isRestore, Function2 onSuccess, Function2 onError) {
        List noPhases = null;
        OptionList options;
        OptionInfo purchasedOption;
        // Finds the subscription option whose id equals the transaction's option id. No match, no
        // product or no options gives null.
        if (product != null && (options = product.subscriptionOptions()) != null) {
            Iterator iterator = options.items.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Equality.areEqual(((OptionInfo) candidate).getId(), transaction.getSubscriptionOptionId()));
            purchasedOption = (OptionInfo) candidate;
        } else {
            purchasedOption = null;
        }
        ProductRef productRef;
        resolved: {
            // A Play option resolves to product, base plan and offer ids. Any other option, or
            // none, falls back to the bare product id, and no product gives no reference.
            if (purchasedOption != null) {
                if (purchasedOption instanceof PlayOption) {
                    PlayOption playOption = (PlayOption) purchasedOption;
                    String productId = playOption.productId;
                    String basePlanId = playOption.basePlanId;
                    String offerId = playOption.offerId;
                    productRef = new OptionRef(productId, basePlanId, offerId);
                } else {
                    productRef = null;
                }
                if (productRef != null) {
                    break resolved;
                }
            }
            if (product != null) {
                String productId = product.getId();
                productRef = new ProductRef(productId);
            } else {
                productRef = null;
            }
        }
        Iterable<String> productIds = (Iterable) transaction.getProductIds();
        int capacity = CollectionUtils.sizeOrDefault(productIds, 10);
        ArrayList productParams = new ArrayList<>(capacity);
        // Each transaction product id gets a parameter map: the resolved reference if the ids
        // match, else a Play option from optionsByProduct, else only product_id. For example, ids
        // [a, b] with a reference for a and no option for b give a's reference params and
        // {product_id=b}.
        for (String productId : productIds) {
            Map params;
            resolvedParams: {
                if (Equality.areEqual(productId, productRef != null ? productRef.productId() : null)) {
                    params = productRef.toParams();
                } else {
                    if (optionsByProduct != null) {
                        OptionInfo option = (OptionInfo) optionsByProduct.get(productId);
                        if (option != null) {
                            OptionRef optionRef;
                            if (option instanceof PlayOption) {
                                PlayOption playOption = (PlayOption) option;
                                String optionProductId = playOption.productId;
                                String basePlanId = playOption.basePlanId;
                                String offerId = playOption.offerId;
                                optionRef = new OptionRef(optionProductId, basePlanId, offerId);
                            } else {
                                optionRef = null;
                            }
                            if (optionRef != null) {
                                params = optionRef.toParams();
                                break resolvedParams;
                            }
                        }
                    }
                    params = MapUtils.singleEntry(new Pair("product_id", productId));
                }
            }
            productParams.add(params);
        }
        List<String> purchasedProductIds = transaction.getProductIds();
        Long purchaseTime = transaction.getPurchaseTime();
        PresentedOfferingContext presentedOfferingContext = transaction.getPresentedOfferingContext();
        Price price;
        Double amount;
        if (product != null && (price = product.getPrice()) != null) {
            // Converts micros to units: 4,990,000 micros gives 4.99.
            amount = price.getAmountMicros() / 1E06;
        } else {
            amount = null;
        }
        Price formattedPrice;
        String formatted;
        if (product != null && (formattedPrice = product.getPrice()) != null) {
            formatted = formattedPrice.getFormatted();
        } else {
            formatted = null;
        }
        Price currencyPrice;
        String currencyCode;
        if (product != null && (currencyPrice = product.getPrice()) != null) {
            currencyCode = currencyPrice.getCurrencyCode();
        } else {
            currencyCode = null;
        }
        Period period = product != null ? product.period() : null;
        // Pricing phases come only from the purchased option; without one they are null.
        List pricingPhases = purchasedOption != null ? purchasedOption.pricingPhases() : noPhases;
        ReplacementMode replacementMode = transaction.getReplacementMode();
        String storeUserID = transaction.getStoreUserID();
        String marketplace = transaction.getMarketplace();
        TransactionInfo info = new TransactionInfo(purchasedProductIds, purchaseTime, presentedOfferingContext, amount,
                formatted, currencyCode, period, pricingPhases, replacementMode, productParams, isRestore, storeUserID,
                marketplace);
        handleTransaction(appUserId, transaction.getPurchaseToken(), allowSharing, info, source,
                transaction.getPurchaseState(), new PostSuccessHandler(this, transaction, source, onSuccess, 12),
                new PostErrorHandler(this, transaction, source, appUserId, onSuccess, onError, 2));
    }

    /**
     * Everything runs under the config lock object. The tracked view is held only weakly, so a
     * view that has already been collected skips the detach step.
     */
    public void stopTracking() {
        synchronized (config) {
            ((AtomicBoolean) recovering).set(false);
            Reference viewReference = (WeakReference) this.backgroundedAt;
            View view;
            if (viewReference != null) {
                view = (View) viewReference.get();
            } else {
                view = null;
            }
            if (view != null) {
                ((TaskHandler) adSession).submit(null, new ViewTask(view, 10));
                ViewObservers.removeListener(view, (ViewTreeListener) listener);
            }
            // Cancels running children while leaving the scope itself active for later work.
            ScopeCancel.cancelChildren(((TrackerScope) showOptions).context);
            ((AtomicBoolean) eventSender).set(false);
            ((AtomicBoolean) context).set(false);
        }
    }

    /**
     * Uses offline entitlements only when the decision asks for them and the manager allows it.
     * The calculation's error handler wraps onFallback, so the fallback covers both a refusal and
     * a failed calculation.
     */
    public void handleOfflineEntitlements(ConsumeDecision decision, String appUserId, Function1 onSuccess,
            Function0 onFallback) {
        OfflineEntitlementsManager offlineEntitlements = (OfflineEntitlementsManager) this.displayState;
        if (decision == ConsumeDecision.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME && offlineEntitlements.shouldUse()) {
            FallbackAction fallback = new FallbackAction(onFallback, 3);
            offlineEntitlements.calculate(appUserId, new OfflineResultHandler(this, appUserId, onSuccess, 1),
                    new OfflineErrorHandler(fallback, 16));
            return;
        }
        onFallback.invoke();
    }

    /**
     * File-backed constructor: it keeps the application context rather than the passed one and
     * builds the scope and cache lazily. It then launches the startup block on the io dispatcher
     * in that scope at once, which forces the scope to be created.
     */
    public FullscreenDisplayRecovery(Context context, File directory, DispatcherProvider dispatchers,
            FileSerializer serializer) {
        this.opportunityId = directory;
        this.adSession = FileDefaults.instance;
        this.config = dispatchers;
        this.listener = serializer;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        LazyFactory scopeInit = new LazyFactory(this, 1);
        eventSender = new LazyValue(scopeInit);
        LazyFactory cacheInit = new LazyFactory(this, 0);
        displayState = new LazyValue(cacheInit);
        showOptions = new Object();
        // An insertion-ordered map is kept in recovering.
        recovering = new LinkedHashMap<>();
        backgroundedAt = CoroutineLaunch.start((CoroutineScope) ((LazyValue) eventSender).getValue(), dispatchers.io(),
                null, new StartupBlock(this, null, 14), 2);
    }

    /**
     * Purchases constructor: it stores each collaborator, and handleTransaction, postTransaction,
     * syncPendingTransactions and handleOfflineEntitlements read them back by cast.
     */
    public FullscreenDisplayRecovery(PurchasesSettings settings, BillingWrapper billing, BackendApi backend,
            CustomerCache customerCache, ProductFetcher productFetcher, SyncCoordinator syncCoordinator,
            OfflineEntitlementsManager offlineEntitlements, OfferingTracker offeringTracker,
            MetadataStore metadataStore, PurchaseCallbacks purchaseCallbacks) {
        this.opportunityId = settings;
        this.adSession = billing;
        this.config = backend;
        this.listener = customerCache;
        this.eventSender = productFetcher;
        this.context = syncCoordinator;
        this.displayState = offlineEntitlements;
        this.showOptions = offeringTracker;
        this.recovering = metadataStore;
        this.backgroundedAt = purchaseCallbacks;
    }

    /**
     * Display-recovery constructor: recovering starts false so the first external destroy can
     * claim it. backgroundedAt starts at 0, meaning no background time is recorded.
     */
    public FullscreenDisplayRecovery(String opportunityId, AdSession adSession, ConfigSource config,
            AdCallbacks listener, EventSender eventSender, Context context, DisplayState displayState,
            ShowOptionsHolder showOptions) {
        this.opportunityId = opportunityId;
        this.adSession = adSession;
        this.config = config;
        this.listener = listener;
        this.eventSender = eventSender;
        this.context = context;
        this.displayState = displayState;
        this.showOptions = showOptions;
        recovering = new AtomicBoolean(false);
        backgroundedAt = new AtomicLong(0L);
    }
}
