/*
 * Extends Listener with a single no-argument onFinished callback.
 */
package unnamed;

public interface PlaybackListener3 extends Listener {
    void onFinished();
}
