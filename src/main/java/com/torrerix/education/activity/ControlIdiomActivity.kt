/*
 * Shows the daily new idioms that have been saved, in a vertical list whose adapter gets the
 * page's view data from the intent. A tip appears only when nothing has been saved.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ControlIdiomAdapter
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityControllIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import unnamed.StringCipher

/** The daily new idioms mastered so far, each with its reading, meaning, situation and the mistakes made with it. */
class ControlIdiomActivity : BaseActivity<EducationActivityControllIdiomBinding>() {

    override fun inflateBinding(): EducationActivityControllIdiomBinding = EducationActivityControllIdiomBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The extra is cast without a check, so the starting intent must carry a
        // DailyNewIdiomViewData under this key; if it is missing, the cast to a non-null type
        // throws.
        val viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as DailyNewIdiomViewData
        val mastered = DailyNewIdiomViewModel().getSavedIdioms(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = ControlIdiomAdapter(viewData).apply { setList(mastered) }
        // When the saved list is empty, the tip shows in place of the list; otherwise it is
        // hidden.
        binding.tip.visibility = if (mastered.isEmpty()) View.VISIBLE else View.GONE
        binding.back.setOnClickListener { finish() }
    }
}
