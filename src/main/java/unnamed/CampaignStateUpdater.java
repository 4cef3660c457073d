/*
 * Updates stored campaign records keyed by a request's key, in one of two modes fixed by which
 * constructor was used. The (store, request) constructor sets type 0, which refreshes an existing
 * campaign's update value from the store's dataSource. The (request, store) constructor sets type
 * 1, which validates a JSON payload and creates or replaces the campaign's data and version. Both
 * modes read the campaign with getCampaign, change it through a builder from toBuilder or
 * newBuilder, and write it back with putCampaign under the same key.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.CampaignStateOuterClass$Campaign;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class CampaignStateUpdater implements ScopedCallback {
    /**
     * Only 0 or 1 is ever set; any value other than 0 runs the JSON update branch.
     */
    public final int type;
    public final CampaignRequest request;
    public final CampaignStateStore store;

    public CampaignStateUpdater(CampaignRequest request, CampaignStateStore store) {
        this.type = 1;
        this.request = request;
        this.store = store;
    }

    public CampaignStateUpdater(CampaignStateStore store, CampaignRequest request) {
        this.type = 0;
        this.store = store;
        this.request = request;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.type) {
            case 0: {
                Object[] arguments = (Object[])object0;
                Continuation continuation = (Continuation)object1;
                com.google.protobuf.h key = this.request.key;
                CampaignStateStore campaignStateStore = this.store;
                // Throws NullPointerException if the request has no key, before the store is
                // touched.
                key.getClass();
                GeneratedMessageLite campaign = campaignStateStore.getCampaign(key);
                // With no stored campaign nothing is written, and the call still returns
                // Unit.INSTANCE.
                if(campaign != null) {
                    GeneratedMessageLite.Builder builder = campaign.toBuilder();
                    builder.getClass();
                    CampaignBuilder campaignBuilder = (CampaignBuilder)builder;
                    // Only the update value changes; every other field is carried over from the
                    // stored campaign through toBuilder.
                    campaignBuilder.setUpdateValue(campaignStateStore.dataSource.read());
                    GeneratedMessageLite updatedCampaign = campaignBuilder.build();
                    updatedCampaign.getClass();
                    campaignStateStore.putCampaign((CampaignStateOuterClass$Campaign)updatedCampaign, key);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] arguments = (Object[])object0;
                Continuation continuation = (Continuation)object1;
                // Only the first argument is examined; if it is not a JSONObject, null included,
                // the update is rejected.
                Object first = ArrayUtils.firstOrNull(arguments);
                JSONObject jSONObject = first instanceof JSONObject ? ((JSONObject)first) : null;
                if(jSONObject == null) {
                    ErrorReporter2.reportError("Update campaign state requires a JSONObject");
                    return null;
                }
                String data = jSONObject.optString("data");
                // optString yields an empty string for a missing key, so a missing, empty or blank
                // data value is rejected here.
                if(data == null || StringUtils.isBlank(data)) {
                    ErrorReporter2.reportError("Update campaign state requires a data string");
                    return null;
                }
                // optInt gives 0 for a missing or non-numeric value, so a version of 0 can never
                // be stored: {"data":"x"} without dataVersion fails at this check.
                int dataVersion = jSONObject.optInt("dataVersion");
                if(dataVersion == 0) {
                    ErrorReporter2.reportError("Update campaign state requires a dataVersion integer");
                    return null;
                }
                com.google.protobuf.h key = this.request.key;
                String name = this.request.name;
                CampaignStateStore campaignStateStore = this.store;
                com.google.protobuf.h dataBytes = ByteStringUtils.decode(data);
                // Each rejection reports an error and returns null rather than Unit.INSTANCE; here
                // the decoded bytes must be non-empty even though the string checks passed.
                if(dataBytes.isEmpty()) {
                    ErrorReporter2.reportError("Update campaign state requires a non-empty data byte string");
                    return null;
                }
                GeneratedMessageLite existingCampaign = campaignStateStore.getCampaign(key);
                CampaignStateOuterClass$Campaign campaign;
                // A new campaign gets data, version, name and key. An existing one keeps its
                // stored name and other fields, and only its data and version are replaced.
                if(existingCampaign == null) {
                    CampaignBuilder newBuilder = CampaignStateOuterClass$Campaign.newBuilder();
                    newBuilder.getClass();
                    newBuilder.setData(dataBytes);
                    newBuilder.setDataVersion(dataVersion);
                    // A null name throws NullPointerException here, before anything is stored.
                    name.getClass();
                    newBuilder.setName(name);
                    newBuilder.setKey(key);
                    GeneratedMessageLite builtCampaign = newBuilder.build();
                    builtCampaign.getClass();
                    campaign = (CampaignStateOuterClass$Campaign)builtCampaign;
                }
                else {
                    GeneratedMessageLite.Builder builder = existingCampaign.toBuilder();
                    builder.getClass();
                    CampaignBuilder campaignBuilder = (CampaignBuilder)builder;
                    campaignBuilder.setData(dataBytes);
                    campaignBuilder.setDataVersion(dataVersion);
                    GeneratedMessageLite builtCampaign = campaignBuilder.build();
                    builtCampaign.getClass();
                    campaign = (CampaignStateOuterClass$Campaign)builtCampaign;
                }
                campaignStateStore.putCampaign(campaign, key);
                return Unit.INSTANCE;
            }
        }
    }
}
