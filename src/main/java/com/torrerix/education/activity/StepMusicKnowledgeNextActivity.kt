/*
 * Shows a detail list chosen by the flag and title extras that StepMusicKnowledgeActivity sends.
 * The title extra goes straight to the header. The flag is placed between a decrypted prefix and a
 * decrypted suffix to form an asset path. That asset is parsed as NextList and handed to the
 * recycler's adapter.
 */
package com.torrerix.education.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeNextAdapter
import com.torrerix.education.data.NextList
import com.torrerix.education.databinding.EducationActivityMusciKnowledgeNextBinding

import unnamed.StringCipher
import unnamed.JsonAssetReader
import unnamed.ImageLoader

class StepMusicKnowledgeNextActivity : BaseActivity<EducationActivityMusciKnowledgeNextBinding>() {

    override fun inflateBinding(): EducationActivityMusciKnowledgeNextBinding {
        return EducationActivityMusciKnowledgeNextBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {

        ImageLoader.with(this@StepMusicKnowledgeNextActivity).load(StringCipher.decrypt("")).into(binding.back)

        // The flag is never displayed; it only forms the middle part of the asset name.
        var jsonFlag = intent.getStringExtra(StringCipher.decrypt(""))

        var titleFlag = intent.getStringExtra(StringCipher.decrypt(""))

        binding.title.text = titleFlag

        binding.back.setOnClickListener {
            finish()
        }


        // asset file name is built around the flag passed in by the previous screen
        var json = StringCipher.decrypt("")

        // The order is prefix, then flag, then suffix, which gives the asset path for this
        // screen's list.
        var jsonUrl = json.plus(jsonFlag).plus(StringCipher.decrypt(""))

        val list = JsonAssetReader.read(this, jsonUrl, NextList::class.java)



        binding.recycler.layoutManager = LinearLayoutManager(this)

        val stepMusicKnowledgeNextAdapter = StepMusicKnowledgeNextAdapter()

        // The parsed NextList goes to the adapter as it is, and unlike the previous screen no item
        // click listener is set here.
        stepMusicKnowledgeNextAdapter.setList(list)

        binding.recycler.adapter = stepMusicKnowledgeNextAdapter

    }
}
