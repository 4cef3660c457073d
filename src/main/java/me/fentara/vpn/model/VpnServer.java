/*
 * Immutable record of one VPN server: country, name, host and port, two DNS entries, the
 * wgPublicKey, wgMyIP and wgMyIP6 values, and optional stealth and TCP settings. A server is
 * either complete, with a host and public key, or a placeholder that Companion.fromSummary builds
 * from a ServerListing with empty strings in place of connection data. toSummary and fromSummary
 * convert between the two, keeping country, name, stealth status and adblock. isSameServer matches
 * by name and lets placeholders match any host, while equals and hashCode compare every field.
 */
package me.fentara.vpn.model;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ServerListing;

public final class VpnServer {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private final String countryCode;
    private final String countryName;
    private final String name;
    private final String host;
    private final int port;
    private final String dns1;
    /**
     * May be null; hashCode and equals handle that, and fromSummary leaves it null.
     */
    private final String dns2;
    private final String wgPublicKey;
    private final String wgMyIP;
    /**
     * Nullable like dns2; fromSummary leaves it null.
     */
    private final String wgMyIP6;
    /**
     * A non-null value alone makes isStealth true, whatever listedStealth holds.
     */
    private final String stealthParams;
    private final boolean adblock;
    /**
     * tcpPort and tcpPin are optional and become null through the masked constructor when their
     * bits are set.
     */
    private final Integer tcpPort;
    private final String tcpPin;
    /**
     * Stealth flag taken from a ServerListing, so a placeholder without stealthParams can still
     * report isStealth.
     */
    private final boolean listedStealth;

    public VpnServer(String countryCode, String countryName, String name, String host, int port, String dns1, String dns2, String wgPublicKey, String wgMyIP, String wgMyIP6, String stealthParams, boolean adblock, Integer tcpPort, String tcpPin, boolean listedStealth) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.name = name;
        this.host = host;
        this.port = port;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.wgPublicKey = wgPublicKey;
        this.wgMyIP = wgMyIP;
        this.wgMyIP6 = wgMyIP6;
        this.stealthParams = stealthParams;
        this.adblock = adblock;
        this.tcpPort = tcpPort;
        this.tcpPin = tcpPin;
        this.listedStealth = listedStealth;
    }

    // bits set in mask replace the matching trailing arguments with their defaults
    public VpnServer(String countryCode, String countryName, String name, String host, int port, String dns1, String dns2, String wgPublicKey, String wgMyIP, String wgMyIP6, String stealthParams, boolean adblock, Integer tcpPort, String tcpPin, boolean listedStealth, int mask, DefaultConstructorMarker marker) {
        // Each bit matches a parameter position: 2048 is bit 11 (adblock), 4096 tcpPort, 8192
        // tcpPin and 16384 listedStealth; lower bits have no effect here.
        this(countryCode, countryName, name, host, port, dns1, dns2, wgPublicKey, wgMyIP, wgMyIP6, stealthParams, (mask & 2048) != 0 ? false : adblock, (mask & 4096) != 0 ? null : tcpPort, (mask & 8192) != 0 ? null : tcpPin, (mask & 16384) != 0 ? false : listedStealth);
    }

    /**
     * Returns the same field as isAdblock.
     */
    public final boolean getAdblock() {
        return this.adblock;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getDns1() {
        return this.dns1;
    }

    public final String getDns2() {
        return this.dns2;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPort() {
        return this.port;
    }

    public int hashCode() {
        // Folds every field with multiplier 31 in declaration order; the five nullable fields add
        // 0 when null, while the others are dereferenced directly, so a null there throws
        // NullPointerException.
        int result = this.countryCode.hashCode();
        int result2 = ((((((((((result * 31) + this.countryName.hashCode()) * 31) + this.name.hashCode()) * 31) + this.host.hashCode()) * 31) + this.port) * 31) + this.dns1.hashCode()) * 31;
        String dns2 = this.dns2;
        int result3 = (((((result2 + (dns2 == null ? 0 : dns2.hashCode())) * 31) + this.wgPublicKey.hashCode()) * 31) + this.wgMyIP.hashCode()) * 31;
        String wgMyIP6 = this.wgMyIP6;
        int result4 = (result3 + (wgMyIP6 == null ? 0 : wgMyIP6.hashCode())) * 31;
        String stealthParams = this.stealthParams;
        int result5 = (((result4 + (stealthParams == null ? 0 : stealthParams.hashCode())) * 31) + Boolean.hashCode(this.adblock)) * 31;
        Integer tcpPort = this.tcpPort;
        int result6 = (result5 + (tcpPort == null ? 0 : tcpPort.hashCode())) * 31;
        String tcpPin = this.tcpPin;
        return ((result6 + (tcpPin != null ? tcpPin.hashCode() : 0)) * 31) + Boolean.hashCode(this.listedStealth);
    }

    public final String getStealthParams() {
        return this.stealthParams;
    }

    public final String getTcpPin() {
        return this.tcpPin;
    }

    public final Integer getTcpPort() {
        return this.tcpPort;
    }

    public final String getWgMyIP() {
        return this.wgMyIP;
    }

    public final String getWgMyIP6() {
        return this.wgMyIP6;
    }

    public final String getWgPublicKey() {
        return this.wgPublicKey;
    }

    public final boolean isAdblock() {
        return this.adblock;
    }

    public final boolean isIncomplete() {
        // A server from fromSummary has an empty host and wgPublicKey, so it is incomplete; a null
        // host or wgPublicKey throws here instead.
        return this.host.length() == 0 || this.wgPublicKey.length() == 0;
    }

    public final boolean isStealth() {
        // Either source is enough: stealthParams set with listedStealth false counts, and so does
        // the reverse.
        return this.stealthParams != null || this.listedStealth;
    }

    public final boolean isSameServer(VpnServer other) {
        // Names must match; hosts must match only when both servers are complete. Example: a
        // placeholder named X matches a complete X on any host, but two complete servers named X
        // on different hosts do not; other must not be null.
        return Intrinsics.areEqual(this.name, other.name) && (Intrinsics.areEqual(this.host, other.host) || isIncomplete() || other.isIncomplete());
    }

    public final ServerListing toSummary() {
        // Passes isStealth(), so stealth from either stealthParams or listedStealth reaches the
        // listing; host, port, DNS and key values are dropped.
        return new ServerListing(this.countryCode, this.countryName, this.name, isStealth(), this.adblock);
    }

    public String toString() {
        String countryCode = this.countryCode;
        String countryName = this.countryName;
        String name = this.name;
        String host = this.host;
        int port = this.port;
        String dns1 = this.dns1;
        String dns2 = this.dns2;
        String wgPublicKey = this.wgPublicKey;
        String wgMyIP = this.wgMyIP;
        // The label reads VPNSWGInstance rather than the class name, followed by every field in
        // declaration order.
        return "VPNSWGInstance(countryCode=" + countryCode + ", countryName=" + countryName + ", name=" + name + ", host=" + host + ", port=" + port + ", dns1=" + dns1 + ", dns2=" + dns2 + ", wgPublicKey=" + wgPublicKey + ", wgMyIP=" + wgMyIP + ", wgMyIP6=" + this.wgMyIP6 + ", stealthParams=" + this.stealthParams + ", adblock=" + this.adblock + ", tcpPort=" + this.tcpPort + ", tcpPin=" + this.tcpPin + ", listedStealth=" + this.listedStealth + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnServer)) {
            return false;
        }
        VpnServer server = (VpnServer) other;
        // Compares all fields, so a placeholder and a complete server can satisfy isSameServer
        // without being equal.
        return Intrinsics.areEqual(this.countryCode, server.countryCode) && Intrinsics.areEqual(this.countryName, server.countryName) && Intrinsics.areEqual(this.name, server.name) && Intrinsics.areEqual(this.host, server.host) && this.port == server.port && Intrinsics.areEqual(this.dns1, server.dns1) && Intrinsics.areEqual(this.dns2, server.dns2) && Intrinsics.areEqual(this.wgPublicKey, server.wgPublicKey) && Intrinsics.areEqual(this.wgMyIP, server.wgMyIP) && Intrinsics.areEqual(this.wgMyIP6, server.wgMyIP6) && Intrinsics.areEqual(this.stealthParams, server.stealthParams) && this.adblock == server.adblock && Intrinsics.areEqual(this.tcpPort, server.tcpPort) && Intrinsics.areEqual(this.tcpPin, server.tcpPin) && this.listedStealth == server.listedStealth;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a placeholder with empty host, dns1, wgPublicKey and wgMyIP, port 0 and null
         * dns2, wgMyIP6 and stealthParams, so isIncomplete is true; adblock and listedStealth come
         * from the summary because their mask bits are clear.
         */
        public static VpnServer fromSummary(ServerListing summary) {
            VpnServer server;
            // mask 12288 leaves tcpPort and tcpPin at their defaults
            return server = new VpnServer(summary.countryCode, summary.countryName, summary.name, "", 0, "", null, "", "", null, null, summary.adblock, null, null, summary.stealth, 12288, null);
        }
    }
}
