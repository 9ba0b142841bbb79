/*
 * Shows a form for creating a new event or editing an existing one, and writes the result back
 * through GuestsSeatedViewModel. The event list is loaded once when the activity is built and kept
 * in events. onViewInflate reads the intent, fills the fields in edit mode and wires the
 * listeners. Pressing done checks the fields, then either changes the chosen entry in place or
 * inserts a new one at the front, saves the whole list and closes the screen.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringCipher

class GuestsSeatedAddEventActivity : BaseActivity<EducationGuestsSeatedAddEventBinding>() {

    /**
     * Read from the intent in onViewInflate and used there at once for the background image URL,
     * so nothing may use it before that call.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Tracks whether the theme dropdown (liner) is open. It starts false, matching a collapsed
     * panel, and is shared by the arrow toggle and every theme option.
     */
    private var expanded = false

    private val viewModel = GuestsSeatedViewModel()
    /**
     * This same list object is edited or prepended to on done and then passed whole to saveEvents,
     * so the other entries are written back unchanged.
     */
    private var events = viewModel.loadEvents(this)

    override fun inflateBinding(): EducationGuestsSeatedAddEventBinding {
        return EducationGuestsSeatedAddEventBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        setupClickListeners()

        // 1 means an existing event is being edited
        val intType = intent.getIntExtra(StringCipher.decode(""),-1)
        // Any other value, including the -1 default when the extra is absent, leaves the form
        // empty, and done will then add a new event.
        if(intType == 1){
                // The index defaults to 0 when the extra is missing and is not range-checked, so
                // it must point inside the loaded list.
                val index = intent.getIntExtra(StringCipher.decode(""), 0)
                binding.name.setText(events[index].name)
                binding.theme.setText(events[index].theme)
                binding.date.setText(events[index].date)
                binding.location.setText(events[index].location)
                // invited holds a number, so it is turned into text for the field; for example, 25
                // shows as "25".
                binding.asdEdit.setText(events[index].invited.toString())
                binding.extra.setText(events[index].extra)
                // The counters are seeded from the stored lengths here because the watchers below
                // are attached only after these setText calls.
                binding.nameSize.setText("${events[index].name.length}${StringCipher.decode("")}")
                binding.locationSize.setText("${events[index].location.length}${StringCipher.decode("")}")
                binding.extraSize.setText("${events[index].extra.length}${StringCipher.decode("")}")
        }

        binding.back.setOnClickListener { finish() }

        // Both callbacks write the counter: beforeTextChanged writes the length before the edit
        // and afterTextChanged the length after it. The last value shown is therefore the new
        // length; typing one letter after "Tea" ends at 4.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.nameSize.setText("${s.toString().length}${StringCipher.decode("")}")
            }
            override fun afterTextChanged(s: Editable?) {
                binding.nameSize.setText("${s.toString().length}${StringCipher.decode("")}")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.location.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.locationSize.setText("${s.toString().length}${StringCipher.decode("")}")
            }
            override fun afterTextChanged(s: Editable?) {
                binding.locationSize.setText("${s.toString().length}${StringCipher.decode("")}")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.extra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.extraSize.setText("${s.toString().length}${StringCipher.decode("")}")
            }
            override fun afterTextChanged(s: Editable?) {
                binding.extraSize.setText("${s.toString().length}${StringCipher.decode("")}")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // When collapsed, the panel becomes visible and the arrow turns to 270 degrees; when open,
        // the panel is hidden and the arrow goes back to 180. The flag is flipped last.
        binding.click.setOnClickListener {
            if (expanded) {
                binding.liner.visibility = View.INVISIBLE
                binding.click.rotation = 180f
            } else {
                binding.liner.visibility = View.VISIBLE
                binding.click.rotation = 270f
            }
            expanded = !expanded
        }

        binding.date.setOnClickListener {
            DatePickerDialog(this) {
                it.apply {
                    // One is added to monthOfYear before the parts are joined, so a picked value
                    // of 0 is written as 1.
                    binding.date.setText("${year}" + "" + "${monthOfYear + 1}" + "" + "${dayOfMonth}" + "")
                }
            }.show()
        }

        // The checks run in field order and stop at the first failure with a toast, so each press
        // shows at most one message and saves nothing until all checks pass.
        binding.done.setOnClickListener{
            val name = binding.name.text.toString().trim()
            val theme = binding.theme.text.toString().trim()
            val date = binding.date.text.toString().trim()
            val location = binding.location.text.toString().trim()
            val invited = binding.asdEdit.text.toString().trim()
            val extra = binding.extra.text.toString().trim()
            if (name.isBlank()) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (theme.isBlank()) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
                if (date.isBlank()) {
                    Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (location.isBlank()) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (invited.isBlank()) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Input with non-digits, or a value beyond the Int range, throws NumberFormatException
            // and shows a toast; "12" gives 12, while "12a" is rejected.
            val invitedInt = try {
                invited.toInt()
            } catch (e: NumberFormatException) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Zero and negative counts are rejected; the blank check above has already caught
            // empty input.
            if (invitedInt <= 0) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Edit mode reads the index from the intent again and assigns the six form values to
            // that entry in place.
            if(intType == 1){
                val index = intent.getIntExtra(StringCipher.decode(""),0)
                events[index].name = name
                events[index].theme = theme
                events[index].date = date
                events[index].location = location
                events[index].invited = invitedInt
                events[index].extra = extra
            }else{
                // A new event starts with two empty lists and goes in at position 0, so it comes
                // first in the saved order.
                val event = Event(name,theme, date, location, invitedInt, extra, arrayListOf(), arrayListOf())
                events.add(0,event)
            }
            // The whole list is saved just before finish, so leaving through the back button
            // instead discards every change made in the form.
            viewModel.saveEvents(this, events)
            finish()
        }
    }

    // Each theme option copies its text into the theme field and collapses the dropdown
    private fun setupClickListeners() {
        // Setting expanded to false keeps the flag in step with the hidden panel, so the next tap
        // on the arrow opens it again rather than trying to hide it.
        binding.study.setOnClickListener {
            binding.theme.setText(binding.study.text)
            binding.liner.visibility = View.INVISIBLE
            binding.click.rotation = 180f
            expanded = false
        }
        binding.meeting.setOnClickListener {
            binding.theme.setText(binding.meeting.text)
            binding.liner.visibility = View.INVISIBLE
            binding.click.rotation = 180f
            expanded = false
        }
        binding.marrige.setOnClickListener {
            binding.theme.setText(binding.marrige.text)
            binding.liner.visibility = View.INVISIBLE
            binding.click.rotation = 180f
            expanded = false
        }
        binding.other.setOnClickListener {
            binding.theme.setText(binding.other.text)
            binding.liner.visibility = View.INVISIBLE
            binding.click.rotation = 180f
            expanded = false
        }
        binding.eatting.setOnClickListener {
            binding.theme.setText(binding.eatting.text)
            binding.liner.visibility = View.INVISIBLE
            binding.click.rotation = 180f
            expanded = false
        }
    }
}
