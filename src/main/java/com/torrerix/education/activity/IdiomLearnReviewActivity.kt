/*
 * Lists, two to a row, the idioms kept in MMKV as a JSON array of IdiomStoreData. They sit over a
 * top-to-bottom gradient built from the page's start and end colours.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnReviewBinding
import unnamed.MmkvCache
import unnamed.StringCipher

/** The idioms of today's learning, to go over again: the list that the learning widget keeps. */
class IdiomLearnReviewActivity : BaseActivity<EducationActivityIdiomLearnReviewBinding>() {

    /**
     * Created with the activity and filled once in onViewInflate; if nothing is stored it stays
     * empty.
     */
    private val adapter = IdiomLearnAdapter()

    override fun inflateBinding(): EducationActivityIdiomLearnReviewBinding =
        EducationActivityIdiomLearnReviewBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as IdiomLearnViewData
        binding.container.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(viewData.bgColorStart), Color.parseColor(viewData.bgColorEnd))
        )
        binding.learnedRv.layoutManager = GridLayoutManager(this, 2)
        binding.learnedRv.adapter = adapter
        // MMKV returns the default when the key is absent, so an unsaved list reads as empty and
        // the adapter gets no data instead of a parse attempt.
        val kept = MmkvCache.getInstance(this).getString(StringCipher.decryptString(""), "")
        if (!kept.isNullOrEmpty()) {
            // The TypeToken keeps the list's element type, which Gson needs to build
            // IdiomStoreData items rather than maps.
            adapter.setList(Gson().fromJson<List<IdiomStoreData>>(kept, object : TypeToken<List<IdiomStoreData>>() {}.type))
        }
        binding.back.setOnClickListener { finish() }
    }
}
