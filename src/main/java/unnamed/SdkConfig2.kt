/*
 * Holds process-wide SDK settings copied from an SdkConfigBuilder and sets up the network layer
 * once. Callers set options with the chainable with* setters, then pass the builder and the
 * Application to init. Every init call overwrites the stored fields, but only the first one
 * configures the network SDK.
 */
package unnamed

import android.app.Application
import com.branevan.game.utils.net.GameNetSdk

object SdkConfig2 {

    var application: Application? = null
    var isDebug = true //调试模式
    var isTest = true //测试环境
    var isEnableLog = true //开启log日志
    var isNeedRetry = true
    var apiPath: String = ""
    var testDomain: String = ""
    var releaseDomain: String = ""
    var requestHeader: JsonSource? = null
    /**
     * Guards the network SDK setup so it runs once per process; nothing resets it.
     */
    private var initialized = false

    fun init(dataConfigBuilder: SdkConfigBuilder, mApplication: Application) {
        application = mApplication
        isDebug = dataConfigBuilder.isDebug
        isTest = dataConfigBuilder.isTest
        requestHeader = dataConfigBuilder.requestHeader
        apiPath = dataConfigBuilder.apiPath
        testDomain = dataConfigBuilder.testDomain
        releaseDomain = dataConfigBuilder.releaseDomain
        isEnableLog = dataConfigBuilder.isEnableLog
        isNeedRetry = dataConfigBuilder.isNeedRetry
        // The log and retry flags reach the network layer only from the first init. Later calls
        // change isEnableLog and isNeedRetry here without reconfiguring it.
        if (!initialized) {
            val gameNetConfig = GameNetSdk.Builder()
                .enableLog(isEnableLog)
                .needRetry(isNeedRetry)
            GameNetSdk.init(gameNetConfig)
            initialized = true
        }
    }

    /**
     * Mutable option holder whose boolean flags all default to true and whose apiPath defaults to
     * empty. Each with* setter returns the same builder, so calls can chain.
     */
    class SdkConfigBuilder {
        var requestHeader: JsonSource? = null
        var isDebug = true //调试模式
        var isTest = true //测试环境·
        var isEnableLog = true //开启log日志
        var isNeedRetry = true //接口重试
        var apiPath: String = ""
        /**
         * Both domain defaults are decrypted when the builder is constructed, so each new builder
         * makes two StringCipher calls.
         */
        var testDomain: String =
            StringCipher.decryptString("")
        var releaseDomain: String = StringCipher.decryptString("")

        fun withDebug(debug: Boolean): SdkConfigBuilder {
            this.isDebug = debug
            return this
        }
        fun withEnableLog(enableLog: Boolean): SdkConfigBuilder {
            this.isEnableLog = enableLog
            return this
        }
        fun withNeedRetry(needRetry: Boolean): SdkConfigBuilder {
            this.isNeedRetry = needRetry
            return this
        }

        fun withRequestHeader(requestHeader: JsonSource): SdkConfigBuilder {
            this.requestHeader = requestHeader
            return this
        }


        fun withApiPath(apiPath: String): SdkConfigBuilder {
            this.apiPath = apiPath
            return this
        }

        fun withTestDomain(testDomain: String): SdkConfigBuilder {
            this.testDomain = testDomain
            return this
        }

        fun withReleaseDomain(releaseDomain: String): SdkConfigBuilder {
            this.releaseDomain = releaseDomain
            return this
        }

        fun withTest(test: Boolean): SdkConfigBuilder {
            this.isTest = test
            return this
        }
    }
}
