package unnamed;

/** Written from its callers (EcpmAdLoader, AdPreloadTask): a position's strategy tiers as a bidding round reads them. */
public class AdEventHub {

    /** The gap of the price tier [params] whose range (width down to height) holds [ecpm], or null. */
    public static Report.Dimension matchDimension(double ecpm, AdConfigHolder.RequestParams params) {
        if (params.tier == null || params.tier.getDimensions() == null) return null;
        for (Report.Dimension gap : params.tier.getDimensions()) {
            if (ecpm <= gap.getWidth() && ecpm >= gap.getHeight()) return gap;
        }
        return null;
    }

    /** Whether the ad setting holds the strategy [strategyId], so that its round's prices can be placed. */
    public static boolean isReportable(int strategyType, String strategyId, int positionType) {
        return strategyId != null && AdStrategyManager.findStrategyList(AdConfigCache.getAdSetting(), strategyId) != null;
    }
}
