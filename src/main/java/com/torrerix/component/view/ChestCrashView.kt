/*
 * Hosts a fragment created by reflection from a class name held as cipher text, and passes it the
 * parsed CrashRedPacketData as JSON in its arguments. setDataJson must run before initView for the
 * data to be included, since serialization happens in initView. The fragment is added to the host
 * fragment's child manager, using this view's generated id as the container. Any failure along the
 * way is printed and swallowed.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.CrashRedPacketData
import unnamed.StringCipher

class ChestCrashView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    /**
     * Default instance, so initView without data still serializes an object.
     */
    var data: CrashRedPacketData = CrashRedPacketData()
    override fun initView() {
        try {
            // The fragment class is instantiated by name and attached into this view's container id
            val clazz =
                ReflectUtils.reflect(StringCipher.decryptString("k6T+sj2nbTSnQlof9ili8OzlvzuRJStokctNlPKPeLYRzuPz+fuufHomZYjZBFohTgBGiXyLCbsqIQUESQVEXQ==")).newInstance()
                    .get<Fragment>()
            val bundle = Bundle()
            val gson = Gson()
            bundle.putString(StringCipher.decryptString("R+RXaAN1+g=="),
                gson.toJson(data))
            // Arguments are attached before the transaction so the fragment has them when it is
            // created.
            clazz.arguments = bundle
            // commitAllowingStateLoss lets the add proceed even after the host's state was saved,
            // at the cost that the transaction may not survive state restore.
            getHostFragment()
                .childFragmentManager
                .beginTransaction()
                .add(id, clazz)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // On any exception the container simply stays empty.
            println(e)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            // Blank input keeps the current data.
            data = gson.fromJson(dataJson, CrashRedPacketData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun saveData() {

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    init {
        // A unique generated id lets the fragment manager locate this view as the container.
        id = generateViewId()
    }
}
