/*
 * Runs a thirty-second round of the falling notes view, showing the seconds left and the count of
 * tapped notes. When time runs out it stops the view and opens a dialog with the final count. The
 * dialog's confirm recreates the activity for a new round, and its finish closes it. The timer is
 * cancelled in onDestroy so it stops ticking once the screen is gone.
 */
package com.torrerix.education.activity

import android.os.CountDownTimer
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationActivityStepActiveBinding
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.view.NoteFallingView
import unnamed.StringCipher
import unnamed.ThemeBinder

/**
 * The falling notes game: for thirty seconds notes fall unlit and a tap lights one; then the dialog tells how many
 * were lit, to play again or to close.
 */
class StepActiveActivity : BaseActivity<EducationActivityStepActiveBinding>() {

    private lateinit var viewData: StepActiveViewData

    /**
     * Ticks once a second and shows whole seconds left, e.g. 29999 ms / 1000 = 29. No tick reports
     * zero, so onFinish sets 0 itself.
     */
    private val timer = object : CountDownTimer(30_000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            binding.time.text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            binding.time.text = "0"
            binding.nodeView.stopLoop()
            StepActiveDialog(this@StepActiveActivity, viewData, binding.nodeView.getCheckedNumber(),
                object : StepActiveDialog.StepActiveListener {
                    override fun onConfirm() = recreate()
                    override fun onFinish() = finish()
                }).show()
        }
    }

    override fun inflateBinding(): EducationActivityStepActiveBinding = EducationActivityStepActiveBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Must be set before the timer can finish, because onFinish hands viewData to the dialog;
        // the timer starts only at the end of this method.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as StepActiveViewData
        ThemeBinder.bindTheme(viewData, binding.root)
        binding.nodeView.addImagePair(viewData.unImgUrl1, viewData.imgUrl1)
        binding.nodeView.addImagePair(viewData.unImgUrl2, viewData.imgUrl2)
        binding.nodeView.addImagePair(viewData.unImgUrl3, viewData.imgUrl3)
        binding.nodeView.addImagePair(viewData.unImgUrl4, viewData.imgUrl4)
        binding.nodeView.setOnClickListener(object : NoteFallingView.OnNoteClickListener {
            override fun onNoteClick(tag: Int) {
                binding.text.text = binding.nodeView.getCheckedNumber().toString()
            }
        })
        binding.img.setOnClickListener { finish() }
        timer.start()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
