/*
 * Forwards MRAID page-load and content-refresh callbacks to an MraidAdView. Mode 0 drives the
 * bridge held in o, which also moves the view out of LOADING; any other mode configures the bridge
 * held in r when one exists. Both paths read the same view fields for placement, screen size and
 * supported features, and refreshes report the matching bridge's visibility to p.
 */
package unnamed;

import io.bidmachine.iab.mraid.MraidAdView;

public final class MraidStateListener extends MemoryAccessor {
   public final int mode;
   public final MraidAdView adView;

   public MraidStateListener(MraidAdView view, int mode) {
      super(view);
      this.mode = mode;
      this.adView = view;
   }

   @Override
   public final void onPageLoaded(String url) {
      int mode = this.mode;
      MraidAdView view = this.adView;
      switch (mode) {
         case 0:
            int loadingFlags = MraidAdView.v;
            MraidBridge bridge = view.o;
            // Runs only while the state is LOADING and the compareAndSet(false, true) on f
            // succeeds, so a repeated load cannot configure the bridge twice.
            if (view.s == MraidViewState.LOADING && view.f.compareAndSet(false, true)) {
               bridge.setPlacement(view.l);
               bridge.setScreenSize(view.c);
               bridge.setSupportedFeatures(view.u);
               bridge.injectJavaScript((String)null);
               view.setViewState(MraidViewState.DEFAULT);
               view.e();
               // The ready event is injected only when g flips from false to true, so it fires at
               // most once through this path.
               if (view.g.compareAndSet(false, true)) {
                  bridge.injectJavaScript("mraid.fireReadyEvent();");
               }

               view.p.z(view, url, bridge.placementData, bridge.visible);
            }
            break;
         default:
            int secondaryFlags = MraidAdView.v;
            MraidBridge secondaryBridge = view.r;
            // Without an r bridge this mode does nothing. With one, the view's current state is
            // pushed and the ready event is injected with no guard.
            if (secondaryBridge != null) {
               secondaryBridge.setPlacement(view.l);
               view.r.setScreenSize(view.c);
               view.r.setSupportedFeatures(view.u);
               view.r.setViewState(view.s);
               view.r.injectJavaScript((String)null);
               view.r.injectJavaScript("mraid.fireReadyEvent();");
            }
      }
   }

   @Override
   public final void onContentRefresh() {
      int mode = this.mode;
      MraidAdView view = this.adView;
      switch (mode) {
         case 0:
            view.p.q(view, view.o.visible);
            break;
         default:
            MraidBridge bridge = view.r;
            // Mode 0 always reports o's visibility, but this mode reports nothing when r is null.
            if (bridge != null) {
               view.p.q(view, bridge.visible);
            }
      }
   }
}
