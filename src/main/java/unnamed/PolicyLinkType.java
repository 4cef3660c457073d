/*
 * Kinds of policy link, serialized through a dedicated custom serializer, with an unknown constant
 * alongside the named kinds.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@SerializedWith(with = PolicyLinkTypeSerializer.class)
public enum PolicyLinkType {
    customer_center,
    privacy_policy,
    terms,
    url,
    sheet,
    unknown;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    @NotNull
    public static final PolicyLinkTypeCompanion Companion = new PolicyLinkTypeCompanion();
}
