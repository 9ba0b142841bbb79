package unnamed

import org.json.JSONObject

interface JsonSource {
    fun getJson(): JSONObject?
}
