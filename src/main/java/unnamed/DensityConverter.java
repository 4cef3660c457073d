/*
 * Converts between px, dp and sp using the density the implementer supplies: dp to px multiplies
 * by it, px to dp divides by it, and sp goes through dp using the inherited pack and unpack
 * methods.
 */
package unnamed;

public interface DensityConverter extends SpConverter {
   float getDensity();

   default float spToPx(long sp) {
      // 4294967296L is the packed unit type of Sp
      if (!UnitUtils.isUnitEqual(PackedUnitExtractor.unitOf(sp), 4294967296L)) {
         ValidationUtils.check("Only Sp can convert to Px");
      }

      return this.dpToPx(this.unpackSp(sp));
   }

   default long pxToSp(float px) {
      return this.packSp(this.pxToDp(px));
   }

   default float intToDp(int value) {
      return (float) value / this.getDensity();
   }

   default float pxToDp(float px) {
      return px / this.getDensity();
   }

   default float dpToPx(float dp) {
      return dp * this.getDensity();
   }

   default long pxSizeToDpSize(long pxSize) {
      // A packed pair of NaN floats marks an unspecified size
      if (pxSize == 9205357640488583168L) {
         return 9205357640488583168L;
      } else {
         // The high 32 bits hold the width's raw float bits and the low 32 bits hold the height's.
         float width = Float.intBitsToFloat((int) (pxSize >> 32));
         float height = Float.intBitsToFloat((int) (pxSize & 4294967295L));
         return FloatPairPacker.pack(this.pxToDp(width), this.pxToDp(height));
      }
   }

   default int dpToRoundedPx(float dp) {
      float value = this.dpToPx(dp);
      // Either infinity becomes Integer.MAX_VALUE; finite values round to the nearest int, so
      // density 2 and dp 3.3 give 6.6, which rounds to 7.
      return Float.isInfinite(value) ? Integer.MAX_VALUE : Math.round(value);
   }

   default long dpSizeToPxSize(long dpSize) {
      // A packed pair of NaN floats marks an unspecified size
      if (dpSize == 9205357640488583168L) {
         return 9205357640488583168L;
      } else {
         float width = this.dpToPx(PackedFloats.getFirst(dpSize));
         float height = this.dpToPx(PackedFloats.getSecond(dpSize));
         // The height bits are masked to the low 32 bits so sign extension of a negative int
         // cannot overwrite the width in the high half.
         return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
      }
   }
}
