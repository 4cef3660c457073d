/*
 * Acts as a single callback whose behaviour is chosen by caseIndex, which is fixed by the
 * constructor used; the three Object fields and one boolean are reused with a different type in
 * each case. invoke reads all four fields, casts them for the selected case and interprets its
 * argument accordingly. Case 0 schedules a sync or passes on an error. Case 1 records track data,
 * under a pool lock when the flag is set. Case 2 routes a purchase result to the coordinator. Case
 * 3 reconciles store transactions with a receipt cache, then syncs or restores. Case 4 builds a
 * StepRepository, and any other index registers navigation routes.
 */
package unnamed;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The type held in each field depends on caseIndex, so a field filled for one case and read by
 * another would fail with a ClassCastException in invoke; every constructor must keep the slot
 * layout its case expects.
 */
public final class PurchaseSyncContinuation implements ActionCallback {

    /**
     * Selects the branch in invoke. Only the general int constructor can produce 1 or a value
     * above 4; every value not matched by cases 0 to 4 falls to the default branch, which builds
     * navigation routes.
     */
    public final int caseIndex;
    /**
     * The one flag every case uses: it is passed on to the scheduled sync, chooses the locked path
     * in case 1, goes to onError in case 2, to sync or restore in case 3, to StepRepository in
     * case 4 and to the screen factories in the default branch.
     */
    public final boolean field$consumeAllTransactions;
    /**
     * Holds a second ActionCallback in case 0, a ConfigHolder2 in case 1, a String user id in
     * cases 2 and 3, an Action0 in case 4 and a ThemeState in the default branch.
     */
    public final Object field$appUserID;
    /**
     * Holds the ActionCallback that receives results in cases 0, 2, 3 and 4, an Option in case 1
     * and a RouteNavigator in the default branch.
     */
    public final Object field$callback;
    /**
     * Holds the main collaborator: a PurchaseController, Action0, PurchaseCoordinator, CacheHolder
     * or NavigationState, depending on caseIndex.
     */
    public final Object field$initiationSource;

    /**
     * Case 0. The first callback goes into field$callback and gets the error or the completion;
     * the second goes into field$appUserID and only reaches the scheduled SyncContinuation.
     */
    public PurchaseSyncContinuation(PurchaseController purchaseController, ActionCallback actionCallback, boolean z, ActionCallback actionCallback2) {
        this.caseIndex = 0;
        this.field$initiationSource = purchaseController;
        this.field$callback = actionCallback;
        this.field$consumeAllTransactions = z;
        this.field$appUserID = actionCallback2;
    }

    /**
     * Used for case 1 and the navigation branch. Its argument order is obj, obj2, obj3 for
     * initiationSource, callback and appUserID, which is not the order the typed constructors
     * follow.
     */
    public PurchaseSyncContinuation(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.caseIndex = i;
        this.field$initiationSource = obj;
        this.field$consumeAllTransactions = z;
        this.field$callback = obj2;
        this.field$appUserID = obj3;
    }

    /**
     * Case 2. The String is the user id passed to onError; the callback is wrapped for each result
     * type.
     */
    public PurchaseSyncContinuation(PurchaseCoordinator purchaseCoordinator, String str, boolean z, ActionCallback actionCallback) {
        this.caseIndex = 2;
        this.field$initiationSource = purchaseCoordinator;
        this.field$appUserID = str;
        this.field$consumeAllTransactions = z;
        this.field$callback = actionCallback;
    }

    /**
     * Case 3. The callback is the first parameter here, but it still lands in field$callback.
     */
    public PurchaseSyncContinuation(ActionCallback actionCallback, CacheHolder cacheHolder, String str, boolean z) {
        this.caseIndex = 3;
        this.field$initiationSource = cacheHolder;
        this.field$consumeAllTransactions = z;
        this.field$appUserID = str;
        this.field$callback = actionCallback;
    }

    /**
     * Case 4. Both Action0 values and the callback are handed unchanged to the StepRepository that
     * invoke builds.
     */
    public PurchaseSyncContinuation(boolean z, Action0 action0, Action0 action02, ActionCallback actionCallback) {
        this.caseIndex = 4;
        this.field$consumeAllTransactions = z;
        this.field$initiationSource = action0;
        this.field$appUserID = action02;
        this.field$callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.field$consumeAllTransactions;
        CoroutineSingletons2 coroutineSingletons22 = CoroutineSingletons2.UNIT;
        Object obj2 = this.field$callback;
        Object obj3 = this.field$appUserID;
        Object obj4 = this.field$initiationSource;
        switch (this.caseIndex) {
            case 0:
                PurchaseController purchaseController = (PurchaseController) obj4;
                ActionCallback actionCallback = (ActionCallback) obj2;
                ActionCallback actionCallback2 = (ActionCallback) obj3;
                PurchasesError purchasesError = (PurchasesError) obj;
                // A null error means the earlier step succeeded. A single Date is created and the
                // same instance goes to both the scheduled work and the completion lambda.
                if (purchasesError == null) {
                    Date date = new Date();
                    // SyncContinuation is the scheduled work and LambdaDispatch, tag 1, is the
                    // second argument. The result callback goes to both of them; the second
                    // callback goes only to the work.
                    purchaseController.scheduler.schedule(new SyncContinuation(purchaseController, date, this.field$consumeAllTransactions, actionCallback2, actionCallback), new LambdaDispatch(purchaseController, date, actionCallback, 1));
                } else {
                    // On failure nothing is scheduled, and the error goes straight to the result
                    // callback.
                    actionCallback.invoke(purchasesError);
                }
                return coroutineSingletons22;
            case 1:
                Action0 action0 = (Action0) obj4;
                Option option = (Option) obj2;
                ConfigHolder2 configHolder2 = (ConfigHolder2) obj3;
                TrackSource att = (TrackSource) obj;
                // flush runs before the predicate is checked, so it happens even when nothing gets
                // recorded.
                att.flush();
                // Nothing is recorded unless action0 yields true.
                if ((Boolean) action0.invoke()) {
                    if (z) {
                        // The timestamp and the pool's nanos are read before the lock is taken;
                        // nanos is what the finally block later gives to SharedUtils.release.
                        long j = att.getTimestamp();
                        ObjectPool objectPool = att.getPool();
                        long nanos = objectPool.getNanos();
                        objectPool.getLock().lock();
                        try {
                            // The effect is applied with the timestamp and the record is written
                            // while the lock is held, so both happen under one lock hold.
                            TrackField effect = (TrackField) objectPool.effect;
                            effect.apply(-1.0f, 1.0f, j);
                            TrackHelper.record(att, option, configHolder2);
                        } finally {
                            // Sits in finally, so it runs even when apply or record throws.
                            SharedUtils.release(objectPool, nanos);
                        }
                    } else {
                        // With the flag clear, the record is written with no pool locking and no
                        // effect applied.
                        TrackHelper.record(att, option, configHolder2);
                    }
                }
                return coroutineSingletons22;
            case 2:
                PurchaseCoordinator purchaseCoordinator = (PurchaseCoordinator) obj4;
                String str = (String) obj3;
                ActionCallback actionCallback3 = (ActionCallback) obj2;
                PurchaseResult purchaseResult = (PurchaseResult) obj;
                // Calling getClass on the result throws NullPointerException when it is null,
                // before any branch runs.
                purchaseResult.getClass();
                // Only a success result is logged here. The others are logged, if at all, inside
                // onError.
                if (purchaseResult instanceof PurchaseSuccessResult) {
                    LogType logType = LogType.RC_SUCCESS;
                    LazyLogMessage lazyLogMessage = new LazyLogMessage(logType, 13);
                    // typeIndex maps the LogType ordinal to one of 14 cases. The ERROR cases
                    // always log; the others log only when LogConfig.level compares less than or
                    // equal to the case's level in enum order. An unmapped value hits default,
                    // which returns null and skips onSuccess, so the callback is never reached.
                    switch (LogTypeSwitchMap.typeIndex[logType.ordinal()]) {
                        case 1: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 2: {
                            Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                            break;
                        }
                        case 3: {
                            LogLevel logLevel = LogLevel.WARN;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 4: {
                            LogLevel logLevel = LogLevel.INFO;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.i(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 5: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 6: {
                            Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                            break;
                        }
                        case 7: {
                            LogLevel logLevel = LogLevel.INFO;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.i(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 8: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 9: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 10: {
                            LogLevel logLevel = LogLevel.WARN;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 11: {
                            LogLevel logLevel = LogLevel.WARN;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 12: {
                            Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                            break;
                        }
                        case 13: {
                            LogLevel logLevel = LogLevel.WARN;
                            if (LogConfig.level.compareTo(logLevel) <= 0) {
                                Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                            }
                            break;
                        }
                        case 14: {
                            Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                            break;
                        }
                        default:
                            ErrorReporter2.report();
                            return null;
                    }
                    // The callback and the success result are wrapped together, tag 17, so the
                    // coordinator's success path can deliver the result.
                    purchaseCoordinator.onSuccess(new ActionWrapper(17, actionCallback3, purchaseResult));
                } else if (purchaseResult instanceof PurchaseErrorResult) {
                    // Error, cancelled and unknown results all go through onError with the same
                    // user id and flag; they differ only in the ContinuationAdapter tag, 1, 2 or
                    // 3, that wraps the callback.
                    purchaseCoordinator.onError(str, z, new ContinuationAdapter(actionCallback3, 1));
                } else if (purchaseResult instanceof PurchaseCancelledResult) {
                    purchaseCoordinator.onError(str, z, new ContinuationAdapter(actionCallback3, 2));
                } else if (purchaseResult instanceof PurchaseUnknownResult) {
                    purchaseCoordinator.onError(str, z, new ContinuationAdapter(actionCallback3, 3));
                } else {
                    // A PurchaseResult subtype not listed above is reported and null is returned,
                    // so no callback fires.
                    ErrorReporter2.report();
                    return null;
                }
                return coroutineSingletons22;
            case 3:
                // Kept in its own method because the transaction reconciliation is long and takes
                // its own locks.
                return syncTransactions(obj);
            case 4:
                Action0 action02 = (Action0) obj4;
                Action0 action03 = (Action0) obj3;
                ActionCallback actionCallback4 = (ActionCallback) obj2;
                ResponseEvent responseEvent = (ResponseEvent) obj;
                // The only case that returns a new object instead of UNIT.
                return new StepRepository(z, action02, action03, responseEvent, actionCallback4);
            default:
                // Any caseIndex other than 0 to 4 ends up here and registers every route on the
                // builder that was passed in.
                NavigationState navigationState = (NavigationState) obj4;
                RouteNavigator routeNavigator = (RouteNavigator) obj2;
                ThemeState themeState = (ThemeState) obj3;
                RouteGraphBuilder navGraphBuilder = (RouteGraphBuilder) obj;
                // getClass is used as a null check: a null builder throws NullPointerException
                // before any route is added.
                navGraphBuilder.getClass();
                SplashScreenFactory splashScreenFactory = new SplashScreenFactory(navigationState, 0);
                // Each destination is registered by its route string. Routes without arguments
                // pass null for the argument list.
                TextIO.composable(navGraphBuilder, "splash", null, new ComposableLambda2(-1625817100, splashScreenFactory, true), 254);
                ScreenFactory screenFactory = new ScreenFactory(z, navigationState, 1);
                TextIO.composable(navGraphBuilder, "onboarding", null, new ComposableLambda2(1885362091, screenFactory, true), 254);
                // Declares the two named arguments whose names match the {back} and {pass}
                // placeholders in the welcome route pattern registered below.
                List H = Flows.listOf(new RouteArgument[]{ComposeSupport.buildNamedArg("back", new NavTypeDefault(12)), ComposeSupport.buildNamedArg("pass", new NavTypeDefault(13))});
                ScreenFactory screenFactory2 = new ScreenFactory(z, navigationState, 2);
                // The only route registered with an argument list. Its last int is 252, where the
                // other routes pass 254.
                TextIO.composable(navGraphBuilder, "welcome?back={back}&pass={pass}", H, new ComposableLambda2(-1402682516, screenFactory2, true), 252);
                ScreenFactory screenFactory3 = new ScreenFactory(z, navigationState, 3);
                TextIO.composable(navGraphBuilder, "login", null, new ComposableLambda2(-395759827, screenFactory3, true), 254);
                ScreenFactory screenFactory4 = new ScreenFactory(z, navigationState, 4);
                TextIO.composable(navGraphBuilder, "signup", null, new ComposableLambda2(611162862, screenFactory4, true), 254);
                // The main route alone uses the navigator and theme state, and it does not receive
                // the boolean flag.
                MainScreenFactory mainScreenFactory = new MainScreenFactory(routeNavigator, navigationState, themeState);
                TextIO.composable(navGraphBuilder, "main", null, new ComposableLambda2(1618085551, mainScreenFactory, true), 254);
                ScreenFactory screenFactory5 = new ScreenFactory(z, navigationState, 5);
                TextIO.composable(navGraphBuilder, "settings", null, new ComposableLambda2(-1669959056, screenFactory5, true), 254);
                ScreenFactory screenFactory6 = new ScreenFactory(z, navigationState, 6);
                TextIO.composable(navGraphBuilder, "support", null, new ComposableLambda2(-663036367, screenFactory6, true), 254);
                // The vpn_configs route reuses ScreenFactory tag 0. Splash and ad share
                // SplashScreenFactory, with tags 0 and 1.
                ScreenFactory screenFactory7 = new ScreenFactory(z, navigationState, 0);
                TextIO.composable(navGraphBuilder, "vpn_configs", null, new ComposableLambda2(343886322, screenFactory7, true), 254);
                SplashScreenFactory splashScreenFactory2 = new SplashScreenFactory(navigationState, 1);
                TextIO.composable(navGraphBuilder, "ad", null, new ComposableLambda2(1350809011, splashScreenFactory2, true), 254);
                return coroutineSingletons22;
        }
    }

    /**
     * Reconciles the incoming key-to-transaction map with the receipt cache in steps. It logs each
     * entry, drops cached states whose keys are absent, diffs, finds transactions whose auto-renew
     * flag changed, updates cached flags, deduplicates by purchase token, collects pending tokens
     * and then either restores or syncs. Each access to the cache states runs inside its own
     * synchronized block on the cache.
     */
    private final Object syncTransactions(Object obj) {
        CacheHolder cacheHolder = (CacheHolder) this.field$initiationSource;
        boolean z = this.field$consumeAllTransactions;
        String str = (String) this.field$appUserID;
        ActionCallback actionCallback = (ActionCallback) this.field$callback;
        Map map = (Map) obj;
        // Throws NullPointerException on a null map before any logging or cache work.
        map.getClass();
        Iterator it2 = map.entrySet().iterator();
        // Logs one DEBUG entry per transaction. After logging, continue moves on to the next
        // entry, so the code after the switch runs only for an unmapped log case.
        while (it2.hasNext()) {
            Map.Entry next = (Map.Entry) it2.next();
            String str2 = (String) next.getKey();
            StoreTransaction storeTransaction = (StoreTransaction) next.getValue();
            LogType logType = LogType.DEBUG;
            LogEntry logEntry = new LogEntry(logType, storeTransaction, str2, 4);
            switch (LogTypeSwitchMap.typeIndex[logType.ordinal()]) {
                case 1: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 2: {
                    Log.e("[Purchases] - ERROR", (String) logEntry.getMessage());
                    continue;
                }
                case 3: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 4: {
                    LogLevel logLevel = LogLevel.INFO;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.i(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 5: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 6: {
                    Log.e("[Purchases] - ERROR", (String) logEntry.getMessage());
                    continue;
                }
                case 7: {
                    LogLevel logLevel = LogLevel.INFO;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.i(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 8: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 9: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 10: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 11: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 12: {
                    Log.e("[Purchases] - ERROR", (String) logEntry.getMessage());
                    continue;
                }
                case 13: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) logEntry.getMessage());
                        continue;
                    }
                    continue;
                }
                case 14: {
                    Log.e("[Purchases] - ERROR", (String) logEntry.getMessage());
                    continue;
                }
            }
            // Reached only when typeIndex yields a value outside 1 to 14. The whole sync is
            // abandoned with null before the cache is touched.
            ErrorReporter2.report();
            return null;
        }
        ReceiptCache receiptCache = (ReceiptCache) cacheHolder.receiptCache;
        Set keySet = map.keySet();
        // Reading, filtering and writing back the states inside one monitor keeps other code that
        // synchronizes on the same cache from slipping a change in between.
        synchronized (receiptCache) {
            keySet.getClass();
            LogType logType = LogType.DEBUG;
            LazyLogMessage lazyLogMessage = new LazyLogMessage(logType, 14);
            switch (LogTypeSwitchMap.typeIndex[logType.ordinal()]) {
                case 1: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 2: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                case 3: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 4: {
                    LogLevel logLevel = LogLevel.INFO;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.i("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 5: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 6: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                case 7: {
                    LogLevel logLevel = LogLevel.INFO;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.i("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 8: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 9: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 10: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 11: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 12: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                case 13: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w("[Purchases] - " + logLevel.name(), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 14: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                default:
                    // Unlike the other log switches, an unmapped case here throws rather than
                    // returning null. Leaving the synchronized block through the exception still
                    // releases the monitor.
                    throw new UnknownLogException(4, (byte) 0);
            }
            // Keep only the cached states of transactions that are still present
            Map states = receiptCache.getStates();
            // LinkedHashMap keeps the cached order. Example: states {a, b, c} with incoming keys
            // {a, c, d} leaves {a, c}; d gains no state here.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                if (keySet.contains((String) entry.getKey())) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            receiptCache.setStates(linkedHashMap);
        }
        // The diff runs outside any lock, after pruning, against the full incoming map. Its result
        // comes first when the transactions are later combined.
        List transactions = ((ReceiptCache) cacheHolder.receiptCache).diff(map);
        ReceiptCache receiptCache2 = (ReceiptCache) cacheHolder.receiptCache;
        Iterable renewedTransactions;
        // Selects transactions whose cached autoRenew and current isAutoRenewing are both non-null
        // and unequal. Example: cached true and store false is selected; no cached entry, or a
        // null on either side, is skipped.
        synchronized (receiptCache2) {
            Map states = receiptCache2.getStates();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key2 = (String) entry.getKey();
                StoreTransaction storeTransaction2 = (StoreTransaction) entry.getValue();
                AutoRenewState entry2 = (AutoRenewState) states.get(key2);
                if (!(entry2 == null || entry2.autoRenew == null || storeTransaction2.isAutoRenewing() == null || Objects2.equal(storeTransaction2.isAutoRenewing(), entry2.autoRenew))) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            // Copied into a list so the selection stays fixed after the lock is released.
            renewedTransactions = CollectionOps.toList((Iterable) linkedHashMap2.values());
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.capacity(renewedTransactions, 10));
        Iterator it3 = renewedTransactions.iterator();
        while (it3.hasNext()) {
            // Each changed transaction's purchase token goes through sha1Base64 before
            // MapUtils.merge combines the set with the incoming map.
            arrayList.add(ComposeSupport.sha1Base64(((StoreTransaction) it3.next()).getPurchaseToken()));
        }
        Map merge = MapUtils.merge(map, CollectionOps.toSet(arrayList));
        ReceiptCache receiptCache3 = (ReceiptCache) cacheHolder.receiptCache;
        // Works on a copy of the states and writes it back only if an entry changed, so an
        // unchanged cache never gets a setStates call.
        synchronized (receiptCache3) {
            LinkedHashMap linkedHashMap3 = MapUtils.copy(receiptCache3.getStates());
            boolean z2 = false;
            for (Map.Entry entry3 : (Set<Map.Entry>) merge.entrySet()) {
                String key3 = (String) entry3.getKey();
                StoreTransaction storeTransaction3 = (StoreTransaction) entry3.getValue();
                AutoRenewState entry4 = (AutoRenewState) linkedHashMap3.get(key3);
                // Unlike the selection above, there is no check here that the cached autoRenew is
                // non-null, so such an entry is decided by Objects2.equal alone and may be
                // overwritten with the current flag.
                if (!(entry4 == null || storeTransaction3.isAutoRenewing() == null || Objects2.equal(entry4.autoRenew, storeTransaction3.isAutoRenewing()))) {
                    linkedHashMap3.put(key3, new AutoRenewState(storeTransaction3.isAutoRenewing()));
                    z2 = true;
                }
            }
            if (z2) {
                receiptCache3.setStates(linkedHashMap3);
            }
        }
        // Distinct by purchase token
        HashSet<String> hashSet = new HashSet<>();
        ArrayList arrayList2 = new ArrayList();
        // Diff results come before changed renewals, and only the first occurrence of each token
        // is kept. Example: diff [A, B] and renewed [B, C] give [A, B, C].
        Iterator it4 = CollectionOps.concat(transactions, renewedTransactions).iterator();
        while (it4.hasNext()) {
            Object next2 = it4.next();
            if (hashSet.add(((StoreTransaction) next2).getPurchaseToken())) {
                arrayList2.add(next2);
            }
        }
        ArrayList pendingTransactions = new ArrayList();
        // Pending transactions are taken from the whole incoming map, not only from the ones about
        // to be synced.
        for (Object value : (Iterable) map.values()) {
            if (((StoreTransaction) value).getPurchaseState() == TransactionState.PENDING) {
                pendingTransactions.add(value);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtils.capacity(pendingTransactions, 10));
        Iterator it5 = pendingTransactions.iterator();
        while (it5.hasNext()) {
            arrayList3.add(((StoreTransaction) it5.next()).getPurchaseToken());
        }
        // Holds the raw purchase tokens of pending transactions, with no hashing, and goes to both
        // retry actions and to restore.
        Set syncedTransactionHashes = CollectionOps.toSet(arrayList3);
        // The two retry actions get identical arguments and differ only in the tag, 0 or 1. Both
        // are handed to each sync callback.
        final SyncRetryAction syncRetryAction = new SyncRetryAction(
                cacheHolder, str, z, syncedTransactionHashes, actionCallback, 0
        );
        final SyncRetryAction syncRetryAction2 = new SyncRetryAction(
                cacheHolder, str, z, syncedTransactionHashes, actionCallback, 1
        );
        // With nothing new or changed to send, the code logs and restores instead, wrapping the
        // callback in three adapters: CompletionAdapter tag 1 and ContinuationAdapter tags 6 and
        // 7.
        if (arrayList2.isEmpty()) {
            LogType logType = LogType.DEBUG;
            LazyLogMessage lazyLogMessage = new LazyLogMessage(logType, 25);
            switch (LogTypeSwitchMap.typeIndex[logType.ordinal()]) {
                case 1: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 2: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                case 3: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 4: {
                    LogLevel logLevel = LogLevel.INFO;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.i(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 5: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 6: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                case 7: {
                    LogLevel logLevel = LogLevel.INFO;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.i(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 8: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 9: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.d(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 10: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 11: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 12: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                case 13: {
                    LogLevel logLevel = LogLevel.WARN;
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        Log.w(SharedUtils.buildPrefix(logLevel, new StringBuilder("[Purchases] - ")), (String) lazyLogMessage.getMessage());
                        break;
                    }
                    break;
                }
                case 14: {
                    Log.e("[Purchases] - ERROR", (String) lazyLogMessage.getMessage());
                    break;
                }
                default:
                    // An unmapped log case returns null here, so restore is never called.
                    ErrorReporter2.report();
                    return null;
            }
            ((PurchaseRestorer) cacheHolder.restorer).restore(str, z, syncedTransactionHashes, new CompletionAdapter(actionCallback, 1), new ContinuationAdapter(actionCallback, 6), new ContinuationAdapter(actionCallback, 7));
        } else {
            // This one list instance goes to both SyncCallbackAction objects, tags 0 and 1, so
            // both work on the same collection. The sync runs with UNSYNCED_ACTIVE_PURCHASES and
            // the deduplicated transactions.
            ArrayList arrayList4 = new ArrayList();
            ((FormBodyBuilder) cacheHolder.formBodyBuilder).sync(
                    arrayList2, z, str, SyncMode.UNSYNCED_ACTIVE_PURCHASES, false, new SyncCallbackAction(
                    arrayList4,
                    cacheHolder,
                    arrayList2,
                    syncRetryAction,
                    syncRetryAction2,
                    0
            ), new SyncCallbackAction(arrayList4, cacheHolder, arrayList2, syncRetryAction, syncRetryAction2, 1)
            );
        }
        // The return value says nothing about the outcome; actionCallback is handed to restore or
        // to the retry and sync actions.
        return CoroutineSingletons2.UNIT;
    }
}
