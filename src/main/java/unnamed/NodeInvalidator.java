/*
 * Queues at most one pending invalidateNodes callback on an AndroidComposeView; once scheduled is
 * true, further requests do nothing.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeInvalidator {
    public final NodeRoot root;
    public final AndroidComposeView view;
    public boolean scheduled;
    public final ObserverSet readObserver;
    public final ObserverSet writeObserver;

    public NodeInvalidator(NodeRoot root, AndroidComposeView view) {
        this.root = root;
        this.view = view;
        ObserverSet initial = ObserverHolder.EMPTY;
        this.readObserver = new ObserverSet();
        this.writeObserver = new ObserverSet();
    }

    public final void scheduleInvalidation() {
        if(!this.scheduled) {
            ComposeCallbackFunction func = new ComposeCallbackFunction(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 4);
            NodeVector nodes = this.view.s0;
            // The contains check keeps a duplicate callback out of the queue even when the flag is
            // false.
            if(!nodes.contains(func)) {
                nodes.add(func);
            }

            // The flag is set even when an equal callback was already queued.
            this.scheduled = true;
        }
    }
}
