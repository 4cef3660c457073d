/*
 * Bundles the parameters of an audio focus request. On SDK 26 and later it also builds the
 * platform request object, with the given attributes, no pause on ducking and the listener posted
 * on the handler; below 26 request stays null and the listener is wrapped in a
 * HandlerFocusListener with the handler.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class FocusRequest {

    public final AudioAttributesSpec audioAttributes;
    public final Object request;
    public final int focusGain;
    public final Handler handler;
    public final AudioManager.OnAudioFocusChangeListener listener;

    public FocusRequest(int focusGain, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioAttributesSpec playerPackageInfo) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributes = playerPackageInfo;
        if (SearchUtil.sdkInt < 26) {
            this.listener = new HandlerFocusListener(onAudioFocusChangeListener, handler, 0);
        } else {
            this.listener = onAudioFocusChangeListener;
        }
        if (SearchUtil.sdkInt >= 26) {
            this.request = AudioFocusApi26.newBuilder(this.focusGain).setAudioAttributes((AudioAttributes) playerPackageInfo.platform().attributes).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).build();
        } else {
            this.request = null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequest)) {
            return false;
        }
        FocusRequest focusRequest = (FocusRequest) obj;
        // Below SDK 26 listener holds the wrapper, so equality then rests on the wrapper's equals
        // rather than on the caller's listener.
        return this.focusGain == focusRequest.focusGain && Objects.equals(this.listener, focusRequest.listener) && this.handler.equals(focusRequest.handler) && Objects.equals(this.audioAttributes, focusRequest.audioAttributes);
    }

    public final int hashCode() {
        // The constant false mirrors setWillPauseWhenDucked(false) above and never varies the
        // hash.
        return Objects.hash(Integer.valueOf(this.focusGain), this.listener, this.handler, this.audioAttributes, Boolean.FALSE);
    }
}
