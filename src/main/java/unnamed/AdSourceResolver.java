package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/** The kind of ad a GDT loader gives, by its config item's ad type (the numbers the networks' loader factories take). */
public final class AdSourceResolver {
    private AdSourceResolver() {
    }

    public static AdSourceType resolve(AdLoader loader) {
        switch (loader.getAdType()) {
            case 1:
                return AdSourceType.SPLASH;
            case 4:
                return AdSourceType.REWARD_VIDEO;
            case 7:
            case 12:
                return AdSourceType.FULL_VIDEO;
            case 5:
            case 9:
                return AdSourceType.INTERACTION;
            default:
                return AdSourceType.FEED;
        }
    }
}
