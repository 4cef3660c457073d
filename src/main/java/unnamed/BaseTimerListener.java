/*
 * Combines seven listener interfaces, leaving most callbacks empty for subclasses, and forwards
 * click resolutions to the event dispatcher. It also keeps a list of TimerTask entries that can be
 * paused and resumed. cancelAllTimers and cancelTimersSafely store each task's remaining time in
 * startTimeMillis, cancel it and remove its pending main-handler callback. runExpiredTimers later
 * reschedules each task with that stored remaining time. Only cancelTimersSafely keeps the list,
 * so calling runExpiredTimers after cancelAllTimers finds nothing to resume.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseTimerListener implements MessageListener, ProgressListener, StatusListener, ResultListener, StartListener, StopListener, CompletionListener
{
	public final EventDispatcher eventSink;
	/**
	 * Iterators of a copy-on-write list walk a snapshot, so the loops below do not throw
	 * ConcurrentModificationException if the list changes meanwhile; each element is cast to
	 * TimerTask when read.
	 */
	public final CopyOnWriteArrayList timers;

	public BaseTimerListener(EventDispatcher eventSink)
	{
		this.eventSink = eventSink;
		this.timers = new CopyOnWriteArrayList();
	}

	@Override
	public void onMessage(String message)
	{
	}

	@Override
	public void onProgress(long position, long duration, float fraction)
	{
	}

	@Override
	public void onStatus(Integer status)
	{
	}

	public void onClickResolved(ClickResolution clickResolution)
	{
		this.eventSink.dispatch(EventType.OnClickResolved, new Object[]{clickResolution});
	}

	@Override
	public void onStart()
	{
	}

	public void cancelAllTimers()
	{
		Iterator iterator = this.timers.iterator();

		while (iterator.hasNext())
		{
			Object timerObj = iterator.next();
			TimerTask task = (TimerTask) timerObj;
			long remaining = task.endTimeMillis - System.currentTimeMillis();

			// The remaining time is clamped at zero: end 5000 at now 5300 gives -300, stored as 0,
			// so runExpiredTimers runs that task immediately instead of scheduling it.
			task.startTimeMillis = Math.max(remaining, 0L);

			try
			{
				if (timerObj instanceof CancellableTimer)
				{
					((CancellableTimer) timerObj).cancel(true);
				}
			}
			catch (Throwable throwable)
			{
				// failures while cancelling are ignored
			}

			// Removing the task from the main handler keeps an already posted run from firing
			// while the timer is paused.
			MainHandler.mainHandler.removeCallbacks(task);
		}

		// Clearing the list after cancelling means these tasks can no longer be resumed by
		// runExpiredTimers.
		this.timers.clear();
	}

	public final void runExpiredTimers()
	{
		Iterator iterator = this.timers.iterator();

		while (iterator.hasNext())
		{
			TimerTask task = (TimerTask) iterator.next();

			// A positive stored remainder is used as the delay; zero means the deadline passed
			// while paused, so the task runs at once.
			if (task.startTimeMillis > 0L)
			{
				TimerScheduler.schedule(task, task.startTimeMillis);
			}
			else
			{
				TimerScheduler.runNow(task);
			}
		}
	}

	public final void cancelTimersSafely()
	{
		Iterator iterator = this.timers.iterator();

		while (iterator.hasNext())
		{
			Object obj = iterator.next();
			TimerTask task = (TimerTask) obj;
			// Same remaining-time capture as cancelAllTimers, but the list is left intact
			// afterwards so the tasks can be resumed.
			task.startTimeMillis = Math.max(task.endTimeMillis - System.currentTimeMillis(), 0L);

			try
			{
				if (obj instanceof CancellableTimer)
				{
					((CancellableTimer) obj).cancel(true);
				}
			}
			catch (Throwable t)
			{
				// failures while cancelling are ignored
			}

			MainHandler.mainHandler.removeCallbacks(task);
		}
	}

	@Override
	public void onComplete()
	{
	}

	@Override
	public void onResult(Integer result)
	{
	}

	@Override
	public void onStop()
	{
	}

	public abstract String getName();
}
