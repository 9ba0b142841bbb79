/*
 * A FrameLayout-based JsonBaseView that shows an idiom study panel, styles it from a JSON config
 * and keeps its counters in step with the shared StudyState LiveData. setDataJson parses the
 * config into studyData, which initView then applies, so the config must arrive first.
 * setDataListJson parses and filters the idiom list, restores persisted counters from MMKV, seeds
 * the idiom queue on first run, wires the two buttons and registers observers against the host
 * context as LifecycleOwner. saveData writes the same StudyState fields back to MMKV.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DailySaysData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.tencent.mmkv.MMKV
import unnamed.DataLogger
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.StudyState

class IdiomStudyView : JsonBaseView {

    constructor(context: Context) : this(context, null)
    /**
     * Inflated without a parent, so the init block attaches the root itself with WRAP_CONTENT in
     * both directions.
     */
    private val binding: EducationIdiomStudyLayoutBinding = EducationIdiomStudyLayoutBinding.inflate(LayoutInflater.from(context))
    private var studyData: IdiomStudyData? = null
    var item = 0

    init {
        addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }


    /**
     * Both constructors end here, so the binding and the init block run for either one.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    /**
     * Does nothing visible unless setDataJson has already filled studyData.
     */
    override fun initView() {
        bindData()
    }

    private fun bindData() {
        // Each optional field is applied only when present. Color.parseColor throws
        // IllegalArgumentException for a malformed color string, which would stop the remaining
        // styling.
        studyData?.let { dataNullable ->
            dataNullable.textColor?.let { color ->
                binding.change.setTextColor(Color.parseColor(color))
                binding.textView45.setTextColor(Color.parseColor(color))
                binding.textView46.setTextColor(Color.parseColor(color))
                binding.textView47.setTextColor(Color.parseColor(color))
                binding.text58.setTextColor(Color.parseColor(color))
            }
            dataNullable.buttonColor?.let { buttonColor ->
                binding.study.setBackgroundColor(Color.parseColor(buttonColor))
            }
            dataNullable.imageIcon?.let { icon ->
                ImageLoader3.with(context)
                    .load(icon)
                    .into(binding.imageView22)
            }
            // Falls back to a fixed decoded string when the config has no textString.
            val text = dataNullable.textString ?: StringCipher.decode("")
            binding.theme.text = text

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(dataNullable.bgColorStart),
                    Color.parseColor(dataNullable.bgColorEnd)
                )
            )

            // One GradientDrawable instance is assigned to both views, so any later change to it
            // shows on both.
            binding.roundConstraintLayout3.background = gradientDrawable
            binding.round4.background = gradientDrawable
        }

    }

    /**
     * Reads five counters, each defaulting to 0, and a set of JSON strings that
     * IdiomStudy.fromJson turns back into the idiom queue. The LiveData values are set
     * synchronously, so this must run on the main thread.
     */
    fun restoreState() {
        val mmkv = MMKV.defaultMMKV()
        StudyState.progress.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        StudyState.correctCount.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        StudyState.stepIndex.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        StudyState.wrongCount.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        StudyState.totalCount.value = mmkv.decodeInt(StringCipher.decode(""), 0)

        val idiomSet = mmkv.decodeStringSet(StringCipher.decode(""), emptySet())
        val idiomList = idiomSet.map { IdiomStudy.fromJson(it) }
        StudyState.idioms.value = idiomList.toMutableList()
        Log.d(StringCipher.decode(""), StringCipher.decode("") + idiomSet)
    }

    private fun consumeDailySays(
        data: DailySaysData
    ) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        studyData = Gson()
            .fromJson(dataJson, IdiomStudyData::class.java)

    }

    override fun setDataListJson(dataListJson: String) {
        DataLogger.log(StringCipher.decode(""), dataListJson)

        // A TypeToken is needed because the generic element type of MutableList is erased at
        // runtime.
        val t =object : TypeToken<MutableList<IdiomStudy>>() {}.type
        val list: MutableList<IdiomStudy> = Gson().fromJson(dataListJson, t)
        // An empty list is replaced by a single placeholder entry with id 1, which then goes
        // through the same filter as real data.
        if (list.isEmpty()) {
            list.add(IdiomStudy(1, StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode("")))
        }

        // Keep only idioms whose phrase and pinyin both have four parts
        val filteredList = list.filter { it.phrase.length == 4&&it.pinyin.split(StringCipher.decode("")).size==4 }.toMutableList()
        // count is the total after filtering and is the denominator for all progress figures. When
        // it is 0, the float division yields NaN or an infinity rather than throwing.
        StudyState.count = filteredList.size
        Log.d(StringCipher.decode(""), StringCipher.decode("")+filteredList )

        // Restoring first means later runs keep the saved queue. Only on first run is it
        // overwritten by the freshly filtered list.
        restoreState()

        // The flag defaults to true and markNotFirst stores false, so seeding happens once until
        // the MMKV store is cleared.
        if (getFisrt()) {
            // postValue queues the same list for a later main-thread dispatch, while the value
            // assignment below takes effect immediately.
            StudyState.idioms.postValue(filteredList)
            StudyState.idioms.value= filteredList
            markNotFirst()
            // Done (count minus remaining) over total. Right after seeding, nothing has been
            // studied, so this reads 0/count.
            binding.size.text = "${StudyState.count - StudyState.idioms.value!!.size}/${StudyState.count}"
            Log.d(StringCipher.decode(""), "${StringCipher.decode("")}${StudyState.idioms.value!!.size}," )
        }


        binding.run {
            study.setOnClickListener {
                context.startActivity(Intent(context,IdiomStudyLastActivity::class.java).apply {
                    putExtra(StringCipher.decode(""),studyData)
                })
            }
            change.setOnClickListener {

                context.startActivity(Intent(context,IdiomStudyActivity::class.java).apply {
                    putExtra(StringCipher.decode(""),studyData)
                })
            }
            // Throws ClassCastException if the context is not a LifecycleOwner. Each call to
            // setDataListJson registers another set of observers.
            StudyState.progress.observe(context as LifecycleOwner) { value ->
                // 更新ProgressBar
                progress.progress = value
                // The !! throws if the idiom queue LiveData holds null.
                size.text = "${StudyState.count - StudyState.idioms.value!!.size}/${StudyState.count}"

            }
            // Progress is the percentage done. For example, with count 20 and 5 idioms left, (15 ×
            // 100 / 20) gives 75.
            StudyState.wrongCount.observe(context as LifecycleOwner) { wrongCount ->
                // 更新UI
                daixuexi.text = "${StudyState.count - wrongCount }"
                // 更新进度条
                progress.progress = ((StudyState.count - StudyState.idioms.value!!.size).toFloat() * 100 / StudyState.count).toInt()

            }
            StudyState.correctCount.observe(context as LifecycleOwner) { correctCount ->
                // 更新UI
                everyday.text = StringCipher.decode("") + correctCount

            }
            StudyState.stepIndex.observe(context as LifecycleOwner) { stepIndex ->
                // 更新UI
                xugonggu.text = "${stepIndex}"

            }

            // Sets the initial text and bar before any observer has delivered a value.
            size.text = "${StudyState.count - StudyState.idioms.value!!.size}/${StudyState.count}"
        }
        binding.progress.progress = ((StudyState.count - StudyState.idioms.value!!.size).toFloat() * 100 / StudyState.count).toInt()
    }

    fun markNotFirst() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCipher.decode(""), false)
    }

   fun getFisrt() :Boolean{
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeBool(StringCipher.decode(""), true)
    }


    // 保存状态
    fun saveState() {
        // Uses the same keys as restoreState. Null LiveData values are stored as 0, and the idioms
        // are stored as a set of toJson strings, so identical entries are kept only once.
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCipher.decode(""), StudyState.progress.value ?: 0)
        mmkv.encode(StringCipher.decode(""), StudyState.correctCount.value ?: 0)
        mmkv.encode(StringCipher.decode(""), StudyState.stepIndex.value ?: 0)
        mmkv.encode(StringCipher.decode(""), StudyState.wrongCount.value ?: 0)
        mmkv.encode(StringCipher.decode(""), StudyState.totalCount.value ?: 0)
        mmkv.encode(StringCipher.decode(""), StudyState.idioms.value?.map { it.toJson() }?.toSet() ?: emptySet())
    }

    /**
     * The JsonBaseView save hook. It only persists StudyState.
     */
    override fun saveData() {
        saveState()
    }

    /**
     * The background overrides paint binding.bg rather than this FrameLayout.
     */
    override fun setBackground(background: Drawable?) {
        binding.bg.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.bg.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.bg.setBackgroundResource(resid)
    }

}
