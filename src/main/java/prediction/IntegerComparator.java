/*
 * Orders objects by the integer their string forms parse to, giving -1, 0 or 1.
 */
package prediction;

import java.util.Comparator;

final class IntegerComparator implements Comparator
{
	IntegerComparator(PredictionEntry predictionEntry)
	{
		;
	}

	public final int compare(Object obj1, Object obj2)
	{
		int comparison = Integer.parseInt(String.valueOf(obj1)) - Integer.parseInt(String.valueOf(obj2));
		return (comparison < 0) ? -1 : (comparison > 0) ? 1 : 0;
    }
}
