package unnamed;

/** Shows an interstitial template's close countdown: the seconds left, then a negative value once it is over. */
public interface ViewHolder {
    void updateCountdown(int seconds);
}
