/*
 * Relays load and format events from one child media source to a shared dispatcher after mapping
 * them into the parent's coordinates. Every callback first calls resolvePeriodPair and drops the
 * event when it returns null. Otherwise it posts a task carrying the mapped window index, the
 * period id and the event data to the dispatcher's handler. The mapping checks the period against
 * the child's active period ids and shifts the window by the child's offset.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaSourceEventForwarder implements MediaSourceListener, SessionEventListener {
   /**
    * Its handler, cast to PendingSeek, receives every posted task.
    */
   public final ChildSourceHost eventDispatcher;
   /**
    * Read again on each event, so changes to its active periods or window offset apply to later
    * events.
    */
   public final ChildSourceInfo mediaSourceInfo;

   public MediaSourceEventForwarder(ChildSourceHost eventDispatcher, ChildSourceInfo mediaSourceInfo) {
      this.eventDispatcher = eventDispatcher;
      this.mediaSourceInfo = mediaSourceInfo;
   }

   // Maps the child's window index and period id into the parent's; null when the period is not active
   public final Pair resolvePeriodPair(int windowIndex, PeriodId mediaPeriodId) {
      PeriodId targetMediaPeriodId;
      ChildSourceInfo sourceInfo;
      int windowIndexInChild;
      sourceInfo = this.mediaSourceInfo;
      targetMediaPeriodId = null;
      if (mediaPeriodId != null) {
         // Linear search that matches on sequence number only.
         for(int index = 0; index < sourceInfo.activePeriodIds.size(); ++index) {
            if (((PeriodId)sourceInfo.activePeriodIds.get(index)).sequenceNumber == mediaPeriodId.sequenceNumber) {
               int sentinel = UidHelper.sentinel;
               // The new uid pairs the child's uid with the original period uid, which tags the
               // period with its child.
               targetMediaPeriodId = mediaPeriodId.withUid(Pair.create(sourceInfo.uid, mediaPeriodId.uid));
               break;
            }
         }

         // A non-null period id that is not in the active list drops the event. A null period id
         // skips the check and maps only the window.
         if (targetMediaPeriodId == null) {
            return null;
         }
      }

      // Example: window 2 of a child with offset 5 maps to window 7.
      windowIndexInChild = windowIndex + sourceInfo.windowOffset;
      return Pair.create(windowIndexInChild, targetMediaPeriodId);
   }

   @Override
   public final void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, int retryCount) {
      Pair periodPair = this.resolvePeriodPair(windowIndex, mediaPeriodId);
      if (periodPair != null) {
         ((PendingSeek)this.eventDispatcher.handler).post(new LoadEventTask(this, periodPair, loadEventInfo, mediaLoadData, retryCount, 1));
      }

   }

   @Override
   public final void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
      // The trailing code picks which callback the task invokes. Completion uses 0 and
      // cancellation uses 1 with the same task class.
      Pair periodPair = this.resolvePeriodPair(windowIndex, mediaPeriodId);
      if (periodPair != null) {
         ((PendingSeek)this.eventDispatcher.handler).post(new CallbackDispatchTask(this, periodPair, loadEventInfo, mediaLoadData, 0));
      }

   }

   @Override
   public final void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
      Pair periodPair = this.resolvePeriodPair(windowIndex, mediaPeriodId);
      if (periodPair != null) {
         ((PendingSeek)this.eventDispatcher.handler).post(new TaskRunner2(this, periodPair, loadEventInfo, mediaLoadData, error, wasCanceled, 3));
      }

   }

   @Override
   public final void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
      Pair periodPair = this.resolvePeriodPair(windowIndex, mediaPeriodId);
      if (periodPair != null) {
         ((PendingSeek)this.eventDispatcher.handler).post(new CallbackDispatchTask(this, periodPair, loadEventInfo, mediaLoadData, 1));
      }

   }

   @Override
   public final void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData) {
      Pair periodPair = this.resolvePeriodPair(windowIndex, mediaPeriodId);
      if (periodPair != null) {
         ((PendingSeek)this.eventDispatcher.handler).post(new DataEventTask(this, periodPair, mediaLoadData, 0));
      }

   }

   @Override
   public final void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData) {
      Pair periodPair = this.resolvePeriodPair(windowIndex, mediaPeriodId);
      if (periodPair != null) {
         ((PendingSeek)this.eventDispatcher.handler).post(new DataEventTask(this, periodPair, mediaLoadData, 1));
      }

   }
}
