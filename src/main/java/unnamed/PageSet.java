/*
 * Message class with an int revision and a repeated list of Page entries. One default instance,
 * registered with MessageBase in the static block, serves as the prototype for parsing and for
 * builders. dynamicMethod hands out its schema, fresh instances and builders. Both parse methods
 * parse partially and run checkInitialized on the result before casting it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.List;

public final class PageSet extends MessageBase {
    private static final PageSet DEFAULT_INSTANCE;
    private int revision_;
    private FieldList pages_;

    static {
        PageSet instance = new PageSet();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PageSet.class, instance);
    }

    /**
     * A new message starts with the shared empty list; addPages replaces it with a mutable copy on
     * the first add.
     */
    public PageSet() {
        pages_ = EmptyLists.EMPTY;
    }

    /**
     * The whole array is parsed, with its full length passed as the size, and checkInitialized
     * runs on the partial result before it is returned.
     */
    public static PageSet parseFrom(byte[] bytes, ParseOptions options) throws InvalidMessageException {
        MessageBase parsed = MessageBase.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, options);
        checkInitialized(parsed);
        return (PageSet) parsed;
    }

    public static PageSet parseFromStream(ByteArrayInputStream stream, ParseOptions options) {
        MessageBase parsed = MessageBase.parsePartialFromInput(DEFAULT_INSTANCE, new StreamInput(stream), options);
        checkInitialized(parsed);
        return (PageSet) parsed;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getRevision() {
        return revision_;
    }

    public final void setRevision(int value) {
        revision_ = value;
    }

    public final List getPagesList() {
        return pages_;
    }

    public final int getPagesCount() {
        return pages_.size();
    }

    /**
     * An immutable list, such as the shared empty one, is swapped for a mutable copy with twice
     * its size as capacity before adding; for example, 3 entries give capacity 6.
     */
    public final void addPages(Page value) {
        FieldList list = pages_;
        if (!((ProtoArrayList) list).mutable) {
            int size = list.size();
            pages_ = list.mutableCopyWithCapacity(size * 2);
        }
        pages_.add(value);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, MessageBase messageBase) {
        // fieldKind maps the method code. Code 2 returns schema info naming Page as the element
        // type, 3 a new instance, 4 a builder on the default instance, and any other code null.
        switch (LogPrefixBuilder.fieldKind(methodToInvoke)) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Page.class});
            case 3:
                return new PageSet();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
