/*
 * Embeds a fragment, created by class name, in this view and passes it GameTimeViewData as a JSON
 * string in its arguments. The data comes from setDataJson or the data property and must be in
 * place before initView. initView reads it once, builds the fragment and adds it to this view
 * through the host fragment's child fragment manager with a commit that tolerates state loss.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.GameTimeViewData
import unnamed.StringCipher

/**
 * 游戏时间组件
 * */
class GameTimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var gameTimeData: GameTimeViewData

    init {
        //因为View id为可赋值属性，getFragmentManager().beginTransaction().add(id, fragment,..)这里。
        //容积手动设置id，防止add时添加失败。
        this.id = FrameLayout.generateViewId()
        gameTimeData = GameTimeViewData()
    }

    private fun showGameTime() {

        try {
            val fragment = ReflectUtils.reflect(StringCipher.decryptString("")).newInstance().get<Any>() as Fragment
            val bundle = Bundle()
            bundle.putString(StringCipher.decryptString(""), Gson().toJson(gameTimeData))
            fragment.arguments = bundle
            getHostFragment().childFragmentManager
                .beginTransaction()
                .add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // The stack trace is printed and the view is left without a fragment.
            e.printStackTrace()
        }
    }


    override fun initView() {
        //初始化组件
        showGameTime()
    }

    /**
     * 赋值 GameTimeViewData 数据
     * @param dataJson String 数据json字符串
     * */
    override fun setDataJson(dataJson: String) {
        // For example, an empty or whitespace-only string skips parsing and keeps the default
        // GameTimeViewData. Any other string replaces the whole object, not field by field.
        if (dataJson.isNotBlank()) {
            val gameTimeViewData: GameTimeViewData =
                Gson().fromJson(dataJson, GameTimeViewData::class.java)
            this.gameTimeData = gameTimeViewData
        }
    }

    var data: GameTimeViewData
        get() {
            return gameTimeData
        }
        set(value) {
            gameTimeData = value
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
