/*
 * Holds one ad slot's settings: ecpm, placement id, source name, priority, a type code and cache
 * and expiry timing. They are filled either from an AdLoader or from an AdInfoBean plus an
 * explicit type and priority. The type code is one of the four TYPE_ constants, queried through
 * the is* predicates, which getLabel uses to pick a label string. Only the loader constructor sets
 * cacheDuration and expireTime; the bean constructor leaves both at 0.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

import lombok.Getter;

/**
 * 广告loader配置
 */
public class AdSlotConfig {


    /**
     * Codes stored in adType; a loader that reports none of the three type flags gets TYPE_NONE.
     */
    public static final int TYPE_NONE  = 0;
    public static final int TYPE_TWO   = 2;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;

    /**
     * -- GETTER --
     *
     * @return 缓存时长
     */
    @Getter
    public        long   cacheDuration;
    /**
     * -- GETTER --
     *
     * @return 过期时间
     */
    @Getter
    public        long   expireTime;
    /**
     * 二押类型
     */
    public        int    adType;
    /**
     * 广告id
     */
    public  final String placementId;
    /**
     * 广告来源
     */
    public  final String sourceName;
    /**
     * ecpm值
     */
    public  final double ecpm;
    /**
     * 优先级
     */
    public  final int    priority;

    public AdSlotConfig(AdLoader loader) {
        this.ecpm = loader.getEcpm();
        this.placementId = loader.getPlacementId();
        this.sourceName = loader.getSourceName();
        // Loader flags are tested in the order one, two, three, so a loader reporting several
        // flags takes the first match.
        if (loader.isTypeOne()) {
            adType = AdSlotConfig.TYPE_ONE;
        } else if (loader.isTypeTwo()) {
            adType = AdSlotConfig.TYPE_TWO;
        } else if (loader.isTypeThree()) {
            adType = AdSlotConfig.TYPE_THREE;
        } else {
            adType = AdSlotConfig.TYPE_NONE;
        }
        this.priority = loader.getPriority();
        int cacheMinutes;
        // The shared bidCacheTime replaces the loader's own minutes only when the loader is
        // cacheable, the manager reports blocked, and a cached config exists; loadAdConfig is
        // called once to test and again to read.
        if (loader.isCacheable() && AdConfigManager2.getInstance().isBlocked()
                && AdConfigCache.loadAdConfig() != null) {
            cacheMinutes = AdConfigCache.loadAdConfig().bidCacheTime;
        } else {
            cacheMinutes = loader.getCacheMinutes();
        }
        // Minutes become milliseconds, e.g. 5 minutes gives 300000.
        cacheDuration = TimeUnit.MINUTES.toMillis(cacheMinutes);
        this.expireTime = loader.getExpireTime();

    }

    /**
     * Tests the type predicates in order and deciphers a different string for each; the last
     * branch covers an adType outside the four codes, which can happen because adType is public
     * and the bean constructor accepts any int.
     */
    public String getLabel() {
        if (isTypeOne()) {
            return StringCipher.decryptString("");
        } else if (isTypeTwo()) {
            return StringCipher.decryptString("");
        } else if (isTypeThree()) {
            return StringCipher.decryptString("");
        } else if (isNoneType()) {
            return StringCipher.decryptString("");
        } else {
            return StringCipher.decryptString("");
        }
    }

    /**
     * Ecpm comes from the bean's ratio, placementId from its label and sourceName from its target
     * URL; adType is stored unchecked against the constants.
     */
    public AdSlotConfig(AdInfoBean adInfoBean, int adType, int priority) {
        this.ecpm = adInfoBean.getRatio();
        this.placementId = adInfoBean.getLabel();
        this.sourceName = adInfoBean.getTargetUrl();
        this.adType = adType;
        this.priority = priority;

    }

    public boolean isNoneType() {
        return adType == AdSlotConfig.TYPE_NONE;
    }

    public boolean isTypeOne() {
        return adType == AdSlotConfig.TYPE_ONE;
    }

    public boolean isTypeTwo() {
        return adType == AdSlotConfig.TYPE_TWO;
    }

    public boolean isTypeThree() {
        return adType == AdSlotConfig.TYPE_THREE;
    }



}
