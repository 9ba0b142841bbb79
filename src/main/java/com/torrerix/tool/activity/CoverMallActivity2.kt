/*
 * Shows the CoverMallData received through the intent, putting its imgUrl in the main image and a
 * fixed image in the doc view, with a back button that closes the screen.
 */
package com.torrerix.tool.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.databinding.ToolActivityCoverMall2Binding
import unnamed.ImageLoader3
import unnamed.StringCipher

class CoverMallActivity2:BaseActivity<ToolActivityCoverMall2Binding>(){
    override fun inflateBinding(): ToolActivityCoverMall2Binding {
        return ToolActivityCoverMall2Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {

        val data = intent.getSerializableExtra(StringCipher.decryptString("")) as CoverMallData
        ImageLoader3.with(this).load(data.imgUrl).into(getBinding().img)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(getBinding().doc)

        // This is called only after both image loads have been requested.
        initData()

        getBinding().back.setOnClickListener {
            finish()
        }


    }

    private fun initData(){

    }
}
