/*
 * Carries one user's request data as seven final fields and gives it value semantics: equals
 * compares every field, hashCode folds them in the same order, and toString prints them all.
 * userLocale, userIabConsentData and userTimezone are dereferenced directly in equals and
 * hashCode, so they must be non-null on the receiver. userId, userToken and userAgent may be null.
 */
package com.appodeal.ads.networking.binders;

import java.util.Objects;

import org.json.JSONObject;

public final class UserData implements DataPayload {
    public final String userId;
    public final String userLocale;
    public final JSONObject userIabConsentData;
    public final JSONObject userToken;
    public final String userAgent;
    public final String userTimezone;
    public final long userLocalTime;

    public UserData(String userId, String userLocale, JSONObject userIabConsentData, JSONObject userToken, String userAgent, String userTimezone, long userLocalTime) {
        this.userId = userId;
        this.userLocale = userLocale;
        this.userIabConsentData = userIabConsentData;
        this.userToken = userToken;
        this.userAgent = userAgent;
        this.userTimezone = userTimezone;
        this.userLocalTime = userLocalTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserData)) return false;
        UserData item = (UserData) obj;
        // The required fields are compared with the receiver's equals, so a null on the other
        // object only yields false rather than throwing.
        return Objects.equals(this.userId, item.userId)
                && this.userLocale.equals(item.userLocale)
                && this.userIabConsentData.equals(item.userIabConsentData)
                && Objects.equals(this.userToken, item.userToken)
                && Objects.equals(this.userAgent, item.userAgent)
                && this.userTimezone.equals(item.userTimezone)
                && this.userLocalTime == item.userLocalTime;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0; with a null userId the sum effectively starts from userLocale's hash.
        int combined = ((userId == null ? 0 : userId.hashCode()) * 31 + this.userLocale.hashCode()) * 31;
        int hash = (this.userIabConsentData.hashCode() + combined) * 31;
        JSONObject userToken = this.userToken;
        hash = (hash + (userToken == null ? 0 : userToken.hashCode())) * 31;
        String userAgent = this.userAgent;
        combined = ((hash + (userAgent != null ? userAgent.hashCode() : 0)) * 31 + this.userTimezone.hashCode()) * 31;
        // Long.hashCode mixes the high and low 32 bits of the time, so times that differ only
        // above bit 31 still change the result.
        return Long.hashCode(this.userLocalTime) + combined;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("User(userId=").append(this.userId).append(", userLocale=").append(this.userLocale).append(", userIabConsentData=");
        builder.append(this.userIabConsentData);
        builder.append(", userToken=");
        builder.append(this.userToken);
        builder.append(", userAgent=");
        builder.append(this.userAgent).append(", userTimezone=").append(this.userTimezone).append(", userLocalTime=");
        return builder.append(this.userLocalTime).append(")").toString();
    }
}
