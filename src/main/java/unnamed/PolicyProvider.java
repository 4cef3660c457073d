/*
 * A ValueHolder3 that also supplies a RetryPolicy.
 */
package unnamed;

public interface PolicyProvider extends ValueHolder3 {

    RetryPolicy getPolicy();
}
