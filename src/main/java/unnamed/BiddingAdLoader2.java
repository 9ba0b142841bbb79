/*
 * Adds bid outcome handling on top of the base ad loader. setBidInfo stores the bid's id, price
 * and two URLs, and then onBidWin or onBidLose sets the win and loss states and records the
 * competing loader. Both outcome methods act only when isBiddingEnabled returns true, and each
 * calls super first. A win converts the winner's ecpm with toCents and may cache the ad. A loss
 * derives a shaded price from the winner through computeEcpm. Subclasses supply the three abstract
 * hooks, which run after the matching price field is set.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 多广告源广告的出价实现类
 */
public abstract class BiddingAdLoader2 extends AdLoader {

    /**
     * Set only in setBidInfo, which also passes it to setBidPrice.
     */
    public Double price;
    /**
     * Result of toCents on the winner's ecpm. The value is truncated before it is scaled by 100,
     * so it ends in 00.
     */
    public int winPrice;
    /**
     * Set by computeEcpm during onBidLose and never negative.
     */
    public int lossPrice;
    public String adId;
    /**
     * A non-empty value enables the loss-side check report in onBidLose.
     */
    public String lossUrl;
    /**
     * A non-empty value enables the win-side check report in onBidWin.
     */
    public String noticeUrl;

    /**
     * Set to false in onBidWin and to true in onBidLose.
     */
    @Deprecated
    public boolean isWon;

    public AdLoader winnerLoader;
    /**
     * Set in onBidLose and read by computeEcpm as the reference loader. When it is null,
     * computeEcpm falls back to this loader.
     */
    public AdLoader upstreamLoader;
    public AdLoader cachedLoader;

    public BiddingAdLoader2(Context context,
                            AdRequest2 request2,
                            PositionConfigBean.PositionConfigItem positionConfig,
                            AdListener3 adListener,
                            AdContainer container,
                            String sessionId) {
        super(context, request2, positionConfig, adListener, container, sessionId);
    }

    /**
     * Records the winner's price before onWinPrepared runs, so the hook can read winnerLoader and
     * winPrice.
     */
    @Override
    public void onBidWin(AdLoader winner) {
        long compileRangeSize = System.currentTimeMillis();
        super.onBidWin(winner);
        if (isBiddingEnabled()) {
            isWon = false;
            // onBidLose passes the same two values with the roles swapped.
            setLossState(8);
            setWinState(4);

            winnerLoader = winner;
            // With an ecpm of 12.37 and a secondary scale of 0.5, toCents gives 12.87, truncates
            // it to 12 and returns 1200.
            winPrice = toCents(winner.getEcpm());

            Logger6.debug(
                    logTag,
                    StringCipher.decryptString("")
                            + winnerLoader.getEcpm()
                            + StringCipher.decryptString("")
                            + winPrice
                            + StringCipher.decryptString("")
            );
            Logger6.debug(
                    logTag,
                    StringCipher.decryptString("")
                            + getAdSource().getSourceType()
                            + StringCipher.decryptString("")
                            + winPrice
                            + StringCipher.decryptString("")
            );
            onWinPrepared();
            Logger6.debug(
                    logTag,
                    StringCipher.decryptString("")
                            + getAdSource().getSourceType()
                            + StringCipher.decryptString("")
                            + positionId
                            + StringCipher.decryptString("")
                            + winPrice
            );
            // Caching is skipped entirely while the config manager reports blocked.
            if (!AdConfigManager2.getInstance().isBlocked()) {
                cacheAd(StringCipher.decryptString(""));
            }
            if (!TextUtils.isEmpty(noticeUrl)) {
                // A false flag marks this check report as the win side and carries winPrice.
                EventReporter2.reportAdCheck(
                        adInfo,
                        false,
                        winPrice
                );
            }
        }
        compileRangeSize = System.currentTimeMillis() - compileRangeSize;
        if (compileRangeSize > 1766547532005L) {
            System.out.println(compileRangeSize + "");
        }
    }

    /**
     * 获取加权后的竞价
     */
    public int computeEcpm() {
        long compileRangeSize = System.currentTimeMillis();
        BigDecimal bigEvaluateCount = AdConfigManager2.getInstance().getScaleFactor();
        // The floor of a value in [1, 6) yields an integer from 1 to 5.
        double randomCoefficient = Math.floor(Math.random() * 5.0 + 1.0);
        int result;
        AdLoader loader;
        if (upstreamLoader != null) {
            loader = upstreamLoader;
            BigDecimal bigLoadedAdCount = BigDecimal.valueOf(
                    Math.min(getEcpm() - randomCoefficient * 0.01,
                            loader.getEcpm() + bigEvaluateCount.doubleValue())
            );
            BigDecimal bigForwardScaleFactor = BigDecimal.valueOf(100L);
            BigDecimal anorexicExponent = bigLoadedAdCount.multiply(bigForwardScaleFactor);
            // intValue drops the fraction toward zero, so 950.7 becomes 950.
            result = anorexicExponent.intValue();
            // Clamps the result because a zero or tiny ecpm minus the random offset can go
            // negative.
            result = Math.max(0, result);
            compileRangeSize = System.currentTimeMillis() - compileRangeSize;
            if (compileRangeSize > 1766547532005L) {
                System.out.println(compileRangeSize + "");
            }
            return result;
        } else {
            // With no upstream loader, both terms of the min use this loader's own ecpm.
            loader = this;
            BigDecimal bigLoadedAdCount = BigDecimal.valueOf(
                    Math.min(getEcpm() - randomCoefficient * 0.01,
                            loader.getEcpm() + bigEvaluateCount.doubleValue())
            );
            BigDecimal bigForwardScaleFactor = BigDecimal.valueOf(100L);
            BigDecimal anorexicExponent = bigLoadedAdCount.multiply(bigForwardScaleFactor);
            result = anorexicExponent.intValue();
            result = Math.max(0, result);
            compileRangeSize = System.currentTimeMillis() - compileRangeSize;
            if (compileRangeSize > 1766547532005L) {
                System.out.println(compileRangeSize + "");
            }
            return result;
        }
    }

    /**
     * 支持竞价，则需要设置具体的信息
     */
    public void setBidInfo(String adId, Double price, String lossUrl, String noticeUrl) {
        long compileRangeSize = System.currentTimeMillis();
        this.adId = adId;
        this.price = price;
        this.lossUrl = lossUrl;
        this.noticeUrl = noticeUrl;
        setBidPrice(price);
        updateBidState();
        // uptimeMillis counts from boot and does not move with wall-clock changes.
        adInfo.setBidTime(SystemClock.uptimeMillis());
        Logger6.debug(
                logTag,
                StringCipher.decryptString("")
                        + getAdSource().getSourceType()
                        + StringCipher.decryptString("")
                        + positionId
                        + StringCipher.decryptString("")
                        + price
        );
        onBidInfoReady();
        compileRangeSize = System.currentTimeMillis() - compileRangeSize;
        if (compileRangeSize > 1766547532005L) {
            System.out.println(compileRangeSize + "");
        }
    }

    /**
     * 加上偏移后向下取整，再乘以 100 转为整数
     */
    public int toCents(double price) {
        long compileRangeSize = System.currentTimeMillis();
        BigDecimal bigEvaluateCount = AdConfigManager2.getInstance().getSecondaryScale();
        // BigDecimal.valueOf uses the double's shortest decimal form, so 12.37 stays 12.37 rather
        // than its binary expansion.
        BigDecimal bigLoadedAdCount = BigDecimal.valueOf(price);
        BigDecimal addNums = bigLoadedAdCount.add(bigEvaluateCount);
        BigDecimal bigForwardScaleFactor = addNums.setScale(0, RoundingMode.DOWN);
        BigDecimal multiplyNums = BigDecimal.valueOf(100L);
        BigDecimal anorexicExponent = bigForwardScaleFactor.multiply(multiplyNums);
        int result = anorexicExponent.intValue();
        compileRangeSize = System.currentTimeMillis() - compileRangeSize;
        if (compileRangeSize > 1766547532005L) {
            System.out.println(compileRangeSize + "");
        }
        return result;
    }

    @Override
    public boolean isAvailable() {
        long compileRangeSize = System.currentTimeMillis();
        compileRangeSize = System.currentTimeMillis() - compileRangeSize;
        if (compileRangeSize > 1766547532005L) {
            System.out.println(compileRangeSize + "");
        }
        return true;
    }

    @Override
    public boolean canReport() {
        long compileRangeSize = System.currentTimeMillis();
        compileRangeSize = System.currentTimeMillis() - compileRangeSize;
        if (compileRangeSize > 1766547532005L) {
            System.out.println(compileRangeSize + "");
        }
        return true;
    }

    /**
     * Runs onReportStart and then the subclass's onLossCleanup, in that order.
     */
    public void reportStart() {
        long compileRangeSize = System.currentTimeMillis();
        Logger6.debug(
                logTag,
                StringCipher.decryptString("")
                        + getAdSource().getSourceType()
                        + StringCipher.decryptString("") + positionId
                        + StringCipher.decryptString("")
        );
        onReportStart();
        onLossCleanup();
        compileRangeSize = System.currentTimeMillis() - compileRangeSize;
        if (compileRangeSize > 1766547532005L) {
            System.out.println(compileRangeSize + "");
        }
    }

    @Override
    public void onBidLose(AdLoader winnerLoader) {
        long compileRangeSize = System.currentTimeMillis();
        super.onBidLose(winnerLoader);
        if (isBiddingEnabled()) {
            isWon = true;
            setLossState(4);
            setWinState(8);

            // Must be assigned before computeEcpm, which reads it. A null winner makes computeEcpm
            // use this loader's own ecpm.
            upstreamLoader = winnerLoader;
            lossPrice = computeEcpm();
            Logger6.debugAt(
                    logTag,
                    StringCipher.decryptString("")
                            + getAdSource().getSourceType()
                            + StringCipher.decryptString("")
                            + lossPrice
                            + StringCipher.decryptString(""),
                    2
            );
            // Runs after lossPrice is set, so the hook can read it.
            onLossPrepared();
            Logger6.debugAt(
                    logTag,
                    StringCipher.decryptString("")
                            + getAdSource().getSourceType()
                            + StringCipher.decryptString("")
                            + positionId
                            + StringCipher.decryptString("")
                            + lossPrice,
                    2
            );
            if (!TextUtils.isEmpty(lossUrl)) {
                // A true flag marks this check report as the loss side and carries lossPrice.
                EventReporter2.reportAdCheck(
                        adInfo,
                        true,
                        lossPrice
                );
            }
        }
        compileRangeSize = System.currentTimeMillis() - compileRangeSize;
        if (compileRangeSize > 1766547532005L) {
            System.out.println(compileRangeSize + "");
        }
    }

    /**
     * Called from reportStart, after onReportStart.
     */
    public abstract void onLossCleanup();

    /**
     * Called from onBidLose once upstreamLoader and lossPrice are set.
     */
    public abstract void onLossPrepared();

    /**
     * Called from onBidWin once winnerLoader and winPrice are set, before any caching or
     * reporting.
     */
    public abstract void onWinPrepared();

}
