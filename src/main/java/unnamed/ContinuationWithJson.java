/*
 * Continuation for JsonRequester.request that keeps the state label, the value it was resumed
 * with, and the locals saved across suspension: a map, a string and three JSON objects.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class ContinuationWithJson extends Continuation2 {

    public int label;

    public Object result;

    public final JsonRequester owner;

    public Map params;
    public String text;
    public JSONObject firstJson;
    public JSONObject secondJson;
    public JSONObject thirdJson;

    public ContinuationWithJson(JsonRequester requester, Continuation2 continuation) {
        super(continuation);
        this.owner = requester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters request with a null first argument and this
        // object as its resume state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
