/*
 * Builds a lookup table that turns a BackendErrorCode ordinal into a small case number, 1 to 29,
 * for use by a switch. Constants that are not listed, or that are absent from the enum at run
 * time, keep the value 0.
 */
package unnamed;

public abstract class PurchaseErrorCodeMap {

    /**
     * Indexed by BackendErrorCode ordinal. It holds the case number of each listed constant and 0
     * for every other constant.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so every ordinal of the enum as loaded at run time is a
        // valid index. For example, if BackendStoreProblem has ordinal 0, mapping[0] becomes 1.
        int[] mapping = new int[BackendErrorCode.values().length];
        // Each assignment has its own try block. A constant missing from the enum at run time then
        // raises a NoSuchFieldError that is swallowed, leaving that code at 0 while the remaining
        // codes still get their numbers.
        try {
            mapping[BackendErrorCode.BackendStoreProblem.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendCannotTransferPurchase.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidReceiptToken.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidPlayStoreCredentials.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidAuthToken.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidAPIKey.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidPaymentModeOrIntroPriceNotProvided.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendProductIdForGoogleReceiptNotProvided.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendEmptyAppUserId.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidAppUserId.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendPlayStoreQuotaExceeded.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendPlayStoreInvalidPackageName.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidPlatform.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendPlayStoreGenericError.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        // The numbers follow the order of this list, not the enum order. Reordering the enum
        // constants keeps the case numbers, but reordering these blocks changes them.
        try {
            mapping[BackendErrorCode.BackendUserIneligibleForPromoOffer.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidSubscriberAttributes.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidSubscriberAttributesBody.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidAppStoreSharedSecret.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidAppleSubscriptionKey.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendBadRequest.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInternalServerError.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendRequestAlreadyInProgress.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendSubscriberAttributesAreBeingUpdated.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendPaymentNotComplete.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendCouldNotCreateAlias.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendProductIDsMalformed.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendInvalidWebRedemptionToken.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BackendErrorCode.BackendPurchaseBelongsToOtherUser.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // This last entry sets the highest case number at 29. A switch reading this table
            // treats 0 as its default case.
            mapping[BackendErrorCode.BackendExpiredWebRedemptionToken.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every entry is filled, and static initialization runs
        // once per class load, so readers see the complete table.
        $EnumSwitchMapping$0 = mapping;
    }
}
