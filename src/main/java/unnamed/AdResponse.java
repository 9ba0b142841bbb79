/*
 * Holds a bid response parsed with fastjson, mapping the JSON keys token, nbr and seatbid onto
 * fields; each seat bid carries a list of bids, and each bid has a price and the loss and win
 * notice URLs.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdResponse {

    @JSONField(name = "token")
    public String token;
    @JSONField(name = "nbr")
    public String noBidReason;  // 不出价原因

    @JSONField(name = "seatbid")
    public List<SeatBid> seatBids;

    public static class SeatBid {
        @JSONField(name = "bid")
        public List<Bid> bids;

        public static class Bid {
            @JSONField(name = "price")
            public String price;
            @JSONField(name = "lurl")
            public String lossUrl;  // 丢弃上报地址
            @JSONField(name = "nurl")
            public String noticeUrl;  // 竞胜上报地址
        }
    }
}
