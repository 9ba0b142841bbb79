/*
 * Lets the user write a new story, or edit an existing one, inside one group of the stored story
 * list, shown over a background image taken from the passed view data. start packs the view data
 * and three ints into the intent. onViewInflate unpacks them, loads the full list from the view
 * model, and then sets up the form, the background and the click handlers in that order. A save
 * click only changes the in-memory list; the list is written back through the view model in
 * onPause, which runs after finish.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.data.HappyStoryViewData
import com.torrerix.tool.data.StoryData
import com.torrerix.tool.databinding.ToolActivityHappyStoryEditBinding
import com.torrerix.tool.viewmodel.HappyStoryViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.DateUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyStoryEditActivity : BaseActivity<ToolActivityHappyStoryEditBinding>() {

    companion object {
        /**
         * Callers must pass a group position that is valid for the stored list and, in edit mode
         * (mode 1), an index that is valid inside that group, since the editor indexes straight
         * into both.
         */
        fun start(
            context: Context, viewData: HappyStoryViewData,
            position: Int, index: Int, mode: Int,
        ) {
            val intent = Intent(
                context, HappyStoryEditActivity::class.java
            )
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), position)
            intent.putExtra(StringCipher.decryptString(""), mode)
            intent.putExtra(StringCipher.decryptString(""), index)
            context.startActivity(intent)

        }
    }

    private lateinit var viewData: HappyStoryViewData
    private var mode = 0//0 新增故事,1 修改故事
    private var storyPosition = 0
    private var groupPosition = 0

    /**
     * Holds the whole loaded story list; the activity edits one group of it in place and hands the
     * whole list back to saveStories.
     */
    private var storyList: MutableList<HappyStoryData> = arrayListOf()

    private val viewModel = HappyStoryViewModel()

    override fun inflateBinding(): ToolActivityHappyStoryEditBinding {
        return ToolActivityHappyStoryEditBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData =
            intent.getSerializableExtra(StringCipher.decryptString("")) as HappyStoryViewData
        groupPosition = intent.getIntExtra(StringCipher.decryptString(""), 0)
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        // Must run before initView, which reads the existing entry from this list in edit mode.
        this.storyList = viewModel.loadStories(this)
        initView()
        initData()
        initClick()
    }

    override fun onPause() {
        super.onPause()
        // Writes the whole list on every pause, so leaving through back or finish also saves it
        // unchanged, and a save click is persisted because finish leads to this pause.
        viewModel.saveStories(this, storyList)
    }

    private fun initData() {
        GlideUtils.loadStringRes(viewData.bgImgUrl, viewBind.root)
    }

    private fun initView() {
        when (mode) {
            0 -> {
                // New stories are inserted at index 0, so they land at the top of the group.
                storyPosition = 0
            }
            1 -> {
                // Only edit mode reads the entry index; the three fields are filled from the
                // stored entry so the user starts from the current values.
                storyPosition = intent.getIntExtra(StringCipher.decryptString(""), 0)
                viewBind.titleEdit.setText((storyList[groupPosition].storyList[storyPosition] as StoryData).title)
                viewBind.date.setText((storyList[groupPosition].storyList[storyPosition] as StoryData).date)
                viewBind.story.setText((storyList[groupPosition].storyList[storyPosition] as StoryData).story)
            }
        }
    }

    private fun initClick() {
        viewBind.backButton.setOnClickListener {
            finish()
        }
        viewBind.finishButton.setOnClickListener {
            finish()
        }


        viewBind.saveButton.setOnClickListener {
            val title = viewBind.titleEdit.text.toString().trim()
            val date = viewBind.date.text.toString().trim()
            val story = viewBind.story.text.toString().trim()


            if (title.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            if (date.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            } else {
                // Today's compact date and the typed date are both parsed with this one pattern,
                // so the check only works when the field text matches it; a mismatch goes to the
                // ParseException branch.
                val sdf = SimpleDateFormat(
                    StringCipher.decryptString(""),
                    Locale.CHINA
                )
                try {
                    // The comparison further down uses after, which is strict, so a story dated
                    // today is accepted and only later days are rejected.
                    val date1 = sdf.parse(DateUtils2.instance.todayCompact)
                    if (date1 == null) {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val date2 = sdf.parse(date)
                    if (date2 == null) {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // a story date may not lie in the future
                    if (date2.after(date1)) {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            if (story.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            } else {
                //创建数据并保存
                val storyData = StoryData(
                    title,
                    story,
                    date
                )
                // Mode 0 shifts the existing entries down by one, e.g. a group of three becomes
                // four with the new story first; mode 1 overwrites the chosen entry in place.
                when (mode) {
                    0 -> {
                        storyList[groupPosition].storyList.add(storyPosition, storyData)
                    }
                    1 -> {
                        storyList[groupPosition].storyList[storyPosition] = storyData
                    }
                }
            }
            // Reached only after the title, date and story checks all pass; finish then triggers
            // onPause, which persists the changed list.
            finish()
        }
        viewBind.date.setOnClickListener {
            val dateDialog = DatePickerDialog(this) {
                // The picker's month is incremented by one before it is joined with the year and
                // day, building the text that the save check later parses.
                viewBind.date.setText(it.year.toString() + "" + (it.monthOfYear + 1).toString() + "" + it.dayOfMonth + "")
            }
            dateDialog.show()
        }
    }
}
