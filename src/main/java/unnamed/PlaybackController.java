/*
 * Holds the setup state of a playback component built from a PlaybackControllerArgs: the context,
 * the listener, the renderer host, and a MediaSourceWrapper made from the args' media source
 * factory and that renderer. The constructor only initializes fields, leaving no pending position,
 * an empty renderer map and an empty listener set.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackController {
    public final Context context;
    public MonotonicClock clock;
    public final PlaybackListener2 listener;
    public final SparseArray renderers;
    public final boolean isEnabled;
    public final RendererHost renderer;
    public final MediaSourceWrapper mediaSource;
    /**
     * CopyOnWriteArraySet lets listeners be added or removed while another thread iterates them,
     * at the cost of copying the set on each change.
     */
    public final CopyOnWriteArraySet listeners;
    public PlaybackTimeline timeline;
    public Pair pendingPosition;
    public int pendingIndex;
    public long positionUs;
    public int lastIndex;
    public int pendingCount;

    /**
     * Created once when the class loads and shared by every instance.
     */
    public static final SharedPool sharedBuffer = new SharedPool(2);

    public PlaybackController(PlaybackControllerArgs args) {
        super();
        this.context = (Context) args.context;
        this.clock = new MonotonicClock(1);
        PlaybackListener2 listener = (PlaybackListener2) args.listener;
        PlaybackControllerCompanion.requireNonNullObject(listener);
        this.listener = listener;
        this.renderers = new SparseArray<>();
        ImmutableStringList emptyList = RegularImmutableStringList.EMPTY;
        ImmutableStringMap emptyMap = ImmutableStringMap.EMPTY;
        this.isEnabled = args.isEnabled;
        this.renderer = (RendererHost) args.renderer;
        this.mediaSource = new MediaSourceWrapper((MediaSourceFactory) args.mediaSourceFactory, this.renderer);
        this.listeners = new CopyOnWriteArraySet<>();
        FlagSetBuilder flagSetBuilder = new FlagSetBuilder();
        new androidx.media3.common.b(flagSetBuilder);
        this.positionUs = -9223372036854775807L;
        this.lastIndex = -1;
        this.pendingCount = 0;
    }
}
