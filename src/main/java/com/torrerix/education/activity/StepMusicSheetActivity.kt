/*
 * Shows a list of music sheets in one of two modes, chosen by an integer intent extra: saved
 * records in a single list, or browse history split into three day groups, each with its own
 * recycler and adapter. onViewInflate reads the extras, loads the background and icons, fills the
 * chosen mode and wires item clicks, while showSheetGroups builds the day-grouped layout. Every
 * item click opens StepMusicSheetImgActivity with the tapped item, the BaseJsonViewData received
 * at launch, and a number naming the source list: 2 for records, 1 for history.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetsBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import unnamed.BrowseHistoryStore
import unnamed.ImageLoader3
import unnamed.StringCipher

class StepMusicSheetActivity : BaseActivity<EducationActivityStepMusicSheetsBinding>() {

    /**
     * The record list uses an adapter built with 2, and each of the three day lists below gets its
     * own adapter built with 1.
     */
    private val recordAdapter = StepMusicSheetAdapter(2)
    private val todayAdapter = StepMusicSheetAdapter(1)
    private val yesterdayAdapter = StepMusicSheetAdapter(1)
    private val beforeAdapter = StepMusicSheetAdapter(1)
    /**
     * Read from the launching intent in onViewInflate and forwarded unchanged to every
     * StepMusicSheetImgActivity launch; the cast throws if that extra is missing or of another
     * type.
     */
    private lateinit var sheetData: BaseJsonViewData

    override fun inflateBinding(): EducationActivityStepMusicSheetsBinding {
        return EducationActivityStepMusicSheetsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Defaults to -1 when the extra is absent, which falls into the history branch because
        // only 1 selects the record list.
        val type = intent.getIntExtra(StringCipher.decode(""), -1)
        sheetData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(sheetData.bgImgUrl, binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.back)
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.container)
        // Records are loaded in both modes; the record click listener below indexes into this same
        // list, so its positions match what recordAdapter shows.
        val records = StepMusicSheetViewModel()
            .loadSheets(this)
        // Type 1 lists the saved records; any other type shows the browse history grouped by day
        if (type == 1) {
            // In record mode the day-group container and tip are hidden, leaving either the single
            // recycler or the empty image.
            binding.contentContainer.visibility = View.GONE
            binding.tip.visibility = View.GONE
            binding.title.text = StringCipher.decode("")
            if (records.isEmpty()) {
                binding.recycler.visibility = View.GONE
                ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.empty)
            } else {
                binding.empty.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                binding.recycler.layoutManager = LinearLayoutManager(this)
                recordAdapter.setList(records)
                binding.recycler.adapter = recordAdapter
            }
        } else {
            // A group missing from the result becomes an empty mutable list, so showSheetGroups
            // always receives three lists, each entry reduced to its stepMusicData.
            val groups = BrowseHistoryStore.groupByDay(this)
            binding.title.text = StringCipher.decode("")
            val today = groups[StringCipher.decode("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            val yesterday = groups[StringCipher.decode("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            val before = groups[StringCipher.decode("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            Log.d(StringCipher.decode(""), StringCipher.decode("") + today.size)
            Log.d(StringCipher.decode(""), StringCipher.decode("") + yesterday.size)
            Log.d(StringCipher.decode(""), StringCipher.decode("") + before.size)
            showSheetGroups(today, yesterday, before)
        }
        // Attached in both modes, but recordAdapter is only set on a recycler in record mode with
        // at least one record, so taps can only arrive there.
        recordAdapter.setOnItemClickListener { _, _, position ->
            val intent =
                Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.decode(""), records[position])
            intent.putExtra(StringCipher.decode(""), sheetData)
            intent.putExtra(StringCipher.decode(""), 2)
            startActivity(intent)
        }
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun showSheetGroups(
        today: MutableList<StepMusicSheetData>,
        yesterday: MutableList<StepMusicSheetData>,
        before: MutableList<StepMusicSheetData>,
    ) {
        // When all three groups are empty, the container is made INVISIBLE, keeping its layout
        // space, and the empty image is loaded; no lists, adapters or listeners are set in that
        // case.
        if (today.isEmpty() && yesterday.isEmpty() && before.isEmpty()) {
            binding.contentContainer.visibility = View.INVISIBLE
            ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.empty)
            return
        }
        binding.contentContainer.visibility = View.VISIBLE
        binding.empty.visibility = View.INVISIBLE
        binding.emptyText.visibility = View.GONE
        // Each empty group hides its divider view, label and recycler, while non-empty groups keep
        // their visibility. Example: today with 0, yesterday with 3 and before with 0 shows only
        // the yesterday section.
        if (today.isEmpty()) {
            binding.view1.visibility = View.GONE
            binding.today.visibility = View.GONE
            binding.recycler1.visibility = View.GONE
        }
        if (yesterday.isEmpty()) {
            binding.view2.visibility = View.GONE
            binding.yesterday.visibility = View.GONE
            binding.recycler2.visibility = View.GONE
        }
        if (before.isEmpty()) {
            binding.view3.visibility = View.GONE
            binding.afterday.visibility = View.GONE
            binding.recycler3.visibility = View.GONE
        }
        // Layout managers and lists are set for all three recyclers even when a section is hidden,
        // so a hidden recycler simply holds an empty list.
        binding.recycler1.layoutManager = LinearLayoutManager(this)
        binding.recycler2.layoutManager = LinearLayoutManager(this)
        binding.recycler3.layoutManager = LinearLayoutManager(this)
        todayAdapter.setList(today)
        yesterdayAdapter.setList(yesterday)
        beforeAdapter.setList(before)

        // Each listener indexes the list captured for its own section, so position maps to the
        // item in that day group.
        todayAdapter.setOnItemClickListener { _, _, position ->
            val intent =
                Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.decode(""), today[position])
            intent.putExtra(StringCipher.decode(""), sheetData)
            intent.putExtra(StringCipher.decode(""), 1)
            startActivity(intent)
        }
        yesterdayAdapter.setOnItemClickListener { _, _, position ->
            val intent =
                Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.decode(""), yesterday[position])
            intent.putExtra(StringCipher.decode(""), sheetData)
            intent.putExtra(StringCipher.decode(""), 1)
            startActivity(intent)
        }
        beforeAdapter.setOnItemClickListener { _, _, position ->
            val intent =
                Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringCipher.decode(""), before[position])
            intent.putExtra(StringCipher.decode(""), sheetData)
            intent.putExtra(StringCipher.decode(""), 1)
            startActivity(intent)
        }
        // Adapters are attached last, after their lists and click listeners are already in place.
        binding.recycler1.adapter = todayAdapter
        binding.recycler2.adapter = yesterdayAdapter
        binding.recycler3.adapter = beforeAdapter
    }

}
