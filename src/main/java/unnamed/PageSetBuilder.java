/*
 * Message builder whose constructor only hands the default instance to AbstractMessageBuilder.
 */
package unnamed;

public final class PageSetBuilder extends AbstractMessageBuilder {
    public PageSetBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
