/*
 * Callback interface that receives each ViewEvent through onEvent, usable as a lambda.
 */
package unnamed;

public interface Listener {
    void onEvent(ViewEvent viewEvent);
}
