/*
 * Runs a word-train puzzle: the head carriage shows the first entry of the current idiom group,
 * and the player rebuilds each later entry by tapping its characters in a shuffled grid, with the
 * first character given. initView loads saved state through IdiomTrainsViewmodel, then either
 * fetches groups through JsonEducationViewModel or redraws saved progress with refreshBoard. A
 * round runs setupRound, then tile taps, then checkAnswer, which either slides the train one
 * carriage left through revealNextChar or opens the success dialog. Indexes, typed text, hidden
 * tile positions and the train offset all live in the viewmodel, so onRelease can save them and
 * refreshBoard can rebuild them.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomTrainsAdapter
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.IdiomTrainsViewData
import com.torrerix.education.databinding.EducationViewIdiomTrainsBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class IdiomTrainsView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    val binding: EducationViewIdiomTrainsBinding = EducationViewIdiomTrainsBinding.inflate(LayoutInflater.from(context))

    val adapter: IdiomTrainsAdapter = IdiomTrainsAdapter()

    var data: IdiomTrainsViewData = IdiomTrainsViewData()

    private val viewmodel: IdiomTrainsViewmodel = IdiomTrainsViewmodel()

    /**
     * Kept in insertion order, since mutableSetOf gives a LinkedHashSet, so elementAt maps
     * currentTextIndex 1, 2, 3 to no2, no3, no4; no1, the head, is not in the set.
     */
    private val carriageBindings = mutableSetOf(
        binding.no0, binding.no2, binding.no3, binding.no4
    )

    private val hideHintRunnable = Runnable { binding.wrong.visibility = View.GONE }
    private val handler = Handler(Looper.getMainLooper())

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A blank payload keeps the previous data, so code and themeColor may still be null and
        // fall back later.
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, IdiomTrainsViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    //生命週期方法
    override fun initView() {
        setupRecycler()
        clearViews()
        viewmodel.load(context)
        // A first group with no entries counts as nothing saved, so the list is fetched; this
        // reads idiomList[0], so load must leave at least one group.
        if (viewmodel.idiomList[0].isEmpty()) getHttpData() else refreshBoard()

    }

    override fun onResume() {
    }

    override fun onRelease() {
        // Persists progress so the next initView can restore it through refreshBoard.
        viewmodel.save(context)
        handler.removeCallbacks(hideHintRunnable)
    }

    override fun saveData() {
    }


    /** 開始當前成語的新一輪 */
    private fun setupRound() {
        resetLayout()
        val idiomList = viewmodel.idiomList
        val index = viewmodel.currentIndex
        // Index 1 is the first entry to guess; index 0 is the head shown on no1.
        viewmodel.currentTextIndex = 1
        val currentIdiom = idiomList[index]
        viewmodel.correctText = currentIdiom[0].trim()//headText
        binding.no1.trainsTv.text = viewmodel.correctText

        viewmodel.correctText = viewmodel.idiomList[index][1].trim()//輸入text
        // The player is given the first character. Example: for an entry ABCD, currentText starts
        // as A and three taps complete the guess.
        viewmodel.currentText = viewmodel.correctText.trim()[0].toString()
        updateCurrentText()
        viewmodel.randomList.clear()
        // Tiles hold every character of every entry, head included, so four four-character entries
        // give 16 tiles in 4 rows of the 4-column grid.
        val idiomChars = currentIdiom.joinToString("") { it.trim() }
            .toCharArray().map { it.toString() }.toMutableList()

        viewmodel.randomList = idiomChars
        viewmodel.randomList.shuffle()
        adapter.setList(viewmodel.randomList)


        // Shifts the train left by one carriage width so the first guessing carriage is in view;
        // the animator starts on its own on the next frame.
        viewmodel.startX = -binding.no2.trainsIv.width.toFloat()
        binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500)
    }

    /** 歸位車廂位置與顯示 */
    private fun resetLayout() {
        clearViews()
        binding.trainsLayout.animate().translationX(0f).setDuration(500).start()
        // The offset is zeroed at once while the slide back runs, so later shifts are measured
        // from the resting position.
        viewmodel.startX = 0f
    }

    /** 清空所有車廂樣式與圖片 */
    private fun clearViews() {
        binding.no1.trainsTv.text = ""
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.no1.trainsHead)

        carriageBindings.forEach { carriage ->
            carriage.trainsTv.text = ""
            if (carriage != binding.no0) {
                ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(carriage.trainsIv)
            }
        }
    }

    /** 更新目前正在輸入的字 */
    private fun updateCurrentText() {
        if (viewmodel.currentTextIndex == 0) {
            binding.no1.trainsTv.text = viewmodel.currentText
        } else {
            // Example: currentTextIndex 2 writes into no3.
            carriageBindings.elementAt(viewmodel.currentTextIndex).trainsTv.text =
                viewmodel.currentText
        }
    }


    /** 從 ViewModel 取得成語資料 */
    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        // Each emission replaces the idiom list with the first result's list and starts a round at
        // the current currentIndex.
        viewModel.idiomTrainsData.observe(this) { idiomPuzzle ->
            viewmodel.idiomList = idiomPuzzle[0].idiomList
            setupRound()
        }

        // The result arrives through idiomTrainsData, observed above.
        viewModel.requestSplitData(
            data.code ?: StringCipher.decryptString(""),
            1,
            100,
            IdiomTrainsData::class.java,
            viewModel.idiomTrainsData
        )
    }

    /** 檢查選中的字是否符合規則 */
    private fun checkAnswer() {
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + viewmodel.correctText
        )
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + viewmodel.currentText
        )
        // Compares the given first character plus three taps against the whole entry.
        if (viewmodel.correctText == viewmodel.currentText) {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            viewmodel.currentTextIndex = viewmodel.currentTextIndex + 1
            // Entries 1 to 3 are guessed in turn, so passing the third completes the group.
            if (viewmodel.currentTextIndex >= 4) {
                showSuccessDialog()
            } else {
                revealNextChar()
            }
        } else {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            showHintFade()
            // On a wrong guess only the given character remains, the tapped positions are rebound
            // by the adapter, and they leave totalList.
            viewmodel.currentText = viewmodel.correctText[0].toString()
            updateCurrentText()
            viewmodel.indexList.forEach { adapter.notifyItemChanged(it) }
            viewmodel.totalList.removeAll(viewmodel.indexList)
        }
        // Runs on both paths so the next three taps start a fresh guess.
        viewmodel.indexList.clear()
    }

    /** 設定 RecyclerView 與 Click 事件 */
    private fun setupRecycler() {
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val clickedChar = view.findViewById<TextView>(R.id.idiom)!!
            // Ignores taps once the guess is longer than four characters.
            if (viewmodel.currentText.length <= 4) {
                viewmodel.currentText = viewmodel.currentText + clickedChar.text
                view.visibility = View.GONE
                viewmodel.indexList.add(position)
                viewmodel.totalList.add(position)
                updateCurrentText()
                // The third tap makes a four-character guess, which is checked at once.
                if (viewmodel.indexList.size == 3) checkAnswer()
                Log.d(StringCipher.decryptString(""), viewmodel.currentText)
            }
        }
        binding.click.setOnClickListener { }
    }

    /** 刷新當前成語進度，支援恢復狀態 */
    private fun refreshBoard() {
        val idiomSize = viewmodel.idiomList.size
        when {

            // Starts over when every group is passed or nothing was typed at the very start; the
            // early return skips the restore steps, since setupRound rebuilds the board.
            viewmodel.currentIndex == idiomSize || (viewmodel.currentIndex == 0 && viewmodel.currentText.isBlank()) -> {
                viewmodel.reset()
                setupRound()
                return
            }

            viewmodel.currentTextIndex == 0 -> {
                binding.no1.trainsTv.text = viewmodel.currentText
            }

            else -> {
                val idiom = viewmodel.idiomList[viewmodel.currentIndex]
                binding.no1.trainsTv.text = idiom[0]

                // Example: with currentTextIndex 2, no0 is blanked, no2 shows entry 1, no3 shows
                // the partial guess and no4 is left as is.
                carriageBindings.forEachIndexed { index, carriage ->
                    when {
                        index == 0 -> carriage.trainsTv.text = ""
                        index < viewmodel.currentTextIndex -> carriage.trainsTv.text =
                            viewmodel.idiomList[viewmodel.currentIndex][index]

                        index == viewmodel.currentTextIndex -> carriage.trainsTv.text =
                            viewmodel.currentText
                    }
                }
            }
        }

        binding.trainsLayout.animate().translationX(viewmodel.startX)
            .setDuration(500)
        adapter.setList(viewmodel.randomList)

        // Posted so tiles are laid out before saved tap positions are hidden; positions with no
        // bound holder return null and are skipped.
        binding.recycler.post {
            viewmodel.totalList.forEach { index ->
                binding.recycler.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<ConstraintLayout>(
                    R.id.item_layout
                )?.visibility = View.GONE
            }
        }
    }

    /** 顯示錯誤提示淡出動畫 */
    private fun showHintFade() {
        binding.wrong.visibility = View.VISIBLE
        binding.wrong.alpha = 1f
        // The view stays VISIBLE at alpha 0 after the fade; the next call sets alpha back to 1.
        binding.wrong.animate().alpha(0f).setDuration(1000).start()
    }

    /** 揭露下一個正確字元並播放動畫 */
    private fun revealNextChar() {
        val nextChar = viewmodel.idiomList[viewmodel.currentIndex]
        // checkAnswer already advanced currentTextIndex, so this loads the next entry and hands
        // its first character to the player.
        viewmodel.correctText = nextChar[viewmodel.currentTextIndex].trim()
        viewmodel.currentText = viewmodel.correctText.trim()[0].toString()
        // Posted so the slide runs after the current work on the main thread.
        binding.trainsLayout.post { slideBoard() }
        updateCurrentText()
    }

    /** 移動整個火車座標 layout */
    private fun slideBoard() {
        // Snaps to the saved offset first, so an unfinished animation cannot leave the train part
        // of a carriage off, then moves one more no2 image width left.
        binding.trainsLayout.translationX = viewmodel.startX
        viewmodel.startX = viewmodel.startX - binding.no2.trainsIv.width
        binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500)
            .start()
    }


    /** 顯示成功回答後的對话框 */
    private fun showSuccessDialog() {

        val text: String = StringCipher.decryptString("")

        // Both lambdas go to IdiomTrainsDialog, which decides when they run; each advances
        // currentIndex and clears totalList first.
        val action: () -> Unit = {
            viewmodel.currentIndex = viewmodel.currentIndex + 1
            viewmodel.totalList.clear()
            if (viewmodel.currentIndex >= viewmodel.idiomList.size) viewmodel.reset() else setupRound()
            activity.finish()
        }
        // With groups left it sets up the next round, then runs the dialog's follow-up; after the
        // last group it shows a toast, resets progress, forces currentIndex to 0 and finishes the
        // host activity.
        val finishAction: (() -> Unit) -> Unit = { nextAction ->
            viewmodel.currentIndex = viewmodel.currentIndex + 1
            viewmodel.totalList.clear()
            if (viewmodel.currentIndex < viewmodel.idiomList.size) {
                setupRound()
                nextAction.invoke()
            } else {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                viewmodel.reset()
                viewmodel.currentIndex = 0
                activity.finish()
            }
        }


        // Uses a fixed color string when the view data has no themeColor.
        val dialog = IdiomTrainsDialog(
            context,
            text,
            action,
            finishAction,
            data.themeColor ?: StringCipher.decryptString(""),
        )


        dialog.show()
    }


}
