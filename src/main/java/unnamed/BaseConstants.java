/*
 * Abstract subclass of BaseCore implementing Tagged that only adds the constant ZERO, equal to 0.
 */
package unnamed;

public abstract class BaseConstants extends BaseCore implements Tagged {
    public static final int ZERO = 0;
}
