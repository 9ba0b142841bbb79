/*
 * Converts protobuf config responses into the app's config objects. buildGlobalConfig turns a
 * global response into an AdConfig2, copying scalars and handing nested lists and messages to
 * private builders. buildPositionConfig turns a position response into a PositionConfigBean and
 * builds each rule item with buildAdRuleItem. Every builder is static and stateless, returns null
 * for a null input, and times itself, printing the elapsed milliseconds only when they exceed a
 * fixed constant. An exception from any nested builder, such as an unparsable ad type, aborts the
 * whole conversion.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PositionConfigMapper {

    /**
     * Builds a fresh AdConfig2 on each call. List fields such as closePositionList and
     * filterEventList are assigned straight from the response without copying, unlike the
     * request-frequency config, which copies its lists into new ArrayLists.
     */
    public static AdConfig2 buildGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        final long startAt = System.currentTimeMillis();
        try {
            if (resp == null) {
                return null;
            }
            AdConfig2 adConfig = new AdConfig2();
            adConfig.appSourceConfig = resp.getAppSourceConfig();
            adConfig.userMustang = resp.getUserMustang();
            adConfig.projectId = resp.getProjectId();
            // The three price fields are kept as the String.valueOf text of the response values,
            // so consumers must parse them back before doing arithmetic.
            adConfig.wiPrice = String.valueOf(resp.getWiPrice());
            adConfig.newVersionWinPrice = String.valueOf(resp.getNewVersionWinPrice());
            adConfig.faPrice = String.valueOf(resp.getFaPrice());
            adConfig.uploadRate = resp.getUploadRate();
            adConfig.uploadMissPositionList = resp.getUploadMissPositionList();
            adConfig.closePositionList = resp.getClosePositionListList();
            adConfig.filterEventList = resp.getFilterEventListList();
            adConfig.bidCacheTime = resp.getBidCacheTime();
            // Nested objects are built by the helpers below. A RuntimeException thrown by
            // buildPositionAdTypeConfigs propagates out of here, so no partly filled config is
            // ever returned.
            adConfig.positionAdTypeConfigs = buildPositionAdTypeConfigs(resp.getPositionAdTypeConfigsList());
            adConfig.impressionLimits = buildImpressionLimits(resp.getImpressionLimitsList());
            adConfig.adReqFreqConfig = buildAdReqFreqConfig(resp.getAdReqFreqConfigDto());
            adConfig.basePoolConfigList = buildPoolConfigs(resp.getBasePoolConfigListList());
            adConfig.highPoolConfigList = buildPoolConfigs(resp.getHighPoolConfigListList());
            adConfig.ip = resp.getIp();
            adConfig.ksMediaId = resp.getKsMediaId();
            adConfig.riskShowEcpm = buildRiskShow(resp.getRiskShowEcpm());
            adConfig.bidCacheLimit = resp.getBidCacheLimit();
            adConfig.presetStrategyTimeout = resp.getPresetStrategyTimeout();
            adConfig.waterfallDropNum = resp.getWaterfallDropNum();
            adConfig.waterfallParallelNum = buildWaterfallParallel(resp.getWaterfallParallelNum());
            return adConfig;
        } finally {
            // The timing check runs on every exit, including the null return and thrown
            // exceptions. The message goes to standard output only when costMs exceeds the
            // constant.
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }


    /**
     * Wraps the single risk ecpm value. A null input gives null, which leaves riskShowEcpm null on
     * the global config.
     */
    private static AdConfig2.RiskShowEcpm buildRiskShow(GlobalConfigBeanPb.RiskShowVo riskShowVo) {
        final long startAt = System.currentTimeMillis();
        try {
            if (riskShowVo == null) {
                return null;
            }
            AdConfig2.RiskShowEcpm riskShowEcpm = new AdConfig2.RiskShowEcpm();
            riskShowEcpm.riskEcpm = riskShowVo.getRiskEcpm();
            return riskShowEcpm;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }




    /**
     * Maps each impression limit to a PositionLimit in input order, building its platform limits
     * per entry. An empty input yields an empty list, not null.
     */
    private static List<AdConfig2.PositionLimit> buildImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimitsList) {
        final long startAt = System.currentTimeMillis();
        try {
            if (impressionLimitsList == null) {
                return null;
            }
            List<AdConfig2.PositionLimit> limits = new ArrayList<>();
            for (GlobalConfigBeanPb.ImpressionLimitVO vo : impressionLimitsList) {
                AdConfig2.PositionLimit positionLimit = new AdConfig2.PositionLimit();
                positionLimit.adPositionType = vo.getAdPositionType();
                positionLimit.platformLimits = buildPlatformLimits(vo.getPlatformLimitsList());
                limits.add(positionLimit);
            }
            return limits;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }

    /**
     * Copies the bidding, platform and time of each platform limit into a BiddingLimit. An empty
     * input gives an empty list.
     */
    private static List<AdConfig2.BiddingLimit> buildPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimitsList) {
        final long startAt = System.currentTimeMillis();
        try {
            if (platformLimitsList == null) {
                return null;
            }
            List<AdConfig2.BiddingLimit> limits = new ArrayList<>();
            for (GlobalConfigBeanPb.PlatformLimitVO vo : platformLimitsList) {
                AdConfig2.BiddingLimit biddingLimit = new AdConfig2.BiddingLimit();
                biddingLimit.limitedBidding = vo.getLimitedBidding();
                biddingLimit.limitedPlatform = vo.getLimitedPlatform();
                biddingLimit.limitedTime = vo.getLimitedTime();
                limits.add(biddingLimit);
            }
            return limits;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }

    /**
     * The source's else-platform count is stored as totalNum, while the csj, gdt, ks and baidu
     * counts each go to their own field.
     */
    private static AdConfig2.WaterfallParallel buildWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel paralle) {
        final long startAt = System.currentTimeMillis();
        try {
            if (paralle == null) {
                return null;
            }
            AdConfig2.WaterfallParallel parallel = new AdConfig2.WaterfallParallel();
            parallel.totalNum = paralle.getElsePlatformParallelNum();
            parallel.csjNum = paralle.getCsjParallelNum();
            parallel.gdtNum = paralle.getGdtParallelNum();
            parallel.ksNum = paralle.getKsParallelNum();
            parallel.bdNum = paralle.getBaiduParallelNum();
            return parallel;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }

    /**
     * Unlike the other list builders, this one returns null for an empty input as well as for
     * null. As a result, adReqRepeatNotShowConfigList is null both when the list is absent and
     * when it has no entries.
     */
    private static List<AdConfig2.RepeatNotShowConfig> buildRepeatNotShowConfigs(List<GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto> adReqRepeatNotShowConfigListList) {
        final long startAt = System.currentTimeMillis();
        try {
            if (adReqRepeatNotShowConfigListList == null || adReqRepeatNotShowConfigListList.size() == 0) {
                return null;
            }
            List<AdConfig2.RepeatNotShowConfig> configs = new ArrayList<>();
            for (GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto dto : adReqRepeatNotShowConfigListList) {
                AdConfig2.RepeatNotShowConfig config = new AdConfig2.RepeatNotShowConfig();
                config.limitBid = dto.getLimitBid();
                config.platform = dto.getPlatform();
                // The position type list is copied into a new ArrayList, so the config does not
                // hold the response's list.
                config.adPositionTypeList = new ArrayList<>(dto.getAdPositionTypeListList());
                configs.add(config);
            }
            return configs;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }

    /**
     * Builds the request-frequency config, copying scalar flags and widening the share ecpm to
     * double. Recycle fields and repeat-not-show configs are built by their own helpers.
     */
    private static AdConfig2.AdReqFreqConfig buildAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {
        final long startAt = System.currentTimeMillis();
        try {
            if (dto == null) {
                return null;
            }
            AdConfig2.AdReqFreqConfig adReqFreqConfig = new AdConfig2.AdReqFreqConfig();
            adReqFreqConfig.fillSkipRate = dto.getFillSkipRate();
            adReqFreqConfig.fillAudience = new ArrayList<>(dto.getFillAudienceList());
            adReqFreqConfig.freqTime = dto.getFreqTime();
            adReqFreqConfig.freqAdIdCeil = dto.getFreqAdIdCeil();
            adReqFreqConfig.shareEcpm = (double) dto.getShareEcpm();
            adReqFreqConfig.shareStatus = dto.getShareStatus();
            adReqFreqConfig.mergeStatus = dto.getMergeStatus();
            adReqFreqConfig.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
            adReqFreqConfig.highPriceUnShowRecycleFields = buildHighPriceRecycleFields(dto.getHighPriceUnShowRecycleFieldsList());
            adReqFreqConfig.highPriceCacheTime = dto.getHighPriceCacheTime();
            adReqFreqConfig.highPriceBackendNotify = dto.getHighPriceBackendNotify();
            adReqFreqConfig.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
            adReqFreqConfig.bidCacheStatus = dto.getBidCacheStatus();
            // The unused share pool list is only set when it has entries; otherwise the field
            // keeps whatever default AdReqFreqConfig gives it. By contrast, fillAudience and
            // clientBidPlatforms are always replaced with a copy, empty or not.
            if (dto.getUnusedSharePoolPositionListCount() > 0) {
                adReqFreqConfig.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
            }
            adReqFreqConfig.clientBid = dto.getClientBid();
            // This yields null when the source list is empty, not an empty list.
            adReqFreqConfig.adReqRepeatNotShowConfigList = buildRepeatNotShowConfigs(dto.getAdReqRepeatNotShowConfigListList());
            adReqFreqConfig.clientBidPlatforms = new ArrayList<>(dto.getClientBidPlatformsList());
            adReqFreqConfig.replaceToMeteor = dto.getReplaceToMeteor();
            return adReqFreqConfig;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }

    /**
     * Each item starts from createDefault, and only values the source provides in a usable form
     * override those defaults.
     */
    private static List<AdConfig2.PositionAdTypeConfig> buildPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> lst) {
        final long startAt = System.currentTimeMillis();
        try {
            if (lst == null) {
                return null;
            }
            List<AdConfig2.PositionAdTypeConfig> result = new ArrayList<>();
            for (GlobalConfigBeanPb.PositionAdTypeConfig itemSrc : lst) {

                AdConfig2.PositionAdTypeConfig itemTarget = AdConfig2.PositionAdTypeConfig.createDefault();
                try {
                    // The source ad type is text. A non-numeric value such as "video" makes
                    // parseInt throw, and the error is rethrown unchecked, aborting the whole
                    // global build.
                    itemTarget.adType = Integer.parseInt(itemSrc.getAdType());
                } catch (NumberFormatException e) {
                    throw new RuntimeException(e);
                }
                // Only positive times override the defaults: an expire time of 0 or -5 keeps the
                // createDefault value, while 300 replaces it. The overtime follows the same rule.
                if (itemSrc.getExpireTime() > 0) {
                    itemTarget.expireTime = itemSrc.getExpireTime();
                }
                if (itemSrc.getOverTime() > 0) {
                    itemTarget.overTime = itemSrc.getOverTime();
                }
                result.add(itemTarget);
            }
            return result;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }

    /**
     * Converts each high-price recycle field, widening its ecpm to double and keeping the position
     * type.
     */
    private static List<AdConfig2.UnshowRecycleField> buildHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        final long startAt = System.currentTimeMillis();
        try {
            if (list == null) {
                return null;
            }
            List<AdConfig2.UnshowRecycleField> result = new ArrayList<>();
            for (GlobalConfigBeanPb.HighPriceUnShowRecycleField i : list) {
                AdConfig2.UnshowRecycleField target = new AdConfig2.UnshowRecycleField();
                target.ecpm = (double) i.getEcpm();
                target.positionType = i.getPositionType();
                result.add(target);
            }
            return result;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }


    /**
     * Each pool keeps the source's position id list itself rather than a copy.
     */
    private static List<AdConfig2.PoolConfig> buildPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> list) {
        final long startAt = System.currentTimeMillis();
        try {
            if (list == null) {
                return null;
            }
            List<AdConfig2.PoolConfig> result = new ArrayList<>();
            for (GlobalConfigBeanPb.PoolConfig i : list) {
                AdConfig2.PoolConfig target = new AdConfig2.PoolConfig();
                target.adType = i.getAdType();
                target.poolId = i.getPoolId();
                target.positionIds = i.getPositionIdList();
                result.add(target);
            }
            return result;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531816L) {
                System.out.println(costMs + "ms)");
            }
        }
    }

    /**
     * Builds one rule item, setting string fields only when they are non-empty and the ad style
     * only when it is non-zero; otherwise those fields keep the item's defaults. There is no
     * try/finally here, so the timing check runs on the two return paths but is skipped if an
     * exception escapes.
     */
    private static PositionConfigBean.PositionConfigItem buildAdRuleItem(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig) {
        final long startAt = System.currentTimeMillis();
        if (adRuleConfig == null) {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531815L) {
                System.out.println(costMs + "ms)");
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(adRuleConfig.getAdId())) {
            item.setAdId(adRuleConfig.getAdId());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdName())) {
            item.setAdName(adRuleConfig.getAdName());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdPlatform())) {
            item.setAdPlatform(adRuleConfig.getAdPlatform());
        }
        if (adRuleConfig.getAdStyle() != 0) {
            item.setAdStyle(adRuleConfig.getAdStyle());
        }
        // The fields below are copied unconditionally. The source's out sort becomes priorityS, in
        // sort becomes weight, and ecpm becomes thirdEcpm.
        item.setAdType(adRuleConfig.getAdType());
        if (!TextUtils.isEmpty(adRuleConfig.getAdTypeName())) {
            item.setAdTypeName(adRuleConfig.getAdTypeName());
        }
        item.setOpenShare(adRuleConfig.getOpenShare());
        item.setPriorityS(adRuleConfig.getOutSort());
        item.setProperty(adRuleConfig.getProperty());
        item.setRevealEcpm(adRuleConfig.getRevealEcpm());
        item.setShakeStatus(adRuleConfig.getShakeStatus());
        item.setThirdEcpm(adRuleConfig.getEcpm());
        item.setUseIcon(adRuleConfig.getUseIcon());
        item.setWeight(adRuleConfig.getInSort());
        final long costMs = System.currentTimeMillis() - startAt;
        if (costMs > 1766547531816L) {
            System.out.println(costMs + "ms)");
        }
        return item;
    }

    /**
     * Builds a PositionConfigBean from one position response, or returns null for null. Strings
     * are set only when non-empty and lists only when they have entries, leaving the bean's
     * defaults in place otherwise.
     */
    public static PositionConfigBean buildPositionConfig(AdConfigProto.AdConfigResp src) {
        final long startAt = System.currentTimeMillis();
        try {
            if (src == null) {
                return null;
            }
            PositionConfigBean target = new PositionConfigBean();
            // The rule list is only set when it has entries, and each rule is converted by
            // buildAdRuleItem in source order. Bid configs below follow the same pattern.
            if (src.getConfigsList() != null && src.getConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> configs = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig itemSrc : src.getConfigsList()) {
                    configs.add(buildAdRuleItem(itemSrc));
                }
                target.setAdConfig(configs);
            }
            target.setAdPositionType(src.getAdPositionType());
            if (!TextUtils.isEmpty(src.getAdPositionTypeName())) {
                target.setAdPositionTypeName(src.getAdPositionTypeName());
            }
            if (!TextUtils.isEmpty(src.getAdPosName())) {
                target.setAdPosName(src.getAdPosName());
            }
            // When non-empty, the crowd id is written to both audienceId and crowdId.
            if (!TextUtils.isEmpty(src.getCrowdId())) {
                target.setAudienceId(src.getCrowdId());
            }
            if (src.getBidConfigsList() != null && src.getBidConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig itemSrc : src.getBidConfigsList()) {
                    bidConfigs.add(buildAdRuleItem(itemSrc));
                }
                target.setBidConfigs(bidConfigs);
            }
            // The cache-after-show flag feeds cacheEmptyAutoPush, and the price-ratio status feeds
            // cacheNotEmptyAutoBidding.
            target.setCacheEmptyAutoPush(src.getCacheAfterShow());
            target.setCacheNotEmptyAutoBidding(src.getPriceRatioStatus());
            if (!TextUtils.isEmpty(src.getCpAdPosId())) {
                target.setCpAdPosId(src.getCpAdPosId());
            }
            target.setAdPosId(src.getAdPosId());
            if (!TextUtils.isEmpty(src.getCrowdId())) {
                target.setCrowdId(src.getCrowdId());
            }
            target.setEnableCache(src.getSupportCacheStatus());
            target.setEnableCacheHighEcpmAdPool(src.getHighStatus());
            // The interval time is narrowed with an int cast before it is stored.
            target.setIntervalTime((int) src.getIntervalTime());
            // The limit lists and the predicted ecpm map are copied into new collections, so later
            // changes to the bean's collections do not touch the response.
            if (src.getLimitAdIdList() != null && src.getLimitAdIdList().size() > 0) {
                target.setLimitAdId(new ArrayList<>(src.getLimitAdIdList()));
            }
            if (src.getLimitPlatformList() != null && src.getLimitPlatformList().size() > 0) {
                target.setLimitPlatform(new ArrayList<>(src.getLimitPlatformList()));
            }
            if (!TextUtils.isEmpty(src.getLimitStg())) {
                target.setLimitStg(src.getLimitStg());
            }
            // A module id of 0 is treated as unset. Any other value is stored as text, so 42
            // becomes "42".
            if (src.getModuleId() != 0) {
                target.setModuleId(String.valueOf(src.getModuleId()));
            }
            if (!TextUtils.isEmpty(src.getModuleName())) {
                target.setModuleName(src.getModuleName());
            }
            target.setMuted(src.getMuted());
            if (!TextUtils.isEmpty(src.getStgId())) {
                target.setStgId(src.getStgId());
            }
            if (!TextUtils.isEmpty(src.getStgName())) {
                target.setStgName(src.getStgName());
            }
            target.setUsePreStg(src.getUsePreStg());
            if (!TextUtils.isEmpty(src.getVrAdPosId())) {
                target.setVAdPosId(src.getVrAdPosId());
            }
            if (!TextUtils.isEmpty(src.getVrAdPosName())) {
                target.setVadPosName(src.getVrAdPosName());
            }
            target.setAlgStrategy(src.getAlgStrategy());
            if (src.getPredictEcpmMapMap() != null && src.getPredictEcpmMapCount() > 0) {
                target.setPredictEcpmMap(new HashMap<>(src.getPredictEcpmMapMap()));
            }
            target.setPredictId(src.getPredictId());
            // At least one ad is always targeted: a source value of 0 or a negative number becomes
            // 1, while 3 stays 3.
            target.setFillAdTargetNum(Math.max(1, src.getFillAdTargetNum()));
            // The bid show target ecpm is stored as ecpmLimit, the strategy audience type as
            // autoStrategyType, and the real-time bid type as bidStrategyType.
            target.setEcpmLimit(src.getBidShowTargetEcpm());
            target.setAutoStrategyType(src.getStrategyAudienceType());
            target.setAutoStrategyId(src.getAutoStrategyId());
            target.setIp(src.getIp());
            target.setBidStrategyType(src.getRealTimeBidType());
            return target;
        } finally {
            final long costMs = System.currentTimeMillis() - startAt;
            if (costMs > 1766547531815L) {
                System.out.println(costMs + "ms)");
            }
        }
    }
}
