/*
 * Holds a flat set of settings for a web page screen, collected in a mutable Builder and then
 * copied into a WebConfig. Callers either fill a Builder and call its build(), or pass a lambda to
 * the companion build. The companion build creates a Builder, runs the lambda with that Builder as
 * receiver and returns the built config. Each WebConfig property is set once, during construction,
 * from the Builder property of the same name. Later changes to a builder therefore do not reach a
 * config that was already built, though list, class and object references are shared between the
 * two.
 */
package unnamed

import android.app.Activity

/**
 * The private constructor means instances come only from Builder.build(), called directly or
 * through the companion build; every property below is a var, so values taken from the builder can
 * still be reassigned on the WebConfig afterwards.
 */
class WebConfig private constructor(builder: Builder)
{
    var timeout: Int = builder.timeout

    var cacheEnabled: Boolean = builder.cacheEnabled

    var sessionId: String = builder.sessionId

    var appName: String = builder.appName
    var lastUpdated: String = builder.lastUpdated
    var serverName: String = builder.serverName

    var cacheDir: String = builder.cacheDir

    var baseUrl: String = builder.baseUrl

    var tokenKey: String = builder.tokenKey
    var userAgent: String = builder.userAgent

    var cookie: String = builder.cookie

    var referer: String = builder.referer
    var proxyHost: String  = builder.proxyHost
    var proxyPort: String = builder.proxyPort

    var apiKey: String = builder.apiKey
    var pageSize: Int = builder.pageSize
    var pageCount: Int = builder.pageCount

    var channel: String = builder.channel
    var language: String = builder.language

    var scheme: String = builder.scheme
    var locale: String = builder.locale
    var deviceModel: String = builder.deviceModel

    var shareText: String = builder.shareText
    var shareTitle: String = builder.shareTitle
    var shareImage: String  = builder.shareImage

    var mainTitle: String = builder.mainTitle
    var mainUrl: String = builder.mainUrl
    var mainIcon: String = builder.mainIcon
    var mainColor: String = builder.mainColor

    var errorPage: String = builder.errorPage

    var hintText: Boolean = builder.hintText
    var splashImage: String = builder.splashImage

    var watermark: String = builder.watermark
    /**
     * urls and headers hold the builder's own list reference and stay null unless set on the
     * builder, so readers must handle null.
     */
    var urls: List<String>? = builder.urls
    var skipSsl: Boolean = builder.skipSsl

    var forceReload: Boolean  = builder.forceReload

    var storeDir: String  = builder.storeDir
    var dataDir: String = builder.dataDir

    var splashText: String = builder.splashText

    var subtitle: String = builder.subtitle
    var titleHint: String = builder.titleHint
    var loadingText: String = builder.loadingText

    var shareUrl: String = builder.shareUrl

    var showTitle: Boolean = builder.showTitle
    var showFooter: Boolean = builder.showFooter
    var pageTitle: String = builder.pageTitle
    var description: String = builder.description

    var encoding: String = builder.encoding
    var signature: String = builder.signature
    var platform: String = builder.platform
    var showSplash: Boolean  = builder.showSplash

    var clearOnExit: Boolean = builder.clearOnExit

    var sizeLimit: Int = builder.sizeLimit

    var allowRedirect: Boolean = builder.allowRedirect
    var keepAlive: Boolean = builder.keepAlive

    var headerText: String = builder.headerText

    var useHttps: Boolean = builder.useHttps
    /**
     * activityClass and clientType hold class objects rather than instances, and both default to
     * null in the builder.
     */
    var activityClass: Class<out Activity>? = builder.activityClass

    var region: String = builder.region
    var extra: String = builder.extra

    var clearCache: Boolean = builder.clearCache
    var showProgress: Boolean = builder.showProgress

    var retryCount: Int = builder.retryCount

    var headers: List<String>? = builder.headers

    var splashDuration: Int = builder.splashDuration
    var noCache: Boolean  = builder.noCache

    var jsEnabled: Boolean = builder.jsEnabled
    var isDebug: Boolean = builder.isDebug
    var clientType: Class<out WebClientType>? = builder.clientType

    /**
     * loader, errorCallback and hook point to the same objects the builder held, not to copies.
     */
    var loader: PageLoader? = builder.loader
    var errorCallback: ExtendedCallback? = builder.errorCallback

    var pageName: String = builder.pageName
    var hook: PeriodicTimer? = builder.hook

    /**
     * Every property starts at an empty string, zero, false or null, except loader. build() can be
     * called more than once, and each call yields a separate WebConfig from the builder's current
     * values: setting timeout to 30, building, then setting it to 60 and building again gives two
     * configs, one with 30 and one with 60.
     */
    class Builder
    {
        var timeout: Int = 0

        var cacheEnabled: Boolean = false

        var sessionId: String = ""

        var appName: String = ""
        var lastUpdated: String = ""
        var serverName: String = ""

        var cacheDir: String = ""

        var baseUrl: String = ""

        var tokenKey: String = ""
        var userAgent: String = ""

        var cookie: String = ""

        var referer: String = ""
        var proxyHost: String  = ""
        var proxyPort: String = ""

        var apiKey: String = ""
        var pageSize: Int = 0
        var pageCount: Int = 0

        var channel: String = ""
        var language: String = ""

        var scheme: String = ""
        var locale: String = ""
        var deviceModel: String = ""

        var shareText: String = ""
        var shareTitle: String = ""
        var shareImage: String  = ""

        var mainTitle: String = ""
        var mainUrl: String = ""
        var mainIcon: String = ""
        var mainColor: String = ""

        var errorPage: String = ""

        var hintText: Boolean = false
        var splashImage: String = ""

        var watermark: String = ""
        var urls: List<String>? = null
        var skipSsl: Boolean = false

        var forceReload: Boolean  = false

        var storeDir: String  = ""
        var dataDir: String = ""

        var splashText: String = ""

        var subtitle: String = ""
        var titleHint: String = ""
        var loadingText: String = ""

        var shareUrl: String = ""

        var showTitle: Boolean = false
        var showFooter: Boolean = false
        var pageTitle: String = ""
        var description: String = ""

        var encoding: String = ""
        var signature: String = ""
        var platform: String = ""
        var showSplash: Boolean  = false

        var clearOnExit: Boolean = false

        var sizeLimit: Int = 0

        var allowRedirect: Boolean = false
        var keepAlive: Boolean = false

        var headerText: String = ""

        var useHttps: Boolean = false
        var activityClass: Class<out Activity>? = null

        var region: String = ""
        var extra: String = ""

        var clearCache: Boolean = false
        var showProgress: Boolean = false

        var retryCount: Int = 0

        var headers: List<String>? = null

        var splashDuration: Int = 0
        var noCache: Boolean  = false

        var jsEnabled: Boolean = false
        var isDebug: Boolean = false
        var clientType: Class<out WebClientType>? = null

        // Each Builder creates its own DefaultPageLoader, so a config built without touching
        // loader still has one, unless null is assigned explicitly.
        var loader: PageLoader? = DefaultPageLoader()
        var errorCallback: ExtendedCallback? = null

        var pageName: String = ""
        var hook: PeriodicTimer? = null

        fun build(): WebConfig = WebConfig(this)
    }

    companion object
    {
        // Inside the lambda, properties are set by plain assignment such as timeout = 30, because
        // the Builder is the receiver; anything the block leaves alone keeps its Builder default,
        // and the config reflects the builder state once the block has finished.
        fun build(block: Builder.() -> Unit): WebConfig
        {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
