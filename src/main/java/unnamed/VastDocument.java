/*
 * Holds a parsed VAST document as its version string, its list of ads and its list of root-level
 * errors, and gives value equality, hashing and a readable text form over those three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class VastDocument {
    public final ArrayList ads;
    public final ArrayList rootErrors;
    public final String version;

    public VastDocument(String version, ArrayList ads, ArrayList rootErrors) {
        this.version = version;
        this.ads = ads;
        this.rootErrors = rootErrors;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VastDocument) {
            VastDocument vastDocument = (VastDocument) obj;
            if (this.version.equals(vastDocument.version)) {
                // Lists compare element by element in order, so the same ads in another order are
                // not equal.
                return this.ads.equals(vastDocument.ads) && this.rootErrors.equals(vastDocument.rootErrors);
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields as (version·31 + ads)·31 + rootErrors, so field order affects the
        // result.
        return this.rootErrors.hashCode() + ((this.ads.hashCode() + (this.version.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "VastDocument(version=" + this.version + ", ads=" + this.ads + ", rootErrors=" + this.rootErrors + ")";
    }
}
