/*
 * Fills the nested Payload message of a universal request, with one sub-request field per setter,
 * through the protobuf-lite builder base class. Every setter first calls copyOnWrite and then
 * writes into the builder's instance, cast to Payload. The one getter reads that instance without
 * copying it. Calls may come in any order. A later call to the same setter replaces the value the
 * earlier call stored.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setInitializationRequest3(InitializationRequestOuterClass.InitializationRequest initializationRequest) {
        // copyOnWrite must run before the write because it gives the builder a mutable instance of
        // its own, so a Payload already built from this builder is not altered by the change
        // below.
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setInitializationRequest(initializationRequest);
    }

    public final void setAdRequest2(AdRequestOuterClass.AdRequest adRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setAdRequest(adRequest);
    }

    public final void setOperativeEvent2(OperativeEventRequestOuterClass.OperativeEventRequest operativeEventRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setOperativeEvent(operativeEventRequest);
    }

    /**
     * Nothing is written here, so there is no copyOnWrite. The result is whatever
     * setDiagnosticEventRequest2 last stored, or the field's default if it was never set.
     */
    public final DiagnosticEventRequestOuterClass.DiagnosticEventRequest getDiagnosticEventRequest2() {
        return ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).getDiagnosticEventRequest();
    }

    public final void setDiagnosticEventRequest2(DiagnosticEventRequestOuterClass.DiagnosticEventRequest diagnosticEventRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setDiagnosticEventRequest(diagnosticEventRequest);
    }

    public final void setAdPlayerConfigRequest2(AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest adPlayerConfigRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setAdPlayerConfigRequest(adPlayerConfigRequest);
    }

    public final void setPrivacyUpdateRequest2(PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest privacyUpdateRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setPrivacyUpdateRequest(privacyUpdateRequest);
    }

    public final void setAdDataRefreshRequest2(AdDataRefreshRequestOuterClass.AdDataRefreshRequest adDataRefreshRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setAdDataRefreshRequest(adDataRefreshRequest);
    }

    public final void setInitializationCompletedEventRequest2(InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest initializationCompletedEventRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setInitializationCompletedEventRequest(initializationCompletedEventRequest);
    }

    public final void setTransactionEventRequest2(TransactionEventRequestOuterClass.TransactionEventRequest transactionEventRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setTransactionEventRequest(transactionEventRequest);
    }

    public final void setAdRevenueEventRequest2(AdRevenueEventRequestOuterClass.AdRevenueEventRequest adRevenueEventRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setAdRevenueEventRequest(adRevenueEventRequest);
    }

    public final void setLifecycleEventRequest2(LifecycleEventRequestOuterClass.LifecycleEventRequest lifecycleEventRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setLifecycleEventRequest(lifecycleEventRequest);
    }

    public final void setAdViewerRequest2(AdViewerRequestOuterClass.AdViewerRequest adViewerRequest) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.Payload) this.instance).setAdViewerRequest(adViewerRequest);
    }

    /**
     * The given message becomes the base builder's starting point, and every setter above casts it
     * to Payload, so it must be one.
     */
    public PayloadBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
