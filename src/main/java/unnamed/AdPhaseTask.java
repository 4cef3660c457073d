/*
 * Runs one deferred action on an AdPhaseManager and one AdPhaseLoader, chosen by kind when perform
 * is called. Kind 0 attaches the loader to the manager. Any other kind logs the removal, takes the
 * loader out of the manager's controllers and destroys it.
 */
package unnamed;

public final class AdPhaseTask implements ErrorLoggingObserver {
    public final int kind;
    public final AdPhaseLoader phaseController;

    public final AdPhaseManager controller;

    public AdPhaseTask(AdPhaseManager manager, AdPhaseLoader adPhaseLoader, int i) {
        this.kind = i;
        this.controller = manager;
        this.phaseController = adPhaseLoader;
    }

    @Override
    public final void perform() {
        int i = this.kind;
        AdPhaseLoader adPhaseLoader = this.phaseController;
        AdPhaseManager manager = this.controller;
        switch (i) {
            case 0:
                manager.attach(adPhaseLoader);
                return;
            default:
                AdLog.log(manager.logTag, false, "removeAndDestroyAdPhaseController (%s)", adPhaseLoader);
                if (adPhaseLoader != null) {
                    manager.controllers.remove(adPhaseLoader);
                }
                // destroy runs even when the loader is null; only the removal from controllers is
                // guarded by the null check.
                manager.destroy(adPhaseLoader);
                return;
        }
    }
}
