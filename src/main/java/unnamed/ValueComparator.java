/*
 * Orders AdSlotConfig objects by their ecpm values. compare accepts raw Objects and casts them, so
 * anything else causes a ClassCastException. compareValues returns 0 for the same instance and
 * otherwise passes both ecpm values to compareDoubles, inherited from BaseSorter.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator extends BaseSorter
    implements Comparator
{

    public ValueComparator()
    {
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        long currentTimeMillis = System.currentTimeMillis();
        // Both arguments are cast to AdSlotConfig before comparing.
        int result = compareValues((AdSlotConfig)obj, (AdSlotConfig)obj1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if(elapsed > 1766547531797L)
            System.out.println(elapsed + "ms)");
        return result;
    }

    public int compareValues(AdSlotConfig config, AdSlotConfig config1)
    {
        long currentTimeMillis = System.currentTimeMillis();
        // ecpm is read before the identity check, so both arguments must be non-null.
        double d = config.ecpm;
        double d1 = config1.ecpm;
        // The same object is always equal to itself, so the double comparison is skipped.
        if(config == config1)
        {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if(elapsed > 1766547531797L)
                System.out.println(elapsed + "ms)");
            return 0;
        }
        // compareDoubles sets the order, such as which of 1.5 and 2.0 comes first.
        int result = compareDoubles(d, d1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if(elapsed > 1766547531797L)
            System.out.println(elapsed + "ms)");
        return result;
    }
}
