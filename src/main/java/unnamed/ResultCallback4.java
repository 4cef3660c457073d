/*
 * Callback with one method for failure, given an error code, and one for success, given a token.
 */
package unnamed;

public interface ResultCallback4 {

    void onFailure(Object errorCode);

    void onSuccess(Object token);

}
