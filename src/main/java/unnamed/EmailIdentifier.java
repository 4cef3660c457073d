/*
 * Identifier subclass whose shared EMAIL instance uses the EMAIL identifier type's key as prefix.
 */
package unnamed;

public final class EmailIdentifier extends AbstractIdentifier {
	public static final EmailIdentifier EMAIL = new EmailIdentifier(IdentifierType.EMAIL.key());

	public EmailIdentifier(String prefix) {
		super(prefix);
	}
}
