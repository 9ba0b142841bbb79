/*
 * Runs a timed idiom-chain game against the computer. The player's opening idiom comes from the
 * launching intent, and each reply is the first unused idiom in the asset-loaded list that starts
 * with the previous idiom's last character. The usedIdioms history is read and extended by
 * findNextIdiom, isIdiomAvailable and the continue button, so the player's idiom must be recorded
 * before any lookup. One 30-second countdown restarts after each accepted player move. Every exit
 * opens AIIdiomEndActivity with the view data and a numeric code, then finishes this screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.data.IdiomListData
import com.torrerix.education.databinding.EducationActivityAiIdiom2Binding
import com.page.travel.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.JsonAssetReader
import unnamed.StringCipher

class AIIdiom2Activity : BaseActivity<EducationActivityAiIdiom2Binding>() {

    private lateinit var idiomData: AIIdiomViewData

    /**
     * Counts down 30 seconds with one tick per second, and each accepted move restarts it, so the
     * limit applies to each turn.
     */
    private val countDownTimer = object : CountDownTimer(30 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding one rounds the display up: 4,300 ms left gives 4 + 1 = 5, shown as "05S", and
            // 25,000 ms gives "25S". The values 31 and 32 are never shown.
            val seconds = (millisUntilFinished / 1000).toInt() + 1
            if (seconds !=31 && seconds !=32) {
                mBinding.timer.text = "${if (seconds > 10) "" else "0"}${seconds}S"
            }
        }

        // When time runs out, the game ends with code 3, the same code a rejected entry sends.
        override fun onFinish() {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), idiomData)
            intent.putExtra(StringCipher.decrypt(""), 3)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Holds every idiom played so far by either side, in order, and its last entry is the idiom
     * the computer must answer.
     */
    private val usedIdioms = mutableListOf<String>()
    private var idiomList = listOf<IdiomListData>()
    /**
     * Starts at 1 and grows once per accepted player idiom, and only the back button passes it on.
     */
    private var roundCount = 1

    private fun showNextIdiom() {
        val nextIdiom = findNextIdiom()
        // When no reply exists, the game ends with code 2.
        if (nextIdiom == null) {
            val intent = Intent(this, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), idiomData)
            intent.putExtra(StringCipher.decrypt(""), 2)
            startActivity(intent)
            finish()
        } else {
            // Hides the tip for half a second before showing the reply, and the reply joins
            // usedIdioms only after that delay.
            lifecycleScope.launch {
                mBinding.tip.isInvisible = true
                delay(500)
                mBinding.ai.text = nextIdiom
                usedIdioms.add(nextIdiom)
                mBinding.tip.isInvisible = false
            }
        }
    }

    // Finds an unused idiom whose first character matches the last character of the latest idiom.
    private fun findNextIdiom(): String? {
        // last() throws on an empty list, so at least one idiom must be recorded first. If the
        // latest idiom is not in idiomList, there is no chain and the method returns null.
        return usedIdioms.last().let { lastIdiom ->
            val currentIdiom = idiomList.find { it.idiom == lastIdiom } ?: return null
            val lastChar = currentIdiom.last
            idiomList.find { idiom ->
                idiom.first == lastChar && idiom.idiom != lastIdiom && !usedIdioms.contains(idiom.idiom)
            }?.idiom
        }
    }

    // True when the idiom is not in the list or has already been used.
    private fun isIdiomAvailable(idiom: String): Boolean {
        val isIdiomInList = idiomList.any { it.idiom == idiom }
        return !isIdiomInList || usedIdioms.contains(idiom)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onFinish cannot open the end screen after this activity is destroyed.
        countDownTimer.cancel()
    }

    override fun onViewInflate() {
        // The cast throws if the extra is absent or of another type.
        idiomData = intent.getSerializableExtra(StringCipher.decrypt("")) as AIIdiomViewData
        ImageLoader3.with(this).load(idiomData.frontImgUrl).into(mBinding.img)
        GlideUtils.setBgUrl(idiomData.bgImgUrl, mBinding.root)
        idiomList = JsonAssetReader.readAssets(this, StringCipher.decrypt(""), IdiomList::class.java)
        val playerIdiom = intent.getStringExtra(StringCipher.decrypt(""))
        mBinding.player.text = playerIdiom
        // Seeds the history that the first findNextIdiom call reads.
        usedIdioms.add(playerIdiom!!)
        val idiom = findNextIdiom()
        if (idiom == null) {
            val intent = Intent(this, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), idiomData)
            intent.putExtra(StringCipher.decrypt(""), 2)
            startActivity(intent)
            finish()
        }
        mBinding.ai.text = idiom

        mBinding.back.setOnClickListener {
            val intent = Intent(this, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), idiomData)
            intent.putExtra(StringCipher.decrypt(""), 1)
            intent.putExtra(StringCipher.decrypt(""), roundCount)
            startActivity(intent)
            finish()
        }

        countDownTimer.start()

        mBinding.continues.setOnClickListener {
            val text = mBinding.edit.text.toString()
            // Accepts only four-character text for which isIdiomAvailable returns false, meaning
            // an idiom that is in the list and not yet used. Anything else ends the game with code
            // 3.
            if (text.isNotBlank() && text.length == 4 && !isIdiomAvailable(text)) {
                mBinding.player.text = text
                usedIdioms.add(text)
                roundCount++

                countDownTimer.cancel()
                showNextIdiom()
                // Cancelling and then starting again gives the next turn a fresh 30 seconds.
                countDownTimer.start()
                mBinding.edit.text.clear()
            } else {
                val intent = Intent(this, AIIdiomEndActivity::class.java)
                intent.putExtra(StringCipher.decrypt(""), idiomData)
                intent.putExtra(StringCipher.decrypt(""), 3)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun inflateBinding(): EducationActivityAiIdiom2Binding {
        return EducationActivityAiIdiom2Binding.inflate(layoutInflater)
    }
}
