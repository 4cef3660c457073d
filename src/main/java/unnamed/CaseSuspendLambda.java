/*
 * One SuspendLambda class serves many small coroutine bodies, and caseIndex picks which one runs.
 * Most bodies are predicates on the received value: equality with a state, non-null, a non-empty
 * set, instanceof checks or a Pair rule. One case inspects a response's request attributes, and
 * one disposes the Disposable carried by a render event. invoke makes a fresh copy through create,
 * which stores the argument in value and keeps caseIndex. It then runs that copy's invokeSuspend
 * right away with Unit as the resumed result.
 */
package unnamed;

import com.appodeal.ads.ext.LogExtKt;
import com.appodeal.ads.network.NetworkState;
import com.appodeal.ads.regulator.RegulatorResult;
import com.appodeal.advertising.AdvertisingIdInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.Disposable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend lambda shared by several predicates and handlers; {@code caseIndex} selects which body runs.
 */
public final class CaseSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Argument of the current call, set only by create; each case casts it to the type it expects.
     */
    public Object value;
    /**
     * Chooses the branch in both invoke and invokeSuspend; create copies it so the per-call
     * instance runs the same case.
     */
    public final int caseIndex;

    /**
     * arity and continuation go straight to SuspendLambda; create always passes arity 2.
     */
    public CaseSuspendLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call means two calls never write the same value field.
        CaseSuspendLambda lambda = new CaseSuspendLambda(2, continuation, this.caseIndex);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object obj) {
        // Every branch does the same create-then-invokeSuspend step; branches differ only in what
        // they return, which is null for case 1 and Unit for case 28.
        switch (this.caseIndex) {
            case 0:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                // The body's result is dropped; case 1's body yields null on both of its paths
                // anyway.
                return null;
            case 2:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
            case 17:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 20:
            case 21:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 23:
            case 24:
            case 26:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 28:
                ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                // Unit is returned regardless, matching what case 28's body yields on every path.
                return Unit.INSTANCE;
            // Indices above 28 or below 0 land here and run the default body, a non-null check.
            default:
                return ((CaseSuspendLambda) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                // Rethrows if the resumed result is a failure; the Unit passed by invoke always
                // passes this check.
                ResultKt.throwOnFailure(result);
                // areEqual handles a null value, which simply gives false.
                return Intrinsics.areEqual(this.value, AdState.Loaded);
            case 1:
                ResultKt.throwOnFailure(result);
                // If the request behind this response carries the MARKER attribute,
                // CoroutineErrors.fail is called; null is returned whether or not it is present.
                if (((HttpResponse) this.value).getCall().getRequest().getAttributes().getOrNull(AttributeKeys.MARKER) != null) {
                    CoroutineErrors.fail();
                    return null;
                }
                return null;
            case 2:
                ResultKt.throwOnFailure(result);
                return this.value == LoadStatus.COMPLETED;
            case 3:
                ResultKt.throwOnFailure(result);
                return this.value == ConnectionState.DOWN;
            case 4:
                ResultKt.throwOnFailure(result);
                return this.value == PowerState.ShutDown;
            case 5:
                ResultKt.throwOnFailure(result);
                // Negation of case 3: true for every value other than DOWN, null included.
                return this.value != ConnectionState.DOWN;
            case 6:
                ResultKt.throwOnFailure(result);
                return this.value != null;
            case 7:
                ResultKt.throwOnFailure(result);
                return this.value != Phase.START;
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
            case 17:
                // Seven cases share this body, true when the set holds at least one element; a
                // null value throws NullPointerException at isEmpty.
                ResultKt.throwOnFailure(result);
                return !((Set) this.value).isEmpty();
            case 12:
                ResultKt.throwOnFailure(result);
                Reference<Object> weakActivity = (WeakReference) this.value;
                // Logs the current referent under the ContextProvider tag before the check.
                LogExtKt.logInternal$default("ContextProvider", "AwaitResumedActivity: " + weakActivity.get(), null, 4, null);
                // True only while the weak reference still holds an object.
                return weakActivity.get() != null;
            case 13:
                ResultKt.throwOnFailure(result);
                return this.value == NetworkState.Enabled;
            case 14:
                ResultKt.throwOnFailure(result);
                // instanceof is false for null, so a missing result counts as not successful.
                return this.value instanceof RegulatorResult.Success;
            case 18:
                ResultKt.throwOnFailure(result);
                // As in case 14, a null value yields false.
                return this.value instanceof AdvertisingIdInfo.Available;
            case 19:
                ResultKt.throwOnFailure(result);
                return this.value != null;
            case 20:
            case 21:
                ResultKt.throwOnFailure(result);
                return this.value != null;
            case 22:
                ResultKt.throwOnFailure(result);
                return this.value != null;
            // Cases 23, 24 and 26 apply one rule to a Pair whose first element is a Boolean;
            // unboxing a null first element throws.
            case 23:
                ResultKt.throwOnFailure(result);
                Pair renderPair = (Pair) this.value;
                boolean hasRenderError = ((Boolean) renderPair.component1()).booleanValue();
                // True when the flag is set or the second element exists: (false, null) gives
                // false, while (false, x) or (true, null) give true.
                return hasRenderError || renderPair.component2() != null;
            case 24:
                ResultKt.throwOnFailure(result);
                Pair validationPair = (Pair) this.value;
                boolean hasValidationError = ((Boolean) validationPair.component1()).booleanValue();
                return hasValidationError || validationPair.component2() != null;
            case 25:
                ResultKt.throwOnFailure(result);
                return this.value != null;
            case 26:
                ResultKt.throwOnFailure(result);
                Pair templatePair = (Pair) this.value;
                boolean hasTemplateError = ((Boolean) templatePair.component1()).booleanValue();
                return hasTemplateError || templatePair.component2() != null;
            case 27:
                ResultKt.throwOnFailure(result);
                VastActivity.Companion companion = VastActivity.Companion;
                // True for any Closed state or the Finished singleton; every other render state,
                // and null, give false.
                return (((AdRenderState) this.value) instanceof AdRenderState.Closed) || Intrinsics.areEqual((AdRenderState) this.value, AdRenderState.Finished.INSTANCE);
            case 28:
                ResultKt.throwOnFailure(result);
                Disposable it = null;
                AdRenderEvent adRenderEvent = (AdRenderEvent) this.value;
                // Only Start and Stop events carry a Disposable; any other event leaves it null,
                // and nothing is disposed.
                if (adRenderEvent instanceof AdRenderEvent.Start) {
                    it = ((AdRenderEvent.Start) adRenderEvent).disposable;
                } else if (adRenderEvent instanceof AdRenderEvent.Stop) {
                    it = ((AdRenderEvent.Stop) adRenderEvent).disposable;
                }
                // A null disposable on Start or Stop is skipped as well; Unit comes back on every
                // path.
                if (it != null) {
                    it.dispose();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                return this.value != null;
        }
    }
}
