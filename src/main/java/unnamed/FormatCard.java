/*
 * Holds a format, a subscription URL, a file and a list of chips in final fields, with value
 * equality over all four. The constructor rejects nulls by calling getClass on each argument,
 * which throws NullPointerException before any field is set. toString shows only the format and
 * the chip count.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FormatCard {
    public static final int $stable = 8;
    @NotNull
    private final List<FormatChip> chips;
    @NotNull
    private final FileInfo file;
    @NotNull
    private final FormatType format;
    @NotNull
    private final String subscriptionUrl;

    public FormatCard(
            @NotNull FormatType format,
            @NotNull String subscriptionUrl,
            @NotNull FileInfo file,
            @NotNull List<FormatChip> chips) {
        format.getClass();
        subscriptionUrl.getClass();
        file.getClass();
        chips.getClass();
        this.format = format;
        this.subscriptionUrl = subscriptionUrl;
        this.file = file;
        this.chips = chips;
    }

    /**
     * Returns the very list the constructor received, so changes made through it, where the list
     * allows them, alter equals and hashCode.
     */
    public final List getChips() {
        return this.chips;
    }

    public final FileInfo getFile() {
        return this.file;
    }

    public final FormatType getFormat() {
        return this.format;
    }

    public final String getSubscriptionUrl() {
        return this.subscriptionUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FormatCard) {
            FormatCard y = (FormatCard) obj;
            // format is compared by reference, the other three fields through Objects2.equal.
            if (y.format == this.format && Objects2.equal(y.subscriptionUrl, this.subscriptionUrl) && Objects2.equal(y.file, this.file)
                    && Objects2.equal(y.chips, this.chips)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal cards hash alike.
        return CollectionUtils2
                .hash(this.format, this.subscriptionUrl, this.file, this.chips)
                .hashCode();
    }

    @Override
    public final String toString() {
        FormatType format = this.format;
        int size = this.chips.size();
        // E.g. a card with 3 chips prints "FormatCard(<format>, 3 apps)"; the URL and file are
        // left out.
        return "FormatCard(" + format + ", " + size + " apps)";
    }
}
