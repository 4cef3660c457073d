/*
 * A suspend lambda with two unrelated bodies, chosen by the kind that each constructor fixes. Kind
 * 0 shows an ad through a Repository, and kind 1 calls arrange on a Deferred3 with a size request.
 * The six generic fields hold different types for each kind, so every cast has to match the
 * constructor that set the kind. invoke builds a fresh instance through create and runs
 * invokeSuspend on it.
 */
package unnamed;

import android.graphics.Rect;

import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONObject;

public final class ShowAdCoroutine extends SuspendLambda implements Function2 {
    /**
     * The kind is set to 0 by the Repository constructor and to 1 by the Deferred3 constructor.
     */
    public final int kind;
    public final Object container;
    public final Object adState;
    public final Object stateHolder;
    public final Object storage;
    public final boolean useCache;
    public final Object showOptions;

    public ShowAdCoroutine(Repository repository, CampaignRequest campaignRequest, AdStorage adStorage, CampaignRequest campaignRequest2, boolean z, UnityAdsShowOptions unityAdsShowOptions, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.container = repository;
        this.adState = campaignRequest;
        this.storage = adStorage;
        this.stateHolder = campaignRequest2;
        this.useCache = z;
        this.showOptions = unityAdsShowOptions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((ShowAdCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((ShowAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each captured field is copied into a new instance of the same kind, binding it
                // to the continuation supplied here.
                return new ShowAdCoroutine((Repository) this.container, (CampaignRequest) this.adState, (AdStorage) this.storage, (CampaignRequest) this.stateHolder, this.useCache, (UnityAdsShowOptions) this.showOptions, continuation);
            default:
                return new ShowAdCoroutine((Deferred3) this.container, (EdgeSide) this.adState, (Rect) this.stateHolder, (int[]) this.storage, this.useCache, (List) this.showOptions, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        switch (this.kind) {
            case 0:
                // When the storage status reports blocked, nothing is read, deleted, loaded or
                // shown, and Unit is returned.
                if (!((Boolean) ((Repository) this.container).getStorage().status.blocked.getValue()).booleanValue()) {
                    CampaignRequest campaignRequest = (CampaignRequest) this.adState;
                    ConfigHolder2 configHolder = ((AdStorage) this.storage).configHolder;
                    Object def = campaignRequest.overrideValue;
                    // A value stored under the holder's key replaces the request's own value once.
                    Object obj2 = ((KeyValueStore) configHolder.store).get((String) configHolder.key);
                    if (obj2 != null) {
                        // A non-String stored value is discarded and the request keeps its own
                        // value; for example, a stored "abc" replaces it, while a stored Integer
                        // leaves it unchanged.
                        if (!(obj2 instanceof String)) {
                            obj2 = def;
                        }
                        if (obj2 != null) {
                            def = obj2;
                        }
                    }
                    // The key is deleted whenever a value is present, even when that value was
                    // rejected for not being a String.
                    if (((KeyValueStore) configHolder.store).get((String) configHolder.key) != null) {
                        ((KeyValueStore) configHolder.store).delete((String) configHolder.key);
                    }
                    campaignRequest.overrideValue = (String) def;
                    ((CampaignRequest) this.stateHolder).showState.setValue(AdShowState.SHOWING);
                    LinkedHashMap properties = null;
                    // The loader preloads only when useCache is set and it has not started yet.
                    // Its pending requests and active request are cleared first, under their own
                    // lock. started takes preload's result, so a null preload count leaves started
                    // false.
                    if (this.useCache) {
                        RequestBuilder3 objectAdLoader = ((AdStorage) this.storage).loader;
                        synchronized (objectAdLoader) {
                            if (!objectAdLoader.started.get()) {
                                synchronized (objectAdLoader.pendingRequests) {
                                    objectAdLoader.pendingRequests.clear();
                                    objectAdLoader.activeRequest = null;
                                }
                                Integer preloadCount = objectAdLoader.preloadCount();
                                if (preloadCount != null) {
                                    int preloadCount2 = preloadCount;
                                    objectAdLoader.started.set(objectAdLoader.preload(preloadCount2));
                                }
                            }
                        }
                    }
                    Repository repository = (Repository) this.container;
                    UnityAdsBaseOptions fromOldShowOptions = (UnityAdsShowOptions) this.showOptions;
                    // Extra show properties come from the options' JSON data; missing options or
                    // missing data pass a null map.
                    if (fromOldShowOptions != null) {
                        JSONObject json = fromOldShowOptions.getData();
                        if (json != null) {
                            properties = JsonUtils.toMap(json);
                        }
                    }
                    CampaignRequest campaignRequest2 = (CampaignRequest) this.adState;
                    boolean z = campaignRequest2.optionFlag;
                    String extendedPlacementId = campaignRequest2.extendedPlacementId;
                    String str = campaignRequest2.placementId;
                    // The options are built from the request as (properties, placementId,
                    // optionFlag, extendedPlacementId), in that argument order.
                    repository.show(new AndroidShowOptions(properties, str, z, extendedPlacementId));
                }
                return Unit.INSTANCE;
            default:
                Rect rect = (Rect) this.stateHolder;
                List list = (List) this.showOptions;
                // The size request takes the first two list elements as ints plus a fixed 1. The
                // list therefore needs at least two numeric entries.
                return ((Deferred3) this.container).arrange((EdgeSide) this.adState, rect, (int[]) this.storage, this.useCache, new SizeRequest(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), 1));
        }
    }

    /**
     * For kind 1 the rect goes into stateHolder, the int array into storage and the list into
     * showOptions, matching the casts in create and invokeSuspend.
     */
    public ShowAdCoroutine(Deferred3 deferred3, EdgeSide edgeSide, Rect rect, int[] iArr, boolean z, List list, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.container = deferred3;
        this.adState = edgeSide;
        this.stateHolder = rect;
        this.storage = iArr;
        this.useCache = z;
        this.showOptions = list;
    }
}
