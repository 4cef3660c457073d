/*
 * Lifecycle observer whose kind picks one of two behaviours, with owner and payload cast to
 * different types for each. Kind 0 treats them as a BackNavigationDispatcher and a
 * ComponentActivity, and on ON_CREATE registers the dispatcher with the activity's
 * OnBackInvokedDispatcher. Any other kind treats them as a MenuHostHelper and a MenuProvider and
 * removes that provider on ON_DESTROY. Every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;

public final class LifecycleCallbackAdapter implements LifecycleEventObserver {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public LifecycleCallbackAdapter(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            case 0:
                BackNavigationDispatcher backNavigationDispatcher = (BackNavigationDispatcher) this.owner;
                ComponentActivity componentActivity = (ComponentActivity) this.payload;
                int ignored = ComponentActivity.g_3;
                if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = componentActivity.getOnBackInvokedDispatcher();
                    // getClass() throws NullPointerException if the activity gives back no
                    // dispatcher, before registration is attempted.
                    onBackInvokedDispatcher.getClass();
                    backNavigationDispatcher.registerWithDispatcher(onBackInvokedDispatcher);
                    return;
                }
                return;
            default:
                MenuHostHelper menuHostHelper = (MenuHostHelper) this.owner;
                MenuProvider menuProvider = (MenuProvider) this.payload;
                menuHostHelper.getClass();
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    menuHostHelper.removeMenuProvider(menuProvider);
                    return;
                }
                return;
        }
    }
}
