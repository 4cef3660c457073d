/*
 * Checks that a UniversalRequest built from shared data and an initialization payload survives a
 * round trip to wire bytes and back, reports only the initialization request as present in its
 * payload, and stays unchanged when its builder is modified after build().
 */
package quasavel.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import org.junit.Test;

public class UniversalRequestBuilderTest {
    @Test
    public void buildsGatewayRequestThatSerialisesAndParsesBack() throws Exception {
        SharedDataBuilder shared = UniversalRequestOuterClass.UniversalRequest.SharedData.newBuilder();
        shared.setSessionToken2(ByteString.copyFromUtf8("session-1"));
        shared.setAppStartTime2(Timestamp.newBuilder().setSeconds(1700000000L).build());

        PayloadBuilder payload = UniversalRequestOuterClass.UniversalRequest.Payload.newBuilder();
        payload.setInitializationRequest3(InitializationRequestOuterClass.InitializationRequest.getDefaultInstance());

        UniversalRequestBuilder request = UniversalRequestOuterClass.UniversalRequest.newBuilder();
        request.setSharedData3((UniversalRequestOuterClass.UniversalRequest.SharedData) shared.build());
        request.setPayload2((UniversalRequestOuterClass.UniversalRequest.Payload) payload.build());
        UniversalRequestOuterClass.UniversalRequest built = request.build();

        byte[] wire = built.toByteArray();
        // Parses with the parser the default instance hands out; the equality check that follows
        // compares field values, not object identity.
        UniversalRequestOuterClass.UniversalRequest parsed =
                UniversalRequestOuterClass.UniversalRequest.getDefaultInstance().getParserForType().parseFrom(wire);
        assertEquals(built, parsed);
        assertTrue(parsed.getPayload().hasInitializationRequest());
        // Only the initialization request was set, so the diagnostic event request must read as
        // absent.
        assertFalse(parsed.getPayload().hasDiagnosticEventRequest());

        // Setting on the builder after build() leaves the built request as it was.
        request.setDataLibraryCommonAttributes2(ByteString.copyFromUtf8("attrs"));
        assertEquals(parsed, built);
        // The builder now holds the added attributes, so a fresh build differs from the earlier
        // message.
        assertNotEquals(built, request.build());
    }
}
