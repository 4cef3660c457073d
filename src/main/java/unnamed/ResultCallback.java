/*
 * Single-method callback receiving a result code and its accompanying result data.
 */
package unnamed;

public interface ResultCallback {
   public void onResult(ResultCode errorCode, ResultData billingResult);
}
