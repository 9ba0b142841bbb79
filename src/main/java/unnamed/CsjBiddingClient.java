/*
 * Sends server-to-server bid requests as protobuf messages and hands the result to a
 * ResultCallback4 of CSJS2SBiddingBean.Resp. The public requestBid picks one of two paths from the
 * SDK version and config flags. The custom-exchange path builds a BidRequest with a floor price
 * and converts its BidResponse into Resp. The default path sends a Req and passes the Resp through
 * unchanged. A single instance, created through the Holder class, shares the ApiClient context
 * across calls.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBiddingClient extends ApiClient {

    /**
     * The instance is built the first time Holder is loaded, which gives lazy, thread-safe
     * creation without locking.
     */
    public static class Holder {

        private static final CsjBiddingClient instance = new CsjBiddingClient();

        private Holder() {}

        public static CsjBiddingClient getInstance() {
            return instance;
        }
    }

    public static CsjBiddingClient getInstance() {
        return Holder.getInstance();
    }

    private CsjBiddingClient() {
        super(AppBootstrap.getApplication());
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    public void requestBid(String sdkToken, String slotType, String slotCode, String ip, String chargeSource, long floorPrice, final ResultCallback4<CSJS2SBiddingBean.Resp> mBiddingParamProvider) {
        // true sends the custom exchange request, false the default bidding request
        boolean useCustomExchange = AppBootstrap.getSdkVersionCode() >= 30500 ? AdConfigManager2.getInstance().isWhitelisted(StringCipher.decryptString("")) : AdConfigManager2.getInstance().isDefaultAllow();
        // For version codes of 30500 and up, a whitelist lookup decides the path; below that, the
        // default-allow flag decides. The custom path runs on TaskExecutor2 and drops
        // chargeSource, while the default path runs on the caller's thread and drops ip and
        // floorPrice.
        if (useCustomExchange) {
            TaskExecutor2.postTask(() -> dispatchBid(sdkToken, slotType, slotCode, ip, floorPrice, mBiddingParamProvider));
        } else {
            fetchBid(sdkToken, slotType, slotCode, chargeSource, mBiddingParamProvider);
        }
    }

    /**
     * Forwards unchanged; floorPrice arrives here as mEcmType.
     */
    private void dispatchBid(String sdkToken, String slotType, String slotCode, String ip, long mEcmType, ResultCallback4<CSJS2SBiddingBean.Resp> callback) {
        requestCustomBid(sdkToken, slotType, slotCode, ip, mEcmType, callback);
    }

    private void requestCustomBid(String sdkToken, String mOperation, String mBrand, String mSettings,
        long mEcmType, final ResultCallback4<CSJS2SBiddingBean.Resp> mChainLength) {
        // slotType arrives as mOperation, slotCode as mBrand and ip as mSettings. The single ad
        // slot id joins the config token, slot type and slot code with strings from
        // StringCipher.decryptString. The request skips auth and retries once.
        ProtobufRequest<CSJS2SBiddingCustomBean.BidResponse> request = (ProtobufRequest<CSJS2SBiddingCustomBean.BidResponse>) ProtobufRequest.newBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
            .withSkipAuth()
            .withRequestMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(ParamEncoder.encode(AppBootstrap.getChannel()))
                .setAdxName(StringCipher.decryptString(""))
                .setIp(ParamEncoder.encode(mSettings))
                .addAdslots(
                    // A positive floor price is sent as the slot's minimum CPM.
                    mEcmType > 0
                        ? CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                            .setId(StringCipher.decryptString("") +
                                AppBootstrap.getConfigToken() + StringCipher.decryptString("") +
                                mOperation + StringCipher.decryptString("") + mBrand)
                            .setMinimumCpm(mEcmType)
                            .build()
                        : CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                            .setId(StringCipher.decryptString("") +
                                AppBootstrap.getConfigToken() + StringCipher.decryptString("") +
                                mOperation + StringCipher.decryptString("") + mBrand)
                            .build()
                )
                .setSdkToken(ParamEncoder.encode(sdkToken))
                .build())
            .setUrl(StringCipher.decryptString(""))
            .setMaxRetries(1)
            .onSuccess(response -> TaskExecutor2.postTask(() -> {
                if (Logger6.isEnabled()) {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + JsonFormat.printToString(response));
                }
                // Translating the custom response into Resp gives both paths the same callback
                // type.
                CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                    .setStatusCode(response.getStatusCode()).setReason(response.getReason()).setDesc(response.getDesc());
                // The price is divided by 100; adm and notice URLs are copied only if the creative has notice URLs.
                if (response.getAdsCount() > 0) {
                    // Only the first ad is read, so a price of 1234 becomes 12.34.
                    builder.setPrice(response.getAds(0).getPrice() / 100.0);
                    CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                    // If the creative has neither win nor loss notice URLs, adm stays unset, and
                    // the Resp carries only the status, reason, desc and price.
                    if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                        builder.setAdm(creative.getAdm());
                        for (String win : creative.getWinNoticeUrlList()) {
                            builder.addWinNoticeUrl(win);
                        }
                        for (String loss : creative.getLossNoticeUrlList()) {
                            builder.addLossNoticeUrl(loss);
                        }
                    }
                }
                // Success is delivered on the UI thread, while the error callback below is called
                // straight from the request's error handler without that hop.
                TaskRunner.runOnUiThread(() -> mChainLength.onSuccess(builder.build()));
            }))
            .onError(error -> mChainLength.onFail(error.getMessage()))
            .build();
        request.executeAsync();
    }

    private void fetchBid(String sdkToken, String slotType, String slotCode, String mFormatName, final ResultCallback4<CSJS2SBiddingBean.Resp> mExecutionCount) {
        // Sends the token and chargeSource (as the session id) with the same slot-id format as the
        // custom path, to a URL built from the login state with a timestamp; the response goes to
        // the callback unchanged.
        ProtobufRequest<CSJS2SBiddingBean.Resp> sBiddingRequest = (ProtobufRequest<CSJS2SBiddingBean.Resp>) ProtobufRequest.newBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
            .withRequestMessage(CSJS2SBiddingBean.Req.newBuilder()
                .setToken(ParamEncoder.encode(sdkToken))
                .setSessionId(ParamEncoder.encode(mFormatName))
                .addAdsLots(StringCipher.decryptString("") + AppBootstrap.getConfigToken()
                    + StringCipher.decryptString("") + slotType + StringCipher.decryptString("") + slotCode)
                .build())
                .setUrl(RequestParams.concatWithTimestamp(
                    RequestParams.getLoginState(),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""))
                )
                .setMaxRetries(1)
                .onSuccess(response -> {
                    if (Logger6.isEnabled()) {
                        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + JsonFormat.printToString(response));
                    }
                    mExecutionCount.onSuccess(response);
                })
                .onError(error -> mExecutionCount.onFail(error.getMessage()))
                .build();
        sBiddingRequest.executeAsync();
    }

}
