/*
 * Shows two image buttons that open a study screen and a record screen, passing both the parsed
 * view data. During initView it checks MmkvCache for stored texts. When there are none, it
 * requests them and saves the result through GoldGeniusTextViewModel as a Gson JSON string.
 * jsonData is read only when a button is tapped, so setDataJson must run before the first tap, not
 * before initView. Later initViews skip the request once a non-blank string is stored.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusRecordActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationViewGoldGeniusTextBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class GoldGeniusTextView : JsonBaseView {

    private lateinit var jsonData: BaseJsonViewData
    private val binding = EducationViewGoldGeniusTextBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
        addView(binding.root)
        ImageLoader3.with(context)
            .load(StringCipher.decode(""))
            .into(binding.history)
        ImageLoader3.with(context)
            .load(StringCipher.decode(""))
            .into(binding.study)

        // Fetch the texts only when none are cached yet
        val texts = MmkvCache.getInstance(context).getString(StringCipher.decode(""), "")
        // isNullOrBlank treats a missing value, an empty string or whitespace alike as nothing
        // cached.
        if (texts.isNullOrBlank()) {
            loadData()
        }
        binding.study.setOnClickListener {
            val intent = Intent(context, GoldGeniusTextActivity::class.java)
            // Reads jsonData at tap time; an unset lateinit throws
            // UninitializedPropertyAccessException.
            intent.putExtra(StringCipher.decode(""), jsonData)
            context.startActivity(intent)
        }
        binding.history.setOnClickListener {
            val intent = Intent(context, GoldGeniusRecordActivity::class.java)
            intent.putExtra(StringCipher.decode(""), jsonData)
            context.startActivity(intent)
        }
    }

    private fun loadData() {
        val viewModel = JsonEducationViewModel()
        // Passing this as the owner means this view acts as the LifecycleOwner, so delivery
        // follows its lifecycle state. Every list emitted is serialized whole and stored,
        // replacing earlier saves.
        viewModel.goldGeniusTextData.observe(this@GoldGeniusTextView) { texts ->
            val textViewModel = GoldGeniusTextViewModel()
            textViewModel.saveTexts(context, Gson().toJson(texts))
        }
        // A second instance makes the request but is handed the first instance's
        // goldGeniusTextData, which is the LiveData observed above. The arguments 1 and 500 are
        // passed as given.
        JsonEducationViewModel().requestSplitData(
            StringCipher.decode(""),
            1,
            500,
            GoldGeniusTextData::class.java,
            viewModel.goldGeniusTextData
        )
    }

    override fun setDataJson(dataJson: String) {
        // Called before a tap so the intents carry the current data.
        jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Nothing here refreshes the cached texts.
     */
    override fun onResume() {

    }

    override fun onRelease() {

    }

    /**
     * Texts are saved only by the observer in loadData.
     */
    override fun saveData() {

    }
}
