/*
 * Keeps an ordered list of menu providers and a map from each provider to its lifecycle
 * registration. A selected item is offered to each provider in list order until one handles it.
 * Removing a provider drops both entries, detaches its observer, then runs the runnable given at
 * construction.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderHost {
    public final Runnable fallbackOnBackPressed;
    public final CopyOnWriteArrayList onBackPressedCallbacks = new CopyOnWriteArrayList<>();
    public final HashMap cancellables = new HashMap<>();

    public MenuProviderHost(Runnable runnable) {
        this.fallbackOnBackPressed = runnable;
    }

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // CopyOnWriteArrayList iterates over a snapshot, so removals during dispatch do not
        // disturb the loop. Each entry must be a DelegatingMenuProvider for the cast to succeed.
        for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) this.onBackPressedCallbacks) {
            if (((DelegatingMenuProvider) provider).host.dispatchItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(MenuItemProvider provider) {
        this.onBackPressedCallbacks.remove(provider);
        LifecycleContainer container = (LifecycleContainer) this.cancellables.remove(provider);
        if (container != null) {
            container.lifecycle.removeObserver(container.observer);
            container.observer = null;
        }
        // The runnable runs on every removal, even for a provider that was never registered.
        this.fallbackOnBackPressed.run();
    }
}
