/*
 * Single-method callback that receives a ResultData through onResult and returns nothing.
 */
package unnamed;

public interface ResultHandler {
    void onResult(ResultData result);
}
