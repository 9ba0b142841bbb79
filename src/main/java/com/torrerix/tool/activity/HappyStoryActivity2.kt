/*
 * Shows the entries of one story group, chosen by storyIndex among the groups HappyStoryViewModel
 * loads, in a list styled from the passed HappyStoryViewData. Each onResume reloads all groups,
 * sorts the shown group's entries newest first in place and binds them; onPause writes every group
 * back, so edits from other screens appear here and deletions made here are kept. Tapping an entry
 * opens HappyStoryDetailedActivity with the group index and the entry's position in that sorted
 * list, and the cancel view asks through DeleteDialog before removing an entry.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyStoryAdapter2
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.data.HappyStoryViewData
import com.torrerix.tool.data.StoryData
import com.torrerix.tool.databinding.ToolActivityHappyStory2Binding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.HappyStoryViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyStoryActivity2 : BaseActivity<ToolActivityHappyStory2Binding>() {

    /**
     * Assigned from the intent in onViewInflate before any init method runs; initData and
     * initClick both read it, so that order must stay.
     */
    private lateinit var viewData: HappyStoryViewData
    /**
     * Defaults to 0 when the extra is missing, and must be within the loaded group list or every
     * stories[storyIndex] access in onResume throws.
     */
    private var storyIndex = 0

    private val viewModel = HappyStoryViewModel()

    /**
     * Stays empty until onResume loads it; Android always calls onResume before onPause, so
     * onPause never saves this initial empty list.
     */
    private var stories: List<HappyStoryData> = mutableListOf()
    private val adapter = HappyStoryAdapter2()

    companion object {

        fun start(context: Context, data: HappyStoryViewData, storyIndex: Int) {
            // onViewInflate reads these extras back in the same order: data as a Serializable,
            // storyIndex as an Int.
            val intent = Intent(context, HappyStoryActivity2::class.java).apply {
                putExtra(StringCipher.decryptAPIHashResponse64(""), data)
                putExtra(StringCipher.decryptAPIHashResponse64(""), storyIndex)
            }
            context.startActivity(intent)
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException unless themeColor is a color string it
        // accepts, such as #RRGGBB.
        binding.firstContainer.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.addButton.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this)
            .load(viewData.empImgUrl)
            .into(binding.emptyImage)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun initClick() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.addButton.setOnClickListener {
            HappyStoryEditActivity.start(this, viewData, storyIndex, 0, 0)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            when (view.id) {
                R.id.container -> {
                    // The detail screen takes storyIndex as its position (the group) and the
                    // adapter position as its index (the entry within that group).
                    HappyStoryDetailedActivity.start(this, viewData, storyIndex, position)
                }
                R.id.cancel -> {
                    DeleteDialog(this, viewData.themeColor, StringCipher.decryptAPIHashResponse64("")) {
                        // remove drops the first entry equal to data, and setList rebinds the
                        // adapter; the removal is saved only when onPause runs.
                        stories[storyIndex].storyList.remove(data)
                        this.adapter.setList(stories[storyIndex].storyList)
                    }.show()
                }
            }
        }
    }

    // Newest first; dates that fail to parse compare as equal
    private fun compareByDate(a: StoryData, b: StoryData): Int {
        val sdf = SimpleDateFormat(StringCipher.decryptAPIHashResponse64(""), Locale.CHINA)
        var result = 0
        try {
            // Comparing b to a reverses the usual order: if a is earlier than b, the result is
            // positive, so a sorts after b.
            result = sdf.parse(b.date).compareTo(sdf.parse(a.date))
        } catch (e: ParseException) {}
        return result
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveStories(this, stories)
    }

    override fun onResume() {
        super.onResume()
        stories = viewModel.loadStories(this)
        // Sorting the stored list itself keeps adapter positions, and the order saved in onPause,
        // the same as the order on screen.
        stories[storyIndex].storyList.sortWith { s1, s2 -> compareByDate(s1, s2) }
        binding.emptyImage.visibility = if (stories[storyIndex].storyList.isEmpty()) View.VISIBLE else View.INVISIBLE
        adapter.setList(stories[storyIndex].storyList)
        binding.secondContainer.text = stories[storyIndex].name
        binding.dateText.text = stories[storyIndex].date
        binding.peopleText.text = stories[storyIndex].peaple
    }

    override fun onViewInflate() {
        // The cast throws if the extra is absent or has another type.
        viewData = intent.getSerializableExtra(StringCipher.decryptAPIHashResponse64("")) as HappyStoryViewData
        storyIndex = intent.getIntExtra(StringCipher.decryptAPIHashResponse64(""), 0)
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding(): ToolActivityHappyStory2Binding {
        return ToolActivityHappyStory2Binding.inflate(layoutInflater)
    }
}
