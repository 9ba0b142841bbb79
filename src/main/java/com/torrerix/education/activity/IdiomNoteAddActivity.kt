/*
 * Adds an idiom to a list stored in MMKV as JSON, or edits or deletes one already there, then
 * posts the change on the event bus and closes. The stored list is read into idioms when the
 * screen opens. The intent's add flag and an idiom name choose the mode, and every save or delete
 * rewrites the whole list through keep.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationActivityIdiomNoteBinding
import unnamed.EventCenter
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * Adds an idiom to the notes under the kind of use that the notes show, with its meaning and a remark; or, opened on
 * an idiom of the notes, edits or deletes it. The notes hear of the change on the event bus.
 */
class IdiomNoteAddActivity : BaseActivity<EducationActivityIdiomNoteBinding>() {

    /**
     * Set in onViewInflate before any button can reach keep, which writes through it.
     */
    private lateinit var storage: MMKV
    /**
     * The whole stored list; save and delete change it in place, and keep writes all of it back.
     */
    private var idioms: MutableList<IdiomAccData> = mutableListOf()

    override fun inflateBinding(): EducationActivityIdiomNoteBinding = EducationActivityIdiomNoteBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as IdiomNoteViewData
        val isAdd = intent.getBooleanExtra(StringCipher.decryptString(""), true)
        val useType = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        storage = MmkvCache.getInstance(this)
        val saved = storage.getString(StringCipher.decryptString(""), "")
        if (!saved.isNullOrEmpty()) {
            idioms = Gson().fromJson(saved, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        }
        if (viewData.bgImgUrl.isNotBlank()) GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.addSure.setBackgroundColor(themeColor)
        binding.editSure.setBackgroundColor(themeColor)
        binding.back.setOnClickListener { finish() }
        // Edit mode needs the add flag to be false and a stored idiom whose text equals the
        // intent's name. Otherwise the index is null or -1 and the screen works as an add form.
        val editing = if (isAdd) null else idioms.indexOfFirst { it.idiom == intent.getStringExtra(StringCipher.decryptString("")) }
        if (editing == null || editing < 0) {
            binding.editSure.visibility = View.GONE
            binding.tvDelete.visibility = View.GONE
            binding.addSure.setOnClickListener { save(null, useType) }
        } else {
            val idiom = idioms[editing]
            binding.edTitle.setText(idiom.idiom)
            binding.edMean.setText(idiom.mean)
            binding.edRemark.setText(idiom.apperception)
            binding.addSure.visibility = View.GONE
            binding.editSure.setOnClickListener { save(editing, useType) }
            binding.tvDelete.setOnClickListener {
                // Removes by the index found when the screen opened; keep then saves the shorter
                // list and closes.
                idioms.removeAt(editing)
                keep()
            }
        }
    }

    // Keeps the idiom the form holds, in place of the one at [position] or as a new one
    private fun save(position: Int?, useType: String) {
        val title = binding.edTitle.text.toString().trim()
        // Only a trimmed title of exactly four characters with a non-blank meaning is kept; a
        // title of three or five characters shows the toast and saves nothing.
        if (title.length != 4 || binding.edMean.text.isNullOrBlank()) {
            ToastUtils.showShort(StringCipher.decryptString(""))
            return
        }
        // An edit keeps the old scene and use types. Only a new idiom takes its use type from the
        // intent, which is empty when that extra is missing.
        val old = position?.let { idioms[it] }
        val idiom = IdiomAccData(
            title, binding.edMean.text.toString(), old?.scene.orEmpty(), binding.edRemark.text.toString(),
            old?.useType ?: listOf(useType)
        )
        if (position == null) idioms.add(idiom) else idioms[position] = idiom
        keep()
    }

    private fun keep() {
        storage.putString(StringCipher.decryptString(""), Gson().toJson(idioms))
        EventCenter.getDefault().post(BaseEventData(StringCipher.decryptString("")))
        finish()
    }
}
