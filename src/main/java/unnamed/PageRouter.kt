/*
 * Routes URL strings to screens: launchUrl turns them into activity starts, createFragment into
 * Fragment instances built by reflection, and handleUrl picks between an in-app reflective call
 * and launchUrl by URL prefix. Configuration lives in mutable fields of this singleton, which
 * applyParams sets together from a ParamsBuilder before initialising GameNetSdk. Each route parses
 * the URL with Uri, lets the host choose the target class and passes a query parameter on as a
 * String extra or fragment argument. Reflection and start failures are printed and swallowed, so
 * createFragment falls back to a plain Fragment and the launch methods simply do nothing.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType
import com.torrerix.component.data.JsonAdapterBean
import com.torrerix.component.fragment.MineFragment
import com.branevan.game.utils.net.GameNetSdk

object PageRouter {

    var appScheme = ""
    var webScheme = ""

    /**
     * Chooses which page activePage returns, for example false gives secondaryPage.
     */
    var useDefaultHost = true
    /**
     * Read only by initNetSdk, so a later change reaches GameNetSdk only when applyParams runs
     * again.
     */
    var debugEnabled = true
    var defaultPage: String = ""
    var primaryPage: String = ""
    var secondaryPage: String = ""
    /**
     * Recomputed on every read, so it follows later changes to useDefaultHost and both page
     * fields.
     */
    val activePage: String
        get() = if (useDefaultHost) primaryPage else secondaryPage

    // The forms in which callers reach the router
    val instance: PageRouter get() = this
    /**
     * The JvmName avoids a JVM signature clash with the getter Kotlin already generates for
     * activePage under the name getActivePage.
     */
    @JvmName("activePageOf") fun getActivePage(): String = activePage
    /**
     * Each of these six aliases calls launchUrl without an adapterBean, so none of them goes
     * through handleUrl's in-app branch.
     */
    fun jump(context: Context, url: String) = launchUrl(context, url)
    fun jumpUrl(context: Context, url: String) = launchUrl(context, url)
    fun navigate(context: Context, url: String) = launchUrl(context, url)
    fun openUrl(context: Context, url: String) = launchUrl(context, url)
    fun openPage(context: Context, url: String) = launchUrl(context, url)
    fun open(context: Context, url: String) = launchUrl(context, url)

    /**
     * Always returns a Fragment, never null: the first matching prefix decides the route, and an
     * unknown host, unknown prefix or reflection failure yields an empty Fragment().
     */
    fun createFragment(url: String): Fragment {
        // This prefix is tested first, so a URL that also matches the later prefix never reaches
        // the block below.
        if (url.startsWith(StringDecryptor.decrypt(""))) {
            val uri = Uri.parse(url)
            val host = uri.host ?: ""
            // Null when the query parameter is absent; that null is stored in the bundle
            // unchanged.
            val params = uri.getQueryParameter(StringDecryptor.decrypt(""))
            when {
                // The class name comes from convertPrefixToTag, so a new page under this host
                // prefix needs a table entry there or it falls through to that method's final
                // default.
                host.startsWith(StringDecryptor.decrypt("")) -> {
                    return try {
                        // A missing class, a missing no-argument constructor or a result that is
                        // not a Fragment all end in the catch below.
                        val fragment = ReflectUtils.reflect(host.convertPrefixToTag())
                            .newInstance().get<Fragment>()
                        val bundle = Bundle()
                        bundle.putString(StringDecryptor.decrypt(""), params)
                        fragment.arguments = bundle
                        fragment
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Fragment()
                    }
                }
                // Built directly without arguments, so params is dropped for this host.
                host == PageType.MINE.type -> {
                    return MineFragment()
                }
                host == PageType.TRAVEL.type -> {
                    return try {
                        val fragment = ReflectUtils.reflect(StringDecryptor.decrypt(""))
                            .newInstance().get<Fragment>()
                        val bundle = Bundle()
                        bundle.putString(StringDecryptor.decrypt(""), params)
                        fragment.arguments = bundle
                        fragment
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Fragment()
                    }
                }
                // Unlike the other reflective branches, this one passes a cleaned path parameter
                // rather than params.
                host == PageType.REAL_PAGE.type -> {
                    return try {
                        val fragment = ReflectUtils.reflect(StringDecryptor.decrypt(""))
                            .newInstance().get<Fragment>()
                        val bundle = Bundle()
                        // The two replace calls run in sequence on the raw parameter; an absent
                        // parameter gives a null path.
                        val path = uri.getQueryParameter(StringDecryptor.decrypt(""))?.replace(StringDecryptor.decrypt(""), "")?.replace(StringDecryptor.decrypt(""), "")
                        bundle.putString(StringDecryptor.decrypt(""), path)
                        fragment.arguments = bundle
                        fragment
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Fragment()
                    }
                }
                else -> {
                    return Fragment()
                }
            }
        }
        // This route does not parse the URL; the whole string goes to the fragment as its
        // argument.
        if (url.startsWith(StringDecryptor.decrypt(""))) {
            try {
                val fragment = ReflectUtils.reflect(StringDecryptor.decrypt(""))
                    .newInstance().get<Fragment>()
                val bundle = Bundle()
                bundle.putString(StringDecryptor.decrypt(""), url)
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                e.printStackTrace()
                return Fragment()
            }
        }
        return Fragment()
    }

    /**
     * Copies every configuration field and then reinitialises the network SDK, so routing that
     * depends on these values should run only after this call, and each repeat call initialises
     * GameNetSdk again.
     */
    fun applyParams(paramsBuilder: ParamsBuilder) {
        appScheme = paramsBuilder.appScheme
        webScheme = paramsBuilder.webScheme

        useDefaultHost = paramsBuilder.useDefaultHost
        debugEnabled = paramsBuilder.debugEnabled
        defaultPage = paramsBuilder.defaultPage
        primaryPage = paramsBuilder.primaryPage
        secondaryPage = paramsBuilder.secondaryPage

        initNetSdk()

    }

    /**
     * URLs with the in-app prefix are dispatched by handleAppUrl and need no Context; all others
     * go to launchUrl along with adapterBean.
     */
    fun handleUrl(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        if (url.startsWith(StringDecryptor.decrypt(""))) {
            handleAppUrl(url)
        } else {
            launchUrl(context, url, adapterBean)
        }
    }

    /**
     * Invokes a method by reflection on a class named by StringDecryptor, passing a fixed string
     * and the URL host as arguments; a missing class or method is only printed.
     */
    private fun handleAppUrl(url: String) {
        val uri = Uri.parse(url)
        val pagename = uri.host ?: ""
        try {
            ReflectUtils.reflect(StringDecryptor.decrypt(""))
                .method(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), pagename)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The first prefix opens ComponentTabActivity with the whole URL as an extra; the second
     * resolves the host to an activity class; a URL matching neither is ignored without error.
     */
    fun launchUrl(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        if (url.startsWith(StringDecryptor.decrypt(""))) {
            val intent = Intent(context, ComponentTabActivity::class.java)
            intent.putExtra(StringDecryptor.decrypt(""), url)
            context.startActivity(intent)
        } else if (url.startsWith(StringDecryptor.decrypt(""))) {
            val uri = Uri.parse(url)
            val host = uri.host ?: ""
            val params = uri.getQueryParameter(StringDecryptor.decrypt(""))
            when {
                // The when has only this branch, so a host without the prefix starts nothing.
                host.startsWith(StringDecryptor.decrypt("")) -> {
                    try {
                        val intent = Intent()
                        // The class name is a fixed prefix joined to the raw host, so the host
                        // must spell the rest of the class name exactly; an unresolvable component
                        // throws inside this try and is printed.
                        intent.component = ComponentName(context, StringDecryptor.decrypt("") + host)
                        // Hosts naming ComponentTabActivity receive a path and an optional back
                        // flag; every other activity receives params.
                        if(host.contains(ComponentTabActivity::class.java.simpleName)) {
                            val path = uri.getQueryParameter(StringDecryptor.decrypt(""))?.replace(StringDecryptor.decrypt(""), "")?.replace(StringDecryptor.decrypt(""), "")
                            // toBooleanStrictOrNull accepts only exactly true or false, so values
                            // such as TRUE or 1 give null and no extra is added, leaving the
                            // activity's own default.
                            val canGoBack = uri.getQueryParameter(StringDecryptor.decrypt(""))?.toBooleanStrictOrNull()
                            if(canGoBack != null) {
                                intent.putExtra(StringDecryptor.decrypt(""), canGoBack)
                            }
                            intent.putExtra(StringDecryptor.decrypt(""), path)
                        } else {
                            intent.putExtra(StringDecryptor.decrypt(""), params)
                        }
                        // Added only when supplied, so receiving activities must handle its
                        // absence.
                        if (adapterBean != null) {
                            intent.putExtra(StringDecryptor.decrypt(""), adapterBean)
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Only the debug flag follows configuration; setTestEnv is always passed true.
     */
    private fun initNetSdk() {
        GameNetSdk.init(GameNetSdk
                .Builder()
                .setDebug(debugEnabled)
                .setTestEnv(true))
    }

    // Resolves a page host to a fully qualified class name, trying each lookup table in turn
    private fun String.convertPrefixToTag(): String {
        // The lookup tables are tried in order and the first non-blank result wins; each table
        // strips a prefix from the host and matches the remainder exactly.
        var className = run {
            val packageName = StringDecryptor.decrypt("")
            when (removePrefix(StringDecryptor.decrypt(""))) {
                StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                else -> ""
            }
        }
        if (className.isBlank()) {
            className = run {
                StringDecryptor.decrypt("")
                removePrefix(StringDecryptor.decrypt(""))
                ""
            }
        }
        if (className.isBlank()) {
            className = run {
                StringDecryptor.decrypt("")
                removePrefix(StringDecryptor.decrypt(""))
                ""
            }
        }
        if (className.isBlank()) {
            className = run {
                val packageName = StringDecryptor.decrypt("")
                when (removePrefix(StringDecryptor.decrypt(""))) {
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    else -> ""
                }
            }
        }
        if (className.isBlank()) {
            // This table has a single entry and returns a complete class name with no package
            // prefix added.
            className = if (removePrefix(StringDecryptor.decrypt("")) == StringDecryptor.decrypt("")) {
                StringDecryptor.decrypt("")
            } else {
                ""
            }
        }
        if (className.isBlank()) {
            className = run {
                val packageName = StringDecryptor.decrypt("")
                when (removePrefix(StringDecryptor.decrypt(""))) {
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    else -> ""
                }
            }
        }
        if (className.isBlank()) {
            className = run {
                val packageName = StringDecryptor.decrypt("")
                when (removePrefix(StringDecryptor.decrypt(""))) {
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") -> packageName + StringDecryptor.decrypt("")
                    else -> ""
                }
            }
        }
        if (className.isBlank()) {
            className = run {
                val packageName = StringDecryptor.decrypt("")
                // A single-entry table: only one exact remainder maps to a class, and anything
                // else stays blank.
                if (removePrefix(StringDecryptor.decrypt("")) == StringDecryptor.decrypt("")) {
                    packageName + StringDecryptor.decrypt("")
                } else {
                    ""
                }
            }
        }
        if (className.isBlank()) {
            // When no table matches, the fixed prefix is joined to the whole host with no prefix
            // removed, so reflection then looks for that literal class name.
            className = StringDecryptor.decrypt("") + this
        }
        return className
    }

    /**
     * Each setter returns the same instance for chaining, and nothing is validated, so applyParams
     * copies whatever values were set.
     */
    class ParamsBuilder {
        var appScheme: String = ""
        var webScheme: String = ""

        var useDefaultHost: Boolean = true
        var debugEnabled: Boolean = true
        var defaultPage: String = ""
        /**
         * Unlike the router's own empty defaults, which hold until applyParams runs, the page
         * defaults here come from StringDecryptor.
         */
        var primaryPage: String = StringDecryptor.decrypt("")
        var secondaryPage: String = StringDecryptor.decrypt("")

        fun withAppScheme(string: String): ParamsBuilder {
            this.appScheme = string
            return this
        }

        fun withWebScheme(string: String): ParamsBuilder {
            this.webScheme = string
            return this
        }

        fun withUseDefaultHost(b: Boolean): ParamsBuilder {
            this.useDefaultHost = b
            return this
        }

        fun withDebugEnabled(b: Boolean): ParamsBuilder {
            this.debugEnabled = b
            return this
        }

        fun withDefaultPage(string: String): ParamsBuilder {
            this.defaultPage = string
            return this
        }

        fun withPrimaryPage(string: String): ParamsBuilder {
            this.primaryPage = string
            return this
        }

        fun withSecondaryPage(string: String): ParamsBuilder {
            this.secondaryPage = string
            return this
        }
    }

}
