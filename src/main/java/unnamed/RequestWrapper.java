/*
 * A concrete BaseRequest that passes its parameters unchanged to the superclass constructor.
 */
package unnamed;

public final class RequestWrapper extends BaseRequest {
    public RequestWrapper(RequestParams requestParams) {
        super(requestParams);
    }
}
