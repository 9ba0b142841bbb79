/*
 * Shows a screen built from two serializable objects in its launching intent: the view data sets
 * the background and the package data supplies the title and image list, shown in a two-column
 * grid. Tapping a grid item starts JiXiangRedBagPackageActivity2 with both objects and the tapped
 * position. The lateinit fields are set in onViewInflate and can't be read before it runs.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter3
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed1Binding
import unnamed.StringCipher

class JiXiangRedBagPackageActivity1 : BaseActivity<EducationActivityJixiangRed1Binding>() {
    private lateinit var viewData: JiXiangRedBagPackageViewData

    private lateinit var adapter: JiXiangRedBagPackageAdapter3
    private lateinit var redBagData: JiXiangRedBagPackageData


    override fun inflateBinding(): EducationActivityJixiangRed1Binding {
        return EducationActivityJixiangRed1Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        binding.back.setOnClickListener { finish() }

        // The casts have no null check, so a missing or wrongly typed extra throws here.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as JiXiangRedBagPackageViewData
        redBagData = intent.getSerializableExtra(StringCipher.decrypt("")) as JiXiangRedBagPackageData
        adapter = JiXiangRedBagPackageAdapter3()

        binding.title.text = redBagData.title + StringCipher.decrypt("")
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = adapter
        adapter.setList(redBagData.imgList)
        // Opens the detail page for the tapped item
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, JiXiangRedBagPackageActivity2::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            // The position indexes redBagData.imgList, since that list fed the adapter.
            intent.putExtra(StringCipher.decrypt(""), position)
            intent.putExtra(StringCipher.decrypt(""), redBagData)
            startActivity(intent)
        }
    }

}
