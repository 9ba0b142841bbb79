/*
 * Shows one category of sayings in a list and copies a tapped saying's text to the clipboard.
 * onViewInflate reads the view data, a type number that defaults to 1, and a JSON string of all
 * sayings. initView then builds the adapter, decodes the JSON and keeps only the sayings whose
 * type equals type1Name or type2Name. bindClickListeners must run after initView because it uses
 * the adapter created there.
 */
package com.torrerix.tool.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.CVGoodSayingAdapter
import com.torrerix.tool.data.CVGoodSayingViewData
import com.torrerix.tool.data.GoodSayingData
import com.torrerix.tool.databinding.ToolActivityCvGoodSayingActivityBinding
import java.util.ArrayList
import unnamed.StringCipher

class CVGoodSayingActivity: BaseActivity<ToolActivityCvGoodSayingActivityBinding>() {

    //type所代表的意思
    //1 -> 显示type1Name对应的数据
    //2 -> 显示type2Name对应的数据
    private var type = 1

    //配置界面所需的资源
    private lateinit var viewData: CVGoodSayingViewData

    //完整的名言数据(json)
    private var sayingsJson = ""

    /**
     * Starts empty, so a blank JSON extra leads to an empty list in every branch of initView.
     */
    private var sayings: List<GoodSayingData> = ArrayList()

    /**
     * Created in initView; using it before then throws, because it is lateinit.
     */
    private lateinit var adapter: CVGoodSayingAdapter

    override fun inflateBinding(): ToolActivityCvGoodSayingActivityBinding {
        return ToolActivityCvGoodSayingActivityBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // A missing or differently typed extra makes this cast throw.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as CVGoodSayingViewData
        type = intent.getIntExtra(StringCipher.decryptString(""), 1)
        // A null extra becomes an empty string, and initView then skips decoding.
        sayingsJson = intent.getStringExtra(StringCipher.decryptString(""))?:""
        initView()

        initData()

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        // Child clicks report the adapter, view and position; a null item at that position throws.
        adapter.setOnItemChildClickListener { a, v, p ->
            val data = a.getItem(p) ?: throw NullPointerException(StringCipher.decryptString(""))
            data as GoodSayingData
            // Only the copy child does anything; other child clicks are ignored.
            if(v.id == R.id.copy) {
                val cmb = getSystemService(StringCipher.decryptString("")) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(StringCipher.decryptString(
                        ""
                    ), data.saying))
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    private fun initView() {
        adapter = CVGoodSayingAdapter(viewData)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        if(sayingsJson.isNotBlank()) {
            val gson = Gson()
            // The anonymous TypeToken keeps the List element type so Gson builds GoodSayingData
            // objects; malformed JSON throws here.
            sayings = gson.fromJson(sayingsJson, object: TypeToken<List<GoodSayingData>>(){}.type)
        }

        when(type) {
            1 -> {
                binding.title.text = viewData.type1Name
                // Matching is exact string equality: with a type1Name of "A", only sayings whose
                // type is "A" are listed.
                adapter.setList(sayings.filter { it.type == viewData.type1Name }.toMutableList())
            }
            2 -> {
                binding.title.text = viewData.type2Name
                adapter.setList(sayings.filter { it.type == viewData.type2Name }.toMutableList())
            }
            else -> {
                // Any other type number shows an empty list and leaves the title as the layout
                // sets it.
                adapter.setList(ArrayList())
            }
        }

    }

}
