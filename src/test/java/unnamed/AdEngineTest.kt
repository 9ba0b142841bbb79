package unnamed

import android.content.Context
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdEngineTest {
    // A source that the host lists in the SDK config (an AdItem): its ad answers a load with its price.
    private class HostAd : AdController2 {
        var callback: PriceCallback? = null
        var loads = 0
        override fun setPriceCallback(priceCallback: PriceCallback) { callback = priceCallback }
        override fun setSourceId(sourceId: String?) {}
        override fun setPositionId(positionId: String?) {}
        override fun load(adContainer: AdContainer?) { loads++; callback?.onPrice(8.0) }
        override fun obtainAd(context: Context?): NativeAdData<*>? = null
        override fun destroy() {}
    }

    private class HostSource(private val key: String, val ad: HostAd) : AdItem {
        override fun getId() = key
        override fun getSourceKey() = key
        override fun isBiddingEnabled() = false
        override fun createAdType1(context: Context?, viewState: ViewState3?) = ad
        override fun createAdType2(context: Context?, viewState: ViewState3?) = ad
        override fun createAdType3(context: Context?, viewState: ViewState3?) = ad
        override fun createAdType4(context: Context?, viewState: ViewState3?) = ad
        override fun createAdType5(context: Context?, viewState: ViewState3?) = ad
        override fun createAdType6(context: Context?, viewState: ViewState3?) = ad
        override fun createAdType8(context: Context?, viewState: ViewState3?) = ad
    }

    private fun item(source: String, adId: String, priority: Int) = PositionConfigBean.PositionConfigItem().apply {
        setAdPlatform(source)
        setAdId(adId)
        setPriorityS(priority)
        setAdType(1)
        setAdPositionType(1) // the position's type, which the config manager copies into each item
    }

    // The host's source comes with the SDK config and the ad config server's list of source ids
    // (AdSourceManager.loadConfigs); a position whose config (AdConfigCache) bids on it loads through AdLoaderHelper's
    // chain: the worker's load puts the source's loader (TimedAdLoader over the host's ad) under the position's
    // waterfall controller, which starts it; the ad's price loads it, the controller's best priced loader is held to
    // show and the position's listener is told once, by the controller.
    @Test
    fun aPositionWithAConfigLoadsThroughTheEnginesChainOnItsSourcesLoader() {
        val app = RuntimeEnvironment.getApplication()
        val source = HostSource("engine-host", HostAd())
        AppBootstrap.init(app, AdConfig6.builder().debug(true).items(listOf<AdItem>(source)).build())
        AdConfigCache.saveSourceIdConfigs("[{\"platform\":\"engine-host\",\"appId\":\"1\"}]")
        AdSourceConfigManager.init()
        AdSourceManager.initialize(AppBootstrap.getConfig()).loadConfigs()
        val position = "engine-position"
        val config = PositionConfigBean().apply {
            setAdPosId(position)
            setAdPositionType(1)
            setBidConfigs(arrayListOf(item("engine-host", "engine-code", 0).apply { setBidding(true) }))
        }
        AdConfigCache.cachePositionConfig(position, config)

        var loaded = 0
        val slot = AdSlotController(app, AdPlacement(position), null, object : NoOpAdListener() {
            override fun onAdLoaded() { loaded++ }
        })
        slot.resetAndLog()
        ShadowLooper.idleMainLooper()

        assertEquals(1, source.ad.loads)
        assertEquals(1, loaded)
        assertTrue(slot.adLoader is TimedAdLoader)
        assertEquals(8.0, slot.adLoader.getEcpm(), 0.0)
    }

    private fun ksItem(adId: String, priority: Int) =
        PositionConfigBean.PositionConfigItem().apply { adPlatform = ""; adType = 4; this.adId = adId; priorityS = priority }

    private fun loadKuaishouPosition(position: String, vararg adIds: String): Pair<AdSlotController, List<String>> {
        val app = RuntimeEnvironment.getApplication()
        AdConfigCache.cachePositionConfig(position, PositionConfigBean().apply {
            setAdPosId(position)
            adConfig = ArrayList(adIds.mapIndexed { priority, adId -> ksItem(adId, priority) })
        })
        val events = mutableListOf<String>()
        val slot = AdSlotController(app, AdPlacement(position), null, object : NoOpAdListener() {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdFailed(s: String?) { events += "failed" }
        })
        slot.resetAndLog()
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        return slot to events
    }

    // Network loaders (Kuaishou's reward videos) tell their own listener: under the position's chain, the first one's
    // failure (an id the SDK has no ad for) and the next one's load go to the chain, so the position is told loaded once
    // and no failure, past the chain's wait; a position whose only loader fails is told the failure once.
    @Test
    fun networkLoadersUnderAChainTellTheChainTheirFailureAndLoad() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), AdConfig6.builder().debug(true).build())
        dropTheAdSources()
        AdSourceConfigManager.getInstance().configs[""] = AdSourceIDConfig().apply { appId = "ks-app" }
        AdSourceManager.initialize(AdConfig6.builder().build())

        val (slot, events) = loadKuaishouPosition("engine-ks-position", "0", "7001")
        assertEquals(listOf("loaded"), events)
        assertTrue(slot.adLoader is KsRewardVideoAdapter)
        assertEquals(listOf("failed"), loadKuaishouPosition("engine-ks-empty", "0").second)
        dropTheAdSources()
    }

    private fun tier(level: Int, end: Int, vararg gaps: Pair<Int, Int>) = Report.Section().apply {
        setLevel(level)
        setEnd(end)
        setDimensions(ArrayList(gaps.map { (width, height) -> Report.Dimension().apply { setWidth(width); setHeight(height) } }))
    }

    // A position's bidding round: each source's price is placed in the price tier of the position's strategy (the ad
    // setting) that holds it, the highest price wins and the position's worker gets the winner, with the round's highest
    // and average prices; a price no tier holds gets none.
    @Test
    fun aBiddingRoundPlacesEachPriceInItsStrategyTierAndTheHighestWins() {
        val app = RuntimeEnvironment.getApplication()
        AppBootstrap.init(app, AdConfig6.builder().debug(true).build())
        val low = tier(49, 0)
        val high = tier(100, 50, 90 to 70)
        AdConfigCache.saveAdSetting(Report().apply {
            setPages(arrayListOf(Report.Page().apply { setTitle("engine-stg"); setSections(arrayListOf(high, low)) }))
        })
        val slot = AdSlotController(app, AdPlacement("engine-bid-position"))
        val request = PageRequest().apply {
            setInfo(slot)
            setToken("engine-bid-position")
            setContext(app)
            setSource(AdContainer())
            setCursor(PageRequest.Cursor2())
            setOffset(1)
            setPageCount(1)
            setTitle("engine-stg")
        }
        val chain = WaterfallAdRequest(request)

        chain.applyBidPrices(mutableMapOf("source-a" to 80.0, "source-b" to 30.0, "source-c" to 120.0), chain)

        val winner = slot.requestParams
        assertEquals("source-c", winner.topKey)
        assertEquals(120.0, winner.highestPrice, 0.0)
        assertEquals(230.0 / 3, winner.averagePrice, 0.001)
        val a = chain.bidResults["source-a"]!!
        val b = chain.bidResults["source-b"]!!
        assertSame(high, a.tier)
        assertSame(low, b.tier)
        assertNull(chain.bidResults["source-c"])
    }

    // A loader that gives no ad (AdLoaderProxy, the loader of a source that has none) reports the failure to its
    // listener and hands the load on to the next loader of its chain, whose ad loads.
    @Test
    fun aLoaderThatGivesNoAdHandsTheLoadToTheNext() {
        val app = RuntimeEnvironment.getApplication()
        val failures = mutableListOf<String>()
        val listener = object : NoOpAdListener() {
            override fun onAdFailed(s: String) { failures.add(s) }
        }
        val ad = HostAd()
        val empty = AdLoaderProxy(app, null, item("none", "empty-code", 0), listener, AdContainer(), "engine-fall-position")
        val next = TimedAdLoader(app, EmptyAdRequest(), item("host", "next-code", 1), listener, AdContainer(), "engine-fall-position")
        next.setup(ad, ViewState3())
        empty.setNext(next)

        empty.load()

        assertEquals(1, failures.size)
        assertEquals(1, ad.loads)
        assertTrue(next.isLoaded)
        assertEquals(8.0, next.getEcpm(), 0.0)
    }
}

// The reward videos' page watch keeps the filter of the SDK's page, which no test opens: a fresh one next time.
internal fun dropThePageWatch() {
    ActivityAdLayoutManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

// The ad sources and their id configs, which a test sets up afresh, dropped with the page watch.
internal fun dropTheAdSources() {
    AdSourceManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    AdSourceConfigManager.reset()
    dropThePageWatch()
}

// The config server's answer for the pages' reward video (its source and position names are hidden, so both are the
// empty name): a Kuaishou reward video under the sources set up afresh, dropped with them by dropTheRewardVideosConfig.
internal fun giveTheRewardVideoAConfig() {
    dropTheAdSources()
    AdSourceConfigManager.getInstance().configs[""] = AdSourceIDConfig().apply { appId = "ks-app" }
    AdSourceManager.initialize(AdConfig6.builder().build())
    AdConfigCache.putMemoryPositionConfig("", PositionConfigBean().apply {
        adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().apply { adPlatform = ""; adType = 4; adId = "7001" })
    })
}

internal fun dropTheRewardVideosConfig() {
    dropTheAdSources()
    AdConfigCache.putMemoryPositionConfig("", null)
}
