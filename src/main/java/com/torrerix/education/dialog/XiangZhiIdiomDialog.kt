/*
 * A dialog that shows the outcome of an idiom round as a five-column grid of per-idiom states,
 * with a title and medal chosen by how many states equal 0. checkedCount is taken once from
 * checkList at construction. updateViews uses it to pick either the zero branch or the branch that
 * shows the grid and a tip with counts. Each of the three tap targets calls exactly one listener
 * method and then dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.XiangZhiIdiomCheckAdapter
import com.torrerix.education.data.XiangZhiIdiomViewData
import com.torrerix.education.databinding.EducationDialogXiangZhiIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class XiangZhiIdiomDialog(
    private val context: Context,
    val viewData: XiangZhiIdiomViewData,
    // 各条成语的状态，值为 0 的项计入 checkedCount
    val checkList: List<Int>,
    // 用于判断当前是否已完成游戏，默认为false
    val isFinished :Boolean = false,

    val listener: OnIdiomActionListener
) : BaseDialog<EducationDialogXiangZhiIdiomBinding>(context) {
    /**
     * This is counted once, so changes made to the list later are never reflected. For example,
     * [1, 0, 1, 0] gives 2.
     */
    private val checkedCount = checkList.count { it == 0 }

    private val adapter: XiangZhiIdiomCheckAdapter = XiangZhiIdiomCheckAdapter()

    interface OnIdiomActionListener {
        fun onConfirm()
        fun onClose()
        fun onItemSelected(position: Int)
    }

    fun getDialogContext(): Context = context

    override fun createBinding(): EducationDialogXiangZhiIdiomBinding {
        return EducationDialogXiangZhiIdiomBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        updateViews()
        // The adapter gets the same checkList. The position passed to onItemSelected is the tapped
        // cell's index in that list.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerView.adapter = adapter
        adapter.setList(checkList)
        // The background layout reports onConfirm and the button reports onClose. Each calls the
        // listener before dismissing.
        binding.backLayout.setOnClickListener { listener.onConfirm();dismiss(); }
        binding.buttonView.setOnClickListener { listener.onClose();dismiss(); }
        adapter.setOnItemClickListener { _, _, position ->
            listener.onItemSelected(position)
            dismiss()
        }
    }

    private fun updateViews() {
        binding.lastStrokeView.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.lastTextView.setTextColor(Color.parseColor(viewData.themeColor))
        binding.buttonView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (checkedCount == 0) {
            binding.titleText.text = StringCipher.decode("")
            binding.titleText.setTextColor(Color.parseColor(viewData.themeColor))
            ImageLoader3.with(context.applicationContext).load(viewData.winMadel).into(binding.madelImage)
            // isFinished only affects the zero branch. There, the grid and tip visibility are left
            // as the layout sets them.
            if(isFinished){
                binding.buttonView.text = StringCipher.decode("")
            }
        } else {
            binding.titleText.text = StringCipher.decode("")
            binding.titleText.setTextColor(Color.parseColor(StringCipher.decode("")))
            ImageLoader3.with(context.applicationContext).load(StringCipher.decode("")).into(binding.madelImage)
            binding.tipText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            // The two numbers shown are 15 - checkedCount and checkedCount. For example,
            // checkedCount 4 shows 11 and 4.
            binding.tipText.text = StringCipher.decode("") + (15 - checkedCount) + StringCipher.decode("") + checkedCount + ""
            binding.buttonView.text = StringCipher.decode("")
        }
    }
}
