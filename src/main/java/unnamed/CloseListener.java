/*
 * Callback for two events: a dismissal and a close-button click.
 */
package unnamed;

public interface CloseListener {
    void onDismiss();

    void onCloseClick();
}
