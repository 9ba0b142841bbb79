/*
 * An Android screen edits one text field of the stored person record and chooses which field from
 * an intent extra. It loads the theme data and the person in onViewInflate, and the click handlers
 * and editor refresh read them afterwards. Saving writes the trimmed text back through
 * JianLiViewModel and closes the screen. Deleting clears the field from the dialog's callback,
 * refreshes the editor, saves and keeps the screen open.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiSelfBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import com.page.travel.util.GlideUtils
import unnamed.StringCipher
import unnamed.ToastHelper

class JianLiSelfActivity : BaseActivity<EducationActivityJianLiSelfBinding>() {
    /**
     * Read from the intent; it supplies the background image and the save button colour, and it is
     * handed to the delete dialog.
     */
    private lateinit var viewData: JianLiViewData
    // 0 edits the person's comment, 1 edits the person's self text
    private var mode = 0
    /**
     * Loaded once; each save writes this whole object back, so the field that is not being edited
     * is kept as loaded.
     */
    private lateinit var person: PersonData
    private fun updateContentViews() {
        when (mode) {
            0 -> {
                binding.edit.setText(person.comment)
                // This count is untrimmed, but once the watcher is registered, setText also fires
                // it, and it replaces this count with the trimmed length.
                binding.size.text = "${person.comment.length}${StringCipher.decode("")}"
            }
            1 -> {
                binding.edit.setText(person.self)
                binding.size.text = "${person.self.length}${StringCipher.decode("")}"
            }
            else -> {
            }
        }
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.save.setOnClickListener {
            val content = binding.edit.text.toString().trim()
            // Blank input shows a 600 ms toast and saves nothing, so a field can only be emptied
            // through the delete dialog.
            if (content.isBlank()) {
                ToastHelper.showUniqueShortToast(this@JianLiSelfActivity, StringCipher.decode(""), 600L)
                return@setOnClickListener
            }
            // Any mode other than 0 or 1 saves nothing and leaves the screen open.
            when (mode) {
                0 -> {
                    person.comment = content
                    JianLiViewModel().savePerson(this@JianLiSelfActivity, person)
                    finish()
                }
                1 -> {
                    person.self = content
                    JianLiViewModel().savePerson(this@JianLiSelfActivity, person)
                    finish()
                }
                else -> {
                }
            }
        }
        binding.del.setOnClickListener {
            NormalDeleteDialog(this@JianLiSelfActivity, viewData) {
                when (mode) {
                    0 -> {
                        person.comment = ""
                    }
                    1 -> {
                        person.self = ""
                    }
                    else -> {
                    }
                }
                // Refreshing here shows the emptied field right away, because the activity stays
                // open after a delete.
                updateContentViews()
                val viewModel = JianLiViewModel()
                viewModel.savePerson(this@JianLiSelfActivity, person)
            }.show()
        }
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or has another type.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as JianLiViewData
        person = JianLiViewModel().loadPerson(this@JianLiSelfActivity)
        val imageUrl = viewData.bgImgUrl
        GlideUtils.set(imageUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // The mode falls back to 0 when the extra is absent.
        mode = intent.getIntExtra(StringCipher.decode(""), 0)
        bindClickListeners()
        updateContentViews()
        when (mode) {
            0 -> {
                binding.run {
                    title.text = StringCipher.decode("")
                    text.text = StringCipher.decode("")
                    edit.hint = StringCipher.decode("")
                }
            }
            1 -> {
                binding.run {
                    title.text = StringCipher.decode("")
                    text.text = StringCipher.decode("")
                    edit.hint = StringCipher.decode("")
                }
            }
            else -> {
            }
        }
        // The watcher is added after the first updateContentViews, so the first count shown is
        // untrimmed until the text changes.
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Surrounding spaces are not counted, so " ab " shows 2.
                val len = str.trim().length
                binding.run {
                    size.text = "${len}${StringCipher.decode("")}"
                }
            }
        })
    }

    override fun inflateBinding() = EducationActivityJianLiSelfBinding
        .inflate(layoutInflater)
}
