/*
 * Single-method contract that resolves a string to a ConnectTimeoutLog.
 */
package unnamed;

public interface StringResolver {
    ConnectTimeoutLog resolve(String str);
}
