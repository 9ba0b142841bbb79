package unnamed

import org.json.JSONObject

/** A tab page that TabFactory hands its callback and then the tab's data (an event that EventReporter4 builds). */
interface TabComponent {
    fun onSetCallback(callback: EventReporter4)

    fun onSendData(data: JSONObject)
}
