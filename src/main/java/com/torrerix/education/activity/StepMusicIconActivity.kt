/*
 * Shows either a grid of nine titles or a single image with a title, depending on an integer
 * Intent extra. With value 9 the grid is filled from the titles list, and a tap starts this same
 * activity again with the tapped position as an extra. Any other value picks that position from a
 * StepMusicIconList read from a JSON asset. In both modes the back view gets its image and closes
 * the screen on click.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicIconList
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationActivityStepMusicIconBinding
import unnamed.ImageLoader
import unnamed.JsonAssetReader
import unnamed.StringCipher

class StepMusicIconActivity : BaseActivity<EducationActivityStepMusicIconBinding>() {
    /**
     * Nine entries, so grid positions run from 0 to 8.
     */
    private val titles = mutableListOf(
       StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
    )
    private val adapter = StepMusicIconAdapter()

    override fun inflateBinding(): EducationActivityStepMusicIconBinding {
        return EducationActivityStepMusicIconBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        ImageLoader.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.back)

        val index = intent.getIntExtra(StringCipher.decryptString(""), -1)
        // Grid mode also needs a StepMusicStudyViewData extra for the background, because the cast
        // below requires it.
        if (index ==9) {
            val data = intent.getSerializableExtra(StringCipher.decryptString("")) as StepMusicStudyViewData
            binding.title.text = StringCipher.decryptString("")
            binding.container.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden image's space in the layout.
            binding.img.visibility = View.INVISIBLE
            adapter.setList(titles)
            adapter.setOnItemClickListener { adapter, view, position ->
                Intent( this, StepMusicIconActivity::class.java).also {
                    it.putExtra(StringCipher.decryptString(""), position)
                    startActivity(it)
                }
            }
            // Three columns, so the nine titles form a three-by-three grid.
            binding.recycler.layoutManager = GridLayoutManager(this, 3)
            binding.recycler.adapter = adapter
            // 更新背景图片
            GlideUtils.loadBackground(data.actBackImgUrl,binding.root)
        } else {
            binding.container.visibility = View.INVISIBLE
            binding.recycler.visibility = View.INVISIBLE
            binding.img.visibility = View.VISIBLE
            // 读取 JSON 数据
            val data = JsonAssetReader.readAsset<StepMusicIconList>(this, StringCipher.decryptString(""), StepMusicIconList::class.java)
            ImageLoader.with(this)
                .load(data!![index].image)
                .into(binding.img)
            binding.title.text = data[index].title
        }
        binding.back.setOnClickListener {
            finish()
        }
    }
}
