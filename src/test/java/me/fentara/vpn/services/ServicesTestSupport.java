package me.fentara.vpn.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.fentara.vpn.model.VPNSWGInstance;

/** Helpers of the services tests. */
final class ServicesTestSupport {
    private ServicesTestSupport() {}

    /** Runs the main looper until [done] holds (the services run on the main thread and IO). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A suspend function seen from Java: it takes the continuation last. */
    @SuppressWarnings("rawtypes")
    interface Suspend {
        Object call(kotlin.coroutines.Continuation continuation);
    }

    /** Calls a suspend function to its end. */
    @SuppressWarnings("unchecked")
    static <T> T await(Suspend call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    /** A server entry with keys that the tunnel configuration accepts. */
    static VPNSWGInstance server(String name) {
        return new VPNSWGInstance("de", "Germany", name, "198.51.100.7", 51820, "10.0.0.1", null,
                "TUJHQ0RFRkdISUpLTE1OT1BRUlNUVVZXWFlaMTIzNDU=", "10.64.0.2/32", null, null, false, false);
    }

    static final String PRIVATE_KEY = "cHJpdmF0ZWtleXByaXZhdGVrZXlwcml2YXRla2V5eHg=";
}
