/*
 * Three outcome constants for a sign-in attempt, with no fields or behaviour of their own.
 */
package unnamed;

public enum SignInResult
{
	SIGNED_IN, LINKED_EXISTING, CREATED
}
