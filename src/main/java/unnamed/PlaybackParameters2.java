/*
 * Immutable pair of playback speed and pitch, defaulting to 1 for both, with speed also kept as a
 * rounded per-thousand integer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class PlaybackParameters2 {
    public static final PlaybackParameters2 DEFAULT = new PlaybackParameters2(1f, 1f);
    public final float speed;

    public final float pitch;
    public final int speedTimes1000;

    static {
        SearchUtil.toKey(0);
        SearchUtil.toKey(1);
    }

    public PlaybackParameters2(float speed, float pitch) {
        // Both must be strictly positive. This rules out NaN and signed zero, so the == comparison
        // in equals and the raw-bit hashCode agree.
        AdContainer.checkArgument(speed > 0);
        AdContainer.checkArgument(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
        // Example: speed 1.5 gives 1500, and 0.3333 gives 333.
        this.speedTimes1000 = Math.round(speed * 1000);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackParameters2 other = (PlaybackParameters2) obj;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        return ((527 + Float.floatToRawIntBits(speed)) * 31) + Float.floatToRawIntBits(pitch);
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.US keeps the decimal point a dot. Two decimals means speeds 1.001 and 1.0 both
        // print 1.00 though they are not equal.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(speed), Float.valueOf(pitch));
    }
}
