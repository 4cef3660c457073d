/*
 * Holds a serialized paywall event made of creation data, event data, a type and an optional
 * component interaction, and converts it into a zj7 for analytics. Equality, hashing and the
 * string form cover all four fields.
 */
package unnamed;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

@oa9
public final class PaywallEvent {

    /**
     * Only index 2 holds a serializer, created lazily by ns4.s with fl5.PUBLICATION and
     * SerializerLambda(13); the other three slots are null.
     */
    public static final Lazy[] childSerializers;
    public final qj7 creationData;
    public final ei7 componentInteraction;
    public final sj7 data;
    public final wj7 type;
    @NotNull
    public static final nj7 Companion = new nj7();

    /**
     * Copies the identifier, revision, mode, flag, locale tag and trace id from data, converts
     * data.d to a string for the session, and takes the offering identifier from data.b. A null
     * data.d throws NullPointerException.
     */
    public final zj7 toAnalyticsEvent() {
        zj7.Companion.getClass();
        String identifier = this.data.a;
        String session = this.data.d.toString();
        sj7 eventData = this.data;
        int revision = eventData.c;
        String mode = eventData.e;
        boolean flag = eventData.g;
        String localeTag = eventData.f;
        String offeringIdentifier = eventData.b.getOfferingIdentifier();
        String traceId = this.data.p;
        return new zj7(identifier, flag, session, mode, localeTag, offeringIdentifier, revision, traceId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallEvent)) {
            return false;
        }
        PaywallEvent paywallEvent = (PaywallEvent) obj;
        if (!d95.f(this.creationData, paywallEvent.creationData)) {
            return false;
        }
        if (!d95.f(this.data, paywallEvent.data)) {
            return false;
        }
        // type is compared with != rather than equals, so two distinct instances never match.
        if (this.type != paywallEvent.type) {
            return false;
        }
        if (d95.f(this.componentInteraction, paywallEvent.componentInteraction)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in as h * 31 + next, starting from creationData. A null
        // componentInteraction adds 0, while a null creationData, data or type throws
        // NullPointerException.
        int hash = (this.data.hashCode() + (this.creationData.hashCode() * 31)) * 31;
        int typeHash = (this.type.hashCode() + hash) * 31;
        ei7 interaction = this.componentInteraction;
        return typeHash + (interaction == null ? 0 : interaction.hashCode());
    }

    public final String toString() {
        return "PaywallEvent(creationData=" + this.creationData + ", data=" + this.data + ", type=" + this.type + ", componentInteraction=" + this.componentInteraction + ")";
    }

    static {
        SerializerLambda serializerFactory = new SerializerLambda(13);
        childSerializers = new Lazy[]{null, null, ns4.s(fl5.PUBLICATION, serializerFactory), null};
    }

    public PaywallEvent(int seen, qj7 creationData, sj7 data, wj7 type, ei7 componentInteraction) {
        // The first three fields are required.
        if (7 != (seen & 7)) {
            ys7.throwMissingFieldException(seen, 7, mj7.a.getDescriptor());
        }
        this.creationData = creationData;
        this.data = data;
        this.type = type;
        // Bit 3 of seen marks componentInteraction as present: seen 7 leaves it null even when an
        // argument is passed, and seen 15 keeps the argument.
        if ((seen & 8) == 0) {
            this.componentInteraction = null;
        } else {
            this.componentInteraction = componentInteraction;
        }
    }

}
