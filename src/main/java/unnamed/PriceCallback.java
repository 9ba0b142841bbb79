package unnamed;

/** Told the price of a host source's bid (AdController2), or why there is none. Written from TimedAdLoader. */
public interface PriceCallback {
    void onPrice(double price);

    void onPriceError(int errCode, String errMsg);
}
