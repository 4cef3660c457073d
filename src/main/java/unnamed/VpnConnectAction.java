/*
 * A two-argument Compose-style function that takes a composer and a changed flag, then renders
 * VpnComposables.serverLocationRow with the server, flags, network state and callback captured at
 * construction.
 */
package unnamed;

import me.fentara.vpn.model.VpnServer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VpnConnectAction implements Function2 {
   public final boolean forceReconnect;
   public final boolean isPremium;
   public final boolean isSecure;
   public final Function0 onComplete;
   public final ServerLoad networkState;
   public final int retryCount;
   public final VpnServer server;
   public final boolean showNotification;

   public VpnConnectAction(VpnServer server, boolean showNotification, boolean forceReconnect, ServerLoad networkState, boolean isSecure, boolean isPremium, Function0 onComplete, int retryCount) {
      this.server = server;
      this.showNotification = showNotification;
      this.forceReconnect = forceReconnect;
      this.networkState = networkState;
      this.isSecure = isSecure;
      this.isPremium = isPremium;
      this.onComplete = onComplete;
      this.retryCount = retryCount;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is always set before updateFlags. Example: a retryCount of 6 becomes 7, and the
      // result is passed as the row's flags argument.
      int flags = ViewUtils.updateFlags(this.retryCount | 1);
      VpnComposables.serverLocationRow(this.server, this.showNotification, this.forceReconnect, this.networkState, this.isSecure, this.isPremium, this.onComplete, composer, flags);
      return Unit.INSTANCE;
   }
}
