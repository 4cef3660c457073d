/*
 * Implements one Function0 whose behavior is picked by an integer kind fixed at construction and
 * applied to a single stored target. Each case casts the target to the type it expects. It then
 * returns a computed value, or changes the target and returns Unit, or returns Boolean.TRUE. A
 * kind paired with a target of the wrong type fails with a ClassCastException. Kind 4 returns the
 * target unchanged, and kind 24 does not read the target at all. Any throwable raised inside a
 * case leaves invoke unchanged through the rethrow helper.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;

import com.ironsource.Tc;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.unity3d.ads.UnityAdsError;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.fentara.vpn.model.ServiceRepository;

import org.json.JSONObject;

public final class Function0Dispatcher implements Function0 {
    /**
     * Selects the case in invoke; every value other than 0 to 28, negative ones included, runs the
     * default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Note the argument order: the target comes first and the kind second.
     */
    public Function0Dispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final Object invoke() {
        // Wrapping every case lets checked exceptions from the called code pass through invoke,
        // which declares none.
        try {
            switch (kind) {
                case 0:
                    return ComposeUtils.createFromOwner((ModelStoreOwner) target);
                case 1: {
                    LifecycleSource host = (LifecycleHost) target;
                    // A new observer instance wrapping the host is created on each call, so
                    // invoking this twice registers two observer objects.
                    host.getLifecycle().addObserver(new ObserverDispatcher(host, 0));
                    return Unit.INSTANCE;
                }
                case 2: {
                    OverscrollNode node = (OverscrollNode) target;
                    // The factory is read from the local lookup at the node's position and stored
                    // on the node even when it is null.
                    OverscrollFactory factory = (OverscrollFactory) LocalLookup.currentValueOf(node, OverscrollLocals.factoryKey);
                    node.factory = factory;
                    EdgeEffectOverscroll effect = null;
                    // With no factory the effect stays null, so any effect left on the node from
                    // an earlier call is cleared rather than kept.
                    if (factory != null) {
                        Context context = factory.context;
                        ScreenDensity density = factory.density;
                        long glowColor = factory.glowColor;
                        DrawPadding drawPadding = factory.drawPadding;
                        effect = new EdgeEffectOverscroll(context, density, glowColor, drawPadding);
                    }
                    node.overscrollEffect = effect;
                    return Unit.INSTANCE;
                }
                case 3: {
                    LongSnapshotNode node = (LongSnapshotNode) target;
                    LongStateSource source = node.source;
                    // With no source the snapshot resets to 0; otherwise the state value is
                    // unboxed through Number, so any numeric boxed type is accepted.
                    node.snapshot = source != null ? ((Number) source.state.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 4:
                    return target;
                case 5: {
                    HashedEntry entry = (HashedEntry) target;
                    return HashCodes.hashCodeImpl(entry, entry.parts);
                }
                case 6:
                    return ((ServiceRepository) target).computeValue();
                case 7: {
                    SizeAwareNode node = (SizeAwareNode) target;
                    // The size state is read three times; the factory product is returned only
                    // when the packed size is set and not empty, and null otherwise.
                    ObservableValue sizeState = node.sizeState;
                    // the first constant is the sentinel for a size that is not set
                    return ((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L
                            && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue)
                            ? node.sizedFactory.createForSize(((PackedSize) sizeState.getValue()).packedValue) : null;
                }
                case 8:
                    return ((ValueHolder) target).value;
                case 9: {
                    PendingContinuation continuation = ((DismissRequest) target).continuation;
                    // Resumes only while the continuation is still incomplete, so a second call
                    // after completion leaves it alone; TRUE is returned either way.
                    if (continuation.getState() instanceof Incomplete) {
                        continuation.resumeWith(DismissOutcome.Dismissed);
                    }
                    return Boolean.TRUE;
                }
                case 10: {
                    StateObserver observer = (StateObserver) target;
                    // Each pass delivers every invalidated element of each scope to that scope's
                    // onChanged and clears the set, and passes repeat while drainChanges returns
                    // true.
                    do {
                        synchronized (observer.lock) {
                            // A call that arrives while a pass is already running skips delivery;
                            // Java monitors are reentrant, so a nested call from onChanged on the
                            // same thread reaches this check instead of blocking.
                            if (!observer.sendingNotifications) {
                                observer.sendingNotifications = true;
                                try {
                                    ObjectVector scopes = observer.observedScopes;
                                    Object[] content = scopes.content;
                                    int size = scopes.size;
                                    for (int i = 0; i < size; i++) {
                                        ScopeEntry scope = (ScopeEntry) content[i];
                                        HashedObjectSet invalidated = scope.invalidated;
                                        Function1 onChanged = scope.onChanged;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        // One long of metadata covers eight slots, and the last
                                        // long of the array is never scanned; a two-long array
                                        // gives lastGroup 0, so only group 0 is read.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slots = metadata[group];
                                                // skip groups in which every slot is empty
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // For group < lastGroup the difference is negative,
                                                    // its complement is non-negative and >>> 31 gives 0,
                                                    // so slotCount is 8; for group == lastGroup, ~0 is
                                                    // -1, >>> 31 gives 1, so slotCount is 7.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // Only slots whose low metadata byte is below 128
                                                        // (high bit clear) are delivered; the element index
                                                        // is group * 8 + slot, e.g. group 1, slot 2 gives
                                                        // 10.
                                                        if ((slots & 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        slots >>= 8;
                                                    }
                                                    // A count other than 8 occurs only on lastGroup, so
                                                    // this ends the scan just as the group == lastGroup
                                                    // check would.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clearing after delivery means each invalidated element
                                        // is reported once per pass.
                                        invalidated.clear();
                                    }
                                } finally {
                                    // The finally block resets the flag even when onChanged
                                    // throws, so later calls are not shut out of delivery.
                                    observer.sendingNotifications = false;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 11: {
                    SubcompositionState state = ((SubcomposeHolder) target).getState();
                    LayoutNode root = state.root;
                    // The root's current child count is compared with the count recorded in the
                    // state; nothing is done while the two match.
                    int childCount = ((ObjectVector) ((VectorList) root.n()).vector).size;
                    if (state.knownChildCount != childCount) {
                        HashedValueMap nodeStates = state.nodeStates;
                        Object[] values = nodeStates.values;
                        long[] metadata = nodeStates.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // skip groups in which every slot is empty
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Every stored slot state is flagged forceRecompose, not
                                        // only the ones tied to added or removed children.
                                        if ((slots & 0xffL) < 128L) {
                                            ((SlotState) values[(group << 3) + slot]).forceRecompose = true;
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Which static LayoutNode helper is called depends on whether root.j is
                        // set, and each call is skipped when its own guard check is true.
                        if (root.j != null) {
                            if (!root.I.e) {
                                LayoutNode.W(root, false, 7);
                            }
                        } else if (!root.q()) {
                            LayoutNode.Y(root, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12:
                    // The key is the storage's key prefix followed by a fixed suffix, so different
                    // prefixes give different keys.
                    return ((KeyedStorage) ((AttributesCache) target).storage).keyPrefix() + ".subscriberAttributes";
                case 13:
                    return androidx.compose.runtime.e.e(((StateHolder) target).state);
                case 14: {
                    final Tc t = (Tc) target;
                    final String name = t.a;
                    final String appKey = t.c;
                    final String userId = t.d;
                    final String version = t.e;
                    final JSONObject adapterConfig = t.f;
                    // Each settings section merges the target's own JSON with the matching JSON
                    // from t.k; when t.k is null the second argument passed to the merge is null.
                    final JSONObject companion = (t.k != null) ? t.k.f : null;
                    final JSONObject configVars = IronSourceUtils.b(adapterConfig, companion);
                    JSONObject mc = t.m();
                    final JSONObject m = IronSourceUtils.b(mc, (t.k != null) ? t.k.m() : null);
                    mc = t.e();
                    final JSONObject e = IronSourceUtils.b(mc, (t.k != null) ? t.k.e() : null);
                    mc = t.d();
                    final JSONObject d = IronSourceUtils.b(mc, (t.k != null) ? t.k.d() : null);
                    mc = t.g();
                    final JSONObject g = IronSourceUtils.b(mc, (t.k != null) ? t.k.g() : null);
                    // The merged sections follow the four string fields in the order configVars,
                    // m, e, d, g.
                    final NetworkSettings settings = new NetworkSettings(name, appKey, userId, version, configVars, m, e, d, g);
                    settings.setIsMultipleInstances(t.j);
                    settings.setSubProviderId(t.h);
                    settings.setAdSourceNameForEvents(t.i);
                    return settings;
                }
                case 15:
                    return ((LazySource) target).create();
                case 16: {
                    PendingRequestNode node = (PendingRequestNode) target;
                    // Dropping the pending request and then invalidating measurement, draw and
                    // semantics marks the node for all three updates.
                    node.pendingRequest = null;
                    MeasureInvalidator.invalidateMeasurement(node);
                    DrawInvalidator.invalidateDraw(node);
                    ComposeUtils.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
                case 17:
                    IntentLauncher.launch(((RemoteAction) target).getActionIntent());
                    return Unit.INSTANCE;
                case 18: {
                    Modifier$Node node = (AttachableNode) target;
                    return node.p ? NodeTraversal.resolve(node) : TraversalResult.NONE;
                }
                case 19: {
                    View view = ((InputViewHolder) target).view;
                    return new BaseInputConnection(view, false);
                }
                case 20: {
                    long value = ((LongSource) target).current();
                    return new LongBox(value);
                }
                case 21: {
                    PendingJobNode node = (PendingJobNode) target;
                    node.pendingJob = null;
                    MeasureInvalidator.invalidateMeasurement(node);
                    DrawInvalidator.invalidateDraw(node);
                    ComposeUtils.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
                case 22: {
                    final ToggleNode s = (ToggleNode) target;
                    // onToggle receives the negated checked value; the node's checked field is not
                    // written here.
                    s.onToggle.invoke(!s.checked);
                    return Unit.INSTANCE;
                }
                case 23: {
                    final AdLoadListener t2 = (AdLoadListener) target;
                    // A null listener is accepted: no error is reported and Unit is still
                    // returned.
                    if (t2 != null) {
                        String s2 = "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads.";
                        t2.onAdLoadFail(new UnityAdsError(UnityErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), s2));
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    Context applicationContext = AppContextHolder.applicationContext;
                    String fileName = "universal_request.pb";
                    // Without a stored application context this logs an error and returns null, so
                    // callers must handle a null file.
                    if (applicationContext != null) {
                        return DataStoreFiles.fileFor(applicationContext, fileName);
                    }
                    SdkLog.error("UniversalRequestDataStore: ApplicationContext not initialized");
                    return null;
                }
                case 25: {
                    VectorPainter painter = (VectorPainter) target;
                    painter.k.setValue(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 26: {
                    StoreLookup lookup = (StoreLookup) target;
                    ModelStore store = (ModelStore) lookup.store;
                    StoredModel model;
                    // With a store, the model is looked up by key and created and inserted on
                    // first use, so later calls with that key get the same instance; without a
                    // store every call returns a new, unshared model.
                    if (store != null) {
                        String key = (String) lookup.key;
                        LinkedHashMap map = store.map;
                        Object entry = map.get(key);
                        // A key that maps to null counts as absent, and the null entry is replaced
                        // by a new model.
                        if (entry == null) {
                            entry = new StoredModel();
                            map.put(key, entry);
                        }
                        model = (StoredModel) entry;
                    } else {
                        model = new StoredModel();
                    }
                    return model;
                }
                case 27:
                    return new ContentWrapper((ContentSource) target);
                case 28:
                    return com.monetization.ads.mediation.base.initialize.a.a((com.monetization.ads.mediation.base.initialize.a) target);
                default:
                    return com.startapp.sdk.internal.a5.a((com.startapp.sdk.internal.f9) target);
            }
        } catch (Throwable e7) {
            throw rethrow(e7);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(e), and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
