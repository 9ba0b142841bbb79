/*
 * Lets the user edit one section of a stored person record: an education entry when mode is 1 or a
 * work entry when mode is 2, chosen by an int extra on the launching intent. onViewInflate loads
 * the person through JianLiViewModel, reads a required JianLiViewData extra, relabels the shared
 * form for the mode, installs input filters, then runs fillFields, initData and initClick in that
 * order. The same widgets carry either section's values, so mode decides which PersonData fields
 * are shown, validated and written back. Save and delete both write the whole PersonData through
 * savePerson.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.education.data.EducationExp
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.data.WorkExp
import com.torrerix.education.databinding.EducationActivityJianLiEduAndWorkBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import com.page.travel.util.GlideUtils
import unnamed.StringCipher
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class JianLiEduAndWorkActivity : BaseActivity<EducationActivityJianLiEduAndWorkBinding>() {
    /**
     * Whole person record loaded at start; only its education or work part is replaced here, and
     * the rest is saved back untouched.
     */
    private lateinit var personData: PersonData
    /**
     * Screen styling passed in by the caller: theme colour for the save button and a background
     * image.
     */
    private lateinit var viewData: JianLiViewData
    /**
     * 1 selects the education form, 2 the work form; the default 0, or any other value, leaves the
     * title unset, fills nothing and makes save write the record back unchanged.
     */
    private var mode = 0
    override fun inflateBinding(): EducationActivityJianLiEduAndWorkBinding {
        return EducationActivityJianLiEduAndWorkBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Must run before fillFields and the click handlers, which all read personData.
        personData = JianLiViewModel().loadPerson(this@JianLiEduAndWorkActivity)

        // A missing extra aborts with a NullPointerException carrying the StringCipher message; an
        // extra of another Serializable type fails the cast instead.
        viewData = (intent.getSerializableExtra(StringCipher.decryptString("a295bd5856509ef535e35728cdd40351"))
            ?: throw NullPointerException(StringCipher.decryptString("3dc3f0fa61d84fc7454bd4ca2d2900f0"))) as JianLiViewData
        mode = intent.getIntExtra(StringCipher.decryptString("8a9fb18f95fc5bcd801cb1ce851d3628"), 0)
        if (mode == 1) {
            binding.titleText.text = StringCipher.decryptString("4f0cef2de7bcf406bfde7e1c11a90663")
        } else if (mode == 2) {
            binding.titleText.text = StringCipher.decryptString("786fd84dd6a61aca68239f445fe25405")
            binding.subjectEdit.visibility = View.GONE
            binding.subjectNameText.visibility = View.GONE
            binding.separatorView4.visibility = View.GONE
            binding.nameLabel.text = StringCipher.decryptString("6da01ed7c00bdec6d2afae4ed0b23120")
            binding.nameEdit.hint = StringCipher.decryptString("0bcd08a0bf13650d3358b08fd660fb4c")
            binding.levelLabel.text = StringCipher.decryptString("eb646056ae8a8adeffd085e3c09a82ee")
            binding.levelEdit.hint = StringCipher.decryptString("8ee5a1dd0126c1f950834ddf5d6d092a")
            binding.timeLabel.text = StringCipher.decryptString("cb3219bd959c7a9dea0362b58f7edac5")
            binding.classLabel.text = StringCipher.decryptString("23bc5ca4ec05c446a4d4c8510c9ec46f")
            binding.classEditText.hint = StringCipher.decryptString("5916863e55e874478349é2907a002d53")
        }

        // Each filter keeps only the characters matching its pattern; null leaves the input unchanged
        binding.nameEdit.filters = arrayOf(object : InputFilter {
            // The same pattern is used by all three filters; each character is tested on its own
            // against it.
            private val regex = StringCipher.decryptString("2f1fa6b095419888a346c7c0548a78d2").toRegex()
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Returning null tells Android to accept the source text as typed.
                if (source == null) return null
                val sb = StringBuilder()
                for (i in start until end) {
                    if (regex.matches(source[i].toString())) {
                        sb.append(source[i])
                    }
                }
                // If every character matched, null keeps the original text; otherwise only the
                // matching ones are inserted. For example, three typed characters with one
                // rejected give a two-character replacement.
                if (sb.length != end - start) {
                    return sb.toString()
                }
                return null
            }
        }, InputFilter.LengthFilter(10))
        binding.levelEdit.filters = arrayOf(object : InputFilter {
            private val regex = StringCipher.decryptString("2f1fa6b095419888a346c7c0548a78d2").toRegex()
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) return null
                val sb = StringBuilder()
                for (i in start until end) {
                    if (regex.matches(source[i].toString())) {
                        sb.append(source[i])
                    }
                }
                if (sb.length != end - start) {
                    return sb.toString()
                }
                return null
            }
        }, InputFilter.LengthFilter(5))
        binding.subjectEdit.filters = arrayOf(object : InputFilter {
            private val regex = StringCipher.decryptString("2f1fa6b095419888a346c7c0548a78d2").toRegex()
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) return null
                val sb = StringBuilder()
                for (i in start until end) {
                    if (regex.matches(source[i].toString())) {
                        sb.append(source[i])
                    }
                }
                if (sb.length != end - start) {
                    return sb.toString()
                }
                return null
            }
        }, InputFilter.LengthFilter(15))
        // fillFields runs before the watcher below is attached, so its own sizeText assignment is
        // what shows first.
        fillFields()
        initData()
        initClick()
        binding.classEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so leading or trailing spaces do not add to the
                // displayed count.
                val size = s.toString().trim().length
                binding.sizeText.text = "$size"+StringCipher.decryptString("ed9d3539f9643606da616cbd0f710e64")
            }
        })
    }

    private fun initClick() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // The callback runs only when the dialog confirms; it replaces the current section with a
        // fresh EducationExp or WorkExp, saves, and refills the form while the screen stays open.
        binding.deleteButton.setOnClickListener {
            NormalDeleteDialog(this@JianLiEduAndWorkActivity, viewData) {
                if (mode == 1) {
                    personData.education = EducationExp()
                } else if (mode == 2) {
                    personData.work = WorkExp()
                }
                JianLiViewModel().savePerson(this@JianLiEduAndWorkActivity, personData)
                // Because the watcher is attached by now, setText on classEditText here also
                // rewrites sizeText through afterTextChanged.
                fillFields()
            }.show()
        }

        binding.saveButton.setOnClickListener {
            // Checks run in a fixed order and stop at the first failure with a short toast, so
            // nothing is saved until every field passes.
            if (mode == 1) {
                val name = binding.nameEdit.text.toString().trim()
                val level = binding.levelEdit.text.toString().trim()
                val startTime = binding.startTimeText.text.toString().trim()
                val endTime = binding.endTimeText.text.toString().trim()
                val subjects = binding.subjectEdit.text.toString().trim()
                val proName = binding.classEditText.text.toString().trim()

                if (name.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("ebc1229d9917585d20454689a2f89946"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (level.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("d28277d2743520024339817da92496f4"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (startTime.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("598a9cb28a6fbdf1aa9281a023406917"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (endTime.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("4f616ff30dac214b2877e3f2b402b37c"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (subjects.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("6dd7318f5ec4fab9f2e734bb6a9d7879"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (proName.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("3e80eeb9599dc6cdd6b573c7afed1e7a"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Equal date strings are rejected before parsing, so the later after() check only
                // needs to catch a start later than the end.
                if (startTime == endTime) {
                    Toast.makeText(this, StringCipher.decryptString("32bf6e22e8e9b43f37762c636ed6fc3e"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // Both dates are parsed with the same format string; parse throws ParseException
                // on text it cannot read, handled by the catch below.
                val sdf = SimpleDateFormat(StringCipher.decryptString("fad8ef9ef972cd650326199b2a82ad1d"), Locale.CHINA)
                try {
                    val startDate = sdf.parse(startTime)
                    if (startDate == null) {
                        Toast.makeText(this, StringCipher.decryptString("502c66adb08d5f45e8a55c694a256f1832b71c631b68322d4ca1c5d380e6fd3c"), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val endDate = sdf.parse(endTime)
                    if (endDate == null) {
                        Toast.makeText(this, StringCipher.decryptString("e500ce2f51b2cfaf98f53dd3b8c420ba"), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    // Dates are compared as Date values rather than as strings, so order does not
                    // depend on string length.
                    if (startDate.after(endDate)) {
                        Toast.makeText(this, StringCipher.decryptString("1f5ca37baa1eaabc78a245fc43c6087c3d8db4a7db19370d2df2577c5cba21cf5403846b3bbded68"), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.decryptString("aa6e35bb40890073b0a5699ff251b4af66154d5446701bdfddd73c9ecdd3d3f7"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The new EducationExp replaces the whole previous education entry.
                val exp = EducationExp(name, level, startTime, endTime, subjects, proName)
                personData.education = exp
            } else if (mode == 2) {
                // In the work form nameEdit holds the office, levelEdit the location and
                // classEditText the work content; the subject field is hidden and not read.
                val officeName = binding.nameEdit.text.toString().trim()
                val location = binding.levelEdit.text.toString().trim()
                val startOnTime = binding.startTimeText.text.toString().trim()
                val endOnTime = binding.endTimeText.text.toString().trim()
                val workContent = binding.classEditText.text.toString().trim()
                if (officeName.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("e8c34e4b8ff96b84eb4a605b940c84dff727cbc8be7da747152325888c0f185f"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (location.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("02959723596a2414f2bdfedd8145b9ec871970ed33252119cf34fcc56e823f89"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (startOnTime.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("1f2ea45113a55aa40535379c7b7bf242abbd783c1522cc45fbf3b97ed2b0786b"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (endOnTime.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("bffb2d17f2f1d90c53bdc663005178501239d59b2f534da169ec4aae7a9d404a"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (workContent.isBlank()) {
                    Toast.makeText(this, StringCipher.decryptString("218bb43ddae6637fb151926bfc1f1a95fadf94b0dfd648c2bb5aeec97882e6b6"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Same equality, parse and ordering checks as the education branch, with the same
                // format string.
                if (startOnTime == endOnTime) {
                    Toast.makeText(this, StringCipher.decryptString("681f2261c3b2627da6bbd22dc605895a"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val sdf = SimpleDateFormat(StringCipher.decryptString("fad8ef9ef972cd650326199b2a82ad1d"), Locale.CHINA)
                try {
                    val startDate = sdf.parse(startOnTime)
                    if (startDate == null) {
                        Toast.makeText(this, StringCipher.decryptString("4ada01cee0c14cb184300f102e45d7bf5176fb280def8ab94fa51595c64fa381"), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val endDate = sdf.parse(endOnTime)
                    if (endDate == null) {
                        Toast.makeText(this, StringCipher.decryptString("e500ce2f51b2cfaf98f53dd3b8c420ba"), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    if (startDate.after(endDate)) {
                        Toast.makeText(this, StringCipher.decryptString("1f5ca37baa1eaabc78a245fc43c6087c3d8db4a7db19370d2df2577c5cba21cf5403846b3bbded68"), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.decryptString("aa6e35bb40890073b0a5699ff251b4af66154d5446701bdfddd73c9ecdd3d3f7"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // The new WorkExp replaces the whole previous work entry.
                val exp = WorkExp(officeName, location, startOnTime, endOnTime, workContent)
                personData.work = exp
            }
            // Reached only when no check returned early; for a mode other than 1 or 2 the
            // unchanged record is saved.
            val viewModel = JianLiViewModel()
            viewModel.savePerson(this@JianLiEduAndWorkActivity, personData)
            finish()
        }

        binding.startTimeText.setOnClickListener {
            DatePickerDialog(this@JianLiEduAndWorkActivity) {
                // Writes the year then the month plus one and the day, each padded to two digits,
                // so a month value of 0 becomes 01 and a day of 5 becomes 05. The result must be
                // readable by the format string used in the save handler.
                binding.startTimeText.text = "${it.year}${(it.monthOfYear + 1).toString().padStart(2, '0')}${it.dayOfMonth.toString().padStart(2, '0')}"
            }.show()
        }
        binding.endTimeText.setOnClickListener {
            DatePickerDialog(this@JianLiEduAndWorkActivity) {
                // Same digit layout as the start date so both strings compare and parse alike.
                binding.endTimeText.text = "${it.year}${(it.monthOfYear + 1).toString().padStart(2, '0')}${it.dayOfMonth.toString().padStart(2, '0')}"
            }.show()
        }
    }

    /**
     * Copies the current section into the shared widgets; the count text is built from the stored
     * length without trimming.
     */
    private fun fillFields() {
        if (mode == 1) {
            binding.nameEdit.setText(personData.education.schoolName)
            binding.levelEdit.setText(personData.education.schoolLeve)
            binding.startTimeText.setText(personData.education.startTime)
            binding.endTimeText.setText(personData.education.endTime)
            binding.subjectEdit.setText(personData.education.professional)
            binding.classEditText.setText(personData.education.subjects)
            binding.sizeText.text = "${personData.education.subjects.length}"+StringCipher.decryptString("43af4a85272e4484bb009a269d1be510")
        } else if (mode == 2) {
            binding.nameEdit.setText(personData.work.officeName)
            // Work entries reuse levelEdit for the location.
            binding.levelEdit.setText(personData.work.locatio)
            binding.startTimeText.setText(personData.work.startOnTime)
            binding.endTimeText.setText(personData.work.endOnTime)
            // classEditText holds the work content, and sizeText reflects its stored length.
            binding.classEditText.setText(personData.work.workContent)
            binding.sizeText.text = "${personData.work.workContent.length}"+StringCipher.decryptString("43af4a85272e4484bb009a269d1be510")
        }

    }

    /**
     * Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it can
     * read.
     */
    private fun initData() {
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // The background image is loaded onto the root view of the layout.
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }


}
