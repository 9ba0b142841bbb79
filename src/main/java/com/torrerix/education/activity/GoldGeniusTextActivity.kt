/*
 * Shows one learning item at a time (its character, two words, two idioms and a story) and steps
 * through the list with the next button, marking each item learned as it is shown. The list comes
 * from GoldGeniusTextViewModel when the view inflates. onPause writes the current index to
 * MmkvCache and saves the whole list, serialized with Gson, back through the view model, so
 * learned flags persist. The start index depends on a mode extra: it is either the first unlearned
 * item or an index passed in the intent. Once every item is learned, the first next press ever
 * opens GoldGeniusDialog and a boolean flag in MmkvCache records this, so later presses cycle from
 * the start instead.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusTextBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class GoldGeniusTextActivity :
    BaseActivity<EducationActivityGoldGeniusTextBinding>() {
    /**
     * Mode 1 starts at the first unlearned item; any other value takes the start index from the
     * intent.
     */
    private var startMode = 1
    private var currentIndex = 0
    private lateinit var viewData: BaseJsonViewData
    private var dataList: List<GoldGeniusTextData> = ArrayList()

    /**
     * Marks the item learned before showing it, so a shown item already counts toward the
     * all-learned check in the next button handler. Needs currentIndex within dataList and at
     * least two words and two idioms per item.
     */
    private fun showCurrentItem() {
        dataList[currentIndex].isLearned = true
        binding.characterText.text = dataList[currentIndex].name
        binding.words.text =
            dataList[currentIndex].words[0] + " " + dataList[currentIndex].words[1] + "\n" + dataList!![currentIndex].idioms[0] + " " + dataList[currentIndex].idioms[1]
        binding.story.text = dataList[currentIndex].story
    }

    override fun onViewInflate() {
        // Must be assigned before initData, which reads its themeColor, and before the background
        // load below.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("N9Rg2O0vmY7y4elQakcGOfAhH8MTfaMz+CXYiZW4uZlpyyf4sryjT7ASH8ncqNdEHFtpl/HLHwSqm8zvSIHdbA==")) as BaseJsonViewData
        //关闭页面
        binding.backImage.setOnClickListener {
            finish()
        }
        initData()
        ImageLoader3.with(this).load(StringCipher.decryptString("raABrLrKyFki+ZR2MeoglxReqq16gkytFAcFzEcgQMV7u0LTL6RczO5J/Y3QuCXpUKcJIIX+lvS1uYgEjxUkIbuOcINvUt/Phes9r7YDXFlbtCMDfkfuJqrag6HQmWT6YzHBHaj9RoYOw7SYR8mj2bTInnsVWSP8p49lS1pD0/c=")).into(binding.backImage)
        ImageLoader3.with(this).load(StringCipher.decryptString("raABrLrKyFki+ZR2MeoglxReqq16gkytFAcFzEcgQMV7u0LTL6RczO5J/Y3QuCXpUKcJIIX+lvS1uYgEjxUkIbuOcINvUt/PhesAezYMacQiaFVO08pQBhm7qaauLdxjz67pal16SE0Wzn7vfXEEdCJK27Up7K9MOokJ6KgtZEI=")).into(binding.image1)
        //获取启动模式
        startMode = intent.getIntExtra(StringCipher.decryptString("N9Rg2O0vmY7y4elQakcGOfAhH8MTfaMz+CXYiZW4uZlpyyf4sryjT7ASH8ncqNdE"), 1)
        dataList = GoldGeniusTextViewModel().loadTexts(this)
        if (startMode == 1) {
            // -1 means none found yet. For example, flags [true, false, true] give index 1, while
            // all true or an empty list leave -1, which falls back to 0.
            currentIndex = -1
            val len=dataList.size
            if(len>0){
                for (i in 0 until len){
                    if(!dataList[i].isLearned){
                        currentIndex=i
                        break
                    }
                }
            }
            //全部已学习时从头开始
            if(currentIndex==-1){
                currentIndex=0
            }
        } else {//指定索引进入
            currentIndex = intent.getIntExtra(StringCipher.decryptString("xln5rFrD6/rPAJcXNwg+xZYChM+i/VKDlCmofD8tpjXe//NHBDOLaw=="), 0)
        }
        showCurrentItem()
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        //关闭页面
        binding.finishButton.setOnClickListener {
            finish()
        }

        binding.nextButton.setOnClickListener {
            // Advances first, and the branches below may undo or wrap this. For example, with 3
            // items all learned and the flag set, index 2 becomes 3, which equals the size and
            // wraps to 0.
            currentIndex++
            val isDataGet = MmkvCache.getInstance(this).getBoolean(StringCipher.decryptString("uKSL8AEsZi4N2iLI9Rmx3/lxXsN4VcM+Pc4GVTZ9PmNEbpnazJ+k1yv4VFT9PbW1"), false)
            // Checked after the previous showCurrentItem, so the item on screen already counts as
            // learned.
            if (dataList.all { it.isLearned }) { //已全部学习
                //第一次学会全部后弹窗
                if (!isDataGet) {
                    // the dialog takes this press: the next one goes on from the item shown
                    currentIndex--
                    MmkvCache.getInstance(this).putBoolean(StringCipher.decryptString("uKSL8AEsZi4N2iLI9Rmx3/lxXsN4VcM+Pc4GVTZ9PmNEbpnazJ+k1yv4VFT9PbW1"), true)
                    GoldGeniusDialog(this, 1,viewData, object : GoldGeniusDialog.ActionCallback {
                        override fun finish() {
                            this@GoldGeniusTextActivity.finish()
                        }

                        // Does nothing here, so the index stays on the item shown.
                        override fun next() {

                        }
                    }).show()
                } else {
                    if (currentIndex == dataList.size) {
                        //循环模式
                        currentIndex = 0
                    }
                    showCurrentItem()
                }
            } else {
                // Past the end with unlearned items left, this jumps to the first unlearned one;
                // for example, flags [true, false, true] at index 3 go to 1. Because not every
                // item is learned, the loop always finds one.
                if (currentIndex == dataList.size) {
                    //循环模式
                    val len=dataList.size
                    if(len>0){
                        for (i in 0 until len){
                            if(!dataList[i].isLearned){
                                currentIndex=i
                                break
                            }
                        }
                    }
                    showCurrentItem()
                } else {
                    // Inside the list, the next item is shown in order even if it is already
                    // learned.
                    showCurrentItem()
                }
            }
        }
    }

    private fun initData() {
        ImageLoader3.with(this).load(StringCipher.decryptString("raABrLrKyFki+ZR2MeoglxReqq16gkytFAcFzEcgQMV7u0LTL6RczO5J/Y3QuCXpUKcJIIX+lvS1uYgEjxUkIbuOcINvUt/Phes/GEKf4Mk46vS3WOA/fe6HGNqh1F8gtXE=")).into(binding.backImage)
        ImageLoader3.with(this).load(StringCipher.decryptString("raABrLrKyFki+ZR2MeoglxReqq16gkytFAcFzEcgQMV7u0LTL6RczO5J/Y3QuCXpUKcJIIX+lvS1uYgEjxUkIbuOcINvUt/PhesC0QXMlzme1wv9CVYJZQQowc7sXGyQIsw==")).into(binding.image1)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it recognizes.
        val color=Color.parseColor(viewData.themeColor)
        binding.words.setTextColor(color)
        binding.nextButton.setBackgroundColor(color)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the back or finish button closes the screen, so the
        // index and learned flags are written each time.
        MmkvCache.getInstance(this).putInt(StringCipher.decryptString("jepRFZLquMt4WnzXzbwypfxAnz434u5qMM6G8D6FGSa/z2i6ZUsID1PC1iBH1c2f"), currentIndex)
        GoldGeniusTextViewModel().saveTexts(this, Gson().toJson(dataList))
    }

    override fun inflateBinding(): EducationActivityGoldGeniusTextBinding {
        return EducationActivityGoldGeniusTextBinding.inflate(
            layoutInflater
        )
    }

}
