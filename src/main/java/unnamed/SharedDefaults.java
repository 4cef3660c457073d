/*
 * Holds two shared instances, each built with 17, plus a factory for a TimeRange spanning 0 to
 * Long.MAX_VALUE.
 */
package unnamed;

public final class SharedDefaults {
    public static final ResourceCache RESOURCE_CACHE = new ResourceCache(17);
    public static final TaskScheduler TASK_SCHEDULER = new TaskScheduler(17);

    public static TimeRange createFullRange() {
        return new TimeRange(0L, Long.MAX_VALUE);
    }
}
