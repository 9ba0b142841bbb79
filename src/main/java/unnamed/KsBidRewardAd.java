/*
 * Runs a server-to-server bid for a Kuaishou rewarded ad. It builds a KsScene, asks the SDK load
 * manager for a bid token, sends the token through KuaiShouBidder, and turns the first returned
 * bid into a price and win and loss notice URLs via setBidInfo. Failures go to dispatchBidEvent as
 * a numeric result code plus reason. The serialized bid is kept in bidResponse so later scene
 * builders carry it into the ad load. onWinPrepared and onLossPrepared fill placeholders in the
 * stored notice URLs and request them over HTTP.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBidRewardAd extends BiddingAdLoader2 {

    /**
     * JSON form of the rewritten bid response; null until a bid succeeds.
     */
    public String bidResponse;

    public KsBidRewardAd(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }

    @Override
    public void requestBid() {
        // When bidding is not possible, the loader is cleaned up as a loss and no request is sent.
        if (!canBid()) {
            onLossCleanup();
            return;
        }

        String token = getBidRequestToken2();
        // A null token, returned when the SDK load manager is absent, also ends here and is
        // reported as code 504.
        if (TextUtils.isEmpty(token)) {
            postOnWorker(String.valueOf(504), l40.O8〇oO8〇88fmxt(""));
            return;
        }

        KuaiShouBidder.getInstance().requestBid(token, positionId, appId, String.valueOf(getAdType()), new ResultCallback4() {
            public void handleResponse(KuaiShouS2SBiddingBean.Resp response) {
                KuaiShouS2SBiddingBean.KsOriginResponse d = response.getKsOriginResponse();
                String result = String.valueOf(d.getResult());
                String desc = d.getErrorMsg();
                List<KuaiShouS2SBiddingBean.AdBids> adBidsList = d.getAdBidsList();
                // Only result 1 with at least one bid counts as a success, and only the first bid
                // is used.
                if (d.getResult() == 1 && !adBidsList.isEmpty()) {
                    KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                    if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                        String winNoticeUrl = adBids.getWinNoticeUrl();
                        long realBidEcpm = adBids.getEcpm();
                        if (!TextUtils.isEmpty(winNoticeUrl)) {
                            // The placeholder in the win-notice URL is replaced with the bid's
                            // ecpm.
                            winNoticeUrl = winNoticeUrl.replace(l40.O8〇oO8〇88fmxt(""), String.valueOf(realBidEcpm));
                        }
                        try {
                            // The protobuf messages are rebuilt through builders with bidEcpm set
                            // to ecpm and the new URL; any exception here falls back to code 512.
                            KuaiShouS2SBiddingBean.AdBids nAdBids = adBids.toBuilder().setBidEcpm(realBidEcpm).setWinNoticeUrl(winNoticeUrl).build();
                            KuaiShouS2SBiddingBean.KsOriginResponse dd = d.toBuilder().setAdBids(0, nAdBids).build();
                            bidResponse = JsonFormat.printToString(dd);
                            // The ecpm is divided by 100, so 1234 becomes a bid price of 12.34.
                            double bidPrice = ((double) adBids.getEcpm()) / 100d;
                            reportBidSuccess(KsBidRewardAd.this, bidResponse, bidPrice, winNoticeUrl, adBids.getLossNoticeUrl());
                            return;
                        } catch (Exception e) {
                            result = String.valueOf(512);
                            desc = l40.O8〇oO8〇88fmxt("");
                        }
                    }
                }
                // An empty result or description falls back to code 512 or a default message, so
                // reportBid always gets both.
                if (TextUtils.isEmpty(result)) {
                    result = String.valueOf(512);
                }
                if (TextUtils.isEmpty(desc)) {
                    desc = l40.O8〇oO8〇88fmxt("");
                }
                reportBid(KsBidRewardAd.this, result, desc);
            }

            @Override
            public void onFail(String dd) {
                // Transport failures use code 510 with the failure text as reason.
                reportBid(KsBidRewardAd.this, String.valueOf(510), dd);
            }

            @Override
            public void onSuccess(Object o) {
                // The cast expects a Resp; any other object throws ClassCastException.
                handleResponse((KuaiShouS2SBiddingBean.Resp) o);
            }
        });
    }

    @Override
    public boolean isAvailable() {
        return canBid();
    }

    /**
     * Only one key of extraParams is read; a null map or missing value changes nothing, and any
     * other value is stored through toString.
     */
    public void applyExtraParams(Map<String, Object> extraParams) {
        if (extraParams != null) {
            Object o = extraParams.get(l40.O8〇oO8〇88fmxt(""));
            if (o != null) {
                biddingResultStore.setExtraParam(o.toString());
            }
        }
    }

    @Override
    public int computeEcpm() {
        // a is a whole number from 1 to 5, so the price drops by 0.01 to 0.05 before scaling by
        // 100 and truncating; price 3.50 with a = 2 gives about 348, and negatives clamp to 0.
        double a = Math.floor((Math.random() * 5d + 1d));
        int ecpm = BigDecimal.valueOf(getPrice() - (0.01 * a)).multiply(BigDecimal.valueOf(100)).intValue();
        return Math.max(0, ecpm);
    }

    private void postOnWorker(String result, String reason) {
        TaskRunner.execute(() -> dispatchBidEvent(result, reason));
    }

    private void dispatchBidEvent(String result, String reason) {
        // Once released, the loader ignores late bid results.
        if (released) {
            return;
        }
        beginBid();
        // After the event, onWinPrepared sends a win notice if one was stored.
        dispatchEvent(result + l40.O8〇oO8〇88fmxt("") + reason);
        onWinPrepared();
    }

    private int resultCode(String r) {
        // Returns 1 for one fixed source name and 2 for every other name.
        if (l40.O8〇oO8〇88fmxt("").equals(r)) {
            return 1;
        } else {
            return 2;
        }
    }

    private String mapResult(String s) {
        // Three fixed source names map to their own labels, every other name to a default.
        if (l40.O8〇oO8〇88fmxt("").equals(s)) {
            return l40.O8〇oO8〇88fmxt("");
        } else if (l40.O8〇oO8〇88fmxt("").equals(s)) {
            return l40.O8〇oO8〇88fmxt("");
        } else if (l40.O8〇oO8〇88fmxt("").equals(s)) {
            return l40.O8〇oO8〇88fmxt("");
        } else {
            return l40.O8〇oO8〇88fmxt("");
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public KsScene.Builder createSceneBuilder() {
        // positionId must be numeric or Long.parseLong throws NumberFormatException.
        KsScene.Builder sceneBuilder = new KsScene.Builder(Long.parseLong(positionId));
        // User id and extra data reach the reward callback as extras.
        Map<String, String> map = new HashMap<>();
        map.put(l40.O8〇oO8〇88fmxt(""), getUserId());
        map.put(l40.O8〇oO8〇88fmxt(""), getExtraData());
        sceneBuilder.rewardCallbackExtraData(map);
        // bidResponse is set only after a successful bid, so the builder used for the token
        // carries none.
        if (!TextUtils.isEmpty(bidResponse)) {
            sceneBuilder.setBidResponse(bidResponse);
        }
        return sceneBuilder;
    }

    private String getBidRequestToken2() {
        // Returning null lets requestBid treat the missing load manager as an empty token.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
    }

    @Override
    public void onWinPrepared() {
        // Nothing is sent when no win-notice URL was stored.
        if (noticeUrl != null) {
            String status = "";
            // The winner's source name drives both the code and the type placeholder.
            if (winnerLoader != null) {
                status = winnerLoader.getSource().getSourceName();
            }
            int code = resultCode(status);
            String type = code == 1 ? l40.O8〇oO8〇88fmxt("") : mapResult(status);
            // Placeholders are filled in turn with the win price, the code and the type.
            String realNoticeUrl = noticeUrl
                    .replace(l40.O8〇oO8〇88fmxt(""), String.valueOf(winPrice))
                    .replace(l40.O8〇oO8〇88fmxt(""), String.valueOf(code))
                    .replace(l40.O8〇oO8〇88fmxt(""), type);
            Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt("") + noticeUrl);
            Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt("") + winPrice + l40.O8〇oO8〇88fmxt("") + code + l40.O8〇oO8〇88fmxt("") + type);
            Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt("") + realNoticeUrl);
            RxChain.create(AppBootstrap.getApplication()).url(realNoticeUrl).onSuccess(responseString -> {
                logLoadSuccess(responseString);
            }).onError(volleyError -> {
                logLoadError(volleyError);
            }).build().start();
        }
    }

    @Override
    public void onLossPrepared() {
        // Nothing is sent when no loss URL was stored.
        if (lossUrl != null) {
            double activePrice = getPrice();
            // The two placeholders take this loader's own price and the price it lost to.
            final String finalUrl = lossUrl
                    .replace(l40.O8〇oO8〇88fmxt(""), String.valueOf(activePrice))
                    .replace(l40.O8〇oO8〇88fmxt(""), String.valueOf(lossPrice));

            Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt("") + activePrice + l40.O8〇oO8〇88fmxt("") + lossPrice + finalUrl);
            RxChain.create(AppBootstrap.getApplication()).url(finalUrl)
                    .onSuccess(responseString -> {
                        logShowSuccess(responseString);
                    }).onError(volleyError -> {
                        logShowError(volleyError);
                    }).build().start();
        }
    }

    public void runWhenSdkReady(Runnable r) {
        // Without a load manager r never runs; the failure is dispatched as a bid event instead.
        if (KsAdSDK.getLoadManager() == null) {
            beginBid();
            dispatchEvent(l40.O8〇oO8〇88fmxt(""));
            return;
        }
        r.run();
    }

    public static void reportBidSuccess(KsBidRewardAd ksBidRewardAd, String bidResponse, Double bidPrice, String winNoticeUrl, String lossNoticeUrl) {
        ksBidRewardAd.setBidInfo(bidResponse, bidPrice, winNoticeUrl, lossNoticeUrl);
    }

    public static void reportBid(KsBidRewardAd ksBidRewardAd, String result, String reason) {
        ksBidRewardAd.postOnWorker(result, reason);
    }

    private void logLoadSuccess(String responseString) {
        Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt(""));
    }

    private void logLoadError(VolleyError volleyError) {
        Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt(""));
    }

    private void logShowSuccess(String responseString) {
        Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt(""));
    }

    private void logShowError(VolleyError volleyError) {
        Logger6.debug(TAG + l40.O8〇oO8〇88fmxt(""), l40.O8〇oO8〇88fmxt(""));
    }

    @Override
    public void applyAdInfo() {
        AdInfo adInfo;
        // Any throwable from fetching or casting the ad info is logged and the store is left
        // untouched.
        try {
            adInfo = (AdInfo) getRawAdInfo();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger6.error(null, l40.O8〇oO8〇88fmxt(""));
            return;
        }
        if (adInfo != null) {
            if (adInfo.adBaseInfo != null) {
                // With an app name, the app, corporation and package are stored; otherwise only
                // the product name is stored as app name.
                if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                    biddingResultStore.setAppName(adInfo.adBaseInfo.appName);
                    biddingResultStore.setCorporation(adInfo.adBaseInfo.corporationName);
                    biddingResultStore.setPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    biddingResultStore.setAppName(adInfo.adBaseInfo.productName);
                }
                biddingResultStore.setDescription(adInfo.adBaseInfo.adDescription);
            }
        }
    }
}
