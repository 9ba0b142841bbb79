/*
 * Shows the result of an idiom answer and offers two actions chosen by the correct flag. When
 * correct is true, confirm deletes the matching rows from the SkillIdiom database, posts an event
 * through EventHub, closes the dialog and calls onFinish. When it is false, confirm calls onRetry
 * and closes the dialog. Cancel calls onFinish and closes the dialog in both cases, and every
 * title, body, image and button label comes from a decoded string.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding

import unnamed.EventHub
import unnamed.ImageLoader3
import unnamed.StringCipher

class IdiomErrorNoteDialog(
    val dialogContext: Context,
    val correct: Boolean,
    val data: String,
    val click: OnErrorNoteListener) :
    BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(dialogContext) {

    interface OnErrorNoteListener {
        fun onRetry()
        fun onFinish()
    }

    override fun createBinding(): EducationDialogKnowledgeParkourAnswerBinding
        = EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.cancelButton.text = StringCipher.decode("")
        binding.cancelButton.setOnClickListener {
            click.onFinish()
            dismiss()
        }
        // Both branches set the same title, body, image and confirm views, so the flag decides
        // only which texts and which confirm action appear.
        if (correct) {
            binding.titleText.text = StringCipher.decode("")
            binding.bodyText.text = StringCipher.decode("")
            ImageLoader3.with(context)
                .load(StringCipher.decode(""))
                .into(binding.avatar)
            binding.confirmButton.text = StringCipher.decode("")
            binding.confirmButton.setOnClickListener {
                // Removes the idiom from the database and notifies listeners of the change
                val db = SkillIdiomDataBase(context).writableDatabase
                // Array(1) { data } supplies data as the single bind argument for the where
                // clause, and the returned count of deleted rows is ignored.
                db.delete(
                    StringCipher.decode(""),
                    StringCipher.decode(""),
                    Array(1) { data }
                )
                // The event is posted after the delete has finished, so subscribers that reload
                // the data no longer see the removed row.
                EventHub.getInstance().post(BaseEventData(StringCipher.decode("")))
                db.close()
                dismiss()
                // Here onFinish runs after dismiss, while the cancel button calls it before
                // dismiss.
                click.onFinish()
            }
        } else {
            binding.titleText.text = StringCipher.decode("")
            binding.bodyText.text = StringCipher.decode("")
            ImageLoader3.with(context)
                .load(StringCipher.decode(""))
                .into(binding.avatar)
            binding.confirmButton.text = StringCipher.decode("")
            binding.confirmButton.setOnClickListener {
                // Retry leaves the database untouched and only notifies the listener.
                click.onRetry()
                dismiss()
            }
        }
    }
}
