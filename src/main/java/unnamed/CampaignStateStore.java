/*
 * Tracks protobuf campaigns keyed by the UTF-8 string of their opportunity id. The map is
 * immutable and lives in a compare-and-set state cell. Writers build a new map from the current
 * one and retry until the swap succeeds. markCampaignShown stamps a show time taken from the data
 * source. getCampaignState sorts a single snapshot into shown and not-shown lists, based on
 * whether a show timestamp is present.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.CampaignStateOuterClass$Campaign;
import quasavel.v1.CampaignStateOuterClass$CampaignState;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

public final class CampaignStateStore {

    public final NetworkClient dataSource;

    public final MutableCounter campaigns;

    public CampaignStateStore(NetworkClient dataSource) {
        // getClass() works as a null check, so a null data source throws NullPointerException
        // here.
        dataSource.getClass();
        this.dataSource = dataSource;
        // The store starts out empty, so lookups return null until putCampaign adds entries.
        this.campaigns = MutableStateFactory.create(EmptyMap.INSTANCE);
    }

    public final CampaignStateOuterClass$Campaign getCampaign(ByteString opportunityId) {
        opportunityId.getClass();
        // Gives null when no campaign was stored under this id's UTF-8 string.
        return (CampaignStateOuterClass$Campaign) ((Map) campaigns.getValue()).get(opportunityId.toStringUtf8());
    }

    public final CampaignStateOuterClass$CampaignState getCampaignState() {
        // The state is read only once, so the split below works on a single consistent map even
        // while writers swap in new ones.
        Iterable allCampaigns = (Iterable) ((Map) campaigns.getValue()).values();
        ArrayList shownCampaigns = new ArrayList<>();
        ArrayList notShownCampaigns = new ArrayList<>();
        // Example: three campaigns, of which one has a show timestamp, give one shown entry and
        // two not-shown entries.
        for (Object element : allCampaigns) {
            if (((CampaignStateOuterClass$Campaign) element).hasShowTimestamp()) {
                shownCampaigns.add(element);
            } else {
                notShownCampaigns.add(element);
            }
        }
        Builder builder = CampaignStateOuterClass$CampaignState.newBuilder();
        builder.getClass();
        new NonNullWrapper(Objects.requireNonNull(builder.getShownCampaigns()));
        builder.addAllShownCampaigns(shownCampaigns);
        new NonNullWrapper(Objects.requireNonNull(builder.getNotShownCampaigns()));
        builder.addAllNotShownCampaigns(notShownCampaigns);
        GeneratedMessageLite result = builder.build();
        result.getClass();
        return (CampaignStateOuterClass$CampaignState) result;
    }

    public final void putCampaign(CampaignStateOuterClass$Campaign campaign, ByteString opportunityId) {
        opportunityId.getClass();
        Object expect;
        Object update;
        MutableCounter state;
        // Each pass rebuilds the map from a fresh read and tries to swap it in. If another writer
        // got there first, the loop repeats. An existing entry under the same id is replaced, not
        // duplicated.
        do {
            state = campaigns;
            expect = state.getValue();
            Map prevValue = (Map) expect;
            update = MapUtils.plus(prevValue, new Pair(opportunityId.toStringUtf8(), campaign));
        } while (!state.compareAndSet(expect, update));
    }

    public final void markCampaignShown(ByteString opportunityId) {
        opportunityId.getClass();
        Object expect;
        Object update;
        MutableCounter state;
        do {
            state = campaigns;
            expect = state.getValue();
            Map prevValue = (Map) expect;
            GeneratedMessageLite campaign = (GeneratedMessageLite) prevValue.get(opportunityId.toStringUtf8());
            // An unknown id ends the loop without any write, so no campaign is created and no
            // timestamp is recorded.
            if (campaign == null) {
                return;
            }
            GeneratedMessageLite.Builder builder = campaign.toBuilder();
            builder.getClass();
            CampaignBuilder copy = (CampaignBuilder) builder;
            // The timestamp is fetched inside the loop, so each retry stamps the campaign with a
            // fresh value.
            copy.setShowTimestamp(dataSource.getTimestamp());
            GeneratedMessageLite result = copy.build();
            result.getClass();
            update = MapUtils.plus(prevValue, new Pair(opportunityId.toStringUtf8(), (CampaignStateOuterClass$Campaign) result));
        } while (!state.compareAndSet(expect, update));
    }
}
