/*
 * Holds parser state: colon and star character matchers shared by all instances, plus a
 * per-instance index, offset and list of collected segments.
 */
package unnamed;

import java.util.ArrayList;

public final class PathPatternParser {
    public static final CharPredicate colonMatcher = CharPredicate.of(':');
    public static final CharPredicate starMatcher = CharPredicate.of('*');
    public int index;
    public final ArrayList segments = new ArrayList<>();
    public int offset = 0;
}
