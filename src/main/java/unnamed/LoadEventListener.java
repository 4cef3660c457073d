/*
 * Callbacks over the life of one media load, each naming the window index and the period. Started
 * and ended carry only the media data; canceled, completed, error and progress also carry the load
 * info, and error adds the exception and a handled flag.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData);

    void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData);

    void onLoadEnded(int windowIndex, PeriodId mediaPeriodId, MediaData mediaLoadData);

    void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData, IOException err, boolean handled);

    void onLoadProgress(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData, int resultCode);

    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, MediaData mediaLoadData);
}
