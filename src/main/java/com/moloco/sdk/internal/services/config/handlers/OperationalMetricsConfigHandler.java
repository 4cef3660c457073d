/*
 * Turns the init response's operational metrics section into OperationalMetricsSettings. When the
 * section is missing, it takes the default URL and polling interval and switches reporting off.
 * getConfigClass names the settings type this handler produces.
 */
package com.moloco.sdk.internal.services.config.handlers;

import com.moloco.sdk.Init$SDKInitResponse;
import com.moloco.sdk.internal.configs.OperationalMetricsDefaults;

import java.util.Objects;

/**
 * Parses the `operational_metrics_config` object from the SDK init response. When it is absent,
 * the URL and interval of [OperationalMetricsDefaults.DEFAULT] are used with metrics disabled.
 */
public final class OperationalMetricsConfigHandler implements ConfigHandler {
   @Override
   public final Object convert(Init$SDKInitResponse response) {
      // For an absent section, the default object's own enabled flag is not used and false is
      // passed, so metrics stay off until the server sends this section.
      if (!response.hasOperationalMetricsConfig()) {
         com.moloco.sdk.internal.configs.OperationalMetricsSettings defaults = OperationalMetricsDefaults.DEFAULT;
         return new com.moloco.sdk.internal.configs.OperationalMetricsSettings(defaults.url,
               defaults.pollingIntervalSeconds,
               false);
      }
      Init$SDKInitResponse.OperationalMetricsConfig outgoing = response.getOperationalMetricsConfig();
      // Objects.requireNonNull throws NullPointerException if the URL getter yields null. The
      // polling interval and enabled flag pass through as sent, with no range check.
      return new com.moloco.sdk.internal.configs.OperationalMetricsSettings(Objects.requireNonNull(outgoing.getUrl()),
            outgoing.getPollingIntervalSeconds(),
            outgoing.getEnabled());
   }

   @Override
   public final Class<com.moloco.sdk.internal.configs.OperationalMetricsSettings> getConfigClass() {
      return com.moloco.sdk.internal.configs.OperationalMetricsSettings.class;
   }
}
