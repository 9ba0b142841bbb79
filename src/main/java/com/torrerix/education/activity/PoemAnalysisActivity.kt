/*
 * Shows one poem's title, author, text and analysis over a background image. Both the poem and the
 * image URL are read from the intent in onViewInflate before initView fills the views, and the
 * back and title clicks close the page.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemAnalysisBinding
import unnamed.StringCipher

/**
 * 古诗解析页面（纯UI）
 */
class PoemAnalysisActivity : BaseActivity<EducationActivityPoemAnalysisBinding>() {

    // region data
    private var poem: PoemsDataItem? = null          // 接收的古诗
    private  var bgImgUrl: String = ""      // 接收的图片
    // endregion

    // region lifecycle
    override fun inflateBinding() =
        EducationActivityPoemAnalysisBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The cast requires this extra to be present as a PoemsDataItem.
        poem = intent.getSerializableExtra(StringCipher.decrypt("")) as PoemsDataItem
        // A missing image extra falls back to an empty URL rather than null.
        bgImgUrl=intent.getStringExtra(StringCipher.decrypt(""))?: ""

        initView()
    }
    // endregion

    // region ui
    private fun initView(): Unit = with(binding) {
        // The background, text and click listeners are set only when a poem was received.
        poem?.let {
            // 背景图
            GlideUtils.loadImageAny(bgImgUrl, binding.root)

            // 文本区
            poemTitle.text = it.title
            poemAuthor.text = it.author
            poemContent.text = it.content
            tvAnalysisContent.text = it.analysis

            // 点击：返回
            ivBack.setOnClickListener { finish() }
            tvTitle.setOnClickListener { finish() }
        }
    }
    // endregion
}
