/*
 * Shows a text-entry screen with a horizontal history of past entries and a vertical board of
 * image entries, themed by view data passed in the launching intent. onViewInflate reads that data
 * and a JSON image list, then sets up the views, images and click handlers. Submitting text or
 * tapping a board item opens HappyCloseShowActivity with the same view data, the full image list,
 * the value 2, and either the typed text or the item's type. History is reloaded from the view
 * model and deduplicated in onResume, and saved in onPause, so it persists while the user is on
 * the show screen.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyCloseBoardAdapter
import com.torrerix.tool.adapter.HappyCloseHistoryAdapter
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityHappyCloseBaordBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.HappyCloseViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyCloseBoardActivity : BaseActivity<ToolActivityHappyCloseBaordBinding>(){

    /**
     * Assigned in onViewInflate; initData and the dialogs read themeColor from it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData
    private val viewModel = HappyCloseViewModel()

    private var imgUrls: MutableList<TitleImgUrl> = mutableListOf()
    /**
     * Newest entry first, because the submit button inserts at index 0; onResume replaces this
     * list with a deduplicated copy.
     */
    private var history = mutableListOf<String>()

    private val historyAdapter = HappyCloseHistoryAdapter()
    private val boardAdapter = HappyCloseBoardAdapter()

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        binding.subtitle.setTextColor(Color.parseColor(viewData.themeColor))

        binding.container.setStrokeColor(Color.parseColor(viewData.themeColor))

        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.icon)

        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.secondIcon)

        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.btn)
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        // The history row scrolls sideways, while the board below keeps the default vertical
        // layout.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.hisRecycler.layoutManager = layoutManager
        binding.hisRecycler.adapter = historyAdapter

        binding.boardRecycler.layoutManager = LinearLayoutManager(this)
        binding.boardRecycler.adapter = boardAdapter

        // Shuffled copy keeping one entry per type; imgUrls itself stays unchanged
        val shuffledUrls = imgUrls.shuffled()
        // HashSet.add returns false for a type already present, so for types A, B, A in shuffled
        // order only the first A and B reach the board.
        val seenTypes = HashSet<String>()
        val distinctUrls = mutableListOf<TitleImgUrl>()
        for (o in shuffledUrls){
            if (seenTypes.add(o.type)){
                distinctUrls.add(o)
            }
        }

        boardAdapter.setList(distinctUrls.toMutableList())

        // An InputFilter that returns null keeps the inserted text unchanged, while a returned
        // string replaces the inserted range.
        binding.edit.filters = arrayOf(object : InputFilter {
            val regex = Regex(StringCipher.decryptString(""))
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (null == source) return null
                // 遍历从开始到结束的每个字符，重新拼接
                val sb = StringBuilder()
                // For example, if three characters are pasted and the regex accepts two of them,
                // sb has length 2, which is not 3, so only those two are inserted.
                if (start < end) {
                    var i = start
                    do {
                        val item = source[i]
                        if (regex.matches(item.toString())) {
                            sb.append(item)
                        }
                        i++
                    } while (i < end)
                }
                // 上面已经跳出无效字符了，如果拼接后的字符与期望不一样，说明被修改过了。
                // 及时返回新的字符
                return if (sb.length != end - start) sb.toString() else null
            }


        })
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.icon.setOnClickListener {
            DeleteDialog(this, viewData.themeColor, StringCipher.decryptString("")) {
                history.clear()
                historyAdapter.setList(history)
            }.show()
        }

        historyAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.del) {
                DeleteDialog(
                    this,
                    viewData.themeColor,
                    StringCipher.decryptString("")
                ) {
                    // The position comes from the adapter click and indexes the same history list
                    // the adapter was last given.
                    history.removeAt(position)
                    historyAdapter.setList(history)
                }.show()
            }
        }

        boardAdapter.setOnItemClickListener {
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position)
            // Only the item's type is forwarded; the show screen gets the whole imgUrls list, not
            // the shuffled distinct subset.
            item as TitleImgUrl
            startActivity(Intent(this, HappyCloseShowActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), Gson().toJson(imgUrls))
                putExtra(StringCipher.decryptString(""), 2)
                putExtra(StringCipher.decryptString(""), item.type)
            })
        }

        binding.btn.setOnClickListener {
            val content = binding.edit.text.toString().trim()
            // Input is trimmed first, so whitespace alone counts as blank, shows a toast and
            // launches nothing.
            if (content.isBlank()) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }

            // Repeats are not checked here; a duplicate stays until the next onResume removes it.
            history.add(0, content)
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+"$history")
            startActivity(Intent(this, HappyCloseShowActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), Gson().toJson(imgUrls))
                putExtra(StringCipher.decryptString(""), 2)
                putExtra(StringCipher.decryptString(""), content)
            })
        }
    }

    public override fun onPause() {
        super.onPause()
        // Runs when the show screen covers this one, so the entry just added is stored before it
        // opens.
        viewModel.saveSavedStrings(this,history)
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+"$history")
    }

    public override fun onResume() {
        super.onResume()
        val temp = viewModel.loadSavedStrings(this)
        val hashSet = HashSet<String>()
        val listItem = ArrayList<String>()
        for(o in temp){
            // Only the first occurrence is kept, so [x, y, x] becomes [x, y], preserving the
            // newest-first order.
            if (hashSet.add(o)){
                listItem.add(o)
            }
        }
        history = listItem.toMutableList()
        historyAdapter.setList(history)
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+"$history")
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData

        // imgUrls must be parsed before initView, which builds the board from it.
        imgUrls = Gson().fromJson(intent.getStringExtra(StringCipher.decryptString("")) ?: "", object : TypeToken<MutableList<TitleImgUrl>>() {}.type)

        // initView, initData and initClick all need viewData and imgUrls, so both are read before
        // these calls.
        initView()
        initData()
        initClick()
    }

    /**
     * BaseActivity calls this to create the binding that the init methods use.
     */
    override fun inflateBinding(): ToolActivityHappyCloseBaordBinding {
        return ToolActivityHappyCloseBaordBinding.inflate(layoutInflater)
    }
}
