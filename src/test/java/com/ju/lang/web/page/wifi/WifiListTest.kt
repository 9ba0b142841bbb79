/*
 * Checks two parts of the Wi-Fi list under Robolectric against a plain Activity. The password
 * dialog's OK hands on only a typed password. The list adapter's connect button hands on every
 * network except the one set as connected.
 */
package com.ju.lang.web.page.wifi

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ju.lang.web.page.wifi.adapter.TorreRixWifiListAdapter
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.web.page.wifi.dialog.TorreRixWiFiPasswordInputDialog
import com.ju.lang.wifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WifiListTest {

    /**
     * Built as the field is set up, and JUnit makes a new test instance for each test, so each
     * test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // The password dialog hands on the typed password; with none typed it asks for one and stays.
    @Test
    fun passwordDialogHandsOnATypedPasswordOnly() {
        var password: String? = null
        val dialog = TorreRixWiFiPasswordInputDialog(activity, "home") { password = it }
        dialog.show()
        // With the field left empty, OK shows one toast and does not call the callback.
        dialog.requireViewById<android.view.View>(R.id.tv_ok).performClick()
        assertNull(password)
        assertEquals(1, ShadowToast.shownToastCount())

        dialog.requireViewById<EditText>(R.id.et_content).setText("secret12")
        dialog.requireViewById<android.view.View>(R.id.tv_ok).performClick()
        assertEquals("secret12", password)
    }

    // A network's connect button hands it on, but the connected network's does nothing.
    @Test
    fun connectButtonHandsOnANetworkThatIsNotConnected() {
        val picked = mutableListOf<String>()
        val adapter = TorreRixWifiListAdapter { picked += it.name }
        val home = TorreRixWifiInfo("home", 80, "", true, "[WPA2-PSK]", 3)
        val cafe = TorreRixWifiInfo("cafe", 75, "", false, "", 2)
        adapter.setConnectedWifi(home)
        adapter.setList(listOf(home, cafe))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // A RecyclerView creates its rows only when it is laid out, so the list is measured and
        // laid out at 400 by 800 to have both rows as children before any click.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 400, 800) })
        list.measure(400, 800)
        list.layout(0, 0, 400, 800)

        // Clicks the button on every row. Only cafe, the network not set as connected, reaches the
        // callback.
        for (i in 0 until list.childCount) list.getChildAt(i).requireViewById<android.view.View>(R.id.iv_connect).performClick()
        assertEquals(listOf("cafe"), picked)
    }
}
