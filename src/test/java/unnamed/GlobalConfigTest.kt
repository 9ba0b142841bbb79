package unnamed

import com.android.volley.VolleyError
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class GlobalConfigTest {

    // The ad core's global config client against a server on this machine (its own address is hidden, so the test
    // points the client's base address here): the stats post reaches the server and its answer comes back; the
    // protobuf config request stops before the network, its method and header names being hidden.
    @Test
    fun theStatsPostReachesTheServerAndTheConfigRequestStopsAtItsHiddenNames() {
        val paths = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            paths.add(exchange.requestMethod + " " + exchange.requestURI.path)
            val answer = "{\"status\":1}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            val fetcher = object : GlobalConfigFetcher(RuntimeEnvironment.getApplication()) {
                override fun getBaseUrl() = "http://localhost:${server.address.port}/"
            }
            var answer: JSONObject? = null
            fetcher.postStatsJson({ answer = it }, {})
            waitFor { answer != null }
            assertEquals(1, answer!!.getInt("status"))
            assertEquals(1, paths.size)
            assertEquals("POST", paths[0].substringBefore(' '))

            var error: VolleyError? = null
            fetcher.requestConfigAsync({}, { error = it })
            waitFor { error != null }
            assertNotNull(error)
            assertEquals(1, paths.size)
        } finally {
            server.stop(0)
        }
    }
}
