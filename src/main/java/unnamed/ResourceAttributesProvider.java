/*
 * Lazily produces attributes for an SdkInstance, with the variant fixed at construction choosing
 * what to build. Variant 0 starts from the shared defaults, adds OS, service and deployment
 * entries taken from the reader's tags or the configured settings, and returns a new
 * insertion-ordered map on each call; any other variant returns the instance's attribute store
 * values as they are.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ResourceAttributesProvider implements Function0 {
   public final int variant;
   public final SdkInstance instance;

   public ResourceAttributesProvider(SdkInstance instance, int variant) {
      this.variant = variant;
      this.instance = instance;
   }

   @Override
   public final Object invoke() {
      SdkInstance instance = this.instance;
      switch (this.variant) {
         case 0:
            Set keys = ResourceKeys.ALL;
            ServiceSettings settings = instance.settings;
            NetworkOperatorReader reader = instance.networkOperatorReader;
            Map tags;
            // The reader is optional; without one, or when it yields null, the tags fall back to
            // the defaults map, so the lookups below read from the defaults.
            if (reader != null) {
               tags = (Map) reader.attributes.getValue();
            } else {
               tags = null;
            }

            Map defaults = ResourceDefaults.ATTRIBUTES;
            if (tags == null) {
               tags = defaults;
            }

            LinkedHashMap result = new LinkedHashMap();
            // Defaults go in first so the OS and service keys put afterwards overwrite any default
            // entries with the same name.
            result.putAll(defaults);
            Object osName = tags.get("$os_name");
            // A tag value that is not a String counts as absent and leaves the result unchanged.
            String value = osName instanceof String ? (String) osName : null;
            if (value != null) {
               result.put("os.name", value);
            }

            Object osVersion = tags.get("$os_version");
            value = osVersion instanceof String ? (String) osVersion : null;
            if (value != null) {
               result.put("os.version", value);
            }

            // An explicitly configured service name wins over the app namespace tag
            String serviceName = (String) settings.serviceName;
            if (serviceName == null) {
               Object namespace = tags.get("$app_namespace");
               serviceName = namespace instanceof String ? (String) namespace : null;
               if (serviceName == null) {
                  // Example: with no configured name and a missing or non-string $app_namespace
                  // tag, service.name becomes unknown_service.
                  serviceName = "unknown_service";
               }
            }

            result.put("service.name", serviceName);
            Object appVersion = tags.get("$app_version");
            value = appVersion instanceof String ? (String) appVersion : null;
            if (value != null) {
               result.put("service.version", value);
            }

            String environment = (String) settings.environment;
            if (environment != null) {
               result.put("deployment.environment", environment);
            }

            return result;
         default:
            return instance.attributeStore.values;
      }
   }
}
