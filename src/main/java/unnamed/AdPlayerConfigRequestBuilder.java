/*
 * Wraps a protobuf-lite AdPlayerConfigRequest builder. Every setter first calls copyOnWrite(), so
 * the builder's instance is copied before it is changed, and then passes the value to the
 * message's own setter. Getters read the current instance without copying. Extras are a map field
 * that is exposed read-only and filled in bulk.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;
import quasavel.v1.MediationInfoOuterClass$MediationInfo;

import java.util.Collections;
import java.util.Map;

public final class AdPlayerConfigRequestBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
    public AdPlayerConfigRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAdFormat2(AdFormat value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setAdFormat(value);
    }

    public final void setConfigurationToken2(ByteString value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setConfigurationToken(value);
    }

    /**
     * The unmodifiable view makes every change go through putAllExtras and its copyOnWrite step
     * instead of through the returned map.
     */
    public final Map getExtras2() {
        return Collections.unmodifiableMap(((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).getExtrasMap());
    }

    /**
     * Per Map.putAll, entries whose keys already exist are replaced. An empty map leaves the
     * extras unchanged apart from the copy.
     */
    public final void putAllExtras(Map value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).getMutableExtrasMap().putAll(value);
    }

    public final void setImpressionOpportunityId2(ByteString value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setImpressionOpportunityId(value);
    }

    /**
     * Reads without copyOnWrite because nothing is changed.
     */
    public final String getMediationAdUnitId2() {
        return ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).getMediationAdUnitId();
    }

    public final void setMediationAdUnitId2(String value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setMediationAdUnitId(value);
    }

    public final void setMediationInfo2(MediationInfoOuterClass$MediationInfo value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setMediationInfo(value);
    }

    public final void setPlacementId2(String value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setPlacementId(value);
    }
}
