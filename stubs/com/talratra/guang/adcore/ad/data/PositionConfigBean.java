/*
 * Holds one ad position's config and the ads it may load as plain fields with getters and setters,
 * which check nothing. Two reads derive a value: the variant position id falls back to the
 * position id while it is unset, and isEmpty is true only when both the waterfall list (adConfig)
 * and the bidding list (bidConfigs) are null or empty, and both lists start empty. A new bean has
 * no eCPM cap (Integer.MAX_VALUE) and a fill target of one. Each item holds one network's ad with
 * its price and order, along with the position's fields, and getPosId, getName and getSourceId
 * read its ad id, ad name and platform.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad-position config of the company's ad core (com.talratra.guang), which the tree lacks: what
 * the ad config server gives for one position (its ids and names, its strategy, its limits) and the ads it may
 * load, in bidding and waterfall lists of items. A plain bean, read and written as JSON by its field names.
 */
public class PositionConfigBean {
    private String adPosId;
    private String vAdPosId;
    private String adPosName;
    private String vadPosName;
    private String cpAdPosId;
    private String adPoolId;
    private String adPoolName;
    private int adPositionType;
    private String adPositionTypeName;
    private String stgId;
    private String stgName;
    private String limitStg;
    private String autoStrategyId;
    private int autoStrategyType;
    private boolean autoStrategy;
    private boolean bidStrategy;
    private int bidStrategyType;
    private boolean algStrategy;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int fillAdTargetNum = 1;
    private int showLimit;
    private int intervalTime;
    private boolean muted;
    private boolean enableCache;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private boolean usePresetCache;
    private boolean usePreStg;
    private String useLocalStgReason;
    private boolean localCacheConfig;
    private boolean configFromCache;
    private String crowdId;
    private String audienceId;
    private boolean enableCacheHighEcpmAdPool;
    private String moduleId;
    private String moduleName;
    private String predictId;
    private Map<String, Double> predictEcpmMap;
    private String ip;
    private List<String> limitAdId;
    private List<String> limitPlatform;
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    public void setAudienceId(String audienceId) { this.audienceId = audienceId; }
    public void setEnableCacheHighEcpmAdPool(boolean value) { this.enableCacheHighEcpmAdPool = value; }
    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getVAdPosId() { return vAdPosId != null ? vAdPosId : adPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public String getVadPosName() { return vadPosName; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public String getAdPoolId() { return adPoolId; }
    public void setAdPoolId(String adPoolId) { this.adPoolId = adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public void setAdPoolName(String adPoolName) { this.adPoolName = adPoolName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public String getLimitStg() { return limitStg; }
    public void setLimitStg(String limitStg) { this.limitStg = limitStg; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public boolean isAutoStrategy() { return autoStrategy; }
    public void setAutoStrategy(boolean autoStrategy) { this.autoStrategy = autoStrategy; }
    public boolean isBidStrategy() { return bidStrategy; }
    public void setBidStrategy(boolean bidStrategy) { this.bidStrategy = bidStrategy; }
    public int getBidStrategyType() { return bidStrategyType; }
    public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    public boolean isAlgStrategy() { return algStrategy; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    public int getEcpmLimit() { return ecpmLimit; }
    public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
    public int getFillAdTargetNum() { return fillAdTargetNum; }
    public void setFillAdTargetNum(int fillAdTargetNum) { this.fillAdTargetNum = fillAdTargetNum; }
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    public int getIntervalTime() { return intervalTime; }
    public void setIntervalTime(int intervalTime) { this.intervalTime = intervalTime; }
    public boolean getMuted() { return muted; }
    public void setMuted(boolean muted) { this.muted = muted; }
    public boolean isEnableCache() { return enableCache; }
    public void setEnableCache(boolean enableCache) { this.enableCache = enableCache; }
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) { this.cacheEmptyAutoPush = cacheEmptyAutoPush; }
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public void setCacheNotEmptyAutoBidding(boolean value) { this.cacheNotEmptyAutoBidding = value; }
    public boolean isUsePresetCache() { return usePresetCache; }
    public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public String getModuleId() { return moduleId; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getPredictId() { return predictId; }
    public void setPredictId(String predictId) { this.predictId = predictId; }
    public Map<String, Double> getPredictEcpmMap() { return predictEcpmMap; }
    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) { this.predictEcpmMap = predictEcpmMap; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public List<String> getLimitAdId() { return limitAdId; }
    public void setLimitAdId(List<String> limitAdId) { this.limitAdId = limitAdId; }
    public List<String> getLimitPlatform() { return limitPlatform; }
    public void setLimitPlatform(List<String> limitPlatform) { this.limitPlatform = limitPlatform; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) { this.bidConfigs = bidConfigs; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) { this.adConfig = adConfig; }

    /** Whether the position has no ad to load. */
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /** One ad a position may load: the network (platform) and its ad id, the ad type, price and order. */
    public static class PositionConfigItem {
        private String adId;
        private String adName;
        private String adAlias;
        private String adPlatform;
        private int adType;
        private int adPositionType;
        private int priorityS;
        private int weight;
        private double ratio;
        private double ecpmPrice;
        private Double thirdEcpm;
        private int bidType;
        private boolean bidding;
        private boolean serverBidding;
        private boolean pinned;
        private boolean fallback;
        private int waitMinutes;
        private int maxShowCount;
        private String recordShowCountKey;

        public String getAdId() { return adId; }
        public void setAdId(String adId) { this.adId = adId; }
        public String getAdName() { return adName; }
        public void setAdName(String adName) { this.adName = adName; }
        public String getAdAlias() { return adAlias; }
        public void setAdAlias(String adAlias) { this.adAlias = adAlias; }
        public String getAdPlatform() { return adPlatform; }
        public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
        public int getAdType() { return adType; }
        public void setAdType(int adType) { this.adType = adType; }
        public int getAdPositionType() { return adPositionType; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public int getPriorityS() { return priorityS; }
        public void setPriorityS(int priorityS) { this.priorityS = priorityS; }
        public int getWeight() { return weight; }
        public void setWeight(int weight) { this.weight = weight; }
        public double getRatio() { return ratio; }
        public void setRatio(double ratio) { this.ratio = ratio; }
        public double getEcpmPrice() { return ecpmPrice; }
        public void setEcpmPrice(double ecpmPrice) { this.ecpmPrice = ecpmPrice; }
        public Double getThirdEcpm() { return thirdEcpm; }
        public void setThirdEcpm(Double thirdEcpm) { this.thirdEcpm = thirdEcpm; }
        public int getBidType() { return bidType; }
        public void setBidType(int bidType) { this.bidType = bidType; }
        public boolean isBidding() { return bidding; }
        public void setBidding(boolean bidding) { this.bidding = bidding; }
        public boolean isServerBidding() { return serverBidding; }
        public void setServerBidding(boolean serverBidding) { this.serverBidding = serverBidding; }
        public boolean isPinned() { return pinned; }
        public void setPinned(boolean pinned) { this.pinned = pinned; }
        public boolean isFallback() { return fallback; }
        public void setFallback(boolean fallback) { this.fallback = fallback; }
        public int getWaitMinutes() { return waitMinutes; }
        public void setWaitMinutes(int waitMinutes) { this.waitMinutes = waitMinutes; }
        public int getMaxShowCount() { return maxShowCount; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public String getRecordShowCountKey() { return recordShowCountKey; }
        public void setRecordShowCountKey(String recordShowCountKey) { this.recordShowCountKey = recordShowCountKey; }
        private String adTypeName;
        private String code;
        private String itemId;
        private String configId;
        private boolean useIcon;
        private double delay;
        private int adStyle;
        private boolean openShare;
        private int property;
        private boolean revealEcpm;
        private int shakeStatus;

        public String getAdTypeName() { return adTypeName; }
        public void setAdTypeName(String adTypeName) { this.adTypeName = adTypeName; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getItemId() { return itemId; }
        public void setItemId(String itemId) { this.itemId = itemId; }
        public String getConfigId() { return configId; }
        public void setConfigId(String configId) { this.configId = configId; }
        public boolean isUseIcon() { return useIcon; }
        public void setUseIcon(boolean useIcon) { this.useIcon = useIcon; }
        public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
        public void setOpenShare(boolean openShare) { this.openShare = openShare; }
        public void setProperty(int property) { this.property = property; }
        public void setRevealEcpm(boolean revealEcpm) { this.revealEcpm = revealEcpm; }
        public void setShakeStatus(int shakeStatus) { this.shakeStatus = shakeStatus; }

        // The position's ids, names and strategy, copied into each of its items (AdConfigManager3)
        private String vAdPosId;
        private String vadPosName;
        private String adProductID;
        private String adPositionID;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private String cpAdPosId;
        private String adPosName;
        private String adPositionTypeName;
        private int ecpmLimit;
        private boolean muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        private int bidStrategyType;
        private boolean usePresetCache;
        private String useLocalStgReason;
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public void setMuted(boolean muted) { this.muted = muted; }
        public void setIp(String ip) { this.ip = ip; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
        public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
        public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
        public double getDelay() { return delay; }
        public void setDelay(double delay) { this.delay = delay; }
        /** The network's ad id, under the name the networks' loaders use. */
        public String getPosId() { return adId; }
        /** The ad's name, under the name the networks' loaders use. */
        public String getName() { return adName; }
        /** The network (platform) the ad comes from. */
        public String getSourceId() { return adPlatform; }
    }
}
