/*
 * Builds the workshop panel from two JSON inputs: setDataJson gives the page data, used for the
 * background and handed to every opened screen, and setDataListJson gives the typed entries that
 * initView splits into cover pictures and copyable sayings. Both setters must run before initView,
 * which reads them. Every button leads to one of two launchers, openList or addRecord. onResume
 * refreshes the appointment card from the view model's stored records each time the page comes
 * back.
 */
package com.torrerix.tool.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuYueAddRecordActivity
import com.torrerix.tool.activity.FuYueWorkShopRedBagActivity
import com.torrerix.tool.activity.FuYueWorkShopRedBagDetailedActivity
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewFuYueWorkShopBinding
import com.torrerix.tool.viewmodel.FuYueWorkShopViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * The cover workshop (written from its binding and the screens it opens): three covers of the page's list, each on
 * its own screen, two sayings to copy, the first appointment kept; each part's "more" opens its whole list
 * (FuYueWorkShopRedBagActivity: 0 covers, 1 sayings, 2 appointments), and an appointment is added on its own screen.
 */
class FuYueWorkShopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated with no parent, so its root has no layout params until initView adds it to this
     * view.
     */
    private val binding = ToolViewFuYueWorkShopBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: BaseJsonViewData
    /**
     * Empty until setDataListJson runs; initView filters it and openList forwards it whole as
     * JSON.
     */
    private var titleImgUrls = listOf<TitleImgUrl>()
    private val viewModel = FuYueWorkShopViewModel()

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        titleImgUrls = Gson().fromJson(dataListJson, object : TypeToken<List<TitleImgUrl>>() {}.type)
    }

    override fun initView() {
        addView(binding.root)
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        // Entries are split by their type field; only entries whose type matches this key become
        // covers.
        val covers = titleImgUrls.filter { it.type == StringCipher.decrypt("") }
        // zip stops at the shorter list: with two covers, only img1 and img2 get a picture and a
        // click, and img3 keeps its layout image with no listener. Covers beyond the third are not
        // shown here.
        listOf(binding.img1, binding.img2, binding.img3).zip(covers).forEach { (img, cover) ->
            ImageLoader3.with(context).load(cover.url).into(img)
            img.setOnClickListener {
                val intent = Intent(context, FuYueWorkShopRedBagDetailedActivity::class.java)
                // Each detail screen gets the page data and the tapped cover's url under separate
                // extras.
                intent.putExtra(StringCipher.decrypt(""), viewData)
                intent.putExtra(StringCipher.decrypt(""), cover.url)
                context.startActivity(intent)
            }
        }
        val sayings = titleImgUrls.filter { it.type == StringCipher.decrypt("") }
        // Each saying fills one text view and its copy button, and its text travels in the url
        // field. As with the covers, a single saying fills only the first pair.
        listOf(binding.blessing1 to binding.copy1, binding.blessing2 to binding.copy2).zip(sayings)
            .forEach { (views, saying) ->
                views.first.text = saying.url
                views.second.setOnClickListener {
                    // The copied clip has no label, only the saying's text.
                    context.getSystemService(ClipboardManager::class.java)!!
                        .setPrimaryClip(ClipData.newPlainText(null, saying.url))
                }
            }
        binding.redBagMore.setOnClickListener { openList(0) }
        binding.blessingMore.setOnClickListener { openList(1) }
        binding.recordMore.setOnClickListener { openList(2) }
        // icon3 is a second way into the covers list, the same as redBagMore.
        binding.icon3.setOnClickListener { openList(0) }
        binding.emp.setOnClickListener { addRecord() }
        binding.icon1.setOnClickListener { addRecord() }
    }

    /**
     * Every list screen gets the same page data and the whole entry list as JSON; only layoutType
     * differs between the three callers.
     */
    private fun openList(layoutType: Int) {
        val intent = Intent(context, FuYueWorkShopRedBagActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), viewData)
        intent.putExtra(StringCipher.decrypt(""), layoutType)
        intent.putExtra(StringCipher.decrypt(""), Gson().toJson(titleImgUrls))
        context.startActivity(intent)
    }

    private fun addRecord() {
        val intent = Intent(context, FuYueAddRecordActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), viewData)
        context.startActivity(intent)
    }

    override fun onResume() {
        // Runs on every resume, so a record added on FuYueAddRecordActivity shows when the user
        // comes back; only the first stored record is shown.
        val record = viewModel.loadRecordList(context).firstOrNull()
        // INVISIBLE rather than GONE keeps both the empty prompt and the record card in the
        // layout, so nothing shifts when one swaps for the other. With no record, the title and
        // date are set to null and show nothing.
        binding.emp.visibility = if (record == null) View.VISIBLE else View.INVISIBLE
        binding.container1.visibility = if (record == null) View.INVISIBLE else View.VISIBLE
        binding.recordTitle.text = record?.title
        binding.recordDate.text = record?.date
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }
}
