/*
 * Decides whether a consent purpose may proceed by looking up its decision in the PurposeConsents
 * returned by a replaceable provider.
 */
package com.appodeal.ads.privacy;

import com.appodeal.ads.adapters.iab.appodeal.native_ad.SharedMapProvider;
import com.appodeal.ads.networking.processors.ServiceFactory;

import kotlin.jvm.functions.Function0;

public final class ConsentGate {
    public static final ConsentGate instance = new ConsentGate();
    /**
     * Volatile, so a replaced provider is seen by all threads; it is invoked anew on each
     * isAllowed call.
     */
    public static volatile Function0 purposeMapProvider = new ServiceFactory(2);
    public static final SharedMapProvider gateCache = new SharedMapProvider(6);

    /**
     * A null purpose and a purpose absent from the map are both allowed; only a non-PASS decision
     * present in the map returns false.
     */
    public static boolean isAllowed(ConsentPurpose purpose) {
        if (purpose == null) return true;
        PurposeConsents consents = (PurposeConsents) purposeMapProvider.invoke();
        ConsentDecision decision = (ConsentDecision) consents.purposeConsents.get(purpose);
        if (decision == null) {
            decision = ConsentDecision.PASS;
        }
        return decision == ConsentDecision.PASS;
    }
}
