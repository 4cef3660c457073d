/*
 * Single-method callback that receives a result object together with a ResultSink.
 */
package unnamed;

public interface ResultListener {

    void onResult(Object obj, ResultSink callback);
}
