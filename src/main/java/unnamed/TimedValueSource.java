/*
 * Extends ValueSource with a getValue accessor that returns an untyped Object.
 */
package unnamed;

public interface TimedValueSource extends ValueSource
{
	Object getValue();
}
