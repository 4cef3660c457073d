/*
 * Immutable value for one paywall event. It holds the paywall and its revision, the offering
 * context, the session, display mode, locale and dark-mode settings, an optional exit offer,
 * package and product ids, an optional error, and workflow, step and trace ids. The constructor
 * null-checks four of the sixteen fields and accepts null for the rest. equals, hashCode and
 * toString each cover all sixteen fields in the same order, so a new field must be added to all
 * three for equal objects to keep hashing alike. The annotation routes serialization through
 * PaywallEventDataSerializer.
 */
package unnamed;

import com.revenuecat.purchases.PresentedOfferingContext;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

@SerializableWith(with = PaywallEventDataSerializer.class)
public final class PaywallEventData {
    /**
     * Created once in the static initializer when the class loads.
     */
    @NotNull
    public static final PaywallEventDataCompanion Companion;
    public final String displayMode;
    public final String errorMessage;
    public final String exitOfferingIdentifier;
    public final String localeIdentifier;
    public final String packageIdentifier;
    public final String paywallIdentifier;
    public final String productIdentifier;
    public final PresentedOfferingContext presentedOfferingContext;
    public final UUID sessionIdentifier;
    public final String stepId;
    public final String traceId;
    public final String workflowId;
    public final Integer errorCode;
    public final boolean darkMode;
    public final ExitOfferType exitOfferType;
    public final int paywallRevision;

    static {
        Companion = new PaywallEventDataCompanion();
    }

    public PaywallEventData(final String paywallIdentifier, final PresentedOfferingContext presentedOfferingContext, final int paywallRevision, final UUID sessionIdentifier, final String displayMode, final String localeIdentifier, final boolean darkMode, final ExitOfferType exitOfferType, final String exitOfferingIdentifier, final String packageIdentifier, final String productIdentifier, final Integer errorCode, final String errorMessage, final String workflowId, final String stepId, final String traceId) {
        // getClass() throws NullPointerException if presentedOfferingContext, sessionIdentifier,
        // displayMode or localeIdentifier is null, before any field is set. hashCode later calls
        // hashCode() on presentedOfferingContext and sessionIdentifier without a null test and
        // relies on these checks.
        presentedOfferingContext.getClass();
        sessionIdentifier.getClass();
        displayMode.getClass();
        localeIdentifier.getClass();
        this.paywallIdentifier = paywallIdentifier;
        this.presentedOfferingContext = presentedOfferingContext;
        this.paywallRevision = paywallRevision;
        this.sessionIdentifier = sessionIdentifier;
        this.displayMode = displayMode;
        this.localeIdentifier = localeIdentifier;
        this.darkMode = darkMode;
        this.exitOfferType = exitOfferType;
        this.exitOfferingIdentifier = exitOfferingIdentifier;
        this.packageIdentifier = packageIdentifier;
        this.productIdentifier = productIdentifier;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.workflowId = workflowId;
        this.stepId = stepId;
        this.traceId = traceId;
    }

    /**
     * Identity short-circuits first, and any other type, including null, is unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaywallEventData)) {
            return false;
        }
        final PaywallEventData paywallEventData = (PaywallEventData)o;
        // The two primitives, paywallRevision and darkMode, and exitOfferType are compared with
        // ==. Every other field goes through Objects2.areEqual, and the chain stops at the first
        // mismatch.
        return Objects2.areEqual(this.paywallIdentifier, paywallEventData.paywallIdentifier) && Objects2.areEqual(this.presentedOfferingContext, paywallEventData.presentedOfferingContext) && this.paywallRevision == paywallEventData.paywallRevision && Objects2.areEqual(this.sessionIdentifier, paywallEventData.sessionIdentifier) && Objects2.areEqual(this.displayMode, paywallEventData.displayMode) && Objects2.areEqual(this.localeIdentifier, paywallEventData.localeIdentifier) && this.darkMode == paywallEventData.darkMode && this.exitOfferType == paywallEventData.exitOfferType && Objects2.areEqual(this.exitOfferingIdentifier, paywallEventData.exitOfferingIdentifier) && Objects2.areEqual(this.packageIdentifier, paywallEventData.packageIdentifier) && Objects2.areEqual(this.productIdentifier, paywallEventData.productIdentifier) && Objects2.areEqual(this.errorCode, paywallEventData.errorCode) && Objects2.areEqual(this.errorMessage, paywallEventData.errorMessage) && Objects2.areEqual(this.workflowId, paywallEventData.workflowId) && Objects2.areEqual(this.stepId, paywallEventData.stepId) && Objects2.areEqual(this.traceId, paywallEventData.traceId);
    }

    @Override
    public final int hashCode() {
        // n is always 0 and is only read as the null fallback for traceId on the last line.
        int n = 0;
        final String paywallIdentifier = this.paywallIdentifier;
        // Each step adds the next field's hash, or 0 for a nullable field that is null, and
        // multiplies by 31. The last field is added without the multiply. For example, with
        // paywallIdentifier null, n1 is 0 and n2 is presentedOfferingContext.hashCode() times 31.
        final int n1 = (paywallIdentifier == null ? 0 : paywallIdentifier.hashCode()) * 31;
        final int n2 = (this.presentedOfferingContext.hashCode() + n1) * 31;
        // paywallRevision is folded in by MiscUtils2.hashCombine with the running value and the 31
        // multiplier, keeping the same field order as equals.
        final int n3 = MiscUtils2.hashCombine(this.paywallRevision, n2, 31);
        // The sessionIdentifier hash is added and multiplied by 31. HashCombiner then folds in
        // displayMode, localeIdentifier and darkMode in that order, each with the 31 multiplier.
        final int n4 = HashCombiner.combineBoolean(HashCombiner.combineString(HashCombiner.combineString((this.sessionIdentifier.hashCode() + n3) * 31, 31, this.displayMode), 31, this.localeIdentifier), 31, this.darkMode);
        final ExitOfferType exitOfferType = this.exitOfferType;
        final int n5 = (n4 + (exitOfferType == null ? 0 : exitOfferType.hashCode())) * 31;
        final String exitOfferingIdentifier = this.exitOfferingIdentifier;
        final int n6 = (n5 + (exitOfferingIdentifier == null ? 0 : exitOfferingIdentifier.hashCode())) * 31;
        final String packageIdentifier = this.packageIdentifier;
        final int n7 = (n6 + (packageIdentifier == null ? 0 : packageIdentifier.hashCode())) * 31;
        final String productIdentifier = this.productIdentifier;
        final int n8 = (n7 + (productIdentifier == null ? 0 : productIdentifier.hashCode())) * 31;
        final Integer errorCode = this.errorCode;
        final int n9 = (n8 + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        final String errorMessage = this.errorMessage;
        final int n10 = (n9 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        final String workflowId = this.workflowId;
        final int n11 = (n10 + (workflowId == null ? 0 : workflowId.hashCode())) * 31;
        final String stepId = this.stepId;
        final int n12 = (n11 + (stepId == null ? 0 : stepId.hashCode())) * 31;
        final String traceId = this.traceId;
        // traceId is the last field, so its hash is added without a final multiply by 31.
        return n12 + (traceId != null ? traceId.hashCode() : n);
    }

    /**
     * Prints every field in the same order as equals. Null fields appear as the text null because
     * StringBuilder.append does that for a null Object or String.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Data(paywallIdentifier=");
        sb.append(this.paywallIdentifier);
        sb.append(", presentedOfferingContext=");
        sb.append(this.presentedOfferingContext);
        sb.append(", paywallRevision=");
        sb.append(this.paywallRevision);
        sb.append(", sessionIdentifier=");
        sb.append(this.sessionIdentifier);
        sb.append(", displayMode=");
        sb.append(this.displayMode);
        sb.append(", localeIdentifier=");
        sb.append(this.localeIdentifier);
        sb.append(", darkMode=");
        sb.append(this.darkMode);
        sb.append(", exitOfferType=");
        sb.append(this.exitOfferType);
        sb.append(", exitOfferingIdentifier=");
        sb.append(this.exitOfferingIdentifier);
        sb.append(", packageIdentifier=");
        sb.append(this.packageIdentifier);
        sb.append(", productIdentifier=");
        sb.append(this.productIdentifier);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", workflowId=");
        sb.append(this.workflowId);
        sb.append(", stepId=");
        sb.append(this.stepId);
        sb.append(", traceId=");
        // The builder, the last field and the closing parenthesis go to TextHelpers.finishWith,
        // whose result is the returned string.
        return TextHelpers.finishWith(sb, this.traceId, ')');
    }
}
