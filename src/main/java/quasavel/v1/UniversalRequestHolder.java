/*
 * Holds one UniversalRequestBuilder in a final field, so the same builder can be passed around and
 * filled.
 */
package quasavel.v1;

public final class UniversalRequestHolder {
    public final UniversalRequestBuilder requestBuilder;

    public UniversalRequestHolder(UniversalRequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }
}
