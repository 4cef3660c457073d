package com.moloco.sdk.internal.services.config.handlers;

import com.moloco.sdk.Init$SDKInitResponse;
import com.moloco.sdk.internal.error.crash.CrashConfig;
import com.moloco.sdk.internal.error.crash.ConfigLimitResolver;

import unnamed.StringUtils;
import unnamed.StepRange;

/**
 * Resolves the crash reporting config from the SDK init response: the on/off switch, the
 * destination URL and every tuning limit. The bounded limits go through {@link
 * ConfigLimitResolver#resolve} together with their default and allowed range.
 *
 * <p>A blank {@code url} is treated as {@code enabled = false} regardless of what the server sent.
 */
public final class CrashReportingConfigHandler implements ConfigHandler {
   @Override
   public final Object convert(Init$SDKInitResponse response) {
      // Without a crash reporting object, the shared defaults are returned as they are and none of
      // the fields below are read.
      if (!response.hasCrashReportingConfig()) {
         return com.moloco.sdk.internal.configs.CrashReportingDefaults.DEFAULT;
      }

      Init$SDKInitResponse.CrashReportingConfig crc = response.getCrashReportingConfig();

      // Reporting needs both the server's switch and a non-blank destination URL.
      boolean enabled = crc.getEnabled() && !StringUtils.isBlank(crc.getUrl());

      // Each limit is passed with whether the server set it, its default and its allowed range, so
      // an absent field gets the default rather than the proto's zero.
      CrashConfig config = new CrashConfig(ConfigLimitResolver.resolve(crc.hasMaxStoredReports(),
                  crc.getMaxStoredReports(),
                  20, new StepRange(1, 200, 1)),
            ConfigLimitResolver.resolve(crc.hasMaxDeliveryAttempts(),
                  crc.getMaxDeliveryAttempts(),
                  10, new StepRange(1, 50, 1)),
            ConfigLimitResolver.resolve(crc.hasReportTtlDays(), crc.getReportTtlDays(),
                  10, new StepRange(1, 90, 1)) *
                  86400000L,
            ConfigLimitResolver.resolve(crc.hasMaxAnrsPerScan(), crc.getMaxAnrsPerScan(),
                  5, new StepRange(1, 16, 1)),
            ConfigLimitResolver.resolve(crc.hasMaxThreadsPerAnr(),
                  crc.getMaxThreadsPerAnr(), 40, new StepRange(1, 250, 1)),

            ConfigLimitResolver.resolve(crc.hasMaxFramesPerStack(),
                  crc.getMaxFramesPerStack(), 250, new StepRange(1, 250, 1)),
            ConfigLimitResolver.resolve(crc.hasMaxCauseDepth(),
                  crc.getMaxCauseDepth(), 20, new StepRange(1, 20, 1)),

            // These two limits have no upper cap; absent or non-positive values fall back to
            // the default.
            crc.hasMaxAnrTotalFrames() && crc.getMaxAnrTotalFrames() > 0 ? crc.getMaxAnrTotalFrames() :
                  2000,

            crc.hasMaxReportChars() && crc.getMaxReportChars() > 0 ? crc.getMaxReportChars() : 524288);

      // The URL is passed as sent even when a blank value has already forced enabled to false.
      return new com.moloco.sdk.internal.configs.CrashReportingSettings(enabled, crc.getUrl(), crc.getWmDeliveryDisabled(),
            crc.getInitScanDeliveryDisabled(), config);
   }

   @Override
   public final Class<com.moloco.sdk.internal.configs.CrashReportingSettings> getConfigClass() {
      return com.moloco.sdk.internal.configs.CrashReportingSettings.class;
   }
}
