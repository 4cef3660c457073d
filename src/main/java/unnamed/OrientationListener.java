/*
 * Callback receiving a rotation array and an angle on each orientation change.
 */
package unnamed;

public interface OrientationListener {


   void onOrientationChange(float[] rotation, float angle);
}
