/*
 * Lists the two event kinds, IMPRESSION and SURVEY_OPTION_CHOSEN, and keeps their serializer
 * behind a lazy delegate so it is built on first use rather than at class load.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@SerialEnum
public enum ImpressionEventType {
    IMPRESSION,
    SURVEY_OPTION_CHOSEN;

    private static final EnumEntries<ImpressionEventType> $ENTRIES = new EnumEntryList(values());

    @NotNull
    public static final ImpressionEventTypeCompanion Companion = new ImpressionEventTypeCompanion();

    /**
     * The serializer is built on the first read through cachedSerializerDelegate, using
     * LazySerializerFactory(26).
     */
    @NotNull
    private static final Lazy $cachedSerializer$delegate = LazyFactory.create(
        LazyInitMode.PUBLICATION, new LazySerializerFactory(26)
    );

    public static final Lazy cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }
}
