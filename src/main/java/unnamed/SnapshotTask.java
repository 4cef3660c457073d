/*
 * Runs one of three snapshot steps for a view, chosen by mode. Mode 0 checks that replay is
 * enabled and recording, then either captures a screenshot directly or schedules a mode 1 task for
 * the same view, frame and window. Mode 1 builds the snapshot from weak references only while the
 * view's record still belongs to the same frame. Every other mode returns a SnapshotInfo with the
 * view's screen position, size, node tree and window info, or null when the view is not visible.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class SnapshotTask implements Action0 {
    public final int mode;
    public final ViewAttachDelegate recorder;
    public final View view;
    public final SnapshotFrame frame;
    public final Window window;

    public SnapshotTask(ViewAttachDelegate recorder, View view, SnapshotFrame frame, Window window, int mode) {
        this.mode = mode;
        this.recorder = recorder;
        this.view = view;
        this.frame = frame;
        this.window = window;
    }

    @Override
    public final Object compute() {
        int mode = this.mode;
        Object result = null;
        switch (mode) {
            case 0: {
                ViewAttachDelegate recorder0 = this.recorder;
                View view0 = this.view;
                SnapshotFrame frame0 = this.frame;
                Window window0 = this.window;
                CoroutineSingletons2 unit0 = CoroutineSingletons2.INSTANCE;

                if (recorder0.replayEnabled && recorder0.isRecording()) {
                    if (recorder0.config.replayOptions.screenshotMode) {
                        recorder0.captureScreenshot(view0, frame0);
                    } else {
                        recorder0.schedule(frame0, null, new SnapshotTask(recorder0, view0, frame0, window0, 1));
                    }
                }

                return unit0;
            }
            case 1: {
                ViewAttachDelegate recorder = this.recorder;
                View view = this.view;
                SnapshotFrame frame = this.frame;
                Window window = this.window;
                CoroutineSingletons2 unit = CoroutineSingletons2.INSTANCE;
                try {
                    ViewRecord record = (ViewRecord) recorder.viewRecords.get(view);
                    // The frame is compared by identity; a view with no record, or whose record
                    // now holds another frame, is skipped, so a stale scheduled task does nothing.
                    if ((record == null ? null : record.frame) == frame) {
                        WeakReference viewWeakRef = new WeakReference<>(view);
                        WeakReference windowWeakRef = new WeakReference<>(window);
                        ViewAttachDelegate.generateSnapshot(recorder, viewWeakRef, windowWeakRef);
                    }
                } catch (Throwable any) {
                    ResultUtils.logFailure("Session Replay generateSnapshot failed: ", any, '.', recorder.config.logger);
                }
                return unit;
            }
            default: {
                ViewAttachDelegate recorder2 = this.recorder;
                View view2 = this.view;
                SnapshotFrame frame2 = this.frame;
                Window window2 = this.window;
                if (recorder2.isVisible(view2, null)) {
                    // Stays at 0,0 when the view is visible but not on screen.
                    int[] viewPosition = new int[2];

                    if (recorder2.isOnScreen(view2)) {
                        view2.getLocationOnScreen(viewPosition);
                    }

                    SnapshotInfo viewInfo = new SnapshotInfo(
                            viewPosition[0],
                            viewPosition[1],
                            view2.getWidth(),
                            view2.getHeight(),
                            recorder2.buildViewNode(view2, frame2),
                            ViewAttachDelegate.windowInfo(window2)
                    );

                    result = viewInfo;
                }
                return result;
            }
        }
    }
}
