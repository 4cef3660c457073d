/*
 * Function that makes the request builder it receives a POST request carrying the stored body. It
 * returns the same builder so it can sit in a chain of builder steps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PostRequestConfigurer implements Function1 {
    public final int kind;
    public final u04 body;

    public PostRequestConfigurer(final u04 body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every kind value takes the same path.
        switch (this.kind) {
            default: {
                final RequestBuilder2 requestBuilder = (RequestBuilder2)o;
                requestBuilder.setMethod("POST", this.body);
                return requestBuilder;
            }
            case 0: {
                final RequestBuilder2 requestBuilder2 = (RequestBuilder2)o;
                requestBuilder2.setMethod("POST", this.body);
                return requestBuilder2;
            }
        }
    }
}
