/*
 * Shows one music sheet's images in a vertical list, taking the sheet, the page styling and a step
 * number from the launching intent. The like button adds the sheet to the collection that
 * StepMusicSheetViewModel stores, at most once per screen, and it is hidden when the step is 2.
 */
package com.torrerix.education.activity

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetImgAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetImgBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import unnamed.ImageLoader
import unnamed.StringCipher

class StepMusicSheetImgActivity : BaseActivity<EducationActivityStepMusicSheetImgBinding>() {


    /**
     * Cleared after the first add, so every later tap on this screen takes the else branch,
     * whatever loadSheets returns.
     */
    private var addEnabled = true

    override fun inflateBinding() = EducationActivityStepMusicSheetImgBinding.inflate(
        layoutInflater
    )

    override fun onViewInflate() {
        ImageLoader.with(this).load(StringCipher.decrypt("")).into(binding.back)

        // Both extras are cast without null checks, so the launching intent must supply them; a
        // missing one makes the cast throw.
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as StepMusicSheetData

        val viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData

        // Defaults to -1 when absent, and only the value 2 changes the layout below.
        val step = intent.getIntExtra(StringCipher.decrypt(""), -1)

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        if (step == 2) {
            binding.like.visibility = View.INVISIBLE
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.title.text = data.name
        binding.like.setOnClickListener {
            val model = StepMusicSheetViewModel()
            val set = model.loadSheets(this)
            // contains relies on how StepMusicSheetData defines equality. A sheet already stored,
            // or any tap after the first add, shows the other toast.
            if (!set.contains(data) && addEnabled) {
                addEnabled = false
                model.addSheet(this, data)
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicSheetImgAdapter()
        adapter.setList(data.srcList)
        binding.recycler.adapter = adapter
        // themeColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.like.setBackgroundColor(android.graphics.Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

}
