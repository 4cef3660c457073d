/*
 * Bridges back-navigation callbacks from the SwitchHolder base to a BackPressHandler: start and
 * progress wrap the gesture in a BackProgressEvent, while press and cancel forward directly.
 */
package unnamed;

public final class BackCallback extends SwitchHolder {
    public final BackPressHandler handler;
    public boolean enabled;

    public BackCallback(final BackPressHandler handler, final BackOwner onBackPressedOwner) {
        // The base starts active only if the handler already reports enabled.
        super(onBackPressedOwner, handler.isEnabled());
        this.handler = handler;
        this.enabled = true;
    }

    @Override
    public final void onBackCancelled() {
        this.handler.handleOnBackCancelled();
    }

    @Override
    public final void onBackPressed() {
        this.handler.handleOnBackPressed();
    }

    @Override
    public final void onBackProgressed(final BackGesture backEvent) {
        final BackProgressEvent progressEvent = new BackProgressEvent(backEvent);
        this.handler.handleOnBackProgressed(progressEvent);
    }

    @Override
    public final void onBackStarted(final BackGesture backEvent) {
        // Fails fast on a null gesture.
        backEvent.getClass();
        final BackProgressEvent progressEvent = new BackProgressEvent(backEvent);
        this.handler.handleOnBackStarted(progressEvent);
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        // Being active needs both flags, so setEnabled(true) with a disabled handler leaves it
        // inactive.
        this.setActive(enabled && this.handler.isEnabled());
    }
}
