/*
 * Supplies the NavigationEventDispatcher that belongs to its implementer.
 */
package unnamed;

public interface NavigationHost {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
