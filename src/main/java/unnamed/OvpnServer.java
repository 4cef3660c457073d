/*
 * Immutable record of a server's id, country code, country name, name and protocol, with
 * value-based equality, hashing and text.
 */
package unnamed;

public final class OvpnServer {
    public final String id;
    public final String countryCode;
    public final String countryName;
    public final String name;
    public final String protocol;

    public OvpnServer(String id, String countryCode, String countryName, String name, String protocol) {
        this.id = id;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.name = name;
        this.protocol = protocol;
    }

    /**
     * All five fields must match by equals(), and each field of this instance must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OvpnServer)) {
            return false;
        }
        OvpnServer ovpnServer = (OvpnServer) obj;
        return this.id.equals(ovpnServer.id) && this.countryCode.equals(ovpnServer.countryCode) && this.countryName.equals(ovpnServer.countryName) && this.name.equals(ovpnServer.name) && this.protocol.equals(ovpnServer.protocol);
    }

    @Override
    public final int hashCode() {
        // Standard chain with a multiplier of 31 in field order: field hashes 1, 2, 3, 4, 5 give
        // (((1*31+2)*31+3)*31+4)*31+5 = 986115, and int overflow wraps.
        return this.protocol.hashCode() + (((this.id.hashCode() * 31 + this.countryCode.hashCode()) * 31 + this.countryName.hashCode()) * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Output has the form OvpnServer(id=…, countryCode=…, countryName=…, name=…, protocol=…).
        StringBuilder sb = new StringBuilder("OvpnServer(id=");
        sb.append(this.id);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", protocol=");
        return sb.append(this.protocol).append(")").toString();
    }
}
