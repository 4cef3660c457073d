/*
 * Mutable holder for an OkHttp Request and a public isSent flag.
 */
package unnamed;

import okhttp3.Request;

public final class PendingRequest {
    public boolean isSent;
    public Request request;
}
