/*
 * Shows two fixed images, a themed button and a pager of strings, each leading to a red-bag
 * screen. The layout root is added in init, while initViews runs from initView and reads data and
 * mlist. Because of this, setDataJson and setDataListJson must run first. The button opens
 * RedBagTheLast with data, and tapping a pager item opens RedBagNowActivity with data and that
 * item's string.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.data.SingleStringData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedBagNowActivity
import com.torrerix.tool.activity.RedBagTheLast
import com.torrerix.tool.adapter.RedBagChooseAdapter
import com.torrerix.tool.databinding.ToolRedBagChooseViewBinding
import unnamed.StringCipher

class RedBagChoosView(context: Context):JsonBaseView(context) {
    private val binding: ToolRedBagChooseViewBinding = ToolRedBagChooseViewBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: RedBagChooseAdapter
    override fun initView() {
        initViews()
    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    /**
     * Appends to mlist rather than replacing it, so a second call accumulates entries; each entry
     * must be non-null, since s!! throws otherwise.
     */
    override fun setDataListJson(dataListJson: String) {
        val list = Gson().fromJson<List<SingleStringData?>>(
            dataListJson,
            object : TypeToken<List<SingleStringData?>>() {}.type
        )
        if (list.isNotEmpty()) {
            for (s in list) {
                mlist.add(s!!.string)
            }
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves data null, and the button and pager then put a null extra.
        if (dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson, ChouQianBaseData::class.javaObjectType)
        }
    }
    /**
     * Nullable because setDataJson may skip parsing; initViews guards the theme color on this.
     */
    var data:ChouQianBaseData? = null
    var mlist = mutableListOf<String>()
    init {
        addView(binding.root)
    }
    private fun initViews() {
        GlideUtils.loadImage(context,binding.img1, StringCipher.decryptString("") )
        GlideUtils.loadImage(context,binding.img2, StringCipher.decryptString("") )
        // themeColor must be a string Color.parseColor accepts, such as "#FF0000", or parsing
        // throws IllegalArgumentException.
        if (data!=null){
            if (!data!!.themeColor.isNullOrBlank()){
                binding.btn.setBackgroundColor(android.graphics.Color.parseColor(data!!.themeColor))
            }
        }
        binding.btn.setOnClickListener {
            val intent = Intent(context, RedBagTheLast::class.java)
            intent.putExtra(StringCipher.decryptString(""),data)
            context.startActivity(intent)
        }

        // The adapter is built over mlist as filled at this point, and its callback gets the
        // tapped string as it.
        adapter = RedBagChooseAdapter(mlist,context) {
            val intent = Intent(context, RedBagNowActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""),data)
            intent.putExtra(StringCipher.decryptString(""),it)
            context.startActivity(intent)
        }
        binding.viewPager.adapter = adapter

    }
}
