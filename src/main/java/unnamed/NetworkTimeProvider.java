/*
 * Supplies wall-clock time from the platform network clock when it is available, and from
 * System.currentTimeMillis otherwise. A successful network reading is stored together with the
 * elapsed-time value taken just after it. Later calls extrapolate from that pair, and the network
 * clock is queried at most once per 60 seconds. Dates are built from currentTimeMillis.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Clock;
import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class NetworkTimeProvider implements TimeProvider {
    public final long cacheDurationMillis = 60000L;
    public final Clock clock;
    public volatile EndOfCentralDirectory cachedNetworkTime;
    public volatile Long lastRequestTime;
    public final Function0<Long> timeSource;

    public NetworkTimeProvider() {
        Object result;
        // The network clock may be missing on this platform; fall back to system time then.
        try {
            result = SystemClock.currentNetworkTimeClock();
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        // A failure leaves clock null, which sends every call straight to system time.
        this.clock = (Clock) (result instanceof ResultFailure ? null : result);
        this.timeSource = ElapsedTimeSource.INSTANCE;
    }

    @Override
    public Date dateAfterSeconds(int i) {
        // Seconds are widened to long before multiplying, so large counts don't overflow int; e.g.
        // 3600 adds 3600000 ms.
        return new Date(currentTimeMillis() + (((long) i) * ((long) 1000)));
    }

    @Override
    public Date date() {
        return new Date(currentTimeMillis());
    }

    @Override
    public long currentTimeMillis() {
        Clock clock = this.clock;
        if (clock == null) {
            return System.currentTimeMillis();
        }
        long longValue = this.timeSource.invoke().longValue();
        EndOfCentralDirectory cached = this.cachedNetworkTime;
        boolean z = true;
        int i = 0;
        // A refresh is due when nothing is cached or the cached pair is at least 60000 ms old by
        // the elapsed source.
        if (cached == null || longValue - cached.sourceMillis >= this.cacheDurationMillis) {
            i = 1;
        }
        Long l = this.lastRequestTime;
        // z stays true only if no request was made yet or the last one was at least 60 s ago, so
        // failed queries are also throttled.
        if (!(l == null || longValue - l.longValue() >= this.cacheDurationMillis)) {
            z = false;
        }
        if (!(i == 0 || !z)) {
            this.lastRequestTime = Long.valueOf(longValue);
            Object result;
            try {
                result = clock.millis();
            } catch (Throwable th) {
                result = new ResultFailure(th);
            }
            Long l2 = (Long) (result instanceof ResultFailure ? null : result);
            if (l2 != null) {
                // The elapsed value is read again after clock.millis, so the baseline matches the
                // moment the network value arrived.
                this.cachedNetworkTime = new EndOfCentralDirectory(l2.longValue(), this.timeSource.invoke().longValue());
                return l2;
            }
        }
        EndOfCentralDirectory cached2 = this.cachedNetworkTime;
        if (cached2 != null) {
            // Extrapolation example: network 1000000 stored at elapsed 5000, now elapsed 20000,
            // gives 1015000.
            return cached2.networkMillis + (longValue - cached2.sourceMillis);
        }
        // Reached only if no network reading has ever succeeded.
        return System.currentTimeMillis();
    }

    @Override
    public long nanoTime() {
        // Not tied to the network clock; it is the local monotonic value.
        return System.nanoTime();
    }
}
