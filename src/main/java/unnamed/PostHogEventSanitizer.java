/*
 * Before-send hook that cleans an analytics event's properties in place and returns the same event
 * object. sanitize first deletes every key in the redactor's sensitive key set. It then walks the
 * remaining entries: string values inside the exception list are redacted, and keys that do not
 * start with $ get their redacted value.
 */
package unnamed;

import com.posthog.PostHogBeforeSend;
import com.posthog.PostHogEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Removes sensitive keys from a {@link PostHogEvent} and redacts its property values.
 */
public final class PostHogEventSanitizer implements PostHogBeforeSend {

    @Override
    public PostHogEvent run(PostHogEvent event) {
        sanitize(event);
        return event;
    }

    public static void sanitize(final PostHogEvent event) {
        Map<String, Object> properties = event.getProperties();
        // An event without a properties map passes through unchanged.
        if (properties != null) {
            for (String key : (Set<String>) LogRedactor.sensitiveKeys) {
                properties.remove(key);
            }

            // Looping over a copy of the entries lets the body write back into properties without
            // disturbing the iteration.
            for (Map.Entry<String, Object> entry : new ArrayList<>(properties.entrySet())) {
                String key = entry.getKey();
                Object value = entry.getValue();

                if ("$exception_list".equals(key) && value instanceof List) {
                    Iterable<Object> exceptions = (Iterable<Object>) value;
                    List<Object> redactedExceptions = new ArrayList<>();

                    for (final Object exception : exceptions) {

                        Object redactedException = exception;
                        // Elements that are not maps, or maps whose value is not a string, are
                        // kept as they are.
                        if (exception instanceof Map) {
                            Map<?, ?> exceptionMap = (Map<?, ?>) exception;
                            if (exceptionMap.get("value") instanceof String) {
                                // The exception map is copied into a new LinkedHashMap before its
                                // value is replaced, keeping key order and leaving the source map
                                // unmodified.
                                Map<Object, Object> mutableExceptionMap = new LinkedHashMap<>(exceptionMap);
                                mutableExceptionMap.put("value", LogRedactor.redactSensitive((String) exceptionMap.get("value")));
                                redactedException = mutableExceptionMap;
                            }
                        }

                        redactedExceptions.add(redactedException);
                    }

                    properties.put(key, redactedExceptions);
                } else if (!key.startsWith("$")) {
                    Object redactedValue = LogRedactor.redactValue(value);
                    // A null redaction result leaves the existing value in place instead of
                    // removing the key.
                    if (redactedValue != null) {
                        properties.put(key, redactedValue);
                    }
                }
            }
        }
    }
}
