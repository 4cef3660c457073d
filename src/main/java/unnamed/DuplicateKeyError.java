/*
 * Holds a key with the previous and next values seen for it, and builds an
 * IllegalArgumentException whose message names the key with both values.
 */
package unnamed;

public final class DuplicateKeyError {
    public final Object key;
    public final Object prev;
    public final Object next;

    public DuplicateKeyError(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.prev = obj2;
        this.next = obj3;
    }

    public final IllegalArgumentException buildDuplicateKeyException() {
        // String.valueOf lets a null key or value appear in the message as "null".
        String message = MessageBuilder.finish(LogPrefixBuilder.begin("Multiple entries with same key: ", String.valueOf(key), "=", String.valueOf(prev), " and "), String.valueOf(key), "=", String.valueOf(next));
        return new IllegalArgumentException(message);
    }
}
