/*
 * Shows one idiom a day from a list read from a bundled JSON asset when the view is constructed.
 * initView restores the saved list position from MMKV storage and calls refreshIdiom. refreshIdiom
 * keeps the same idiom while the stored last-shown time falls on the same day, or moves one step
 * along the list otherwise. It then writes the time and position back and fills the four character
 * tiles, the picture, the explanation and the allusion. setDataJson must run before initView,
 * because refreshIdiom does nothing while the parsed view data is null.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.EverydayIdiomData
import com.torrerix.education.data.EverydayIdiomDataList
import com.torrerix.education.data.EverydayLearnIdiomViewData
import com.torrerix.education.databinding.EducationViewEverydayLearnIdiomBinding
import com.branevan.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import unnamed.JsonAssetReader
import unnamed.MmkvCache
import unnamed.StringCipher

class EverydayLearnIdiomView: JsonBaseView {

        private val binding: EducationViewEverydayLearnIdiomBinding
        private var currentIdiom: EverydayIdiomData? = null
        private var currentIndex = 0
        private var idioms: MutableList<EverydayIdiomData>
        private val storage: MMKV
        private var viewData: EverydayLearnIdiomViewData? = null
        constructor(context: Context) : this(context, null)

        constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
            // The binding is inflated without a parent and attached to this view by addView below.
            binding = EducationViewEverydayLearnIdiomBinding.inflate(LayoutInflater.from(context))
            val data = mutableListOf<EverydayIdiomData>()
            this.idioms = data
            addView(binding.root)
            // Replaces the empty placeholder list with the idioms parsed from the asset.
            this.idioms =
                JsonAssetReader.readAsset<EverydayIdiomDataList>(
                    context,
                    StringCipher.decrypt(""),
                    EverydayIdiomDataList::class.java
                ) as MutableList<EverydayIdiomData>
            storage = MmkvCache.getInstance(context)
        }

        override fun onRelease() {
        }

        /**
         * Runs only from initView, after currentIndex has been restored from storage.
         */
        private fun refreshIdiom() {
            with(binding) {
                if (viewData == null) {
                    return
                }
                back.setOnClickListener {

                    activity.finish()
                }
                // If no time is stored, the default is the current time, so the first run counts
                // as the same day and shows the restored position, which starts at 0.
                val playDate = storage.getLong(
                    StringCipher.decrypt(""),
                    System.currentTimeMillis()
                )
                if (DateTimeUtil.isSameDay(playDate)) {
                    currentIdiom = idioms.get(currentIndex)
                } else {
                    // Move on to the next idiom, wrapping around at the end of the list
                    currentIdiom = idioms.get(currentIndex)
                    // Example: with 5 idioms and currentIndex 4, 4 + 1 > 4, so the position wraps
                    // to 0 instead of running past the end.
                    if (currentIndex + 1 > idioms.size - 1) {
                        currentIndex = 0
                    } else {
                        currentIndex++
                    }
                    currentIdiom = idioms.get(currentIndex)
                }
                // Time and position are saved on every refresh, so a later refresh on the same day
                // shows the same idiom again.
                storage.putLong(StringCipher.decrypt(""), System.currentTimeMillis())
                storage.putInt(StringCipher.decrypt(""), currentIndex)

                currentIdiom?.apply {
                    // Each idiom name must have at least four characters, one per tile, or get()
                    // throws.
                    idiom1.idiomTv.text = name.get(0).toString()
                    idiom2.idiomTv.text = name.get(1).toString()
                    idiom3.idiomTv.text = name.get(2).toString()
                    idiom4.idiomTv.text = name.get(3).toString()
                    GlideUtils.loadImage(img, ivIdiom)
                    GlideUtils.loadImage(StringCipher.decrypt(""), idiom1.idiomBg)
                    GlideUtils.loadImage(StringCipher.decrypt(""), idiom2.idiomBg)
                    GlideUtils.loadImage(StringCipher.decrypt(""), idiom3.idiomBg)
                    GlideUtils.loadImage(StringCipher.decrypt(""), idiom4.idiomBg)
                    tvExplain.text =explain
                    tvAllusion.text =allusion
                }

            }

        }
        override fun initView() {
            // A missing stored position defaults to 0, the first idiom.
            this.currentIndex = storage.getInt(StringCipher.decrypt(""), 0)
            refreshIdiom()
        }

        override fun saveData() {
        }

        override fun onResume() {
        }

        override fun setDataJson(dataJson: String) {
            // Stores the parsed data that refreshIdiom requires before it fills in anything.
            viewData = Gson().fromJson(dataJson,EverydayLearnIdiomViewData::class.java)
        }

        override fun setDataListJson(dataListJson: String) {
        }

        override fun setViewJson(viewJson: String) {
        }


}
