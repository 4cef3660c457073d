/*
 * A single-method contract that schedules work for a delegate and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(ClientInfoBuilderRef delegate);
}
