/*
 * Immutable value holding an optional country, a list of recommended strings and a list of
 * VPNSWGInstance objects, with field-by-field equality and hashing.
 */
package unnamed;

import java.util.List;

import me.fentara.vpn.model.VPNSWGInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetInfo {
    public static final int $stable = 0;

    @Nullable
    private final String country;

    @NotNull
    private final List<String> recommended;

    @NotNull
    private final List<VPNSWGInstance> vless;

    /**
     * Both lists are null-checked and stored as the same references, so later changes the caller
     * makes to them show through the getters, equals and hashCode. The country may be null.
     */
    public NetInfo(@Nullable String country, @NotNull List<String> recommended, @NotNull List<VPNSWGInstance> vless) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommended, "recommended");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vless, "vless");
        this.country = country;
        this.recommended = recommended;
        this.vless = vless;
    }

    public String getCountry() {
        return this.country;
    }

    @NotNull
    public List<String> getRecommended() {
        return this.recommended;
    }

    @NotNull
    public List<VPNSWGInstance> getVless() {
        return this.vless;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetInfo)) {
            return false;
        }
        NetInfo netInfo = (NetInfo) other;
        // Objects.equals treats two null countries as equal.
        if (!java.util.Objects.equals(this.country, netInfo.country)) {
            return false;
        }
        if (!java.util.Objects.equals(this.recommended, netInfo.recommended)) {
            return false;
        }
        return java.util.Objects.equals(this.vless, netInfo.vless);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.country;
        // Computes (countryHash * 31 + recommended.hashCode()) * 31 + vless.hashCode(), with 0 for
        // a null country. A null country with two empty lists gives (0 * 31 + 1) * 31 + 1 = 32.
        return this.vless.hashCode() + ((str == null ? 0 : str.hashCode()) * 31 + this.recommended.hashCode()) * 31;
    }

    @NotNull
    public String toString() {
        return "NetInfo(country=" + this.country + ", recommended=" + this.recommended + ", vless=" + this.vless + ")";
    }
}
