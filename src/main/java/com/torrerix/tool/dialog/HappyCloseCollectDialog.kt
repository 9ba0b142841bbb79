/*
 * Loads a stored list of URL strings through HappyCloseViewModel, wraps each one in NewTitleImgUrl
 * and shows them in a two-column grid. An empty placeholder image appears when the list is empty.
 * From each item the user can open a review dialog, or confirm a delete that removes the entry
 * from urls and refreshes the grid. The list is written back to storage only when descText is
 * tapped.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.R
import com.torrerix.tool.data.NewTitleImgUrl
import com.torrerix.tool.databinding.ToolDialogHappyCloseCollectBinding
import com.torrerix.tool.view.HappyCloseManagerAdapter
import com.torrerix.tool.viewmodel.HappyCloseViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCloseCollectDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData
) : BaseDialog<ToolDialogHappyCloseCollectBinding>(dialogContext) {

    private val viewModel = HappyCloseViewModel()

    private lateinit var adapter: HappyCloseManagerAdapter

    private var urls: MutableList<NewTitleImgUrl> = mutableListOf()

    override fun createBinding(): ToolDialogHappyCloseCollectBinding {
        return ToolDialogHappyCloseCollectBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.emptyImage)

        val array = viewModel.loadStringList(dialogContext)
        // urls is kept mutable so the delete callback can remove entries in place.
        urls = array.map { NewTitleImgUrl(url = it) }.toMutableList()

        adapter = HappyCloseManagerAdapter(viewData, type = 1)
        binding.recyclerView.layoutManager = GridLayoutManager(dialogContext, 2)
        binding.recyclerView.adapter = adapter
        adapter.setList(urls)

        // INVISIBLE hides the placeholder but keeps its layout space.
        binding.emptyImage.visibility =
            if (urls.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            // The cast lets data be used as NewTitleImgUrl below. An item of any other type would
            // throw ClassCastException.
            data as NewTitleImgUrl
            when (view.id) {
                R.id.review ->
                    HappyReadPuzzleReviewDialog(dialogContext, viewData, data.url).show()

                R.id.down ->
                    DeleteDialog(dialogContext, viewData.themeColor, StringCipher.decode("")) {
                        // position was captured when the item was clicked. In a list of three,
                        // deleting position 1 shifts the old third item to index 1, and setList
                        // then realigns the adapter.
                        urls.removeAt(position)
                        binding.emptyImage.visibility =
                            if (urls.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                        // Qualified with the dialog's name because the lambda parameter named
                        // adapter shadows the field.
                        this@HappyCloseCollectDialog.adapter.setList(urls)
                    }.show()
            }
        }

        binding.descText.setOnClickListener {
            // Converts the remaining entries back to plain strings, so any deletions are
            // persisted.
            viewModel.saveStringList(dialogContext, urls.map { it.url }.toMutableList())
            dismiss()
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM
}
