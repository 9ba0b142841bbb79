/*
 * Lists consult entries vertically and opens a detail screen for a tapped entry that has text
 * content. The list given at construction is copied into the adapter, and click positions index
 * back into that original list, so the two stay in the same order. The tapped entry and the shared
 * view data are serialized to JSON and passed to ConsultContentActivity as intent extras.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationFragmentRecyclerBinding
import unnamed.StringCipher

class ConsultFragment(private val consultList: List<ConsultData>, private val jsonViewData: BaseJsonViewData) :
        BaseFragment<EducationFragmentRecyclerBinding>() {

    /**
     * The adapter is created with the fragment, but it is only attached to the RecyclerView and
     * filled in onViewInflate.
     */
    val adapter = ConsultAdapter()

    override fun createBinding(): EducationFragmentRecyclerBinding =
            EducationFragmentRecyclerBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        binding.apply {

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            // toMutableList gives the adapter its own copy, so consultList itself is not changed
            // through the adapter.
            adapter.setNewInstance(consultList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->

                val mData = consultList[position]
                // Both JSON strings are built on every tap, including taps that end up opening
                // nothing.
                val dataJson = Gson().toJson(mData)
                val viewDataJson = Gson().toJson(jsonViewData)

                // only open the detail page when there is content to show
                mData.content?.let {
                    // Whitespace-only content is treated the same as null, so the tap does
                    // nothing.
                    if (it.isNotBlank()) {
                        val intent = Intent(requireContext(), ConsultContentActivity::class.java)
                        intent.putExtra(StringCipher.decryptString(""), dataJson)
                        intent.putExtra(StringCipher.decryptString(""), viewDataJson)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
