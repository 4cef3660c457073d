/*
 * Mutable pair of start and end time marks, initially null.
 */
package unnamed;

import kotlin.time.TimeMark;

public final class TimeWindow {
    public TimeMark start;
    public TimeMark end;
}
