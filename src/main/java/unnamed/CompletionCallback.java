/*
 * Callback contract with one no-argument method, onComplete, invoked by its holder.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}
