package unnamed

import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdPositionConfigRequestTest {

    // The SDK's start (AppBootstrap.init) starts the ad config: the ad networks' ids that the global config gave
    // (kept in the config cache) override the SDK config's, and the preset source loads. A position's config
    // requested through the config manager: the config server's request stops before the network (its method and
    // header names are hidden), so the manager falls back to the preset source, which serves the position's preset
    // config; it reaches the position's listener, with the position's ids and strategy copied into its items, and
    // the config cache's memory.
    @Test
    fun theStartLoadsTheAdConfigAndARequestedPositionConfigComesFromThePresetSourceWhenTheServerFails() {
        val app = RuntimeEnvironment.getApplication()
        AdConfigCache.saveSourceIdConfigs("""[{"platform":"csj","appId":"server-app"}]""")
        val preset = AdPresetStrategyProto.PersetStrategy.newBuilder()
            .addAdPositionIdList("request-position").setAdPositionType(3)
            .setAdConfig(AdConfigProto.AdConfigResp.newBuilder().setStgId("preset-stg")
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("code-9")))
        val file = File(app.externalCacheDir.toString() + "preset")
        file.writeBytes(AdPresetStrategyProto.PresetStrategyData.newBuilder().addData(preset).build().toByteArray())
        AppBootstrap.init(app, AdConfig6.builder().debug(true).token("preset").build())
        try {
            assertEquals("server-app", AppBootstrap.getConfig().resolveAppId("CSJ"))
            var served: PositionConfigBean? = null
            var failure: String? = null
            AdConfigManager3.getInstance(app).requestPositionConfig(PredictionResult.newBuilder()
                .setLabel("request-position").setSummary("product-1")
                .setTier(object : AdFailureListener {
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        failure = errorMsg
                    }

                    override fun onSuccess(positionConfig: PositionConfigBean) {
                        served = positionConfig
                    }
                }).build())
            waitFor { served != null || failure != null }

            assertEquals("preset-stg", served!!.stgId)
            assertEquals(listOf("code-9"), served!!.adConfig.map { it.adId })
            assertSame(served, AdConfigCache.getPositionConfigOrMemory("request-position"))
        } finally {
            file.delete()
            MmkvStore.getMmkv("").remove("")
            AdSourceConfigManager.init()
            AdConfigManager.getInstance().initSdk(app)
        }
    }
}
