/*
 * Shows a vertical list of four unopened packets and opens one when an item child is tapped, or
 * opens the first one by itself after three seconds. openPacket is the single path for both. It
 * cancels the auto-open job, allows only one opening, marks that item received and redraws it. One
 * second later it renders the whole view into a bitmap for the callback.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.page.payment.adapter.WxPacketListAdapter
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * 微信花费增送列表弹窗
 */
class TorreRixWxPacketListDialog(private val callback: (bitmap: Bitmap?) -> Unit) : Fragment(),
  OnItemChildClickListener {
  private lateinit var packetList: RecyclerView
  private lateinit var adapter: WxPacketListAdapter

  /**
   * Runs in GlobalScope on the main dispatcher, so it is not tied to the fragment and is cancelled
   * by hand in openPacket and onDestroyView.
   */
  private var countDownJob: Job? = null
  /**
   * Only the first opening, by tap or by timeout, marks an item and schedules the callback.
   */
  private var received = false

  private fun startCountDown() {
    countDownJob = GlobalScope.launch(Dispatchers.Main) {
      delay(3000)
      openPacket(0)
    }
  }

  /**
   * Returns null when the fragment has no view or the view has zero width or height. Otherwise it
   * draws the current view tree at full size.
   */
  private fun drawViewToBitmap(): Bitmap? {
    var bitmap: Bitmap? = null
    view?.let {
      if (it.width > 0 && it.height > 0) {
        //使用Config.ARGB_8888会更清晰
        bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap!!)
        it.draw(canvas)
      }
    }
    return bitmap
  }

  private fun openPacket(position: Int) {
    // Cancelling first stops the pending auto-open once the user has tapped.
    countDownJob?.cancel()
    if (received) {
      return
    }
    received = true
    val wxPacket = adapter.getItem(position)
    wxPacket.receive = true
    adapter.notifyItemChanged(position)
    // The one-second wait lets the changed item draw before capture. If the view is gone by then,
    // the callback receives null.
    packetList.postDelayed({
      val bitmap = drawViewToBitmap()
      callback(bitmap)
    }, 1000)
  }

  private fun createPackets(count: Int): List<TorreRixWxPacket> {
    val list = mutableListOf<TorreRixWxPacket>()
    repeat(count) {
      list.add(TorreRixWxPacket(false))
    }
    return list
  }

  private fun setupList(view: View) {
    adapter = WxPacketListAdapter()
    adapter.setOnItemChildClickListener(this)
    packetList = view.findViewById(R.id.rv_packet)!!
    packetList.layoutManager = LinearLayoutManager(requireContext(),
        RecyclerView.VERTICAL, false)
    packetList.adapter = adapter
    // All four start unreceived, and position 0 is the auto-open target.
    adapter.setList(createPackets(4))
  }

  @SuppressLint("InflateParams")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.jl_wx_packet_list_dialog, null)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops a pending auto-open from touching the adapter after the view is destroyed.
    countDownJob?.cancel()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupList(view)
    startCountDown()
  }

  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    openPacket(position)
  }
}
