/*
 * Registers back-navigation callbacks made by ButtonView instances in a callback registry that is
 * built lazily on first use. bindToLifecycle adds a callback tied to a lifecycle observer, and
 * that observer is removed when the view closes. registerWithoutOwner adds a callback with no
 * lifecycle. registerWithDispatcher feeds a platform OnBackInvokedDispatcher into the registry.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackNavigationDispatcher {

   public final Runnable onBackInvoked;
   public final LazyHolder lazyCallback;

   public BackNavigationDispatcher(Runnable runnable) {
          this.onBackInvoked = runnable;
          // The registry comes from this supplier, and only when getCallbackRegistry first reads
          // the lazy holder.
          SwitchFunction0 supplier =
                 new SwitchFunction0(this, 10);
          this.lazyCallback = new LazyHolder(supplier);
   }

   public final void bindToLifecycle(LifecycleOwner lifecycleOwner, ButtonView buttonView) {
          buttonView.getClass();
          Lifecycle2 lifecycle = lifecycleOwner.getLifecycle();
          // Nothing is registered when the lifecycle is already destroyed.
          if (lifecycle.getCurrentState()
                  == LifecycleState.DESTROYED) {
                 return;
          }
          BackCallback callback = buttonView.createNavigationEventHandler$activity(
                  new CallbackBinding(lifecycleOwner, buttonView));
          // The callback is registered disabled. The observer below receives the callback, this
          // dispatcher and the lifecycle.
          callback.setEnabled(
                  false);
          RegistryHelper.register(getCallbackRegistry().eventDispatcher, callback);
          LifecycleCallbackObserver observer =
                  new LifecycleCallbackObserver(callback, this, lifecycle);
          lifecycle.addObserver(observer);
          // Closing the view detaches the observer from the lifecycle.
          buttonView.addCloseable$activity(() -> {
                 lifecycle.removeObserver(observer);
          });
   }

   public final void registerWithoutOwner(ButtonView onBackPressedView) {
          onBackPressedView.getClass();

          BackCallback callback = onBackPressedView.createNavigationEventHandler$activity(
                  new CallbackBinding(null, onBackPressedView));

          RegistryHelper.register(getCallbackRegistry().eventDispatcher, callback);
   }

   public final ConfigWrapper2 getCallbackRegistry() {
          return (ConfigWrapper2) lazyCallback.getValue();
   }

   public final void registerWithDispatcher(OnBackInvokedDispatcher dispatcher) {
          // The same dispatcher is added twice, with different DispatcherInput values and addInput
          // arguments.
          getCallbackRegistry().eventDispatcher
                  .addInput(
                          new DispatcherInput(dispatcher, 0), 1);
          getCallbackRegistry().eventDispatcher
                  .addInput(
                          new DispatcherInput(dispatcher, 1000000), 0);
   }
}
