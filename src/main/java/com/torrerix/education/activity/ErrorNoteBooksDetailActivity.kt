/*
 * Shows one saved wrong-answer notebook record on a read-only page. onViewInflate reads the
 * page-style data and the record from the intent, then initView styles the root with a background
 * image or a top-to-bottom gradient. It also wires the back controls and either fills or hides the
 * photo, remark, date and way rows. setupImageGrid turns the record's image URLs into large-image
 * items for a two-column grid. It may only run after initView has confirmed the record is present,
 * because it asserts noteBooksData is non-null.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksDetailBinding
import com.page.travel.activity.BaseActivity
import unnamed.DateUtils2
import unnamed.StringCipher

class ErrorNoteBooksDetailActivity :
    BaseActivity<EducationActivityErrorNotebooksDetailBinding>() {

    /**
     * Style source for the page (background image URL or gradient colours); null until
     * onViewInflate assigns it.
     */
    private var parkourData: KnowledgeParkourViewData? = null
    /**
     * Record being displayed; setupImageGrid dereferences it with !!, so it must be set before
     * that call.
     */
    private var noteBooksData: ErrorNoteBooksData? = null
    /**
     * Lazy, so a record without images never creates the adapter.
     */
    private val booksAdapter by lazy {
        ErrorNoteBooksAddAdapter()
    }

    override fun inflateBinding(): EducationActivityErrorNotebooksDetailBinding {
        return EducationActivityErrorNotebooksDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Both casts are to non-null types, so a missing or null extra throws here before initView
        // runs.
        parkourData =
            intent.getSerializableExtra(StringCipher.decryptString("W25Bqu7a43HbSxAnE0zb")) as KnowledgeParkourViewData
        noteBooksData =
            intent.getSerializableExtra(StringCipher.decryptString("SqY+STKvKtUm1AEGoBTh")) as ErrorNoteBooksData

        initView()
    }

    @SuppressLint("")
    private fun initView() {
        val binding = getBinding()
        // let runs its block even for null receivers, so the explicit null check inside is what
        // stops rendering; return exits initView and leaves the layout unfilled.
        parkourData.let { parkourData ->
            noteBooksData.let { data ->
                if (parkourData == null || data == null) {
                    return
                }
                // A non-blank image URL takes priority. Only otherwise are the two colour strings
                // parsed, and Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse.
                if (parkourData.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(
                        parkourData.bgImgUrl,
                        getBinding().root
                    )
                } else {
                    val color1 = Color.parseColor(parkourData.bgColorStart)
                    val color2 = Color.parseColor(parkourData.bgColorEnd)
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(color1, color2)
                    )
                    getBinding().root.background = gradientDrawable
                }
                binding.back.setOnClickListener {
                    finish()
                }
                // Tapping the title closes the page just like the back button.
                binding.toolbarTitle.setOnClickListener {
                    finish()
                }

                // The photo group appears only when there is at least one image; an empty list
                // hides it entirely.
                if (data.imgUrls.size > 0) {
                    setupImageGrid()
                } else {
                    binding.photoGp.visibility = View.GONE
                }

                // Both a null and an empty remark hide the remark group instead of showing a blank
                // field.
                if (!data.recordRemark.isNullOrEmpty()) {
                    binding.edRemark.text = data.recordRemark
                } else {
                    binding.remarkGp.visibility = View.GONE

                }
                // Date row is a fixed label followed by recordDate formatted through DateUtils2.
                binding.tvDate.text =
                    StringCipher.decryptString("T0mGKXDvI0FjD3zqKK7V") + DateUtils2.instance.formatTimestamp(
                        data.recordDate
                    )
                // Way row is a fixed label followed by the type of the record's recordWay.
                binding.tvWay.text =
                    StringCipher.decryptString("LitGRxysDRRPyORCajIQ") + data.recordWay.type
            }
        }
    }

    private fun setupImageGrid() {
        // Each URL is wrapped in a fresh NotesUrls with the large image item layout, preserving
        // the order of imgUrls.
        val list = ArrayList<ErrorNoteBooksAddContent>()
        noteBooksData!!.let { data ->
            data.imgUrls.forEach { imgUrl ->
                val content = ErrorNoteBooksAddContent(
                    imgUri = ErrorNoteBooksData.NotesUrls(imgUrl.imgUrl),
                    layoutId = R.layout.education_item_notebooks_iv_large
                )
                list.add(content)
            }
            // Two columns, so for example five images fill three rows with the last row half full.
            getBinding().rvPhoto.layoutManager = GridLayoutManager(this, 2)
            getBinding().rvPhoto.adapter = booksAdapter
            booksAdapter.setList(list)
        }
    }
}
