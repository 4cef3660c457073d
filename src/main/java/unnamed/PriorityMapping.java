/*
 * Converts between Priority values and integer codes, both ways, through two static tables built
 * once when the class loads. The HashMap is the source of truth and the SparseArray is filled from
 * it, so a pair added to the HashMap is reachable in both directions.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping
{
	public static final SparseArray<Priority> valueToPriorityMap;
	public static final HashMap<Priority, Integer> priorityToValueMap;
	
	static
	{
		valueToPriorityMap = new SparseArray();
		priorityToValueMap = new HashMap();

		// Codes: DEFAULT is 0, VERY_LOW is 1, HIGHEST is 2, so valueToPriority(2) returns HIGHEST.
		priorityToValueMap.put( Priority.DEFAULT, 0 );
		priorityToValueMap.put( Priority.VERY_LOW, 1 );
		priorityToValueMap.put( Priority.HIGHEST, 2 );

		// HashMap iteration order is unspecified, but SparseArray.append still inserts a key in
		// sorted position when it is not larger than those already present, so the reverse table
		// stays correct.
		for ( Priority priority : (Set<Priority>) priorityToValueMap.keySet() )
		{
			valueToPriorityMap.append( priorityToValueMap
									.get( priority ), (Priority) priority );
		}
	}

	public static int priorityToValue( Priority priority )
	{
		Integer value = priorityToValueMap.get( priority );
		if ( value != null )
		{
			return value;
		}
		// An unmapped Priority is logged and mapped to 0, which is the same code as DEFAULT.
		AppEventLogger.logError( priority, "PriorityMapping is missing known Priority value " );
		return 0;
	}

	public static Priority valueToPriority( int value )
	{
		Priority priority = valueToPriorityMap.get( value );
		if ( priority != null )
		{
			return priority;
		}
		// An unknown code, such as 5, is reported and gives null, so callers must handle a null
		// Priority.
		ErrorReporter2.report( MessageText.format( value, "Unknown Priority for value " ) );
		return null;
	}
}
