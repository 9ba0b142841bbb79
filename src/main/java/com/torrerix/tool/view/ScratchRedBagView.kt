/*
 * Shows a scratch card over a randomly picked red bag image from the view model's list, and opens
 * a detail screen once the card is fully scratched. setDataJson must run before initView, because
 * the card, the collect, tiger and history images and every intent read the lateinit data. The
 * picked index, the scratched flag and the item list are shared by initView, onResume, the scratch
 * callback and saveData. saveData writes the list, including isViewed marks, back through the view
 * model. Collect and history open the same activity with mode values 0 and 1.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.ScratchRedBagCollectAndHistoryActivity
import com.torrerix.tool.activity.ScratchRedBagDetailedActivity
import com.torrerix.tool.data.ScratchRedBagData
import com.torrerix.tool.data.ScratchRedBagViewData
import com.torrerix.tool.databinding.ToolViewScratchRedBagBinding
import com.torrerix.tool.viewmodel.ScratchRedBagViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader
import unnamed.StringCipher

class ScratchRedBagView: JsonBaseView {
    private val binding: ToolViewScratchRedBagBinding =
        ToolViewScratchRedBagBinding.inflate(LayoutInflater.from(context))
    private val viewModel: ScratchRedBagViewModel = ScratchRedBagViewModel()
    private var items: MutableList<ScratchRedBagData> = arrayListOf()
    private lateinit var data: ScratchRedBagViewData
    /**
     * Index of the shown bag in items. It is drawn from items.indices, so items must not be empty
     * or random() throws NoSuchElementException.
     */
    private var randomIndex: Int = 0
    /**
     * Set after a full scratch so that the next onResume resets the card and draws a new bag.
     */
    private var scratched: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun initView() {
        addView(binding.root)
        initRandomItem()
        setupClickListeners()
        loadImages()
    }

    override fun saveData() {
        viewModel.saveRedBagList(context, items)
    }

    /**
     * Reloads the list from the view model on every resume. The card is reset and a new bag drawn
     * only if the current one was scratched.
     */
    override fun onResume() {
        items.clear()
        items = viewModel.getRedBagList(context)
        if(scratched){
            binding.scratch.reset()
            randomIndex = items.indices.random()
            ImageLoader.with(this).load(items[randomIndex].imgUrl).into(binding.cover)
        }
    }

    override fun onRelease() {
    }

    private fun setupClickListeners() {
        binding.collect.setOnClickListener {
            openCollect()
        }
        binding.history.setOnClickListener {
            openHistory()
        }
    }

    private fun setupScratchCard() {
        val scratch = binding.scratch
        scratch.loadTopImage(data.scratchImgUrl, 0)
        scratch.setScratchWidth(60f)
        scratch.setClearThreshold(0.5f)
        // 设置刮开回调
        scratch.onScratchListener = { percent ->
            if(percent == 1f){
                scratched = true
                // Marks the picked bag as viewed in the in-memory list only; the mark is persisted
                // when saveData runs.
                items[randomIndex].isViewed = true
                scratch.context.startActivity(
                    Intent(scratch.context, ScratchRedBagDetailedActivity::class.java).apply {
                        putExtra(StringCipher.decrypt(""), this@ScratchRedBagView.data)
                        putExtra(StringCipher.decrypt(""), randomIndex)
                    }
                )
            }
        }
    }

    private fun initRandomItem() {
        setupScratchCard()
        items = viewModel.getRedBagList(context)
        randomIndex = items.indices.random()
        ImageLoader.with(this).load(items[randomIndex].imgUrl).into(binding.cover)
    }

    private fun loadImages() {
        ImageLoader.with(context).load(data.collectImgUrl)
            .into(binding.collect)
        ImageLoader.with(context).load(data.tigerImgUrl)
            .into(binding.tiger)
        ImageLoader.with(context).load(data.historyImgUrl)
            .into(binding.history)
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, ScratchRedBagViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    @SensorsDataInstrumented
    private fun openCollect() {
        context.startActivity(
            Intent(context, ScratchRedBagCollectAndHistoryActivity::class.java).apply {
                putExtra(StringCipher.decrypt(""), this@ScratchRedBagView.data)
                // A mode value of 0 here selects collect; openHistory passes 1 to the same
                // activity.
                putExtra(StringCipher.decrypt(""), 0)
            }
        )
    }

    @SensorsDataInstrumented
    private fun openHistory() {
        context.startActivity(
            Intent(context, ScratchRedBagCollectAndHistoryActivity::class.java).apply {
                putExtra(StringCipher.decrypt(""), this@ScratchRedBagView.data)
                putExtra(StringCipher.decrypt(""), 1)
            }
        )
    }

}
