/*
 * A Runnable that carries five loosely typed arguments and a flag so that one of eight calls can
 * run later. The calls are text measurement inside a nested state snapshot, several load-error
 * notifications to media listeners, and a config component callback. Each branch casts the fields
 * back to the types it needs, so the arguments must match the kind.
 */
package unnamed;

import android.os.Trace;
import android.util.Pair;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;
import java.util.Map;

// kind selects which of the bundled callbacks is run with the stored arguments
public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * A typed constructor for the config component callback. It fixes kind 4 and fills the same
     * slots that branch reads.
     */
    public TaskRunner2(com.mbridge.msdk.config.component.base.a first, String second,
            com.mbridge.msdk.config.component.base.b third, Map fourth,
            com.mbridge.msdk.config.component.base.sub.c fifth, boolean flag) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (i) {
            // Measures the text's maximum and minimum intrinsic widths inside a nested mutable
            // snapshot, then applies the snapshot. All of this runs inside a trace section.
            case 0:
                TextStyleCompat style = (TextStyleCompat) first;
                Direction direction = (Direction) third;
                String text = (String) second;
                ScreenDensity density = (ScreenDensity) fourth;
                FontResolver fontResolver = (FontResolver) fifth;
                boolean measureFlag = this.flag;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    StateSnapshot current = Snapshots.current();
                    // A nested snapshot comes only from a mutable current snapshot. Otherwise
                    // snapshot stays null and the IllegalStateException below is raised.
                    MutableStateSnapshot mutable = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
                    MutableStateSnapshot snapshot = mutable != null ? mutable.takeNested(null, null) : null;
                    if (snapshot == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The snapshot that was current before is kept and restored in the finally
                        // block, even when measurement throws.
                        StateSnapshot previous = snapshot.makeCurrent();
                        try {
                            TextStyleCompat resolvedStyle = TextStyles.resolveDefaults(style, direction);
                            TextIntrinsics intrinsics = new TextIntrinsics(text, resolvedStyle, EmptyLists.EMPTY, EmptyLists.EMPTY, fontResolver, density, measureFlag);
                            intrinsics.measureMaxWidth();
                            intrinsics.measureMinWidth();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable th) {
                        // On failure the snapshot is disposed and the error rethrown, so it is
                        // never applied.
                        try {
                            throw th;
                        } finally {
                            snapshot.dispose();
                        }
                    }
                    // On success the changes are applied and the result checked before disposal.
                    snapshot.apply().check();
                    snapshot.dispose();
                } catch (Throwable th2) {
                    // The trace section is also ended on the error path, so every begin has an
                    // end.
                    Trace.endSection();
                    throw th2;
                }
                Trace.endSection();
                return;
            case 1:
                // Cases 1 to 7 read the slots in a fixed way. first is the dispatcher or receiver,
                // third is the listener or key pair, second and fourth carry the load details,
                // fifth is the IOException, and flag is the last argument.
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) third, (LoadEventInfo) second, (MediaLoadData) fourth, (IOException) fifth, this.flag);
                return;
            case 2:
                LoadEventDispatcher loadDispatcher = (LoadEventDispatcher) first;
                // The pair holds an Integer index and a period key, and both are unpacked before
                // the listener is called.
                Pair pair = (Pair) third;
                ((LoadEventListener) loadDispatcher.entry.listener).onLoadError(((Integer) pair.first).intValue(), (MediaPeriodKey) pair.second, (LoadEventInfoData) second, (MediaLoadInfo) fourth, (IOException) fifth, this.flag);
                return;
            case 3:
                LoadEventDispatcherV2 loadDispatcherV2 = (LoadEventDispatcherV2) first;
                Pair pair2 = (Pair) third;
                ((LoadEventListenerV2) loadDispatcherV2.entry.listener).onLoadError(((Integer) pair2.first).intValue(), (MediaPeriodKeyV2) pair2.second, (LoadEventInfoV2) second, (MediaLoadInfo) fourth, (IOException) fifth, this.flag);
                return;
            case 4:
                com.mbridge.msdk.config.component.base.a.a((com.mbridge.msdk.config.component.base.a) first, (String) second, (com.mbridge.msdk.config.component.base.b) third, (Map) fourth, (com.mbridge.msdk.config.component.base.sub.c) fifth, this.flag);
                return;
            case 5:
                ((com.vallania.sdk.video.exo.m1) first).a((Pair) third, (com.vallania.sdk.video.exo.source.j) second, (com.vallania.sdk.video.exo.source.o) fourth, (IOException) fifth, this.flag);
                return;
            case 6:
                ((yads.u93) first).a((yads.v93) third, (yads.z13) second, (yads.b93) fourth, (IOException) fifth, this.flag);
                return;
            default:
                ((com.vallania.sdk.video.exo.source.v) first).a((com.vallania.sdk.video.exo.source.w) third, (com.vallania.sdk.video.exo.source.j) second, (com.vallania.sdk.video.exo.source.o) fourth, (IOException) fifth, this.flag);
                return;
        }
    }

    /**
     * A general constructor whose parameters come in the order first, third, second. kind selects
     * the branch, and the argument types must fit it.
     */
    public TaskRunner2(Object first, Object third, Object second, Object fourth, Object fifth, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }
}
