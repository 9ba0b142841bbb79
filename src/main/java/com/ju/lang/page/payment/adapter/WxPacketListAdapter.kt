/*
 * A BaseQuickAdapter that binds each TorreRixWxPacket to a jl_item_wx_packet row. convert fills
 * both text views with decoded strings. It then styles the row as opened or unopened according to
 * item.receive. PacketViewHolder looks up the six child views once, when the row is created, and
 * every bind reuses them.
 */
package com.ju.lang.page.payment.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R
import unnamed.StringCipher

class WxPacketListAdapter : BaseQuickAdapter<TorreRixWxPacket, WxPacketListAdapter.PacketViewHolder>(R.layout.jl_item_wx_packet) {
    override fun convert(holder: PacketViewHolder, item: TorreRixWxPacket) {
        holder.nickText.text = StringCipher.decode("")
        holder.packetText.text = StringCipher.decode("")
        // Both branches set the image, both alphas and the receive layout's visibility. Rows are
        // recycled, so a row last bound as received must be fully reset when it shows an
        // unreceived item.
        if (item.receive) {
            holder.packetImage.setImageResource(R.mipmap.jl_ic_wx_packet_open)
            // A received packet dims its background and image to 60% opacity. The else branch
            // restores both to 1.
            holder.bgView.alpha = 0.6f
            holder.packetImage.alpha = 0.6f
            holder.receivePacketText.text = StringCipher.decode("")
            holder.receiveLayout.visibility = View.VISIBLE
        } else {
            holder.packetImage.setImageResource(R.mipmap.jl_ic_wx_packet)
            holder.bgView.alpha = 1f
            holder.packetImage.alpha = 1f
            // While the layout is hidden, receivePacketText is left unchanged, because its stale
            // text is not visible.
            holder.receiveLayout.visibility = View.GONE
        }
    }

    /**
     * Each lookup uses !!, so a layout that lacks any of these ids throws a NullPointerException
     * when the holder is built.
     */
    class PacketViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val nickText: AppCompatTextView = itemView.findViewById(R.id.tv_nick)!!
        val bgView: View = itemView.findViewById(R.id.bg)!!
        val packetImage: AppCompatImageView = itemView.findViewById(R.id.iv_packet)!!
        val packetText: AppCompatTextView = itemView.findViewById(R.id.tv_packet)!!
        val receivePacketText: AppCompatTextView = itemView.findViewById(R.id.tv_receive_packet)!!
        val receiveLayout: LinearLayoutCompat = itemView.findViewById(R.id.ll_receive)!!
    }
}
