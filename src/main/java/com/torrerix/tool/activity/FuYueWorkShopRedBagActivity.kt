/*
 * Shows one of three lists on a single screen, chosen by an integer intent extra: a three-column
 * image grid, a list of sayings that can be copied, or saved records loaded from and written back
 * through FuYueWorkShopViewModel. onViewInflate reads the serialized BaseJsonViewData and a JSON
 * array of TitleImgUrl from the intent, then runs initView, initData and initListeners in that
 * order. titleImgUrls feeds the grid and saying lists, and it is passed on as JSON when a record
 * reopens this activity in grid mode. records is edited in place by deletions and saved in onPause
 * only while layoutType is 2.
 */
package com.torrerix.tool.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.CVGoodSayingAdapter
import com.torrerix.tool.adapter.HorizontalRedPacketAdapterSmall
import com.torrerix.tool.data.FuYueRecordData
import com.torrerix.tool.data.GoodSayingData
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityFuYueWorkShopBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.FuYueWorkShopViewModel
import unnamed.StringCipher

class FuYueWorkShopRedBagActivity : BaseActivity<ToolActivityFuYueWorkShopBinding>() {

    private lateinit var viewData: BaseJsonViewData
    // 0: red packet grid, 1: saying list, 2: saved records
    private var layoutType = 0
    /**
     * Assigned in initView because it needs viewData, so initListeners must run after initView or
     * this access throws UninitializedPropertyAccessException.
     */
    private lateinit var goodSayingAdapter: CVGoodSayingAdapter
    /**
     * Stays empty when the JSON extra is missing or blank, so layouts 0 and 1 then show empty
     * lists.
     */
    private var titleImgUrls = mutableListOf<TitleImgUrl>()
    private val redPacketAdapter = HorizontalRedPacketAdapterSmall()
    private val recordAdapter = FuYueRecordAdapter()
    /**
     * In layout 2 this holds the list returned by the view model, and the delete dialog removes
     * from this same list, so what onPause saves already reflects deletions.
     */
    private var records = mutableListOf<FuYueRecordData>()
    private val viewModel = FuYueWorkShopViewModel()

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
    }

    private fun initView() {
        goodSayingAdapter = CVGoodSayingAdapter(viewData)
        // A layoutType other than 0, 1 or 2 matches no branch, leaving the title, layout manager
        // and adapter unset.
        when (layoutType) {
            0 -> {
                binding.title.text = StringCipher.decrypt("")
                binding.recycler.layoutManager = GridLayoutManager(this, 3)
                binding.recycler.adapter = redPacketAdapter
                // Only entries whose type equals the filter string are shown, each wrapped as a
                // RedPacketListData holding just its url.
                redPacketAdapter.setList(titleImgUrls.filter {
                    it.type == StringCipher.decrypt("")
                }.map {
                    RedPacketListData(it.url)
                })
            }

            1 -> {
                binding.title.text = StringCipher.decrypt("")
                binding.recycler.layoutManager = LinearLayoutManager(this)
                binding.recycler.adapter = goodSayingAdapter
                // Each matching entry becomes a GoodSayingData built from its type and url.
                goodSayingAdapter.setList(titleImgUrls.filter {
                    it.type == StringCipher.decrypt("")
                }.map {
                    GoodSayingData(it.type, it.url)
                })
            }

            2 -> {
                binding.title.text = StringCipher.decrypt("")
                binding.recycler.layoutManager = LinearLayoutManager(this)
                binding.recycler.adapter = recordAdapter
                records = viewModel.loadRecordList(this)
                // INVISIBLE rather than GONE keeps the empty view's layout space when records
                // exist.
                binding.emp.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
                recordAdapter.setList(records)
            }
        }
    }

    private fun initListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        // Opens the detail screen with the same theme data plus the clicked item's redPacketUrl.
        redPacketAdapter.setOnItemClickListener { _, _, position ->
            val data = redPacketAdapter.data[position]
            val intent = Intent(this, FuYueWorkShopRedBagDetailedActivity::class.java)
            intent.putExtra(
                StringCipher.decrypt(""),
                viewData
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                data.redPacketUrl
            )
            startActivity(intent)
        }
        goodSayingAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position)!! as GoodSayingData
            if (view.id == R.id.copy) {
                val cmb = getSystemService(StringCipher.decrypt("")) as ClipboardManager
                val clipData: ClipData = ClipData.newPlainText(StringCipher.decrypt(""), data.saying)
                cmb.setPrimaryClip(clipData)
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            }
        }
        recordAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.icon3 -> {
                    // Starts a new instance of this activity in grid mode (0) and re-encodes
                    // titleImgUrls to JSON so the new instance can rebuild the list in
                    // onViewInflate.
                    val intent = Intent(this, FuYueWorkShopRedBagActivity::class.java)
                    intent.putExtra(StringCipher.decrypt(""), viewData)
                    intent.putExtra(StringCipher.decrypt(""), 0)
                    intent.putExtra(
                        StringCipher.decrypt(""),
                        Gson().toJson(titleImgUrls)
                    )
                    startActivity(intent)
                }

                R.id.del -> {
                    DeleteDialog(this, viewData.themeColor, StringCipher.decrypt("")) {
                        // Runs only when the dialog confirms, then resets the adapter from the
                        // same list and recomputes the empty view.
                        records.removeAt(position)
                        recordAdapter.setList(records)
                        binding.emp.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
                    }.show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the records layout saves, because the other layouts never load or change records.
        if (layoutType == 2) {
            viewModel.saveRecordList(this, records)
        }
    }

    override fun onViewInflate() {
        // The cast throws if the extra is absent or is not a BaseJsonViewData.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        // A missing extra becomes an empty string, which skips parsing and keeps the empty list.
        val titleImgUrlsJson = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (titleImgUrlsJson.isNotBlank()) {
            titleImgUrls =
                Gson().fromJson(
                    titleImgUrlsJson,
                    object : TypeToken<MutableList<TitleImgUrl>>() {}.type
                )
        }
        // Defaults to 0, the grid layout, when the extra is absent.
        layoutType = intent.getIntExtra(StringCipher.decrypt(""), 0)
        initView()
        initData()
        initListeners()
    }


    override fun inflateBinding(): ToolActivityFuYueWorkShopBinding {
        return ToolActivityFuYueWorkShopBinding.inflate(layoutInflater)
    }
}
