package unnamed

import com.sun.net.httpserver.HttpServer
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AdStrategyTest {

    // A position's automatic strategy that the strategies' cache lacks: the strategy manager downloads its file from
    // the address the strategy names (a server on this machine), keeps it, and saves its price tiers in the config
    // cache; asked again, it takes them from the cache and downloads nothing.
    @Test
    fun aMissingStrategyIsDownloadedOnceAndItsTiersSaved() {
        AdSettingManager.saveAdSetting(null)
        val strategy = AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("auto-stg-1").setAdPositionType(2)
            .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                .setAbscissa(3).setBidPriceHigh(80.0).setBidPriceLow(20.0))
            .build().toByteArray()
        var requests = 0
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests++
            exchange.sendResponseHeaders(200, strategy.size.toLong())
            exchange.responseBody.use { it.write(strategy) }
        }
        server.start()
        try {
            AdStrategyManager2.getInstance()
            AdStrategyManager.getInstance().getStrategyFile("auto-stg-1").delete()
            val page = Report.Page().apply { title = "auto-stg-1"; code = "http://localhost:${server.address.port}/s" }
            AdStrategyManager.getInstance().refreshStrategies(arrayListOf(page)) {}
            waitFor { AdConfigCache.getAdSetting()?.pages?.isNotEmpty() == true }
            val saved = AdConfigCache.getAdSetting().pages.single()
            assertEquals("auto-stg-1", saved.title)
            assertEquals(listOf(3, 80, 20), saved.sections.single().let { listOf(it.start, it.level, it.end) })

            var again: List<Report.Page>? = null
            AdStrategyManager.getInstance().refreshStrategies(arrayListOf(Report.Page().apply { title = "auto-stg-1" })) {
                again = it
            }
            assertEquals(80, again!!.single().sections.single().level)
            assertEquals(1, requests)
        } finally {
            server.stop(0)
            AdSettingManager.saveAdSetting(null)
        }
    }

    // The request throttle that the global config's request frequency sets (through the facade the engine calls):
    // within its window, the requests that have gone and those under way count, and once they reach the limit a
    // request is refused (6) until the window has passed; a debug request always goes.
    @Test
    fun theRequestThrottleRefusesARequestOnceTheWindowsLimitIsReached() {
        TrackingFacade.reportBatch(60, 2, 0, emptyList())
        try {
            TrackingFacade.recordEvent("ad-1", "", "")
            assertEquals(0, TrackingFacade.checkResult("ad-2", "", "", false, false))
            TrackingFacade.track("ad-1", "", "", 0, "")
            TrackingFacade.recordEvent("ad-2", "", "")
            assertEquals(6, TrackingFacade.checkResult("ad-3", "", "", false, false))
            assertEquals(0, TrackingFacade.checkResult("ad-3", "", "", true, false))
        } finally {
            TrackingFacade.reportBatch(0, 0, 0, emptyList())
        }
    }
}
