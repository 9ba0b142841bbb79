/*
 * Shows the stored stories newest first, with a placeholder image when there are none. The user
 * can select a story, delete one after confirming, open one in HappyStoryActivity2, or add one
 * through a dialog. The list is reloaded on every resume and saved on every pause, so changes made
 * here and in HappyStoryActivity2 meet through the view model's store. The launching intent must
 * carry a HappyStoryViewData, which onViewInflate reads before setting up the list, images and
 * listeners.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyStoryAdapter
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.data.HappyStoryViewData
import com.torrerix.tool.databinding.ToolActivityHappyStoryBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.HappyStoryDialog
import com.torrerix.tool.viewmodel.HappyStoryViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyStoryActivity : BaseActivity<ToolActivityHappyStoryBinding>() {
    private val viewModel = HappyStoryViewModel()

    /**
     * Set only in onViewInflate from the intent extra, so reading it earlier throws.
     */
    private lateinit var viewData: HappyStoryViewData

    /**
     * Item clicks index into this list with adapter positions, so its order must stay the same as
     * what the adapter shows.
     */
    private var stories = mutableListOf<HappyStoryData>()

    private val adapter = HappyStoryAdapter()

    private fun initView() {
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(this)
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(viewData.empImgUrl).into(binding.emptyView)
        ImageLoader3.with(this).load(viewData.addImgUrl).into(binding.addButton)
    }

    private fun initListeners() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        adapter.setOnItemChildClickListener(::onItemClick)
        binding.addButton.setOnClickListener { showStoryDialog(this, it) }
    }

    override fun onPause() {
        super.onPause()
        // Pausing also happens when HappyStoryActivity2 opens or finish() is called, so
        // selections, deletions and new stories are saved before the other screen or the next
        // launch reads them.
        viewModel.saveStories(this, stories)
    }

    override fun onResume() {
        super.onResume()
        // The fresh load replaces the in-memory list and then is sorted, so a story dated one day
        // later sorts ahead of the other.
        stories = viewModel.loadStories(this)
        stories.sortWith(::compareByDate)
        binding.emptyView.visibility = if (stories.isEmpty()) View.VISIBLE else View.INVISIBLE
        adapter.setList(stories)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val story = adapter.getItem(position) as HappyStoryData
        when(view.id) {
            R.id.container -> {
                // Clearing every state before setting one keeps at most one story marked 1 as the
                // selected story; finish() then leads to onPause, which saves the choice.
                for (data in stories) {
                    data.state = 0
                }
                stories[position].state = 1
                finish()
            }

            R.id.cancel -> {
                DeleteDialog(this, viewData.themeColor, StringCipher.decrypt("")) {
                    stories.remove(story)
                    this.adapter.setList(stories)
                    // If the deleted story was the selected one, the new first story takes over,
                    // so a non-empty list keeps a selection.
                    if (story.state == 1 && stories.isNotEmpty()) {
                        stories.first().state = 1
                    }
                    binding.emptyView.visibility = if (stories.isEmpty()) View.VISIBLE else View.INVISIBLE
                }.show()
            }

            R.id.check -> {
                // The position refers to the sorted order, which is also the order saved in
                // onPause before the next screen reads it.
                HappyStoryActivity2.start(this, viewData, position)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun inflateBinding(): ToolActivityHappyStoryBinding {
        return ToolActivityHappyStoryBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast fails if the extra is missing, so callers should launch through start, which
        // puts the extra under the same key.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as HappyStoryViewData
        initView()
        initData()
        initListeners()
    }

    companion object {
        fun start(context: Context, viewData: HappyStoryViewData) {
            val starter = Intent(context, HappyStoryActivity::class.java)
            starter.putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(starter)
        }

        // Newest date first; dates that fail to parse compare as equal.
        private fun compareByDate(first: HappyStoryData, second: HappyStoryData): Int {
            // A fixed locale keeps parsing the same on every device; a result above zero puts
            // second ahead of first.
            val sdf = SimpleDateFormat(StringCipher.decrypt(""), Locale.CHINA)
            val result = try {
                sdf.parse(second.date).compareTo(sdf.parse(first.date))
            } catch (e:ParseException) {
                0
            }
            return result
        }

        private fun showStoryDialog(activity: HappyStoryActivity, view: View) {
            HappyStoryDialog(activity, activity.viewData) {
                // A new story is selected only when it is the first one, and it is inserted at
                // index 0 so HappyStoryActivity2 can open it by position 0; the next resume sorts
                // it by date.
                it.state = if (activity.stories.isEmpty()) 1 else 0
                activity.stories.add(0, it)
                HappyStoryActivity2.start(activity, activity.viewData, 0)
            }.show()
        }
    }
}
