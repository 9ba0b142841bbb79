/*
 * Shows one entry of a list parsed from a JSON asset. The launching intent's integer extra picks
 * the entry. That entry's title fills both title views, and its homeList fills the recycler.
 * Tapping a row opens StepMusicKnowledgeNextActivity with that row's jsonFlag and title as extras,
 * which the next screen uses to build its asset name and its header.
 */
package com.torrerix.education.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeAdapter
import com.torrerix.education.data.StepMusicKnowledgeList
import com.torrerix.education.databinding.EducationActivityStepMusicKnowledgeBinding

import unnamed.StringCipher
import unnamed.JsonAssetReader
import unnamed.ImageLoader

class StepMusicKnowledgeActivity : BaseActivity<EducationActivityStepMusicKnowledgeBinding>() {

    override fun inflateBinding(): EducationActivityStepMusicKnowledgeBinding {
        return EducationActivityStepMusicKnowledgeBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {

        ImageLoader.with(this@StepMusicKnowledgeActivity).load(StringCipher.decrypt("")).into(binding.back)

        // The parsed StepMusicKnowledgeList is indexed like a list below, and every later step
        // reads the same entry from it.
        val list = JsonAssetReader.read(this, StringCipher.decrypt(""), StepMusicKnowledgeList::class.java)

        // This index selects the entry for the titles, the adapter rows and the click extras
        // alike.
        val index = intent.getIntExtra(StringCipher.decrypt(""), -1)


        binding.title.text = list[index].title

        binding.title2.text = list[index].title

        binding.recycler.layoutManager = LinearLayoutManager(this)

        val stepMusicKnowledgeAdapter = StepMusicKnowledgeAdapter()

        // position is the tapped row in the adapter, which holds this entry's homeList, so
        // list[index].homeList[position] is the row that was tapped.
        stepMusicKnowledgeAdapter.setOnItemClickListener { adapter, view, position ->
           var intent= Intent(this@StepMusicKnowledgeActivity,StepMusicKnowledgeNextActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""),list[index].homeList[position].jsonFlag)
            intent.putExtra(StringCipher.decrypt(""),list[index].homeList[position].title)
            startActivity(intent)
        }

        // The adapter gets the same homeList that the click listener indexes, which keeps the rows
        // and the extras aligned.
        stepMusicKnowledgeAdapter.setList(list[index].homeList)

        binding.recycler.adapter = stepMusicKnowledgeAdapter

        binding.back.setOnClickListener {
            finish()
        }
    }
}
