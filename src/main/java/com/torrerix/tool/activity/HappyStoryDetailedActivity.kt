/*
 * Shows one story entry, picked by a group index and an entry index, over a background and edit
 * icon taken from the passed HappyStoryViewData. Like the list screen, it reloads all groups from
 * HappyStoryViewModel in every onResume, so changes saved by the edit screen appear on return, and
 * it writes all groups back in onPause.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.data.HappyStoryViewData
import com.torrerix.tool.databinding.ToolActivityHappyStoryDetailedBinding
import com.torrerix.tool.viewmodel.HappyStoryViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyStoryDetailedActivity : BaseActivity<ToolActivityHappyStoryDetailedBinding>() {

    private lateinit var viewData: HappyStoryViewData
    /**
     * Index of the group in the loaded list; index is the entry within that group's storyList, and
     * both default to 0 when an extra is missing.
     */
    private var position: Int = 0
    private var index: Int = 0

    private var stories: List<HappyStoryData> = mutableListOf()
    private val viewModel = HappyStoryViewModel()

    companion object {
        fun start(context: Context, data : HappyStoryViewData, position: Int, index: Int) {
            val intent = Intent(context, HappyStoryDetailedActivity::class.java).apply {
                putExtra(StringCipher.decryptAPIHashResponse64(""), data)
                putExtra(StringCipher.decryptAPIHashResponse64(""), position)
                putExtra(StringCipher.decryptAPIHashResponse64(""), index)
            }
            context.startActivity(intent)
        }
    }

    private fun initClick() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.editButton.setOnClickListener {
            // Opens the edit screen for this entry; its last argument is 1 here and 0 from the
            // list screen's add button.
            HappyStoryEditActivity.start(this, viewData, position, index, 1)
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(viewData.editImgUrl)
            .into(binding.editButton)
    }

    override fun inflateBinding(): ToolActivityHappyStoryDetailedBinding {
        return ToolActivityHappyStoryDetailedBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveStories(this, stories)
    }

    override fun onResume() {
        super.onResume()
        // Both indexes must be in range of the freshly loaded lists, or the reads below throw
        // IndexOutOfBoundsException.
        stories = viewModel.loadStories(this)
        binding.container.text = stories[position].storyList[index].title
        binding.story.text = stories[position].storyList[index].story
        binding.date.text = stories[position].storyList[index].date
    }

    override fun onViewInflate() {
        // viewData must be assigned before initData and initClick read it; the cast throws if the
        // extra is absent.
        viewData = intent.getSerializableExtra(StringCipher.decryptAPIHashResponse64("")) as HappyStoryViewData
        position = intent.getIntExtra(StringCipher.decryptAPIHashResponse64(""), 0)
        index = intent.getIntExtra(StringCipher.decryptAPIHashResponse64(""), 0)
        initData()
        initClick()
    }

}
