/*
 * Runnable acting on a SourceObserver: code 0 detaches the observer from its source, and any other
 * code calls its update.
 */
package unnamed;

public final class RemoveObserverTask implements Runnable {

    public final int code;
    public final SourceObserver owner;

    public RemoveObserverTask(SourceObserver observer, int i) {
        code = i;
        this.owner = observer;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                owner.source.removeObserver(owner);
                return;
            default:
                owner.update();
        }
    }
}
