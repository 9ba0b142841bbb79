/*
 * Base loader for bidding ad slots built on the Baidu mobads SDK: subclasses supply the SDK ad
 * object through getAdInstance, and this class reports the auction outcome back to it. onBidWin
 * and onBidLose build ordered parameter maps (buildParams, buildBiddingParams) from the other
 * loader's ratio, source type, the time and its bidding mode. They then call biddingSuccess or
 * biddingFail on whichever of six SDK ad classes the instance is. For bid type 5, updatePrice
 * decrypts and parses the returned price into the price field, which getPriceStatus reads when a
 * loss is reported. applyAdInfo and buildRequestParameters copy ad details and cached bid records
 * into biddingResultStore.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 竞价类广告加载器基类，处理百度竞价结果的上报与价格解析
 */
public abstract class BiddingAdLoader extends AdLoader {

    /** 价格未设置标记 */
    private static final double PRICE_UNSET = -1.0D;
    /** 价格初始标记 */
    private static final double MIN_PRICE = Double.MIN_VALUE;
    /** 价格无效标记 */
    private static final double PRICE_INVALID = -2.0D;
    /** 当前竞价价格 */
    private double price = MIN_PRICE;

    /**
     * 构造函数 - 初始化竞价广告加载器
     */
    public BiddingAdLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig,
                           AdListener3 adListener2, AdContainer adContainer, String logicPosId) {
        // All wiring goes straight to AdLoader; this class adds only the price field, which holds
        // the MIN_PRICE marker until updatePrice stores a parsed value.
        super(context, adRequest, positionConfig, adListener2, adContainer, logicPosId);
    }

    /**
     * 判断是否支持竞价模式
     *
     * @return true
     */
    @Override
    public boolean isSupportBidMode() {
        // Returns true unconditionally, so every subclass reports itself as bid-capable regardless
        // of its position configuration.
        return true;
    }

    /**
     * 竞价成功回调 - 上报竞价结果
     */
    @Override
    public void onBidWin(AdLoader winner) {
        // The base bookkeeping runs first; the SDK report below is skipped when the subclass has
        // no ad object yet, so a null getAdInstance quietly ends the callback.
        super.onBidWin(winner);
        Object adInstance = getAdInstance();
        if (adInstance == null) {
            return;
        }
        // 获取竞价参数
        LinkedHashMap<String, Object> params = buildParams(winner);
        if (AppBootstrap.isDebug()) {
            AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt("") + this.getSourceName() + l40.O8〇oO8〇88fmxt("") + defaultKey + l40.O8〇oO8〇88fmxt("") + params.toString());
        }
        Object adIdObj = params.get(l40.O8〇oO8〇88fmxt(""));
        String adId = "";
        if (adIdObj != null) {
            adId = String.valueOf(adIdObj);
        }
        // The SDK's acknowledgement goes to logBiddingSuccess, which only writes debug output, so
        // the result of the report never changes loader state.
        BiddingListener listener = this::logBiddingSuccess;
        /*
         * 竞价结果上报，异常忽略
         */
        try {
            // Dispatch by runtime type across the six SDK ad classes; any exception thrown by the
            // SDK is swallowed so a reporting failure cannot break the win path, and an
            // unrecognised type is only logged as an error.
            if (adInstance instanceof SplashAd) {
                ((SplashAd) adInstance).biddingSuccess(params, listener);
            } else if (adInstance instanceof NativeResponse) {
                ((NativeResponse) adInstance).biddingSuccess(params, listener);
            } else if (adInstance instanceof ExpressResponse) {
                ((ExpressResponse) adInstance).biddingSuccess(params, listener);
            } else if (adInstance instanceof RewardVideoAd) {
                ((RewardVideoAd) adInstance).biddingSuccess(params, listener);
            } else if (adInstance instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) adInstance).biddingSuccess(params, listener);
            } else if (adInstance instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) adInstance).biddingSuccess(params, listener);
            } else {
                AdLogger.error(TAG, l40.O8〇oO8〇88fmxt("") + adInstance);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * 构建竞价参数 - 生成LinkedHashMap格式的竞价参数
     */
    public LinkedHashMap<String, Object> buildParams(AdLoader adLoader) {
        // LinkedHashMap keeps insertion order, so entries reach the SDK as added: rank from
        // computeRank, loader type, current time in whole seconds, then a mode flag.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(l40.O8〇oO8〇88fmxt(""), computeRank(adLoader));
        params.put(l40.O8〇oO8〇88fmxt(""), getLoaderType(adLoader));
        // 获取当前时间戳（秒）
        params.put(l40.O8〇oO8〇88fmxt(""), (int) (System.currentTimeMillis() / 1000L));
        // Mode flag: 3 when the other loader bids, 1 when it does not, and 4 when no other loader
        // is given.
        if (adLoader != null) {
            // 如果adLoader不为空，根据是否竞价模式添加参数
            if (adLoader.isBiddingMode()) {
                params.put(l40.O8〇oO8〇88fmxt(""), 3);
            } else {
                params.put(l40.O8〇oO8〇88fmxt(""), 1);
            }
        } else {
            // 如果adLoader为空，添加默认参数
            params.put(l40.O8〇oO8〇88fmxt(""), 4);
        }
        return params;
    }

    /**
     * 获取加载器类型 - 根据loader类型返回对应的类型值（1-5, 9, 10）
     */
    private int getLoaderType(AdLoader loader) {
        // Compares the other loader's source name against six constant names in order; the first
        // match returns 1, 2, 3, 4, 5 or 9. Any other name, a null name, or a null loader gives
        // 10.
        if (loader != null) {
            String getSlotId = loader.getSourceName();
            // 判断各种loader类型
            if (l40.O8〇oO8〇88fmxt("").equals(getSlotId)) {
                return 1;
            } else if (l40.O8〇oO8〇88fmxt("").equals(getSlotId)) {
                return 2;
            } else if (l40.O8〇oO8〇88fmxt("").equals(getSlotId)) {
                return 3;
            } else if (l40.O8〇oO8〇88fmxt("").equals(getSlotId)) {
                return 4;
            } else if (l40.O8〇oO8〇88fmxt("").equals(getSlotId)) {
                return 5;
            } else if (l40.O8〇oO8〇88fmxt("").equals(getSlotId)) {
                return 9;
            } else {
                return 10;
            }
        } else {
            // loader为空时返回10
            return 10;
        }
    }

    /**
     * 计算比例 - 计算并返回合适的比例值
     */
    public int computeRank(AdLoader adLoader) {
        int ratio;
        // 基准比例取自身比例，不小于0
        double baseRatio;
        // Worked example: own ratio 1.5 and other ratio 0.3 give min(1.5, 0.3 + 1) = 1.3, reported
        // as 130; with no other loader the result is 150. A negative own ratio is clamped to 0
        // first, and intValue truncates, so 1.239 becomes 123.
        double ratioConfig = this.getRatio();
        baseRatio = Math.max(ratioConfig, 0.0D);
        if (adLoader != null) {
            double adLoaderRatio;
            // BigDecimal keeps decimal values exact: 0.29 + 1 stays 1.29 and scales to 129,
            // whereas plain double arithmetic gives 128.99999999999997 and truncates to 128.
            adLoaderRatio = BigDecimal.valueOf(adLoader.getRatio()).add(BigDecimal.valueOf(1.0D)).doubleValue();
            baseRatio = Math.min(baseRatio, adLoaderRatio);
            ratio = BigDecimal.valueOf(baseRatio).multiply(BigDecimal.valueOf(100.0D)).intValue();
            // 记录调试日志
            AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt("") + this.getSourceName() + l40.O8〇oO8〇88fmxt("") + defaultKey + l40.O8〇oO8〇88fmxt("") + ratio + l40.O8〇oO8〇88fmxt("") + adLoader.getRatio());
        } else {
            ratio = BigDecimal.valueOf(baseRatio).multiply(BigDecimal.valueOf(100.0D)).intValue();
            AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt("") + this.getSourceName() + l40.O8〇oO8〇88fmxt("") + defaultKey + l40.O8〇oO8〇88fmxt("") + ratio + l40.O8〇oO8〇88fmxt(""));
        }
        return ratio;
    }


    /**
     * 加载失败回调
     */
    public void onLoadFailed(int dataSourceResult, String Message) {
        // 如果adListener不为空，则通知失败
        if (this.adListener != null) {
            // 判断adListener是否为AdListener2类型
            if (this.adListener instanceof AdListener2) {
                ((AdListener2) this.adListener).onError(new LabeledValue(dataSourceResult, Message));
            } else {
                // 如果不是AdListener2类型，则直接调用onFailed方法
                this.adListener.onFailed();
            }
        }
    }


    /**
     * 竞价失败回调
     */
    @Override
    public void onBidLose(AdLoader adLoader) {
        // Mirrors onBidWin: super runs first, the method returns early without an ad object, and
        // otherwise the loss is reported to the SDK with the map from buildBiddingParams.
        super.onBidLose(adLoader);
        Object adInstance = getAdInstance();
        if (adInstance == null) {
            return;
        }

        // 构建竞价失败参数
        LinkedHashMap<String, Object> params = buildBiddingParams(adLoader);

        if (AppBootstrap.isDebug()) {
            AdLogger.debug(
                    TAG,
                    l40.O8〇oO8〇88fmxt("")
                            + getSourceName()
                            + l40.O8〇oO8〇88fmxt("")
                            + defaultKey
                            + l40.O8〇oO8〇88fmxt("")
                            + params.toString()
            );
        }

        Object adIdObj = params.get(l40.O8〇oO8〇88fmxt(""));
        String adId;
        if (adIdObj != null) {
            adId = String.valueOf(adIdObj);
        } else {
            adId = "";
        }

        // Loss acknowledgements go to logBiddingFail, which only writes debug output.
        BiddingListener listener = this::logBiddingFail;

        /*
         * 竞价结果上报，异常忽略
         */
        try {
            // Same six-way dispatch as the win path but calling biddingFail; SDK exceptions are
            // swallowed and an unknown instance type is logged as an error.
            if (adInstance instanceof SplashAd) {
                // 开屏
                ((SplashAd) adInstance).biddingFail(params, listener);
            } else if (adInstance instanceof NativeResponse) {
                // 信息流
                ((NativeResponse) adInstance).biddingFail(params, listener);
            } else if (adInstance instanceof ExpressResponse) {
                // 模板渲染
                ((ExpressResponse) adInstance).biddingFail(params, listener);
            } else if (adInstance instanceof RewardVideoAd) {
                // 激励视频
                ((RewardVideoAd) adInstance).biddingFail(params, listener);
            } else if (adInstance instanceof ExpressInterstitialAd) {
                // 插屏
                ((ExpressInterstitialAd) adInstance).biddingFail(params, listener);
            } else if (adInstance instanceof FullScreenVideoAd) {
                // 全屏视频
                ((FullScreenVideoAd) adInstance).biddingFail(params, listener);
            } else {
                AdLogger.error(TAG, l40.O8〇oO8〇88fmxt("") + adInstance);
            }
        } catch (Exception e) {
        }

    }

    /**
     * 构建竞价失败参数
     */
    public LinkedHashMap<String, Object> buildBiddingParams(AdLoader adLoader) {
        // Entries in insertion order: this loader's price status, the other loader's ratio times
        // 100 (only when a loader is given), loader type, time in seconds, the mode flag (3, 1 or
        // 4 as in buildParams), two fixed values of 2, and an extra hash when BiddingExtras
        // supplies one.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        // 设置价格状态
        params.put(l40.O8〇oO8〇88fmxt(""), this.getPriceStatus());

        // 如果有adLoader对象，添加广告比例
        if (adLoader != null) {
            // Same truncating BigDecimal scaling as computeRank but without the +1 or the clamp to
            // zero: a ratio of 0.85 becomes 85, and -0.5 becomes -50.
            int ratioValue = BigDecimal.valueOf(adLoader.getRatio()).multiply(BigDecimal.valueOf(100.0D)).intValue();
            params.put(l40.O8〇oO8〇88fmxt(""), ratioValue);
        }

        // 添加加载器类型
        params.put(l40.O8〇oO8〇88fmxt(""), this.getLoaderType(adLoader));
        // 获取当前时间戳（秒）
        long currentTimeSeconds = System.currentTimeMillis() / 1000L;
        params.put(l40.O8〇oO8〇88fmxt(""), (int) currentTimeSeconds);

        // 添加竞价模式标识
        if (adLoader != null) {
            // adLoader不为空，根据是否竞价模式选择标识
            if (adLoader.isBiddingMode()) {
                params.put(l40.O8〇oO8〇88fmxt(""), 3);
            } else {
                params.put(l40.O8〇oO8〇88fmxt(""), 1);
            }
        } else {
            // adLoader为空，使用默认标识
            params.put(l40.O8〇oO8〇88fmxt(""), 4);
        }

        // 固定参数
        params.put(l40.O8〇oO8〇88fmxt(""), 2);
        params.put(l40.O8〇oO8〇88fmxt(""), 2);

        // A null hash is left out rather than stored, so this entry is either absent or carries a
        // non-null value.
        String extHashValue = BiddingExtras.getExtHash(adLoader);
        if (extHashValue != null) {
            params.put(l40.O8〇oO8〇88fmxt(""), extHashValue);
        }

        return params;
    }


    /**
     * 获取广告实例（由子类实现）
     */
    public abstract Object getAdInstance();


    /**
     * Reads seven named fields by reflection from the object findAdInstance returns and keeps only
     * values that are Strings; the sixth is only logged. The base findAdInstance returns null, so
     * without an override nothing is read and every stored value is null.
     */
    @Override
    public void applyAdInfo() {

        // 初始化
        String adId;
        String title;
        String title2;
        String priceTitle;
        String simplestSourceTitle;

        // These null defaults are what biddingResultStore receives for any field that is missing,
        // not a String, or unreadable.
        adId = null;
        title = null;
        title2 = null;
        priceTitle = null;
        simplestSourceTitle = null;

        // 获取底层ad内部信息
        try {
            Object ad = this.findAdInstance();

            if (ad != null) {
                ReflectUtils adReflectUtils = ReflectUtils.reflect(ad);

                // All reads happen before any assignment, so if one field lookup throws, none of
                // the locals are set and every store setter below receives null.
                Object field1 = adReflectUtils.field(l40.O8〇oO8〇88fmxt("")).get();
                Object field2 = adReflectUtils.field(l40.O8〇oO8〇88fmxt("")).get();
                Object field3 = adReflectUtils.field(l40.O8〇oO8〇88fmxt("")).get();
                Object field4 = adReflectUtils.field(l40.O8〇oO8〇88fmxt("")).get();
                Object field5 = adReflectUtils.field(l40.O8〇oO8〇88fmxt("")).get();
                Object field6 = adReflectUtils.field(l40.O8〇oO8〇88fmxt("")).get();
                adReflectUtils.field(l40.O8〇oO8〇88fmxt("")).get();

                if (field1 instanceof String) {
                    adId = (String) field1;
                }

                if (field2 instanceof String) {
                    title = (String) field2;
                }

                if (field3 instanceof String) {
                    title2 = (String) field3;
                }

                if (field4 instanceof String) {
                    priceTitle = (String) field4;
                }

                if (field5 instanceof String) {
                    simplestSourceTitle = (String) field5;
                }

                AdLogger.debug(TAG,
                        l40.O8〇oO8〇88fmxt("") + adId +
                                l40.O8〇oO8〇88fmxt("") + title +
                                l40.O8〇oO8〇88fmxt("") + title2 +
                                l40.O8〇oO8〇88fmxt("") + priceTitle +
                                l40.O8〇oO8〇88fmxt("") + simplestSourceTitle +
                                l40.O8〇oO8〇88fmxt("") + field6);
            }
        } catch (Throwable ignore) {
            // Any Throwable, including one from findAdInstance or a missing field, is only logged;
            // the store update below still runs.
            AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt(""));
        }

        // Mapping to the store: third field to primary id, fifth to fallback id, fourth to price
        // text, second to source name, first to ad id.
        biddingResultStore.setPrimaryId(title2);
        biddingResultStore.setFallbackId(simplestSourceTitle);
        biddingResultStore.setPriceText(priceTitle);
        biddingResultStore.setSourceName(title);
        biddingResultStore.setAdId(adId);
    }

    /**
     * 查找广告实例（由子类覆盖）
     */
    public Object findAdInstance() throws Throwable {
        // Returning null turns applyAdInfo's reflective read into a no-op; subclasses return the
        // SDK object whose fields hold the ad details.
        return null;
    }


    /**
     * The builder is returned even when it carries nothing; custom extension entries are added
     * only when BidRecordCache yields a map for this ad type and bid-type-5 flag.
     */
    public RequestParameters.Builder buildRequestParameters() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        ArrayMap<String, String> map = BidRecordCache.getInstance().toMap(getAdType(), this.isTypeFive());
        AdLogger.verbose(TAG, l40.O8〇oO8〇88fmxt("") + positionId + l40.O8〇oO8〇88fmxt("") + this.isTypeFive() + l40.O8〇oO8〇88fmxt("") + defaultKey + l40.O8〇oO8〇88fmxt("") + (map != null ? map.toString() : ""));

        if (map != null) {
            // Four entries are copied from the cached map into the request; a key absent from the
            // map passes null as that entry's value.
            builder.addCustExt(l40.O8〇oO8〇88fmxt(""), map.get(l40.O8〇oO8〇88fmxt(""))).addCustExt(l40.O8〇oO8〇88fmxt(""), map.get(l40.O8〇oO8〇88fmxt(""))).addCustExt(l40.O8〇oO8〇88fmxt(""), map.get(l40.O8〇oO8〇88fmxt("")))
                    .addCustExt(l40.O8〇oO8〇88fmxt(""), map.get(l40.O8〇oO8〇88fmxt("")));
            // The map's string form is recorded in biddingResultStore only on this path, that is,
            // only when extensions were added.
            biddingResultStore.saveRequestMap(map.toString());
        }

        return builder;
    }


    /**
     * Three outcomes: PRICE_UNSET (parsePrice got no price string) gives one status; MIN_PRICE,
     * the initial value meaning parsePrice never ran, gives a status that depends on isTypeFive;
     * any other value, including PRICE_INVALID and real prices, gives the third. Exact == works
     * because the markers are assigned from the same constants.
     */
    public final String getPriceStatus() {
        String status;
        if (this.price == PRICE_UNSET) {
            status = l40.O8〇oO8〇88fmxt("");
        } else if (this.price == MIN_PRICE) {
            status = this.isTypeFive() ? l40.O8〇oO8〇88fmxt("") : l40.O8〇oO8〇88fmxt("");
        } else {
            status = l40.O8〇oO8〇88fmxt("");
        }
        return status;
    }

    /**
     * True only when getBidType returns 5; updatePrice parses a price only for such loaders.
     */
    public final boolean isTypeFive() {
        boolean isTypeFive;
        if (this.getBidType() == 5) {
            isTypeFive = true;
        } else {
            isTypeFive = false;
        }
        return isTypeFive;
    }

    /**
     * 解析原始价格，结果除以100后保存
     */
    private double parsePrice(@Nullable String priceStr) {
        // Null or empty input stores and returns -1 (PRICE_UNSET) without attempting a parse.
        if (priceStr == null || priceStr.isEmpty()) {
            this.price = PRICE_UNSET;
            return PRICE_UNSET;
        }

        try {
            // The field briefly holds the raw number and then that number divided by 100: "1234"
            // becomes 12.34, and the divided value is returned. A non-numeric string stores and
            // returns -2 (PRICE_INVALID).
            price = Double.parseDouble(priceStr);
            this.price = price / 100d;
        } catch (Exception e) {
            this.price = PRICE_INVALID;
        }
        return price;
    }

    /**
     * 解密价格并设置价格
     */
    public final void updatePrice(String encryptedPrice, String originalPrice) {
        // Does nothing unless bid type is 5. The decrypted price is preferred; when decryption
        // yields null or empty, originalPrice is parsed instead, and whatever parsePrice returns,
        // including -1 or -2, is passed to reportEcpm.
        if (isTypeFive()) {
            // 解密密文价格
            String decryptedPrice = decrypt(encryptedPrice);
            // 如果解密后的价格为空，则使用原始价格
            double price = parsePrice(TextUtils.isEmpty(decryptedPrice) ? originalPrice : decryptedPrice);
            this.reportEcpm(price);
            if (AppBootstrap.isDebug()) {
                AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt("") + this.getSourceName() + l40.O8〇oO8〇88fmxt("") + defaultKey + l40.O8〇oO8〇88fmxt("") + originalPrice + l40.O8〇oO8〇88fmxt("") + encryptedPrice + l40.O8〇oO8〇88fmxt("") + decryptedPrice + l40.O8〇oO8〇88fmxt("") + price);
            }
        }
    }

    /**
     * 解密价格
     */
    private String decrypt(String encryptedValue) {
        // Returns null instead of throwing on empty input, a missing config or secret, an API
        // level below 26 (where java.util.Base64 is unavailable), or any decoding or cipher error,
        // which is printed.
        if (TextUtils.isEmpty(encryptedValue)) {
            return null;
        }
        String key = AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getSecret() : null;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (key == null || Build.VERSION.SDK_INT < 26) {
            return null;
        }
        if (AppBootstrap.isDebug()) {
            AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt("")
                    + this.getSourceName()
                    + l40.O8〇oO8〇88fmxt("")
                    + defaultKey
                    + l40.O8〇oO8〇88fmxt("")
                    + encryptedValue);
        }
        try {
            // 解码URL安全的Base64字符串
            byte[] base64Bytes = Base64.getUrlDecoder().decode(encryptedValue);

            // 提取IV和加密数据
            // IV是前16个字节，剩余是加密数据
            byte[] ivBytes = Arrays.copyOfRange(base64Bytes, 0, 16);
            // The decoded bytes hold a 16-byte IV followed by the ciphertext; input shorter than
            // 16 bytes makes this copy throw, and the method then returns null.
            byte[] encryptedData = Arrays.copyOfRange(base64Bytes, 16, base64Bytes.length);

            // 创建IV参数
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

            // 创建密钥
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(l40.O8〇oO8〇88fmxt("")), l40.O8〇oO8〇88fmxt(""));

            // 创建Cipher实例
            Cipher cipher = Cipher.getInstance(l40.O8〇oO8〇88fmxt(""));

            // 初始化并解密
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

            // 执行解密并返回明文
            byte[] decryptedBytes = cipher.doFinal(encryptedData);
            // The plaintext bytes are turned into text with the platform default charset, which is
            // UTF-8 on Android.
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 竞价失败回调
     */
    private void logBiddingFail(boolean success, String message, HashMap tag) {
        // Signature matches BiddingListener; the map argument is ignored, and output appears only
        // when AppBootstrap reports a debug build.
        if (AppBootstrap.isDebug()) {
            AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt("") + getSourceName() + l40.O8〇oO8〇88fmxt("") + defaultKey + l40.O8〇oO8〇88fmxt("") + success + l40.O8〇oO8〇88fmxt("") + message);
        }
    }

    /**
     * 竞价成功回调
     */
    private void logBiddingSuccess(boolean success, String message, HashMap tag) {
        // Same as logBiddingFail but attached to the win report in onBidWin.
        if (AppBootstrap.isDebug()) {
            AdLogger.debug(TAG, l40.O8〇oO8〇88fmxt("") + getSourceName() + l40.O8〇oO8〇88fmxt("") + defaultKey + l40.O8〇oO8〇88fmxt("") + success + l40.O8〇oO8〇88fmxt("") + message);
        }
    }

    /**
     * 打印所有字段
     */
    public String dumpFields(Object obj) {
        // obj must be non-null. Only fields declared on the runtime class are listed, not
        // inherited ones; setAccessible lets private values be read, and a field that still cannot
        // be read prints as null.
        Class<?> clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        // The separator comes from a system property; if that property is absent, StringBuilder
        // appends the text "null" in its place.
        String newLine = System.getProperty(l40.O8〇oO8〇88fmxt(""));

        sb.append(clazz.getName()).append(l40.O8〇oO8〇88fmxt("")).append(newLine);
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(l40.O8〇oO8〇88fmxt(""));
            Object value = null;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException ignored) {
            }
            sb.append(value);
            sb.append(newLine);
        }
        sb.append(l40.O8〇oO8〇88fmxt(""));
        return sb.toString();
    }
}
