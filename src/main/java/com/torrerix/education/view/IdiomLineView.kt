/*
 * Runs an idiom-matching exercise. Each idiom is split into its first two characters and the rest,
 * the halves are shuffled into a left and a right list, and the user links one item from each
 * side. Idioms come either from state restored through the view model or from a request, and are
 * worked through five at a time. A click on each side fills selectPair and a screen anchor point;
 * once both are set, a line is drawn and judged, and 500 ms later the pair is kept or cleared and
 * the batch may end in a dialog. The view model holds the progress and is saved in onRelease.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLineAdapter
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomLineViewData
import com.torrerix.education.databinding.EducationViewIdiomLineBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomLineViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import java.util.Collections
import unnamed.ActionRunner
import unnamed.StringCipher

class IdiomLineView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; the init block then adds the root as this view's child.
     */
    val binding = EducationViewIdiomLineBinding.inflate(LayoutInflater.from(context))
    val adapterLeft = IdiomLineAdapter()
    val adapterRight = IdiomLineAdapter()
    /**
     * Replaced by setDataJson; its code picks the request and its themeColor tints the finish
     * dialog.
     */
    var data: IdiomLineViewData = IdiomLineViewData()
    val viewmodel: IdiomLineViewmodel = IdiomLineViewmodel()

    init {
        addView(binding.root)
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun initView() {
        initRecyclerViews()
        viewmodel.load(context)

        // An empty idiomList after load means nothing was restored, so the idioms are fetched.
        // Otherwise the saved halves are shown again without reshuffling, and each stored matched
        // pair gets state 3, the matched look.
        if (viewmodel.idiomList.isEmpty()) {
            requestIdioms()
        } else {
            adapterLeft.setList(viewmodel.idiomLeftList.take(5))
            adapterRight.setList(viewmodel.idiomRightList.take(5))

            Log.d(StringCipher.decryptString(""), viewmodel.selectList.toString())

            // 恢复已连好的成语状态
            for (item in viewmodel.selectList) {
                adapterLeft.setItemState(item.first, 3)
                adapterRight.setItemState(item.second, 3)
            }
        }
    }

    override fun onRelease() {
        // A step posted by drawLineDelayed may still be waiting; removing it keeps that step from
        // changing adapters and state after release.
        pendingLineRunnable?.let {
            handler.removeCallbacks(it)
        }

        viewmodel.save(context)
    }

    /**
     * Holds the latest delayed finish step so onRelease can cancel it.
     */
    private var pendingLineRunnable: Runnable? = null

    fun triggerDrawLine(view: IdiomLineView) {
        view.drawLineDelayed()
    }

    // ----------------------------
    // 初始化 RecyclerView
    // ----------------------------
    private fun initRecyclerViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapterLeft

        binding.recycler2.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler2.adapter = adapterRight

        // Clicks go to onLeftItemClick and onRightItemClick, with this view passed in.
        adapterLeft.setOnItemClickListener { adapter, view, position ->
            onLeftItemClick(this, adapter, view, position)
        }
        adapterRight.setOnItemClickListener { adapter, view, position ->
            onRightItemClick(this, adapter, view, position)
        }
    }

    // ----------------------------
    // 请求成语数据
    // ----------------------------
    private fun requestIdioms() {
        val viewModel = JsonEducationViewModel()
        // The observer is attached before the request so the result reaches onIdiomsLoaded.
        viewModel.idiomLineData.observe(this) {
            onIdiomsLoaded(this, it)
        }

        val code = data.code
            ?: StringCipher.decryptString("")

        // Passes the code, the numbers 1 and 100, the item class, and the LiveData that the
        // observer above listens to.
        viewModel.requestSplitData(
            code,
            1,
            100,
            IdiomLineHttpData::class.java,
            viewModel.idiomLineData
        )
    }

    // ----------------------------
    // 成语加载完成后
    // ----------------------------
    private fun onIdiomsLoaded(view: IdiomLineView, list: List<IdiomLineHttpData>) {
        // Only the idiom text is kept; idiomTotalList is where the exercise restarts once every
        // batch is done.
        view.viewmodel.idiomTotalList = list.map { it.idiom }.toMutableList()
        view.viewmodel.idiomList = view.viewmodel.idiomTotalList

        view.refreshLists()
    }

    private fun refreshLists() {
        adapterLeft.stateMap.clear()
        adapterRight.stateMap.clear()

        // 每个成语拆成前两个字和后两个字
        viewmodel.idiomList.take(5).forEach {
            viewmodel.idiomLeftList.add(it.take(2))
            viewmodel.idiomRightList.add(it.drop(2))
        }

        // Each side is shuffled on its own, so a left half's row no longer lines up with its right
        // half and the user has to find the pairs.
        Collections.shuffle(viewmodel.idiomLeftList)
        Collections.shuffle(viewmodel.idiomRightList)

        adapterLeft.setList(viewmodel.idiomLeftList.take(5))
        adapterRight.setList(viewmodel.idiomRightList.take(5))
    }

    // ----------------------------
    // 点击事件
    // ----------------------------
    private fun onLeftItemClick(
        view: IdiomLineView,
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        position: Int
    ) = ActionRunner.execute({
        // While a line is being judged, enabled is false and clicks are ignored. The position
        // indexes idiomLeftList, which is the order the adapter shows.
        if (!view.viewmodel.enabled) return@execute
        view.viewmodel.selectPair = view.viewmodel.selectPair.copy(first = position)
        val targetView = view.binding.recycler.findViewHolderForAdapterPosition(position)?.itemView
        view.markAnswerView(targetView, true)
        view.viewmodel.startText = view.viewmodel.idiomLeftList[position]

        // A line is drawn only once the right side already has a pick; picking another left item
        // before that just replaces the left choice.
        if (view.viewmodel.selectPair.second != -1) {
            view.triggerDrawLine(view)
        }
    }, {})

    private fun onRightItemClick(
        view: IdiomLineView,
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        position: Int
    ) = ActionRunner.execute({
        if (!view.viewmodel.enabled) return@execute
        view.viewmodel.selectPair = view.viewmodel.selectPair.copy(second = position)
        val targetView = view.binding.recycler2.findViewHolderForAdapterPosition(position)?.itemView
        view.markAnswerView(targetView, false)
        view.viewmodel.endText = view.viewmodel.idiomRightList[position]

        if (view.viewmodel.selectPair.first != -1) {
            view.triggerDrawLine(view)
        }
    }, {})

    /**
     * Converts the item's bg into coordinates relative to binding.root and stores the edge facing
     * the other column. For bg at screen x 100, root at x 20 and width 80, the center is 120, so a
     * left item anchors at 160 and a right item at 80. An item with no bound view holder is
     * skipped and keeps the old anchor.
     */
    private fun markAnswerView(targetView: View?, isLeft: Boolean) {
        val bg = targetView?.findViewById<RoundTextView>(R.id.bg) ?: return

        val loc = IntArray(2)
        val loc2 = IntArray(2)

        bg.getLocationOnScreen(loc)
        binding.root.getLocationOnScreen(loc2)

        val midX = loc[0] - loc2[0] + bg.width / 2f
        val midY = loc[1] - loc2[1] + bg.height / 2f

        if (isLeft) {
            viewmodel.startPosition = Pair(midX + bg.width / 2, midY)
        } else {
            viewmodel.endPosition = Pair(midX - bg.width / 2, midY)
        }
    }


    // ----------------------------
    // 动画 & 画线
    // ----------------------------

    private fun drawLineDelayed() {
        // Clicks stay blocked until the delayed step turns them back on.
        viewmodel.enabled = false

        val lineColor = if (getCurrentSide() == 1) {
            StringCipher.decryptString("")
        } else StringCipher.decryptString("")

        binding.line.setColor(lineColor)
        binding.line.setPoints(viewmodel.startPosition, viewmodel.endPosition)

        // While the line is visible, both items take the judged result as their state: 1 for a
        // correct pair and 2 for a wrong one.
        adapterRight.setItemState(viewmodel.selectPair.second, getCurrentSide())
        adapterLeft.setItemState(viewmodel.selectPair.first, getCurrentSide())

        pendingLineRunnable = Runnable {
            binding.line.setPoints(
                Pair(0f, 0f),
                Pair(0f, 0f)
            )

            // The pair is judged again from the same texts. A correct pair is recorded and marked
            // 3, and a wrong one goes back to state 0.
            val side = getCurrentSide()
            var sideInt = 0
            if (side == 1) {
                viewmodel.selectList.add(viewmodel.selectPair)
                viewmodel.totalSelectList.add(viewmodel.selectPair)
                sideInt = 3
            }

            adapterLeft.setItemState(
                viewmodel.selectPair.first,
                sideInt
            )
            adapterRight.setItemState(
                viewmodel.selectPair.second,
                sideInt
            )

            // Clearing both picks makes the next pair start from scratch.
            viewmodel.selectPair = viewmodel.selectPair.copy(
                first = -1,
                second = -1
            )

            showFinishDialog()

            viewmodel.enabled = true
        }

        val runnable = pendingLineRunnable!!
        // The line and the judged colours stay on screen for 500 ms before this step runs.
        handler.postDelayed(runnable, 500L)
    }

    // 返回 1 表示拼出的成语在当前这组中，否则返回 2
    private fun getCurrentSide(): Int {
        // Joins the two picked halves and compares them with the trimmed idioms of the current
        // batch. "AB" plus "CD" gives "ABCD", which returns 1 only if some batch idiom trims to
        // "ABCD".
        val left = viewmodel.startText + viewmodel.endText
        val rightList = viewmodel.idiomList.take(5)
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + left
        )
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + rightList
        )

        return if (rightList.any { it.trimEnd().trimStart() == left }) {
            1
        } else 2
    }

    // ----------------------------
    // 弹窗逻辑
    // ----------------------------
    private fun showFinishDialog() {
        // The batch counts as finished once the number of matched pairs reaches the number of left
        // items.
        if (viewmodel.selectList.size < viewmodel.idiomLeftList.size) return

        IdiomTrainsDialog(
            context,
            StringCipher.decryptString(""),
            {
                // The first callback finishes the activity and still advances the idiom list. The
                // second passes its dismiss action on, so that action runs after the next batch is
                // set up.
                activity.finish()
                handleDialogDismiss(this, {})
            },
            { dismissAction -> handleDialogDismiss(this, dismissAction) },
            data.themeColor ?: StringCipher.decryptString("")
        ).show()
    }

    private fun handleDialogDismiss(view: IdiomLineView, dismissAction: () -> Unit) {
        view.continueWithRemaining(dismissAction)
    }

    private fun continueWithRemaining(dismissAction: () -> Unit) {
        // With 12 idioms the list goes to 7, then 2, then empty, and the empty case starts over
        // from idiomTotalList.
        viewmodel.idiomList = viewmodel.idiomList.drop(5).toMutableList()

        if (viewmodel.idiomList.isNotEmpty()) {
            viewmodel.reset()
            refreshLists()
            dismissAction()
        } else {
            // 全部做完后从头开始
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            viewmodel.reset()
            viewmodel.idiomList = viewmodel.idiomTotalList
            refreshLists()
            dismissAction()
        }
    }

    // ----------------------------
    // JSON 配置
    // ----------------------------
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, IdiomLineViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
