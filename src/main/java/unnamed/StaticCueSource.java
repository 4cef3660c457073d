/*
 * Cue source with a single event time, 0: the fixed cue list applies from time 0 onward, and
 * nothing applies before it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticCueSource implements CueSource {
    public final List cues;

    public StaticCueSource(List list) {
        this.cues = list;
    }

    @Override
    public List getCues(long j) {
        // Any non-negative time returns the same list instance, and a negative time gets an empty
        // list.
        if (j >= 0) {
            return this.cues;
        }
        return Collections.emptyList();
    }

    @Override
    public long getEventTime(int i) {
        // Only index 0 is valid, since there is one event time.
        Assertions.assertTrue(i == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        // Only a time before 0 has a next event, at index 0; from 0 onward there is none,
        // signalled by -1.
        return j < 0 ? 0 : -1;
    }
}
