/*
 * Shows GoldGenius text entries in a four-column grid and keeps their learned flags across visits.
 * onResume reloads the list through GoldGeniusTextViewModel and hands it to the adapter, while
 * onPause serialises the current list to JSON with Gson and saves it back. Tapping an item marks
 * it learned in memory and opens GoldGeniusTextActivity with a fixed int, the page data and the
 * tapped position. The flag is therefore written out in the onPause that runs as the new page
 * covers this one. onViewInflate wires the back image and sets the background from the
 * BaseJsonViewData extra.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusTextAdapter
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusRecordBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.StringCipher

class GoldGeniusRecordActivity :
    BaseActivity<EducationActivityGoldGeniusRecordBinding>() {


    /**
     * Shared by onResume, the click handler and onPause; replaced by a fresh load on every resume.
     */
    private var textDataList: List<GoldGeniusTextData> = ArrayList()
    private val textAdapter = GoldGeniusTextAdapter()

    override fun inflateBinding(): EducationActivityGoldGeniusRecordBinding {
        return EducationActivityGoldGeniusRecordBinding.inflate(layoutInflater)
    }

    /**
     * Saves the whole list, including learned flags set by taps since the last resume.
     */
    override fun onPause() {
        super.onPause()
        val gson = GoldGeniusTextViewModel()
        val json = Gson().toJson(textDataList)
        gson.saveTexts(this, json)
    }

    /**
     * Reloads on every resume, so returning from the text page shows the state saved in the
     * preceding onPause.
     */
    override fun onResume() {
        super.onResume()
        val gson = GoldGeniusTextViewModel()
        textDataList = gson.loadTexts(this)
        textAdapter.setList(textDataList)
    }

    override fun onViewInflate() {
        // Non-null cast: a missing extra throws here before any view is set up.
        val parkourData =
            intent.getSerializableExtra(StringCipher.decryptString("L3oHzJJjHLcaO6WbbFRy")) as BaseJsonViewData

        getBinding().backImage.setOnClickListener {
            finish() //关闭当前页面
        }
        ImageLoader3.with(this)
            .load(StringCipher.decryptString("rGAip1aARf7oETkf83eYbY3zopaz2fQQ2U9SFzsqf8M"))
            .into(getBinding().backImage)
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 4)
        // Indexes textDataList directly by adapter position, relying on both having come from the
        // same load in onResume.
        textAdapter.setOnItemClickListener { adapter, view, position ->
            textDataList[position].isLearned = true
            val intent = Intent(
                this,
                GoldGeniusTextActivity::class.java
            )
            // Passes a fixed int value of 2 alongside the page data and the tapped position.
            intent.putExtra(
                StringCipher.decryptString("K755tyJejyX8"),
                2
            )
            intent.putExtra(StringCipher.decryptString("KtlGtYZTQ3UNsG2v"), parkourData)
            intent.putExtra(StringCipher.decryptString("Zj29s/Llrnhef3FV"), position)
            startActivity(intent)
        }
        getBinding().recyclerView.adapter = textAdapter
        GlideUtils.loadBackground(parkourData.bgImgUrl, getBinding().root)
    }

}
