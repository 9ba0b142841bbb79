/*
 * Fetches the server's reward video ad position list for a product and saves it in the
 * SCommonPreferences store named SceneAdExt_SP. requestRewardAdPositions hands the work to
 * TaskRunner. fetchRiskPrdAndTypeList builds the URL, sends a GET request, passes the body through
 * Convert and stores a non-empty data array as a JSON string. Exceptions are caught and logged
 * rather than rethrown.
 */
package unnamed

import com.talratra.guang.convert.Convert
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object RiskAdPositionFetcher {
    private fun fetchRiskPrdAndTypeList(prdId: String, isShort: Boolean) {
        try {
            // prdType is 1 when isShort is true and 2 otherwise, and positionType is always 6.
            val url = NetSeverUtils.getUrl(
                NetSeverUtils.getServerHost(),
                "commerce_adp_assist_service",
                "/extra/riskQueryPrdAndTypeList?prdId=$prdId&positionType=6&prdType=${if (isShort) "1" else "2"}"
            )
            with(URL(url).openConnection() as HttpURLConnection) {
                requestMethod = "GET"
                setRequestProperty("Content-Type", "application/json")
                // Waits 5 s to connect and 10 s per read; a timeout throws and ends up in the
                // catch block.
                connectTimeout = 5000
                readTimeout = 10000
                connect()
                if (responseCode == 200) {
                    val sb = StringBuilder()
                    // Lines are joined without separators, so line breaks in the body are dropped
                    // before decoding.
                    InputStreamReader(inputStream).buffered().use { br ->
                        var line: String?
                        while (br.readLine().also { line = it } != null) {
                            sb.append(line)
                        }
                    }
                    val response = Convert.`O8〇oO8〇88fmxt`(sb.toString())
                    LogUtil.infoLines(
                        "ext",
                        "request url:\n${url}" + " response:${response}"
                    )
                    // Invalid JSON throws into the catch block, while a missing or non-array data
                    // field or an empty array leaves the stored value unchanged.
                    JSONObject(response).optJSONArray("data")?.let {
                        if (it.length() > 0) {
                            LogUtil.infoLines(
                                "ext",
                                "产品ID：${prdId} 后台配置的激励视频广告位ID列表：${it}"
                            )
                            SCommonPreferences(
                                AppBootstrap.getApplication(),
                                "SceneAdExt_SP"
                            ).putString(
                                "ext_reward_video_ad_position_array",
                                it.toString()
                            )
                        }
                    }
                    disconnect()
                } else {
                    // Any code other than 200 is only logged, and nothing is stored.
                    LogUtil.infoLines(
                        "ext",
                        "request url:\n${url} " +
                                "code:$responseCode"
                    )
                }
            }
        } catch (e: Exception) {
            LogUtil.infoLines(
                "ext",
                "queryPrdAndTypeList fail ${e.localizedMessage}"
            )
        }
    }

    fun requestRewardAdPositions(
        prdId: String,
        isShort: Boolean,
    ) {
       // The fetch runs inside TaskRunner.execute rather than directly in the caller's call.
       TaskRunner.execute {
           fetchRiskPrdAndTypeList(prdId, isShort)
       }
    }
}
