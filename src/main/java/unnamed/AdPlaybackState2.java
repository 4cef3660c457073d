/*
 * Holds a fixed array of ad groups and hands out one by index, with a shared fallback group for
 * negative indices. It also gives value equality, a hash over the count and group contents, and a
 * text form that lists each ad's state code and duration. The static block builds the fallback
 * group from an empty source group.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState2 {

    /**
     * EMPTY holds zero groups and is built before the static block runs; its constructor reads
     * only the array length.
     */
    public static final AdPlaybackState2 EMPTY = new AdPlaybackState2(new uc[0]);
    public static final uc EMPTY_GROUP_TEMPLATE;

    public final int adGroupCount;
    public final uc[] adGroups;

    public AdPlaybackState2(uc[] adGroups) {
        // The count is taken once here, and the array is stored as given rather than copied.
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    public final uc getAdGroup(int adGroupIndex) {
        // Any negative index, such as -1, returns the shared template; an index at or past
        // adGroupCount throws ArrayIndexOutOfBoundsException.
        return adGroupIndex < 0 ? EMPTY_GROUP_TEMPLATE : this.adGroups[adGroupIndex];
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AdPlaybackState2.class != o.getClass()) return false;

        AdPlaybackState2 that = (AdPlaybackState2) o;
        // Arrays.equals compares groups pairwise with uc.equals, so equal contents in distinct
        // arrays still match.
        return this.adGroupCount == that.adGroupCount
                && Arrays.equals(this.adGroups, that.adGroups);
    }

    @Override
    public final int hashCode() {
        // The count is mixed through rb2.x with the shown constants, and the array's content hash
        // is added so that equal states hash alike.
        int result = rb2.x(this.adGroupCount, 29791, 1, 961);
        return Arrays.hashCode(this.adGroups) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdPlaybackState(");
        sb.append("adsId=");
        // adsId, adResumePositionUs and each group's timeUs are always written as null, 0 and 0.
        sb.append((Object) null);
        sb.append(", adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");

        for (int i = 0; i < this.adGroups.length; ++i) {
            sb.append("adGroup(timeUs=0, ads=[");

            for (int j = 0; j < this.adGroups[i].d.length; ++j) {
                sb.append("ad(state=");
                // The codes print as 0 '_', 1 'R', 2 'S', 3 'P', 4 '!' and anything else '?';
                // states {1,4} with durations {5000,7000} print "ad(state=R, durationUs=5000),
                // ad(state=!, durationUs=7000)".
                int state = this.adGroups[i].d[j];
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    sb.append('?');
                                } else {
                                    sb.append('!');
                                }
                            } else {
                                sb.append('P');
                            }
                        } else {
                            sb.append('S');
                        }
                    } else {
                        sb.append('R');
                    }
                } else {
                    sb.append('_');
                }

                // e is read with the same index as d, so it must be at least as long.
                sb.append(", durationUs=").append(this.adGroups[i].e[j]).append(')');
                if (j < this.adGroups[i].d.length - 1) {
                    sb.append(", ");
                }
            }

            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }

        sb.append("])");
        return sb.toString();
    }

    static {
        uc source = new uc(
                -1,
                new int[0],
                new da6[0],
                new long[0],
                new String[0]);

        int[] states = source.d;
        int stateCount = states.length;
        // The target size equals the current length, so each copy keeps the length and each fill
        // covers an empty range; with 0 states the range [0,0) writes nothing.
        int stateSize = Math.max(0, stateCount);
        int[] newStates = Arrays.copyOf(states, stateSize);
        Arrays.fill(newStates, stateCount, stateSize, 0);
        long[] durations = source.e;
        int durationCount = durations.length;
        int durationSize = Math.max(0, durationCount);
        long[] newDurations = Arrays.copyOf(durations, durationSize);
        // New entries get the unset time
        Arrays.fill(newDurations, durationCount, durationSize, -9223372036854775807L);
        da6[] formats = Arrays.copyOf(source.c, 0);
        String[] ids = Arrays.copyOf(source.f, 0);
        // The template takes 0 as its first argument in place of the source's -1.
        EMPTY_GROUP_TEMPLATE = new uc(0, newStates, formats, newDurations, ids);
        ThreadNames.H(1);
        ThreadNames.H(2);
        ThreadNames.H(3);
        ThreadNames.H(4);
    }
}
