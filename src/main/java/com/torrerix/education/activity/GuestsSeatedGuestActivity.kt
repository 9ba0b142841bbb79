/*
 * Shows the guest list of one event, taken from the whole event list that GuestsSeatedViewModel
 * loads and saves. onViewInflate reads the view data and event index from the launching intent,
 * sets up the recycler and adapter, and wires the clicks. Each onResume reloads all events and
 * shows the chosen event's guests, and each onPause writes the whole list back. Tapping a row or
 * its container, or the add button, opens GuestsSeatedGuestAddActivity. The box child toggles a
 * guest's state, and the cancel child removes the guest after a confirmation dialog.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedGuestAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationActivityGuestsSeatedGuestBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.ImageLoader
import unnamed.StringCipher

class GuestsSeatedGuestActivity : BaseActivity<EducationActivityGuestsSeatedGuestBinding>() {
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Replaced as a whole on every onResume, so edits made to it count only if onPause saves them
     * first.
     */
    private var events: MutableList<Event> = mutableListOf()
    private lateinit var adapter: GuestsSeatedGuestAdapter
    private lateinit var viewData: BaseJsonViewData
    /**
     * Stays -1 until onViewInflate, which falls back to 0 when the extra is missing; onResume
     * indexes events with it, so it must be below the loaded list size.
     */
    private var eventIndex: Int = -1

    /**
     * Sends the same four extras as a tap on the container child, with the adapter position i as
     * the guest index.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        startActivity(Intent(this, GuestsSeatedGuestAddActivity::class.java).apply {
            putExtra(StringCipher.decode(""), viewData)
            putExtra(StringCipher.decode(""), eventIndex)
            putExtra(StringCipher.decode(""), i)
            putExtra(StringCipher.decode(""), 1)
        })
    }

    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.box -> {
                // Toggle the guest's checked state
                events[eventIndex].peopleList[i].state = !events[eventIndex].peopleList[i].state
                // The flag is flipped on the model object, then the list is handed back so the row
                // redraws; it is stored at the next onPause.
                this.adapter.setList(events[eventIndex].peopleList)
            }

            R.id.cancle -> {
                // Ask for confirmation before removing the guest
                YesOrNoDialog(this, viewData, StringCipher.decode("")) {
                    // Runs only when the dialog is confirmed, and uses the position captured when
                    // the cancel view was tapped.
                    events[eventIndex].peopleList.removeAt(i)
                    if (events[eventIndex].peopleList.isEmpty()) {
                        binding.empty.visibility = View.VISIBLE
                    } else {
                        binding.empty.visibility = View.INVISIBLE
                    }
                    this.adapter.setList(events[eventIndex].peopleList)
                    requireViewById<SlideLayout>(R.id.slideLayout).close(false, false)
                    Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }.show()
            }

            R.id.container -> {
                startActivity(Intent(this, GuestsSeatedGuestAddActivity::class.java).apply {
                    putExtra(StringCipher.decode(""), viewData)
                    putExtra(StringCipher.decode(""), eventIndex)
                    putExtra(StringCipher.decode(""), i)
                    putExtra(StringCipher.decode(""), 1)
                })
            }
        }
    }

    private fun initData() {
        // themeColor must be a colour string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        adapter.setOnItemChildClickListener { adapter, view, i ->
            onChildClick(adapter, view, i)
        }
        adapter.setOnItemClickListener { adapter, view, i ->
            onItemClick(adapter, view, i)
        }
        binding.add.setOnClickListener {
            // Passes no guest position, unlike the row taps, which send two more extras.
            startActivity(Intent(this, GuestsSeatedGuestAddActivity::class.java).apply {
                putExtra(StringCipher.decode(""), viewData)
                putExtra(StringCipher.decode(""), eventIndex)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves every event, not only the one shown.
        viewModel.saveEvents(this, events)
    }

    override fun onResume() {
        super.onResume()
        events = viewModel.loadEvents(this)
        // INVISIBLE hides the placeholder but keeps its layout space.
        if (events[eventIndex].peopleList.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.INVISIBLE
        }
        adapter.setList(events[eventIndex].peopleList)
    }
    override fun inflateBinding() =  EducationActivityGuestsSeatedGuestBinding.inflate(layoutInflater)

    /**
     * The adapter and eventIndex set here must exist before onResume uses them.
     */
    override fun onViewInflate() {
        ImageLoader.with(this@GuestsSeatedGuestActivity).load(StringCipher.decode("")).into(binding.empty)
        // The cast throws if the extra is missing or is not a BaseJsonViewData.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        eventIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        viewData.bgImgUrl.let { GlideUtils.loadImage(it,binding.root) }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = GuestsSeatedGuestAdapter()
        binding.recycler.adapter = adapter
        initClick()
        initData()
    }
}
