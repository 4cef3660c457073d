/*
 * Maps a single float input to a float output.
 */
package unnamed;

public interface FloatInterpolator {


   float interpolate(float input);
}
