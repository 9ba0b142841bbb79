package unnamed

/** The ad cache under the name the spend page uses for its splash ads. */
typealias SplashAdManager = AdManager3
