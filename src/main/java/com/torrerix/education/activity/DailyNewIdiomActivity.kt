/*
 * Runs a flashcard screen for daily idioms, themed from the DailyNewIdiomViewData passed in the
 * launching intent. A full idiom list is requested asynchronously; when it arrives, a batch of
 * five is picked, and earlier learned idioms are appended for review. "Next" marks a card learned
 * and moves on, while "done" moves it into the mastered list and drops it from the deck. Once the
 * deck is empty the end screen opens. The batch index, a last-visit timestamp and both lists are
 * persisted in onPause and restored on the next launch.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.page.travel.util.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.ToastHelper
import kotlin.math.min

class DailyNewIdiomActivity : BaseActivity<EducationActivityDailyNewIdiomBinding>() {

    private lateinit var viewData: DailyNewIdiomViewData

    /**
     * Position in currentIdioms of the card on screen; every access to currentIdioms uses it, so
     * it must stay below currentIdioms.size.
     */
    private var currentIndex = 0
    private var batchIndex = 0
    private var totalCount = 0
    private var remainingCount = 0
    private var allIdioms = listOf<DailyIdiomData>()
    private var currentIdioms = mutableListOf<DailyIdiomData>()
    private val viewModel = DailyNewIdiomViewModel()

    private var learnedIdioms = mutableListOf<DailyIdiomData>()
    private var masteredIdioms = mutableListOf<DailyIdiomData>()
    /**
     * Starts at 1, so the counter shows the card's ordinal rather than a count of completed cards:
     * with five cards the first screen reads 1/5.
     */
    private var finishedCount = 1


    override fun onViewInflate() {

        masteredIdioms = viewModel.getSavedIdioms(this)
        learnedIdioms = viewModel.getIdiomList(this)

        initData()

        requestIdioms()

        // Restores the batch saved in onPause; loadNextBatch advances from this value.
        batchIndex = MmkvCache.getInstance2(this).getInt(StringCipher.decryptString(""), 0)

        binding.apply {

            back.setOnClickListener { onBackClick() }
            uncontrol.setOnClickListener { onNextClick() }
            control.setOnClickListener { onDoneClick() }
            icon.setOnClickListener { openControlPage() }
        }
    }

    override fun inflateBinding() = EducationActivityDailyNewIdiomBinding.inflate(layoutInflater)

    private fun initData() {

        // The cast throws if the extra is missing or of another type, so callers must always
        // supply viewData.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as DailyNewIdiomViewData

        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.img1)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.img2)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.img3)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.img4)

        ImageLoader3.with(this).load(viewData.iconImgUrl).into(binding.icon)
        ImageLoader3.with(this).load(viewData.lineImgUrl).into(binding.line)

        // parseColor throws IllegalArgumentException on a malformed themeColor string.
        val color = Color.parseColor(viewData.themeColor)
        binding.py.setTextColor(color)
        binding.js.setTextColor(color)
        binding.dh.setTextColor(color)
        binding.wj.setTextColor(color)

        binding.uncontrol.setTextColor(color)
        binding.half.setBackgroundColor(color)
        binding.control.setBackgroundColor(color)

        GlideUtils.loadBackground(viewData.bgImgUrl , binding.root)
    }

    private fun openControlPage() {

        startActivity(Intent(this, ControlIdiomActivity::class.java)
            .apply { putExtra(StringCipher.decryptString(""), viewData) })
    }

    private fun onBackClick() {

        finish()
    }

    private fun onNextClick() {

        // the idioms are not there yet
        if(currentIdioms.isEmpty()) return

        // The contains check keeps learnedIdioms free of duplicates when the deck cycles past the
        // same card again.
        if(!learnedIdioms.contains(currentIdioms[currentIndex])) {

            learnedIdioms.add(currentIdioms[currentIndex])
        }

        if(currentIdioms.size == 1) {

            Toast.makeText(this , StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }

        // Wraps around to cycle the deck: with three cards, index 2 becomes 3 and resets to 0.
        currentIndex++

        if(currentIndex >= currentIdioms.size) {

            currentIndex = 0
        }

        refreshCardViews()
    }

    private fun onDoneClick() {

        if(currentIdioms.isEmpty()) return

        if(learnedIdioms.contains(currentIdioms[currentIndex])) {

            learnedIdioms.remove(currentIdioms[currentIndex])
        }

        if(!masteredIdioms.contains(currentIdioms[currentIndex])) {

            // Newest mastered idioms go to the front of the list.
            masteredIdioms.add(0 , currentIdioms[currentIndex])
        }

        currentIdioms.removeAt(currentIndex)

        finishedCount++
        currentIndex = 0

        if(currentIdioms.isEmpty()) {

            finish()
            startActivity(Intent(this , DailyNewIdiomEndActivity::class.java)
                .apply { putExtra(StringCipher.decryptString("") , viewData) })
        } else {

            refreshCardViews()
        }
    }

    // Idioms come in batches of five; the next batch starts on a new day or on an explicit refresh.
    private fun loadNextBatch() {

        // An int value of 1 forces the next batch; the default -1 means no forced refresh.
        val isRefresh = intent.getIntExtra(StringCipher.decryptString(""), -1)

        // When no time has been stored, the current time is the default, so the first launch
        // counts as today and the batch does not advance.
        val lastDay = MmkvCache.getInstance2(this).getLong(StringCipher.decryptString(""), System.currentTimeMillis())

        val isToday = DateUtils.isToday(lastDay)

        if(!isToday || isRefresh == 1) {

            batchIndex++
            if(batchIndex >= allIdioms.size / 5) {

                batchIndex = 0
                learnedIdioms.clear()
                masteredIdioms.clear()
            }
        }

        currentIndex = 0
        // Batch 2 covers indices 10 to 14; min trims the last slice when the list size is not a
        // multiple of five.
        for (data in allIdioms.subList(batchIndex * 5, min((batchIndex + 1) * 5, allIdioms.size))) {

            if (!masteredIdioms.contains(data)) {

                currentIdioms.add(data)
            }
        }

        // Counts only the new, unmastered cards from this batch, before the review cards are
        // appended.
        remainingCount = currentIdioms.size

        // Learned idioms are matched by idiom text, not equality, so a review card that is already
        // in the batch is not added twice.
        val tempSet = HashSet<String>()
        for (data in currentIdioms) {

            tempSet.add(data.idiom)
        }
        for (i in learnedIdioms) {

            if(!tempSet.contains(i.idiom)) {

                currentIdioms.add(i)
                tempSet.add(i.idiom)
            }
        }

        // An empty deck means everything is mastered and nothing is left to review, so the screen
        // goes straight to the end page.
        if(currentIdioms.size == 0) {

            finish()
            startActivity(Intent(this , DailyNewIdiomEndActivity::class.java)
                .apply { putExtra(StringCipher.decryptString("") , viewData) })

            return
        }

        totalCount = currentIdioms.size

        refreshCardViews()
    }

    private fun refreshCardViews() {

        binding.half.text = "$finishedCount/$totalCount"
        // Assumes every idiom has at least four characters; a shorter string throws
        // StringIndexOutOfBoundsException.
        binding.text1.text = currentIdioms[currentIndex].idiom[0].toString()
        binding.text2.text = currentIdioms[currentIndex].idiom[1].toString()
        binding.text3.text = currentIdioms[currentIndex].idiom[2].toString()
        binding.text4.text = currentIdioms[currentIndex].idiom[3].toString()

        binding.pyText.text = currentIdioms[currentIndex].spell
        binding.jsText.text = currentIdioms[currentIndex].explain
        binding.dhText.text = currentIdioms[currentIndex].situation
        binding.wjText.text = currentIdioms[currentIndex].mistakes
    }
    
    private fun requestIdioms() {
        
        val model = JsonEducationViewModel()
        // The result reaches this screen only through this LiveData observer, which
        // handleIdiomList then consumes.
        model.dailyIdiomData.observe(this) {idiomList ->

            handleIdiomList(idiomList)
        }

        lifecycleScope.launch {

            var model1 = JsonEducationViewModel()
            model1.requestSplitData(StringCipher.decryptString(""), 1, 50, DailyIdiomData::class.java, model.dailyIdiomData)
        }
    }

    private fun handleIdiomList(idiomList: List<DailyIdiomData>?) {

        lifecycleScope.launch {

            // A null or empty result shows a message and closes the screen, since there is nothing
            // to build a deck from.
            if (idiomList.isNullOrEmpty()) {

                withContext(Dispatchers.Main) {

                    ToastHelper.show(this@DailyNewIdiomActivity, StringCipher.decryptString(""), 1000L)
                    finish()
                }
            } else {

                allIdioms = idiomList

                withContext(Dispatchers.Main) {

                    loadNextBatch()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Stamps the time on every pause, so the next launch advances the batch only if that pause
        // happened on an earlier day.
        MmkvCache.getInstance2(this).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
        MmkvCache.getInstance2(this).putInt(StringCipher.decryptString("") , batchIndex)

        viewModel.saveIdiomList(this , learnedIdioms)
        viewModel.saveIdioms(this , masteredIdioms)
    }
}
