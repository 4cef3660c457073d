/*
 * Builds a comma-separated string of registered module names, starting from media3.common.
 */
package unnamed;

import java.util.HashSet;

public abstract class MediaModuleRegistry {

    public static final HashSet<String> MODULES = new HashSet<>();

    public static String moduleList = "media3.common";

    public static synchronized void addModule(String moduleName) {
        // add returns false for a name already in the set, so a duplicate is not appended twice.
        if (MODULES.add(moduleName)) {
            moduleList += ", " + moduleName;
        }
    }
}
