package unnamed;

/**
 * A waterfall controller's show-or-load steps (AdShowController for a plain waterfall, AdPreloadTask for an automatic
 * strategy, SplashAdPresenter for a bidding strategy), written from AdWaterfallController's calls and the three
 * implementations.
 */
public interface AdTask {
    /** The bidding round is over: true when the controller may show, false when it loads again. */
    boolean isReadyToShow();

    /** Runs the show task while a show waits, else the load task. */
    void refresh();

    /** The step the controller runs when its wait ends. */
    Runnable getRefreshTask();

    /** Some loaders were dropped (under the bid limit): goes on with the best one left. */
    void cancel();

    /** The controller is released. */
    void hide();

    /** The loads are within their limit: starts the round (a bidding strategy collects its prices). */
    void show();
}
