/*
 * Disconnects a referrer client at most once, guarded by a shared AtomicBoolean. It sets the
 * client's state, unbinds any bound connection and clears the service reference. The cause
 * argument is not read, and any failure during disconnection is swallowed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceUnbinder implements OneArgCallback {
   final AtomicBoolean $finished;
   final TaskScope $$this$withContext;
   final ReferrerClient $client;

   public ServiceUnbinder(AtomicBoolean finished, TaskScope scope, ReferrerClient client) {
      this.$finished = finished;
      this.$$this$withContext = scope;
      this.$client = client;
   }

   @Override
   public final Object invoke(Object cause) {
      // compareAndSet lets only the first caller that flips the flag from false to true run the
      // disconnect; later or concurrent calls skip straight to the return.
      if (this.$finished.compareAndSet(false, true)) {
         ReferrerClient client = this.$client;

         try {
            ReferrerClientImpl impl = (ReferrerClientImpl) client;
            impl.state = 3;
            if (impl.connection != null) {
               MiscUtils.logVerbose("Unbinding from service.");
               impl.context.unbindService(impl.connection);
               // Clearing the connection after unbinding means a later pass over this client will
               // not try to unbind again.
               impl.connection = null;
            }

            impl.service = null;
         } catch (Throwable ignored) {
            // failures while disconnecting are ignored
         }
      }

      return VoidResult.INSTANCE;
   }
}
