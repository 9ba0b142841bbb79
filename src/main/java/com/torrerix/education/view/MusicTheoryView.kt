/*
 * Shows five music-theory entries, each opening StepMusicKnowledgeActivity with its own index.
 * setDataJson must run before initView, because applyTheme reads the lateinit data for the button
 * color and the point image. initView first collects the five item bindings into one list. That
 * list order then serves as the index for theming and for the click extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.data.MusicTheoryViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewMusicTheoryBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class MusicTheoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewMusicTheoryBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: MusicTheoryViewData
    private var itemBindings: List<EducationItemMusicKnowledegeBinding> = mutableListOf()

    override fun initView() {
        addView(binding.root)
        // This order fixes each item's index, so ver11 is 0 and ver5 is 4.
        itemBindings = mutableListOf(
            binding.ver11, binding.ver2, binding.ver3, binding.ver4, binding.ver5
        )
        applyTheme()
        binding.ver11.title.text = StringCipher.decode("")
        binding.ver2.title.text = StringCipher.decode("")
        binding.ver3.title.text = StringCipher.decode("")
        binding.ver4.title.text = StringCipher.decode("")
        binding.ver5.title.text = StringCipher.decode("")
        // The range 0..4 assumes itemBindings holds exactly five entries.
        for (i in 0..4) {
            itemBindings[i].btn.setOnClickListener {
                val intent = Intent(context, StepMusicKnowledgeActivity::class.java)
                // Each listener captures its own loop value of i, so the activity learns which of
                // the five items was tapped.
                intent.putExtra(StringCipher.decode(""), i)
                context.startActivity(intent)
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, MusicTheoryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    private fun applyTheme() {
        for (i in 0..4) {
            // Color.parseColor throws IllegalArgumentException on a malformed themeColor, which
            // stops initView before the titles and listeners are set.
            itemBindings[i].btn.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        for (i in 0..4) {
            // The same image URL is loaded into the point view of all five items.
            ImageLoader.with(context).load(data.pointImgUrl).into(itemBindings[i].point)
        }
    }

}
