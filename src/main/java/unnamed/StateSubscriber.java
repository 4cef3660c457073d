/*
 * Marker interface that adds no members beyond BaseContract.
 */
package unnamed;

public interface StateSubscriber extends BaseContract {
}
