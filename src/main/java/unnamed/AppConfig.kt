/*
 * Settings object built by running a lambda on a fresh Builder in create; AppConfig copies each
 * Builder field once at construction, so later Builder edits don't reach it, while its own fields
 * except callback stay mutable.
 */
package unnamed

class AppConfig(params: Builder) {
    var logging: Boolean = params.logging

    var verbose: Boolean = params.verbose

    var retryCount: Int = params.retryCount

    var timeout: Int = params.timeout

    var title: String = params.title

    var subtitle: String = params.subtitle

    val callback: AuditTabMapper? = params.callback

    class Builder {
        var logging: Boolean = true
        var verbose: Boolean = true
        var retryCount: Int = 0
        var timeout: Int = 0
        var title: String = ""
        var subtitle: String = ""
        var callback: AuditTabMapper? = null

        fun build(): AppConfig {
            return AppConfig(this)
        }
    }

    companion object {
        fun create(builder: Builder.() -> Unit): AppConfig {
            return Builder().apply(builder).build()
        }
    }
}
