/*
 * Shows a list of Event records in a RecyclerView and shows an image placeholder when the list is
 * empty. initView inflates the layout and wires the click handlers. setDataJson parses the host's
 * data into a BaseJsonViewData, which every launched Intent carries. onResume fills the list from
 * the view model, or, on the first run guarded by a cached flag, with five sample events.
 * Deletions change only the in-memory list, which is handed to the view model when saveData runs.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.GuestsSeatedActivity
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.adapter.GuestsSeatedEventAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationViewGuestSeatedBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class GuestsSeatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewGuestSeatedBinding.inflate(LayoutInflater.from(context))
    /**
     * Created in setupViews, which initView calls; onResume calls setList on it, so initView must
     * run before onResume.
     */
    private lateinit var adapter: GuestsSeatedEventAdapter
    /**
     * Set by setDataJson; the click handlers put it into every Intent, so a click before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var data: BaseJsonViewData
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Working list shared by the adapter callbacks, onResume and saveData; onResume either
     * replaces it with a loaded list or appends sample events to it.
     */
    private var events: MutableList<Event> = mutableListOf()

    private fun setupViews() {
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.emp)
        adapter = GuestsSeatedEventAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Child clicks are delivered only for ids registered here, and the when below handles
        // exactly these three.
        adapter.addChildClickViewIds(R.id.delete,R.id.edit,R.id.container)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.delete ->{
                    // The removal runs inside the dialog's callback, not at the moment of the tap.
                    YesOrNoDialog(context,data,StringCipher.decryptString(""),{
                        // position is the adapter position at click time, which indexes events
                        // because the adapter's rows are set from this list via setList.
                        events.removeAt(position)
                        if(events.isEmpty())binding.emp.visibility = View.VISIBLE
                        else binding.emp.visibility = View.INVISIBLE
                        // Re-sending the list refreshes the rows, so later items move up by one;
                        // for example, deleting position 1 of 3 leaves the old position 2 at
                        // position 1.
                        adapter.setList(events)
                        // requireViewById searches this view's hierarchy and throws if no
                        // SlideLayout with that id is found.
                        requireViewById<SlideLayout>(R.id.slideLayout).close(false, false)
                        Toast.makeText(context,StringCipher.decryptString(""),Toast.LENGTH_SHORT).show()
                    }).show()
                }
                R.id.edit ->{
                    val intent = Intent(context, GuestsSeatedAddEventActivity::class.java)
                    intent.putExtra(StringCipher.decryptString(""), data)
                    intent.putExtra(StringCipher.decryptString(""), position)
                    // Sends 1 here, while the add button sends 2; this path also sends the row
                    // position.
                    intent.putExtra(StringCipher.decryptString(""), 1)
                    context.startActivity(intent)
                }
                R.id.container ->{
                    val intent = Intent(context, GuestsSeatedActivity::class.java)
                    intent.putExtra(StringCipher.decryptString(""), data)
                    intent.putExtra(StringCipher.decryptString(""), position)
                    context.startActivity(intent)
                }
            }
        }
        // A tap on the row itself opens the same screen, with the same extras, as a tap on its
        // container child.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, GuestsSeatedActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), data)
            intent.putExtra(StringCipher.decryptString(""), position)
            context.startActivity(intent)
        }
        binding.add.setOnClickListener {
            val intent = Intent(context, GuestsSeatedAddEventActivity::class.java)
            // Sends 2 and no position, unlike the edit path.
            intent.putExtra(StringCipher.decryptString(""), 2)
            intent.putExtra(StringCipher.decryptString(""), data)
            context.startActivity(intent)
        }
    }

    override fun saveData() {
        // This is the only point in this class where the in-memory list, including deletions, is
        // handed over for storage.
        viewModel.saveEvents(context,events)
    }

    override fun onResume() {
        // The cached boolean defaults to false, so the seeding branch runs until the flag has been
        // written.
        if(MmkvCache.getInstance(context).getBoolean(StringCipher.decryptString(""),false)){
            // Replaces the whole list with what the view model loads.
            events = viewModel.loadEvents(context)
            if(events.isEmpty()) binding.emp.visibility = View.VISIBLE
            else binding.emp.visibility = View.INVISIBLE
        }else{
            // First launch: seed sample events and remember that it was done
            val event = Event(StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                DateUtils2.getTodayCompact(),
                StringCipher.decryptString(""),
                200,
                StringCipher.decryptString(""),
                mutableListOf(),
                mutableListOf()
                )
            // Each sample gets today's date from getTodayCompact, the value 200 and two new empty
            // mutable lists.
            events.add(event)
            events.add(
                Event(StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    DateUtils2.getTodayCompact(),
                    StringCipher.decryptString(""),
                    200,
                    StringCipher.decryptString(""),
                    mutableListOf(),
                    mutableListOf()
                )
            )
            events.add(
                Event(StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    DateUtils2.getTodayCompact(),
                    StringCipher.decryptString(""),
                    200,
                    StringCipher.decryptString(""),
                    mutableListOf(),
                    mutableListOf()
                )
            )
            events.add(
                Event(StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    DateUtils2.getTodayCompact(),
                    StringCipher.decryptString(""),
                    200,
                    StringCipher.decryptString(""),
                    mutableListOf(),
                    mutableListOf()
                )
            )
            events.add(
                Event(StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    DateUtils2.getTodayCompact(),
                    StringCipher.decryptString(""),
                    200,
                    StringCipher.decryptString(""),
                    mutableListOf(),
                    mutableListOf()
                )
            )
            // The flag is set at once, so the next onResume takes the loading branch; the samples
            // are held only in memory until saveData passes them on.
            MmkvCache.getInstance(context).putBoolean(StringCipher.decryptString(""),true)
        }
        // Runs in both branches; the seeding branch leaves the placeholder's visibility unchanged.
        adapter.setList(events)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces data with a newly parsed object from a fresh Gson instance.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        addView(binding.root)
        setupViews()
    }

    override fun onRelease() {
    }
}
