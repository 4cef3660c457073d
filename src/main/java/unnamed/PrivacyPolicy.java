/*
 * Serializable value pairing a URL identifier with an open method, with value-based equality.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerialType
public final class PrivacyPolicy implements PolicyLink {
    @NotNull
    public static final PrivacyPolicyCompanion Companion = new PrivacyPolicyCompanion();
    public final String urlLid;
    public final OpenMethod method;

    /**
     * The int is a bitmask of the fields present in the input, and both low bits must be set; for
     * example 1 gives 1 & 3 = 1, not 3, so the missing-field error is raised.
     */
    public PrivacyPolicy(int i, String str, OpenMethod openMethod) {
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFieldException(i, 3, PrivacyPolicySerializer.INSTANCE.getDescriptor());
        }
        this.urlLid = str;
        this.method = openMethod;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyPolicy)) {
            return false;
        }
        PrivacyPolicy other = (PrivacyPolicy) obj;
        // The method is compared by reference and the URL identifier through areEqual.
        return Objects2.areEqual(this.urlLid, other.urlLid) && this.method == other.method;
    }

    public int hashCode() {
        // Follows the usual 31-multiplier form, weighting the identifier's hash before adding the
        // method's.
        return this.method.hashCode() + (this.urlLid.hashCode() * 31);
    }

    public String toString() {
        // The identifier is printed through UrlLid.asString rather than as the raw string.
        return "PrivacyPolicy(urlLid=" + UrlLid.asString(this.urlLid) + ", method=" + this.method + ")";
    }

    public PrivacyPolicy(String str, OpenMethod openMethod) {
        this.urlLid = str;
        this.method = openMethod;
    }
}
