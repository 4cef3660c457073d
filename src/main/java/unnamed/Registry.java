package unnamed;

import java.util.LinkedHashMap;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    static {
        // The map is created but not kept.
        new LinkedHashMap<>();
    }
}
