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

    private val carriageBindings = mutableSetOf(
        binding.carriage1, binding.carriage2, binding.carriage3, binding.carriage4
    )

    private val hideHintRunnable = Runnable { binding.wrongButton.visibility = View.GONE }
    private val handler = Handler(Looper.getMainLooper())

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, IdiomTrainsViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    //生命週期方法
    override fun onViewCreated() {
        setupRecycler()
        clearViews()
        viewmodel.load(context)
        if (viewmodel.getIdiomList()[0].isEmpty()) getHttpData() else refreshBoard()

    }

    override fun onViewResumed() {
    }

    override fun onViewDestroyed() {
        viewmodel.save(context)
        handler.removeCallbacks(hideHintRunnable)
    }

    override fun onViewPaused() {
    }


    /** 開始當前成語的新一輪 */
    private fun setupRound() {
        resetLayout()
        val idiomList = viewmodel.getIdiomList()
        val index = viewmodel.getCurrentIndex()
        viewmodel.setCurrentTextIndex(1)
        val currentIdiom = idiomList[index]
        viewmodel.setCorrectText(currentIdiom[0].trim())//headText
        binding.head.trainsTv.text = viewmodel.getCorrectText()

        viewmodel.setCorrectText(viewmodel.getIdiomList()[index][1].trim())//輸入text
        viewmodel.setCurrentText(viewmodel.getCorrectText().trim()[0].toString())
        updateCurrentText()
        viewmodel.getRandomList().clear()
        val idiomChars = currentIdiom.joinToString("") { it.trim() }
            .toCharArray().map { it.toString() }.toMutableList()

        viewmodel.setRandomList(idiomChars)
        viewmodel.getRandomList().shuffle()
        adapter.`〇〇o〇808fmxt`(viewmodel.getRandomList())


        viewmodel.setStartX(-binding.carriage2.trainsIv.width.toFloat())
        binding.trainsLayout.animate().translationX(viewmodel.getStartX()).setDuration(500)
    }

    /** 歸位車廂位置與顯示 */
    private fun resetLayout() {
        clearViews()
        binding.trainsLayout.animate().translationX(0f).setDuration(500).start()
        viewmodel.setStartX(0f)
    }

    /** 清空所有車廂樣式與圖片 */
    private fun clearViews() {
        binding.head.trainsTv.text = ""
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.head.trainsIv)

        carriageBindings.forEach { carriage ->
            carriage.trainsTv.text = ""
            if (carriage != binding.carriage1) {
                ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(carriage.trainsIv)
            }
        }
    }

    /** 更新目前正在輸入的字 */
    private fun updateCurrentText() {
        if (viewmodel.getCurrentTextIndex() == 0) {
            binding.head.trainsTv.text = viewmodel.getCurrentText()
        } else {
            carriageBindings.elementAt(viewmodel.getCurrentTextIndex()).trainsTv.text =
                viewmodel.getCurrentText()
        }
    }


    /** 從 ViewModel 取得成語資料 */
    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        com.torrerix.education.data.IdiomTrainsData.observe(this) { idiomPuzzle ->
            viewmodel.setIdiomList(idiomPuzzle[0].idiomList)
            setupRound()
        }

        viewModel.requestSplitData(
            data.code ?: StringCipher.decryptString(""),
            1,
            100,
            IdiomTrainsData::class.java,
            com.torrerix.education.data.IdiomTrainsData
        )
    }

    /** 檢查選中的字是否符合規則 */
    private fun checkAnswer() {
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + viewmodel.getCorrectText()
        )
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + viewmodel.getCurrentText()
        )
        if (viewmodel.getCorrectText() == viewmodel.getCurrentText()) {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            viewmodel.setCurrentTextIndex(viewmodel.getCurrentTextIndex() + 1)
            if (viewmodel.getCurrentTextIndex() >= 4) {
                showSuccessDialog()
            } else {
                revealNextChar()
            }
        } else {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            showHintFade()
            viewmodel.setCurrentText(viewmodel.getCorrectText()[0].toString())
            updateCurrentText()
            viewmodel.getIndexList().forEach { adapter.notifyItemChanged(it) }
            viewmodel.getTotalList().removeAll(viewmodel.getIndexList())
        }
        viewmodel.getIndexList().clear()
    }

    /** 設定 RecyclerView 與 Click 事件 */
    private fun setupRecycler() {
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val clickedChar = view.findViewById<TextView>(R.id.idiom)
            if (viewmodel.getCurrentText().length <= 4) {
                viewmodel.setCurrentText(viewmodel.getCurrentText() + clickedChar.text)
                view.visibility = View.GONE
                viewmodel.getIndexList().add(position)
                viewmodel.getTotalList().add(position)
                updateCurrentText()
                if (viewmodel.getIndexList().size == 3) checkAnswer()
                Log.d(StringCipher.decryptString(""), viewmodel.getCurrentText())
            }
        }
        binding.clickView.setOnClickListener { }
    }

    /** 刷新當前成語進度，支援恢復狀態 */
    private fun refreshBoard() {
        val idiomSize = viewmodel.getIdiomList().size
        when {

            viewmodel.getCurrentIndex() == idiomSize || (viewmodel.getCurrentIndex() == 0 && viewmodel.getCurrentText().isBlank()) -> {
                viewmodel.reset()
                setupRound()
                return
            }

            viewmodel.getCurrentTextIndex() == 0 -> {
                binding.head.trainsTv.text = viewmodel.getCurrentText()
            }

            else -> {
                val idiom = viewmodel.getIdiomList()[viewmodel.getCurrentIndex()]
                binding.head.trainsTv.text = idiom[0]

                carriageBindings.forEachIndexed { index, carriage ->
                    when {
                        index == 0 -> carriage.trainsTv.text = ""
                        index < viewmodel.getCurrentTextIndex() -> carriage.trainsTv.text =
                            viewmodel.getIdiomList()[viewmodel.getCurrentIndex()][index]

                        index == viewmodel.getCurrentTextIndex() -> carriage.trainsTv.text =
                            viewmodel.getCurrentText()
                    }
                }
            }
        }

        binding.trainsLayout.animate().translationX(viewmodel.getStartX())
            .setDuration(500)
        adapter.`〇〇o〇808fmxt`(viewmodel.getRandomList())

        binding.recycler.post {
            viewmodel.getTotalList().forEach { index ->
                binding.recycler.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<ConstraintLayout>(
                    R.id.root
                )?.visibility = View.GONE
            }
        }
    }

    /** 顯示錯誤提示淡出動畫 */
    private fun showHintFade() {
        binding.wrongButton.visibility = View.VISIBLE
        binding.wrongButton.alpha = 1f
        binding.wrongButton.animate().alpha(0f).setDuration(1000).start()
    }

    /** 揭露下一個正確字元並播放動畫 */
    private fun revealNextChar() {
        val nextChar = viewmodel.getIdiomList()[viewmodel.getCurrentIndex()]
        viewmodel.setCorrectText(nextChar[viewmodel.getCurrentTextIndex()].trim())
        viewmodel.setCurrentText(viewmodel.getCorrectText().trim()[0].toString())
        binding.trainsLayout.post { slideBoard() }
        updateCurrentText()
    }

    /** 移動整個火車座標 layout */
    private fun slideBoard() {
        binding.trainsLayout.translationX = viewmodel.getStartX()
        viewmodel.setStartX(viewmodel.getStartX() - binding.carriage2.trainsIv.width)
        binding.trainsLayout.animate().translationX(viewmodel.getStartX()).setDuration(500)
            .start()
    }


    /** 顯示成功回答後的對话框 */
    private fun showSuccessDialog() {

        val text: String = StringCipher.decryptString("")

        val action: () -> Unit = {
            viewmodel.setCurrentIndex(viewmodel.getCurrentIndex() + 1)
            viewmodel.getTotalList().clear()
            if (viewmodel.getCurrentIndex() >= viewmodel.getIdiomList().size) viewmodel.reset() else setupRound()
            if (context is Activity) hostActivity().finish() else hostFragment().requireActivity()
                .finish()
        }
        val finishAction: (() -> Unit) -> Unit = { nextAction ->
            viewmodel.setCurrentIndex(viewmodel.getCurrentIndex() + 1)
            viewmodel.getTotalList().clear()
            if (viewmodel.getCurrentIndex() < viewmodel.getIdiomList().size) {
                setupRound()
                nextAction.invoke()
            } else {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                viewmodel.reset()
                viewmodel.setCurrentIndex(0)
                if (context is Activity) hostActivity().finish() else hostFragment().requireActivity()
                    .finish()
            }
        }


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
