/*
 * Holds an HTTP method name as a value: equality and hash use only the string, which is
 * case-sensitive, and toString returns it. Seven predefined methods are listed in ALL, but PUT,
 * PATCH and DELETE are reachable only through that list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class HttpMethod {
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod HEAD;
    public static final HttpMethod OPTIONS;
    public static final List ALL;
    public final String value;

    static {
        // GET and POST are already set by their field initializers, which run before this block,
        // so ALL never holds null.
        HttpMethod put = new HttpMethod("PUT");
        HttpMethod patch = new HttpMethod("PATCH");
        HttpMethod delete = new HttpMethod("DELETE");
        HEAD = new HttpMethod("HEAD");
        OPTIONS = new HttpMethod("OPTIONS");
        ALL = CollectionsKt.listOf(new HttpMethod[]{GET, POST, put, patch, delete, HEAD, OPTIONS});
    }

    public HttpMethod(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HttpMethod) && this.value.equals(((HttpMethod) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
