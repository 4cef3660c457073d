/*
 * Base for animations that have a type and a duration and track a raw progress value. It reports
 * that value either reshaped by an Interpolator or unchanged, with a target value of 1.0 unless a
 * subclass overrides it.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
   public final int type;
   public final long duration;
   public final Interpolator interpolator;
   public float progress;

   public int getType() {
      return this.type;
   }

   public long getDuration() {
      return this.duration;
   }

   public float getTargetValue() {
      return 1.0F;
   }

   /**
    * With no interpolator, progress is returned as is, which makes the animation linear.
    */
   public float getInterpolatedProgress() {
      return this.interpolator != null ? this.interpolator.getInterpolation(this.progress) : this.progress;
   }

   public void setProgress(float progress) {
      this.progress = progress;
   }

   public InterpolatedAnimation(int type, Interpolator interpolator, long duration) {
      this.type = type;
      this.interpolator = interpolator;
      this.duration = duration;
   }
}
