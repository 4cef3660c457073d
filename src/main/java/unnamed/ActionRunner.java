/*
 * Bundles many unrelated deferred actions into one Function0. The kind fixed at construction picks
 * which branch of invoke runs, and the four untyped slots carry that branch's inputs, cast to
 * their real types only when invoke runs. The branches cover a support-ticket submit, building a
 * campaign view model, restarting a float animation, forwarding ad-show results and errors, and
 * region selection. They also cover bottom-sheet wiring and toggling, purchase login,
 * post-purchase updates, attribute sync, and opening or copying app links. A caller must fill the
 * slots with exactly the types its kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;
import com.unity3d.ads.UnityAds;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction, so one instance always
     * runs the same action.
     */
    public final int kind;
    /**
     * Positional inputs whose meaning and type depend on kind; for kind 6, first is the chosen
     * region and third the current one.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 6 with a parameter order that differs from the field order: the Callback2 goes
     * into second and the current region into third, which is where case 6 reads them.
     */
    public ActionRunner(ServerRegion first, ServerRegion third, Function1 fourth, Callback2 second) {
        this.kind = 6;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * General constructor; the caller chooses kind and must order the slots the way that kind's
     * branch casts them.
     */
    public ActionRunner(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 2; owner is not stored, the three strings fill first to third and the request
     * fills fourth.
     */
    public ActionRunner(RequestFactory owner, String first, String second, String third, CampaignRequest fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Returns Unit for most kinds, a new view model for kind 2, a library result for kind 15 and
     * the default, and null where a branch hits an unexpected mapping.
     */
    @Override
    public Object invoke() {
        UnityAds.UnityAdsShowCompletionState completionState;
        List links;
        String logTag;
        String logMessage;
        switch (this.kind) {
            // Hides the dialog, reads subject and body, marks the ticket state as sending, then
            // starts the send coroutine in the view model's scope.
            case 0:
                AuthViewModel authViewModel = (AuthViewModel) this.first;
                Callback2 dialogVisible = (Callback2) this.second;
                ReadableState subjectState = (Callback2) this.third;
                ReadableState bodyState = (Callback2) this.fourth;
                dialogVisible.setValue(false);
                String subject = (String) subjectState.getValue();
                String body = (String) bodyState.getValue();
                // getClass acts as a null check, so a null subject or body throws here before the
                // ui state is touched.
                subject.getClass();
                body.getClass();
                SharedSource uiState = authViewModel.uiState;
                Object value;
                // retry until the state update is applied atomically
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, TicketUiState.copy((TicketUiState) value, null, true, null, 1)));
                // Launched only after the compare-and-set succeeds, so the coroutine starts from
                // the updated state.
                CoroutineLauncher.launch(AdContainer.scopeOf(authViewModel), null, null, new SendSupportTicketAction(authViewModel, subject, body, null), 3);
                break;
            case 1:
                ((ModeDispatcher) this.first).dispatch((Function0) this.second, (InheritModeHolder) this.third, (DispatchTarget) this.fourth);
                break;
            case 2:
                String primaryId = (String) this.first;
                String secondaryId = (String) this.second;
                String label = (String) this.third;
                CampaignRequest campaignRequest = (CampaignRequest) this.fourth;
                ServiceModules serviceModules = ServiceModules.INSTANCE;
                DependencyResolver dependencyResolver = ServiceModules.container;
                ReflectionFactory2 reflectionFactory = uj8.a;
                // Both services come from the shared container with an empty qualifier; a failed
                // lookup surfaces at the getClass null checks below rather than inside the view
                // model.
                ApiService apiService = (ApiService) dependencyResolver.resolve("", reflectionFactory.getOrCreateKotlinClass(ApiService.class));
                ConfigStore configStore = (ConfigStore) dependencyResolver.resolve("", reflectionFactory.getOrCreateKotlinClass(ConfigStore.class));
                apiService.getClass();
                configStore.getClass();
                // The only branch that returns a built object instead of Unit.
                return new CampaignViewModel(primaryId, secondaryId, label, apiService, campaignRequest, configStore);
            case 3:
                Float start = (Float) this.first;
                FloatAnimationState animationState = (FloatAnimationState) this.second;
                Float end = (Float) this.third;
                EasingSpec easingSpec = (EasingSpec) this.fourth;
                // Restarts only when start or end differs from the stored pair. For example, with
                // a state at 0f to 1f, a call with 0f and 1f does nothing, while 0f and 0.5f
                // builds a new animation, marks the runner active and resets finished.
                if (!start.equals(animationState.startValue) || !end.equals(animationState.endValue)) {
                    animationState.startValue = start;
                    animationState.endValue = end;
                    animationState.animation = new TargetValueAnimation(easingSpec, CharsetDecodeHelper.floatConverter, start, end, null);
                    animationState.runner.active.setValue(Boolean.TRUE);
                    animationState.finished = false;
                    animationState.restarted = true;
                }
                break;
            case 4:
                ShowListener showListener = (ShowListener) this.first;
                String placementId = (String) this.second;
                // The configured default completion state is used only when the show result maps
                // to index 3.
                CompletionMode completionMode = ((UnityAdapter) ((ShowRequest) this.fourth).adapter).settings().getDefaultShowCompletionState();
                completionMode.getClass();
                // Index 1 gives COMPLETED and index 2 gives SKIPPED; index 3 falls back to the
                // default mode, where ordinal 1 gives SKIPPED and any other ordinal gives
                // COMPLETED.
                int resultIndex = ShowResultMappings.$EnumSwitchMapping$1[((ShowResult) this.third).ordinal()];
                if (resultIndex == 1) {
                    completionState = UnityAds.UnityAdsShowCompletionState.COMPLETED;
                } else if (resultIndex == 2) {
                    completionState = UnityAds.UnityAdsShowCompletionState.SKIPPED;
                } else if (resultIndex == 3) {
                    int modeOrdinal = completionMode.ordinal();
                    completionState = modeOrdinal != 1 ? modeOrdinal != 2 ? UnityAds.UnityAdsShowCompletionState.COMPLETED : UnityAds.UnityAdsShowCompletionState.COMPLETED : UnityAds.UnityAdsShowCompletionState.SKIPPED;
                } else {
                    // Any other index returns null without notifying the listener.
                    UnreachableHandler.fail();
                    return null;
                }
                showListener.onComplete(placementId, completionState);
                return Unit.INSTANCE;
            case 5:
                ((ShowListener) this.first).onError((String) this.second, (UnityAds.UnityAdsShowError) this.third, (String) this.fourth);
                break;
            case 6:
                ServerRegion selectedRegion = (ServerRegion) this.first;
                ServerRegion currentRegion = (ServerRegion) this.third;
                Function1 onSelect = (Function1) this.fourth;
                ((Callback2) this.second).setValue(false);
                // Compared by reference, so onSelect fires only when the choice differs from the
                // current region.
                if (selectedRegion != currentRegion) {
                    onSelect.invoke(selectedRegion);
                    break;
                }
                break;
            case 7:
                SheetController sheetController = (SheetController) this.first;
                // Replaces all three sheet listeners at once; earlier listeners are dropped.
                sheetController.expandListener = (SheetListener) this.second;
                sheetController.partialListener = (SheetListener) this.third;
                sheetController.hideListener = (SheetListener) this.fourth;
                break;
            case 8:
                SheetController sheetController2 = (SheetController) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                RequestSource requestSource = (RequestSource) this.third;
                // Only when the sheet is expanded and a partially expanded anchor exists does it
                // run the source task and sheet task mode 0 side by side. Otherwise it runs sheet
                // task mode 1.
                if (((SheetPosition) sheetController2.anchoredState.currentValue.getValue()) == SheetPosition.Expanded && sheetController2.anchoredState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SourceTask(requestSource, null, 0), 3);
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTask(sheetController2, null, 0), 3);
                    break;
                } else {
                    // fourth runs only after this sheet job completes, through the job's
                    // completion handler.
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTask(sheetController2, null, 1), 3).onCompletion(new CompletionHandler((Function0) this.fourth, 1));
                    break;
                }
            case 9:
                PurchaseManager purchaseManager = (PurchaseManager) this.first;
                String newAppUserId = (String) this.second;
                Function0 onDone = (Function0) this.third;
                PurchaseCallback purchaseCallback = (PurchaseCallback) this.fourth;
                UserIdentityStore identityStore = purchaseManager.identity;
                // Success and error callbacks are built before validation so every exit path
                // reports through the same onError.
                ActionLambda onLoggedIn = new ActionLambda(purchaseManager, newAppUserId, onDone, purchaseCallback, 7);
                DispatchLambda onError = new DispatchLambda(purchaseManager, onDone, purchaseCallback, 2);
                identityStore.getClass();
                newAppUserId.getClass();
                // If either the current or the new user id is the preview-mode id, the call is
                // rejected with UnsupportedError before any network work.
                if (!identityStore.currentUserId().equals("$RC_PREVIEW_MODE_USER") && !newAppUserId.equals("$RC_PREVIEW_MODE_USER")) {
                    // A blank id yields InvalidAppUserIdError; like the preview case, it is logged
                    // and passed to onError, and the repository is never called.
                    if (StringUtils.isBlank(newAppUserId)) {
                        PurchasesError purchasesError = new PurchasesError(BillingErrorCode.InvalidAppUserIdError, "Error logging in: appUserID can't be null, empty or blank");
                        BillingUtils.logError(purchasesError);
                        onError.invoke(purchasesError);
                    } else {
                        MessageSupplier messageSupplier = new MessageSupplier(LogCategory.USER, identityStore, newAppUserId, 3);
                        // The USER category maps to a severity case; each level logs only when
                        // LogConfig.minSeverity is at or below it, and the message supplier runs
                        // only when logging happens. Error cases log unconditionally, and an
                        // unmapped case returns null before login.
                        switch (LogCategoryMappings.$EnumSwitchMapping$0[LogCategory.USER.ordinal()]) {
                            case 1:
                                LogSeverity debugLevel = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(debugLevel) <= 0) {
                                    logTag = TagBuilder.build(debugLevel, new StringBuilder("[Purchases] - "));
                                    logMessage = (String) messageSupplier.invoke();
                                    Log.d(logTag, logMessage);
                                    break;
                                }
                                break;
                            case 2:
                            case 6:
                            case 12:
                            case 14:
                                Log.e("[Purchases] - ERROR", (String) messageSupplier.invoke());
                                break;
                            case 3:
                            case 10:
                            case 11:
                            case 13:
                                LogSeverity warnLevel = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(warnLevel) <= 0) {
                                    Log.w(TagBuilder.build(warnLevel, new StringBuilder("[Purchases] - ")), (String) messageSupplier.invoke());
                                    break;
                                }
                                break;
                            case 4:
                            case 7:
                                LogSeverity infoLevel = LogSeverity.INFO;
                                if (LogConfig.minSeverity.compareTo(infoLevel) <= 0) {
                                    Log.i(TagBuilder.build(infoLevel, new StringBuilder("[Purchases] - ")), (String) messageSupplier.invoke());
                                    break;
                                }
                                break;
                            case 5:
                            case 8:
                            case 9:
                                LogSeverity debugLevel2 = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(debugLevel2) <= 0) {
                                    logTag = TagBuilder.build(debugLevel2, new StringBuilder("[Purchases] - "));
                                    logMessage = (String) messageSupplier.invoke();
                                    Log.d(logTag, logMessage);
                                    break;
                                }
                                break;
                            default:
                                UnreachableHandler.fail();
                                return null;
                        }
                        // The old id is captured before logIn so the callback receives both the
                        // previous and the requested ids.
                        String currentUserId = identityStore.currentUserId();
                        // The request delay depends on whether the app is backgrounded at the
                        // moment of the call.
                        identityStore.repository.logIn(newAppUserId, RequestDelay.Companion.forBackground(identityStore.settings.backgrounded.get()), new LogInCallback(identityStore, currentUserId, newAppUserId, onError, onLoggedIn));
                    }
                } else {
                    PurchasesError purchasesError2 = new PurchasesError(BillingErrorCode.UnsupportedError, "Operation not supported in UI preview mode");
                    BillingUtils.logError(purchasesError2);
                    onError.invoke(purchasesError2);
                }
                break;
            case 10:
                PurchaseManager purchaseManager2 = (PurchaseManager) this.first;
                CustomerInfo customerInfo = (CustomerInfo) this.second;
                StoreTransaction storeTransaction = (StoreTransaction) this.third;
                Map callbacksByProduct = (Map) this.fourth;
                // Customer info is updated before the product check, so the update happens on both
                // paths.
                purchaseManager2.customerInfoUpdater.update(customerInfo);
                // Only the transaction's first product id is used; an empty id list throws here.
                String productId = (String) storeTransaction.getProductIds().get(0);
                // With no entry for the product, onProductPurchased runs and Unit is returned;
                // otherwise the branch calls fail and returns null.
                if (callbacksByProduct.get(productId) == null) {
                    purchaseManager2.onProductPurchased(productId);
                    return Unit.INSTANCE;
                }
                CoroutineLogger.fail();
                return null;
            case 11:
                SessionRepositoryHolder sessionRepositoryHolder = (SessionRepositoryHolder) this.first;
                Function0 onFinished = (Function0) this.second;
                RequestDelay requestDelay = (RequestDelay) this.third;
                String appUserId = (String) this.fourth;
                AttributeCache attributeCache = (AttributeCache) sessionRepositoryHolder.attributeCache;
                LinkedHashMap unsyncedByUser;
                // collect the non-empty unsynced attributes of every user
                synchronized (attributeCache) {
                    // Only the snapshot and filtering run under the cache lock; the network posts
                    // below run outside it.
                    Map allAttributes = attributeCache.allAttributes();
                    LinkedHashMap unsyncedMap = new LinkedHashMap(ByteStringUtils.mapCapacity(allAttributes.size()));
                    for (Map.Entry attributeEntry : (Set<Map.Entry>) allAttributes.entrySet()) {
                        unsyncedMap.put(attributeEntry.getKey(), AttributeCache.unsyncedOf((String) attributeEntry.getKey(), (Map) attributeEntry.getValue()));
                    }
                    unsyncedByUser = new LinkedHashMap();
                    for (Map.Entry unsyncedEntry : (Set<Map.Entry>) unsyncedMap.entrySet()) {
                        if (!((Map) unsyncedEntry.getValue()).isEmpty()) {
                            unsyncedByUser.put(unsyncedEntry.getKey(), unsyncedEntry.getValue());
                        }
                    }
                }
                LinkedHashMap pendingByUser = new LinkedHashMap();
                Iterator userIterator = unsyncedByUser.entrySet().iterator();
                while (userIterator.hasNext()) {
                    Map.Entry userEntry = (Map.Entry) userIterator.next();
                    // Users with blank ids are dropped, so they are never posted.
                    if (!StringUtils.isBlank((String) userEntry.getKey())) {
                        pendingByUser.put(userEntry.getKey(), userEntry.getValue());
                    }
                }
                // With nothing left to sync, it logs a debug message, calls onFinished if present,
                // and returns without any request.
                if (pendingByUser.isEmpty()) {
                    LogMessage logMessageSupplier = new LogMessage(LogCategory.DEBUG, 13);
                    switch (LogCategoryMappings.$EnumSwitchMapping$0[LogCategory.DEBUG.ordinal()]) {
                        case 1:
                            LogSeverity debugLevel3 = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(debugLevel3) <= 0) {
                                logTag = TagBuilder.build(debugLevel3, new StringBuilder("[Purchases] - "));
                                logMessage = (String) logMessageSupplier.invoke();
                                Log.d(logTag, logMessage);
                                break;
                            }
                            break;
                        case 2:
                        case 6:
                        case 12:
                        case 14:
                            Log.e("[Purchases] - ERROR", (String) logMessageSupplier.invoke());
                            break;
                        case 3:
                        case 10:
                        case 11:
                        case 13:
                            LogSeverity warnLevel2 = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(warnLevel2) <= 0) {
                                Log.w(TagBuilder.build(warnLevel2, new StringBuilder("[Purchases] - ")), (String) logMessageSupplier.invoke());
                                break;
                            }
                            break;
                        case 4:
                        case 7:
                            LogSeverity infoLevel2 = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(infoLevel2) <= 0) {
                                Log.i(TagBuilder.build(infoLevel2, new StringBuilder("[Purchases] - ")), (String) logMessageSupplier.invoke());
                                break;
                            }
                            break;
                        case 5:
                        case 8:
                        case 9:
                            LogSeverity debugLevel4 = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(debugLevel4) <= 0) {
                                logTag = TagBuilder.build(debugLevel4, new StringBuilder("[Purchases] - "));
                                logMessage = (String) logMessageSupplier.invoke();
                                Log.d(logTag, logMessage);
                                break;
                            }
                            break;
                        default:
                            UnreachableHandler.fail();
                            return null;
                    }
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Every per-user callback receives the total user count and shares one retry
                // counter. With two pending users, each callback gets 2, which lets them tell when
                // the last request has finished.
                int size = pendingByUser.size();
                RetryCounter retryCounter = new RetryCounter();
                DependencyResolver dependencyResolver2 = (DependencyResolver) sessionRepositoryHolder.resolver;
                SessionRepositoryHolder sessionRepositoryHolder2 = sessionRepositoryHolder;
                Map pendingMap = pendingByUser;
                for (Map.Entry entry : (Set<Map.Entry>) pendingMap.entrySet()) {
                    String userId = (String) entry.getKey();
                    Map userAttributes = (Map) entry.getValue();
                    int remaining = size;
                    AttributeSyncCompletion syncCompletion = new AttributeSyncCompletion(sessionRepositoryHolder2, userId, userAttributes, appUserId, retryCounter, onFinished, remaining);
                    Function0 finishCallback = onFinished;
                    AttributeSyncFailure syncFailure = new AttributeSyncFailure(sessionRepositoryHolder2, userId, userAttributes, retryCounter, finishCallback, remaining);
                    userId.getClass();
                    requestDelay.getClass();
                    ((PlayerEvents) dependencyResolver2.delegate).postAttributes(new UserPath(userId), ByteStringUtils.mapOf(new Pair("attributes", BillingUtils.toAttributeMap(userAttributes))), requestDelay, new ErrorCallbackLambda(syncFailure, 14), new SwitchedLambda(12, syncCompletion, syncFailure), userId);
                    size = remaining;
                    onFinished = finishCallback;
                }
                return Unit.INSTANCE;
            case 12:
                UniversalCard card = (UniversalCard) this.first;
                Function1 onEvent = (Function1) this.second;
                Context cardContext = (Context) this.third;
                String folderId2 = (String) this.fourth;
                // Builds an ordered fallback list of links. An empty card link becomes null and is
                // filtered out, so with an empty link the default client gets only its store link.
                VpnClient client = card.client();
                switch (client) {
                    case HAPP:
                        HappLinks happLinks = HappLinks.INSTANCE;
                        String cardLink = card.link();
                        happLinks.getClass();
                        cardLink.getClass();
                        if (cardLink.length() == 0) {
                            cardLink = null;
                        }
                        links = SetFactory.filterNotNull(new String[]{cardLink, "market://details?id=com.happproxy", "https://github.com/Happ-proxy/happ-android/releases/latest"});
                        break;
                    case HIDDIFY:
                        AppDistribution appDistribution10 = AppDistribution.INSTANCE;
                        String hiddifyLink = card.link();
                        appDistribution10.getClass();
                        hiddifyLink.getClass();
                        Collection cardLinks = (Collection) ListFactory.listOfNotNull(hiddifyLink.length() != 0 ? hiddifyLink : null);
                        // For this client, the store links for its domain come first and the card
                        // link, if non-empty, is appended last.
                        links = CollectionUtils.plus((Iterable) AppDistribution.storeLinks("app.hiddify.com"), cardLinks);
                        break;
                    default:
                        HappLinks happLinks2 = HappLinks.INSTANCE;
                        String defaultLink = card.link();
                        happLinks2.getClass();
                        defaultLink.getClass();
                        if (defaultLink.length() == 0) {
                            defaultLink = null;
                        }
                        links = SetFactory.filterNotNull(new String[]{defaultLink, "market://details?id=llc.itdev.incy"});
                        break;
                }
                // The "open" event is reported before the links are opened.
                onEvent.invoke("open");
                AdUtils.openLinks(cardContext, links, folderId2);
                return Unit.INSTANCE;
            case 13:
                AdConfig2 adConfig2 = (AdConfig2) this.first;
                Function2 reportEvent = (Function2) this.second;
                Context configContext = (Context) this.third;
                Function0 onLinkCopied = (Function0) this.fourth;
                // When ready, it reports the app name lowercased with underscores removed (for
                // example "MY_APP" gives "myapp") as "open", then opens the app's links followed
                // by the config link.
                if (adConfig2.isReady()) {
                    String name = adConfig2.app().name();
                    Locale locale = Locale.ROOT;
                    name.getClass();
                    String lowerCase = name.toLowerCase(locale);
                    lowerCase.getClass();
                    reportEvent.invoke(StringMatchUtils.replace(lowerCase, "_", "", false), "open");
                    AppDistribution appDistribution11 = AppDistribution.INSTANCE;
                    appDistribution11.getClass();
                    if (adConfig2.isReady()) {
                        Collection configLinks = (Collection) ListFactory.listOf(adConfig2.link());
                        links = CollectionUtils.plus((Iterable) AppDistribution.linksFor(adConfig2.app()), configLinks);
                    } else {
                        links = EmptyLists.EMPTY;
                    }
                    AdUtils.openLinks(configContext, links, adConfig2.app().title());
                } else {
                    // When not ready, it reports "link" instead, runs the copy callback, and shows
                    // a long toast whose paste hint includes the app title.
                    String name2 = adConfig2.app().name();
                    Locale locale2 = Locale.ROOT;
                    name2.getClass();
                    String lowerCase2 = name2.toLowerCase(locale2);
                    lowerCase2.getClass();
                    reportEvent.invoke(StringMatchUtils.replace(lowerCase2, "_", "", false), "link");
                    onLinkCopied.invoke();
                    Toast.makeText(configContext, configContext.getString(StringResources3.configs_paste_hint, adConfig2.app().title()), 1).show();
                }
                return Unit.INSTANCE;
            case 14:
                Function2 logEvent = (Function2) this.first;
                String copiedLink = (String) this.second;
                Function0 onCopied = (Function0) this.third;
                Context copyContext = (Context) this.fourth;
                // Reports the copied link as a "link" event, runs onCopied, then shows a short
                // confirmation toast.
                logEvent.invoke(copiedLink, "link");
                onCopied.invoke();
                Toast.makeText(copyContext, StringResources3.subfeed_copied, 0).show();
                break;
            case 15:
                // Delegates to a library helper with the four slots and returns its result.
                return com.chartboost.sdk.impl.pg.a((com.chartboost.sdk.impl.m1) this.first, (com.chartboost.sdk.impl.o7) this.second, (com.chartboost.sdk.impl.pg) this.third, (com.chartboost.sdk.impl.q1) this.fourth);
            default:
                // Handles every kind not listed above, including negative values.
                return com.chartboost.sdk.impl.yj.a((Function3) this.first, (com.chartboost.sdk.impl.wj) this.second, (com.chartboost.sdk.impl.nh) this.third, (com.chartboost.sdk.impl.k8) this.fourth);
        }
        // Shared result for every branch that ends with break.
        return Unit.INSTANCE;
    }
}
