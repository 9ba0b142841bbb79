/*
 * Shows a looping banner of up to five idioms drawn at random from three JSON asset lists, styled
 * with a theme colour from JSON data. The host calls setDataJson first, which stores the parsed
 * data in bannerData; initView then reads the assets, picks the idioms and builds the banner,
 * which is skipped while bannerData is null. Tapping a page opens a cancellable dialog with that
 * idiom's name, explanation and origin in the same theme colour. The other JsonBaseView hooks do
 * nothing.
 */
package com.torrerix.education.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.IdiomBannerAdapter
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.IdiomBannerViewData
import com.torrerix.education.databinding.EducationViewIdiomBannerBinding
import com.torrerix.education.dialog.IdiomBannerDialog
import com.youth.banner.indicator.CircleIndicator
import unnamed.JsonAssetReader
import unnamed.StringCipher

class IdiomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached in init, so the layout exists as soon as the view is
     * constructed.
     */
    private val binding = EducationViewIdiomBannerBinding.inflate(LayoutInflater.from(context))
    /**
     * Shared by the adapter and the click listener, which looks up the tapped idiom by its
     * position in this list.
     */
    private var idioms: List<ColumnIdiomItem> = emptyList()
    private var bannerData: IdiomBannerViewData? = null

    init {
        addView(binding.root)
    }

    /**
     * Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
     * recognises.
     */
    private fun setupBanner() {
        bannerData?.let { data ->
            binding.idiomBanner.addBannerLifecycleObserver(this)
                .setAdapter(IdiomBannerAdapter(idioms, Color.parseColor(data.themeColor)))
                .setIndicator(CircleIndicator(context))
                .setIndicatorGravity(1)
                .setIndicatorSpace(20)
                .setIndicatorWidth(10, 15)
                .setIndicatorHeight(15)
                .setIndicatorRadius(15)
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(Color.parseColor(StringCipher.decryptString("")))
                .setLoopTime(5000)
                .setOnBannerListener { _, position ->
                    val idiom = idioms[position]
                    val dialog: Dialog = IdiomBannerDialog(
                        context,
                        idiom.name,
                        idiom.explanation,
                        idiom.from,
                        Color.parseColor(data.themeColor)
                    )
                    // Each tap builds a new dialog, which closes on back press or a touch outside
                    // it.
                    dialog.apply {
                        show()
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    }
                }
        }
    }

    override fun saveData() = Unit

    override fun onResume() = Unit

    override fun setDataListJson(dataListJson: String) = Unit

    override fun setViewJson(viewJson: String) = Unit

    override fun setDataJson(dataJson: String) {
        // Only stores the data, so it must run before initView for the banner to be built.
        bannerData = Gson().fromJson(dataJson, IdiomBannerViewData::class.java)
    }

    override fun initView() {
        val firstIdioms = JsonAssetReader.readAssetList(context, StringCipher.decryptString(""), ColumnIdiom::class.java)
        val secondIdioms = JsonAssetReader.readAssetList(context, StringCipher.decryptString(""), ColumnIdiom::class.java)
        val thirdIdioms = JsonAssetReader.readAssetList(context, StringCipher.decryptString(""), ColumnIdiom::class.java)

        // Pick five random idioms from the three asset lists combined
        idioms = (firstIdioms + secondIdioms + thirdIdioms)
            .shuffled()
            .take(5)
        setupBanner()
    }

    override fun onRelease() {}
}
