/*
 * Embeds a fragment chosen by class name into this view and feeds it EveryWorkViewData as JSON.
 * The data is set through setDataJson or the data property. initView creates the fragment by
 * reflection, stores the serialized data in its arguments and adds it to this view through the
 * host fragment's child fragment manager. The arguments are built once in initView, so data
 * changed afterwards is not passed on.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.EveryWorkViewData
import unnamed.StringCipher

class EverydayWorkView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var everydayWorkData: EveryWorkViewData

    init {
        //因为View id为可赋值属性，getFragmentManager().beginTransaction().add(id, fragment,..)这里。
        //容积手动设置id，防止add时添加失败。
        this.id = FrameLayout.generateViewId()
        everydayWorkData = EveryWorkViewData()

    }

    private fun showEverydayWork() {

        try {
            // Reflection needs a public no-arg constructor. A missing class, a failing constructor
            // or a non-Fragment result throws, lands in the catch and leaves this view empty.
            val fragment = ReflectUtils.reflect(StringCipher.decryptString("")).newInstance().get<Any>() as Fragment
            val bundle = Bundle()
            // The data is serialized again with Gson, so the arguments hold a string snapshot of
            // the field's current value.
            bundle.putString(StringCipher.decryptString(""), Gson().toJson(everydayWorkData))
            fragment.arguments = bundle
            getHostFragment().childFragmentManager
                .beginTransaction()
                .add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun initView() {
        //初始化组件
        showEverydayWork()
    }

    /**
     * 赋值 EveryWorkViewData 数据
     * @param dataJson String 数据json字符串
     * */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            val everyWorkViewData: EveryWorkViewData =
                Gson().fromJson(dataJson, EveryWorkViewData::class.java)
            this.everydayWorkData = everyWorkViewData
        }
    }

    var data: EveryWorkViewData
        get() {
            return everydayWorkData
        }
        set(value) {
            everydayWorkData = value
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
