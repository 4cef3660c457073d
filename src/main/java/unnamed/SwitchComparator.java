/*
 * A single Comparator whose kind, fixed at construction, selects one of thirty orderings: report
 * timestamps, ranked or weighted entries, media formats and tracks, network priority, byte arrays
 * and keyed entries. Several kinds sort in descending order by putting the right operand first.
 * List-based kinds compare groups by their first element or by their maximum, and kinds 16 and 17
 * create comparators of kinds 23 to 26 to pick those maxima. Any kind outside 0 to 28 uses the key
 * comparison in the default branch.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.smaato.sdk.core.csm.Network;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SwitchComparator implements Comparator {
    /**
     * Not range-checked; an unknown value compares KeyedEntry keys.
     */
    public final int kind;

    public SwitchComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        // Starting point of the comparison chains in kinds 25 and 26.
        ActiveCompareChain active = ActiveCompareChain.INSTANCE;
        // result starts at -1, the answer when the left timestamp is null; diff starts at 0, the
        // answer for equal byte arrays.
        int result = -1;
        int diff = 0;
        switch (kind) {
            case 0: {
                ReportData leftReport = (ReportData) left;
                ReportData rightReport = (ReportData) right;
                // Once ReportSorting is recorded as crashed, kind 0 calls every pair equal; a
                // throw during the comparison is reported and also gives 0.
                if (!CrashReporter.crashedObjects.contains(ReportSorting.class)) {
                    try {
                        rightReport.getClass();
                        Long leftTime = leftReport.timestamp;
                        // Newest first: the right timestamp is compared with the left. A null left
                        // gives -1 and a null right gives 1; e.g. left 5 and right 9 give a
                        // positive result, so 9 sorts before 5.
                        if (leftTime != null) {
                            long leftValue = leftTime;
                            Long rightTime = rightReport.timestamp;
                            if (rightTime != null) {
                                return Objects2.compareLongs(rightTime, leftValue);
                            }
                            result = 1;
                        }
                        return result;
                    } catch (Throwable e) {
                        CrashReporter.report(ReportSorting.class, e);
                    }
                }
                return 0;
            }
            case 1: {
                RankedItem leftItem = (RankedItem) left;
                // Descending by rank, because the right item's rank is the first argument.
                return Objects2.compareValues(((RankedItem) right).rank, leftItem.rank);
            }
            case 2:
                return BaseTrackSelection.a((Format) left, (Format) right);
            case 3: {
                io.bidmachine.media3.common.b leftFormat = (io.bidmachine.media3.common.b) left;
                // Right minus left, so larger j sorts first; kind 4 does the same for the other
                // format type.
                return ((io.bidmachine.media3.common.b) right).j - leftFormat.j;
            }
            case 4: {
                androidx.media3.common.b leftFormat = (androidx.media3.common.b) left;
                return ((androidx.media3.common.b) right).j - leftFormat.j;
            }
            case 5: {
                OrderedEntry leftEntry = (OrderedEntry) left;
                OrderedEntry rightEntry = (OrderedEntry) right;
                // Ascending by order, with key breaking ties.
                int compare = Integer.compare(leftEntry.order, rightEntry.order);
                return compare == 0 ? leftEntry.key.compareTo(rightEntry.key) : compare;
            }
            case 6:
                return BaseUrlExclusionList.a((BaseUrl) left, (BaseUrl) right);
            case 7: {
                StaticLayoutWrapper leftLayout = (StaticLayoutWrapper) left;
                // Descending by lineLimit.
                return Integer.compare(((StaticLayoutWrapper) right).lineLimit, leftLayout.lineLimit);
            }
            case 8: {
                WeightedEntry leftEntry = (WeightedEntry) left;
                // Descending by weight.
                return Integer.compare(((WeightedEntry) right).weight, leftEntry.weight);
            }
            case 9: {
                // Same ordering as kind 0 without the crash guard, so exceptions reach the caller.
                ReportData leftReport = (ReportData) left;
                ReportData rightReport = (ReportData) right;
                rightReport.getClass();
                Long leftTime = leftReport.timestamp;
                if (leftTime != null) {
                    long leftValue = leftTime;
                    Long rightTime = rightReport.timestamp;
                    if (rightTime != null) {
                        result = Objects2.compareLongs(rightTime, leftValue);
                    } else {
                        result = 1;
                    }
                }
                return result;
            }
            case 10: {
                Network network = (Network) left;
                Network network1 = (Network) right;
                // Ascending priority: lower values come first.
                return Integer.compare(network.getPriority(), network1.getPriority());
            }
            case 11:
                return DefaultTrackSelector.d((Integer) left, (Integer) right);
            case 12: {
                Integer leftValue = (Integer) left;
                Integer rightValue = (Integer) right;
                // -1 sorts before every other value
                if (leftValue.intValue() == -1) {
                    // Two -1 values give 0; a lone -1 on the left keeps the default -1.
                    if (rightValue.intValue() == -1) {
                        result = 0;
                    }
                } else if (rightValue.intValue() == -1) {
                    result = 1;
                } else {
                    result = leftValue.intValue() - rightValue.intValue();
                }
                return result;
            }
            case 13:
                return DefaultTrackSelector.c((Integer) left, (Integer) right);
            case 14: {
                // Groups are ordered by their first element only, so each list must be non-empty.
                List list = (List) left;
                List list1 = (List) right;
                return ((FormatCandidate) list.get(0)).compareCandidates((FormatCandidate) list1.get(0));
            }
            case 15: {
                List list = (List) left;
                List list1 = (List) right;
                IndexedTrack leftTrack = (IndexedTrack) list.get(0);
                IndexedTrack rightTrack = (IndexedTrack) list1.get(0);
                // Ascending by the first track's index.
                return Integer.compare(leftTrack.index, rightTrack.index);
            }
            case 16: {
                List list = (List) left;
                List list1 = (List) right;
                // Groups are compared by their best option under kind 23, then by list size
                // ascending, then by each list's maximum under kind 25, in that order.
                return CompareChain.fromResult(VideoTrackOption.compareBasic(
                                (VideoTrackOption) Collections.max(list, new SwitchComparator(23)),
                                (VideoTrackOption) Collections.max(list1, new SwitchComparator(23))))
                        .compareInts(list.size(), list1.size())
                        .compareWith((VideoTrackOption) Collections.max(list, new SwitchComparator(25)),
                                (VideoTrackOption) Collections.max(list1, new SwitchComparator(25)),
                                new SwitchComparator(25)).result();
            }
            case 17: {
                List list = (List) left;
                List list1 = (List) right;
                // Same scheme as kind 16 for VideoTrackChoice, using kinds 24 and 26.
                return CompareChain.fromResult(VideoTrackChoice.compareBasic(
                                (VideoTrackChoice) Collections.max(list, new SwitchComparator(24)),
                                (VideoTrackChoice) Collections.max(list1, new SwitchComparator(24))))
                        .compareInts(list.size(), list1.size())
                        .compareWith((VideoTrackChoice) Collections.max(list, new SwitchComparator(26)),
                                (VideoTrackChoice) Collections.max(list1, new SwitchComparator(26)),
                                new SwitchComparator(26)).result();
            }
            case 18: {
                List list = (List) left;
                List list1 = (List) right;
                // Compares each list's natural-order maximum, so every element must be comparable
                // with the others.
                return ((AudioCandidate) Collections.max(list)).compareWith((AudioCandidate) Collections.max(list1));
            }
            case 19: {
                List list = (List) left;
                List list1 = (List) right;
                // Same as kind 18 for AltAudioCandidate.
                return ((AltAudioCandidate) Collections.max(list)).compareWith((AltAudioCandidate) Collections.max(list1));
            }
            case 20: {
                List list = (List) left;
                List list1 = (List) right;
                AltIndexedTrack leftTrack = (AltIndexedTrack) list.get(0);
                AltIndexedTrack rightTrack = (AltIndexedTrack) list1.get(0);
                return Integer.compare(leftTrack.index, rightTrack.index);
            }
            case 21: {
                Integer leftValue = (Integer) left;
                // Same rule as kind 12.
                Integer rightValue = (Integer) right;
                // -1 sorts before every other value
                if (leftValue.intValue() == -1) {
                    if (rightValue.intValue() == -1) {
                        result = 0;
                    }
                } else if (rightValue.intValue() == -1) {
                    result = 1;
                } else {
                    result = leftValue.intValue() - rightValue.intValue();
                }
                return result;
            }
            case 22: {
                List list = (List) left;
                List list1 = (List) right;
                // Same as kind 14 for AltFormatCandidate.
                return ((AltFormatCandidate) list.get(0)).compareCandidates((AltFormatCandidate) list1.get(0));
            }
            case 23:
                return VideoTrackOption.compareBasic((VideoTrackOption) left, (VideoTrackOption) right);
            case 24:
                return VideoTrackChoice.compareBasic((VideoTrackChoice) left, (VideoTrackChoice) right);
            case 25: {
                VideoTrackOption leftOption = (VideoTrackOption) left;
                VideoTrackOption rightOption = (VideoTrackOption) right;
                // When the left option is preferred and supported, the base ordering is used,
                // otherwise its reverse, so the direction depends on the left operand alone.
                boolean preferred = leftOption.isPreferred;
                int secondary = leftOption.secondaryValue;
                ValueOrdering ordering;
                if (preferred && leftOption.isSupported) {
                    ordering = TrackScoreUtil.valueOrdering;
                } else {
                    ordering = TrackScoreUtil.valueOrdering.reverse();
                }
                // Throws before any comparison when the left option has no settings.
                leftOption.settings.getClass();
                // Primary values are compared first, then secondary values, both with the chosen
                // ordering.
                return active.compareWith(leftOption.primaryValue, rightOption.primaryValue, ordering)
                        .compareWith(secondary, rightOption.secondaryValue, ordering).result();
            }
            case 26: {
                VideoTrackChoice leftChoice = (VideoTrackChoice) left;
                VideoTrackChoice rightChoice = (VideoTrackChoice) right;
                boolean preferred = leftChoice.isPreferred;
                int secondary = leftChoice.secondaryValue;
                ValueOrdering ordering;
                if (preferred && leftChoice.isSupported) {
                    // Same rule as kind 25, using AltTrackScoreUtil's ordering.
                    ordering = AltTrackScoreUtil.valueOrdering;
                } else {
                    ordering = AltTrackScoreUtil.valueOrdering.reverse();
                }
                leftChoice.settings.getClass();
                return active.compareWith(leftChoice.primaryValue, rightChoice.primaryValue, ordering)
                        .compareWith(secondary, rightChoice.secondaryValue, ordering).result();
            }
            case 27: {
                TimedRecord leftRecord = (TimedRecord) left;
                TimedRecord rightRecord = (TimedRecord) right;
                // Both records must be non-null; the timestamps follow the same newest-first rule
                // as kind 9.
                rightRecord.getClass();
                leftRecord.getClass();
                Long leftTime = leftRecord.timestamp;
                if (leftTime != null) {
                    long leftValue = leftTime;
                    Long rightTime = rightRecord.timestamp;
                    if (rightTime != null) {
                        result = Objects2.compareLongs(rightTime, leftValue);
                    } else {
                        result = 1;
                    }
                }
                return result;
            }
            case 28: {
                // Shorter arrays sort first whatever their content; arrays of equal length compare
                // at the first differing byte as signed values, e.g. {1, -1} against {1, 2} gives
                // -3.
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                if (leftBytes.length == rightBytes.length) {
                    for (int index = 0; index < leftBytes.length; index++) {
                        byte leftByte = leftBytes[index];
                        byte rightByte = rightBytes[index];
                        if (leftByte != rightByte) {
                            return leftByte - rightByte;
                        }
                    }
                    return diff;
                }
                diff = leftBytes.length - rightBytes.length;
                return diff;
            }
            default: {
                KeyedEntry leftEntry = (KeyedEntry) left;
                KeyedEntry rightEntry = (KeyedEntry) right;
                // Covers kind 29 and every other unmatched value, ordering by key.
                return Objects2.compareValues(leftEntry.key, rightEntry.key);
            }
        }
    }
}
