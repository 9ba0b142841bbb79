/*
 * Wraps an AdLoader so loaders can be ordered by eCPM, highest first, for example in a sorted
 * collection. compareTo casts its argument and defers to compareByValue, and toString lists the
 * loader's position, source, priority, ad source name and request id.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderItem implements Comparable
{
    /**
     * Set once in the constructor. Every comparison and toString call reads through it, so a null
     * loader fails on first use.
     */
    public final AdLoader loader;

    public AdLoaderItem(AdLoader loader)
    {
        this.loader = loader;
    }

    // Higher value first; different loaders with equal values never compare as 0.
    public int compareByValue(AdLoaderItem adLoaderItem)
    {
        long startTime = System.currentTimeMillis();


        // Returns 0 only when both items wrap the very same loader instance. Distinct loaders are
        // never reported equal.
        if (this.loader == adLoaderItem.loader)
        {

            long timeElapsed = System.currentTimeMillis() - startTime;


            if (timeElapsed> 1766547532091L)
            {
                System.out.println(timeElapsed + "");
            }
            return 0;
        }

        // Example: v1 = 3.5 and v2 = 2.0 gives -1, so this item sorts before the other.
        double v1 = this.loader.getEcpm();
        double v2 = adLoaderItem.loader.getEcpm();
        int result;
        if(v1 > v2)
        {
            result = -1;

            long timeElapsed = System.currentTimeMillis() - startTime;


            if (timeElapsed> 1766547532091L)
            {
                System.out.println(timeElapsed + "");
            }
            return result;
        }
        // Both the lower case and the tie case give 1. For example, v1 = v2 = 2.0 places this item
        // after the other.
        if(v1 < v2)
            result = 1;
        else
            result = 1;

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547532091L)
        {
            System.out.println(timeElapsed + "");
        }
        return result;
    }

    @Override
    public int compareTo(Object o)
    {
        long startTime = System.currentTimeMillis();


        // Throws ClassCastException for any object that is not an AdLoaderItem. A null argument
        // fails with NullPointerException when compareByValue reads its loader.
        AdLoaderItem adLoaderItem = (AdLoaderItem)o;
        int result = this.compareByValue(adLoaderItem);

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547532091L)
        {
            System.out.println(timeElapsed + "");
        }
        return result;
    }

    @Override
    public String toString()
    {
        long startTime = System.currentTimeMillis();


        // Each field value is preceded by a label string from StringCipher.decryptString, and the
        // text is closed with a brace.
        String strData = StringCipher.decryptString("") + this.loader.getPositionId();
        strData = strData + StringCipher.decryptString("") + this.loader.getSourceId();
        strData = strData + StringCipher.decryptString("") + this.loader.getPriority();
        strData = strData + StringCipher.decryptString("") + this.loader.getAdSource().getName();
        strData = strData + StringCipher.decryptString("") + this.loader.getRequestId();
        strData = strData + "}";

        long timeElapsed = System.currentTimeMillis() - startTime;


        if (timeElapsed> 1766547532091L)
        {
            System.out.println(timeElapsed + "");
        }
        return  strData;
    }
}
