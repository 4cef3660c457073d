/*
 * Holds a parsed DASH manifest's timing fields and ordered period list, and builds a filtered copy
 * that keeps only the periods, adaptation groups and representations named by a list of stream
 * keys. A period's duration is the gap to the next period's start, and the last period is measured
 * against the total duration. The value -9223372036854775807 is treated as a marker for an unknown
 * duration and passed through unchanged. The copy moves each kept period's start earlier by the
 * length of the dropped periods before it, and shortens the total duration by the same amount.
 */
package unnamed;

import android.net.Uri;

import io.bidmachine.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements FilterableManifest {
    public final long availabilityStartTimeMs;
    public final long durationUs;
    public final long minUpdatePeriodMs;
    public final boolean dynamic;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    public final long maxSegmentDurationMs;
    public final UtcTiming utcTiming;
    public final ProgramInformation programInformation;
    public final Uri location;
    public final ServiceDescription serviceDescription;
    /**
     * Periods in order. Durations are taken as differences between the start times of consecutive
     * entries.
     */
    public final List periods;

    public DashManifest(long availabilityStartTimeMs, long durationUs, long minUpdatePeriodMs, boolean dynamic, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, long maxSegmentDurationMs, UtcTiming utcTiming, ProgramInformation programInformation, ServiceDescription serviceDescription, Uri location, ArrayList periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationUs = durationUs;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.dynamic = dynamic;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.maxSegmentDurationMs = maxSegmentDurationMs;
        this.utcTiming = utcTiming;
        this.programInformation = programInformation;
        this.location = location;
        this.serviceDescription = serviceDescription;
        this.periods = periods;
    }

    public final ManifestPeriod getPeriod(int i) {
        return (ManifestPeriod) this.periods.get(i);
    }

    /**
     * For a period other than the last, the result is next start minus this start: starts 0 and
     * 5000000 give 5000000 for period 0. For the last period it is total duration minus its start,
     * or the marker when the total is the marker. An index out of range throws from the list.
     */
    public final long getPeriodDurationUs(int i) {
        List list = this.periods;
        return i == list.size() - 1 ? this.durationUs == -9223372036854775807L ? -9223372036854775807L : this.durationUs - ((ManifestPeriod) list.get(i)).startTime : ((ManifestPeriod) list.get(i + 1)).startTime - ((ManifestPeriod) list.get(i)).startTime;
    }

    public final long getPeriodDurationMs(int i) {
        return SearchUtil.convertDuration(getPeriodDurationUs(i));
    }

    /**
     * Sorting groups the keys by period and then by group, and the nested loops depend on that
     * grouping. Example: periods start at 0, 10 and 25 with a total of 40, and keys name only
     * period 2. Periods 0 and 1 are dropped, so removedDuration is 10 + 15 = 25. Period 2 then
     * starts at 0 and the new total is 40 - 25 = 15.
     */
    @Override
    public final Object copy(List list) {
        List allPeriods = this.periods;
        ArrayList copiedPeriods = new ArrayList();
        // Copying into a LinkedList leaves the caller's list untouched and allows peek, poll and
        // pushing a key back to the front.
        LinkedList<StreamKey> keys = new LinkedList(list);
        Collections.sort(keys);
        // Sentinel key so polling past the last requested stream never returns null
        keys.add(new StreamKey(-1, -1, -1));
        // Running total of the durations of skipped periods, subtracted from the start of each
        // later kept period.
        long removedDuration = 0;
        for (int i = 0; i < allPeriods.size(); i++) {
            // A period is kept only when the smallest remaining key names it. Otherwise its
            // duration is added to the shift.
            if (((StreamKey) keys.peek()).periodIndex == i) {
                ManifestPeriod period = getPeriod(i);
                List adaptationSets = period.adaptationSets;
                StreamKey streamKey = (StreamKey) keys.poll();
                int periodIndex = streamKey.periodIndex;
                ArrayList copiedGroups = new ArrayList();
                // The outer loop builds one adaptation group per pass. The inner loop adds one
                // representation per key until the next key moves to another group or period.
                do {
                    int groupIndex = streamKey.groupIndex;
                    AdaptationGroup group = (AdaptationGroup) adaptationSets.get(groupIndex);
                    List representations = group.representations;
                    ArrayList copiedRepresentations = new ArrayList();
                    do {
                        copiedRepresentations.add((AbstractPlaylistSegment) representations.get(streamKey.streamIndex));
                        streamKey = (StreamKey) keys.poll();
                        // The period is checked before the group because a key from the next
                        // period may carry the same group index.
                        if (streamKey.periodIndex != periodIndex) {
                            break;
                        }
                    } while (streamKey.groupIndex == groupIndex);
                    copiedGroups.add(new AdaptationGroup(group.id, group.type, copiedRepresentations, group.accessibility, group.essentialProperties, group.supplementalProperties));
                } while (streamKey.periodIndex == periodIndex);
                // The key that ended the loops belongs to a later period or is the sentinel. It
                // was already polled, so it is pushed back for the next peek.
                keys.addFirst(streamKey);
                // Group order and content follow the keys. The event streams are carried over
                // unchanged.
                copiedPeriods.add(new ManifestPeriod(period.id, period.startTime - removedDuration, copiedGroups, period.eventStreams));
            } else {
                long periodDuration = getPeriodDurationUs(i);
                // A skipped period whose duration is the unknown marker adds nothing to the shift.
                if (periodDuration != -9223372036854775807L) {
                    removedDuration += periodDuration;
                }
            }
        }
        long duration = this.durationUs;
        // The total duration shrinks by the dropped time unless it is the marker. Every other
        // field is copied as is.
        return new DashManifest(this.availabilityStartTimeMs, duration != -9223372036854775807L ? duration - removedDuration : -9223372036854775807L, this.minUpdatePeriodMs, this.dynamic, this.timeShiftBufferDepthMs, this.suggestedPresentationDelayMs, this.publishTimeMs, this.maxSegmentDurationMs, this.utcTiming, this.programInformation, this.serviceDescription, this.location, copiedPeriods);
    }
}
