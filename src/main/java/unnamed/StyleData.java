/*
 * Holds text style values in final fields and compares them by content. equals compares the long
 * fields directly and the colors through ValueUtils.valuesEqual, compares the shadow offsets
 * element by element, and compares the brush by reference. hashCode folds the same fields in with
 * multiplier 31, so equal instances hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class StyleData {
   public final long fontSize;
   public final long lineHeight;
   public final long color;
   public final long backgroundColor;
   public final long letterSpacing;
   /**
    * The array is stored as passed, without a copy, so changing its elements later changes both
    * equals and hashCode for this instance.
    */
   public final float[] shadowOffsets;
   public final Brush brush;

   public StyleData(
      long fontSize,
      long lineHeight,
      long color,
      long backgroundColor,
      long letterSpacing,
      float[] shadowOffsets,
      Brush brush
   ) {
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.color = color;
      this.backgroundColor = backgroundColor;
      this.letterSpacing = letterSpacing;
      this.shadowOffsets = shadowOffsets;
      this.brush = brush;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && StyleData.class == other.getClass()) {
         StyleData that = (StyleData)other;
         // fontSize, lineHeight and letterSpacing are compared with !=, while the two colors go
         // through ValueUtils.valuesEqual.
         if (this.fontSize != that.fontSize
            || this.lineHeight != that.lineHeight
            || this.letterSpacing != that.letterSpacing
            || !ValueUtils.valuesEqual(this.color, that.color)
            || !ValueUtils.valuesEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
         } else {
            float[] offsets = this.shadowOffsets;
            float[] otherOffsets = that.shadowOffsets;
            boolean offsetsEqual;
            // Two null arrays count as equal, null against non-null does not, and two non-null
            // arrays are compared element by element.
            if (offsets == null) {
               offsetsEqual = otherOffsets == null;
            } else if (otherOffsets != null) {
               offsetsEqual = Arrays.equals(offsets, otherOffsets);
            } else {
               offsetsEqual = false;
            }
            // The brush is compared with ==, so two distinct Brush instances with the same content
            // make the styles unequal.
            return offsetsEqual && this.brush == that.brush;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Each combineLongHash step folds one long into the running result with multiplier 31, in a
      // fixed field order.
      int result = Long.hashCode(this.fontSize) * 31;
      result = GeneralUtils.combineLongHash(result, 31, this.lineHeight);
      result = GeneralUtils.combineLongHash(result, 31, this.letterSpacing);
      result = GeneralUtils.combineLongHash(result, 31, this.color);
      result = GeneralUtils.combineLongHash(result, 31, this.backgroundColor);
      float[] offsets = this.shadowOffsets;
      int offsetsHash = 0;
      // A null array contributes 0, which keeps two instances with null offsets hashing alike,
      // just as equals treats them as equal.
      if (offsets != null) {
         offsetsHash = Arrays.hashCode(offsets);
      }

      // A null brush contributes 0, so an instance with a null brush can be compared and
      // hashed.
      return (this.brush == null ? 0 : this.brush.hashCode()) + (31 * (result + offsetsHash));
   }
}
