/*
 * Defines three claim states and a static ImpressionRecorder instance.
 */
package unnamed;

public enum ClaimState {
	AVAILABLE,
	PENDING,
	CLAIMED;

	public static final ImpressionRecorder FACTORY = new ImpressionRecorder(7);

	private ClaimState() {
	}
}
