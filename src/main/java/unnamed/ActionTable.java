/*
 * Builds, when the class loads, a static table of action key pairs, with one entry where the
 * primary key is paired with itself and one for each order of the primary and secondary keys. Each
 * entry's code holds the second key in the high bits and the first key in the low bits.
 */
package unnamed;

public abstract class ActionTable {
    public static final IntKeyedTable table;

    static {
        ActionKey key = ActionKeys.primary;
        int code = key.code;
        SameKeyAction pair = new SameKeyAction(key, key, 1);
        int code2 = key.code;
        ActionKey key2 = ActionKeys.secondary;
        // With codes 1 and 2, forwardCode is (2 << 6) | 1 = 129 and reverseCode is (1 << 6) | 2 =
        // 66, so the two orders never collide while codes stay below 64.
        int forwardCode = (key2.code << 6) | code2;
        KeyPairAction pair2 = new KeyPairAction(key, key2, 0);
        int reverseCode = (code2 << 6) | key2.code;
        KeyPairAction pair3 = new KeyPairAction(key2, key, 0);
        IntKeyedTable hashTable = TableDefaults.EMPTY;
        // each entry is keyed by two 6-bit key codes
        IntKeyedTable builder = new IntKeyedTable();
        builder.put((code << 6) | code, pair);
        builder.put(forwardCode, pair2);
        builder.put(reverseCode, pair3);
        table = builder;
    }
}
