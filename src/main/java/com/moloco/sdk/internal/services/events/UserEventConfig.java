/*
 * Value type holding the foreground and background URLs and the reporting and tracking switches,
 * with equals, hashCode and toString over all four fields.
 */
package com.moloco.sdk.internal.services.events;

/**
 * Immutable snapshot of reporting/tracking configuration.
 */
public final class UserEventConfig {
   public final boolean eventReportingEnabled;
   public final boolean userTrackingEnabled;
   public final String appForegroundUrl;
   public final String appBackgroundUrl;

   public UserEventConfig(String appForegroundUrl, String appBackgroundUrl, boolean eventReportingEnabled, boolean userTrackingEnabled) {
      super();
      this.eventReportingEnabled = eventReportingEnabled;
      this.userTrackingEnabled = userTrackingEnabled;
      this.appForegroundUrl = appForegroundUrl;
      this.appBackgroundUrl = appBackgroundUrl;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance gives true and any non-UserEventConfig gives false; otherwise all four
      // fields must match. The URLs are compared by calling equals on this instance's values, so a
      // null URL here throws NullPointerException.
      if (this != other) {
         if (other instanceof UserEventConfig) {
            UserEventConfig that = (UserEventConfig) other;
            if (this.eventReportingEnabled != that.eventReportingEnabled || this.userTrackingEnabled != that.userTrackingEnabled || !this.appForegroundUrl.equals(
                  that.appForegroundUrl) || !this.appBackgroundUrl.equals(that.appBackgroundUrl)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain in field order: reporting flag, tracking flag, foreground
      // URL, background URL. With both flags true, the prefix is (1231*31+1231)*31 = 1230848, plus
      // the foreground hash; that sum times 31 plus the background hash gives the result. Equal
      // configs therefore hash equally.
      return this.appBackgroundUrl.hashCode() + (((Boolean.hashCode(this.eventReportingEnabled) * 31
            + Boolean.hashCode(this.userTrackingEnabled)) * 31
            + this.appForegroundUrl.hashCode()) * 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append("UserEventConfig(eventReportingEnabled=")
            .append(this.eventReportingEnabled)
            .append(", userTrackingEnabled=");
      return builder.append(this.userTrackingEnabled)
                  .append(", appForegroundUrl=")
                  .append(this.appForegroundUrl)
                  .append(", appBackgroundUrl=")
                  .append(this.appBackgroundUrl)
                  .append(')').toString();
   }
}
