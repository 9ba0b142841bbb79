package unnamed

import com.talratra.guang.adcore.ad.data.pb.AdConfigProto
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdConfigLayerTest {
    // A position's config as the ad config server sends it (protobuf bytes): the mapper reads it into the position's
    // config (its waterfall items in order, the module id as text, the fill target at least 1), the config cache keeps
    // it, and the position's worker loads by it: past the config, to the sources (none takes it here).
    @Test
    fun aPositionsConfigFromTheServerIsReadAndServedToItsWorker() {
        val position = "config-layer-position"
        val rule = AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdPlatform("csj").setAdType(1)
        val bytes = AdConfigProto.AdConfigResp.newBuilder()
            .setAdPosId(position).setStgId("stg-7").setModuleId(42).setFillAdTargetNum(0)
            .addConfigs(rule.clone().setAdId("code-1").setOutSort(2).setEcpm(12.5))
            .addConfigs(rule.clone().setAdId("code-2").setOutSort(1).setInSort(3))
            .build().toByteArray()

        val config = PositionConfigMapper.buildPositionConfig(AdConfigProto.AdConfigResp.parseFrom(bytes))
        assertEquals(listOf("code-1", "code-2"), config.adConfig.map { it.adId })
        assertEquals(listOf(2, 1), config.adConfig.map { it.priorityS })
        assertEquals(12.5, config.adConfig[0].thirdEcpm, 0.0)
        assertEquals(3, config.adConfig[1].weight)
        assertEquals("42", config.moduleId)
        assertEquals(1, config.fillAdTargetNum)
        assertEquals("stg-7", config.stgId)

        AdConfigCache.cachePositionConfig(position, config)
        assertSame(config, AdConfigCache.getPositionConfigOrMemory(position))
        var failure: String? = null
        AdSlotController(RuntimeEnvironment.getApplication(), AdPlacement(position), null, object : NoOpAdListener() {
            override fun onAdFailed(s: String) {
                failure = s
            }
        }).resetAndLog()
        assertEquals("no ad source for position $position", failure)
    }

    // The preset strategies (a file the app ships under a hidden name; in debug, one in the app's external cache
    // stands in for it): the preset source reads each position's preset config and serves it by the position's id,
    // with the position's type; without the file it serves none.
    @Test
    fun aPositionsPresetConfigIsServedByItsIdOnlyWhileThePresetFileIsThere() {
        val app = RuntimeEnvironment.getApplication()
        AppBootstrap.init(app, AdConfig6.builder().debug(true).token("preset").build())
        val preset = AdPresetStrategyProto.PersetStrategy.newBuilder()
            .addAdPositionIdList("preset-position").setAdPositionType(3).setAdPositionTypeName("reward")
            .setAdConfig(AdConfigProto.AdConfigResp.newBuilder().setStgId("preset-stg")
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("code-9")))
        val file = File(app.externalCacheDir.toString() + "preset")
        file.writeBytes(AdPresetStrategyProto.PresetStrategyData.newBuilder().addData(preset).build().toByteArray())
        val source = AdConfigManager.getInstance()
        source.initSdk(app)

        val served = source.getAdAt("preset-position", 0)
        assertTrue(served.success)
        assertEquals("preset-stg", served.positionConfig.stgId)
        assertEquals(3, served.positionConfig.adPositionType)
        assertEquals("reward", served.positionConfig.adPositionTypeName)
        assertEquals(listOf("code-9"), served.positionConfig.adConfig.map { it.adId })
        assertFalse(source.getAdAt("other-position", 0).success)

        file.delete()
        source.initSdk(app)
        assertFalse(source.getAdAt("preset-position", 0).success)
    }
}
