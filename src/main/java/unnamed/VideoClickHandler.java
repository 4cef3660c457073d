/*
 * Handles a click on a video ad by opening a URL once per instance. An empty URL falls back to the
 * click-through beacon of the video clicks. The first click sets the clicked flag and passes the
 * URL to LinkHandler in the background, with callbacks for success and failure. Later clicks skip
 * the link handler and go to onNotHandled.
 */
package unnamed;

import android.text.TextUtils;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.concurrent.atomic.AtomicReference;

public final class VideoClickHandler {
    /**
     * Set on the first click and never reset, so each instance opens a link only once.
     */
    public final AtomicReference<Boolean> clicked = new AtomicReference<>(Boolean.FALSE);
    public final LinkHandler linkHandler;
    public final Logger logger;
    public final VideoClicks videoClicks;

    public VideoClickHandler(Logger logger, LinkHandler linkHandler, VideoClicks videoClicks) {
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.logger = Objects.requireNonNull(logger);
        // videoClicks may be null; handleClick then has no fallback URL.
        this.videoClicks = videoClicks;
    }

    public final void handleClick(String url, Runnable onHandled, Runnable onNotHandled) {
        // Without an explicit URL, fall back to the click-through URL of the video clicks
        if (TextUtils.isEmpty(url)) {
            // With no click-through beacon, url stays null and is still passed to the link
            // handler.
            url = null;
            VideoClicks videoClicks = this.videoClicks;
            VastBeacon vastBeacon;
            if (videoClicks == null) {
                vastBeacon = null;
            } else {
                vastBeacon = videoClicks.clickThrough;
            }
            if (vastBeacon != null) {
                url = vastBeacon.uri;
            }
        }
        if (!this.clicked.get().booleanValue()) {
            this.clicked.set(Boolean.TRUE);
            ClickCallback clickCallback = new ClickCallback(7, this, onHandled);
            DispatchRunnable10 failureCallback = new DispatchRunnable10(this, onNotHandled, url, 15);
            this.linkHandler.handleUrlOnBackGround(url, clickCallback, failureCallback);
            return;
        }
        // onNotHandled is only acted on if it is not null.
        Objects.onNotNull(onNotHandled, new NullableConsumer(7));
    }
}
