/*
 * Lists the Wi-Fi networks the view model publishes through its LiveData, and connects to one
 * after an ad. A tap on a row's connect button goes to showAdThen, whose continuation calls
 * connect. A network that needs a password first opens the password dialog, and the dialog's
 * answer goes to viewModel.connect. Each new list also refreshes which network the adapter marks
 * as connected.
 */
package com.ju.lang.web.page.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ju.lang.web.page.wifi.adapter.TorreRixWifiListAdapter
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.web.page.wifi.dialog.TorreRixWiFiPasswordInputDialog
import com.ju.lang.web.page.wifi.vm.TorreRixWifiListViewModel
import com.ju.lang.wifi.R

/**
 * The Wi-Fi list: the networks around (the connected one first); a network's connect button plays an ad, then connects,
 * asking for the password of a network that needs one.
 */
class TorreRixWifiListFragment : Fragment() {

    private lateinit var viewModel: TorreRixWifiListViewModel
    /**
     * The adapter is built before viewModel is set; its lambda reads viewModel only when a row is
     * tapped, and rows exist only after onViewCreated has set it.
     */
    private val adapter = TorreRixWifiListAdapter { wifi ->
        viewModel.showAdThen(requireActivity()) { connect(wifi) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wifi_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it survives a re-created view, while init
        // runs again on every onViewCreated.
        viewModel = ViewModelProvider(this)[TorreRixWifiListViewModel::class.java]
        viewModel.init(requireContext())
        view.requireViewById<RecyclerView>(R.id.rv_wifi).adapter = adapter
        // The connected network is handed over before the list, so the rows bind with it already
        // known.
        viewModel.wifiListLiveData.observe(viewLifecycleOwner) { list ->
            adapter.setConnectedWifi(viewModel.connectedWifi)
            adapter.setList(list)
        }
        viewModel.refreshWifiList()
    }

    private fun connect(wifi: TorreRixWifiInfo) {
        if (wifi.needPassword) {
            TorreRixWiFiPasswordInputDialog(requireActivity(), wifi.name) { password -> viewModel.connect(wifi, password) }.show()
        } else {
            // An open network is connected with an empty password.
            viewModel.connect(wifi, "")
        }
    }
}
