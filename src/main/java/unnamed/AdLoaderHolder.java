/*
 * Holds two ad loader references, a primary and a secondary.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHolder {

    public AdLoader primaryLoader;

    public AdLoader secondaryLoader;

}
