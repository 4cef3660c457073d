/*
 * Callback contract that adds a single completion notification, onCompleted, to CallbackBase.
 */
package unnamed;

public interface ActionCallback extends CallbackBase {
    void onCompleted();
}
