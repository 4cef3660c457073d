/*
 * Holds the resumable state of a VastAdResolver.sendFeedback call. The label field records the
 * step, result holds the value it resumes with, and the remaining fields keep locals across
 * suspensions.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SendFeedbackContinuation extends Continuation2 {
    public int label;

    public final VastAdResolver vastAdResolver;

    public Object result;

    public AppInfo appInfo;

    public DeviceInfo deviceInfo;

    public Context context;

    public MediaFileInfo attachment;

    public File file;

    public VastSource repository;

    public SendFeedbackContinuation(VastAdResolver vastAdResolver, Continuation2 continuation) {
        super(continuation);
        this.vastAdResolver = vastAdResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before sendFeedback is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.vastAdResolver.sendFeedback(null, null, null, this);
    }
}
