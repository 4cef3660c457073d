/*
 * Three access states, plus a shared RequestPolicyProvider built with the argument 7.
 */
package unnamed;

public enum AccessState{
	ALLOWED, UNKNOWN, BLOCKED;

	public static final RequestPolicyProvider factory = new RequestPolicyProvider(7);

}
