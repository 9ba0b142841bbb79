/*
 * Shows either the skills list or the hobbies list of a stored PersonData for editing, chosen by
 * an integer mode read from the launching intent. onViewInflate reads the view data and mode,
 * loads the person, styles the screen, builds an adapter for that mode, wires the clicks and fills
 * the list. Delete writes ten empty strings into the current list, saves and reloads it; save
 * copies the adapter's data back, saves and closes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.JianLiSkillAndHobbyAdapter
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiSkillAndHobbyBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import com.page.travel.util.GlideUtils
import unnamed.StringCipher

class JianLiSkillAndHobbyActivity : BaseActivity<EducationActivityJianLiSkillAndHobbyBinding>() {

    private lateinit var viewData: JianLiViewData

    // 1 = skills, 2 = hobbies
    private var mode: Int = 1

    private lateinit var adapter: JianLiSkillAndHobbyAdapter

    private lateinit var personData: PersonData

    private fun loadItems(){
        // Any mode other than 1 or 2 shows an empty list.
        val list = when(mode){
            1 -> {
                personData.skills
            }
            2 -> {
                personData.hobbies
            }
            else -> mutableListOf()
        }
        adapter.setList(list)
    }

    private fun initClick(){
        binding.back.setOnClickListener {
            finish()
        }
        binding.del.setOnClickListener {
            NormalDeleteDialog(this, viewData, {
                // Clearing stores ten entries that are each an empty string, not an empty list;
                // with any mode other than 1 or 2 the person is saved unchanged.
                val list = mutableListOf<String>("", "", "","","","","","","","")
                when(mode){
                    1 -> {
                        personData.skills = list
                    }
                    2 -> {
                        personData.hobbies = list
                    }
                }
                JianLiViewModel().savePerson(this,personData)
                loadItems()
            }).show()

        }

        binding.save.setOnClickListener {
            val list = arrayListOf<String>()
            // Copying into a new list keeps the saved list a different object from the adapter's
            // own list.
            list.addAll(adapter.data)
            when(mode){
                1 -> {
                    personData.skills = list
                }
                2 -> {
                    personData.hobbies = list
                }
            }
            JianLiViewModel().savePerson(this,personData)
            finish()
        }
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as JianLiViewData
        mode = intent.getIntExtra(StringCipher.decryptString(""), 1)
        // personData and adapter must both be set before loadItems runs at the end.
        personData = JianLiViewModel().loadPerson(this)
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)

        when(mode){
            1 -> {
                binding.title.text = StringCipher.decryptString("")
            }
            2 -> {
                binding.title.text = StringCipher.decryptString("")
            }
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // can read.
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = JianLiSkillAndHobbyAdapter(mode)
        binding.recycler.adapter = adapter
        initClick()
        loadItems()
    }

    override fun inflateBinding(): EducationActivityJianLiSkillAndHobbyBinding {
        return EducationActivityJianLiSkillAndHobbyBinding.inflate(layoutInflater)
    }

}
