package unnamed;

/** A network's bid answer as a loader hands it on (GDT's RewardVideoAdapter.wrapResponse): the same token, reason and bids. */
public class AdResponseWrapper extends AdResponse {
    public final AdResponse response;

    public AdResponseWrapper(AdResponse response) {
        this.response = response;
        if (response != null) {
            token = response.token;
            noBidReason = response.noBidReason;
            seatBids = response.seatBids;
        }
    }
}
