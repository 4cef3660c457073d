/*
 * Creates one DefaultInstance when this class initializes, shared by every reader of instance.
 */
package unnamed;

public abstract class InstanceHolder {
    public static final DefaultInstance instance = new DefaultInstance();
}
