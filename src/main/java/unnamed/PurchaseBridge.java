/*
 * Drives a billing client entirely through reflection, using the Class and Method handles given to
 * the constructor, and keeps what it learns in static maps shared by all instances. runOnThread
 * runs a task at once when the static connected flag is set; otherwise it calls startConnection,
 * whose proxy listener carries the task. deliverToCallbacks sets that flag and runs the task when
 * the response code is 0. queryProductDetails, subscriptionDetails and collectPendingPurchases
 * only build request-parameter objects. The result handlers cachePurchases and
 * cachePurchaseHistory store purchase JSON by productId and pass product IDs that lack cached
 * details to a RunnableTask. combineMessages fills detailsCache, and mapOrderIds records an
 * orderId for each purchaseToken. Every method except the constructor first checks
 * CrashReporter.crashedObjects, and each catch block hands the error to
 * CrashReporter.reportThrowable.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class PurchaseBridge implements BillingBridge {
    public static PurchaseBridge instance;
    public static final BridgeCallbacks callbacks = new BridgeCallbacks(1);
    /**
     * Static, so once any instance sees response code 0, every instance skips startConnection.
     * This class only ever sets the flag to true.
     */
    public static final AtomicBoolean connected = new AtomicBoolean(false);
    // productId -> purchase JSON of in-app products
    public static final ConcurrentHashMap purchaseCache = new ConcurrentHashMap();
    // productId -> purchase JSON of subscriptions
    public static final ConcurrentHashMap subscriptionCache = new ConcurrentHashMap();
    // productId -> product details JSON
    public static final ConcurrentHashMap detailsCache = new ConcurrentHashMap();
    // purchaseToken -> orderId
    public static final ConcurrentHashMap tokenMap = new ConcurrentHashMap();

    /**
     * Receiver for the reflective startConnection call; reached through getEngine, which yields
     * null once this instance is marked crashed.
     */
    public final Object engine;
    public final Class clientClass;
    public final Class purchaseClass;
    public final Class productDetailsClass;
    public final Class historyRecordClass;
    public final Class productClass;
    public final Class billingResultClass;
    public final Class detailsParamsClass;
    public final Class purchasesParamsClass;
    public final Class historyParamsClass;
    public final Class detailsParamsBuilderClass;
    public final Class purchasesParamsBuilderClass;
    public final Class historyParamsBuilderClass;
    public final Class productBuilderClass;
    public final Class stateListenerClass;
    public final Class detailsListenerClass;
    public final Class purchasesListenerClass;
    public final Class historyListenerClass;

    /**
     * Each Method is called through Reflection.invoke together with the class it belongs to,
     * usually a builder class, and the object returned by the previous step.
     */
    public final Method queryHistoryMethod;
    public final Method historyParamsNewBuilder;
    public final Method historyParamsBuild;
    public final Method historyParamsSetType;
    public final Method purchaseOriginalJson;
    public final Method queryPurchasesMethod;
    public final Method purchasesParamsNewBuilder;
    public final Method purchasesParamsBuild;
    public final Method purchasesParamsSetType;
    public final Method historyOriginalJson;
    public final Method queryDetailsMethod;
    public final Method detailsParamsNewBuilder;
    public final Method detailsParamsBuild;
    public final Method detailsParamsSetProductList;
    public final Method productNewBuilder;
    public final Method productBuild;
    public final Method productSetId;
    public final Method productSetType;
    public final Method detailsToString;
    public final Method startConnectionMethod;
    public final Method responseCodeMethod;

    /**
     * Only stores the handles. Nothing is looked up or checked here, so a wrong handle shows up
     * only when a later call uses it, and that error is reported rather than thrown.
     */
    public PurchaseBridge(Object engine, Class clientClass, Class purchaseClass, Class productDetailsClass,
                          Class historyRecordClass, Class productClass, Class billingResultClass,
                          Class detailsParamsClass, Class purchasesParamsClass, Class historyParamsClass,
                          Class detailsParamsBuilderClass, Class purchasesParamsBuilderClass,
                          Class historyParamsBuilderClass, Class productBuilderClass, Class stateListenerClass,
                          Class detailsListenerClass, Class purchasesListenerClass, Class historyListenerClass,
                          Method queryHistoryMethod, Method historyParamsNewBuilder, Method historyParamsBuild,
                          Method historyParamsSetType, Method purchaseOriginalJson, Method queryPurchasesMethod,
                          Method purchasesParamsNewBuilder, Method purchasesParamsBuild,
                          Method purchasesParamsSetType, Method historyOriginalJson, Method queryDetailsMethod,
                          Method detailsParamsNewBuilder, Method detailsParamsBuild,
                          Method detailsParamsSetProductList, Method productNewBuilder, Method productBuild,
                          Method productSetId, Method productSetType, Method detailsToString,
                          Method startConnectionMethod, Method responseCodeMethod) {
        this.engine = engine;
        this.clientClass = clientClass;
        this.purchaseClass = purchaseClass;
        this.productDetailsClass = productDetailsClass;
        this.historyRecordClass = historyRecordClass;
        this.productClass = productClass;
        this.billingResultClass = billingResultClass;
        this.detailsParamsClass = detailsParamsClass;
        this.purchasesParamsClass = purchasesParamsClass;
        this.historyParamsClass = historyParamsClass;
        this.detailsParamsBuilderClass = detailsParamsBuilderClass;
        this.purchasesParamsBuilderClass = purchasesParamsBuilderClass;
        this.historyParamsBuilderClass = historyParamsBuilderClass;
        this.productBuilderClass = productBuilderClass;
        this.stateListenerClass = stateListenerClass;
        this.detailsListenerClass = detailsListenerClass;
        this.purchasesListenerClass = purchasesListenerClass;
        this.historyListenerClass = historyListenerClass;
        this.queryHistoryMethod = queryHistoryMethod;
        this.historyParamsNewBuilder = historyParamsNewBuilder;
        this.historyParamsBuild = historyParamsBuild;
        this.historyParamsSetType = historyParamsSetType;
        this.purchaseOriginalJson = purchaseOriginalJson;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.purchasesParamsNewBuilder = purchasesParamsNewBuilder;
        this.purchasesParamsBuild = purchasesParamsBuild;
        this.purchasesParamsSetType = purchasesParamsSetType;
        this.historyOriginalJson = historyOriginalJson;
        this.queryDetailsMethod = queryDetailsMethod;
        this.detailsParamsNewBuilder = detailsParamsNewBuilder;
        this.detailsParamsBuild = detailsParamsBuild;
        this.detailsParamsSetProductList = detailsParamsSetProductList;
        this.productNewBuilder = productNewBuilder;
        this.productBuild = productBuild;
        this.productSetId = productSetId;
        this.productSetType = productSetType;
        this.detailsToString = detailsToString;
        this.startConnectionMethod = startConnectionMethod;
        this.responseCodeMethod = responseCodeMethod;
    }

    /**
     * Checks the class itself rather than an instance: returns null once PurchaseBridge.class is
     * in crashedObjects, otherwise a fixed tag string.
     */
    public static final String getTag() {
        if (CrashReporter.crashedObjects.contains(PurchaseBridge.class)) {
            return null;
        }
        return "vz4";
    }

    @Override
    public final void runAsync(EventType eventType, Runnable task) {
        // Wraps the task with its event type in a QueryTask and routes it through runOnThread, so
        // a connection is started first when needed.
        if (CrashReporter.crashedObjects.contains(this)) return;
        try {
            runOnThread(new QueryTask(this, eventType, task));
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
        }
    }

    // Runs the task at once when connected, otherwise connects first.
    public final void runOnThread(Runnable task) {
        if (CrashReporter.crashedObjects.contains(this)) return;
        try {
            // When not connected, the task does not run now. It travels with the connection
            // listener and runs later only if the connection result reports code 0.
            if (connected.get()) {
                task.run();
            } else {
                startConnection(task);
            }
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
        }
    }

    public final Object getEngine() {
        if (CrashReporter.crashedObjects.contains(this)) return null;
        try {
            return this.engine;
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return null;
        }
    }

    // Pulls the JSON out of a "jsonString='...'" section of the given text.
    public final String extractJson(String string) {
        if (CrashReporter.crashedObjects.contains(this)) return null;
        try {
            // The lazy group captures up to the first single quote after the marker. For example,
            // text containing jsonString='{"a":1}' gives {"a":1}.
            Pattern pattern = Pattern.compile("jsonString='(.*?)'");
            Matcher matcher = pattern.matcher(string);
            // The search starts at index 0, so only the first marked section in the string is
            // used.
            RegexMatch match = RegexSupport.findNext(matcher, 0, string);
            if (match != null) {
                // Group 1 holds the text between the quotes; a missing match gives null, so
                // callers skip the item.
                return (String) ListUtils.getOrNull(1, match.groupValues());
            }
            return null;
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return null;
        }
    }

    /**
     * Builds a details-query parameter object without sending it. Each productId in list becomes a
     * product entry typed with eventType.productType, and the entries go into one params object.
     * An empty list or a crashed instance gives null. A non-String element throws, and the error
     * is reported with null returned.
     */
    public final Object queryProductDetails(EventType eventType, ArrayList list) {
        Class builderClass = this.detailsParamsBuilderClass;
        Class productBuilder = this.productBuilderClass;
        boolean crashed = CrashReporter.crashedObjects.contains(this);
        try {
            if (crashed || list.isEmpty()) {
                return null;
            }
            ArrayList detailList = new ArrayList();
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object[] params = new Object[]{(String) iterator.next()};

                // Starts a fresh product builder, called with no receiver; the steps below chain
                // setId, setType and build on the object each step returns.
                Object idList = Reflection.invoke(this.productClass, this.productNewBuilder, null);
                Object configList = Reflection.invoke(productBuilder, this.productSetId, idList, params);
                Object resultList = Reflection.invoke(productBuilder, this.productSetType, configList, eventType.productType);
                Object resultItem = Reflection.invoke(productBuilder, this.productBuild, resultList);

                // A product whose build returns null is left out, so the params may hold fewer
                // entries than list has IDs.
                if (resultItem != null) {
                    detailList.add(resultItem);
                }
            }

            // The collected entries are set as the product list of a new details-params builder,
            // and the built params object is returned to the caller.
            Object queryList = Reflection.invoke(this.detailsParamsClass, this.detailsParamsNewBuilder, null);
            Object resultList = Reflection.invoke(builderClass, this.detailsParamsSetProductList, queryList, detailList);
            return Reflection.invoke(builderClass, this.detailsParamsBuild, resultList);
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return null;
        }
    }

    /**
     * Builds a purchases-query parameter object for whatever product type eventType carries, using
     * the newBuilder, setType and build steps; nothing is sent from here.
     */
    public final Object subscriptionDetails(EventType eventType) {
        Class queryRequest = this.purchasesParamsBuilderClass;
        if (CrashReporter.crashedObjects.contains(this)) return null;
        try {
            Object client = Reflection.invoke(this.purchasesParamsClass, this.purchasesParamsNewBuilder, null);
            Object request = Reflection.invoke(queryRequest, this.purchasesParamsSetType, client, eventType.productType);
            return Reflection.invoke(queryRequest, this.purchasesParamsBuild, request);
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return null;
        }
    }

    /**
     * Builds a history-query parameter object for protocolName.productType. It returns null when
     * the instance is crashed or when the params builder comes back null.
     */
    public final Object collectPendingPurchases(EventType protocolName) {
        Class builderClass = this.historyParamsBuilderClass;
        boolean crashed = CrashReporter.crashedObjects.contains(this);
        try {
            if (!crashed) {
                Object client = Reflection.invoke(this.historyParamsClass, this.historyParamsNewBuilder, null);
                if (client != null) {
                    Object request = Reflection.invoke(builderClass, this.historyParamsSetType, client, protocolName.productType);
                    return Reflection.invoke(builderClass, this.historyParamsBuild, request);
                }
            }
            return null;
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return null;
        }
    }

    /**
     * result[0] is treated as a billing result, and its response code is read reflectively. Only
     * code 0 marks the client connected and runs args[0] when it is a Runnable. Any other code
     * leaves the flag false and drops the pending task, so the next runOnThread call starts a new
     * connection.
     */
    public final void deliverToCallbacks(Object[] args, Object[] result) {
        if (CrashReporter.crashedObjects.contains(this) || result == null) return;
        try {
            // A null or empty result gives no code to check, so the pending task is not run.
            if (result.length == 0) return;

            Object resultMessage = result[0];
            Object codeValue = Reflection.invoke(this.billingResultClass, this.responseCodeMethod, resultMessage);

            if (Objects2.areEqual(codeValue, 0)) {
                connected.set(true);
                if (args.length != 0) {
                    Object runnable = args[0];
                    if (runnable instanceof Runnable) {
                        ((Runnable) runnable).run();
                    }
                }
            }
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
        }
    }

    /**
     * Handles a details-query result. args[0] is an optional Runnable and result[1] the list of
     * product details. Each item's toString text goes through extractJson, and the parsed object
     * is stored in detailsCache under its productId, replacing any earlier entry.
     */
    public final void combineMessages(Object[] args, Object[] result) {
        if (CrashReporter.crashedObjects.contains(this)) return;
        try {
            Object runnable = SetFactory.getOrNull(0, args);
            Object list = null;
            if (result != null) {
                list = SetFactory.getOrNull(1, result);
            }

            // The callback runs only when result[1] is a List, even an empty one; if result[1] is
            // missing or not a List, it never runs.
            if (list != null && list instanceof List) {
                for (Object item : (List) list) {
                    try {
                        Object details = Reflection.invoke(this.productDetailsClass, this.detailsToString, item);
                        if (!(details instanceof String)) {
                            details = null;
                        }
                        // An item whose text is not a String, holds no jsonString section or lacks
                        // productId is skipped, and errors inside one item are swallowed so the
                        // remaining items are still read.
                        if (details == null) continue;

                        String detailString = extractJson((String) details);
                        if (detailString == null) continue;

                        JSONObject jsonObject = new JSONObject(detailString);
                        if (jsonObject.has("productId")) {
                            String productId = jsonObject.getString("productId");
                            detailsCache.put(productId, jsonObject);
                        }
                    } catch (Exception e) {}
                }

                if (runnable != null && runnable instanceof Runnable) {
                    ((Runnable) runnable).run();
                }
            }
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
        }
    }

    /**
     * Handles a purchase-history result. args[0] must be an EventType and args[1] a Runnable, or
     * the method returns without running anything. Each record in result[1] is parsed, has a
     * missing orderId filled in from tokenMap, and is cached by productId. If every productId
     * already has cached details, the callback runs here; otherwise the missing IDs go to a
     * RunnableTask through runOnThread.
     */
    public final void cachePurchaseHistory(Object[] args, Object[] result) {
        if (CrashReporter.crashedObjects.contains(this)) return;
        ArrayList detail;
        EventType eventType;
        Runnable finishView;
        try {
            Object type = SetFactory.getOrNull(0, args);
            if (type == null || !(type instanceof EventType)) return;
            Object callback = SetFactory.getOrNull(1, args);
            if (!(callback instanceof Runnable)) return;
            Object list = null;
            if (result != null) {
                list = SetFactory.getOrNull(1, result);
            }
            if (list == null || !(list instanceof List)) return;

            detail = new ArrayList();
            for (Object purchaseObj : (List) list) {
                try {
                    Object purchaseString = Reflection.invoke(this.historyRecordClass, this.historyOriginalJson, purchaseObj);
                    if (!(purchaseString instanceof String)) {
                        purchaseString = null;
                    }
                    if (purchaseString == null) continue;

                    JSONObject purchaseDetails = new JSONObject((String) purchaseString);

                    // Purchase token extraction and orderId association
                    String orderId = (String) tokenMap.get(purchaseDetails.optString("purchaseToken"));
                    // An orderId already present in the record is kept, and the mapped value is
                    // used only to fill the gap.
                    if (orderId != null && !purchaseDetails.has("orderId")) {
                        purchaseDetails.put("orderId", orderId);
                    }

                    if (purchaseDetails.has("productId")) {
                        String productId = purchaseDetails.getString("productId");

                        // A productId found in two records without cached details is added twice
                        // to the list.
                        if (!detailsCache.containsKey(productId)) {
                            detail.add(productId);
                        }

                        // The enum constant is compared by identity; every type other than INAPP
                        // goes to subscriptionCache. A later record with the same productId
                        // replaces the earlier one.
                        if (type == EventType.INAPP) {
                            purchaseCache.put(productId, purchaseDetails);
                        } else {
                            subscriptionCache.put(productId, purchaseDetails);
                        }
                    }
                } catch (Exception e) {
                    // ignore parsing errors
                }
            }

            // No details are missing, so the callback runs at once and no further query is
            // scheduled.
            if (detail.isEmpty()) {
                ((Runnable) callback).run();
                return;
            }
            eventType = (EventType) type;
            finishView = (Runnable) callback;
            // Checked again before scheduling; if the instance is marked crashed by now, the
            // callback never runs.
            if (CrashReporter.crashedObjects.contains(this)) return;
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return;
        }

        try {
            // The task carries the callback, the event type and the missing IDs, and runs at once
            // or after a connection, as runOnThread decides.
            runOnThread(new RunnableTask(this, finishView, eventType, detail, 9));
        } catch (Throwable th) {
            try {
                CrashReporter.reportThrowable(this, th);
            } catch (Throwable th2) {
                CrashReporter.reportThrowable(this, th2);
            }
        }
    }

    /**
     * Reads the purchase list in result[1] and records purchaseToken to orderId in the static
     * tokenMap, which cachePurchaseHistory uses later. runnable runs after the loop whether or not
     * result[1] was a List. A null runnable throws, and the error is reported.
     */
    public final void mapOrderIds(Runnable runnable, Object[] result) {
        if (CrashReporter.crashedObjects.contains(this)) return;
        try {
            Object resultMessage = null;
            if (result != null) {
                resultMessage = SetFactory.getOrNull(1, result);
            }
            if (resultMessage instanceof List) {
                Iterator iterator = ((List) resultMessage).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    try {
                        Object purchaseJson = Reflection.invoke(this.purchaseClass, this.purchaseOriginalJson, item);
                        if (!(purchaseJson instanceof String)) {
                            purchaseJson = null;
                        }
                        if (purchaseJson == null) continue;

                        JSONObject purchaseDetails = new JSONObject((String) purchaseJson);
                        String purchaseToken = purchaseDetails.optString("purchaseToken");
                        String orderId = purchaseDetails.optString("orderId");

                        // Both values must be non-empty. For example, token "t1" with orderId "o1"
                        // is stored, while token "t1" with an empty orderId is skipped and leaves
                        // any earlier mapping for "t1" in place.
                        if (purchaseToken != null && purchaseToken.length() > 0) {
                            if (orderId != null && orderId.length() > 0) {
                                tokenMap.put(purchaseToken, orderId);
                            }
                        }
                    } catch (Exception e) {
                        // ignore parsing/processing errors
                    }
                }
            }
            runnable.run();
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
        }
    }

    /**
     * Works like cachePurchaseHistory but reads the purchase class's JSON and fills in no orderId.
     * There is no try block around each item, so one unparsable purchase stops the whole loop in
     * the outer catch, which reports the error and returns without running the callback or
     * scheduling a details query.
     */
    public final void cachePurchases(Object[] args, Object[] result) {
        if (CrashReporter.crashedObjects.contains(this)) return;
        ArrayList detailList;
        EventType eventType;
        Runnable finishView;
        try {
            Object type = SetFactory.getOrNull(0, args);
            if (type == null || !(type instanceof EventType)) return;
            Object callback = SetFactory.getOrNull(1, args);
            if (!(callback instanceof Runnable)) return;
            Object list = null;
            if (result != null) {
                list = SetFactory.getOrNull(1, result);
            }
            if (list == null || !(list instanceof List)) return;

            detailList = new ArrayList();
            for (Object purchase : (List) list) {
                Object body = Reflection.invoke(this.purchaseClass, this.purchaseOriginalJson, purchase);
                if (!(body instanceof String)) {
                    body = null;
                }
                if (body == null) continue;

                JSONObject purchaseDetails = new JSONObject((String) body);

                if (purchaseDetails.has("productId")) {
                    String productId = purchaseDetails.getString("productId");

                    if (!detailsCache.containsKey(productId)) {
                        detailList.add(productId);
                    }

                    if (type == EventType.INAPP) {
                        purchaseCache.put(productId, purchaseDetails);
                    } else {
                        subscriptionCache.put(productId, purchaseDetails);
                    }
                }
            }

            // Every productId already has cached details, so the callback runs now.
            if (detailList.isEmpty()) {
                ((Runnable) callback).run();
                return;
            }
            eventType = (EventType) type;
            finishView = (Runnable) callback;
            // Checked again before scheduling; a crashed instance returns here without running the
            // callback.
            if (CrashReporter.crashedObjects.contains(this)) return;
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return;
        }

        try {
            runOnThread(new RunnableTask(this, finishView, eventType, detailList, 9));
        } catch (Throwable th) {
            try {
                CrashReporter.reportThrowable(this, th);
            } catch (Throwable th2) {
                CrashReporter.reportThrowable(this, th2);
            }
        }
    }

    /**
     * Connects the billing client asynchronously. A dynamic proxy implements the client's
     * state-listener interface with a ListenerHandler that holds the pending task, and
     * startConnection is invoked on the engine with that proxy as its only argument.
     */
    public final void startConnection(Runnable task) {
        Class iface = this.stateListenerClass;
        if (CrashReporter.crashedObjects.contains(this)) return;
        try {
            // Connection listener proxy that carries the pending task
            Object listener = Proxy.newProxyInstance(
                    iface.getClassLoader(),
                    new Class[]{iface},
                    new ListenerHandler(this, new Object[]{task}, 1)
            );
            Object[] args = {listener};
            // getEngine returns null for a crashed instance, but the crash check at the top of
            // this method already returned in that case.
            Reflection.invoke(this.clientClass, this.startConnectionMethod, getEngine(), args);
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
        }
    }
}
