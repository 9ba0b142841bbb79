/*
 * Runs a four-character idiom chain game. The screen shows the previous idiom one character per
 * box, and the player types the next one; a valid entry becomes the new previous idiom and goes to
 * the top of the history list. onViewInflate reads the theme data and the starting idiom from the
 * intent and loads the accepted idioms, then sets up views, colours and click handlers, in that
 * order. The click handler and isValidAnswer share relayCount, failCount, lastContent and
 * relayList. When the screen pauses after at least one success, the chain length is stored at the
 * front of the saved history.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.IdiomRelayHistoryAdapter
import com.torrerix.education.data.IdiomRelayRecordData
import com.torrerix.education.data.IdiomRelayViewData
import com.torrerix.education.databinding.EducationActivityIdiomRelayBinding
import com.torrerix.education.dialog.IdiomRelayFailedDialog
import unnamed.DateUtils2
import unnamed.IdiomDataSource
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class IdiomRelayActivity : BaseActivity<EducationActivityIdiomRelayBinding>() {

    private lateinit var viewData: IdiomRelayViewData
    /**
     * Counts the answers accepted in this session. At zero, nothing is saved on pause, and the
     * starting idiom has not yet been added to relayList.
     */
    private var relayCount = 0
    /**
     * Counts wrong answers in a row. Each accepted answer resets it to zero, so only five failures
     * in a row end the game.
     */
    private var failCount = 0
    private val adapter = IdiomRelayHistoryAdapter()
    private val repository = IdiomDataSource()
    private var lastContent = ""
    /**
     * Holds idioms newest first. The adapter shows this list, and isValidAnswer checks it so that
     * no idiom is used twice in a chain.
     */
    private var relayList = mutableListOf<String>()
    private var idiomList = mutableListOf<String>()

    override fun inflateBinding(): EducationActivityIdiomRelayBinding {
        return EducationActivityIdiomRelayBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // For example, after three accepted answers a record with count 3 and today's date goes in
        // at index 0, ahead of older records.
        if (relayCount != 0) {
            val records = repository.loadHistory(this)
            records.add(0, IdiomRelayRecordData(relayCount, DateUtils2.getTodayDateStr2()))
            repository.saveHistory(this, records)
        }
    }

    override fun onViewInflate() {

        // If the extra is missing, the cast gives null and the elvis throws, so the screen cannot
        // start without view data.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as IdiomRelayViewData? ?:
            throw NullPointerException(StringCipher.decryptString(""))
        lastContent = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        idiomList = repository.loadValidIdioms(this)

        initView()
        initData()
        initClick()
    }

    /**
     * All four checks are joined with &&, so one failure rejects the input. For example, if
     * lastContent ends in X, the input must start with X, differ from lastContent, be absent from
     * relayList and be present in idiomList.
     */
    private fun isValidAnswer(): Boolean {
        val input = dataBind.input.text.toString()
        // 1. The content cannot be the same
        // 2. The beginning and end should be related
        // 3. Cannot repeat
        // 4. In the idiom library
        val validAnswer =
            (input != lastContent) && (input.first() == lastContent.last()) && !relayList.contains(
                input
            ) && idiomList.contains(input)
        return validAnswer
    }

    private fun initData() {
        GlideUtils.loadNetImage(viewData.bgImgUrl, dataBind.root)

        ImageLoader3.with(this).load(viewData.roundTextImg).into(dataBind.image2)
        ImageLoader3.with(this).load(viewData.roundTextImg).into(dataBind.image3)
        ImageLoader3.with(this).load(viewData.roundTextImg).into(dataBind.image4)
        ImageLoader3.with(this).load(viewData.roundTextImg).into(dataBind.image5)

        // Color.parseColor throws IllegalArgumentException if a colour string has an unknown
        // format.
        dataBind.secondContainer.setBackgroundColor(Color.parseColor(viewData.docColor))

        dataBind.backLabel.setBackgroundColor(Color.parseColor(viewData.docColor))
        dataBind.backLabel.setTextColor(Color.parseColor(viewData.themeColor))

        dataBind.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun showLastIdiom() {
        // Writes the first four characters of lastContent, one per box. It runs at setup and again
        // after every accepted answer.
        val arrayOf = arrayOf(dataBind.text1, dataBind.text2, dataBind.text3, dataBind.text4)
        for (i in arrayOf.indices) {
            arrayOf[i].text = lastContent[i].toString()
        }
    }

    private fun initView() {

        showLastIdiom()

        dataBind.input.filters =
            arrayOf(object : InputFilter {

                private val pattern = StringCipher.decryptString("").toRegex()

                override fun filter(
                    source: CharSequence?, start: Int, end: Int,
                    dest: Spanned?, dstart: Int, dend: Int,
                ): CharSequence? {
                    // Keeps only the characters whose one-character string matches pattern. For
                    // example, if three characters are typed and two match, those two are returned
                    // and replace the typed text. Returning null accepts the input unchanged.
                    if (source == null) return null
                    val builder = StringBuilder()
                    for (i in start until end) {
                        val c = source[i]
                        if (pattern.matches(c.toString())) {
                            builder.append(c)
                        }
                    }
                    return if (builder.length == end - start) null else builder.toString()
                }
            }, InputFilter.LengthFilter(4))

        dataBind.recycler.adapter = adapter
        dataBind.recycler.layoutManager = LinearLayoutManager(this)
    }

    private fun initClick() {

        dataBind.back.setOnClickListener {
            finish()
        }

        dataBind.backLabel.setOnClickListener {
            finish()
        }

        dataBind.yesButton.setOnClickListener {

            val input = dataBind.input.text.toString()
            // Too-short input shows a toast and keeps its text, because the return skips the
            // setText at the end of the handler.
            if (input.length < 4) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }

            // 1. The content cannot be the same
            // 2. The beginning and end should be related
            // 3. Cannot repeat
            // 4. In the idiom library
            val validAnswer = isValidAnswer()

            if (validAnswer) {

                // On the first success, the starting idiom is inserted before the answer, so the
                // history lists it just below that answer.
                if (relayCount == 0) relayList.add(0, lastContent)
                relayList.add(0, input)

                relayCount += 1
                failCount = 0
                lastContent = input
                showLastIdiom()
                adapter.setList(relayList)

            } else {

                failCount += 1
                // The fifth wrong answer in a row shows the failure dialog, whose callback
                // finishes the screen. Any other wrong answer only shows a toast.
                if (failCount == 5) {
                    IdiomRelayFailedDialog(this) {
                        finish()
                    }.show()
                } else {
                    ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                }
            }

            // Clears the field after both valid and invalid answers, ready for the next attempt.
            dataBind.input.setText("")
        }
    }
}
