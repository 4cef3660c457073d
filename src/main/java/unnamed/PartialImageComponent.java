/*
 * Holds an image component's optional properties, each filled in only if the constructor's bit
 * mask marks it as supplied. Absent properties fall back to defaults: visible becomes TRUE and
 * every other field null. equals, hashCode and toString cover all eleven fields in declaration
 * order, so two instances are equal exactly when every field matches, and equal instances hash
 * alike.
 */
package unnamed;

public final class PartialImageComponent implements ImageComponent {

   public static final PartialImageComponentCompanion Companion = new PartialImageComponentCompanion();
   /**
    * Can be null only when bit 1 is set and null is passed; with the bit clear it is TRUE.
    */
   public final Boolean visible;
   public final ImageSource source;
   public final SizeValue size;
   public final String overrideSourceLid;
   public final FitMode fitMode;
   public final MaskShape maskShape;
   public final ColorOverlay colorOverlay;
   public final Spacing padding;
   public final Spacing margin;
   public final Border border;
   public final Shadow shadow;

   /**
    * Bits 1, 2, 4, 8, 16, 32, 64, 128, 256, 512 and 1024 mark, in that order, visible through
    * shadow as supplied, and a clear bit discards the matching argument. For example, mask 3 keeps
    * visible and source and nulls the rest, while mask 0 yields visible TRUE even if false was
    * passed.
    */
   public PartialImageComponent(int mask, Boolean visible, ImageSource source, SizeValue size, String overrideSourceLid, FitMode fitMode, MaskShape maskShape, ColorOverlay colorOverlay, Spacing padding, Spacing margin, Border border, Shadow shadow) {
      if ((mask & 1) == 0) {
         this.visible = Boolean.TRUE;
      } else {
         this.visible = visible;
      }

      if ((mask & 2) == 0) {
         this.source = null;
      } else {
         this.source = source;
      }

      if ((mask & 4) == 0) {
         this.size = null;
      } else {
         this.size = size;
      }

      if ((mask & 8) == 0) {
         this.overrideSourceLid = null;
      } else {
         this.overrideSourceLid = overrideSourceLid;
      }

      if ((mask & 16) == 0) {
         this.fitMode = null;
      } else {
         this.fitMode = fitMode;
      }

      if ((mask & 32) == 0) {
         this.maskShape = null;
      } else {
         this.maskShape = maskShape;
      }

      if ((mask & 64) == 0) {
         this.colorOverlay = null;
      } else {
         this.colorOverlay = colorOverlay;
      }

      if ((mask & 128) == 0) {
         this.padding = null;
      } else {
         this.padding = padding;
      }

      if ((mask & 256) == 0) {
         this.margin = null;
      } else {
         this.margin = margin;
      }

      if ((mask & 512) == 0) {
         this.border = null;
      } else {
         this.border = border;
      }

      if ((mask & 1024) == 0) {
         this.shadow = null;
      } else {
         this.shadow = shadow;
      }
   }

   /**
    * Fields are compared one by one, and the first mismatch returns false. overrideSourceLid uses
    * null-aware String equality and fitMode is compared by reference, while the others go through
    * Objects2.equal.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PartialImageComponent)) {
         return false;
      } else {
         PartialImageComponent component = (PartialImageComponent)other;
         if (!Objects2.equal(this.visible, component.visible)) {
            return false;
         } else if (!Objects2.equal(this.source, component.source)) {
            return false;
         } else if (!Objects2.equal(this.size, component.size)) {
            return false;
         } else {
            String otherLid = component.overrideSourceLid;
            String lid = this.overrideSourceLid;
            boolean lidEqual;
            if (lid == null) {
               if (otherLid == null) {
                  lidEqual = true;
               } else {
                  lidEqual = false;
               }
            } else if (otherLid != null) {
               lidEqual = lid.equals(otherLid);
            } else {
               lidEqual = false;
            }

            if (!lidEqual) {
               return false;
            } else if (this.fitMode != component.fitMode) {
               return false;
            } else if (!Objects2.equal(this.maskShape, component.maskShape)) {
               return false;
            } else if (!Objects2.equal(this.colorOverlay, component.colorOverlay)) {
               return false;
            } else if (!Objects2.equal(this.padding, component.padding)) {
               return false;
            } else if (!Objects2.equal(this.margin, component.margin)) {
               return false;
            } else if (!Objects2.equal(this.border, component.border)) {
               return false;
            } else if (!Objects2.equal(this.shadow, component.shadow)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Uses the usual 31-multiplier hash over the eleven fields in declaration order, with each null
    * field contributing 0. The locals hash, partHash and nextHash are reused in turn as running
    * total and field hash. With only visible set, to TRUE whose hash is 1231, the result is 1231
    * multiplied by 31 ten times, wrapping on int overflow.
    */
   public final int hashCode() {
      int zero = 0;
      Boolean visible = this.visible;
      int visibleHash;
      if (visible == null) {
         visibleHash = 0;
      } else {
         visibleHash = visible.hashCode();
      }

      int hash = visibleHash * 31;
      ImageSource source = this.source;
      int partHash;
      if (source == null) {
         partHash = 0;
      } else {
         partHash = source.hashCode();
      }

      // Each step multiplies the running total by 31 before adding the next field's hash, so field
      // order matters: swapping the padding and margin values changes the result.
      partHash = (hash + partHash) * 31;
      SizeValue size = this.size;
      int nextHash;
      if (size == null) {
         nextHash = 0;
      } else {
         nextHash = size.hashCode();
      }

      partHash = (partHash + nextHash) * 31;
      String lid = this.overrideSourceLid;
      if (lid == null) {
         nextHash = 0;
      } else {
         nextHash = lid.hashCode();
      }

      hash = (partHash + nextHash) * 31;
      FitMode fitMode = this.fitMode;
      if (fitMode == null) {
         partHash = 0;
      } else {
         partHash = fitMode.hashCode();
      }

      partHash = (hash + partHash) * 31;
      MaskShape maskShape = this.maskShape;
      if (maskShape == null) {
         nextHash = 0;
      } else {
         nextHash = maskShape.hashCode();
      }

      hash = (partHash + nextHash) * 31;
      ColorOverlay colorOverlay = this.colorOverlay;
      if (colorOverlay == null) {
         partHash = 0;
      } else {
         partHash = colorOverlay.hashCode();
      }

      partHash = (hash + partHash) * 31;
      Spacing padding = this.padding;
      if (padding == null) {
         hash = 0;
      } else {
         hash = padding.hashCode();
      }

      hash = (partHash + hash) * 31;
      Spacing margin = this.margin;
      if (margin == null) {
         partHash = 0;
      } else {
         partHash = margin.hashCode();
      }

      partHash = (hash + partHash) * 31;
      Border border = this.border;
      if (border == null) {
         hash = 0;
      } else {
         hash = border.hashCode();
      }

      hash = (partHash + hash) * 31;
      Shadow shadow = this.shadow;
      if (shadow == null) {
         partHash = zero;
      } else {
         partHash = shadow.hashCode();
      }

      return hash + partHash;
   }

   /**
    * overrideSourceLid is rendered through SourceLidUtil.describe rather than printed raw, with
    * null shown as the text null. Every other field uses its own string form.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Boolean visible = this.visible;
      ImageSource source = this.source;
      SizeValue size = this.size;
      String lid = this.overrideSourceLid;
      StringBuilder prefix = builder.append("PartialImageComponent(visible=").append(visible).append(", source=").append(source).append(", size=").append(size).append(", overrideSourceLid=");
      String lidText;
      if (lid == null) {
         lidText = "null";
      } else {
         lidText = SourceLidUtil.describe(lid);
      }

      return prefix.append(lidText).append(", fitMode=").append(this.fitMode).append(", maskShape=").append(this.maskShape).append(", colorOverlay=").append(this.colorOverlay).append(", padding=").append(this.padding).append(", margin=").append(this.margin).append(", border=").append(this.border).append(", shadow=").append(this.shadow).append(')').toString();
   }
}
