/*
 * Shows a bottom-anchored dialog with four text options, where tapping an option sets
 * selectedIndex and highlights only that one. The confirm button passes the chosen index and
 * viewData to HappyCardActivity1 and then closes. Colors come from the hex-style strings in
 * viewData, and Color.parseColor throws IllegalArgumentException if either cannot be parsed.
 * Inside initView, textViews must be filled before resetColors and the click listeners use it,
 * because both loop over that list.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.activity.HappyCardActivity1
import com.torrerix.tool.data.HappyCardViewData
import com.torrerix.tool.databinding.ToolDialogHappyCardBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCardDialog(
    val dialogContext: Context,
    val viewData: HappyCardViewData
) : BaseDialog<ToolDialogHappyCardBinding>(dialogContext) {

    /**
     * -1 means nothing is chosen; otherwise it is 0 to 3 in the order of textViews, and no code
     * sets it back to -1.
     */
    private var selectedIndex: Int = -1 // 记录用户选择的选项索引
    private var textViews: List<RoundTextView> = ArrayList() // 存放TextView的列表

    /**
     * Both colors stay 0 until initView parses them from viewData.
     */
    private var docColor: Int = 0
    private var themeColor: Int = 0

    override fun createBinding(): ToolDialogHappyCardBinding {
        return ToolDialogHappyCardBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        themeColor = Color.parseColor(viewData.themeColor) // 从数据中获取themeColor
        docColor = Color.parseColor(viewData.docColor) // 从数据中获取docColor

        // 设置 confirmButton 背景颜色
        binding.confirmButton.setBackgroundColor(themeColor)

        // 初始化TextView列表
        textViews = mutableListOf(
            binding.firstText,
            binding.secondText,
            binding.thirdText,
            binding.fourthText
        )

        // 使用 ImageLoader3 加载图片
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.image1)

        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.image2)

        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.image3)

        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.image4)

        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.imageContainer) // 添加容器图片

        // 初始化颜色
        resetColors()

        // 为每个选项添加点击事件
        textViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // 重置所有选项的背景和字体颜色
                resetColors()

                // 设置用户选择的选项样式
                selectedIndex = index
                // resetColors ran just before this, so only the tapped option stays highlighted.
                // For example, tapping the second option and then the fourth clears the second and
                // leaves selectedIndex at 3.
                textView.setBackgroundColor(docColor) // 设置背景颜色
                textView.setTextColor(themeColor) // 设置文字颜色
            }
        }

        // 点击关闭弹窗
        binding.descText.setOnClickListener {
            dismiss()
        }

        // 按钮逻辑：跳转到新页面
        binding.confirmButton.setOnClickListener {
            // This guard stops the activity from starting with the -1 sentinel as the index.
            if (selectedIndex == -1) {
                // 如果没有选择任何选项，提示用户
                Toast.makeText(dialogContext, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // 跳转到新页面，传递用户选择的索引以及 viewData
                val intent = Intent(dialogContext, HappyCardActivity1::class.java)
                intent.putExtra(StringCipher.decode(""), selectedIndex)
                intent.putExtra(StringCipher.decode(""), viewData) // 将整个 viewData 传递
                // The third extra is always the fixed value 0, whichever option was chosen.
                intent.putExtra(StringCipher.decode(""), 0)
                dialogContext.startActivity(intent)
                dismiss()
            }
        }
    }

    // 重置所有TextView的背景和字体颜色
    fun resetColors() {
        for (textView in textViews) {
            // A background of 0 is fully transparent, which clears the selection highlight.
            textView.setBackgroundColor(0)
            textView.setTextColor(Color.parseColor(StringCipher.decode(""))) // 恢复默认文字颜色
        }
    }

    /**
     * Anchors the dialog to the bottom edge of the screen.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
}
