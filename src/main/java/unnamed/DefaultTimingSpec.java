/*
 * Supplies fixed TimingSpec constants: 300 ms short and 400 ms long durations, zero delay, and a
 * 16 dp corner radius.
 */
package unnamed;

public final class DefaultTimingSpec implements TimingSpec {
    @Override
    public long shortDurationMillis() {
        return 300;
    }

    @Override
    public long longDurationMillis() {
        return 400;
    }

    @Override
    public long delayMillis() {
        return 0;
    }

    @Override
    public float cornerRadiusDp() {
        return 16.0F;
    }
}
