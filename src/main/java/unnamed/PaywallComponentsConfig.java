/*
 * Serializable paywall layout config with a required stack and background and an optional sticky
 * footer and header. The constructor takes a bitmask of the fields present in the decoded input. A
 * missing required bit is reported as a missing-field error, and an optional field whose bit is
 * clear becomes null. equals compares all four fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializableClass
public final class PaywallComponentsConfig {

    @NotNull
    public static final PaywallComponentsConfigCompanion Companion = new PaywallComponentsConfigCompanion();
    public final StackComponent stack;
    public final BackgroundStyle background;
    public final StickyFooterComponent stickyFooter;
    public final HeaderComponent header;

    public PaywallComponentsConfig(int seen, StackComponent stack, BackgroundStyle background, StickyFooterComponent stickyFooter, HeaderComponent header) {
        // Bits 1 and 2 (stack and background) must both be set. For example, seen = 5 gives 5 & 3
        // = 1, which triggers the missing-field report against this class's descriptor.
        if (3 != (seen & 3)) {
            SerializationExceptions.throwMissingFieldException(seen, 3, PaywallComponentsConfigSerializer.INSTANCE.getDescriptor());
        }
        this.stack = stack;
        this.background = background;
        // A clear bit 4 means the footer was absent, so it is stored as null even if a value was
        // passed in. Bit 8 does the same for the header.
        if ((seen & 4) == 0) {
            this.stickyFooter = null;
        } else {
            this.stickyFooter = stickyFooter;
        }
        if ((seen & 8) == 0) {
            this.header = null;
        } else {
            this.header = header;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaywallComponentsConfig)) {
            return false;
        }
        PaywallComponentsConfig other = (PaywallComponentsConfig) o;
        if (!Objects2.areEqual(this.stack, other.stack)) {
            return false;
        }
        if (!Objects2.areEqual(this.background, other.background)) {
            return false;
        }
        if (!Objects2.areEqual(this.stickyFooter, other.stickyFooter)) {
            return false;
        }
        if (!Objects2.areEqual(this.header, other.header)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The optional parts are hashed through their content field, and a null part counts as 0.
        // Equal configs still hash alike because equal components have equal content.
        int hash = this.stack.hashCode() * 31;
        int hash1 = (this.background.hashCode() + hash) * 31;
        StickyFooterComponent stickyFooter = this.stickyFooter;
        int hash2 = (hash1 + (stickyFooter == null ? 0 : stickyFooter.content.hashCode())) * 31;
        HeaderComponent header = this.header;
        return hash2 + (header != null ? header.content.hashCode() : 0);
    }

    public final String toString() {
        return "PaywallComponentsConfig(stack=" + this.stack + ", background=" + this.background + ", stickyFooter=" + this.stickyFooter + ", header=" + this.header + ")";
    }
}
