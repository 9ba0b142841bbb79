/*
 * Shows the URLs held by KvUrlStore as a two-column grid over the theme background, or an
 * empty-state image when there are none. The list is read once in initView and stored in packs,
 * which the click handler indexes by adapter position. The down button asks for confirmation
 * through DeleteDialog and then hands the URL to click. The review button opens
 * HappyReadPuzzleReviewDialog for that URL.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyReadPuzzlePackAdapter
import com.torrerix.tool.databinding.ToolDialogHappyReadPuzzlePackBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3
import unnamed.KvUrlStore
import unnamed.StringCipher

class HappyReadPuzzlePackDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData, val click: (String) -> Unit
) : BaseDialog<ToolDialogHappyReadPuzzlePackBinding>(dialogContext) {

    private val adapter = HappyReadPuzzlePackAdapter()
    private val packLoader = KvUrlStore()
    /**
     * This is the same list given to the adapter, so position i in the grid is always packs[i].
     */
    private var packs: List<String> = ArrayList()

    override fun createBinding() = ToolDialogHappyReadPuzzlePackBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.container)
        packs = packLoader.getUrls(context)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        adapter.setList(packs)

        // The empty-state image is loaded even when packs is not empty; the visibility switch
        // below decides whether it is seen.
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decryptString("")).into(binding.emptyImage)
        // Only one of the grid and the empty image is visible: with zero URLs the grid is GONE,
        // otherwise the image is GONE.
        if (packs.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyImage.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.GONE
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val url = packs[i]
            when (view.id) {
                R.id.down -> {
                    // Ask for confirmation first, then hand the item to the caller
                    DeleteDialog(
                        dialogContext,
                        viewData.themeColor,
                        StringCipher.decryptString("")
                    ) {
                        click.invoke(url)
                    }.show()
                }
                // The preview dialog opens on top of this one, which stays open underneath.
                R.id.review -> {
                    HappyReadPuzzleReviewDialog(dialogContext, viewData, url).show()
                }
            }
        }
    }

}
