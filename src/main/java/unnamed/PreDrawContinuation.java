/*
 * Waits on pre-draw passes until a size can be resolved from the view, then resumes a continuation
 * with that result.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final ViewSizeResolver view;
    public final ViewTreeObserver observer;
    public final CancellableResume continuation;

    public PreDrawContinuation(
            ViewSizeResolver view,
            ViewTreeObserver observer,
            CancellableResume continuation) {
        this.view = view;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        // A null result means it is not ready yet. The listener stays registered and tries again
        // on the next pre-draw.
        InputEvent preDrawSuccess = ResultKt.resolve(view);
        if (preDrawSuccess != null) {
            // A ViewTreeObserver that is no longer alive cannot be changed, so the view's current
            // observer is used instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                view.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // resumed ensures the continuation is resumed at most once, even if another pre-draw
            // arrives.
            if (!resumed) {
                resumed = true;
                continuation.resumeWith(preDrawSuccess);
            }
        }
        // Always returns true, so the frame is never cancelled.
        return true;
    }
}
