/*
 * Reads delay and padding sample counts from a track's metadata. parseMetadata scans the entries
 * in order and hands the text of each matching comment or internal tag to parseSmpb, stopping at
 * the first one that parses. Both counts stay -1 until a parse succeeds.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfo {

    /**
     * Matches a leading space and three 8-digit hex fields, capturing the second and third.
     */
    public static final Pattern smpbPattern = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int delaySamples = -1;
    public int paddingSamples = -1;

    public final boolean parseSmpb(String value) {
        Matcher matcher = smpbPattern.matcher(value);
        if (matcher.find()) {
            try {
                // An 8-digit value above 7FFFFFFF does not fit in an int and throws, which ends in
                // a false return. For " 00000000 00000840 000001C0", delay is 2112 and padding is
                // 448.
                int delaySamples = Integer.parseInt(matcher.group(1), 16);
                int paddingSamples = Integer.parseInt(matcher.group(2), 16);
                // Two zero fields count as a failure and leave both counts unchanged.
                if (delaySamples > 0 || paddingSamples > 0) {
                    this.delaySamples = delaySamples;
                    this.paddingSamples = paddingSamples;
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    public final void parseMetadata(TrackMetadata metadata) {

        int count = 0;
        while (true) {

            MetadataEntry[] entries = metadata.entries;
            if (count >= entries.length) {
                return;
            }
            MetadataEntry entry = entries[count];
            if (entry instanceof CommentTag) {
                CommentTag comm = (CommentTag) entry;
                if ("iTunSMPB".equals(comm.description) && parseSmpb(comm.text)) {
                    return;
                }
            } else if (entry instanceof InternalTag) {
                InternalTag tag = (InternalTag) entry;
                if ("com.apple.iTunes".equals(tag.domain) && "iTunSMPB".equals(tag.description) && parseSmpb(tag.text)) {
                    return;
                }
            }
            ++count;
        }
    }
}
