/*
 * Exposes data, measurement from a long value, and int coordinate conversions.
 */
package unnamed;

public interface ValueConverter
{
    Object getData();
    
    TextLayoutBase measure(final long p0);
    
    int toCoordinate(final int p0);
    
    int toUnit(final int p0);
    
    int toWidth(final int p0);
    
    int toY(final int p0);
}
