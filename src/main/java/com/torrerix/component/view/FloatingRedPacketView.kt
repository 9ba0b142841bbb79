/*
 * Embeds a fragment, created by class name, into this view and gives it FloatingRedPacketData
 * serialized to JSON. Callers fill the data through setDataJson or the data property before
 * initView. initView then builds the fragment's arguments from the current value and adds the
 * fragment here via the host fragment's child fragment manager, so later changes do not reach a
 * fragment that is already added.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.FloatingRedPacketData
import unnamed.StringCipher

/**
 * 悬浮红包组件
 * */
class FloatingRedPacketView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var redPacketData: FloatingRedPacketData

    init {
        // A generated unique id lets add(id, fragment) find this view as the container; a view
        // with no id set has nothing for that call to match.
        this.id = FrameLayout.generateViewId()
        redPacketData = FloatingRedPacketData()
    }

    private fun showFloatRedPacket() {

        try {
            val fragment = ReflectUtils.reflect(StringCipher.decryptString("")).newInstance().get<Any>() as Fragment
            val bundle = Bundle()
            bundle.putString(StringCipher.decryptString(""), Gson().toJson(redPacketData))
            fragment.arguments = bundle
            getHostFragment().childFragmentManager
                .beginTransaction()
                .add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure from reflection, the cast or the transaction is only printed, so the
            // view stays empty and the caller gets no error.
            println(e)
        }
    }

    override fun initView() {
        //初始化组件
        showFloatRedPacket()
    }

    /**
     * 赋值 FloatingRedPacketData 数据
     * @param dataJson String 数据json字符串
     * */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            val everyWorkViewData: FloatingRedPacketData =
                Gson().fromJson(dataJson, FloatingRedPacketData::class.java)
            this.redPacketData = everyWorkViewData
        }
    }

    var data: FloatingRedPacketData
        get() {
            return redPacketData
        }
        set(value) {
            redPacketData = value
        }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

}
