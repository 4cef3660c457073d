/*
 * Immutable value for one server entry, made of three non-null strings and two flags. equals,
 * hashCode and toString all cover the five fields in declaration order.
 */
package unnamed;

public final class ServerListing {
    public final String countryCode;
    public final String countryName;
    public final String name;
    public final boolean stealth;
    public final boolean adblock;

    public ServerListing(String countryCode, String countryName, String name, boolean stealth, boolean adblock) {
        // Calling getClass on each string throws NullPointerException for a null argument, so
        // construction fails before any field is set.
        countryCode.getClass();
        countryName.getClass();
        name.getClass();
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.name = name;
        this.stealth = stealth;
        this.adblock = adblock;
    }

    @Override // Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerListing)) {
            return false;
        }
        ServerListing otherListing = (ServerListing) other;
        // The three strings are compared first with java.util.Objects.equals, then the two flags
        // with !=. All five must match for the listings to be equal.
        if (!java.util.Objects.equals(this.countryCode, otherListing.countryCode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.countryName, otherListing.countryName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.name, otherListing.name)) {
            return false;
        }
        if (this.stealth != otherListing.stealth) {
            return false;
        }
        if (this.adblock != otherListing.adblock) {
            return false;
        }
        return true;
    }

    @Override // Object
    public final int hashCode() {
        // Expands to countryCode*31^4 + countryName*31^3 + name*31^2 + stealth*31 + adblock, with
        // int wrap-around. Boolean.hashCode gives 1231 for true and 1237 for false, so flipping
        // either flag changes the hash.
        int hash = (this.countryName.hashCode() + this.countryCode.hashCode() * 31) * 31;
        int result = (this.name.hashCode() + hash) * 31;
        int hashStealth = (Boolean.hashCode(this.stealth) + result) * 31;
        int hashAdblock = Boolean.hashCode(this.adblock);
        return hashStealth + hashAdblock;
    }

    @Override // Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("ServerListing(countryCode=");
        builder.append(countryCode).append(", countryName=").append(countryName).append(", name=");

        builder.append(name);
        return builder.append(", stealth=")
                .append(stealth).append(", adblock=").append(adblock).append(")").toString();
    }
}
