/*
 * Shows the packet page's yuan balance and its cash-out amounts, and hands every button's action
 * to the view model. The view model fills the shared TorreRixPacketDataManager singleton, and the
 * fragment only reads that singleton back. After each step that can change points, it calls
 * showPoints to redraw the balance: a lucky-draw result, a quick-earn reward, or the start data
 * arriving. The close button runs the callback set with setExitCallback; if none was set, the tap
 * does nothing.
 */
package com.ju.lang.web.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketCashListData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxRuleDialog
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel

/**
 * The packet page's content, shown once its opening animation ends: the user's points in yuan, the amounts to cash out,
 * quick earning (a reward video, then its reward), the lucky draw, the rules, and the way out.
 */
class TorreRixPacketFragment : Fragment() {

    /**
     * Made with a plain constructor, so it belongs to this fragment instance alone.
     */
    private val viewModel = TorreRixPacketViewModel()
    private var exitCallback: (() -> Unit)? = null
    /**
     * The rate is read each time a row binds, so rows bound later use the current rate; e.g. 150
     * points at a rate of 100 show 1.50, rounded down to two places.
     */
    private val cashAdapter = object : BaseQuickAdapter<TorreRixPacketCashListData.CashItem, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: TorreRixPacketCashListData.CashItem) {
            holder.setText(android.R.id.text1, TorreRixPacketDataManager.getInstance().pointFormatMoney(item.point))
        }
    }

    fun setExitCallback(callback: () -> Unit) {
        exitCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.jl_fragment_packet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.tv_close).setOnClickListener { exitCallback?.invoke() }
        view.requireViewById<View>(R.id.tv_rule).setOnClickListener { TorreRixPacketTxRuleDialog(requireActivity()).show() }
        view.requireViewById<View>(R.id.tv_luck_draw).setOnClickListener {
            // The draw's result goes to the view model before showPoints runs, so the balance is
            // redrawn after the result has been handled.
            TorreRixPacketLuckDrawDialog(requireActivity()) { result ->
                viewModel.handleLuckResult(requireActivity(), result)
                showPoints()
            }.show()
        }
        view.requireViewById<View>(R.id.tv_earn).setOnClickListener {
            // When the video ends, the ad's network, type and price go to addRewards; each of them
            // is null if no result came back. The balance is redrawn in addRewards' callback.
            viewModel.playQuickCompAd(requireActivity(), false) { ad ->
                viewModel.addRewards(1, ad?.adPlaform, ad?.adType, ad?.ecpm) { showPoints() }
            }
        }
        val cashList = view.requireViewById<RecyclerView>(R.id.rv_cash)
        cashList.adapter = cashAdapter
        // A null rule is passed as an empty string, because cashItemTx takes a non-null string.
        cashAdapter.setOnItemClickListener { _, _, position ->
            val item = cashAdapter.getItem(position)
            viewModel.cashItemTx(requireActivity(), item.id, item.rule.orEmpty())
        }
        // Shows whatever total the singleton already holds right away, then again once the start
        // data has loaded.
        showPoints()
        viewModel.loadInitData { showPoints() }
        viewModel.loadCashList { cashAdapter.setList(TorreRixPacketDataManager.getInstance().cashListData?.list) }
    }

    private fun showPoints() {
        val manager = TorreRixPacketDataManager.getInstance()
        // view is null after the view is destroyed, so a late callback from the view model is
        // dropped instead of failing.
        view?.requireViewById<TextView>(R.id.tv_money)?.text = manager.pointFormatMoney(manager.userTotalPoint)
    }
}
