/*
 * Binds a list of TorreRixWifiInfo items into item_wifi rows and reports taps on a row's connect
 * button through the constructor callback. The row whose name matches the stored connected network
 * gets connected icons and an untagged button, so it cannot trigger the callback. Every other row
 * shows its rate as a percentage and carries its item as the button's tag. setConnectedWifi only
 * stores the value, so rows change only when they are bound again.
 */
package com.ju.lang.web.page.wifi.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

/**
 * Wifi列表适配器
 */
class TorreRixWifiListAdapter(private val callback: (wifi: TorreRixWifiInfo) -> Unit) : BaseQuickAdapter<TorreRixWifiInfo, TorreRixWifiListAdapter.WifiInfoHolder>(R.layout.item_wifi, null) {

    /**
     * The holder registers itself as the button's listener once per view, so each click reads its
     * item from the button's tag, which is set on every bind.
     */
    inner class WifiInfoHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

        var nameView: AppCompatTextView
        var wifiIcon: AppCompatImageView
        var connectButton: AppCompatImageView
        var stateView: AppCompatTextView

        init {
            nameView = itemView.findViewById(R.id.tv_name)!!
            wifiIcon = itemView.findViewById(R.id.iv_wifi)!!
            connectButton = itemView.findViewById(R.id.iv_connect)!!
            stateView = itemView.findViewById(R.id.tv_state)!!
            connectButton.setOnClickListener(this)
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Rows for the connected network have a null tag, so their clicks skip the callback
            // but are still passed to tracking.
            if (v.tag != null && v.tag is TorreRixWifiInfo) {
                callback(v.tag as TorreRixWifiInfo)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    // 已连接的Wifi
    private var connectedWifi: TorreRixWifiInfo? = null

    // Called with no characters to strip, so the text is returned unchanged
    private fun String.trimText(): String = this.trim(*charArrayOf())

    @SuppressLint("")
    override fun convert(holder: WifiInfoHolder, item: TorreRixWifiInfo) {
        holder.nameView.text = item.name
        // Rows are matched by name, not BSSID, so every network sharing the connected name is
        // shown as connected.
        if (connectedWifi != null && connectedWifi!!.name.trimText() == item.name.trimText()) {
            holder.wifiIcon.setImageResource(R.mipmap.ic_wifi_connect)
            holder.connectButton.setImageResource(R.mipmap.ic_wifi_btn_is_connect)
            holder.stateView.text = StringCipher.decryptString("")
            // Clearing the tag matters because recycled holders keep the previous item's tag,
            // which would otherwise fire the callback with that stale item.
            holder.connectButton.setTag(null)
        } else {
            // Networks that need a password get the unconnect icon, and open networks get the
            // connect icon.
            holder.wifiIcon.setImageResource(if (item.needPassword) R.mipmap.ic_wifi_unconnect else R.mipmap.ic_wifi_connect)
            holder.connectButton.setImageResource(R.mipmap.ic_wifi_btn_connect)
            // For example, a rate of 75 is shown as "75%".
            holder.stateView.text = "${item.rate}%"
            holder.connectButton.setTag(item)
        }
    }

    /**
     * 设置已连接的WiFi
     */
    fun setConnectedWifi(wifiInfo: TorreRixWifiInfo?) {
        // The value is read only in convert, so rows that are already bound keep their old state
        // until they are rebound.
        connectedWifi = wifiInfo
    }

}
