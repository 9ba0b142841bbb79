/*
 * Keeps a list of idioms as JSON in the app's store and shows it in a RecyclerView, filtered by
 * one of three use tabs and by the search text. load reads the store and calls show. Tab clicks,
 * the search button, deletes and a matching bus event all lead back to show or load. The view
 * registers with the event bus in initView and unregisters in onRelease, so both must run for it
 * to receive and then stop receiving reloads.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomAccAddActivity
import com.torrerix.education.adapter.IdiomAccAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationViewIdiomAccBinding
import com.torrerix.education.dialog.IdiomDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventHub
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * The idiom notebook: the idioms kept with [IdiomAccAddActivity] (its add button opens it), all of them or those of
 * one kind of use (three tabs), or those a search finds; an idiom's delete button asks, then takes it out.
 */
class IdiomAccView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflating with this as the parent and attachToParent set to true adds the layout to the view
     * right away.
     */
    private val binding = EducationViewIdiomAccBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewData = IdiomAccViewData()
    private var idioms: MutableList<IdiomAccData> = mutableListOf()
    /**
     * A value of -1 means no tab is chosen, and 0 to 2 are the tabs' indexes.
     */
    private var useType = -1
    private lateinit var adapter: IdiomAccAdapter

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Blank data keeps the default IdiomAccViewData.
        if (dataJson.isNotBlank()) viewData = Gson().fromJson(dataJson, IdiomAccViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        EventHub.getInstance().register(this)
        adapter = IdiomAccAdapter(viewData)
        binding.IdiomRv.layoutManager = LinearLayoutManager(context)
        binding.IdiomRv.adapter = adapter
        // Color.parseColor throws on a malformed themeColor, so the page data must hold a valid
        // colour.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.tvSearch.setBackgroundColor(themeColor)
        binding.idiomAccIvAdd.setBackgroundColor(themeColor)
        listOf(binding.viewLike, binding.viewUse, binding.viewRaw).forEach { it.setBackgroundColor(themeColor) }
        listOf(binding.tvLike, binding.tvUse, binding.tvRaw).forEachIndexed { index, tab ->
            tab.setOnClickListener {
                // Tapping the chosen tab again clears it. For example, with useType at 1, tapping
                // tab 1 sets -1 and tapping tab 2 sets 2.
                useType = if (useType == index) -1 else index
                show()
            }
        }
        binding.tvSearch.setOnClickListener { show() }
        binding.idiomAccIvAdd.setOnClickListener {
            context.startActivity(Intent(context, IdiomAccAddActivity::class.java).putExtra(StringCipher.decrypt(""), viewData))
        }
        // Child clicks on the delete icon reach the listener only because its id is registered
        // here.
        adapter.addChildClickViewIds(R.id.ivDelete)
        adapter.setOnItemChildClickListener { _, _, position ->
            val idiom = adapter.getItem(position)
            IdiomDeleteDialog(context, position, idiom.idiom, viewData, object : IdiomDeleteDialog.OnDeleteListener {
                override fun onDelete(position: Int) {
                    idioms.remove(idiom)
                    // The whole remaining list is written back under the store key before the
                    // screen refreshes.
                    MmkvCache.getInstance(context).putString(StringCipher.decrypt(""), Gson().toJson(idioms))
                    show()
                }
            }).show()
        }
        load()
    }

    private fun load() {
        val saved = MmkvCache.getInstance(context).getString(StringCipher.decrypt(""), "")
        // A missing or empty stored value gives an empty list.
        idioms = if (saved.isNullOrEmpty()) mutableListOf()
        else Gson().fromJson(saved, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        show()
    }

    // The idioms of the chosen kind of use that hold the search's words
    private fun show() {
        // Empty search text matches every idiom, because contains("") is always true.
        val words = binding.edSearch.editText.text.toString().trim()
        // If a tab is chosen, an idiom whose useType entry at that index is missing or empty is
        // left out.
        val shown = idioms.filter { idiom ->
            (useType < 0 || idiom.useType.getOrNull(useType).orEmpty().isNotEmpty()) && idiom.idiom.contains(words)
        }
        // INVISIBLE keeps the underline's space, so the tabs do not shift when the choice changes.
        listOf(binding.viewLike, binding.viewUse, binding.viewRaw).forEachIndexed { index, line ->
            line.visibility = if (index == useType) View.VISIBLE else View.INVISIBLE
        }
        adapter.setList(shown)
        val empty = if (shown.isEmpty()) View.VISIBLE else View.GONE
        binding.ivEmpty.visibility = empty
        binding.tvEmpty.visibility = empty
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData) {
        // A bus event whose name matches reloads the list from the store, so entries saved
        // elsewhere appear here.
        if (event.event == StringCipher.decrypt("")) load()
    }

    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {
        EventHub.getInstance().unregister(this)
    }
}
