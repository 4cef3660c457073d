/*
 * Subclass of CallbackDispatcher3 that passes its ExtraDataHolder straight to the base
 * constructor.
 */
package unnamed;

public final class SnbDelegate extends CallbackDispatcher3 {
    public SnbDelegate(ExtraDataHolder extraDataHolder) {
        super(extraDataHolder);
    }
}
