/*
 * Runs one server-to-server bid for a TTAdSdk ad position, then builds the AdSlot that loads the
 * won ad and sends the bid's win and loss notices. requestBidding gets a token from the subclass
 * and sends it through CsjBiddingClient. The response is parsed on TaskExecutor2, and the result
 * is handed back through TaskRunner.post. A win stores the markup in bidAdm and the notice URL
 * lists through setBidInfo. A failure goes through reportLossAsync, which sets lossReported so the
 * loss path runs once. buildAdSlot caches its builder in slotBuilder and attaches bidAdm with
 * withBid, so it must run after a bid succeeds for the bid ad to load. loadFromCache copies the
 * SDK's cached ad JSON into adInfo.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the bidding token, the cached ad data and, where they have one, the ad object;
 * this class does the bid, the notices and the slot.
 */
public abstract class BaseAdSource extends BiddingAdLoader2 {

    // 广告控制渲染标识
    public boolean renderControl;

    // 竞价返回的 adm
    public String bidAdm;
    /**
     * Built on the first buildAdSlot call and reused after that, so size, orientation and render
     * settings are fixed at that first call.
     */
    private AdSlot.Builder slotBuilder;
    // the network's code id of the position's ad, the network's app id (the SDK config's) and the position
    public final String codeId;
    public final String placementId;
    // a preload's prime ad unit and its load sequence, handed to the SDK's slot
    public String primeRit;
    public int adloadSeq;
    /**
     * Set by prepareLossReport; once true, reportLoss returns at once, so a loss is logged and its
     * notices are sent once at most.
     */
    public boolean lossReported;
    // the bid's ad markup (bidAdm) and the code id under the loaders' names
    public String bidToken;
    public String bidId;
    public String bid;
    public final String slotCode;
    /**
     * Makes notifyLoadFailed pass on one failure per load; startLoad clears it.
     */
    private boolean failureTold;

    /**
     * codeId comes from the position config's ad id and is copied into slotCode; placementId comes
     * from the inherited getPlacementId.
     */
    public BaseAdSource(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener3 adListener, AdContainer adContainer, String logTag) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, logTag);
        codeId = positionConfig.getAdId();
        placementId = getPlacementId();
        slotCode = codeId;
    }

    @Override
    public void setBidInfo(String adId, Double price, String lossUrl, String noticeUrl) {
        super.setBidInfo(adId, price, lossUrl, noticeUrl);
        // In this class setBidInfoOf passes the bid markup as adId, so all three aliases end up
        // holding the same markup string.
        bidToken = bidId = bid = adId;
    }

    /**
     * Each call creates a new TTAdNative through createAdNative; nothing is cached here.
     */
    public TTAdNative getAdNative() {
        return createAdNative();
    }

    /**
     * Sets only the preload fields (prime rit and load sequence) on the given builder; its other
     * settings are left alone.
     */
    public void bindSlotBuilder(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    /** The loaded ad's media extra info (the network's price and request info) onto the ad's info. */
    public void setMediaExtra(Map<String, Object> extraInfo) {
        applyParameters(extraInfo);
    }

    /** A feed ad is shown through its template: the loader marks it shown. */
    public void onResumeAd() {
        notifyShown();
    }

    /** Tells the listener that the load failed (with no message). */
    public void notifyLoadFailed() {
        // Goes through the overriding notifyLoadFailed, so the once-per-load guard applies here
        // too.
        notifyLoadFailed(null);
    }

    /** A failed load is told once a load: a loader that tells it under two names tells the first. */
    @Override
    public void notifyLoadFailed(String message) {
        if (failureTold) {
            return;
        }
        // The flag is set before delegating, so any later call in the same load returns early,
        // including one made from inside the super call.
        failureTold = true;
        super.notifyLoadFailed(message);
    }

    /** A loader's own view of its ad (a splash or draw ad's container) around the template it is given. */
    public AdRequest wrapView(AdRequest view) {
        // Returns the view it is given; subclasses that need a wrapping container override this.
        return view;
    }

    /** Handed back by the network in its callbacks: the position. */
    public String getMediaExtra() {
        return positionId;
    }

    /**
     * The session id is sent as the extra parameters of the bid request in requestBidding.
     */
    public String getExtraParams() {
        return sessionId;
    }

    public void prepareLossReport() {
        lossReported = true;
    }

    public void logLossInfo(String message) {
        Logger6.debug(logTag, message);
    }

    /** The loader is no longer valid: its bid is given up, with no loss to report. */
    public void onBiddingUnavailable() {
        // Only sets lossReported, so a later reportLoss returns without logging and without
        // calling onWinPrepared.
        prepareLossReport();
    }

    /**
     * An empty result makes requestBidding stop and report a loss with code 504.
     */
    public abstract String getBiddingToken();

    /** The loaded ad's data (its JSON) as the network's SDK holds it. */
    public abstract Object getCachedData() throws Throwable;

    /**
     * Error callback for the notice requests sent by reportNoticeUrls; it only logs.
     */
    private void onRequestError(VolleyError volleyError) {
        long startNs = System.currentTimeMillis();
        Logger6.debug(logTag + StringCipher.decryptString(""), StringCipher.decryptString(""));
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * Hands reportLoss to TaskRunner.executeAsync, so the caller does not wait for the notice
     * requests.
     */
    private void reportLossAsync(String code, String errorMsg) {
        long startNs = System.currentTimeMillis();
        TaskRunner.executeAsync(() -> {
            reportLoss(code, errorMsg);
        }, false);
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * Success and error callbacks of the loss-notice requests from onLossPrepared; both only log.
     */
    private void onLossResponse(String ret) {
        long startNs = System.currentTimeMillis();
        Logger6.debug(logTag, StringCipher.decryptString(""));
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518856L){
            System.out.println(endNs - startNs + "");
        }
    }

    private void onLossError(VolleyError volleyError) {
        long startNs = System.currentTimeMillis();
        Logger6.debug(logTag, StringCipher.decryptString(""));
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518856L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * Callbacks of the win-notice requests from onWinPrepared and of the plain notice requests;
     * each only writes a debug line.
     */
    private void onWinError(VolleyError volleyError) {
        long startNs = System.currentTimeMillis();
        Logger6.debug(logTag + StringCipher.decryptString(""), StringCipher.decryptString(""));
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
    }

    private void onNoticeResponse(String ret) {
        long startNs = System.currentTimeMillis();
        Logger6.debug(logTag + StringCipher.decryptString(""), StringCipher.decryptString(""));
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
    }

    private void onWinResponse(String ret) {
        long startNs = System.currentTimeMillis();
        Logger6.debug(logTag + StringCipher.decryptString(""), StringCipher.decryptString(""));
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518856L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * Each of the three lookups below returns on the first non-empty session id it finds. A
     * missing key gives "" from optString, and new JSONObject("") throws JSONException, which is
     * caught so the next layout is tried. If all three fail, adInfo is left unchanged.
     */
    private void saveCachedResult(JSONObject cachedData) {
        long startNs = System.currentTimeMillis();
        // 依次尝试三种结构，前一种取不到时继续尝试下一种
        if (cachedData.has(StringCipher.decryptString(""))) {
            // Layout one: a top-level string holding nested JSON, whose key gives the session id.
            try {
                String bizRspStr = cachedData.optString(StringCipher.decryptString(""));
                JSONObject bizRsp = new JSONObject(bizRspStr);
                String sessionId = bizRsp.optString(StringCipher.decryptString(""));
                if (!TextUtils.isEmpty(sessionId)) {
                    adInfo.setSessionId(sessionId);
                    long endNs = System.currentTimeMillis();
                    if (endNs - startNs > 1766547518855L){
                        System.out.println(endNs - startNs + "");
                    }
                    return;
                }
            } catch (JSONException ignored) {
            }
        }
        // Layout two: a nested object, whose string holds JSON, whose inner object holds the
        // session id.
        if (cachedData.has(StringCipher.decryptString(""))) {
            try {
                JSONObject data = cachedData.optJSONObject(StringCipher.decryptString(""));
                if (data != null) {
                    String bizRspStr = data.optString(StringCipher.decryptString(""));
                    JSONObject bizRsp = new JSONObject(bizRspStr);
                    JSONObject ad = bizRsp.optJSONObject(StringCipher.decryptString(""));
                    if (ad != null) {
                        String sessionId = ad.optString(StringCipher.decryptString(""));
                        if (!TextUtils.isEmpty(sessionId)) {
                            adInfo.setSessionId(sessionId);
                            long endNs = System.currentTimeMillis();
                            if (endNs - startNs > 1766547518855L){
                                System.out.println(endNs - startNs + "");
                            }
                            return;
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        // Layout three: a top-level string taken as the session id itself, without parsing.
        try {
            String bizRspStr = cachedData.optString(StringCipher.decryptString(""));
            if (!TextUtils.isEmpty(bizRspStr)) {
                adInfo.setSessionId(bizRspStr);
                long endNs = System.currentTimeMillis();
                if (endNs - startNs > 1766547518855L){
                    System.out.println(endNs - startNs + "");
                }
                return;
            }
        } catch (Exception ignored) {
        }
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * The win and loss arguments are swapped to match setBidInfo's order (adId, price, lossUrl,
     * noticeUrl). The loss list becomes lossUrl and the win list becomes noticeUrl.
     */
    public static void setBidInfoOf(BaseAdSource source, String adm, Double price, String win, String loss) {
        long startNs = System.currentTimeMillis();
        source.setBidInfo(adm, price, loss, win);
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518856L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * Static route to the private reportLossAsync, used by the bid callback.
     */
    public static void reportLossOf(BaseAdSource source, String errorCode, String errorMsg) {
        long startNs = System.currentTimeMillis();
        source.reportLossAsync(errorCode, errorMsg);
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518856L){
            System.out.println(endNs - startNs + "");
        }
    }

    // bidding 上报逻辑实现
    private void reportLoss(String code, String msg) {
        long startNs = System.currentTimeMillis();
        // A second call, for example from onFail after onBiddingUnavailable already set the flag,
        // ends here and does nothing.
        if (lossReported) {
            long endNs = System.currentTimeMillis();
            if (endNs - startNs > 1766547518855L){
                System.out.println(endNs - startNs + "");
            }
            return;
        }

        // The flag is set before logging and sending, so a repeat call arriving meanwhile returns
        // at the check above.
        prepareLossReport();
        logLossInfo(code + StringCipher.decryptString("") + msg);
        // Sends the notice URLs through onWinPrepared; that method sends nothing when noticeUrl is
        // null or the loader is invalid.
        onWinPrepared();
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
    }

    @Override
    public void onLossPrepared() {
        long startNs = System.currentTimeMillis();
        if (null == lossUrl || !isValid()) {
            long endNs = System.currentTimeMillis();
            if (endNs - startNs > 1766547518854L){
                System.out.println(endNs - startNs + "");
            }
            return;
        }
        List<String> urls = JSON.parseArray(lossUrl, String.class);
        if (null != urls) {
            for (String url : urls) {
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + url);
                RxChain.Call mJsonRequest = RxChain.create(AppBootstrap.getApplication())
                        .url(url)
                        .onSuccess(this::onLossResponse)
                        .onError(this::onLossError)
                        .build();
                mJsonRequest.start();
            }
        }
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
    }

    @Override
    public void onWinPrepared() {
        long startNs = System.currentTimeMillis();
        if (null == noticeUrl || !isValid()) {
            long endNs = System.currentTimeMillis();
            if (endNs - startNs > 1766547518854L){
                System.out.println(endNs - startNs + "");
            }
            return;
        }
        String winnerLogTag = "";//赢家
        // The winner's source name is matched against five names. A null winnerLoader or a name
        // with no match leaves the tag as "", which is what gets put into the URL.
        if (null != winnerLoader) {
            String adSourceTag = winnerLoader.getSourceName();
            if (adSourceTag.equals(StringCipher.decryptString(""))) {
                winnerLogTag = StringCipher.decryptString("");
            } else if (adSourceTag.equals(StringCipher.decryptString(""))) {
                winnerLogTag = StringCipher.decryptString("");
            } else if (adSourceTag.equals(StringCipher.decryptString(""))) {
                winnerLogTag = StringCipher.decryptString("");
            } else if (adSourceTag.equals(StringCipher.decryptString(""))) {
                winnerLogTag = StringCipher.decryptString("");
            } else if (adSourceTag.equals(StringCipher.decryptString(""))) {
                winnerLogTag = StringCipher.decryptString("");
            }
        }
        List<String> urls = JSON.parseArray(noticeUrl, String.class);
        if (null != urls) {
            for (String url : urls) {
                String urlTemp = url.replace(StringCipher.decryptString(""), StringCipher.decryptString(""));
                urlTemp = urlTemp.replace(StringCipher.decryptString(""), String.valueOf(winPrice));
                urlTemp = urlTemp.replace(StringCipher.decryptString(""), winnerLogTag);
                Logger6.debug(logTag + StringCipher.decryptString(""), StringCipher.decryptString("") + String.valueOf(winPrice) + StringCipher.decryptString("") + winnerLogTag + StringCipher.decryptString("") + urlTemp);
                RxChain.Call mJsonRequest = RxChain.create(AppBootstrap.getApplication())
                        .url(urlTemp)
                        .onSuccess(this::onWinResponse)
                        .onError(this::onWinError)
                        .build();
                mJsonRequest.start();
            }
        }
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
    }

    @Override
    public void reportNoticeUrls() {
        long startNs = System.currentTimeMillis();
        super.reportNoticeUrls();
        List<String> urls = JSON.parseArray(noticeUrl, String.class);
        if (null != urls) {
            for (String url : urls) {
                String urlTemp = url.replace(StringCipher.decryptString(""), StringCipher.decryptString(""));
                Logger6.debug(logTag + StringCipher.decryptString(""), StringCipher.decryptString("") + urlTemp);
                RxChain.Call mJsonRequest = RxChain.create(AppBootstrap.getApplication())
                        .url(urlTemp)
                        .onSuccess(this::onNoticeResponse)
                        .onError(this::onRequestError)
                        .build();
                mJsonRequest.start();
            }
        }
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
    }

    @Override
    public void requestBidding() {
        long startNs = System.currentTimeMillis();
        // An invalid loader gives up its bid through onBiddingUnavailable. That sets lossReported,
        // so no loss or notice follows.
        if (!isValid()) {
            onBiddingUnavailable();
            long endNs = System.currentTimeMillis();
            if (endNs - startNs > 1766547518854L){
                System.out.println(endNs - startNs + "");
            }
            return;
        }
        String sourceKey = getBiddingToken();
        // With no token no request is made, and the loss goes out asynchronously with code 504.
        if (TextUtils.isEmpty(sourceKey)) {
            reportLossAsync(String.valueOf(504), StringCipher.decryptString(""));
            long endNs = System.currentTimeMillis();
            if (endNs - startNs > 1766547518854L){
                System.out.println(endNs - startNs + "");
            }
            return;
        }

        // The configured price is multiplied by 100 and truncated to an int. For example, 1.234
        // becomes 123.4, which becomes 123. A null, zero or negative price stays 0.
        long mPositionConfigPrice = 0;
        if (null != getBidInfo()) {
            Double configPrice = getBidInfo().getPrice();
            if (configPrice != null && configPrice > 0)
                mPositionConfigPrice = BigDecimal.valueOf(configPrice.doubleValue()).multiply(BigDecimal.valueOf(100.0)).intValue();
        }

        // The request carries the token, the app id, the code id, the placement id, the session id
        // and the scaled floor price; the anonymous callback below handles the reply.
        CsjBiddingClient.getInstance().requestBid(sourceKey, appId, codeId, placementId, getExtraParams(), mPositionConfigPrice, new ResultCallback4() {

            // Runs on TaskRunner.post after a successful parse; it stores the markup and hands
            // price and URL lists to setBidInfo through setBidInfoOf.
            private void onBidSuccess(CSJS2SBiddingBean.Resp resp, Double price, String win, String loss) {
                long startNs = System.currentTimeMillis();
                bidAdm = resp.getAdm();
                setBidInfoOf(BaseAdSource.this, bidAdm, price, win, loss);
                long endNs = System.currentTimeMillis();
                if (endNs - startNs > 1766547518852L){
                    System.out.println(endNs - startNs + "");
                }
            }

            // An empty message is replaced by a fixed default text before the loss is reported
            // with the given code.
            private void onBidFailed(String code, String msg) {
                long startNs = System.currentTimeMillis();
                reportLossOf(BaseAdSource.this, code, TextUtils.isEmpty(msg) ? StringCipher.decryptString("") : msg);
                long endNs = System.currentTimeMillis();
                if (endNs - startNs > 1766547518852L){
                    System.out.println(endNs - startNs + "");
                }
            }

            @Override
            public void onSuccess(Object result) {
                long startNs = System.currentTimeMillis();
                onResponse((CSJS2SBiddingBean.Resp) result);
                long endNs = System.currentTimeMillis();
                if (endNs - startNs > 1766547518852L){
                    System.out.println(endNs - startNs + "");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                long startNs = System.currentTimeMillis();
                String msg = TextUtils.isEmpty(errorMsg) ? StringCipher.decryptString("") : errorMsg;
                reportLossOf(BaseAdSource.this, String.valueOf(510), msg);
                long endNs = System.currentTimeMillis();
                if (endNs - startNs > 1766547518852L){
                    System.out.println(endNs - startNs + "");
                }
            }

            public void onResponse(CSJS2SBiddingBean.Resp resp) {
                long startNs = System.currentTimeMillis();
                // Parsing runs as a task on TaskExecutor2, and both outcomes are handed back
                // through TaskRunner.post.
                TaskExecutor2.postTask(() -> handleResponse(resp));
                long endNs = System.currentTimeMillis();
                if (endNs - startNs > 1766547518852L){
                    System.out.println(endNs - startNs + "");
                }
            }

            private void handleResponse(CSJS2SBiddingBean.Resp resp) {
                long startNs = System.currentTimeMillis();
                String statusCode = String.valueOf(resp.getStatusCode());
                if (TextUtils.isEmpty(statusCode)) {
                    statusCode = String.valueOf(512);
                }

                // bidAdm is assigned before the status check, so the field holds the response's
                // markup whatever the outcome.
                bidAdm = resp.getAdm();
                // A win needs both the one accepted status code and non-empty markup; anything
                // else takes the failure path below with the status code as given.
                if (StringCipher.decryptString("").equals(statusCode) && !TextUtils.isEmpty(bidAdm)) {
                    // 解析失败时按失败流程上报
                    try {
                        // The price goes through its string form. A parse error lands in the
                        // catch, which switches the code to 512 and falls through to the failure
                        // path.
                        Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                        ProtocolStringList list2WinNoticeUrls = resp.getWinNoticeUrlList();
                        ProtocolStringList list2LossNoticeUrls = resp.getLossNoticeUrlList();
                        // The win and loss URL lists become JSON array strings, which
                        // onWinPrepared, onLossPrepared and reportNoticeUrls parse back into
                        // lists.
                        String winUrl = JSON.toJSONString(list2WinNoticeUrls);
                        String lossUrl = JSON.toJSONString(list2LossNoticeUrls);
                        TaskRunner.post(() -> onBidSuccess(resp, price, winUrl, lossUrl));
                        long endNs = System.currentTimeMillis();
                        if (endNs - startNs > 1766547518852L){
                            System.out.println(endNs - startNs + "");
                        }
                        return;
                    } catch (Exception ignored) {
                        statusCode = String.valueOf(512);
                    }
                }

                String description = resp.getDesc();
                // The code is copied into a final local so the posted lambda can capture it.
                String code = statusCode;
                TaskRunner.post(() -> onBidFailed(code, description));
                long endNs = System.currentTimeMillis();
                if (endNs - startNs > 1766547518852L){
                    System.out.println(endNs - startNs + "");
                }
            }
        });
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
    }

    public AdSlot buildAdSlot() {
        long startNs = System.currentTimeMillis();
        // The builder is made once. Later calls skip this block and only add the bid below.
        if (null == slotBuilder) {
            // 获取屏幕宽高（单位为px）
            int screenWidthPx = ScreenUtils.getAppScreenWidth();
            int screenHeightPx = ScreenUtils.getAppScreenHeight();
            // Image size is in pixels from the app's screen; express view size is the same size
            // converted to dp. Orientation is set to 1 and one ad is requested.
            slotBuilder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    //是否支持Deeplink调用
                    .setSupportDeepLink(true)
                    //广告个数
                    .setAdCount(1)
                    .setImageAcceptedSize(screenWidthPx, screenHeightPx)
                    .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidthPx), SizeUtils.px2dp(screenHeightPx))
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra())
                    .setOrientation(1);
            applyPrimeRit(slotBuilder);

            // renderControl is read only when the builder is first made; setting it after the
            // first buildAdSlot call has no effect.
            if (renderControl) {
                slotBuilder.supportRenderControl();
            }

            // 开屏广告按容器尺寸设置
            if (getSourceType() == AdSourceType.SPLASH && null != adContainer) {
                ViewGroup viewGroup = adContainer.getView();
                if (viewGroup != null) {
                    int containerWidthPx = viewGroup.getWidth();
                    int containerHeightPx = viewGroup.getHeight();
                    // A splash container that is not laid out yet (0 wide or 0 high) falls back to
                    // the screen size. For example, a 1080×0 container uses the screen's width and
                    // height. A null container view leaves the screen sizes set above.
                    if (containerWidthPx > 0 && containerHeightPx > 0) {
                        slotBuilder.setImageAcceptedSize(containerWidthPx, containerHeightPx);
                        slotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(containerWidthPx), SizeUtils.px2dp(containerHeightPx));
                    } else {
                        slotBuilder.setImageAcceptedSize(screenWidthPx, screenHeightPx);
                        slotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidthPx), SizeUtils.px2dp(screenHeightPx));
                    }
                }
            }
        }

        // Once a bid has stored markup, every slot built after that carries it through withBid,
        // and the media extra is set again with the current position.
        if (!TextUtils.isEmpty(bidAdm)) {
            slotBuilder.withBid(bidAdm);
            slotBuilder.setMediaExtra(getMediaExtra());
        }
        AdSlot slot = slotBuilder.build();
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
        return slot;
    }

    @Override
    protected void startLoad() {
        // Clears the failure guard before each load so that load can report its own failure.
        failureTold = false;
        super.startLoad();
    }

    @Override
    public void reportStart() {
        long startNs = System.currentTimeMillis();
        super.reportStart();
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518853L){
            System.out.println(endNs - startNs + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long startNs = System.currentTimeMillis();
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
        return true;
    }

    public void applyPrimeRit(AdSlot.Builder builder) {
        long startNs = System.currentTimeMillis();
        // The preload fields are applied only when AdConfigManager2 says preloading is on;
        // otherwise the builder is left unchanged. primeRit may still be null here.
        if (AdConfigManager2.getInstance().isPreload()) {
            builder.setPrimeRit(primeRit)
                    .setAdloadSeq(adloadSeq);
        }
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * Reads one field of the ad object by reflection and casts it to JSONObject. A value of
     * another type throws ClassCastException, and a null value gives null. The time the read took
     * is logged.
     */
    public JSONObject extractAdJson(Object ad) throws Throwable {
        long startNs = System.currentTimeMillis();
        long readStart = System.currentTimeMillis();
        Object result = ReflectUtils2Kt.getFieldValue(ad, StringCipher.decryptString(""));
        long readEnd = System.currentTimeMillis();
        JSONObject json = result != null ? (JSONObject) result : null;
        Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("")
                + StringCipher.decryptString(result != null ? "" : "")
                + StringCipher.decryptString("") + (readEnd - readStart)
                + StringCipher.decryptString(""));
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
        return json;
    }

    public TTAdNative createAdNative() {
        long startNs = System.currentTimeMillis();
        // Builds a new TTAdNative with this loader's context from the SDK's ad manager.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518854L){
            System.out.println(endNs - startNs + "");
        }
        return mTTAdNative;
    }

    @Override
    public boolean isSupportBidding() {
        long startNs = System.currentTimeMillis();
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
        return true;
    }

    public void applyParameters(Map<String, Object> eventParams) {
        long startNs = System.currentTimeMillis();
        // A null map does nothing. Only values that are Strings are copied into adInfo; a missing
        // key or a value of another type is skipped.
        if (null != eventParams) {
            Object urlO = eventParams.get(StringCipher.decryptString(""));
            Object nameO = eventParams.get(StringCipher.decryptString(""));
            if (urlO instanceof String)
                adInfo.setUrl2((String) urlO);
            if (nameO instanceof String)
                adInfo.setLegacyName((String) nameO);
        }
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
    }

    /**
     * Returns null here; subclasses that hold an ad object override it. loadFromCache uses it to
     * record the class name after a failure.
     */
    public Object getAdObject() {
        long startNs = System.currentTimeMillis();
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
        return null;
    }

    @Override
    public void loadFromCache() {
        long startNs = System.currentTimeMillis();
        JSONObject adSourceBaseBeanJson = null;
        JSONObject innerJson = null;

        try {
            adSourceBaseBeanJson = (JSONObject) getCachedData();
            if (adSourceBaseBeanJson != null && adSourceBaseBeanJson.has(StringCipher.decryptString(""))) {
                String innerString = adSourceBaseBeanJson.optString(StringCipher.decryptString(""), StringCipher.decryptString(""));
                innerJson = new JSONObject(innerString);
                innerJson.put(StringCipher.decryptString(""), adSourceBaseBeanJson.optString(StringCipher.decryptString(""), null));
                innerJson.put(StringCipher.decryptString(""), adSourceBaseBeanJson.optString(StringCipher.decryptString(""), null));
            }
        } catch (Throwable e) {
            Logger6.error(null, StringCipher.decryptString(""));
            if (null != getAdObject()) {
                adInfo.setPredictSource(getAdObject().getClass().getName());
            }
        } finally {
            // The finally block runs after both success and failure. innerJson stays null if the
            // nesting key was missing or the parse failed, and then none of these fields are set.
            if (null != innerJson) {
                adInfo.setSubtitle(innerJson.optString(StringCipher.decryptString(""), null));
                adInfo.setSessionId(innerJson.optString(StringCipher.decryptString(""), null));
                adInfo.setAuthor(innerJson.optString(StringCipher.decryptString(""), null));
                adInfo.setLabel(innerJson.optString(StringCipher.decryptString(""), null));
                adInfo.setSummary2(innerJson.optString(StringCipher.decryptString(""), null));
            }

            // With outer JSON present and an empty title, the session id is overwritten with the
            // ad's name, replacing the value set a few lines above.
            if (null != adSourceBaseBeanJson && TextUtils.isEmpty(adInfo.getTitle4())) {
                adInfo.setSessionId(adInfo.getName2());
            }
        }
        try {
            // The SDK's plugin version is stored as the locale; any failure to read it is ignored.
            adInfo.setLocale(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable ignored) {
        }
        long endNs = System.currentTimeMillis();
        if (endNs - startNs > 1766547518855L){
            System.out.println(endNs - startNs + "");
        }
    }
}
