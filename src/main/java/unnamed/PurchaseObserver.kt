package unnamed

/**
 * The purchase service that the application starts; RevenueCatWrapper is its implementation.
 */
interface PurchaseObserver {
    fun start()
}
