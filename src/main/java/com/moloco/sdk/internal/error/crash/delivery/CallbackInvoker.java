/*
 * Maps the index fixed at construction to one action on a single bound receiver, and returns
 * either a provider's result, an impression label string or Unit. Most actions drive ad rendering:
 * stopping and dismissing ads, releasing views, writing state holders, and routing clicks through
 * optional callbacks before a URL is opened. The index and the receiver's runtime type must agree,
 * because each branch casts the receiver to the type it expects.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.appodeal.ads.n6;
import com.moloco.sdk.internal.publisher.PublisherAd;
import com.moloco.sdk.internal.publisher.nativead.NativeAdImpl;
import com.moloco.sdk.internal.services.DataProvider;
import com.moloco.sdk.internal.services.DataProviderImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdActivityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdPlaybackController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewContainerImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.UrlOpener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ActionState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdControllerImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ControlButtonState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MuteButtonState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ClickHandler;
import unnamed.b90;
import unnamed.i84;
import unnamed.ou9;

/**
 * A bound function reference class that implements Kotlin's Function0.
 * The switch index selects which method of the receiver is invoked.
 */
public final class CallbackInvoker extends i84 implements Function0 {
   /**
    * Read on every invoke call; values 0 to 28 pick a named case, and any other value, negative
    * ones included, falls to the default branch.
    */
   public final int switchIndex;

   /**
    * Hands flags to the superclass ahead of owner and receiver, so the argument order differs from
    * this constructor's own parameter order; the receiver is later read back as this.receiver.
    */
   public CallbackInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.switchIndex = switchIndex;
   }

   @Override
   public final Object invoke() {
      // Declared before the switch so several branches share the same label string, button
      // constant and Unit return value.
      String viewVisibilityKey = "view_visibility";
      MraidButton skipOrClose = MraidButton.SkipOrClose;
      Unit unit = Unit.INSTANCE;
      // A receiver of the wrong type for the chosen index fails with a ClassCastException inside
      // the branch, not at construction.
      switch(this.switchIndex) {
         case 0:
            return ((DataProviderImpl)this.receiver).provide();
         case 1: {
            PublisherAd ad = (PublisherAd)this.receiver;
            // Gives "frame_accurate" when the ad config enables frame-accurate impressions and
            // "view_visibility" otherwise; case 2 returns the same answer.
            return ad.config.frameAccurateImpressions ? "frame_accurate" : viewVisibilityKey;
         }
         case 2: {
            PublisherAd ad = (PublisherAd)this.receiver;
            return ad.config.frameAccurateImpressions ? "frame_accurate" : viewVisibilityKey;
         }
         case 3:
            ((NativeAdImpl)this.receiver).handleGeneralAdClick();
            return unit;
         case 4: {
            VastAdControllerImpl controller = (VastAdControllerImpl)this.receiver;
            // The ad is stopped first and DISMISSED is dispatched only afterwards; the default
            // branch keeps the same order.
            controller.stopAd();
            controller.dispatchEvent(VastAdEvent.DISMISSED);
            return unit;
         }
         case 5:
            return ((DataProviderImpl)(DataProvider)this.receiver).provide();
         case 6: {
            AdViewContainer container = (AdViewContainerImpl)this.receiver;
            container.setAdView(null);
            return unit;
         }
         case 7: {
            AdViewContainerImpl container = (AdViewContainerImpl)this.receiver;
            container.release();
            return unit;
         }
         case 8:
            ((WebViewAdController)this.receiver).destroy();
            return unit;
         case 9:
            // k(null, value) sets the state's value
            ((WebViewAdController)this.receiver).closedState.k(null, Boolean.TRUE);
            return unit;
         case 10: {
            ou9 activeState = ((AdActivityTracker)this.receiver).activeState;
            activeState.k(null, Boolean.FALSE);
            return unit;
         }
         case 11: {
            AdPlaybackController controller = (AdPlaybackController)this.receiver;
            // Writes finished as true first and only then active as false.
            controller.finishedState.k(null, Boolean.TRUE);
            controller.activeState.k(null, Boolean.FALSE);
            return unit;
         }
         case 12: {
            MraidAdController controller = (MraidAdController)this.receiver;
            // Passes the controller's scope and an n6 built from the controller and the
            // SkipOrClose button to b90.v. It then dismisses the inline-install controller only
            // when one is set. Case 13 does exactly the same.
            b90.v(controller.scope, null, null, new n6(controller, skipOrClose, null, 21), 3);
            InlineInstallController inlineInstall = controller.inlineInstallController;
            if (inlineInstall != null) {
               inlineInstall.dismiss("");
            }

            return unit;
         }
         case 13: {
            MraidAdController controller = (MraidAdController)this.receiver;
            b90.v(controller.scope, null, null, new n6(controller, skipOrClose, null, 21), 3);
            InlineInstallController inlineInstall = controller.inlineInstallController;
            if (inlineInstall != null) {
               inlineInstall.dismiss("");
            }

            return unit;
         }
         case 14:
            ((StaticAdRenderer)this.receiver).getClass();
            StaticAdRenderer.onAdClicked();
            return unit;
         case 15:
            ((StaticAdRenderer)this.receiver).getClass();
            StaticAdRenderer.onAdClicked();
            return unit;
         // Cases 16 to 18 all end in handleClick on the VAST controller and differ only in their
         // declared casts.
         case 16:
            ((VastAdControllerImpl)(VastAdController)this.receiver).handleClick();
            return unit;
         case 17:
            ((VastAdControllerImpl)(VastAdController)this.receiver).handleClick();
            return unit;
         case 18:
            ((VastAdControllerImpl)this.receiver).handleClick();
            return unit;
         case 19: {
            // onAction is optional; when it is null the click does nothing and Unit is still
            // returned. Cases 21, 23 and 25 follow the same pattern.
            Function0 onAction = (Function0)((DecController)this.receiver).clickHandler.onAction;
            if (onAction != null) {
               onAction.invoke();
            }

            return unit;
         }
         case 20: {
            // Nothing runs unless a click URL is set. onClick, if present, runs first and the URL
            // is opened afterwards, so a null clickUrl skips onClick as well.
            ClickHandler clickHandler = ((DecController)this.receiver).clickHandler;
            String clickUrl = (String)clickHandler.clickUrl;
            if (clickUrl != null) {
               Function0 onClick = (Function0)clickHandler.onClick;
               if (onClick != null) {
                  onClick.invoke();
               }

               ((UrlOpener)clickHandler.urlOpener).open(clickUrl);
            }

            return unit;
         }
         case 21: {
            Function0 onAction = (Function0)((DecController)this.receiver).clickHandler.onAction;
            if (onAction != null) {
               onAction.invoke();
            }

            return unit;
         }
         case 22: {
            ClickHandler clickHandler = ((DecController)this.receiver).clickHandler;
            String clickUrl = (String)clickHandler.clickUrl;
            if (clickUrl != null) {
               Function0 onClick = (Function0)clickHandler.onClick;
               if (onClick != null) {
                  onClick.invoke();
               }

               ((UrlOpener)clickHandler.urlOpener).open(clickUrl);
            }

            return unit;
         }
         // Cases 23 to 26 repeat the onAction and click-URL handling above on a
         // LinearAdController's click handler.
         case 23: {
            Function0 onAction = (Function0)((LinearAdController)this.receiver).clickHandler.onAction;
            if (onAction != null) {
               onAction.invoke();
            }

            return unit;
         }
         case 24: {
            ClickHandler clickHandler = ((LinearAdController)this.receiver).clickHandler;
            String clickUrl = (String)clickHandler.clickUrl;
            if (clickUrl != null) {
               Function0 onClick = (Function0)clickHandler.onClick;
               if (onClick != null) {
                  onClick.invoke();
               }

               ((UrlOpener)clickHandler.urlOpener).open(clickUrl);
            }

            return unit;
         }
         case 25: {
            Function0 onAction = (Function0)((LinearAdController)this.receiver).clickHandler.onAction;
            if (onAction != null) {
               onAction.invoke();
            }

            return unit;
         }
         case 26: {
            ClickHandler clickHandler = ((LinearAdController)this.receiver).clickHandler;
            String clickUrl = (String)clickHandler.clickUrl;
            if (clickUrl != null) {
               Function0 onClick = (Function0)clickHandler.onClick;
               if (onClick != null) {
                  onClick.invoke();
               }

               ((UrlOpener)clickHandler.urlOpener).open(clickUrl);
            }

            return unit;
         }
         case 27: {
            MuteButtonState muteButton = (MuteButtonState)this.receiver;
            boolean wasMuted = muteButton.muted;
            boolean muted = !wasMuted;
            Function1 onMuteChange = muteButton.onMuteChange;
            if (onMuteChange != null) {
               onMuteChange.invoke(muted);
            }

            ButtonType reportedType = ButtonType.MUTE;
            ButtonType unmute = ButtonType.UNMUTE;
            // The new value passed to onMuteChange is the negation of the field. For example,
            // wasMuted false sends true, and eventType becomes UNMUTE.
            ButtonType eventType = !wasMuted ? unmute : reportedType;
            // reportedType comes from the muted field as read after onMuteChange has run, not from
            // wasMuted. If the field is still false, it stays MUTE, so that example reports an
            // UNMUTE event with MUTE as the second argument.
            if (muteButton.muted) {
               reportedType = unmute;
            }

            Function2 onButtonEvent = muteButton.onButtonEvent;
            if (onButtonEvent != null) {
               onButtonEvent.invoke(new ButtonEvent(eventType, muteButton.position, muteButton.size), reportedType);
            }

            // onClick runs last, after the mute-change and button-event callbacks.
            Function0 onClick = muteButton.onClick;
            if (onClick != null) {
               onClick.invoke();
            }

            return unit;
         }
         case 28: {
            ControlButtonState button = (ControlButtonState)this.receiver;
            // An ActionState triggers onClick. Any other state, null included, calls onToggle with
            // the inverse of toggled, and toggled itself is not changed here.
            if (button.state instanceof ActionState) {
               Function0 onClick = button.onClick;
               if (onClick != null) {
                  onClick.invoke();
               }
            } else {
               Function1 onToggle = button.onToggle;
               if (onToggle != null) {
                  onToggle.invoke(!button.toggled);
               }
            }

            return unit;
         }
         default: {
            // Reached by any index outside 0 to 28; repeats case 4's stop-then-DISMISSED sequence.
            VastAdControllerImpl controller = (VastAdControllerImpl)(VastAdController)this.receiver;
            controller.stopAd();
            controller.dispatchEvent(VastAdEvent.DISMISSED);
            return unit;
         }
      }
   }
}
