/*
 * Immutable value holding free-access state: balance and pass timing, daily ad allowance and
 * reward, bonus claim states, invite and referral data, and ad network settings. New states come
 * from the 25-argument constructor or from copy, which can replace up to four fields. equals,
 * hashCode and toString each cover the same 25 fields, so a new field has to be added to the
 * constructor, to copy's constructor call and to all three methods to keep equal objects hashing
 * alike.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class FreeStatus {
    /**
     * Replaced by copy when bit 0x100 of the mask is clear; equals compares it with String.equals.
     */
    public final String adNonce;
    /**
     * adNetworks, adPlan, adIds and vast may be null: hashCode counts a null as 0, and equals goes
     * through Objects2.areEqual for them.
     */
    public final List adNetworks;

    public final AdPlan adPlan;

    public final Map adIds;

    /**
     * Replaced by copy when bit 0x40 of the mask is clear.
     */
    public final int adsLeftToday;

    public final List vast;

    public final boolean passMetered;

    static {
        // Reading AdPlan.Companion makes the JVM initialize AdPlan when FreeStatus is initialized;
        // the value itself is not kept.
        AdPlan.Companion companion = AdPlan.Companion;
    }

    /**
     * Stores every argument as given, without copying the lists or map, so a caller holding
     * adNetworks, adIds or vast shares them with this instance.
     */
    public FreeStatus(boolean paid, long balanceSeconds, long serverTime, boolean sessionActive, Long deadline,
                      long passUntil, int adsLeftToday, long adRewardSeconds, String adNonce,
                      ClaimState emailBonus, ClaimState telegramBonus, boolean emailBonusEnabled,
                      boolean telegramBonusEnabled, String telegramLink, boolean telegramLinked, String inviteCode,
                      String inviteLink, int referralCount, long referralSeconds, List adNetworks,
                      AdPlan adPlan, Map adIds, List vast,
                      boolean passMetered, long passSeconds) {
        this.paid = paid;
        this.balanceSeconds = balanceSeconds;
        this.serverTime = serverTime;
        this.sessionActive = sessionActive;
        this.deadline = deadline;
        this.passUntil = passUntil;
        this.adsLeftToday = adsLeftToday;
        this.adRewardSeconds = adRewardSeconds;
        this.adNonce = adNonce;
        this.emailBonus = emailBonus;
        this.telegramBonus = telegramBonus;
        this.emailBonusEnabled = emailBonusEnabled;
        this.telegramBonusEnabled = telegramBonusEnabled;
        this.telegramLink = telegramLink;
        this.telegramLinked = telegramLinked;
        this.inviteCode = inviteCode;
        this.inviteLink = inviteLink;
        this.referralCount = referralCount;
        this.referralSeconds = referralSeconds;
        this.adNetworks = adNetworks;
        this.adPlan = adPlan;
        this.adIds = adIds;
        this.vast = vast;
        this.passMetered = passMetered;
        this.passSeconds = passSeconds;
    }

    // Each bit of the mask keeps the current value of the matching field instead of the given one.
    public static FreeStatus copy(FreeStatus status, long balanceSeconds, int adsLeftToday, String adNonce,
                                  ClaimState emailBonus, int mask) {
        // Example: mask 0x42 keeps the current balanceSeconds and adsLeftToday and takes the given
        // adNonce and emailBonus; mask 0 takes all four arguments.
        long newBalanceSeconds = (mask & 2) != 0 ? status.balanceSeconds : balanceSeconds;
        int newAdsLeftToday = (mask & 0x40) != 0 ? status.adsLeftToday : adsLeftToday;
        String newAdNonce = (mask & 0x100) != 0 ? status.adNonce : adNonce;
        ClaimState newEmailBonus = (mask & 0x200) != 0 ? status.emailBonus : emailBonus;
        // The other 21 fields, the lists and map among them, are passed over by reference.
        return new FreeStatus(status.paid, newBalanceSeconds, status.serverTime, status.sessionActive, status.deadline, status.passUntil, newAdsLeftToday, status.adRewardSeconds, newAdNonce, newEmailBonus, status.telegramBonus, status.emailBonusEnabled, status.telegramBonusEnabled, status.telegramLink, status.telegramLinked, status.inviteCode, status.inviteLink, status.referralCount, status.referralSeconds, status.adNetworks, status.adPlan, status.adIds, status.vast, status.passMetered, status.passSeconds);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeStatus)) {
            return false;
        }
        FreeStatus freestatus = (FreeStatus) obj;
        // Primitives are compared with ==, the String fields with equals on this instance's value,
        // emailBonus and telegramBonus by reference, and deadline and the collection fields
        // through Objects2.areEqual.
        return this.paid == freestatus.paid && this.balanceSeconds == freestatus.balanceSeconds && this.serverTime == freestatus.serverTime && this.sessionActive == freestatus.sessionActive && Objects2.areEqual(this.deadline, freestatus.deadline) && this.passUntil == freestatus.passUntil && this.adsLeftToday == freestatus.adsLeftToday && this.adRewardSeconds == freestatus.adRewardSeconds && this.adNonce.equals(freestatus.adNonce) && this.emailBonus == freestatus.emailBonus && this.telegramBonus == freestatus.telegramBonus && this.emailBonusEnabled == freestatus.emailBonusEnabled && this.telegramBonusEnabled == freestatus.telegramBonusEnabled && this.telegramLink.equals(freestatus.telegramLink) && this.telegramLinked == freestatus.telegramLinked && this.inviteCode.equals(freestatus.inviteCode) && this.inviteLink.equals(freestatus.inviteLink) && this.referralCount == freestatus.referralCount && this.referralSeconds == freestatus.referralSeconds && Objects2.areEqual(this.adNetworks, freestatus.adNetworks) && Objects2.areEqual(this.adPlan, freestatus.adPlan) && Objects2.areEqual(this.adIds, freestatus.adIds) && Objects2.areEqual(this.vast, freestatus.vast) && this.passMetered == freestatus.passMetered && this.passSeconds == freestatus.passSeconds;
    }

    public int hashCode() {
        // Folds all 25 fields in constructor order, passing 31 as the multiplier to each combining
        // helper, so objects that are equal under equals get the same hash.
        int result = DataHelper.hashBoolean(Strings.hashLong(Strings.hashLong(Boolean.hashCode(this.paid) * 31, 31, this.balanceSeconds), 31, this.serverTime), 31, this.sessionActive);
        // A null deadline adds 0 before the next multiplication.
        result = Strings.hashLong((result + (this.deadline == null ? 0 : this.deadline.hashCode())) * 31, 31, this.passUntil);
        result = DataHelper.hashString(Strings.hashLong(MiscUtils2.hashCombine(this.adsLeftToday, result, 31), 31, this.adRewardSeconds), 31, this.adNonce);
        result = (this.emailBonus.hashCode() + result) * 31;
        result = DataHelper.hashString(DataHelper.hashString(DataHelper.hashBoolean(DataHelper.hashString(DataHelper.hashBoolean(DataHelper.hashBoolean((this.telegramBonus.hashCode() + result) * 31, 31, this.emailBonusEnabled), 31, this.telegramBonusEnabled), 31, this.telegramLink), 31, this.telegramLinked), 31, this.inviteCode), 31, this.inviteLink);
        result = Strings.hashLong(MiscUtils2.hashCombine(this.referralCount, result, 31), 31, this.referralSeconds);
        result = (result + (this.adNetworks == null ? 0 : this.adNetworks.hashCode())) * 31;
        result = (result + (this.adPlan == null ? 0 : this.adPlan.hashCode())) * 31;
        result = (result + (this.adIds == null ? 0 : this.adIds.hashCode())) * 31;
        result = DataHelper.hashBoolean((result + (this.vast == null ? 0 : this.vast.hashCode())) * 31, 31, this.passMetered);
        // passSeconds is added last, without a further multiplication.
        return Long.hashCode(this.passSeconds) + result;
    }

    public String toString() {
        // Output has the form FreeStatus(paid=..., ..., passSeconds=...) with all 25 fields in
        // constructor order; the helper calls carry the labels and values for the fields they
        // cover, and the last one gets the closing parenthesis.
        StringBuilder builder = new StringBuilder("FreeStatus(paid=");
        builder.append(this.paid);
        builder.append(", balanceSeconds=");
        builder.append(this.balanceSeconds);
        Strings.appendLong(builder, ", serverTime=", this.serverTime, ", sessionActive=");
        builder.append(this.sessionActive);
        builder.append(", deadline=");
        builder.append(this.deadline);
        builder.append(", passUntil=");
        builder.append(this.passUntil);
        builder.append(", adsLeftToday=");
        builder.append(this.adsLeftToday);
        Strings.appendLong(builder, ", adRewardSeconds=", this.adRewardSeconds, ", adNonce=");
        builder.append(this.adNonce);
        builder.append(", emailBonus=");
        builder.append(this.emailBonus);
        builder.append(", telegramBonus=");
        builder.append(this.telegramBonus);
        builder.append(", emailBonusEnabled=");
        builder.append(this.emailBonusEnabled);
        builder.append(", telegramBonusEnabled=");
        builder.append(this.telegramBonusEnabled);
        builder.append(", telegramLink=");
        builder.append(this.telegramLink);
        builder.append(", telegramLinked=");
        builder.append(this.telegramLinked);
        builder.append(", inviteCode=");
        builder.append(this.inviteCode);
        builder.append(", inviteLink=");
        DataHelper.appendStringAndInt(builder, this.inviteLink, ", referralCount=", this.referralCount, ", referralSeconds=");
        return ObjectUtil.appendLongAndClose(builder.append(this.referralSeconds).append(", adNetworks=").append(this.adNetworks)
                .append(", adPlan=").append(this.adPlan).append(", adIds=").append(this.adIds).append(", vast=")
                .append(this.vast).append(", passMetered=").append(this.passMetered), ", passSeconds=", this.passSeconds, ")");
    }

    public final boolean paid;

    /**
     * Replaced by copy when bit 0x2 of the mask is clear.
     */
    public final long balanceSeconds;

    public final long serverTime;

    public final boolean sessionActive;

    /**
     * Nullable, unlike the other long fields; equals and hashCode both handle null.
     */
    public final Long deadline;

    public final long passUntil;

    public final long adRewardSeconds;

    /**
     * Replaced by copy when bit 0x200 of the mask is clear; equals compares it by reference.
     */
    public final ClaimState emailBonus;

    public final ClaimState telegramBonus;

    public final boolean emailBonusEnabled;

    public final boolean telegramBonusEnabled;

    public final String telegramLink;

    public final boolean telegramLinked;

    public final String inviteCode;

    public final String inviteLink;

    public final int referralCount;

    public final long referralSeconds;

    public final long passSeconds;
}
