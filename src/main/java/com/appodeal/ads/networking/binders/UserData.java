package com.appodeal.ads.networking.binders;

import org.json.JSONObject;

import unnamed.BundleFactory;
import unnamed.CommonUtils;
import unnamed.HashCombiner;
import unnamed.MiscUtils2;
import unnamed.Objects2;

/**
 * Value object for the user part of a payload. equals and hashCode dereference userLocale,
 * userIabConsentData and userTimezone without null checks, so those three must be non-null;
 * userId, userToken and userAgent may be null.
 */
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
        // Compares all seven fields. Only userId, userToken and userAgent are null-tolerant; a
        // null in any other reference field throws NullPointerException.
        return Objects2.areEqual(this.userId, item.userId)
                && this.userLocale.equals(item.userLocale)
                && this.userIabConsentData.equals(item.userIabConsentData)
                && Objects2.areEqual(this.userToken, item.userToken)
                && Objects2.areEqual(this.userAgent, item.userAgent)
                && this.userTimezone.equals(item.userTimezone)
                && this.userLocalTime == item.userLocalTime;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        // Folds the fields in declaration order with multiplier 31, nulls counting as 0. Keep this
        // field set in step with equals.
        int combined = HashCombiner.combineString((userId == null ? 0 : userId.hashCode()) * 31, 31, this.userLocale);
        int hash = (this.userIabConsentData.hashCode() + combined) * 31;
        JSONObject userToken = this.userToken;
        hash = (hash + (userToken == null ? 0 : userToken.hashCode())) * 31;
        String userAgent = this.userAgent;
        combined = HashCombiner.combineString((hash + (userAgent != null ? userAgent.hashCode() : 0)) * 31, 31, this.userTimezone);
        return Long.hashCode(this.userLocalTime) + combined;
    }

    @Override
    public String toString() {
        // The text starts with "User(", not the class name.
        StringBuilder builder = BundleFactory.startBuilder("User(userId=", this.userId, ", userLocale=", this.userLocale, ", userIabConsentData=");
        builder.append(this.userIabConsentData);
        builder.append(", userToken=");
        builder.append(this.userToken);
        builder.append(", userAgent=");
        CommonUtils.appendFourStrings(builder, this.userAgent, ", userTimezone=", this.userTimezone, ", userLocalTime=");
        return MiscUtils2.appendLongAndJoin(this.userLocalTime, ")", builder);
    }
}
