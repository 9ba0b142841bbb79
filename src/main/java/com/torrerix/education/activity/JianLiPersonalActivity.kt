/*
 * Shows and edits one stored personal record. onViewInflate reads the JianLiViewData extra and
 * loads a PersonData through JianLiViewModel, and both must be set before fillData, initClick and
 * initData run because those read the lateinit fields. It then adds input filters to the name,
 * email and WeChat fields, copies the record into the form, wires the buttons and applies the
 * theme colour and background. Save checks the fields in a fixed order, writes them into the same
 * person object, persists it and closes. Delete resets the object to its empty values, persists it
 * and refills the form.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiPersonalBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import com.page.travel.util.GlideUtils
import unnamed.StringCipher

internal class JianLiPersonalActivity :
    BaseActivity<EducationActivityJianLiPersonalBinding>() {
    /**
     * Chosen gender: -1 means none, 1 male, 2 female; it is set from the record in fillData and by
     * the radio listener, and save refuses -1.
     */
    private var gender = -1
    private lateinit var viewData: JianLiViewData
    /**
     * The single record object that save and delete both change in place before passing it to
     * savePerson.
     */
    private lateinit var person: PersonData
    override fun inflateBinding(): EducationActivityJianLiPersonalBinding {
        return EducationActivityJianLiPersonalBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The same object tints the save button, gives the background image URL and is handed to
        // the delete dialog.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as JianLiViewData
        person = JianLiViewModel().loadPerson(this)
        // Removes every regex match from the inserted text; returning null accepts the insertion
        // unchanged.
        val wechatFilter = object : InputFilter {
            private val regex = Regex(StringCipher.decrypt(""))

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) return null
                if (regex.containsMatchIn(source)) {
                    return regex.replace(source, "")
                }
                return null
            }
        }
        // Filters run in array order, so the 15-character limit counts the text after the regex
        // filter has stripped it.
        val lengthFilterWechat = InputFilter.LengthFilter(15)
        getBinding().wechatEdit.filters = arrayOf(wechatFilter, lengthFilterWechat)

        // Same strip-the-matches pattern as the WeChat field, with its own regex and the same
        // 15-character limit.
        val emailFilter = object : InputFilter {
            private val regex = Regex(StringCipher.decrypt(""))

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) return null
                if (regex.containsMatchIn(source)) {
                    return regex.replace(source, "")
                }
                return null
            }
        }
        val lengthFilterEmail = InputFilter.LengthFilter(15)
        getBinding().emailEdit.filters = arrayOf(emailFilter, lengthFilterEmail)

        // Keeps only the typed characters that match the regex
        val filter = object : InputFilter {
            private val regex = Regex(StringCipher.decrypt(""))

            // Unlike the two filters above, this one tests each inserted character on its own
            // against the regex.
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
                // Example: pasting three characters of which one fails builds a two-character
                // string, 2 != 3, so that string replaces the insertion; if all three pass, null
                // keeps the original text and its spans.
                if (sb.length != end - start) {
                    return sb.toString()
                }
                return null
            }
        }
        // The name is capped at 5 characters after the character filter.
        val filterList = arrayOf(filter, InputFilter.LengthFilter(5))
        getBinding().nameEdit.filters = filterList
        // setText on these fields also goes through the filters, so stored values are cut to what
        // the filters allow.
        fillData()
        initClick()
        initData()
    }

    /**
     * Also called after delete, so it must show the empty values that delete writes: blank text,
     * no age and no radio choice.
     */
    private fun fillData() {
        getBinding().nameEdit.setText(person.name)
        // Only 1 and 2 update the gender field; any other stored value just clears the radio
        // group.
        when (person.gander) {
            1 -> {
                getBinding().maleRadio.isChecked = true
                gender = 1
            }
            2 -> {
                getBinding().femaleRadio.isChecked = true
                gender = 2
            }
            else -> getBinding().genderRadioGroup.clearCheck()
        }
        // -1 is the stored marker for "no age" and shows as an empty field.
        if (person.age != -1) {
            getBinding().ageEdit.setText(person.age.toString())
        } else {
            getBinding().ageEdit.setText("")
        }
        getBinding().phoneEdit.setText(person.phNumber)
        getBinding().emailEdit.setText(person.email)
        getBinding().wechatEdit.setText(person.weChat)
    }

    private fun initData() {
        getBinding().saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
    }

    private fun initClick() {
        getBinding().backButton.setOnClickListener {
            finish()
        }

        // Only the two known ids change gender; any other id, such as the one clearCheck reports,
        // leaves it as it was.
        getBinding().genderRadioGroup.setOnCheckedChangeListener { rGroup, checkedId ->
            when (checkedId) {
                R.id.male -> gender = 1
                R.id.female -> gender = 2
            }
        }

        getBinding().saveButton.setOnClickListener {
            // 保存用户数据
            val name = getBinding().nameEdit.text.toString().trim()
            val age = getBinding().ageEdit.text.toString().trim()
            val phone = getBinding().phoneEdit.text.toString().trim()
            val weChat = getBinding().wechatEdit.text.toString().trim()
            val email = getBinding().emailEdit.text.toString().trim()
            // Checks run top to bottom and the first failure shows a toast and returns without
            // saving. The order is name, gender, blank age, age -1, age range, phone, WeChat,
            // email.
            when {
                name.isBlank() -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                gender == -1 -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                age.isBlank() -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                age.toInt() == -1 -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The range is inclusive: 18 and 65 pass, while 17 or 66 stop the save.
                age.toInt() > 65 || age.toInt() < 18 -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                phone.isBlank() -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                weChat.isBlank() -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                email.isBlank() -> {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // The record is changed only after every check has passed, so a failed check leaves it
            // as loaded.
            person.name = name
            person.age = age.toInt()
            person.gander = gender
            person.phNumber = phone
            person.weChat = weChat
            person.email = email
            JianLiViewModel().savePerson(this, person)
            finish()
        }
        getBinding().deleteButton.setOnClickListener {
            // The lambda writes the same empty values the form treats as unset (blank strings, -1
            // for age and gender), saves them and refills the form without closing the screen.
            NormalDeleteDialog(this, viewData) {
                person.name = ""
                person.age = -1
                person.gander = -1
                person.phNumber = ""
                person.weChat = ""
                person.email = ""
                JianLiViewModel().savePerson(this, person)
                fillData()
            }.show()
        }
    }
}
