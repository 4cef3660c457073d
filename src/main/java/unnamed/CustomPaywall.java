package unnamed;

public final class CustomPaywall extends PaywallType {
    public static final CustomPaywallCompanion Companion = new CustomPaywallCompanion();

    public final PaywallEvent event;

    // 🔹 Konštruktor s maskou prítomných polí
    public CustomPaywall(int seen, PaywallEvent event) {
        super();
        // Bit 0 of `seen` marks that event was present. Without it, throwMissingFields reports the
        // gap.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, CustomPaywallSerializer.INSTANCE.getDescriptor());   // vyhodí chybu pri neúplných dátach
            // If the helper ever returns, this throws NullPointerException, so the object is never
            // built without event.
            throw null;
        }
        this.event = event;
    }

    // 🔹 Porovnanie dvoch objektov podľa obsahu
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomPaywall)) {
            return false;
        }
        CustomPaywall that = (CustomPaywall) other;
        return EqualityUtils.areEqual(this.event, that.event);
    }

    // 🔹 Pomôže pri použití v HashMap / Set
    public final int hashCode() {
        // Uses only event, like equals. A null event makes this throw.
        return this.event.hashCode();
    }

    public final String toString() {
        return "CustomPaywall(event=" + this.event + ')';
    }
}
