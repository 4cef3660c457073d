/*
 * Lists the outcomes of sending an email: success, or one of several failure reasons.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum EmailSendResult {
    SENT,
    INVALID_EMAIL,
    ALREADY_CLAIMED,
    RATE_LIMITED,
    NETWORK,
    FAILED;

    private static final EnumEntries<EmailSendResult> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
