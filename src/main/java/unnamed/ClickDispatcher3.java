/*
 * One View.OnClickListener serves many views: kind, fixed at construction, selects the branch, and
 * target is cast to the type that branch expects. Branches 0 to 2 work on player settings popups.
 * Branch 0 picks a submenu by list position, and branches 1 and 2 rebuild track parameters and
 * dismiss a popup. The other branches forward the click to handlers on target, close a video
 * player activity, or open a privacy page. A target whose type does not match its kind fails with
 * ClassCastException, and any kind outside 0 to 27 reaches the default branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.media3.ui.PlayerControlView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.core.util.Intents;

import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;

public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Receiver for the click; its runtime type must match the branch chosen by kind.
     */
    public final Object target;
    public final int kind;

    /**
     * kind and target must be paired by the caller; nothing is checked until a click arrives.
     */
    public ClickDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Routes the click to the handler selected by kind.
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SettingsViewHolder holder = (SettingsViewHolder) obj;
                PlayerControlView playerControlView = holder.controlView;
                // Positions 0 and 1 open a submenu anchored to settingsView, and any other
                // position, including -1 when the holder is unbound, dismisses the popup.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                float[] speedOptions = PlayerControlView.I0;
                View settingsView = playerControlView.H;
                if (bindingAdapterPosition == 0) {
                    SettingsSubmenuAdapter submenuAdapter = playerControlView.o;
                    // getClass is a null check so a missing anchor fails here and not inside d.
                    settingsView.getClass();
                    playerControlView.d(submenuAdapter, settingsView);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    TrackOptionsAdapter trackAdapter = playerControlView.q;
                    settingsView.getClass();
                    playerControlView.d(trackAdapter, settingsView);
                    return;
                } else {
                    playerControlView.s.dismiss();
                    return;
                }
            case 1:
                io.bidmachine.media3.ui.PlayerControlView playerControlView2 = ((EmbeddedTrackOptionsAdapter) obj).controlView;
                EmbeddedPlayer embeddedPlayer = playerControlView2.l0;
                // Acts only when a player is attached and reports support for command 29;
                // otherwise the click is ignored and the popup stays open.
                if (embeddedPlayer != null && ((EmbeddedPlayerBase) embeddedPlayer).supportsCommand(29)) {
                    EmbeddedTrackParameters embeddedParameters = ((EmbeddedPlayerBase) playerControlView2.l0).getTrackParameters();
                    EmbeddedPlayer embeddedPlayerRef = playerControlView2.l0;
                    embeddedParameters.getClass();
                    // The builder starts from the current parameters. It clears overrides of track
                    // type 3, sets flags to -3, empties the language list and turns off
                    // includeUndetermined, and the result is applied before the popup is
                    // dismissed.
                    EmbeddedTrackParametersBuilder embeddedBuilder = new EmbeddedTrackParametersBuilder(embeddedParameters);
                    embeddedBuilder.clearOverrides(3);
                    embeddedBuilder.flags = -3;
                    embeddedBuilder.setLanguages(new String[0]);
                    embeddedBuilder.includeUndetermined = false;
                    ((EmbeddedPlayerBase) embeddedPlayerRef).setTrackParameters(new EmbeddedTrackParameters(embeddedBuilder));
                    playerControlView2.m.dismiss();
                    return;
                }
                return;
            case 2:
                PlayerControlView playerControlView3 = ((TrackOptionsAdapter) obj).controlView;
                ControlledPlayer controlledPlayer = playerControlView3.r0;
                // Same guard as branch 1, applied to this view's r0 player.
                if (controlledPlayer != null && ((ControlledPlayerBase) controlledPlayer).supportsCommand(29)) {
                    TrackParameters trackParameters = ((ControlledPlayerBase) playerControlView3.r0).getTrackParameters();
                    ControlledPlayer controlledPlayerRef = playerControlView3.r0;
                    // The cast assumes the player returns DefaultTrackParameters; any other
                    // implementation throws ClassCastException here.
                    DefaultTrackParameters defaultParameters = (DefaultTrackParameters) trackParameters;
                    defaultParameters.getClass();
                    // Same steps as branch 1, expressed through the builder's methods and build().
                    TrackParametersBuilder builder = new TrackParametersBuilder(defaultParameters);
                    builder.clearOverrides(3);
                    builder.resetFlags();
                    builder.clearLanguages();
                    builder.disableUndetermined();
                    TrackParameters updatedParameters = builder.build();
                    ((ControlledPlayerBase) controlledPlayerRef).setTrackParameters(updatedParameters);
                    playerControlView3.s.dismiss();
                    return;
                }
                return;
            case 3:
                ((ViewClickTarget) obj).onViewClicked(view);
                return;
            case 4:
                ((ViewClickTarget) obj).onViewClicked(view);
                return;
            case 5:
                SoundImageView.a((SoundImageView) obj, view);
                return;
            case 6:
                StyledPlayerControlView.b((StyledPlayerControlView) obj, view);
                return;
            case 7:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
                io.bidmachine.nativead.view.MediaView mediaView = VideoPlayerActivity.g;
                MediaView mediaView2 = videoPlayerActivity.f;
                // When a media view is attached, it gets the playback position and false; the
                // position is 0 if the video view is missing or not playing.
                if (mediaView2 != null) {
                    VideoView videoView = videoPlayerActivity.e;
                    int currentPosition = (videoView == null || !videoView.isPlaying()) ? 0 : videoView.getCurrentPosition();
                    mediaView2.m(currentPosition, false);
                }
                // The static reference is cleared before finishing, so a later activity does not
                // see this media view.
                io.bidmachine.nativead.view.VideoPlayerActivity.g = null;
                // Runs UiTaskRunnable with code 14 on the UI thread before the activity finishes.
                videoPlayerActivity.runOnUiThread(new UiTaskRunnable(videoPlayerActivity, 14));
                videoPlayerActivity.finish();
                return;
            case 8:
                View watermarkButton = (WatermarkImageButton) obj;
                int buttonConstant = WatermarkImageButton.c;
                // Builds a view intent for the fixed privacy URL and starts it from the button's
                // context.
                Intent intent = Intents.createViewIntent("https://www.smaato.com/privacy/");
                Intents.startIntent(watermarkButton.getContext(), intent);
                return;
            case 9:
                com.inmobi.media.aj0.a((com.inmobi.media.bj0) obj, view);
                return;
            case 10:
                com.my.target.al.a((com.my.target.al) obj, view);
                return;
            case 11:
                int privacyConstant = io.bidmachine.rendering.internal.view.privacy.b.e;
                ((io.bidmachine.rendering.internal.view.privacy.b) obj).d.invoke();
                return;
            case 12:
                com.mbridge.msdk.config.dynamic.utils.image.c.b((ComponentImageView) obj, view);
                return;
            case 13:
                int dialogConstant = io.bidmachine.rendering.internal.view.privacy.c.j;
                ((ClickCallback) obj).invoke();
                return;
            case 14:
                com.my.target.c0.a((com.my.target.c0) obj, view);
                return;
            case 15:
                yads.do2.a((yads.do2) obj, view);
                return;
            case 16:
                yads.dp4.a((yads.dp4) obj, view);
                return;
            case 17:
                ((yads.dz3) obj).a(view);
                return;
            case 18:
                com.my.target.eg.a((com.my.target.eg) obj, view);
                return;
            case 19:
                com.chartboost.sdk.impl.el.a((com.chartboost.sdk.impl.el) obj, view);
                return;
            case 20:
                com.applovin.impl.f1.f((com.applovin.impl.f1) obj, view);
                return;
            case 21:
                com.my.target.fa.c((com.my.target.fa) obj, view);
                return;
            case 22:
                com.my.target.g.a((com.my.target.g) obj, view);
                return;
            case 23:
                com.my.target.g8.b((com.my.target.g8) obj, view);
                return;
            case 24:
                com.inmobi.media.ga.a((com.inmobi.media.ga) obj, view);
                return;
            case 25:
                com.vungle.ads.internal.ui.view.k.a((com.vungle.ads.internal.o1) obj, view);
                return;
            case 26:
                com.my.target.k4.b((com.my.target.ob.a) obj, view);
                return;
            case 27:
                com.my.target.l2.b((com.my.target.l2) obj, view);
                return;
            case 28:
                com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) obj, view);
                return;
            // Catches every remaining kind, so kind 28 and any unmapped value both reach m5.h; an
            // unmapped value with another target type throws ClassCastException.
            default:
                com.my.target.m5.h((com.my.target.m5) obj, view);
                return;
        }
    }
}
