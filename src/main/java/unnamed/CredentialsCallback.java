/*
 * Receives the result of a credentials request: a username and password on success, or a package
 * name on failure.
 */
package unnamed;

public interface CredentialsCallback {

    void onCredentialsRequestSuccess(String username, String password);

    void onCredentialsRequestFailed(String appVpnPackageName);

}
