/*
 * Immutable value holding a country count, a server count and a list of rows, with value-based
 * equality, hashing and text form over all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FreeServerList {
    public final int countries;
    public final int servers;
    public final ArrayList rows;

    public FreeServerList(ArrayList arrayList, int i, int i2) {
        this.countries = i;
        this.servers = i2;
        this.rows = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeServerList)) {
            return false;
        }
        FreeServerList freeServerList = (FreeServerList) obj;
        // Counts are compared first; the row lists are compared element by element only when both
        // counts match.
        return this.countries == freeServerList.countries && this.servers == freeServerList.servers && this.rows.equals(freeServerList.rows);
    }

    public final int hashCode() {
        // Folds the country hash and the server count together through HashUtils.combine, then
        // adds the row list's hash.
        return this.rows.hashCode() + HashUtils.combine(this.servers, Integer.hashCode(this.countries) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = Logger2.startBuilder("FreeServerList(countries=", this.countries, ", servers=", this.servers, ", rows=");
        builder.append(this.rows);
        builder.append(")");
        return builder.toString();
    }
}
