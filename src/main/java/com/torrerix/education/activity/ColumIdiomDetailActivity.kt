/*
 * Shows one idiom from a column. onViewInflate reads the idiom, a background image address and two
 * header texts from the launching intent. It then calls initView, which sets the header,
 * background and back handlers, and passes the binding to idiomAdapter for the four character
 * tiles with their pinyin and to idiomTypeInfo for the text sections. Every field is written in
 * onViewInflate before initView reads it, so that order must be kept.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.databinding.EducationActivityColumIdiomDetailBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class ColumIdiomDetailActivity : BaseActivity<EducationActivityColumIdiomDetailBinding>() {

    /**
     * Null only until onViewInflate runs; while it is null, initView skips all view setup.
     */
    private var idiomItem: ColumnIdiomItem? = null

    private var bgImgUrl = ""

    private var extraValue = StringCipher.decrypt("")

    private var title = ""

    private var subtitle = ""

    override fun inflateBinding(): EducationActivityColumIdiomDetailBinding {
        return EducationActivityColumIdiomDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        bgImgUrl = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        // Casting to a non-null type throws when the extra is missing, so the launching screen
        // must always pass the item.
        idiomItem = intent.getSerializableExtra(StringCipher.decrypt("")) as ColumnIdiomItem
        extraValue = intent.getStringExtra(StringCipher.decrypt("")) ?: StringCipher.decrypt("")
        // A missing header text falls back to an empty string instead of null, so its label is
        // simply left blank.
        title = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        subtitle = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        initView()
    }

    private fun initView() {
        getBinding().apply {
            idiomItem?.let { idiomItem ->
                tvBack.text = title
                tvTitle.text = subtitle
                GlideUtils.loadBackground(bgImgUrl, getBinding().root)
                // The back icon and the back text both close the screen.
                ivBack.setOnClickListener {
                    finish()
                }
                tvBack.setOnClickListener {
                    finish()
                }
                idiomAdapter(this, idiomItem)
                idiomTypeInfo(this, idiomItem)
            }
        }
    }


    /**
     * Fills four fixed tiles by position, so name needs at least four characters and pinyin at
     * least four space-separated syllables; fewer makes the indexing throw, and anything beyond
     * four is not shown. For example, pinyin "a b c d" puts name[2] and "c" on the third tile.
     */
    private fun idiomAdapter(
        binding: EducationActivityColumIdiomDetailBinding, details: ColumnIdiomItem
    ) {
        binding.idiom1.apply {
            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringCipher.decrypt(""))
                .into(ivWordBg)
            tvWord.text = details.name[0].toString()
        }
        binding.idiom2.apply {
            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringCipher.decrypt(""))
                .into(ivWordBg)
            tvWord.text = details.name[1].toString()
        }
        binding.idiom3.apply {
            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringCipher.decrypt(""))
                .into(ivWordBg)
            tvWord.text = details.name[2].toString()
        }
        binding.idiom4.apply {
            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringCipher.decrypt(""))
                .into(ivWordBg)
            tvWord.text = details.name[3].toString()
        }
        // Splitting on a single space means "a  b c d" (two spaces) gives an empty second entry,
        // and every later syllable shifts one tile to the right.
        val keyList = details.pinyin.split(" ")
        binding.pinyin1.text = keyList[0]
        binding.pinyin2.text = keyList[1]
        binding.pinyin3.text = keyList[2]
        binding.pinyin4.text = keyList[3]
    }

    /**
     * Copies each text field straight into its section, with no formatting or empty checks.
     */
    private fun idiomTypeInfo(
        binding: EducationActivityColumIdiomDetailBinding, details: ColumnIdiomItem
    ) {
        binding.tvExplain.text = details.explanation
        binding.tvFrom.text = details.from
        binding.tvUse.text = details.use
        binding.tvExample.text = details.example
        binding.tvCorrect.text = details.correctPro
        binding.tvDiscriminate.text = details.discriminate
        binding.tvRiddle.text = details.riddle
    }
}
