/*
 * Sends one initialization-completed event. It creates a request builder and suspends to fetch
 * static device info. It passes that, and the dynamic device info fetched without suspending, to
 * the builder. It wraps the built request in a universal request payload and hands it to the
 * sender, returning whatever the send returns. State across the two suspension points lives in a
 * ReportInitializationContinuation whose label marks the step.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import quasavel.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo;
import quasavel.v1.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest;
import quasavel.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo;
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Builds the initialization-completed event from device info and sends it as a universal request payload. */
public final class InitializationReporter implements InitializationEventReporter {
    /**
     * Declared as UniversalRequestSender but cast to UniversalRequestAssembler when sending, so it
     * must be that type at run time.
     */
    public final UniversalRequestSender requestSender;
    public final DeviceInfoProvider deviceInfoSource;

    public InitializationReporter(UniversalRequestSender requestSender, DeviceInfoProvider deviceInfoSource) {
        this.requestSender = requestSender;
        this.deviceInfoSource = deviceInfoSource;
    }

    public final Object reportInitialization(ContinuationBase continuation) {
        ReportInitializationContinuation state;
        reuse: {
            // A continuation of this type with its high bit set is a resume of this call. The bit
            // is cleared and the saved state reused: for example, 0x80000001 becomes label 1.
            // Otherwise a new continuation wraps the caller's.
            if (continuation instanceof ReportInitializationContinuation) {
                state = (ReportInitializationContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new ReportInitializationContinuation(this, continuation);
        }
        Object result = state.result;
        int label = state.label;
        DeviceInfoProvider deviceInfoSource = this.deviceInfoSource;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AdEvent2 staticTarget;
        AdEvent2 dynamicTarget;
        AdEvent2 buildTarget;
        if (label != 0) {
            if (label != 1) {
                // Label 2: the send completed on resume, and its result is returned unchanged.
                if (label == 2) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            // Label 1: result holds the static device info; restore the builder holders saved
            // before suspending.
            staticTarget = state.staticTarget;
            dynamicTarget = state.dynamicTarget;
            buildTarget = state.buildTarget;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            InitializationCompletedEventRequest.Builder builder = InitializationCompletedEventRequest.newBuilder();
            staticTarget = new AdEvent2(builder, 22);
            // All three holders point at the same AdEvent2; they are stored in the continuation so
            // the builder survives the suspension.
            state.buildTarget = staticTarget;
            state.dynamicTarget = staticTarget;
            state.staticTarget = staticTarget;
            state.label = 1;
            result = deviceInfoSource.getStaticDeviceInfo(state);
            if (result == suspended) {
                return suspended;
            }
            // Non-suspending path: the static info is already in result, so the locals are aligned
            // with the resumed path.
            dynamicTarget = staticTarget;
            buildTarget = dynamicTarget;
        }
        StaticDeviceInfo staticDeviceInfo = (StaticDeviceInfo) result;
        ((InitializationCompletedEventRequest.Builder) staticTarget.builder).b(staticDeviceInfo);
        // Dynamic info is fetched synchronously, after the static info is available.
        DynamicDeviceInfo dynamicDeviceInfo = deviceInfoSource.getDynamicDeviceInfo();
        ((InitializationCompletedEventRequest.Builder) dynamicTarget.builder).a(dynamicDeviceInfo);
        GeneratedMessageLite requestMessage = ((InitializationCompletedEventRequest.Builder) buildTarget.builder).build();
        InitializationCompletedEventRequest request = (InitializationCompletedEventRequest) requestMessage;
        UniversalRequest.Payload.Builder payloadBuilder = UniversalRequest.Payload.newBuilder();
        payloadBuilder.i(request);
        GeneratedMessageLite payloadMessage = payloadBuilder.build();
        UniversalRequest.Payload payload = (UniversalRequest.Payload) payloadMessage;
        // Holders are cleared before the send can suspend, since the built payload no longer needs
        // them.
        state.buildTarget = null;
        state.dynamicTarget = null;
        state.staticTarget = null;
        state.label = 2;
        // The sender's result, or the suspension marker, is returned directly; label 2 handles the
        // later resume.
        Object sent = ((UniversalRequestAssembler) requestSender).send(payload, state);
        if (sent != suspended) {
            return sent;
        }
        return suspended;
    }
}
