/*
 * Lets the user add a guest to one event's people list or edit an existing guest in place, then
 * saves the whole event list. onViewInflate loads every event through the view model and reads the
 * background data, mode and event index from the launching intent. When mode is 1 it also reads a
 * people index and fills the form from that guest. The radio group listener keeps currentGender in
 * step with the checked button, and saveGuest validates the form, builds a People, writes it into
 * the loaded list and saves all events before closing.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationActivityGuestsSeatedAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringCipher.decryptString

class GuestsSeatedGuestAddActivity : BaseActivity<EducationActivityGuestsSeatedAddGuestsBinding>() {
    /**
     * Defaults to -1 when the intent carries no mode; only 1 means editing, and every other value
     * adds a new guest.
     */
    private var mode = -1
    private var eventIndex = 0
    /**
     * Read from the intent only in edit mode, and used only when mode is 1.
     */
    private var peopleIndex = 0
    private val viewModel = GuestsSeatedViewModel()
    private lateinit var events: MutableList<Event>
    private lateinit var jsonData: BaseJsonViewData
    /**
     * Text of the checked gender button; validation rejects it while empty, so a gender must be
     * picked or preloaded.
     */
    private var currentGender: String = ""

    override fun inflateBinding(): EducationActivityGuestsSeatedAddGuestsBinding = EducationActivityGuestsSeatedAddGuestsBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The events must be loaded before the edit branch indexes into them and before saveGuest
        // changes them.
        events = viewModel.loadEvents(this)
        jsonData = intent.getSerializableExtra(decryptString("")) as BaseJsonViewData
        GlideUtils.loadBackground(jsonData.bgImgUrl, binding.root)
        mode = intent.getIntExtra(decryptString(""), -1)
        eventIndex = intent.getIntExtra(decryptString(""), 0)

        binding.extra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the current character count followed by a fixed suffix; typing 12 characters
            // shows 12 plus that suffix.
            override fun afterTextChanged(s: Editable?) {
                val editTextStr = binding.extra.text
                val strLength = editTextStr!!.length
                binding.extraSize.text = strLength.toString() + decryptString("")
            }

        })
        // Mode 1 edits an existing guest; otherwise a new guest is added
        if (mode == 1) {
            peopleIndex = intent.getIntExtra(decryptString(""), 0)
            val currentGuest = events[eventIndex].peopleList[peopleIndex]
            binding.name.setText(currentGuest.name)
            binding.relation.setText(currentGuest.relation)
            binding.phNumber.setText(currentGuest.phNumber)
            binding.number.setText(currentGuest.number.toString())
            binding.extra.setText(currentGuest.extra)
            // Set directly because the radio group listener is attached only later in
            // setupListeners, so checking a button here does not update currentGender.
            currentGender = currentGuest.gender ?: ""
            selectGender(currentGuest.gender)
        }
        setupListeners()
    }

    private fun setupListeners() {
        binding.back.setOnClickListener { finish() }
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val selectedRadioButton = requireViewById<RadioButton>(checkedId)
                currentGender = selectedRadioButton.text.toString()
            }
        }
        binding.done.setOnClickListener {
            saveGuest()
        }
    }

    /**
     * Any gender matching neither label, including null, clears the group so no button is checked.
     */
    private fun selectGender(gender: String?) {
        when (gender) {
            decryptString("") -> binding.male.isChecked = true
            decryptString("") -> binding.female.isChecked = true
            else -> binding.radioGroup.clearCheck()
        }
    }

    private fun saveGuest() {
        val name = binding.name.text.toString().trim()
        val relation = binding.relation.text.toString().trim()
        val phNumberVal = binding.phNumber.text.toString().trim()
        val numberVal = binding.number.text.toString().trim()
        val extra = binding.extra.text.toString().trim()

        // Stops at the first failed check, so nothing is changed or saved.
        if (!validateInput(name, phNumberVal, currentGender, numberVal)) return

        val currentGuest = People(
            name = name,
            gender = currentGender,
            relation = relation,
            phNumber = phNumberVal,
            number = numberVal.toInt(),
            extra = extra
        )

        // Editing replaces the guest at the same index, keeping its position; adding appends to
        // the end.
        if (mode == 1) {
            events[eventIndex].peopleList[peopleIndex] = currentGuest
        } else {
            events[eventIndex].peopleList.add(currentGuest)
        }

        // Persists the entire events list, not only the changed event.
        viewModel.saveEvents(this, events)
        Toast.makeText(
            this,
            decryptString(if (mode == 1) "" else ""),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false; the
     * guest count must be at least 1, so 0 is rejected.
     */
    private fun validateInput(
        name: String,
        phNumberVal: String,
        currentGender: String,
        numberVal: String
    ): Boolean {
        if (name.isEmpty()) {
            Toast.makeText(this, decryptString(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (phNumberVal.isEmpty()) {
            Toast.makeText(this, decryptString(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (numberVal.isEmpty()) {
            Toast.makeText(this, decryptString(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        // Runs only after the emptiness check above, so toInt never sees an empty string.
        if (numberVal.toInt() < 1) {
            Toast.makeText(this, decryptString(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (currentGender.isEmpty()) {
            Toast.makeText(this, decryptString(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        // Measures the untrimmed field text, so leading and trailing spaces count toward the 200
        // character limit.
        if (binding.extra.text!!.length > 200) {
            Toast.makeText(this, decryptString(""), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
