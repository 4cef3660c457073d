/*
 * Holds an int state, a kind and two long values, and is used in two ways. As a counter, update
 * adds to total and acknowledged under the object's lock, and getUnacknowledged reports the gap
 * between them. Kind 3 instances carry a stream ID in state and are the only kind toString
 * formats. calculateSunTimes instead fills total and acknowledged with times in epoch milliseconds
 * and sets state to day or night.
 */
package unnamed;

public final class WindowCounter {
    public static WindowCounter shared;
    /**
     * Shared kind 0 and kind 1 constants with state -3, total Long.MIN_VALUE + 1 and acknowledged
     * -1.
     */
    public static final WindowCounter EMPTY = new WindowCounter(-3, 0, -9223372036854775807L, -1L);
    public static final WindowCounter EMPTY_SECONDARY = new WindowCounter(-3, 1, -9223372036854775807L, -1L);
    public final int kind;
    public int state;
    public long total;
    public long acknowledged;

    public WindowCounter(int state, int kind, long total, long acknowledged) {
        this.kind = kind;
        this.state = state;
        this.total = total;
        this.acknowledged = acknowledged;
    }

    public WindowCounter() {
        this.kind = 2;
    }

    public WindowCounter(int streamId) {
        this.kind = 3;
        this.state = streamId;
    }

    // Bits of defaults mark arguments that fall back to 0
    public static void update(WindowCounter counter, long total, long acknowledged, int defaults) {
        // For example, defaults 3 zeroes both amounts, so the call adds nothing.
        if ((defaults & 1) != 0) {
            total = 0L;
        }
        if ((defaults & 2) != 0) {
            acknowledged = 0L;
        }
        // Locking on the counter makes the additions and checks atomic with respect to
        // getUnacknowledged, which holds the same lock.
        synchronized (counter) {
            // Negative amounts throw; after adding, acknowledged may not exceed total, so total 10
            // with acknowledged 8 plus 5 throws.
            if (total < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledged < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            long newTotal = counter.total += total;
            if ((counter.acknowledged += acknowledged) > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    // Computes sunset (total) and sunrise (acknowledged) for the location; state is 0 by day and 1 by night
    public void calculateSunTimes(double latitude, double longitude, long time) {
        // Dividing the millisecond offset by 8.64E7, the milliseconds in a day, turns the time
        // into fractional days.
        float daysSince2000 = (time - 946728000000L) / 8.64E7f;
        float meanAnomaly = 0.01720197f * daysSince2000 + 6.24006f;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362d + anomaly;
        double center2 = Math.sin(2.0f * meanAnomaly) * 3.4906598739326E-4d + center1;
        double solarLng = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6d + center2 + 1.796593063d + 3.141592653589793d;
        double arcLongitude = -longitude / 360.0d;
        double transitBase = Math.round(daysSince2000 - 9.0E-4f - arcLongitude) + 9.0E-4f + arcLongitude;
        double transitWithAnomaly = Math.sin(anomaly) * 0.0053d + transitBase;
        double solarTransit = Math.sin(2.0d * solarLng) * (-0.0069d) + transitWithAnomaly;
        double solarLngSin = Math.sin(solarLng);
        double declination = Math.asin(Math.sin(0.4092797040939331d) * solarLngSin);
        double latRad = 0.01745329238474369d * latitude;
        double altitudeSin = Math.sin(-0.10471975803375244d);
        double latSin = Math.sin(latRad);
        double numerator = altitudeSin - Math.sin(declination) * latSin;
        double latCos = Math.cos(latRad);
        double cosHourAngle = numerator / (Math.cos(declination) * latCos);
        // A cosine at or above 1 means the sun stays below the horizon all day: night, with both
        // times set to -1.
        if (cosHourAngle >= 1.0d) {
            this.state = 1;
            this.total = -1L;
            this.acknowledged = -1L;
            return;
        }
        // At or below -1 the sun never sets: day, again with both times set to -1.
        if (cosHourAngle <= -1.0d) {
            this.state = 0;
            this.total = -1L;
            this.acknowledged = -1L;
            return;
        }
        // The hour angle as a fraction of a day is half the daylight span. For cosHourAngle 0,
        // acos gives pi/2 and hourAngle 0.25, so sunset falls 6 hours after solar transit and
        // sunrise 6 hours before.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
        this.total = Math.round((solarTransit + hourAngle) * 8.64E7d) + 946728000000L;
        this.acknowledged = Math.round((solarTransit - hourAngle) * 8.64E7d) + 946728000000L;
        // It is day only when time lies strictly between sunrise and sunset.
        if (this.acknowledged < time && this.total > time) {
            this.state = 0;
        } else {
            this.state = 1;
        }
    }

    /**
     * The pending amount; total 100 and acknowledged 40 give 60.
     */
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "WindowCounter(streamId=" + this.state + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
            default:
                return super.toString();
        }
    }
}
