package unnamed

import org.json.JSONObject

interface JsonCallback {
         fun callback(jsonObject: JSONObject)
}
