/*
 * Bundles unrelated behaviours behind one class. Each shared instance carries an int kind, which
 * only createExecutor and toString branch on; the other methods act the same for every instance.
 * The WebView boundary accessors throw. drawDrawable renders a drawable through a remembered
 * DrawLambda, and getUsableRect measures the display area. buildCustomerInfo picks an origin and
 * calls parseCustomerInfo, which builds per-product date maps with datesByProduct and rethrows any
 * failure through sneakyThrow. toStoreProduct turns ProductDetails into a StoreProduct, formatting
 * a fixed price or building subscription pricing phases.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Display;
import android.webkit.WebView;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiHelper implements Cancelable, WebViewFactory, Lifecycle, Insetter, ProviderFactory, Measurable, Initializer, Provider4 {
    // Selects which behaviour this shared instance provides.
    public final int kind;
    public static final MultiHelper KIND_1 = new MultiHelper(1);
    public static final MultiHelper KIND_2 = new MultiHelper(2);
    public static final MultiHelper KIND_4 = new MultiHelper(4);
    public static final ValueHolder VALUE_HOLDER_13 = new ValueHolder(13);
    public static final ValueHolder VALUE_HOLDER_14 = new ValueHolder(14);
    public static final ValueHolder VALUE_HOLDER_15 = new ValueHolder(15);
    public static final ValueHolder VALUE_HOLDER_16 = new ValueHolder(16);
    public static final ValueHolderTwo VALUE_HOLDER_TWO_8 = new ValueHolderTwo(8);
    public static final MultiHelper KIND_5 = new MultiHelper(5);
    public static final MultiHelper KIND_7 = new MultiHelper(7);
    public static final MultiHelper KIND_8 = new MultiHelper(8);
    public static final MultiHelper KIND_9 = new MultiHelper(9);
    public static final MultiHelper KIND_10 = new MultiHelper(10);
    public static final InputValue UNSPECIFIED_INPUT;
    public static final String[] EMPTY_STRINGS;
    public static final MultiHelper KIND_13;
    public static final MultiHelper KIND_14;
    public static final MultiHelper KIND_15;
    /**
     * Kind 16: its toString is "ReferentialEqualityPolicy", and isSameReference compares by
     * identity for every instance.
     */
    public static final MultiHelper REFERENTIAL_EQUALITY_POLICY;
    public static final MultiHelper KIND_17;
    public static final MultiHelper KIND_19;
    public static final MultiHelper KIND_20;
    public static final Helper HELPER;
    /**
     * Kind 22, whose toString is "NoDeclaredBrand".
     */
    public static final MultiHelper NO_DECLARED_BRAND;
    public static final MultiHelper KIND_23;
    public static final MultiHelper KIND_24;
    public static final MultiHelper KIND_25;
    public static final MultiHelper KIND_26;
    public static final MultiHelper KIND_27;
    public static final MultiHelper KIND_28;
    public static final MultiHelper KIND_29;

    public MultiHelper(int i) {
        this.kind = i;
    }

    /**
     * Holds nothing to release, so cancelling has no effect.
     */
    @Override
    public void cancel() {
    }

    /**
     * Like getProfileStore and getStatics, this never returns a boundary object.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Returns the same zero-length array on every call, for every instance.
     */
    @Override
    public String[] getEmptyStrings() {
        return EMPTY_STRINGS;
    }

    /**
     * Identity only: two distinct but equal strings give false.
     */
    @Override
    public boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    public void drawDrawable(Drawable drawable, Composer composer, int changeFlags) {
        // Each startGroup is paired with the endGroup below on both the execute and skip paths.
        composer.startGroup(257732500);
        // Bit value 4 marks a changed drawable, 2 an unchanged one, ORed with the caller's flags.
        // With changeFlags 0, an unchanged drawable gives i = 2, so (i & 3) != 2 is false. A
        // changed one gives i = 4, and 4 & 3 = 0, so it is true.
        int i = (composer.changed(drawable) ? 4 : 2) | changeFlags;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Chain chain = Layouts.combine(Fill.BASE, Padding.FULL);
            boolean changed = composer.changed(drawable);
            Object remembered = composer.rememberedValue();
            // The DrawLambda is rebuilt only when the drawable changed or nothing is remembered
            // yet. Otherwise the stored lambda is reused.
            if (changed || remembered == EmptyHolder.EMPTY) {
                remembered = new DrawLambda(26, drawable);
                composer.updateRememberedValue(remembered);
            }
            Renderer.render(Chains.attach(chain, (ActionCallback) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endGroup();
        // endGroup may return null; when it does not, the scope gets a RedrawCallback holding this
        // instance, the drawable and the same flags.
        if (update != null) {
            update.onUpdate = new RedrawCallback(this, drawable, changeFlags, 29);
        }
    }

    @Override
    public void initialize() {
    }

    @Override
    public long measureTextSize(TextContext textContext, int i) {
        // Needs content to be a Wrapper, or the cast throws ClassCastException.
        String str = ((Wrapper) textContext.content).value.source.text;
        // The range start and end around offset i are packed into one long by packRange.
        return PriceFactory.packRange(TextIO.rangeStart(str, i), TextIO.rangeEnd(str, i));
    }

    @Override
    public Object createExecutor(Container container) {
        switch (this.kind) {
            case 9: {
                // Kind 9 asks the container for the Executor qualified by ExecutorServiceTwo.
                Object service = container.get(new Dependency(ExecutorServiceTwo.class, Executor.class));
                Executor executor = (Executor) service;
                return new ExecutorWrapper(executor);
            }
            default: {
                // Every other kind uses the ExecutorService2 qualifier. Both paths wrap the
                // executor in ExecutorWrapper.
                Object service2 = container.get(new Dependency(ExecutorService2.class, Executor.class));
                Executor executor2 = (Executor) service2;
                return new ExecutorWrapper(executor2);
            }
        }
    }

    @Override
    public Rect getUsableRect(final Activity activity) {
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        // In multi-window mode the display rect is returned unchanged.
        if (activity.isInMultiWindowMode()) {
            return rect;
        }
        // Outside multi-window mode, extend the rect over the navigation bar when it fills the gap to the real size.
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Resources resources = activity.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so the navigation bar then adds
        // nothing.
        int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
        int i = rect.bottom + dimensionPixelSize;
        // The bottom is tried first. With bottom 1920, a 144-pixel bar and a real height of 2064,
        // the sum matches and bottom becomes 2064.
        if (i == point.y) {
            rect.bottom = i;
            return rect;
        }
        int i2 = rect.right + dimensionPixelSize;
        // The right edge is extended only when the bottom did not match; if neither sum equals the
        // real size, the rect is returned as measured.
        if (i2 != point.x) {
            return rect;
        }
        rect.right = i2;
        return rect;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "ReferentialEqualityPolicy";
            case 22:
                return "NoDeclaredBrand";
            default:
                return super.toString();
        }
    }

    static {
        // All four components are NaN, and NaN never compares equal, even to itself, so detecting
        // this value needs Float.isNaN rather than ==.
        UNSPECIFIED_INPUT = new InputValue(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        EMPTY_STRINGS = new String[0];
        KIND_13 = new MultiHelper(13);
        KIND_14 = new MultiHelper(14);
        KIND_15 = new MultiHelper(15);
        REFERENTIAL_EQUALITY_POLICY = new MultiHelper(16);
        KIND_17 = new MultiHelper(17);
        KIND_19 = new MultiHelper(19);
        KIND_20 = new MultiHelper(20);
        HELPER = new Helper();
        NO_DECLARED_BRAND = new MultiHelper(22);
        KIND_23 = new MultiHelper(23);
        KIND_24 = new MultiHelper(24);
        KIND_25 = new MultiHelper(25);
        KIND_26 = new MultiHelper(26);
        KIND_27 = new MultiHelper(27);
        KIND_28 = new MultiHelper(28);
        KIND_29 = new MultiHelper(29);
    }

    /**
     * Keys the map by product id, or "id:plan" when product_plan_identifier is non-empty; for
     * example "pro" with plan "monthly" becomes "pro:monthly". The value is the date that
     * JsonReader2.getDate reads under dateKey. Any entry that is not a JSON object makes
     * getJSONObject throw JSONException.
     */
    public static HashMap datesByProduct(String dateKey, JSONObject productsJson) throws JSONException {
        HashMap hashMap = new HashMap();
        Iterator<String> keys = productsJson.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            String planId = productsJson.getJSONObject(next).optString("product_plan_identifier");
            // optString yields "" for a missing plan id, and this check turns that into no suffix.
            if (planId.length() <= 0) {
                planId = null;
            }
            JSONObject productJson = productsJson.getJSONObject(next);
            if (planId != null) {
                next = next + ":" + planId;
            }
            hashMap.put(next, JsonReader2.getDate(dateKey, productJson));
        }
        return hashMap;
    }

    public static Chain withHandler(Chain chain, final Callback callback) {
        // Wraps the callback in a Handler2 and appends it with then.
        return chain.then(new Handler2(callback));
    }

    public static CustomerInfo buildCustomerInfo(final CustomerInfoSource data) {
        // The load-shedder flag picks the origin. The result is never marked as cached and carries
        // no extra keys.
        OriginalSource origin = data.isLoadShedder ? OriginalSource.LOAD_SHEDDER : OriginalSource.MAIN;
        return parseCustomerInfo(data.getJson(), data.requestDate, data.verification.getResult(), origin, false, EmptySet.INSTANCE);
    }

    public static CustomerInfo parseCustomerInfo(JSONObject body, Date requestDate, VerificationState verification, OriginalSource origin, boolean fromCache, Set extraKeys) {
        try {
            JSONObject subscriber = body.getJSONObject("subscriber");
            JSONObject nonSubscriptions = subscriber.getJSONObject("non_subscriptions");
            // Keeps only the last purchase of each non-subscription product.
            JSONObject latestNonSubscriptions = new JSONObject();
            Iterator<String> nonSubscriptionKeys = nonSubscriptions.keys();
            while (nonSubscriptionKeys.hasNext()) {
                String productId = nonSubscriptionKeys.next();
                JSONArray purchases = nonSubscriptions.getJSONArray(productId);
                int length = purchases.length();
                // Empty purchase arrays are skipped, so that product is absent here. For [p1, p2,
                // p3] the length is 3, and index 2 keeps p3.
                if (length > 0) {
                    length--;
                    latestNonSubscriptions.put(productId, purchases.getJSONObject(length));
                }
            }
            JSONObject subscriptions = subscriber.getJSONObject("subscriptions");
            // Expiration dates come only from subscriptions, as non-subscription purchases do not
            // expire.
            HashMap expirationDates = datesByProduct("expires_date", subscriptions);
            // Purchase dates combine both sources, with non-subscriptions contributing only their
            // latest purchase.
            LinkedHashMap purchaseDates = CustomerInfoParsing.merge(datesByProduct("purchase_date", subscriptions), datesByProduct("purchase_date", latestNonSubscriptions));
            // optJSONObject returns null when the key is missing, which leads to an empty
            // EntitlementInfos.
            JSONObject entitlements = subscriber.optJSONObject("entitlements");
            Date effectiveRequestDate;
            // A caller-supplied request date wins. Otherwise the body must contain request_date,
            // or getString throws.
            if (requestDate == null) {
                effectiveRequestDate = DateParser.parse(body.getString("request_date"));
            } else {
                effectiveRequestDate = requestDate;
            }
            Date firstSeen = DateParser.parse(subscriber.getString("first_seen"));
            EntitlementInfos entitlementInfos;
            if (entitlements != null) {
                Map<String, EntitlementInfo> infoMap = new LinkedHashMap<>();
                Iterator<String> entitlementKeys = entitlements.keys();
                while (entitlementKeys.hasNext()) {
                    String entitlementId = entitlementKeys.next();
                    JSONObject entitlement = entitlements.getJSONObject(entitlementId);
                    String productId = entitlement.optString("product_identifier");
                    if (productId.length() <= 0) {
                        productId = null;
                    }
                    // Entitlements with no product_identifier, or whose product is in neither map,
                    // are dropped. Subscriptions are checked first, so a product id present in
                    // both uses its subscription entry.
                    if (productId != null) {
                        if (subscriptions.has(productId)) {
                            JSONObject product = subscriptions.getJSONObject(productId);
                            infoMap.put(entitlementId, CustomerInfoParsing.buildEntitlementInfo(entitlement, entitlementId, product, effectiveRequestDate, verification));
                            continue;
                        }
                        if (latestNonSubscriptions.has(productId)) {
                            JSONObject product = latestNonSubscriptions.getJSONObject(productId);
                            infoMap.put(entitlementId, CustomerInfoParsing.buildEntitlementInfo(entitlement, entitlementId, product, effectiveRequestDate, verification));
                        }
                    }
                }
                entitlementInfos = new EntitlementInfos(infoMap, verification);
            } else {
                entitlementInfos = new EntitlementInfos(Collections.emptyMap(), verification);
            }
            String managementUrl = JsonReader2.optNullableString("management_url", subscriber);
            String originalPurchaseDateText = JsonReader2.optNullableString("original_purchase_date", subscriber);
            Date originalPurchaseDate = originalPurchaseDateText != null ? DateParser.parse(originalPurchaseDateText) : null;
            // Bodies without schema_version are treated as version 3.
            int schemaVersion = body.optInt("schema_version", 3);
            // optString gives "" when original_app_user_id is missing.
            String originalAppUserId = subscriber.optString("original_app_user_id");
            Uri managementUri = managementUrl != null ? Uri.parse(managementUrl) : null;
            return new CustomerInfo(entitlementInfos, expirationDates, purchaseDates, effectiveRequestDate, schemaVersion, firstSeen, originalAppUserId, managementUri, originalPurchaseDate, body, origin, fromCache, extraKeys);
        } catch (Throwable thrown) {
            // Any failure, including JSONException, escapes as itself; the throw lets the method
            // end without a return, as sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public static StoreProduct toStoreProduct(ProductDetails productDetails) throws PurchasesException {
        Locale locale = Locale.getDefault();
        String defaultOptionId = productDetails.defaultPurchaseOptionId;
        Map options = productDetails.purchaseOptions;
        // The default purchase option id is used when set, otherwise the first key of the options
        // map.
        PurchaseOption option = (PurchaseOption) options.get(defaultOptionId == null ? (String) Iterables.first((Iterable) options.keySet()) : defaultOptionId);
        // A missing default id, or one not in the map, ends here with
        // ProductNotAvailableForPurchaseError.
        if (option == null) {
            String message = "No purchase option found for product " + productDetails.id;
            PurchasesError error = new PurchasesError(ErrorCode.ProductNotAvailableForPurchaseError, message);
            throw new PurchasesException(error, null);
        }
        PriceAmount fixedPrice = option.price;
        Period period;
        PricingPhase freeTrialPhase;
        PricingPhase introPhase;
        Price price;
        // A fixed price means a one-time product, so period and both pricing phases stay null.
        if (fixedPrice != null) {
            long amountMicros = fixedPrice.amountMicros;
            String currencyCode = fixedPrice.currencyCode;
            // Currency.getInstance throws IllegalArgumentException for an unknown code.
            Currency currency = Currency.getInstance(currencyCode);
            int defaultFractionDigits = currency.getDefaultFractionDigits();
            // Currencies with no defined minor unit report -1, which is clamped so setScale and
            // the formatter get a valid digit count.
            if (defaultFractionDigits < 0) {
                defaultFractionDigits = 0;
            }
            // Micros are scaled to units and rounded down. With USD's 2 digits, 1,234,567 becomes
            // 1.23; with 0 digits, 1,500,000 becomes 1.
            double doubleValue = BigDecimal.valueOf(amountMicros / 1E06).setScale(defaultFractionDigits, RoundingMode.FLOOR).doubleValue();
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
            currencyInstance.setCurrency(currency);
            currencyInstance.setMaximumFractionDigits(defaultFractionDigits);
            currencyInstance.setMinimumFractionDigits(defaultFractionDigits);
            String format = currencyInstance.format(doubleValue);
            price = new Price(format, amountMicros, currencyCode);
            period = null;
            freeTrialPhase = null;
            introPhase = null;
        } else {
            PhaseSpec basePlan = option.basePlan;
            // Subscription options must carry a base plan with a price.
            if ((basePlan != null ? basePlan.price : null) == null) {
                PurchasesError error = new PurchasesError(ErrorCode.ProductNotAvailableForPurchaseError, "Base price is required for test subscription products");
                throw new PurchasesException(error, null);
            }
            PriceAmount basePrice = basePlan.price;
            price = PriceFactory.createPrice(basePrice.amountMicros, basePrice.currencyCode, locale);
            String basePeriod = basePlan.period;
            if (basePeriod != null) {
                period = PeriodFactory.parse(basePeriod);
            } else {
                period = null;
            }
            PhaseSpec freeTrial = option.freeTrial;
            // A trial needs only a period. Its price is zero in the base plan's currency, not the
            // trial's own.
            if ((freeTrial != null ? freeTrial.period : null) != null) {
                Period trialPeriod = PeriodFactory.parse(freeTrial.period);
                Price trialPrice = PriceFactory.createPrice(0L, basePlan.price.currencyCode, locale);
                freeTrialPhase = new PricingPhase(trialPeriod, PhaseType.FINITE_RECURRING, freeTrial.cycleCount, trialPrice);
            } else {
                freeTrialPhase = null;
            }
            PhaseSpec intro = option.introPrice;
            String introPeriod;
            // An intro phase is built only when both its price and its period are present.
            if ((intro != null ? intro.price : null) != null && (introPeriod = intro.period) != null) {
                PriceAmount introAmount = intro.price;
                Period introPhasePeriod = PeriodFactory.parse(introPeriod);
                Price introPrice = PriceFactory.createPrice(introAmount.amountMicros, introAmount.currencyCode, locale);
                introPhase = new PricingPhase(introPhasePeriod, PhaseType.FINITE_RECURRING, intro.cycleCount, introPrice);
            } else {
                introPhase = null;
            }
        }
        String id = productDetails.id;
        String title = productDetails.title;
        String description = productDetails.description;
        // A null description becomes "", while a null title is passed through as is.
        String safeDescription = description == null ? "" : description;
        // The title fills both the second and third arguments; the last is null.
        return new StoreProduct(id, title, title, safeDescription, price, period, freeTrialPhase, introPhase, null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
