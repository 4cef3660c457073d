/*
 * Holds an array of AdGroup and builds equality, hashing and a text dump from it. getAdGroup maps
 * negative indices to DEFAULT_GROUP, an AdGroup with no ads assembled in the static block;
 * non-negative indices read the array directly. toString walks every group and prints each ad's
 * state as one character next to its duration.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
    // Group returned for negative indices
    public static final AdGroup DEFAULT_GROUP;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        // The template's arrays all have length zero, so every copy below yields an empty array
        // and both fill calls cover an empty range; DEFAULT_GROUP differs from the template only
        // in its first constructor argument, 0 instead of -1.
        AdGroup template = new AdGroup(-1, new int[0], new AdMediaInfo[0], new long[0], new String[0]);
        int[] templateStates = template.states;
        int stateCount = templateStates.length;
        int newStateCount = Math.max(0, stateCount);
        int[] states = Arrays.copyOf(templateStates, newStateCount);
        Arrays.fill(states, stateCount, newStateCount, 0);
        long[] templateDurations = template.durations;
        int durationCount = templateDurations.length;
        int newDurationCount = Math.max(0, durationCount);
        long[] durations = Arrays.copyOf(templateDurations, newDurationCount);
        // new entries get an unset duration
        Arrays.fill(durations, durationCount, newDurationCount, -9223372036854775807L);
        AdMediaInfo[] mediaInfos = Arrays.copyOf(template.mediaInfos, 0);
        String[] ids = Arrays.copyOf(template.ids, 0);
        DEFAULT_GROUP = new AdGroup(0, states, mediaInfos, durations, ids);
        MediaUtil.keyFor(1);
        MediaUtil.keyFor(2);
        MediaUtil.keyFor(3);
        MediaUtil.keyFor(4);
    }

    public AdPlaybackState(AdGroup[] adGroups) {
        adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    /**
     * Indices 0 to adGroupCount - 1 return that group; an index at or past adGroups.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public final AdGroup getAdGroup(int index) {
        if (index < 0) {
            return DEFAULT_GROUP;
        }
        return adGroups[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                if (AdPlaybackState.class == otherClass) {
                    AdPlaybackState that = (AdPlaybackState) obj;
                    // Arrays.equals compares the groups pairwise with AdGroup.equals, after the
                    // exact-class check above has matched.
                    if (adGroupCount == that.adGroupCount && Arrays.equals(adGroups, that.adGroups)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode(adGroups) is added to the mixed count, so states whose arrays compare
        // equal under Arrays.equals also hash alike.
        int result = ObjectUtil.mixHash(adGroupCount, 29791, 1, 961);
        return Arrays.hashCode(adGroups) + result;
    }

    @Override
    public final String toString() {
        // The adsId, adResumePositionUs and per-group timeUs text is fixed and reflects no field.
        StringBuilder builder = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[");
        int i = 0;
        while (true) {
            AdGroup[] groups = this.adGroups;
            if (i >= groups.length) {
                return builder.append("])").toString();
            }
            builder.append("adGroup(timeUs=0, ads=[");
            for (int j = 0; j < groups[i].states.length; j++) {
                builder.append("ad(state=");
                // States 0 to 4 print as _, R, S, P and !, and anything else prints ?; a group
                // with states [1, 3] and durations [5000, 0] prints adGroup(timeUs=0,
                // ads=[ad(state=R, durationUs=5000), ad(state=P, durationUs=0)]).
                int state = groups[i].states[j];
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    builder.append('?');
                                } else {
                                    builder.append('!');
                                }
                            } else {
                                builder.append('P');
                            }
                        } else {
                            builder.append('S');
                        }
                    } else {
                        builder.append('R');
                    }
                } else {
                    builder.append('_');
                }
                builder.append(", durationUs=");
                // durations is read with the states index, so each group needs at least as many
                // durations as states.
                builder.append(groups[i].durations[j]);
                builder.append(')');
                if (j < groups[i].states.length - 1) {
                    builder.append(", ");
                }
            }
            builder.append("])");
            if (i < groups.length - 1) {
                builder.append(", ");
            }
            i++;
        }
    }
}
