/*
 * Supplies SystemClock.elapsedRealtime() as a no-argument function, with one shared INSTANCE for
 * every caller; invoke returns the reading as a boxed long.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplier extends i84 implements Function0 {
    
    public static final ElapsedRealtimeSupplier INSTANCE = new ElapsedRealtimeSupplier();
    
    public ElapsedRealtimeSupplier() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
