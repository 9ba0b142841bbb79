/*
 * Shows a single BornBabyListData entry. onViewInflate reads a BaseJsonViewData and the entry from
 * the intent and fills the title and explanation text from the entry. It then loads the background
 * from viewData and wires the back button. Either missing extra throws NullPointerException before
 * anything is shown.
 */
package com.torrerix.tool.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.BornBabyListData
import com.torrerix.tool.databinding.ToolActivityBornBabyListDetailBinding
import unnamed.StringCipher

class BornBabyListDetailActivity: BaseActivity<ToolActivityBornBabyListDetailBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private lateinit var babyData: BornBabyListData

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun onViewInflate() {
        viewData = (intent.getSerializableExtra(StringCipher.decrypt("")) ?: throw NullPointerException(StringCipher.decrypt(""))) as BaseJsonViewData
        // An extra of another type fails this cast with ClassCastException.
        babyData = (intent.getSerializableExtra(StringCipher.decrypt("")) ?: throw NullPointerException(StringCipher.decrypt(""))) as BornBabyListData
        binding.title.text = babyData.name
        binding.exp.text = babyData.exp
        initData()
        initClick()
    }

    override fun inflateBinding() = ToolActivityBornBabyListDetailBinding.inflate(layoutInflater)
}
