/*
 * One-shot timer observer: on its event it records OnScheduled with no arguments to the owner's
 * recorder, then removes itself from the owner's timers.
 */
package unnamed;

public final class ScheduleEventDispatcher implements ErrorLoggingObserver
{
    public long endTimeMillis;
    public long startTimeMillis;
    public final BaseTimerListener owner;

    public ScheduleEventDispatcher(final BaseTimerListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent() {
        final BaseTimerListener owner = this.owner;
        final EventRecorder eventSink = owner.eventSink;
        final Object[] array = new Object[0];
        eventSink.record(SchedulerEvent.OnScheduled, array);
        owner.timers.remove(this);
    }
}
