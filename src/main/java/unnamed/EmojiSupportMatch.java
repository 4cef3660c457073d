/*
 * Wraps an int mode compared by value, whose string form comes from describe.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * 0, 1 and 2 map to Default, None and All; any other number, such as 5, goes to
     * Logger2.surround with an "Invalid(value=" prefix and a ")" suffix.
     */
    public static String describe(int match) {
        if (match == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (match == 1) {
            return "EmojiSupportMatch.None";
        }
        if (match == 2) {
            return "EmojiSupportMatch.All";
        }
        return Logger2.surround(match, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
