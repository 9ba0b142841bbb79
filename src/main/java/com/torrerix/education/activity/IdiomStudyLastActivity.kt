/*
 * Runs an idiom review screen over the shared StudyState object: it takes the idiom list from
 * StudyState.idioms, shows one entry at a time by index, and lets the user clear it with the yes
 * button or reveal and then skip it with the no button. onViewInflate applies the background and
 * title from the intent extra, then wires the buttons through initView before showing the first
 * idiom. Both buttons change the shared list and counters and call saveProgress, which writes them
 * to the default MMKV store; back navigation saves as well. showIdiomBasic shows characters and
 * pinyin with the explanation fields blanked, and showIdiomDetail fills them in.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomLastActivityBinding
import com.tencent.mmkv.MMKV
import unnamed.StringCipher
import unnamed.StudyState

class IdiomStudyLastActivity : BaseActivity<EducationIdiomLastActivityBinding>() {
    /**
     * Index into items of the idiom on screen; yes removes the entry here so the next one slides
     * into this slot, while no moves the index forward.
     */
    var currentPosition = 0
    /**
     * Refers to the StudyState object itself, so every read and write below goes to state shared
     * with other screens.
     */
    val viewModel = StudyState

    /**
     * Holds the list object that idioms held at construction; removals below change this object
     * and are then pushed back into idioms.
     */
    val items = viewModel.idioms.value
    override fun inflateBinding(): EducationIdiomLastActivityBinding {
        return EducationIdiomLastActivityBinding.inflate(LayoutInflater.from(this))
    }

    fun initView() {
        // Resets reviewCount to 1 so the next no press on the following idiom reveals its detail
        // first.
        binding.yes.setOnClickListener {
            reviewCount = 1
            if (currentPosition >= items!!.size) {
                saveProgress()
                binding.no.visibility = View.GONE
                Toast.makeText(
                    this,
                    StringCipher.解密字符串(""),
                    Toast.LENGTH_SHORT
                )
                    .show()
                finish()
                return@setOnClickListener
            }
            if (items.isNullOrEmpty()) {
                Toast.makeText(
                    this,
                    StringCipher.解密字符串(""),
                    Toast.LENGTH_SHORT
                )
                    .show()
                finish()
                return@setOnClickListener
            }
            // Entries flagged by the no button take this path; each flag raised stepIndex by one,
            // so removing the entry lowers it again, clamped at 0.
            if (items!![currentPosition].gonggu) {
                // When the flagged entry is the last one, it is removed and nothing further is
                // shown.
                if (currentPosition + 1 >= items!!.size) {
                    viewModel.stepIndex.setValue(viewModel.stepIndex.value!! - 1)
                    if (viewModel.stepIndex.value!! < 0) {
                        viewModel.stepIndex.setValue(0)
                    }
                    viewModel.stepIndex.postValue(viewModel.stepIndex.value)

                    items!!.removeAt(currentPosition)
                    viewModel.idioms.setValue(items)
                    viewModel.idioms.postValue(items)
                    // Keeps an existing wrongCount and only supplies 1 when the value is null.
                    viewModel.wrongCount.setValue(viewModel.wrongCount.value ?: 1)
                    viewModel.wrongCount.postValue(viewModel.wrongCount.value)

                    viewModel.idioms.postValue(items)
                    // saveProgress runs before the incremented wrongCount below is applied, since
                    // postValue delivers later, so the stored count is the value before this press
                    // adds one.
                    saveProgress()
                    viewModel.wrongCount.postValue(viewModel.wrongCount.value!! + 1)
                    // Share of the session already cleared, as a whole percent: with count 20 and
                    // 15 left, 5 * 100 / 20 gives 25; with count 3 and 2 left, 33.3 is cut to 33.
                    viewModel.progress.setValue(
                        ((StudyState.count - items!!.size).toFloat() * 100 / StudyState.count).toInt()
                    )
                    return@setOnClickListener
                }
                viewModel.stepIndex.setValue(viewModel.stepIndex.value!! - 1)
                if (viewModel.stepIndex.value!! < 0) {
                    viewModel.stepIndex.setValue(0)
                }
                viewModel.stepIndex.postValue(viewModel.stepIndex.value)
                // After the removal, the following entry now sits at currentPosition, so it is
                // shown without moving the index; the check above ensures one exists.
                items!!.removeAt(currentPosition)
                showIdiomBasic(items!![currentPosition])

                viewModel.idioms.setValue(items)
                viewModel.idioms.postValue(items)
                viewModel.wrongCount.setValue(viewModel.wrongCount.value ?: 1)
                viewModel.wrongCount.postValue(viewModel.wrongCount.value)
                viewModel.idioms.postValue(items)
                saveProgress()
                viewModel.wrongCount.postValue(viewModel.wrongCount.value!! + 1)
                viewModel.progress.setValue(
                    ((StudyState.count - items!!.size).toFloat() * 100 / StudyState.count).toInt()
                )
                return@setOnClickListener
            }
            // Unflagged entries are removed and the next is shown while another remains.
            if (currentPosition < items!!.size) {
                if (currentPosition + 1 < items!!.size) {
                    items!!.removeAt(currentPosition)
                    showIdiomBasic(items!![currentPosition])
                    viewModel.idioms.setValue(items)
                    viewModel.idioms.postValue(items)
                    Log.d(StringCipher.解密字符串(""), StringCipher.解密字符串("") + currentPosition + "," + items)

                } else {
                    // Final entry: the index resets to 0, state is saved, the screen finishes, and
                    // only then is the last element removed, so the stored list still contains it.
                    Toast.makeText(
                        this,
                        StringCipher.解密字符串(""),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    val wrongValue = viewModel.wrongCount.value ?: 1
                    currentPosition = 0
                    viewModel.wrongCount.postValue(wrongValue)
                    viewModel.idioms.postValue(items)
                    viewModel.idioms.setValue(items)
                    saveProgress()
                    viewModel.wrongCount.postValue(viewModel.wrongCount.value!! + 1)
                    viewModel.progress.setValue(
                        ((StudyState.count - items!!.size).toFloat() * 100 / StudyState.count).toInt()
                    )
                    finish()
                    items!!.removeAt(items!!.lastIndex)

                    Log.d(StringCipher.解密字符串(""), StringCipher.解密字符串("") + currentPosition + "," + items)
                }
                // Runs after either branch above, posting and saving the counters again.
                viewModel.wrongCount.postValue(viewModel.wrongCount.value ?: 1)
                viewModel.idioms.postValue(items)
                saveProgress()
                viewModel.wrongCount.postValue(viewModel.wrongCount.value!! + 1)
                viewModel.progress.setValue(
                    ((StudyState.count - items!!.size).toFloat() * 100 / StudyState.count).toInt()
                )
            } else {
                saveProgress()
                binding.no.visibility = View.GONE
                Toast.makeText(
                    this,
                    StringCipher.解密字符串(""),
                    Toast.LENGTH_SHORT
                )
                    .show()

                finish()
            }
        }
        // 第一次点击显示释义，再次点击切换到下一个成语
        binding.no.setOnClickListener {
            // reviewCount works as a toggle: at 1 a press reveals the detail and drops it to 0,
            // and the next press takes the else branch and sets it back to 1.
            if (reviewCount != 0) {
                if (currentPosition < items!!.size) {
                    showIdiomDetail(items!![currentPosition])
                }
                reviewCount--
            } else {
                reviewCount = 1
                // An idiom not yet flagged gets gonggu set and stepIndex raised, which the yes
                // button's flagged path later undoes.
                if (currentPosition < items!!.size && items!![currentPosition].gonggu == false) {
                    items!![currentPosition].gonggu = true
                    currentPosition++
                    if (currentPosition < items!!.size) {
                        showIdiomBasic(items!![currentPosition])
                        viewModel.stepIndex.postValue(viewModel.stepIndex.value!! + 1)
                    } else {
                        // The post is queued with v + 1 while the synchronous set also reads v and
                        // stores v + 1, so stepIndex ends one higher and saveProgress stores that
                        // value.
                        viewModel.stepIndex.postValue(viewModel.stepIndex.value!! + 1)

                        viewModel.stepIndex.setValue(viewModel.stepIndex.value!! + 1)

                        Toast.makeText(
                            this,
                            StringCipher.解密字符串(""),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        saveProgress()
                        finish()
                    }
                    return@setOnClickListener
                } else {
                    // Already flagged entries only advance the index and leave stepIndex
                    // unchanged.
                    if (currentPosition + 1 < items!!.size) {
                        currentPosition++
                        showIdiomBasic(items!![currentPosition])
                    } else {
                        Toast.makeText(
                            this,
                            StringCipher.解密字符串(""),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        saveProgress()
                        finish()
                    }
                }
            }
        }


        // 设置一个点击监听器，调用返回方法
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    // 复写 onBackPressed() 方法
    override fun onBackPressed() {
        // State is written before the superclass closes the screen.
        saveProgress()
        super.onBackPressed()
    }

    override fun onViewInflate() {
        // With no extra of this type, the background and title are left as the layout defines
        // them.
        val bean =
            intent.getSerializableExtra(StringCipher.解密字符串("")) as? IdiomStudyData
        if (bean != null) {
            // A gradient from the two colours is used only when there is no image URL;
            // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
            if (bean.bgImgUrl.isNullOrBlank()) {
                val startColor = Color.parseColor(bean.bgColorStart ?: StringCipher.解密字符串(""))
                val endColor = Color.parseColor(bean.bgColorEnd ?: StringCipher.解密字符串(""))

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.also {
                    it.root.background = gradientDrawable
                }
            } else {
                GlideUtils.`加载图片`(
                    bean.bgImgUrl!!,
                    binding.root,
                )
            }

            binding.also {
                it.theme.setText(bean.textString ?: StringCipher.解密字符串(""))
            }
        }
        // An empty or missing list ends the screen before initView, so no button listener is ever
        // set.
        if (items.isNullOrEmpty()) {
            ToastUtils.showShort(StringCipher.解密字符串(""))
            finish()
            return
        }
        initView()
        if (currentPosition < items!!.size) {
            showIdiomBasic(viewModel.idioms.value!![currentPosition])
        }
    }

    /**
     * Reads phrase positions 0 to 3 and the first four pinyin parts, so an entry shorter than four
     * characters or with fewer than four comma-separated syllables fails with an index exception.
     */
    fun showIdiomDetail(idiom: IdiomStudy) {
        binding.also { binding ->
            val pinyinList = splitPinyin(idiom.pinyin)
            val text1Char = idiom.phrase[0]
            val text2Char = idiom.phrase[1]
            val text3Char = idiom.phrase[2]
            val text4Char = idiom.phrase[3]
            val text11 = pinyinList[0]
            val text22 = pinyinList[1]
            val text33 = pinyinList[2]
            val text44 = pinyinList[3]
            val shiYi = idiom.definition
            val lijuText = idiom.example
            val shiliText = idiom.origin
            val yufaText = idiom.syntax
            binding.also { binding2 ->
                binding2.text1.setText(text1Char.toString())
                binding2.text2.setText(text2Char.toString())
                binding2.text3.setText(text3Char.toString())
                binding2.text4.setText(text4Char.toString())
                binding2.text11.setText(text11)
                binding2.text22.setText(text22)
                binding2.text33.setText(text33)
                binding2.text44.setText(text44)

                binding.shiyi.setText(shiYi)
                binding.shili.setText(shiliText)
                binding2.liju.setText(lijuText)
                binding2.yufa.setText(yufaText)
            }

        }
    }

    companion object {
        const val MODE_KNOWN = 1
        const val MODE_UNKNOWN = 0
    }



    /**
     * Every counter falls back to 0 when its value is null, and the idiom list is stored as a set
     * of JSON strings, so identical entries collapse into one.
     */
    fun saveProgress() {
        val mmkv = MMKV.defaultMMKV()
        val state = StudyState
        mmkv.encode(StringCipher.解密字符串(""), state.progress.value ?: 0)

        mmkv.encode(StringCipher.解密字符串(""), state.correctCount.value ?: 0)
        mmkv.encode(StringCipher.解密字符串(""), state.stepIndex.value ?: 0)
        mmkv.encode(StringCipher.解密字符串(""), state.wrongCount.value ?: 0)
        mmkv.encode(StringCipher.解密字符串(""), state.totalCount.value ?: 0)
        val jsonStringList = state.idioms.value?.map { it.toJson() } ?: emptyList()
        mmkv.encode(StringCipher.解密字符串(""), jsonStringList.toSet())
        Log.d(StringCipher.解密字符串(""), StringCipher.解密字符串("") + jsonStringList)
    }

    /**
     * Blanks the four explanation fields so text from an earlier showIdiomDetail call does not
     * remain under a new idiom.
     */
    fun showIdiomBasic(idiom: IdiomStudy) {
        binding.also { binding ->
            val pinyinList = splitPinyin(idiom.pinyin)
            val text1Char = idiom.phrase[0]
            val text2Char = idiom.phrase[1]
            val text3Char = idiom.phrase[2]
            val text4Char = idiom.phrase[3]
            Log.d(StringCipher.解密字符串(""), idiom.phrase.toString())
            Log.d(StringCipher.解密字符串(""), pinyinList.count().toString())
            val text11 = pinyinList[0]
            val text22 = pinyinList[1]
            val text33 = pinyinList[2]
            val text44 = pinyinList[3]
            binding.also { binding2 ->
                binding2.text1.setText(text1Char.toString())
                binding2.text2.setText(text2Char.toString())
                binding2.text3.setText(text3Char.toString())
                binding2.text4.setText(text4Char.toString())

                binding2.text11.setText(text11)
                binding2.text22.setText(text22)
                binding2.text33.setText(text33)
                binding2.text44.setText(text44)

                binding.shiyi.setText("")
                binding.shili.setText("")
                binding2.liju.setText("")
                binding2.yufa.setText("")
            }
        }
    }

    /**
     * Splits on commas only, without trimming, so "a, b" keeps the leading space in its second
     * part, and an empty string yields one empty element.
     */
    fun splitPinyin(fullPinyin: String): List<String> {
        val list = fullPinyin.split(',')
        val result = mutableListOf<String>()
        result += list
        return result
    }

    // 复习单独加一变量记录
    var reviewCount = 1

}
