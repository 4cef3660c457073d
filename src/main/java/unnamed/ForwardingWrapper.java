/*
 * Final subclass that passes its MessageHolder straight to ForwardingBase and adds nothing.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(MessageHolder messageHolder) {
        super(messageHolder);
    }
}
