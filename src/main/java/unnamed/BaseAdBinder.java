package unnamed;

/** Binds an ad's pictures or media into a template's banner container as the template binds the ad. */
public abstract class BaseAdBinder implements NativeAdListener {
}
