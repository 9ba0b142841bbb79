/*
 * Shows one of two lists picked by the constructor's type: exam question collections split into
 * tabs, or consult items grouped by their classify field, each tab a label in a horizontal strip
 * above a detail list. The strip adapter is shared, and each mode refills it and replaces its
 * click listener, while the binding's group view is shown whenever the selected list has nothing
 * to show. Tapping an exam item starts ExamActivity with an Exam built from the viewmodel's
 * question map. Tapping a consult with non-blank content opens ConsultContentActivity with Gson
 * JSON extras. onResume reloads from the viewmodel and rebuilds the list, restoring the saved tab
 * for the Title type.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.CommonTabStyle2Adapter
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.adapter.TitleExamAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationFragmentTitleColltectBinding
import com.torrerix.education.viewmodel.TitleCollectViewmodel
import unnamed.ImageLoader3
import unnamed.StringCipher

class TitleCollectFragment(private val type : TitleCollectType, private val data : BaseJsonViewData) : BaseFragment<EducationFragmentTitleColltectBinding>() {

    /**
     * Tab index saved by title tab clicks so that onResume can put it back after resetting the
     * strip to 0; consult clicks never change it.
     */
    private var selectedPosition = 0

    private val tabAdapter = CommonTabStyle2Adapter()

    private val viewmodel : TitleCollectViewmodel = TitleCollectViewmodel()

    private val examAdapter : TitleExamAdapter = TitleExamAdapter()

    private val consultAdapter : ConsultAdapter = ConsultAdapter()


    /**
     * Sets up the tab strip and an image, then hands off to the init method for the type; the tab
     * listener set here only moves the highlight and is replaced by either init method.
     */
    private fun setupView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = tabAdapter

        ImageLoader3.with(requireContext().applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.nullImage)

        // themeColor is passed raw here, but initTitleList feeds it to Color.parseColor, so it
        // must be a colour string that method accepts or it throws IllegalArgumentException.
        tabAdapter.setSelectBackgroundColor(data.themeColor)
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.selectedPosition = position
        }

        // Schedule gets the tab strip but no detail list or listeners.
        when(type) {
            TitleCollectType.Title -> initTitleList()
            TitleCollectType.Consult -> initConsultList()
            TitleCollectType.Schedule -> {

            }
        }
    }

    /**
     * A label is added only for a non-empty group, official first, so titles holds 0, 1 or 2
     * entries; with no official titles and some teaching titles, titles has size 1 and index 0 is
     * the teaching label.
     */
    private fun initTitleList() {

        // Maps each title type to its questions; the exam adapter reads it, and clicks use it to
        // fill an Exam.
        val map = viewmodel.loadQuestionMap(requireContext())


        val officialTitles = viewmodel.collectOfficeTitles(requireContext())
        val titles = ArrayList<String>()
        if(officialTitles.isNotEmpty()) {
            titles.add(StringCipher.decryptString(""))
        }

        val teachTitles = viewmodel.collectEducationTitles(requireContext())
        if(teachTitles.isNotEmpty()) {
            titles.add(StringCipher.decryptString(""))
        }


        binding.detailRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.detailRecyclerView.adapter = examAdapter

        examAdapter.questionsByType = map
        examAdapter.setColor(Color.parseColor(data.themeColor))

        // When titles is non-empty, selectedPosition must be below titles.size, because
        // showTitleList indexes titles with it.
        showTitleList(titles, officialTitles, this, teachTitles, selectedPosition)

        tabAdapter.setList(titles)
        // Also stores the position in selectedPosition so that the next onResume returns to this
        // tab.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.selectedPosition = position
            selectedPosition = position
            showTitleList(titles, officialTitles, this, teachTitles, position)

        }

        // Finds which group the tapped cell came from by comparing the selected tab's label, then
        // indexes that group's list with the cell position; official titles get ExamType.Computer
        // and teaching titles ExamType.Teacher, and a type missing from the map gives an empty
        // question list.
        examAdapter.setOnItemClickListener { adapter, view, position ->
            if (tabAdapter.selectedPosition==0&&titles[0]==StringCipher.decryptString("")) {
                val type1 = officialTitles[position].titleType

                val exam = Exam(type1.value, ExamType.Computer, ExamAction.Answer,
                    map[type1] ?: ArrayList(),true, true, true)
                ExamActivity.start(requireContext(),  exam, data, type1)
            } else if (tabAdapter.selectedPosition == 0 && titles[0]==StringCipher.decryptString("")) {
                val teachTitle = teachTitles[position].titleType
                val exam = Exam(teachTitle.value, ExamType.Teacher, ExamAction.Answer, map[teachTitle]
                    ?: ArrayList(),true, true, true)
                ExamActivity.start(requireContext(),  exam, data, teachTitle)
            } else if (tabAdapter.selectedPosition == 1&&titles[1]==StringCipher.decryptString("")) {
                val type1 = officialTitles[position].titleType
                val exam = Exam(type1.value, ExamType.Computer, ExamAction.Answer, map[type1]
                    ?: ArrayList(),true, true, true)
                ExamActivity.start(requireContext(),  exam, data, type1)
            } else {
                val teachTitle = teachTitles[position].titleType
                val exam = Exam(teachTitle.value, ExamType.Teacher,ExamAction.Answer, map[teachTitle]
                    ?: ArrayList(),true, true, true)
                ExamActivity.start(requireContext(),  exam, data, teachTitle)
            }
        }
    }

    /**
     * Chooses the list for the label at position and shows the group view when that list is empty;
     * fragment is always the caller itself.
     */
    private fun showTitleList(
        titles: ArrayList<String>,
        officialTitles: List<TitleCollectData>,
        fragment: TitleCollectFragment,
        teachTitles: List<TitleCollectData>,
        position: Int
    ) {
        if (titles.isNotEmpty() && titles[position] == StringCipher.decryptString("")) {
            if(officialTitles.isEmpty()) {
                fragment.binding.group.visibility = View.VISIBLE
            } else {
                fragment.binding.group.visibility = View.GONE
            }
            fragment.examAdapter.setList(officialTitles)
        } else if (titles.isNotEmpty() && titles[position] == StringCipher.decryptString("")) {
            if(teachTitles.isEmpty()) {
                fragment.binding.group.visibility = View.VISIBLE
            } else {
                fragment.binding.group.visibility = View.GONE
            }
            fragment.examAdapter.setList(teachTitles)
        } else {
            // Reached when there are no labels or no label matches; the adapter keeps whatever
            // list it had before.
            fragment.binding.group.visibility = View.VISIBLE
        }
    }

    /**
     * The LinkedHashMap and classifications list keep classes in first-seen order: classify values
     * A, B, A give tabs [A, B], where A holds two items and B one.
     */
    private fun initConsultList() {
        val consultMap = LinkedHashMap<String, MutableList<ConsultData>>()
        val classifications = ArrayList<String>()

        val consults = viewmodel.loadConsults(requireContext())
        consults.forEach { consult ->
            val list = consultMap[consult.classify] ?: ArrayList()
            list.add(consult)
            consultMap[consult.classify] = list
            if(consult.classify !in classifications) {
                classifications.add(consult.classify)
            }
        }

        tabAdapter.setList(classifications)
        // Each stored list got at least one consult while grouping, so for any tab that exists
        // this branch hides the group view.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            val repos = consultMap[classifications[position]]
            tabAdapter.selectedPosition = position
            consultAdapter.setList(repos)

            if(repos != null && repos.isEmpty()) {
                binding.group.visibility = View.VISIBLE
            } else {
                binding.group.visibility = View.GONE
            }
        }

        binding.detailRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.detailRecyclerView.adapter = consultAdapter

        // The first list shown follows the strip's current selection, which onResume sets to 0
        // just before calling this.
        if(classifications.isEmpty()) {
            consultAdapter.setList(ArrayList())
            binding.group.visibility = View.VISIBLE
        } else {
            consultAdapter.setList(consultMap[classifications[tabAdapter.selectedPosition]])
            binding.group.visibility = View.GONE
        }

        // The item is looked up under the selected tab's class; the !! holds only while that tab
        // index matches a key in consultMap.
        consultAdapter.setOnItemClickListener { adapter, view, position ->
            val consultData = consultMap[classifications[tabAdapter.selectedPosition]]!![position]
            val json = Gson().toJson(consultData)
            val dataJson = Gson().toJson(data)
            // Items whose content is null or blank do nothing when tapped.
            if(!consultData.content.isNullOrBlank()) {
                val intent = Intent(requireContext(), ConsultContentActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), json)
                intent.putExtra(StringCipher.decryptString(""), dataJson)
                startActivity(intent)
            }
        }
    }

    /**
     * Clears the tab selection, then rebuilds from fresh viewmodel data on every resume; only the
     * Title type restores its saved tab, and Consult always returns to tab 0.
     */
    override fun onResume() {
        super.onResume()
        tabAdapter.selectedPosition = 0
        when(type) {
            TitleCollectType.Title -> {
                tabAdapter.selectedPosition = selectedPosition
                initTitleList()
            }
            TitleCollectType.Consult -> initConsultList()
            TitleCollectType.Schedule -> {

            }
        }
    }

    override fun onViewInflate() {

        setupView()

    }

    override fun createBinding(): EducationFragmentTitleColltectBinding {
        // Inflated with no parent view, using the fragment's current context.
        return EducationFragmentTitleColltectBinding.inflate(LayoutInflater.from(context))
    }

}
