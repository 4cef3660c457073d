/*
 * Replaces the app's Play Billing client during tests with an in-process store that always
 * connects, offers one monthly subscription and turns each launched billing flow into a purchase.
 * A test sets server, may call newAccount, then calls install on the object holding the real
 * client. install digs the PurchasesUpdatedListener out of that client and hands it to the new
 * store. Purchases sit in a static list that every instance shares, so a store built after an app
 * restart still reports them, while acknowledged tokens are kept per instance. Each listener that
 * is called is called synchronously on the caller's thread before the method returns.
 */
package me.fentara.vpn.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import apiserver.ApiServer;

/**
 * Test only: a Play store where the user pays. It connects, sells auto_renewable_monthly at
 * 4.99 EUR a month, and a launched billing flow ends in a purchase whose token it also records on
 * the stand-in server as Play's side of that purchase (ApiServer.playPurchases). The app's own
 * code never sees this class: a paid test puts it in place of a BillingRepository's Play Billing
 * client with install(), handing it the purchases listener the app gave Play Billing.
 */
public final class PaidStoreBillingClient extends BillingClient {
    /**
     * Must be set before launchBillingFlow runs, since that method locks on it and writes each new
     * token into its playPurchases map.
     */
    public static ApiServer server;
    /**
     * The most recently constructed store, set by the constructor, so a test can reach the
     * instance that install created for it.
     */
    public static PaidStoreBillingClient last;

    /**
     * The app's listener found inside the replaced client; launchBillingFlow reports every new
     * purchase to it.
     */
    private final PurchasesUpdatedListener listener;
    /** The purchases of the store account, kept across app starts as Play keeps them. */
    private static final List<Purchase> purchases = new ArrayList<>();
    /**
     * Volatile because the flag may be read on a different thread from the one that set it; only
     * startConnection sets it and only endConnection clears it.
     */
    private volatile boolean ready;
    /**
     * Tokens passed to acknowledgePurchase in call order, duplicates included, guarded by locking
     * on this list itself.
     */
    public final List<String> acknowledged = new ArrayList<>();

    /** A new store account, with no purchases yet. */
    public static void newAccount() {
        // Locked because launchBillingFlow and queryPurchasesAsync also lock on this list while
        // using it.
        synchronized (purchases) {
            purchases.clear();
        }
    }

    /** Replaces the BillingClient that the object (a BillingRepository) holds with a paid store. */
    public static PaidStoreBillingClient install(Object owner) throws IllegalAccessException {
        // Only fields declared on the owner's own class are searched, not inherited ones, and the
        // first whose type is a BillingClient is the one replaced.
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (BillingClient.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                // The old client is read before it is overwritten because the app's listener can
                // only be reached through it.
                Object real = field.get(owner);
                // A fresh identity map per search keeps objects seen in one install from blocking
                // the next.
                PurchasesUpdatedListener listener = findListener(real, 0, new IdentityHashMap<>());
                PaidStoreBillingClient store = new PaidStoreBillingClient(listener);
                field.set(owner, store);
                return store;
            }
        }
        // Reached when the owner's class declares no BillingClient field at all.
        throw new IllegalStateException("no BillingClient in " + owner.getClass());
    }

    /** The PurchasesUpdatedListener inside Play Billing's client (fields walked a few levels). */
    private static PurchasesUpdatedListener findListener(Object object, int depth, IdentityHashMap<Object, Boolean> seen) throws IllegalAccessException {
        // Three stops: a null field, a depth past 4 (so depths 0 to 4 are examined), and an object
        // already visited by identity, which breaks reference cycles; put returns the earlier
        // value, so non-null means seen before.
        if (object == null || depth > 4 || seen.put(object, true) != null) return null;
        if (object instanceof PurchasesUpdatedListener) return (PurchasesUpdatedListener) object;
        // Only the billing library's own classes are opened up, so the walk does not wander
        // through unrelated objects the client refers to.
        if (!object.getClass().getName().startsWith("com.android.billingclient")) return null;
        // Superclass fields are included because a listener stored in a base class of the concrete
        // client would otherwise be missed.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields are not this client's own state and a primitive cannot hold a
                // listener, so both are skipped.
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) continue;
                field.setAccessible(true);
                // The first listener found in declaration order wins; a null from one branch just
                // moves the search on to the next field.
                PurchasesUpdatedListener found = findListener(field.get(object), depth + 1, seen);
                if (found != null) return found;
            }
        }
        return null;
    }

    private PaidStoreBillingClient(PurchasesUpdatedListener listener) {
        // Failing here means install found no listener, in which case purchases could never reach
        // the app.
        if (listener == null) throw new IllegalStateException("no purchases listener found");
        this.listener = listener;
        last = this;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * Builds the one product the store sells by passing JSON to ProductDetails' non-public String
     * constructor; priceAmountMicros 4990000 divided by 1,000,000 gives the 4.99 shown.
     */
    private static ProductDetails monthly() {
        String json = "{\"productId\":\"auto_renewable_monthly\",\"type\":\"subs\",\"title\":\"Monthly\","
                + "\"name\":\"Monthly\",\"description\":\"Monthly subscription\",\"skuDetailsToken\":\"sku-token\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"monthly\",\"offerIdToken\":\"offer-token\","
                + "\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"EUR\","
                + "\"formattedPrice\":\"€4.99\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}";
        try {
            // Reflection is needed because the constructor is not public; any failure, including
            // JSON the library rejects, surfaces as IllegalStateException.
            Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
            c.setAccessible(true);
            return c.newInstance(json);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }
    @Override public boolean isReady() { return ready; }
    @Override public void endConnection() { ready = false; }

    @Override
    public void startConnection(BillingClientStateListener l) {
        // The flag is set before the callback, so a listener that checks isReady from inside it
        // already sees a connected client.
        ready = true;
        l.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        // Whatever products the params ask for, the answer is the monthly subscription alone, with
        // an empty second list.
        l.onProductDetailsResponse(result(BillingResponseCode.OK),
                QueryProductDetailsResult.create(Collections.singletonList(monthly()), Collections.emptyList()));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        synchronized (purchases) {
            // The listener gets a copy, so it cannot change the shared list, and later purchases
            // do not alter what it received.
            l.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(purchases));
        }
    }

    /** The user pays: the purchase goes to Play's records (the server) and to the app's listener. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // A random token makes each purchase distinct, so repeated flows in one test give separate
        // records on both sides.
        String token = "play-" + UUID.randomUUID();
        Purchase purchase;
        try {
            // The purchase is built from JSON with acknowledged false, so the app receives an
            // unacknowledged purchase; the same token goes into this JSON and to the server.
            purchase = new Purchase("{\"orderId\":\"GPA.0000-0000\",\"packageName\":\"me.fentara.vpn\","
                    + "\"productId\":\"auto_renewable_monthly\",\"purchaseTime\":" + System.currentTimeMillis() + ","
                    + "\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"acknowledged\":false,"
                    + "\"autoRenewing\":true}", "signature");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The server learns the token before the app's listener hears of it, so any check the app
        // makes against the server while handling the update finds the token already there.
        synchronized (server) {
            server.playPurchases.put(token, "auto_renewable_monthly");
        }
        synchronized (purchases) {
            // Kept in the static list so a later queryPurchasesAsync, even on a new store after a
            // restart, returns it until newAccount clears it.
            purchases.add(purchase);
        }
        // Called on the thread that launched the flow, before this method returns its own OK.
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
        return result(BillingResponseCode.OK);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        synchronized (acknowledged) {
            // Only the token is recorded; the purchase in the shared list keeps its acknowledged
            // false flag.
            acknowledged.add(params.getPurchaseToken());
        }
        l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        // Consuming reports OK but leaves the purchase in the shared list.
        l.onConsumeResponse(result(BillingResponseCode.OK), params.getPurchaseToken());
    }

    /**
     * Feature checks and the dialog methods all answer FEATURE_NOT_SUPPORTED.
     */
    @Override public BillingResult isFeatureSupported(String feature) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    /**
     * These async extras never call their listeners, so code waiting on them gets no answer at
     * all.
     */
    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
    @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
}
