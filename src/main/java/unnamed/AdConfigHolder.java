package unnamed;

/**
 * A position's bid result, as the engine's chains hand it on: written from its callers (AdLoaderChain.applyBidPrices,
 * the chains' loader holders, EcpmAdLoader). One [RequestParams] is one source's price in a bidding round, placed in
 * the price tier of the position's strategy that holds it, with the round's highest and average prices and the
 * winning source's key.
 */
public class AdConfigHolder {

    /**
     * One source's price in a bidding round of the strategy [strategyId] (of type [strategyType]): null when the ad
     * setting holds no such strategy or none of its tiers holds the price.
     */
    public static RequestParams create(int strategyType, String strategyId, int positionType, double price, String key) {
        if (strategyId == null) return null;
        java.util.List<Report.Section> tiers = AdStrategyManager.findStrategyList(AdConfigCache.getAdSetting(), strategyId);
        if (tiers == null) return null;
        Report.Section tier = null;
        for (Report.Section section : tiers) {
            if (price <= section.getLevel() && price >= section.getEnd()) {
                tier = section;
                break;
            }
        }
        if (tier == null) return null;
        RequestParams params = new RequestParams();
        params.tier = tier;
        params.localEcpm = price;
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
        /** The strategy's price tier that holds the price. */
        public Report.Section tier;
        /** The source's own price: a loader of the source priced under it is refused. */
        public double localEcpm;
        public double highestPrice;
        public double averagePrice;
        public String topKey;
        public String winnerKey;

        public Double getPrice() {
            return price;
        }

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

        public String getKey() {
            return key;
        }

        public String describe() {
            return name + ':' + key + ':' + price + ':' + highestPrice + ':' + averagePrice + ':' + winnerKey;
        }
    }
}
