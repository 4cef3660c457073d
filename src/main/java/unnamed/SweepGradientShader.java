/*
 * Shader brush that builds a sweep gradient around a packed center point for a given size. An
 * unspecified center falls back to the size's center, and an infinite coordinate falls back to the
 * size's matching dimension.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Создает шейдер, который определяет круговой градиент, как с помощью {@link SweepGradient}.
 *
 * @param center Центр, в котором начинается градиент
 * @param colors Массив цветов, который будет распределяться вокруг центра
 * @param stops Массив относительных позиций (0... 1,0), соответствующий цветам в массиве цветов, или
 *    {@code null}, чтобы линейно распределить координаты позиции
 */
public final class SweepGradientShader extends ShaderBrushBase {
    /**
     * Packed pair of float bits, with x in the high 32 bits and y in the low 32 bits.
     */
    public final long center;
    public final List colors;
    public final List stops;

    public SweepGradientShader(long j, List list, ArrayList arrayList) {
        this.center = j;
        this.colors = list;
        this.stops = arrayList;
    }

    @Override
    public final Shader createShader(long size) {
        long center = this.center;
        // Both coordinates NaN: the center is unspecified and taken from the size
        if ((9223372034707292159L & center) == 9205357640488583168L) {
            center = RequestAction.centerOf(size);
        } else {
            // A coordinate equal to positive infinity takes the size's matching component. For
            // example, a center of (∞, 10) on a 200×100 size becomes (200, 10).
            int xBits = (int) (center >> 32);
            float x = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : xBits);
            int yBits = (int) (center & 4294967295L);
            float y = Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat(yBits);
            long packedX = Float.floatToRawIntBits(x);
            center = Float.floatToRawIntBits(y) & 4294967295L | packedX << 32;
        }
        List colorList = this.colors;
        List stopList = this.stops;
        // Colors and stops are validated before either shader path runs.
        RequestAction.validateColorStops(colorList, stopList);
        // API 29 and newer passes colors as long values through the compat helper, with stops as
        // floats or null. Older builds convert them to int colors and stop arrays sized by
        // extraColorCount.
        if (Build.VERSION.SDK_INT >= 29) {
            long[] colorLongs = RequestAction.toColorLongs(colorList);
            return SweepShaderCompat.INSTANCE.createSweepShader(center, colorLongs, stopList != null ? CollectionUtils.toFloatArray((Collection) stopList) : null);
        }
        int count = RequestAction.extraColorCount(colorList);
        return new SweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), RequestAction.toColorArray(count, colorList), RequestAction.toStopArray(count, stopList, colorList));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SweepGradientShader)) {
            return false;
        }
        SweepGradientShader sweepGradientShader = (SweepGradientShader) obj;
        // The center is compared as packed offsets, and the nullable stops list is compared
        // null-safely.
        return PackedOffset.areEqual(this.center, sweepGradientShader.center) && this.colors.equals(sweepGradientShader.colors) && Objects2.areEqual(this.stops, sweepGradientShader.stops);
    }

    public final int hashCode() {
        int f = Strings.hashStep(Long.hashCode(this.center) * 31, 31, this.colors);
        List list = this.stops;
        // A null stops list contributes 0 to the hash.
        return f + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        long center = this.center;
        String str = "";
        // The center is printed only when it is specified; an unspecified center is left out of
        // the text.
        if ((9223372034707292159L & center) != 9205357640488583168L) {
            str = StateNames.join("center=", PackedOffset.format(center), ", ");
        }
        return Strings.appendAndClose(Strings.startBuilder("SweepGradient(", str, "colors=", this.colors, ", stops="), this.stops, ")");
    }
}
