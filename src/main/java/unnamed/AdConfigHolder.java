package unnamed;

/**
 * A position's bid result, as the engine's chains hand it on: written from its callers (AdLoaderChain.applyBidPrices,
 * the chains' loader holders). One [RequestParams] is one source's price in a bidding round, with the round's highest
 * and average prices and the winning source's key.
 */
public class AdConfigHolder {

    /** One source's price in a bidding round of the strategy [strategyId] (of type [strategyType]). */
    public static RequestParams create(int strategyType, String strategyId, int positionType, double price, String key) {
        RequestParams params = new RequestParams();
        params.strategyType = strategyType;
        params.name = strategyId;
        params.positionType = positionType;
        params.price = price;
        params.key = key;
        return params;
    }

    public static class RequestParams {
        public int strategyType;
        public String name;
        public int positionType;
        public double price;
        public String key;
        public double localEcpm;
        public double highestPrice;
        public double averagePrice;
        public String topKey;
        public String winnerKey;

        /** The round's result where no source priced: its highest and average prices and the top key. */
        public static RequestParams createFallback(String strategyId, double highest, double average, String topKey) {
            RequestParams params = new RequestParams();
            params.name = strategyId;
            params.price = highest;
            params.highestPrice = highest;
            params.averagePrice = average;
            params.topKey = topKey;
            params.winnerKey = topKey;
            return params;
        }

        public String describe() {
            return name + ':' + key + ':' + price + ':' + highestPrice + ':' + averagePrice + ':' + winnerKey;
        }
    }
}
