/*
 * Holds one shared lazy supplier whose value comes from a DefaultValueFactory built with argument
 * 6.
 */
package unnamed;

public final class DefaultHolder
{
	public static final Supplier2 defaultLazy = LazyFactory.lazyOf(new DefaultValueFactory(6));
}
