/*
 * Holds the state of a Wi-Fi list screen. init stores a Context, looks up the Wi-Fi and
 * connectivity managers and registers a scan receiver, so it must run before any method that
 * touches those lateinit managers. refreshWifiList either starts a scan, whose results the
 * receiver turns into TorreRixWifiInfo items, saves in WifiCache and posts to wifiListLiveData, or
 * replays the cached list. connect picks a connection path from the capabilities text; on Android
 * 10 and later the result comes back through networkCallback, which reorders the posted list.
 * onCleared releases the receiver and callback.
 */
package com.ju.lang.web.page.wifi.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.branevan.game.business.ad.BusinessAdLoader

import kotlin.random.Random

import org.json.JSONObject

import unnamed.SensorsManager
import unnamed.StringCipher
import unnamed.WifiCache

class  TorreRixWifiListViewModel : ViewModel() {
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var wifiManager: WifiManager

    /**
     * Set by refreshConnectionInfo or restored from WifiCache.currentInfo; both list builders
     * compare names against it to decide which entry goes first.
     */
    var connectedWifi : TorreRixWifiInfo? = null
        private set

    /**
     * Always written with postValue, so the broadcast receiver and the network callback can update
     * it off the main thread.
     */
    val wifiListLiveData = MutableLiveData<List<TorreRixWifiInfo>>()
    /**
     * Kept from init for toasts and for unregistering scanReceiver in onCleared, which must use
     * the same Context that registered it.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null


    /**
     * On Android 10 and later the request matches both SSID and BSSID, so wifiBSSID must parse as
     * a MAC address or MacAddress.fromString throws IllegalArgumentException. Older versions add a
     * legacy configuration with no key management and enable it at once.
     */
    private fun connectOpen(wifiConfig: TorreRixWifiInfo){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            val specifier =  WifiNetworkSpecifier.Builder()
                .setSsid(wifiConfig.name)
                .setBssid(MacAddress.fromString(wifiConfig.wifiBSSID))
                .build()
            val request =  NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier)
                .build()
            // an earlier request holds the callback: release it first (none yet: nothing to release)
            runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
            connectivityManager.requestNetwork(request, networkCallback)
        }else{
            val configuration = WifiConfiguration()
            // WifiConfiguration expects ASCII SSIDs in double quotes, so a name Home is stored as
            // "Home" with the quotes included.
            configuration.SSID = String.format("\"%s\"", wifiConfig.name)
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            val networkId = wifiManager.addNetwork(configuration)
            wifiManager.enableNetwork(networkId, true)
        }
    }
    /**
     * Uses the legacy configuration on every Android version; the quoted key goes in slot 0 and
     * both open and shared-key authentication are allowed.
     */
    private fun connectWep(
        wifiConfig: TorreRixWifiInfo,
        password: String) {
        val configuration = WifiConfiguration()
        configuration.SSID = String.format("\"%s\"", wifiConfig.name)
        configuration.wepKeys[0] = "\"$password\""
        configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
        configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
        val networkId = wifiManager.addNetwork(configuration)
        wifiManager.enableNetwork(networkId, true)
    }
    private fun connectWithPassphrase(
        wifiConfig: TorreRixWifiInfo,
        password: String) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(wifiConfig.name)
                .setBssid(MacAddress.fromString(wifiConfig.wifiBSSID))

            // A capabilities match against a StringCipher string, ignoring case, selects a WPA3
            // passphrase; anything else falls back to WPA2.
            if(wifiConfig.capabilities.contains(StringCipher.decryptString(""),true)){
                specifier.setWpa3Passphrase(password)
            }else{
                specifier.setWpa2Passphrase(password)
            }
            // Dropping NET_CAPABILITY_INTERNET lets a network without internet access still
            // satisfy the request, unlike the request in connectOpen.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build()
            // an earlier request holds the callback: release it first (none yet: nothing to release)
            runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
            connectivityManager.requestNetwork(request, networkCallback)
        }else{
            // Legacy PSK path; allowing both the WPA and RSN protocols accepts WPA and WPA2 access
            // points with the same quoted passphrase.
            val configuration = WifiConfiguration()
            configuration.SSID = String.format("\"%s\"", wifiConfig.name)
            configuration.preSharedKey = "\"$password\""
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            val networkId = wifiManager.addNetwork(configuration)
            wifiManager.enableNetwork(networkId, true)
        }
    }

    /**
     * One callback object serves every request, which is why each request first unregisters it and
     * onCleared releases it again.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Toast.makeText(
                    context,
                    StringCipher.decryptString(""),Toast.LENGTH_LONG).show()
                reportStatus(StringCipher.decryptString(""))
                // Runs before the reorder so the comparison below uses the network that just
                // connected.
                refreshConnectionInfo()
                // Move the network that was just connected to the top of the list
                val wifiList = mutableListOf<TorreRixWifiInfo>()
                // connectedWifi.name comes from WifiInfo.ssid, usually quoted, so contains is
                // used: "Home" in quotes contains Home. Each match is inserted at index 0, so [A,
                // Home, B] becomes [Home, A, B]. If no list has been posted yet, an empty list is
                // posted.
                wifiListLiveData.value?.forEach{ info ->
                    var insertHeader = false
                    connectedWifi?.let {
                        if(it.name.contains(info.name)){
                            wifiList.add(0,info)
                            insertHeader=true

                        }
                    }
                    if(!insertHeader){
                        wifiList.add(info)
                    }
                }
                wifiListLiveData.postValue(wifiList)
            }
            // The system found no matching network for the request, so only the failure toast is
            // shown.
            override fun onUnavailable() {
                super.onUnavailable()
                showToast()
            }

        }

    fun showToast() {
        Toast.makeText(
            context,
            StringCipher.decryptString(""),Toast.LENGTH_LONG).show()
    }

    /**
     * The upper bound is exclusive, so the result lies between 75 and 90; it fills signalStrength
     * and is independent of any scan level.
     */
    private fun randomSignalLevel(): Int {
        return Random.nextInt(75,91)
    }


    /**
     * Broadcasts without the boolean extra, or with it false, are ignored. Results with empty
     * SSIDs are skipped, and entries sharing a name and capabilities are kept once, first seen, so
     * several BSSIDs of one network collapse into one item.
     */
    private val scanReceiver = object : BroadcastReceiver() {
            @SuppressLint("MissingPermission")
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null ||
                    !intent.getBooleanExtra(
                        StringCipher.decryptString(""), false)) return
                val wifiList = ArrayList<TorreRixWifiInfo>()
                wifiManager.scanResults?.forEach { result ->
                    if (result.SSID.isNullOrEmpty()) return@forEach
                    val name = result.SSID
                    val bssid = result.BSSID
                    val capabilities = result.capabilities
                    // From Android 11 the instance method uses the device's own level count;
                    // earlier versions map the raw dBm into 4 buckets, 0 to 3.
                    val signalLevel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        wifiManager.calculateSignalLevel(result.level)
                    } else {
                        WifiManager.calculateSignalLevel(result.level, 4)
                    }
                    val sameWif = wifiList.find {
                        it.name == name && it.capabilities == capabilities
                    }
                    if (sameWif == null) {
                        var insertHeader = false
                        val connectedWifi = connectedWifi
                        val signalStrength = randomSignalLevel()
                        // An entry counts as secured when its capabilities contain either of two
                        // StringCipher strings, ignoring case.
                        val capabilitiesSecurity = capabilities.contains(
                            StringCipher.decryptString(""),true) ||
                                capabilities.contains(StringCipher.decryptString(""),true)
                        // The currently connected network goes first
                        if (connectedWifi != null && connectedWifi.name.contains(name)) {
                            // Insertion at index 0 pushes any earlier head entry down, so the last
                            // matching scan result ends up first.
                            wifiList.add(0, TorreRixWifiInfo(name, signalStrength,
                                bssid, capabilitiesSecurity,
                                capabilities, signalLevel))
                            insertHeader = true
                        }
                        if (!insertHeader) {
                            wifiList.add(
                                TorreRixWifiInfo(name, signalStrength, bssid,
                                    capabilitiesSecurity, capabilities,
                                    signalLevel
                                ))
                        }

                    }
                }
                // Cached so refreshWifiList can replay this list without scanning again.
                WifiCache.wifiList = wifiList
                wifiListLiveData.postValue(wifiList)
            }
        }


    /**
     * Nothing is returned; results arrive later through scanReceiver, or at once from the cache.
     */
    fun refreshWifiList(){
        if(wifiManager.isWifiEnabled){
            // Scan again only when the cached result is older than ten minutes
            if(System.currentTimeMillis()-WifiCache.timestamp>
                10*60*1000){
                // The timestamp is set when the scan starts, not when results arrive. With ten
                // minutes as 600000 ms, a call 300000 ms after a scan replays the cache even if no
                // results came.
                refreshConnectionInfo()
                wifiManager.startScan()
                WifiCache.timestamp=System.currentTimeMillis()
            }else{
                // Restores the connected entry together with the cached list so the ordering stays
                // consistent.
                connectedWifi = WifiCache.currentInfo
                wifiListLiveData.postValue(WifiCache.wifiList)
            }
        }else{
            // With Wi-Fi off only a toast is shown and wifiListLiveData keeps its previous value.
            Toast.makeText(
                context,
                StringCipher.decryptString(""),
                Toast.LENGTH_LONG).show()
        }
    }






    /**
     * Null ssid or bssid become empty strings; security is false, capabilities empty and
     * signalLevel 1 for this entry. It is also saved in WifiCache for the cache path of
     * refreshWifiList.
     */
    private fun refreshConnectionInfo() {
        val currentWifiInfo = wifiManager.connectionInfo
        if(currentWifiInfo!=null){
            connectedWifi = TorreRixWifiInfo(
                currentWifiInfo.ssid ?: "",
                randomSignalLevel(),
                currentWifiInfo.bssid ?: "",
                false,
                "",
                1)
            WifiCache.currentInfo=connectedWifi
        }
    }



    /**
     * The checks run in order and the first capabilities match wins; when neither StringCipher
     * string matches, the network is joined as open and the password is ignored.
     */
    fun connect(wifiInfo: TorreRixWifiInfo, password: String) {
        if (wifiInfo.capabilities.contains(StringCipher.decryptString(""),true)) {
            connectWithPassphrase(
                wifiInfo,
                password
            )
        } else if (wifiInfo.capabilities.contains(StringCipher.decryptString(""),true)) {
            connectWep(
                wifiInfo,
                password
            )
        } else {
            connectOpen(wifiInfo)
        }
    }

    /**
     * unregisterNetworkCallback throws IllegalArgumentException for a callback that was never
     * registered, so that call is wrapped.
     */
    override fun onCleared() {
        super.onCleared()
        context?.unregisterReceiver(scanReceiver)
        val manager = connectivityManager
        try{
            manager.unregisterNetworkCallback(networkCallback)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The status string is put under a single JSON key and passed with an event name to
     * SensorsManager.trackFilteredEvent.
     */
    fun reportStatus(status:String){
        val reportData = JSONObject()
        reportData.put(StringCipher.decryptString(""), status)
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), reportData)
    }

    /**
     * WifiManager comes from the application context, while the ConnectivityManager and the
     * receiver registration use the Context passed in.
     */
    fun init(context: Context) {
        this.context = context

        wifiManager = context.applicationContext.getSystemService(
            StringCipher.decryptString("")
        ) as WifiManager

        connectivityManager = context.getSystemService(
            StringCipher.decryptString("")) as ConnectivityManager
        IntentFilter().apply {
            addAction(StringCipher.decryptString(""))
            context.registerReceiver(scanReceiver, this)
        }
    }

    /**
     * nextStep runs from reportAdResult or onAdCancelled; onAdShowed only reports a status.
     */
    fun showAdThen(
                    activity: Activity,
                    nextStep:()->Unit) {
        BusinessAdLoader.showAd(
                activity,
                StringCipher.decryptString(""),
                object : BusinessAdLoader.AdListener {
                    override fun reportAdResult(price: Int?, clicked: Boolean?, adType: Int?) {
                        nextStep()

                    }

                    override fun onAdShowed(ecpm: Int?) {
                        reportStatus(StringCipher.decryptString(""))
                    }

                    override fun onAdCancelled() {
                        nextStep()
                    }


                }
            )
    }




    /**
     * Posts two adjacent entries from a fixed list of seven. The partner is the next index unless
     * the pick is last: pick 2 gives 3, pick 6 gives 5. These entries have empty BSSID and
     * capabilities, and nothing is written to WifiCache.
     */
    fun showSampleWifi() {
        val wifiList = listOf(
            TorreRixWifiInfo(StringCipher.decryptString(""),
                randomSignalLevel(),
                "",
                true,
                "",
                -1),
            TorreRixWifiInfo(
                StringCipher.decryptString(""), randomSignalLevel(),
                "", true,
                "", -1),
            TorreRixWifiInfo(
                StringCipher.decryptString(""), randomSignalLevel(),
                "", true, "", -1),
            TorreRixWifiInfo(
                StringCipher.decryptString(""), randomSignalLevel(), "",
                true, "", -1),
            TorreRixWifiInfo(
                StringCipher.decryptString(""), randomSignalLevel(), "",
                true, "", -1),
            TorreRixWifiInfo(
                StringCipher.decryptString(""), randomSignalLevel(), "",
                true, "", -1),
            TorreRixWifiInfo(
                StringCipher.decryptString(""), randomSignalLevel(), ""
                , true, "", -1),
        )

        val randomWifi = Random.nextInt(0, wifiList.size)
        val otherWifiIndex = if (randomWifi < wifiList.size - 1) randomWifi + 1 else randomWifi - 1

        wifiListLiveData.postValue(mutableListOf(
            wifiList[randomWifi], wifiList[otherWifiIndex]))


    }
}
