/*
 * Shows one idiom card at a time, with its four characters, four pinyin syllables, explanation,
 * origin and example, styled with the colors and background passed in through the intent. The
 * start index and mode come from the intent, and the review and pending lists are read as JSON
 * from MMKV before the first card is drawn. In learning mode, Next steps through the pending list
 * in order and wraps back to the start. In review mode, details stay hidden until revealed, and
 * Next jumps to a random review entry. Marking a card learned hands both lists and the current
 * index to the view model, whose learnList emissions replace reviewList.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnDetailBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.TestEncryptUtils

class IdiomLearnDetailActivity : BaseActivity<EducationActivityIdiomLearnDetailBinding>() {

    private var viewData: IdiomLearnViewData? = null
    /**
     * Selects which list currentIndex points into: reviewList when true, pendingList when false.
     */
    private var reviewMode: Boolean = false
    /**
     * refreshCard indexes the active list with this value without a bounds check, so it must stay
     * within that list.
     */
    private var currentIndex: Int = 0
    private lateinit var mmkv: com.tencent.mmkv.MMKV
    /**
     * Stays an empty list unless MMKV holds a non-empty string under the review key.
     */
    private var reviewList: List<IdiomStoreData> = ArrayList()
    private var pendingList: List<IdiomStoreData> = ArrayList()
    private val viewModel by lazy { IdiomLearnViewModel() }
    override fun inflateBinding(): EducationActivityIdiomLearnDetailBinding {
        return EducationActivityIdiomLearnDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Must be assigned before initView, which reads both lists from it; reading an unassigned
        // lateinit property throws.
        mmkv = MmkvCache.getMmkv(this)
        initView()
    }

    private fun initView() {
        // The caller must supply this extra, because casting a missing (null) extra to the
        // non-null type throws.
        val data =
            intent.getSerializableExtra(TestEncryptUtils.decryptString("")) as IdiomLearnViewData
        viewData = data
        currentIndex = intent.getIntExtra(KEY_CURRENT_INDEX,0)
        reviewMode = intent.getBooleanExtra(KEY_REVIEW_MODE , false)

        // A missing value becomes an empty string, which leaves the default empty list in place.
        val reviewString = mmkv.getString(KEY_REVIEW_LIST,"") ?:""
        if (reviewString.isNotEmpty()){
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // IdiomStoreData objects and not plain maps.
            reviewList = Gson().fromJson<List<IdiomStoreData>>(reviewString, object :
                TypeToken<List<IdiomStoreData?>?>() {}.type)
        }

        val pendingString = mmkv.getString(KEY_PENDING_LIST,"") ?:""
        if (pendingString.isNotEmpty()){
            pendingList = Gson().fromJson<List<IdiomStoreData>>(pendingString, object :
                TypeToken<List<IdiomStoreData?>?>() {}.type)
        }

        binding.apply {
            // Learning mode shows details and Next at once, while review mode hides them until the
            // user reveals the card.
            if (!reviewMode){
                tvNext.visibility = View.VISIBLE
                detailGp.visibility = View.VISIBLE
            }else{
                tvNext.visibility = View.GONE
                detailGp.visibility = View.GONE
            }

            // A blank image URL falls back to the theme color; Color.parseColor throws on any
            // string it cannot parse, so every color field must be a valid color string.
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl ,root)
            } else {
                root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            idiomLayout.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(data.bgColorStart),
                    Color.parseColor(data.bgColorEnd)
                )
            )

            tvShowDetail.setBackgroundColor(Color.parseColor(data.themeColor))

            // Lets long text scroll inside its own TextView instead of growing the layout.
            binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
            binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
            binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()

            ImageLoader3.with(applicationContext)
                .load(TestEncryptUtils.decryptString(""))
                .into(idiom1.idiomBg)
            ImageLoader3.with(applicationContext)
                .load(TestEncryptUtils.decryptString(""))
                .into(idiom2.idiomBg)
            ImageLoader3.with(applicationContext)
                .load(TestEncryptUtils.decryptString(""))
                .into(idiom3.idiomBg)
            ImageLoader3.with(applicationContext)
                .load(TestEncryptUtils.decryptString(""))
                .into(idiom4.idiomBg)
            // Runs only after the index, mode and both lists are set, because it reads all of
            // them.
            refreshCard()

            // On each emission this broadcasts the list held so far, shows Next, and only then
            // adopts the emitted list as reviewList.
            viewModel.learnList.observe(this@IdiomLearnDetailActivity){
                viewModel.broadcastLearnList(this@IdiomLearnDetailActivity, reviewList)
                tvNext.visibility = View.VISIBLE
                reviewList = it
            }
            tvShowDetail.setOnClickListener {
                detailGp.visibility = View.VISIBLE
                operateGp.visibility = View.VISIBLE
                tvShowDetail.visibility = View.GONE
            }
            // Leaves both lists unchanged and only swaps the options for the Next button.
            tvNotKnow.setOnClickListener {
                tvNext.visibility = View.VISIBLE
                operateGp.visibility = View.GONE
            }
            tvHaveLearned.setOnClickListener {
                tvNext.visibility = View.VISIBLE
                operateGp.visibility = View.GONE
                // The lists are passed as MutableList along with the current index and MMKV, so
                // the view model can move the entry and store the result.
                viewModel.moveToLearned(pendingList as MutableList, reviewList as MutableList, currentIndex, mmkv)
            }
            tvNext.setOnClickListener {
                //the app use the review list
                if (reviewMode){
                    // Returning here keeps refreshCard from indexing an empty review list.
                    if (reviewList.isEmpty()){
                        ToastUtils.showShort(TestEncryptUtils.decryptString(""))
                        return@setOnClickListener
                    }
                    detailGp.visibility = View.GONE
                    operateGp.visibility = View.GONE
                    tvNext.visibility = View.GONE
                    tvShowDetail.visibility = View.VISIBLE
                    // Shuffling the indices and taking the first gives a random index that may
                    // repeat the current card; with three entries, a shuffle of [2, 0, 1] picks 2.
                    val randomIndex = reviewList.indices.shuffled().first()
                    currentIndex = randomIndex
                    refreshCard()
                }else{
                    //the app use the pending list
                    detailGp.visibility = View.VISIBLE
                    operateGp.visibility = View.GONE
                    tvNext.visibility = View.VISIBLE
                    tvShowDetail.visibility = View.GONE
                    // Wraps at the end: with five entries lastIndex is 4, so from index 4 the
                    // check 5 > 4 resets to 0, while index 2 simply moves to 3.
                    if (currentIndex+1 > pendingList.lastIndex){
                        currentIndex = 0
                    }else{
                        currentIndex++
                    }
                    refreshCard()
                }
            }
            idiomBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun refreshCard(){
        // Learning mode also sends an update broadcast each time a pending card is shown.
        val idiomData = if (reviewMode){
            reviewList[currentIndex]
        }else{
            val tempIdiom = pendingList[currentIndex]
            viewModel.sendUpdateBroadcast(this)
            tempIdiom
        }
        binding.apply {
            // The name needs at least four characters, or indexing it throws.
            idiom1.idiomTv.text = idiomData.name[0].toString()
            idiom2.idiomTv.text = idiomData.name[1].toString()
            idiom3.idiomTv.text = idiomData.name[2].toString()
            idiom4.idiomTv.text = idiomData.name[3].toString()
            // Pinyin is split on single spaces and must yield at least four parts, so "a b c d"
            // fills all four slots.
            val pinYinList = idiomData.pinyin.split(" ")
            pinyin1.text = pinYinList[0]
            pinyin2.text = pinYinList[1]
            pinyin3.text = pinYinList[2]
            pinyin4.text = pinYinList[3]
            idiomExplain.text = idiomData.explain
            idiomFrom.text = idiomData.from
            idiomExample.text = idiomData.example
        }
    }

    /**
     * Each key is decrypted once when the class loads and is then shared by the intent lookups and
     * MMKV reads.
     */
    companion object {
        private val KEY_CURRENT_INDEX = TestEncryptUtils.decryptString("")
        private val KEY_REVIEW_MODE = TestEncryptUtils.decryptString("")
        private val KEY_REVIEW_LIST = TestEncryptUtils.decryptString("")
        private val KEY_PENDING_LIST = TestEncryptUtils.decryptString("")
    }
}
