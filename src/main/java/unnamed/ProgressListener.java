/*
 * Callbacks for start, float progress and stop, each keyed by an int id.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int id, float progress);
    void onStart(int id);
    void onStop(int id);
}
