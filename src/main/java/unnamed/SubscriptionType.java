/*
 * A serializable enum of four subscription kinds; its serializer is built lazily on first access
 * and shared through serializerDelegate.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@SerializableMarker
public enum SubscriptionType {
	NORMAL,
	INTRO,
	TRIAL,
	PREPAID;

	private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
	@NotNull
	private static final Lazy $cachedSerializer$delegate;
	@NotNull
	public static final SubscriptionTypeCompanion Companion = new SubscriptionTypeCompanion();

	static {
		// The lazy holder is made once in the static initializer, so every call to
		// serializerDelegate returns the same Lazy.
		$cachedSerializer$delegate = LazyFactory.lazy(LazyMode.PUBLICATION, new ServiceFactory4(15));
	}

	public static final Lazy serializerDelegate() {
		return $cachedSerializer$delegate;
	}
}
