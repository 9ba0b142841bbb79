/*
 * Hosts a ComputeFragment inside this view. setDataJson parses a JSON string into a
 * ComputeChallengeData object held in a field. initView then hands that object to a new fragment
 * through its arguments and adds the fragment to this view via the host fragment's child fragment
 * manager. Data set after initView never reaches the fragment, so callers call setDataJson first.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.fragment.ComputeFragment
import unnamed.StringCipher

class ComputeChallengeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var computeChallengeData: ComputeChallengeData = ComputeChallengeData()

    init {
        //因为View id为可赋值属性，getFragmentManager().beginTransaction().add(id, fragment,..)这里。
        //容积手动设置id，防止add时添加失败。
        this.id = View.generateViewId()

    }

    private fun showComputeFragment() {
        val fragment: Fragment = ComputeFragment()
        val bundle = Bundle()
        // The data goes in as a Serializable value, so the fragment gets the object as it stood
        // when initView ran.
        bundle.putSerializable(StringCipher.decryptString(""), computeChallengeData)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // but then the transaction may not be restored.
        getHostFragment().childFragmentManager
            .beginTransaction()
            .add(id, fragment)
            .commitAllowingStateLoss()
    }

    override fun initView() {
        //初始化组件
        showComputeFragment()
    }

    /**
     * 赋值 ComputeChallengeData 数据
     * @param dataJson String 数据json字符串
     * */
    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data, which is the default instance on first use;
        // malformed JSON makes Gson throw out of this method.
        if (dataJson.isNotBlank()) {
            val computeChallengeData: ComputeChallengeData =
                Gson().fromJson(dataJson, ComputeChallengeData::class.java)
            this.computeChallengeData = computeChallengeData
        }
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
