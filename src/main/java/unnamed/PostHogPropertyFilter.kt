package unnamed

import com.posthog.PostHogPropertiesSanitizer

/**
 * Property filter of the analytics setup: drops the sensitive keys and redacts the remaining
 * values (the "$" properties of the SDK itself pass unchanged).
 */
class PostHogPropertyFilter : PostHogPropertiesSanitizer {
    override fun sanitize(properties: MutableMap<String, Any>): MutableMap<String, Any> {
        for (key in LogRedactor.sensitiveKeys) {
            properties.remove(key)
        }
        for ((key, value) in properties.entries.toList()) {
            if (!key.startsWith("$")) {
                LogRedactor.redactValue(value)?.let { properties[key] = it }
            }
        }
        return properties
    }
}
