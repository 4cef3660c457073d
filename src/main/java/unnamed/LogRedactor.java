/*
 * Removes URLs, emails, IPv4 and IPv6 addresses, common host names and long key-like tokens from
 * text, recursing through maps and lists, and hashes normalized strings with SHA-256. logEvent
 * sends a tag, a message, a severity and an optional exception class name to PostHog as a "$log"
 * event, but only while both volatile flags are true; each flag is read once per call and can be
 * changed from any thread.
 */
package unnamed;

import com.posthog.PostHog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;

public abstract class LogRedactor {

   public static volatile boolean loggingEnabled = true;
   /**
    * Defaults to false, so logEvent sends nothing until this is set.
    */
   public static volatile boolean debugEnabled = false;
   public static final Regex urlPattern = new Regex("\\b[a-zA-Z][a-zA-Z0-9+.-]*://\\S+");
   public static final Regex emailPattern = new Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
   public static final Regex ipPattern = new Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}(?:/\\d{1,2})?(?::\\d+)?\\b");
   public static final Regex ipv6Pattern = new Regex("\\b(?:[0-9a-fA-F]{1,4}:){2,7}[0-9a-fA-F]{0,4}\\b|::(?:[0-9a-fA-F]{1,4}:?){1,7}");
   public static final Regex hostPattern = new Regex("\\b(?:[a-zA-Z0-9-]{1,63}\\.)+(?:me|com|net|org|io|cloud|xyz|info|co|uk|de|nl|ru|us|eu|dev)\\b");
   /**
    * Matches a base64 run of 42 or 43 characters ending in '=', or any 40 or more URL-safe
    * characters; this length floor keeps the short placeholders such as [url] from being hit.
    */
   public static final Regex keyPattern = new Regex("[A-Za-z0-9+/]{42,43}=|[A-Za-z0-9+/_-]{40,}");
   public static final Set sensitiveKeys = SetsKt.setOf(new String[]{"host", "server", "ip", "$ip", "endpoint", "username", "email",
           "password", "config", "link", "url"});


   public static String hashSha256(String input) {
      try {
         input.getClass();
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         String normalized = input.trim();
         normalized = normalized.toLowerCase(Locale.ROOT);
         byte[] bytes = normalized.getBytes(StandardCharsets.UTF_8);
         bytes.getClass();
         // The 32-byte digest becomes 64 lower-case hex characters; a byte of -1 prints as ff.
         byte[] hash = digest.digest(bytes);
         hash.getClass();
         // Each digest byte is formatted as two hex digits, and the results are joined with no
         // separator.
         return ArraysKt.joinToString(hash, "", "", "", -1, "...", b -> String.format("%02x", b));
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static void logEvent(String tag, String message, Throwable error, boolean isError) {
      if (debugEnabled && loggingEnabled) {
         try {
            Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("tag", tag);
            if (error != null) {
               // Only the simple class name is sent, not the exception's message or stack trace.
               String exceptionName = error.getClass().getSimpleName();
               attributes.put("exception", exceptionName);
            }

            // The served PostHog SDK (3.27.2) has no log sink, so the record goes out as an event.
            attributes.put("message", message);
            attributes.put("severity", isError ? "ERROR" : "WARN");
            PostHog.Companion.capture("$log", null, attributes, null, null, null, null);
         } catch (Throwable ignored) {
            // logging must never fail the caller
         }
      }

   }

   public static String redactSensitive(String text) {
      Regex pattern = urlPattern;
      text = pattern.replace(text, "[url]");
      pattern = emailPattern;
      text = pattern.replace(text, "[email]");
      pattern = ipPattern;
      text = pattern.replace(text, "[ip]");
      pattern = ipv6Pattern;
      text = pattern.replace(text, "[ip]");
      pattern = hostPattern;
      text = pattern.replace(text, "[host]");
      pattern = keyPattern;
      return pattern.replace(text, "[key]");
   }

   public static Object redactValue(Object value) {
      if (value instanceof String) {
         value = redactSensitive((String)value);
      } else {
         if (value instanceof Map) {
            // Maps are copied into a new LinkedHashMap in iteration order, with keys untouched and
            // values redacted recursively, and lists become new ArrayLists; the input is not
            // modified, and other values such as numbers, sets or null are returned as they are.
            Map source = (Map)value;
            int size = source.size();
            Map redacted = new LinkedHashMap(size);
            for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
               redacted.put(entry.getKey(), redactValue(entry.getValue()));
            }

            return redacted;
         }

         if (value instanceof List) {
            Iterable items = (Iterable)value;
            ArrayList redactedItems = new ArrayList();
            for (Object item : items) {
               redactedItems.add(redactValue(item));
            }

            return redactedItems;
         }
      }

      return value;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }

}
