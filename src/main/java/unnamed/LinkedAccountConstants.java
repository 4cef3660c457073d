/*
 * Holds account-linking constants: the key "email" for a linked email and a three-state LinkStatus
 * enum, reached through a single shared INSTANCE.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public final class LinkedAccountConstants
{
    public static final int $stable = 0;
    @NotNull
    public static final LinkedAccountConstants INSTANCE;
    @NotNull
    public static final String LINKED_EMAIL = "email";

    private LinkedAccountConstants() {
    }

    static {
        INSTANCE = new LinkedAccountConstants();
    }

    public enum LinkStatus
    {
        CURRENT,
        REGISTER,
        NOT_ELIGIBLE;

        private static final EnumEntries $ENTRIES = new EnumValuesList(values());
    }
}
