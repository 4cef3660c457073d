/*
 * Forwards a view's attach or detach notification to one of two delegates, chosen by the integer
 * given at construction. Kind 0 hands the change to a view attach delegate and may post a refresh
 * runnable on its main handler. Any other kind finds the view's window and adds or removes the
 * integration's touch callback in that window's listener list. Failures on that second path are
 * logged and swallowed.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AttachListenerAdapter {
    /**
     * Selects the branch in setAttached, and the delegate must be of the matching type or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final AttachTarget delegate;

    public AttachListenerAdapter(AttachTarget target, int i) {
        this.kind = i;
        this.delegate = target;
    }

    public final void setAttached(View view, boolean truth) {
        switch (this.kind) {
            case 0:
                ViewAttachDelegate attachDelegate = (ViewAttachDelegate) this.delegate;
                attachDelegate.onAttachChanged(view, truth);
                // The refresh is posted only after onAttachChanged has run, and on detach as well
                // as attach, when all three conditions hold; they are checked left to right.
                if (attachDelegate.refreshOnAttach && attachDelegate.isReady() && attachDelegate.host.settings.enabled) {
                    ((Handler) attachDelegate.mainHandler.handler).post(new AttachRunnable(attachDelegate, 0));
                    return;
                }
                return;
            default:
                TouchActivityIntegration integration = (TouchActivityIntegration) this.delegate;
                TouchWindowCallback touchCallback = integration.touchCallback;
                try {
                    // A view with no window leaves nothing to register or remove, so the call just
                    // returns.
                    Window window = ViewWindowFinder.findWindow(view);
                    if (window != null) {
                        if (truth) {
                            LazyValue registry = SharedState.registry;
                            // CopyOnWriteArrayList.add accepts duplicates, so this check keeps
                            // repeated attach events from registering the same callback more than
                            // once.
                            if (!((CopyOnWriteArrayList) WindowRegistry.get(window).listeners).contains(touchCallback)) {
                                ((CopyOnWriteArrayList) WindowRegistry.get(window).listeners).add(touchCallback);
                            }
                        } else {
                            LazyValue registry = SharedState.registry;
                            ((CopyOnWriteArrayList) WindowRegistry.get(window).listeners).remove(touchCallback);
                        }
                    }
                    return;
                } catch (Throwable e) {
                    // Throwable is caught so the attach callback never throws; the failure goes to
                    // the integration's configured logger instead.
                    ResultUtils.logError("PostHogTouchActivityIntegration root view changed failed: ", e, '.', integration.config.logger);
                    return;
                }
        }
    }
}
