/*
 * Shows a three-column staggered grid of wedding-card templates for one type, over a background
 * taken from the view data sent by the launcher. The companion start method puts the view data and
 * type into intent extras, and the lazy properties read them back on first use. onViewInflate sets
 * the title and background, sets up the grid, then asks the view model for templates of that type;
 * the results arrive in templateObserver. Tapping a template opens the edit screen.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.WeddingCardTemplateAdapter
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolActivityWeddingCardCategoryBinding
import com.torrerix.tool.viewmodel.WeddingCardTemplateViewModel
import com.torrerix.tool.viewmodel.WeddingCardTemplateViewModelFactory
import unnamed.StringCipher

class WeddingCardCategoryActivity : BaseActivity<ToolActivityWeddingCardCategoryBinding>() {
    /**
     * The as? cast gives null instead of throwing when the extra is absent or of another type.
     */
    private val viewData by lazy { intent.getSerializableExtra(StringCipher.decode("")) as? WeddingCardViewData }
    private val type by lazy { intent.getStringExtra(StringCipher.decode("")) }

    private val viewModel by viewModels<WeddingCardTemplateViewModel> { WeddingCardTemplateViewModelFactory(this) }
    /**
     * A missing view data is replaced by a default WeddingCardViewData so the adapter always gets
     * a value.
     */
    private val adapter by lazy { WeddingCardTemplateAdapter(viewData ?: WeddingCardViewData(), viewModel, false) }

    override fun inflateBinding(): ToolActivityWeddingCardCategoryBinding {
        return ToolActivityWeddingCardCategoryBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        binding.titleText.text=type
        // A non-blank image URL wins; a null or blank one falls to the gradient, where each
        // missing color uses a fallback string.
        if(viewData?.bgImgUrl?.isNotBlank() == true){
            GlideUtils.loadImage(viewData?.bgImgUrl!!,binding.root)
        }else{
            val colorStart = Color.parseColor(viewData?.bgColorStart ?: StringCipher.decode(""))
            val colorEnd = Color.parseColor(viewData?.bgColorEnd ?: StringCipher.decode(""))

            // TOP_BOTTOM puts colorStart at the top edge and colorEnd at the bottom.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(colorStart, colorEnd)
            )
            binding.root.background = gradientDrawable
        }
        binding.recycleView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.recycleView.adapter = adapter

        binding.backButton.setOnClickListener { finish() }
        // 观察模板数据
        type?.let { type ->
                viewModel.getTemplatesByType(type, this, templateObserver)
            }
        // This passes the nullable viewData itself, not the adapter's fallback.
        adapter.onItemClick = {
            WeddingCardEditActivity.start(this,viewData,it)
        }
    }

    /**
     * Built at construction, so it already exists when onViewInflate passes it to the view model.
     * For each list it shows either the empty view or the grid, e.g. an empty list shows emptyView
     * and hides recycleView.
     */
    private val templateObserver = Observer<List<WeddingCardTemplateItem>> { templates ->
        adapter.submitListWithDiff(templates)
        binding.emptyView.visibility = if (templates.isEmpty()) View.VISIBLE else View.GONE
        binding.recycleView.visibility = if (templates.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyView.text = StringCipher.decode("")
    }

    companion object {
        /**
         * The extra keys here must match the ones viewData and type read.
         */
        fun start(context: Context, viewData: WeddingCardViewData,type:String) {
            val intent = Intent(context, WeddingCardCategoryActivity::class.java).apply {
                putExtra(StringCipher.decode(""),viewData)
                putExtra(StringCipher.decode(""),type)
            }
            context.startActivity(intent)
        }
    }
}
