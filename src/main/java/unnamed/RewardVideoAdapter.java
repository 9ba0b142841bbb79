/*
 * Adapts a rewarded video ad source to the bidding loader: it builds RewardVideoAD instances, runs
 * a server-to-server bid through GdtS2SBidder, and sends win and loss notices by filling macros in
 * the URLs that come back with the bid. reportStart picks the path: only with bid type
 * STATE_SERVER_BIDDING and bidMode 1 does prepareBidding run, fetching a buyer id and requesting a
 * bid whose callback hops onto TaskRunner to record either token, price and URLs or a failure.
 * onWinPrepared later fills and requests noticeUrl, and onLossPrepared does the same for lossUrl.
 * When bidMode is not 1, wins and losses are handed to the subclass hooks onPriceReady and
 * onBidFailed instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通激励视频广告
 */
public abstract class RewardVideoAdapter extends BiddingAdLoader2 {

    /**
     * Status codes for getBidType(); only STATE_SERVER_BIDDING is compared in this class, and it
     * gates every bid, notice and loss path.
     */
    public interface IStatusCode {
        int STATE_NONE = -1;

        int STATE_READY = 1;

        int STATE_LOADING = 2;

        int STATE_LOADED = 3;

        int STATE_FAILED = 4;

        int STATE_SERVER_BIDDING = 5;

    }

    /**
     * Placeholders searched for in the bid URLs: priceMacro is used in both notice and loss URLs,
     * tokenMacro and timeMacro only in the notice URL, countMacro only in the loss URL.
     */
    private static final String priceMacro;
    private static final String countMacro;
    private static final String tokenMacro;
    private static final String timeMacro;
    /**
     * Held weakly so the adapter never keeps an Activity alive; getActivity refills it lazily
     * whenever it is missing or cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once at construction; the value 1 selects the server-bid reporting path (canReport
     * returns true), any other value routes win and loss to the abstract hooks.
     */
    public final int bidMode;
    static {
        priceMacro = StringFog.decrypt("");
        countMacro = StringFog.decrypt("");
        tokenMacro = StringFog.decrypt("");
        timeMacro = StringFog.decrypt("");
    }


    public RewardVideoAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem posSidConfig,
                              AdListener3 listener, AdContainer container, String posId) {
        super(context, adRequest, posSidConfig, listener, container, posId);
        bidMode = AdConfigManager2.getInstance().getBidType();
        // Resolves and caches the Activity up front so activityRef is usually set before the first
        // hasActivity check.
        getActivity();
    }

    /**
     * Forwards to setBidInfo; the bid callback passes the price already divided by 100 together
     * with the notice and loss URLs taken from the winning bid.
     */
    public static void reportBidPrice(RewardVideoAdapter adapter, String token, Double price, String noticeUrl,
                                      String lossUrl) {
        adapter.setBidInfo(token, price, noticeUrl, lossUrl);
    }

    /**
     * Forwards to dispatchEvent; the failure path uses it to pass a string of the form code,
     * separator, message.
     */
    public static void setBidToken(RewardVideoAdapter adapter, String token) {
        adapter.dispatchEvent(token);
    }

    public static void resetBidState(RewardVideoAdapter adapter) {
        adapter.beginBid();
    }

    private void logVolleyError(VolleyError error) {
        Logger6.debug(logTag, StringFog.decrypt(""));
    }



    /**
     * Fallback used when no buyer id is available: it dispatches an event and starts the bid
     * without any network request.
     */
    public void requestBidding() {
        dispatchEvent(StringFog.decrypt(""));
        beginBid();
    }

    /**
     * Runs on TaskExecutor2 from reportStart; a buyer id from the SDK manager is required, and
     * without one the bid falls back to requestBidding on TaskRunner. The request carries the
     * source's app id as slot id plus the position, session and request ids.
     */
    private void prepareBidding() {
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        if (TextUtils.isEmpty(buyerId)) {
            TaskRunner.execute(() -> requestBidding());
            return;
        }
        GdtS2SBidder.getInstance()
                .requestBid(getSlotId(), positionId, buyerId, sessionId, getRequestId(),
                        new BiddingCallback() {
                            // Moves failure handling onto TaskRunner instead of running it on the
                            // thread the bidder calls back on.
                            private void postFailure(String code, String message) {
                                TaskRunner.execute(() -> handleFailure(code, message));
                            }

                            // Starts the bid, dispatches the code and message, then calls
                            // replaceMacros with an empty reason, price 0 and result 4; price 0
                            // becomes an empty price macro, so a notice already set is sent with
                            // no price.
                            private void handleFailure(String code, String message) {
                                resetBidState(RewardVideoAdapter.this);
                                setBidToken(RewardVideoAdapter.this, code + StringFog.decrypt("") + message);
                                RewardVideoAdapter.this.replaceMacros("", 0, 4);
                            }

                            // Only the first bid of the first seat bid is considered; the price is
                            // divided by 100, so a bid price of 1500 is reported as 15.0.
                            private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                                String token = resp.getToken();
                                List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                                if (!seatbidList.isEmpty()) {
                                    List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                                    if (!bidList.isEmpty()) {
                                        GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                        if (String.valueOf(bid.getPrice()) != null) {
                                            try {
                                                Double price = bid.getPrice() / 100.0;
                                                reportBidPrice(RewardVideoAdapter.this, token, price, bid.getNurl(),
                                                        bid.getLurl());
                                                // Returning here keeps a usable bid from also
                                                // reaching the failure report below.
                                                return;
                                            } catch (Exception e) {
                                                // fall through to the failure report
                                            }
                                        }
                                    }
                                }
                                // Code 512 is the default when there is no seat bid, the bid list
                                // is empty, or reporting the price threw; a non-empty nbr from the
                                // response replaces it.
                                String code = String.valueOf(512);
                                String message = StringFog.decrypt("");
                                // Each known nbr value appends its own text to the base message;
                                // an unmatched nbr keeps the base message but still becomes the
                                // code.
                                if (!TextUtils.isEmpty(resp.getNbr())) {
                                    code = resp.getNbr();
                                    if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    } else if (StringFog.decrypt("").equals(code)) {
                                        message = message + StringFog.decrypt("");
                                    }
                                }
                                // Every path that did not return above ends here, so each response
                                // yields exactly one price report or one failure.
                                postFailure(code, message);
                            }

                            public void postResponse(GDTS2SBiddingBean.Resp resp) {
                                TaskRunner.execute(() -> handleResponse(resp));
                            }

                            // Code 510 marks a failure reported by the bidder itself, distinct
                            // from 512 for a response that arrived without a usable bid.
                            @Override
                            public void onFail(String message) {
                                postFailure(String.valueOf(510), message);
                            }

                            @Override
                            public void onSuccess(Object result) {
                                // The result is cast before posting, so anything other than a Resp
                                // throws on the bidder's thread rather than on TaskRunner.
                                postResponse((GDTS2SBiddingBean.Resp) result);
                            }
                        });
    }

    /**
     * The source must be a GdtSdkInitializer or the cast throws; its app id is sent as the slot id
     * of the bid request.
     */
    public String getSlotId() {
        return ((GdtSdkInitializer) getSource()).getAppId();
    }

    private void logReportError(VolleyError error) {
        Logger6.debug(logTag + StringFog.decrypt(""),
                StringFog.decrypt(""));
    }

    private void logReportSuccess(String response) {
        Logger6.debug(logTag, StringFog.decrypt(""));
    }

    /**
     * Picks where the eCPM comes from: server bidding with bidMode 1 uses the stored bid price,
     * server bidding otherwise treats responseCode as hundredths (250 gives 2.5, -1 means none),
     * and any other bid type parses responseMsg, silently ignoring a null or non-numeric value.
     */
    public void setPrice(int responseCode, String responseMsg) {
        if (getBidType() == IStatusCode.STATE_SERVER_BIDDING) {
            if (bidMode == 1) {
                if (price != null) {
                    reportEcpm(price);
                }
            } else {
                if (responseCode != -1) {
                    reportEcpm((1.0 * responseCode / 100));
                }
            }
        } else {
            try {
                reportEcpm(Double.valueOf(responseMsg));
            } catch (Exception ignore) {
            }
        }
    }

    public boolean hasActivity() {
        return getActivity() != null;
    }

    /**
     * Rebuilds the reference only when it is missing or cleared, trying the context's Activity
     * first and then the top Activity; if both are null a reference to null is stored, so the next
     * call tries again.
     */
    public Activity getActivity() {
        if (activityRef == null || activityRef.get() == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            activityRef = new WeakReference<>(activity);
        }
        return activityRef.get();
    }

    /**
     * Only server bidding with bidMode 1 starts a network bid; every other case clears adId and
     * price and runs onLossCleanup, so values from an earlier bid are not carried over.
     */
    @Override
    public void reportStart() {
        if (getBidType() == IStatusCode.STATE_SERVER_BIDDING) {
            if (bidMode == 1) {
                TaskExecutor2.postTask(() -> prepareBidding());
            } else {
                adId = null;
                price = null;
                onLossCleanup();
            }
        } else {
            adId = null;
            price = null;
            onLossCleanup();
        }
    }

    public AdRequest wrapRequest(AdRequest adView) {
        return new NativeAdViewWrapper(adView);
    }

    /**
     * Also gates onBidWin and onBidLose, whose subclass hooks fire only when this returns false.
     */
    @Override
    public boolean canReport() {
        return bidMode == 1;
    }

    /**
     * Sends nothing unless a notice URL exists, the bid type is server bidding and bidMode is 1. A
     * bidPrice of 0 fills the price macro with an empty string, otherwise its decimal form (1200
     * gives "1200"); bidReason fills tokenMacro and res fills timeMacro, 1 on a win and 4 on a bid
     * failure.
     */
    public void replaceMacros(String bidReason, int bidPrice, int res) {
        if (noticeUrl != null && getBidType() == IStatusCode.STATE_SERVER_BIDDING) {
            if (bidMode == 1) {
                String finalPrice;
                if (bidPrice == 0) {
                    finalPrice = "";
                } else {
                    finalPrice = String.valueOf(bidPrice);
                }
                Logger6.debug(logTag + StringFog.decrypt(""),
                        StringFog.decrypt("") + noticeUrl + StringFog.decrypt("") + priceMacro +
                                StringFog.decrypt("") + finalPrice + StringFog.decrypt("") + tokenMacro + StringFog.decrypt("") +
                                bidReason + StringFog.decrypt("") + timeMacro +
                                StringFog.decrypt("") + res);

                // noticeUrl is overwritten with the filled URL, so a later call finds no macros
                // left and requests the same filled URL again.
                noticeUrl = noticeUrl.replace(priceMacro, finalPrice).replace(tokenMacro, bidReason).replace(timeMacro,
                        String.valueOf(res));
                Logger6.debug(logTag + StringFog.decrypt(""),
                        StringFog.decrypt("") + bidPrice + StringFog.decrypt("") + noticeUrl);
                // Built on the application context and started asynchronously; success and error
                // are only logged, so a failed notice is not retried.
                RxChain.Call request = RxChain.create(AppBootstrap.getApplication())
                        .url(noticeUrl)
                        .onSuccess(response -> logNoticeSuccess(response))
                        .onError(error -> logReportError(error))
                        .build();
                request.start();
            }
        }
    }

    /**
     * Same gate as replaceMacros but for lossUrl. The price goes through BigDecimal so that, for a
     * price of 0.29, the macro becomes 29.00 rather than the 28.999999999999996 that double
     * multiplication gives; a lossPrice of 0 leaves the count macro empty.
     */
    @Override
    public void onLossPrepared() {
        if (lossUrl != null && getBidType() == IStatusCode.STATE_SERVER_BIDDING) {
            if (bidMode == 1) {
                lossUrl = lossUrl.replace(priceMacro, BigDecimal.valueOf(getPrice())
                        .multiply(BigDecimal.valueOf(100)).toString())
                        .replace(countMacro, lossPrice == 0 ? "" : String.valueOf(lossPrice));
                Logger6.debug(logTag, StringFog.decrypt("") + lossPrice
                        + StringFog.decrypt("") + lossUrl);
                // Sent once per call with results only logged; lossUrl is overwritten above, so no
                // macros remain for a second call.
                RxChain.Call request = RxChain.create(AppBootstrap.getApplication())
                        .url(lossUrl)
                        .onSuccess(response -> logReportSuccess(response))
                        .onError(error -> logVolleyError(error))
                        .build();
                request.start();
            }
        }
    }

    public AdResponse wrapResponse(AdResponse response) {
        return new AdResponseWrapper(response);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceResolver.resolve(this);
    }

    private void logNoticeSuccess(String response) {
        Logger6.debug(logTag + StringFog.decrypt(""), StringFog.decrypt(""));
    }

    /**
     * After the base class records the win, the subclass hook runs only when bidding is enabled
     * and bidMode is not 1; the winner's source name is compared with one fixed name to choose
     * which of two labels is passed along with winPrice.
     */
    @Override
    public void onBidWin(AdLoader loader) {
        super.onBidWin(loader);
        if (isBiddingEnabled() && !canReport()) {
            onPriceReady(
                    loader.getSource().getSourceName().equals(StringFog.decrypt("")) ?
                            StringFog.decrypt("") :
                            StringFog.decrypt(""),
                    winPrice);
        }
    }

    public abstract void onPriceReady(String adSource, int price);

    /**
     * Uses the winning loader's source name as the token value and result 1 in the notice URL.
     */
    @Override
    public void onWinPrepared() {
        replaceMacros(winnerLoader.getSource().getSourceName(), winPrice, 1);
    }

    public JSONObject parseResponseJson(Object response) throws Throwable {
        Logger6.debug(logTag, StringFog.decrypt(""));
        long sT = System.currentTimeMillis();
        JSONObject responseJson = null; // the SDK ad's info went through HandlerDispatcher, whose transformers the tree lacks
        long eT = System.currentTimeMillis();
        Logger6.debug(StringFog.decrypt(""), StringFog.decrypt("") +
                StringFog.decrypt(responseJson != null ? "" : "") +
                StringFog.decrypt("") + (eT - sT) + StringFog.decrypt(""));
        return responseJson;
    }

    /**
     * bidExtraFlag 0 leaves the download-confirm policy unset, 1 sets it to false and any other
     * value to true. Without adm the unset case uses the three-argument constructor; with adm the
     * constructor needs a boolean, so true is passed when the policy is unset.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener listener, String adm) {
        RewardVideoAD ad;
        Boolean downAPPConfirmPolicy = null;
        if (bidExtraFlag != 0) {
            downAPPConfirmPolicy = bidExtraFlag != 1;
        }
        if (TextUtils.isEmpty(adm)) {
            if (downAPPConfirmPolicy == null) {
                ad = new RewardVideoAD(context, posId, listener);
            } else {
                ad = new RewardVideoAD(context, posId, listener, downAPPConfirmPolicy);
            }
        } else {
            if (downAPPConfirmPolicy != null) {
                ad = new RewardVideoAD(context, posId, listener, downAPPConfirmPolicy, adm);
            } else {
                ad = new RewardVideoAD(context, posId, listener, true, adm);
            }
        }

        // Every ad gets server-side verification options carrying the user id and the extra info
        // built by buildExtraInfo(true).
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(buildExtraInfo(true))
                .build());
        return ad;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Only an AdListener2 receives the code and message; any other listener just gets onClose, and
     * a null listener gets nothing.
     */
    public void notifyError(int code, String message) {
        if (listener != null) {
            if (listener instanceof AdListener2) {
                ((AdListener2) listener).onError(new LabeledValue(code, message));
            } else {
                listener.onClose();
            }
        }
    }

    @Override
    public void onBidLose(AdLoader loser) {
        // After the base class records the loss, the subclass is told only when bidding is enabled
        // and bidMode is not 1.
        super.onBidLose(loser);
        if (isBiddingEnabled() && !canReport()) {
            onBidFailed();
        }
    }

    public abstract void onBidFailed();

    /**
     * Copies fields from the raw ad info into biddingResultStore: two come from the top level and
     * the rest from a nested JSON string. A raw value that is not a JSONObject throws and is only
     * logged, and a null one leaves statistics null so nothing is stored.
     */
    @Override
    public void applyAdInfo() {
        JSONObject statistics = null;
        try {
            JSONObject data = (JSONObject) getRawAdInfo();
            if (data != null) {
                statistics = new JSONObject();
                String posId = data.optString(StringFog.decrypt(""), null);
                statistics.put(StringFog.decrypt(""),
                        data.optString(StringFog.decrypt(""), null));
                statistics.put(StringFog.decrypt(""),
                        data.optString(StringFog.decrypt(""), null));

                String adseatbidListStr = data.optString(StringFog.decrypt(""),
                        StringFog.decrypt(""));
                // Throws if the nested string is not a JSON object; the two top-level fields
                // already put are still stored by the finally block, the rest stay unset.
                JSONObject adseatbid = new JSONObject(adseatbidListStr);
                statistics.put(StringFog.decrypt(""),
                        adseatbid.optString(StringFog.decrypt(""), null));
                statistics.put(StringFog.decrypt(""),
                        adseatbid.optString(StringFog.decrypt(""), null));

                // The position id falls back to a field inside the nested object's sub-object only
                // when the top-level one is empty.
                if (TextUtils.isEmpty(posId)) {
                    JSONObject extObj = adseatbid.optJSONObject(StringFog.decrypt(""));
                    if (extObj != null) {
                        posId = extObj.optString(StringFog.decrypt(""));
                    }
                }
                statistics.put(StringFog.decrypt(""), posId);
            }
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(logTag, StringFog.decrypt("") + (statistics != null ? statistics.toString() : StringFog.decrypt("")));
            }
        } catch (Throwable error) {
            error.printStackTrace();
            Logger6.error(null, StringFog.decrypt(""));
        } finally {
            // whatever was collected so far is stored, even after a failure
            if (statistics != null) {
                biddingResultStore.setRequestId(statistics.optString(StringFog.decrypt(""), null));
                biddingResultStore.setSessionId(statistics.optString(StringFog.decrypt(""), null));
                biddingResultStore.setCreativeId(statistics.optString(StringFog.decrypt(""), null));
                biddingResultStore.setCustomTag(statistics.optString(StringFog.decrypt(""), null));
                biddingResultStore.setSourceName(statistics.optString(StringFog.decrypt(""), null));
            }
        }
        try {
            // Kept in its own try so a failure reading the plugin version cannot undo the fields
            // stored above.
            biddingResultStore.setSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Stores the extra data only when the value under the key is a String; a missing key, another
     * type or a null map is ignored.
     */
    public void setExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object adm = extras.get(StringFog.decrypt(""));
            if (adm instanceof String) {
                biddingResultStore.setExtraData((String) adm);
            }
        }
    }

}
