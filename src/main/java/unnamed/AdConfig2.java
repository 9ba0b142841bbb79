/*
 * Describes an ad configuration as plain data that fastjson fills from JSON. Each @JSONField name
 * binds a JSON key to a public field, and nested static classes model the sub-objects and list
 * entries such as pools, limits and frequency rules. Fields are read and written directly, with no
 * validation. A key missing from the input leaves its field at the Java default: null for objects
 * and boxed numbers, 0 or false for primitives. The deprecated PositionTypeLimit is different: it
 * holds two settings as raw JSON strings, which its getters parse on first use and then cache.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig2 {

    @JSONField(name = "wiPrice")
    @Deprecated
    public String wiPrice;

    @JSONField(name = "faPrice")
    public String faPrice;

    @JSONField(name = "newVersionWinPrice")
    public String newVersionWinPrice;

    /**
     * 项目id
     */
    @JSONField(name = "projectId")
    public String projectId;

    /**
     * 快手媒体id
     */
    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    /**
     * Boxed Integer, so a missing uploadRate stays null rather than 0; unboxing it without a null
     * check throws NullPointerException.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    /**
     * The JSON key uploadMissPosition differs from the field name; renaming the field keeps the
     * wire key, while changing the annotation changes which input key is read.
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPositionList;

    /** 请求频控配置 */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;

    /** 底价配置 */
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    /** 高价配置 */
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "riskShowEcpm")
    public RiskShowEcpm riskShowEcpm;

    /** 竞价缓存时间 */
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    /** 超时时间 */
    @JSONField(name = "presetStrategyTimeout")
    public int presetStrategyTimeout;

    /**
     * 屏蔽事件
     */
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    /**
     * 底价、高价与展示的广告类型的对应关系
     */
    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdTypeConfig> positionAdTypeConfigs;

    @JSONField(name = "waterfallDropNum")
    public int waterfallDropNum;

    /**
     * The key waterfallParallelNum holds an object, not a number, and binds to a WaterfallParallel
     * instance.
     */
    @JSONField(name = "waterfallParallelNum")
    public WaterfallParallel waterfallParallelNum;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    /**
     * 全局的屏蔽列表
     */
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    /**
     * Nothing here enforces unique adPositionType values, so duplicate entries all stay in the
     * list in input order.
     */
    @JSONField(name = "impressionLimits")
    public List<PositionLimit> impressionLimits;

    /**
     * 采用mustang的用户
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;

    /**
     * Groups the BiddingLimit entries that apply to one position type string.
     */
    public static final class PositionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<BiddingLimit> platformLimits;
    }

    /**
     * One platform's limit inside a PositionLimit; limitedBidding reads false and limitedTime
     * reads 0 when their keys are missing.
     */
    public static final class BiddingLimit {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

        @JSONField(name = "limitedTime")
        public int limitedTime;
    }

    /**
     * 底价、高价与展示的广告类型的对应关系
     */
    public static class PositionAdTypeConfig {

        @Deprecated
        @JSONField(name = "id")
        public int id;

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "expireTime")
        public int expireTime;

        @JSONField(name = "overTime")
        public int overTime;

        /**
         * Builds a config with expireTime 30 and overTime 5000, leaving id and adType at 0; each
         * call returns a new instance, so a caller may change it without affecting others.
         */
        public static PositionAdTypeConfig createDefault() {
            long start = System.currentTimeMillis();
            PositionAdTypeConfig config = new PositionAdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532096L) {
                System.out.println(elapsed + "ms)");
            }
            return config;
        }
    }

    /**
     * 请求频控配置
     */
    public static class AdReqFreqConfig {

        /** 请求去重规则 */
        @JSONField(name = "adReqRepeatNotShowConfigList")
        public List<RepeatNotShowConfig> adReqRepeatNotShowConfigList;

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        /** 负反馈时间间隔 */
        @JSONField(name = "freqTime")
        public int freqTime;

        /** 高价填充存活时间 */
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        /** 高价是否上报后台(0不上报, 1上报) */
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        /** 已经展示过的广告放入回收池是否生效(0未生效, 1生效) */
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        /** 已经展示过的广告入池规则按照广告位类型划分 */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<UnshowRecycleField> highPriceUnShowRecycleFields;

        /** 跳过流量百分比 */
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        /** 生效人群 */
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        /** 共享策略开关 */
        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "replaceToMeteor")
        public boolean replaceToMeteor;

        /** 底价价格合并开关 */
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        /**
         * Boxed Double, so shareEcpm is null when absent, unlike the primitive int and boolean
         * fields around it.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        /**
         * Declared as ArrayList, as fillAudience is, so only an ArrayList can be assigned here and
         * fastjson builds that concrete type.
         */
        @JSONField(name = "clientBidPlatforms")
        public ArrayList<String> clientBidPlatforms;

        /** 是否开启竞价缓存 */
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
    }

    /**
     * 请求去重规则
     */
    public static class RepeatNotShowConfig {
        /** 开启平台 */
        @JSONField(name = "platform")
        public String platform;

        /** 开启广告位 */
        @JSONField(name = "adPositionTypeList")
        public List<Integer> adPositionTypeList;

        /** 底价限制 */
        @JSONField(name = "limitBid")
        public boolean limitBid;
    }

    /**
     * 已经展示过的广告入池规则
     */
    public static class UnshowRecycleField {
        /** 入池广告位类型 */
        @JSONField(name = "positionType")
        public int positionType;

        /** 入池旧广告的 ecpm 价格 */
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * Shared shape of base and high pool entries; the JSON key positionId carries a list and fills
     * positionIds.
     */
    public static class PoolConfig {
        @JSONField(name = "poolId")
        public String poolId;

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "positionId")
        public List<String> positionIds;
    }

    /**
     * Wraps one primitive double, so a present riskShowEcpm object without riskEcpm yields 0.0,
     * while a missing object leaves the outer field null.
     */
    public static class RiskShowEcpm {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    public static class WaterfallParallel {

        public int totalNum;
        public int gdtNum;
        public int csjNum;
        public int bdNum;
        public int ksNum;

        /**
         * Explicit public no-arg constructor, equivalent to the implicit default, giving fastjson
         * a way to create the object before filling its fields.
         */
        public WaterfallParallel() {
            super();
        }
    }

    /**
     * Holds platformLimit and positionTypeLimit as JSON text rather than nested objects; the
     * getters below turn them into typed values.
     */
    @Deprecated
    public static class PositionTypeLimit {
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        @JSONField(name = "platformLimit")
        public String platformLimit;

        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        /**
         * Parsed form of platformLimit, filled by the first getPlatformLimit call that finds a
         * non-null string.
         */
        private PlatformLimitConfig platformLimitCache;

        private Map<Integer, Integer> positionTypeLimitCache;

        /**
         * Returns null while platformLimit is null; otherwise parses it once and returns the same
         * cached object on every later call, so a new string assigned after the first parse is not
         * parsed again.
         */
        public PlatformLimitConfig getPlatformLimit() {
            long start = System.currentTimeMillis();
            if (platformLimit == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532096L) {
                    System.out.println(elapsed + "ms)");
                }
                return null;
            } else {
                // parsed lazily and cached
                if (null == platformLimitCache) {
                    // If parsing yields null the cache stays null, and the next call parses the
                    // string again.
                    platformLimitCache = JSON.parseObject(platformLimit, PlatformLimitConfig.class);
                }
                PlatformLimitConfig config = platformLimitCache;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532096L) {
                    System.out.println(elapsed + "ms)");
                }
                return config;
            }
        }

        /**
         * Any nonzero status counts as limited, for example 1 or -1; only 0 means not limited.
         */
        public boolean isPositionTypeLimited() {
            long start = System.currentTimeMillis();
            boolean limited = positionTypeLimitStatus != 0;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532096L) {
                System.out.println(elapsed + "ms)");
            }
            return limited;
        }

        /**
         * Same null and caching rules as getPlatformLimit; the result is the cached map itself, so
         * changes one caller makes to it are seen by later callers.
         */
        public Map<Integer, Integer> getPositionTypeLimit() {
            long start = System.currentTimeMillis();
            if (positionTypeLimit == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532096L) {
                    System.out.println(elapsed + "ms)");
                }
                return null;
            } else {
                if (null == positionTypeLimitCache) {
                    // The anonymous TypeReference subclass keeps the generic type, so keys and
                    // values are converted to Integer; for example the text {"3":2} yields a map
                    // from 3 to 2.
                    positionTypeLimitCache = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                    }.getType());
                }
                Map<Integer, Integer> limits = positionTypeLimitCache;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532096L) {
                    System.out.println(elapsed + "ms)");
                }
                return limits;
            }
        }

        public static class PlatformLimitConfig {

            @JSONField(name = "totalLimit")
            public int totalLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "csjLimit")
            public int csjLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;

            @JSONField(name = "gdtLimit")
            public int gdtLimit;
        }
    }

    public static final int AD_DEPLETION_CONTROL_DEFAULT = 0;

    public static final int AD_DEPLETION_CONTROL_DEFAULT_JOIN = 1;
}
