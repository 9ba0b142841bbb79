/*
 * Shows two eye images that the user scratches away, configured from JSON. When both eyes are
 * fully cleared, a check button appears; tapping it opens a DragIdiomDialog with a random idiom
 * and resets the scratch state for another round. setDataJson must run before initView, which does
 * nothing while data is null. The idiom list and the guide flag are loaded once at construction.
 * leftEyeDone and rightEyeDone are shared by the two scratch listeners, revealIfReady and
 * onDragClick.
 */
package com.torrerix.education.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreDataList
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DragIdiomViewData
import com.torrerix.education.databinding.EducationViewDragIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.JsonAssetReader
import unnamed.MmkvCache
import unnamed.StringCipher

class DragIdiomView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Null until setDataJson parses the JSON.
     */
    private var data: DragIdiomViewData? = null
    private val binding = EducationViewDragIdiomBinding.inflate(LayoutInflater.from(context)).also {
        addView(it.root)
    }

    /**
     * The empty default is replaced by the asset read in init.
     */
    private var idiomList: IdiomStoreDataList = IdiomStoreDataList()
    private var showGuide = true

    init {
        idiomList = JsonAssetReader.readJson<IdiomStoreDataList>(
            context,
            StringCipher.decrypt(""),
            IdiomStoreDataList::class.java
        )
        // The default of true means the guide shows when the flag has never been stored.
        showGuide = MmkvCache.getInstance(context).getBoolean(StringCipher.decrypt(""), true)
    }

    private fun shakeView(imageView: ImageView) {
        // Swings the named property between -15 and 15 at 300 ms per sweep, reversing without end;
        // nothing in this class stops it.
        val animator = ObjectAnimator.ofFloat(imageView, StringCipher.decrypt(""), -15f, 15f).apply {
            duration = 300
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        AnimatorSet().apply {
            play(animator)
            start()
        }
    }

    /**
     * Set only when that side's scratch progress reaches exactly 1f, and cleared by onDragClick.
     */
    private var leftEyeDone = false
    private var rightEyeDone = false

    // 两只眼睛都刮开后才显示按钮
    private fun revealIfReady() {
        // Either listener may call this first; the button appears only after the second eye
        // completes.
        if (leftEyeDone && rightEyeDone) {
            binding.tvTitle.text = StringCipher.decrypt("")
            binding.tvCheck.visibility = VISIBLE
            binding.ivGuide.visibility = GONE
        }
    }

    private fun DragIdiomView.onDragClick(
        data: DragIdiomViewData,
        binding: EducationViewDragIdiomBinding
    ) {
        // random() throws if the idiom list is empty.
        val dialog = DragIdiomDialog(context, idiomList.shuffled().random(), data.themeColor)
        dialog.show()
        // The binding passed in is this view's own binding, so this resets both scratch layers.
        // Clearing the flags and hiding the button means both eyes must be scratched again before
        // the next reveal.
        binding.scLeft.reset()
        binding.scRight.reset()
        leftEyeDone = false
        rightEyeDone = false
        this.binding.tvTitle.text = StringCipher.decrypt("")
        binding.tvCheck.visibility = GONE
    }

    override fun initView() {
        binding.apply {
            data?.let { item ->
                if (showGuide) {
                    ivGuide.visibility = VISIBLE
                    shakeView(ivGuide)
                    // The flag is stored as false as soon as the guide is shown, so later
                    // instances skip it even if the user never scratched.
                    MmkvCache.getInstance(context)
                        .putBoolean(StringCipher.decrypt(""), false)
                }
                scLeft.loadTopImage(item.leftEyeImg, 0)
                scRight.loadTopImage(item.rightEyeImg, 0)
                scLeft.setScratchWidth(20f)
                scRight.setScratchWidth(20f)
                scLeft.setClearThreshold(0.7f)
                scRight.setClearThreshold(0.7f)

                GlideUtils.loadImage(item.dragImg, binding.ivDrag)
                GlideUtils.loadImage(item.dragBgImg, binding.scContainer)
                GlideUtils.loadImage(item.dragBgImg, binding.scContainer)
                GlideUtils.loadImage(item.guideFinger, binding.ivGuide)
                binding.tvTitle.text = StringCipher.decrypt("")
                binding.tvTitle.setTextColor(Color.WHITE)
                // Color.parseColor throws if themeColor is not a valid colour string.
                binding.tvTitle.strokeColor = Color.parseColor(item.themeColor)
                binding.tvTitle.strokeWidth = 8f
                binding.tvCheck.setBackgroundColor(Color.parseColor(item.themeColor))

                // Any scratch movement hides the guide, but only a progress value equal to 1f
                // counts as done.
                scLeft.onScratchListener = { progress: Float ->
                    binding.ivGuide.visibility = GONE
                    if (progress == 1f) {
                        leftEyeDone = true
                        revealIfReady()
                    }
                }

                scRight.onScratchListener = { progress: Float ->
                    binding.ivGuide.visibility = GONE
                    if (progress == 1f) {
                        rightEyeDone = true
                        revealIfReady()
                    }
                }

                tvCheck.setOnClickListener {
                    // Inside binding.apply, this refers to the binding.
                    onDragClick(item, this)
                }
            }
        }
    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON, and a JSON null leaves data null, which makes initView do
        // nothing.
        data = Gson().fromJson(dataJson, DragIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

}
