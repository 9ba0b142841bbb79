/*
 * Shows a grid of wedding card templates or categories, chosen by the title string stored in the
 * fragment arguments. newInstance packs the title and optional view data into a Bundle. The lazy
 * properties read them back, pick an adapter and build the view model. onViewInflate attaches the
 * adapter to the list before it subscribes to the matching LiveData, because observeData reads the
 * adapter back from the RecyclerView. Tapping an item in either adapter opens
 * WeddingCardEditActivity with the view data and the tapped template.
 */
package com.torrerix.tool.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.tool.activity.WeddingCardEditActivity
import com.torrerix.tool.adapter.WeddingCardCategoryAdapter
import com.torrerix.tool.adapter.WeddingCardTemplateAdapter
import com.torrerix.tool.data.WeddingCardScene
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolFragmentWeddingCardBinding
import com.torrerix.tool.viewmodel.WeddingCardTemplateViewModel
import com.torrerix.tool.viewmodel.WeddingCardTemplateViewModelFactory
import java.io.Serializable
import unnamed.StringCipher

class WeddingCardTemplateFragment : BaseFragment<ToolFragmentWeddingCardBinding>() {
    /**
     * Null when no arguments were set or the stored value is not a WeddingCardViewData. The
     * adapters then get a fresh WeddingCardViewData, but openEditor passes the null on unchanged.
     */
    private val viewData: WeddingCardViewData? by lazy {
        arguments?.getSerializable(
            StringCipher.decryptString("")
        ) as? WeddingCardViewData
    }

    private val title: String? by lazy { arguments?.getString(StringCipher.decryptString("")) }

    /**
     * The factory needs a Context, so the view model can only be built once the fragment is
     * attached. Its first access happens through the adapter in initView.
     */
    private val viewModel: WeddingCardTemplateViewModel by viewModels {
        WeddingCardTemplateViewModelFactory(requireContext())
    }

    /**
     * Matches the lowercased title. HOT and STAR both get a WeddingCardTemplateAdapter, and any
     * other title, including null, gets a WeddingCardCategoryAdapter.
     */
    private val adapter: BaseQuickAdapter<out Serializable, out BaseViewHolder> by lazy {
         when(title?.lowercase()){
            WeddingCardScene.HOT.type-> {
                WeddingCardTemplateAdapter(viewData ?: WeddingCardViewData(), viewModel)
            }

            WeddingCardScene.STAR.type-> {
                WeddingCardTemplateAdapter(viewData ?: WeddingCardViewData(), viewModel)
            }

            else ->  WeddingCardCategoryAdapter(viewData ?: WeddingCardViewData(), viewModel)
        }
    }

    override fun createBinding(): ToolFragmentWeddingCardBinding {
        return ToolFragmentWeddingCardBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        initView()
        observeData()
    }

    private fun openEditor(template: WeddingCardTemplateItem) {
        WeddingCardEditActivity.start(context = requireContext(), data = viewData, template = template)
    }

    private fun initView() {
        // The span count compares the raw title, not the lowercased one. The list has one column
        // only when the title equals CATEGORY.type exactly, and three columns otherwise.
        binding.recycleView.layoutManager = StaggeredGridLayoutManager(
            if (title == WeddingCardScene.CATEGORY.type) 1 else 3,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.recycleView.adapter = adapter

        // The two adapters take clicks in different ways, one through a property lambda and one
        // through a setter, so each branch routes its clicks to openEditor.
        when (val currentAdapter = adapter) {
            is WeddingCardTemplateAdapter -> {
                currentAdapter.onItemClick = { template ->
                    openEditor(template)
                }
            }

            is WeddingCardCategoryAdapter -> {
                currentAdapter.setItemClickListener { template ->
                    openEditor(template)
                }
            }
        }
    }

    /**
     * Reads the adapter from the RecyclerView, so initView must run first. If the cast fails, the
     * observer still toggles visibility but fills no list.
     */
    private fun observeData() {
        when (title?.lowercase()) {

            // HOT shows the featured templates and STAR shows all templates. Both update the list
            // through submitListWithDiff.
            WeddingCardScene.HOT.type -> {
                val currentAdapter = binding.recycleView.adapter as? WeddingCardTemplateAdapter
                viewModel.getFeaturedTemplates().observe(viewLifecycleOwner) {
                    currentAdapter?.submitListWithDiff(it)

                    // An empty list shows the empty view and hides the list, and a non-empty list
                    // does the reverse.
                    binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.recycleView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    binding.emptyView.text = StringCipher.decryptString("")
                }
            }

            WeddingCardScene.STAR.type -> {
                val currentAdapter = binding.recycleView.adapter as? WeddingCardTemplateAdapter
                viewModel.getAllTemplates().observe(viewLifecycleOwner) {
                    currentAdapter?.submitListWithDiff(it)

                    binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.recycleView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    binding.emptyView.text = StringCipher.decryptString("")
                }
            }

            else -> {
                // The category branch replaces the list with submitList instead of the diffing
                // call.
                val currentAdapter = binding.recycleView.adapter as? WeddingCardCategoryAdapter
                viewModel.getCategories().observe(viewLifecycleOwner) {
                    currentAdapter?.submitList(it)

                    binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.recycleView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    binding.emptyView.text = StringCipher.decryptString("")
                }
            }
        }
    }

    companion object {
        /**
         * viewData may be null; it is stored as given and read back as null.
         */
        fun newInstance(title: String, viewData: WeddingCardViewData?) =
            WeddingCardTemplateFragment().apply {
                arguments = Bundle().apply {
                    putString(StringCipher.decryptString(""), title)
                    putSerializable(StringCipher.decryptString(""), viewData)
                }
            }
    }
}
