/*
 * Probes a URL over HTTP and reports whether its response code falls inside HEALTHY_RANGE, logging
 * the outcome at VERBOSE and disconnecting whatever open returned. A connection failure yields
 * false instead of an exception.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;

public final class HealthChecker {
   // Response codes counted as healthy
   public static final b52 HEALTHY_RANGE = new b52(200, 299, 1);
   public final Sentinel httpClient;
   public final Object lock;
   public final LinkedHashMap cache;
   public final LinkedHashMap inFlight;

   public HealthChecker(Sentinel httpClient) {
      this.httpClient = httpClient;
      this.lock = new Object();
      this.cache = new LinkedHashMap();
      this.inFlight = new LinkedHashMap();
   }

   public final boolean checkHealth(String url) {
      HttpResult httpResult = null;

      try {
         httpResult = this.httpClient.open(5000, 5000, url);

         final int responseCode = ((HttpURLConnection)httpResult.connection).getResponseCode();
         final z42 range = HEALTHY_RANGE;

         // Both bounds are inclusive, so a code equal to either end of the range counts as
         // healthy.
         final boolean healthy = responseCode <= range.w && range.v <= responseCode;

         bl2 level = bl2.VERBOSE;
         // Logs only when the configured level compares at or below VERBOSE.
         if (LogConfig.level.compareTo(level) <= 0) {
            Log.v("[Purchases] - " + level.name(),
                  "Health check for " + url + " returned " + responseCode + " (healthy=" + healthy + ")");
         }
         return healthy;
      } catch (IOException e) {
         bl2 level = bl2.VERBOSE;
         if (LogConfig.level.compareTo(level) <= 0) {
            Log.v("[Purchases] - " + level.name(), "Health check for " + url + " failed to connect: " + e);
         }

         return false;
      } finally {
         // httpResult stays null if open throws, so in that case there is nothing to disconnect.
         if (httpResult != null) {
            httpResult.disconnect();
         }

      }
   }
}
