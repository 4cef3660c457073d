package unnamed;

/**
 * Interceptor for HTTP requests.
 * <p>
 * Supports different behaviors based on the specified kind via the {@code kind} field:
 * <ul>
 *   <li>{@code 0}: Sets the User-Agent header taken from the {@code target} (expects {@link ApiClient})
 *       and the Accept header to {@code application/json}.</li>
 *   <li>Any other value: Compresses request bodies using gzip if configured (expects {@link HttpClientConfig}).
 *       Logs errors if compression fails.</li>
 * </ul>
 */
public final class RequestInterceptor implements HttpInterceptor {
    /**
     * kind picks the behaviour; target must be an ApiClient when kind is 0 and an HttpClientConfig
     * for any other kind.
     */
    public final int kind;
    public final Object target;

    public RequestInterceptor(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain interceptorChain) {
        switch (this.kind) {
            case 0:
                RequestChain headerChain = (RequestChain) interceptorChain;
                RequestBuilder2 builder = headerChain.request.newBuilder();
                // The user agent is read from the ApiClient on every request, so a changed value
                // reaches later requests.
                builder.header("User-Agent", (String) ((ApiClient) this.target).userAgent.getValue());
                builder.header("Accept", "application/json");
                return headerChain.proceed(new HttpRequest(builder));
            default:
                RequestChain gzipChain = (RequestChain) interceptorChain;
                HttpRequest request = gzipChain.request;
                RequestBody body = request.body;
                HttpClientConfig config = (HttpClientConfig) this.target;
                // Compresses only when gzip is configured, a body exists and no Content-Encoding
                // is set yet, so an already encoded body is never wrapped twice.
                if (config.compression == CompressionType.GZIP && body != null && request.headers.get("Content-Encoding") == null) {
                    try {
                        RequestBuilder2 gzipBuilder = request.newBuilder();
                        gzipBuilder.header("Content-Encoding", "gzip");
                        String method = request.method;
                        GzipRequestBody gzipBody = new GzipRequestBody(body);
                        // The gzip body is written into a buffer right away, so compression errors
                        // surface inside this try rather than while sending.
                        WriteBuffer buffer = new WriteBuffer();
                        gzipBody.writeTo(buffer);
                        gzipBuilder.method(method, new BufferedRequestBody(gzipBody, buffer));
                        request = new HttpRequest(gzipBuilder);
                    } catch (Throwable error) {
                        // On failure request still holds the original, so the call proceeds
                        // uncompressed after logging.
                        Logger2.logFailure("Failed to gzip the request body: ", error, '.', config.logger);
                    }
                    return gzipChain.proceed(request);
                } else {
                    return gzipChain.proceed(request);
                }
        }
    }
}
