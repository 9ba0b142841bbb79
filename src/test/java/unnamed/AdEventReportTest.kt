package unnamed

import com.blankj.utilcode.util.Utils
import com.sun.net.httpserver.HttpServer
import com.talratra.guang.statistics.cache.StatCacheManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AdEventReportTest {

    // An ad event that EventReporter2 sends waits in the stats cache; the cache's flush (as at the consent) hands it
    // to the SDK's stats upload (AppLogReporter over StatReporter), whose post reaches a server on this machine. The
    // upload's own address is hidden, so the test hands AppLogReporter a StatReporter with this server's address.
    @Test
    fun anAdEventReachesTheStatsUpload() {
        val bodies = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            bodies.add(exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString())
            val answer = "{}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // UtilCode starts on the main thread, as its own provider does at an app's start (the host merges no library
        // manifests); the report reads the network type through it
        Utils.init(app)
        val reporter = AppLogReporter.getInstance(app)
        val client = AppLogReporter::class.java.getDeclaredField("apiClient").apply { isAccessible = true }
        val ownClient = client.get(reporter)
        client.set(reporter, object : StatReporter(app) {
            override fun getBaseUrl() = "http://localhost:${server.address.port}/"
        })
        try {
            // off the main thread the reporter sends at once
            thread { EventReporter2.getInstance().send("ad_show", JSONObject().put("ad_id", "ad-1")) }.join()
            StatCacheManager.getInstance(app).flush()
            waitFor { bodies.isNotEmpty() }
            assertEquals(1, bodies.size)
            assertTrue(bodies[0], bodies[0].startsWith("POST ") && bodies[0].contains("ad_show") && bodies[0].contains("ad-1"))
        } finally {
            client.set(reporter, ownClient)
            server.stop(0)
        }
    }
}
