/*
 * Shows the result screen after a reaction-training or saying-test round, chosen by the exeType of
 * the ReactionTrainViewData passed in the launching Intent. For exeType 1 and 2 it reads a
 * ReactionTrainScoreData extra, fills the metric labels, and keeps a stored best score, last
 * score, play counts and last-play timestamp in MMKV. For exeType 4 it reads the raw metrics and
 * the JSON saying list put in by start(), and wires a "next" button that returns to
 * SayingTestActivity at the given position. onViewInflate runs initView before initData because
 * initData reads trainData, which only initView assigns.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationReactionTrainEndViewBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import com.branevan.game.utils.util.DateTimeUtil
import unnamed.BackgroundHelper
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * Every Intent extra key and every user-visible text is produced at runtime by
 * StringCipher.decryptString, so the keys written in start() must match those read in initView for
 * the values to arrive.
 */
class ReactionTrainEndActivity : BaseActivity<EducationReactionTrainEndViewBinding>() {
    companion object {

        /**
         * Packs the round's results into an Intent; the SayingData list is not put as a list but
         * serialized to a JSON string with Gson, and the exeType 4 branch parses it back with a
         * TypeToken.
         */
        fun start(
            context: Context,
            reactTime: Double,
            handSpeed: Double,
            wrongTimes: Int,
            score: Double,
            position: Int,
            list: MutableList<SayingData>,
            data: ReactionTrainViewData,
        ) {
            val intent = Intent(context, ReactionTrainEndActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), reactTime)
            intent.putExtra(StringCipher.decryptString(""), handSpeed)
            intent.putExtra(StringCipher.decryptString(""), wrongTimes)
            intent.putExtra(StringCipher.decryptString(""), score)
            intent.putExtra(StringCipher.decryptString(""), data)
            intent.putExtra(StringCipher.decryptString(""), position)
            val listJsonStr = Gson().toJson(list)
            intent.putExtra(StringCipher.decryptString(""), listJsonStr)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in initView; initData, showCount and onBackPressed read it, so any of them
     * running first would throw UninitializedPropertyAccessException.
     */
    private lateinit var trainData: ReactionTrainViewData

    override fun inflateBinding() = EducationReactionTrainEndViewBinding.inflate(LayoutInflater.from(this))

    /**
     * Applies the theme: Glide background image, the helper's background from trainData, and the
     * next button tinted with themeColor; Color.parseColor throws IllegalArgumentException if
     * themeColor is not a valid color string.
     */
    private fun initData() {
        val bgUrl = StringCipher.decryptString("")
        GlideUtils.loadBackground(bgUrl, getBinding().layout)
        BackgroundHelper.applyBackground(trainData, getBinding().root)
        getBinding().next.setBackgroundColor(Color.parseColor(trainData.themeColor))
    }

    private fun initView() {

        // The cast throws if the extra is absent or holds another type, so every caller must
        // supply a ReactionTrainViewData.
        trainData = intent.getSerializableExtra(StringCipher.decryptString("")) as ReactionTrainViewData
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(getBinding().reactionTrainEndImg)

        // Default back action; the exeType 4 branch replaces this listener further down.
        getBinding().back.setOnClickListener {
            finish()
        }

        // exeType 1 and 2 update stored scores and counts, 4 is the saying-test flow, and any
        // other value leaves only the image and back button set up.
        when (trainData.exeType) {
            1 -> {
                val reactionTrainScoreData = intent.getSerializableExtra(StringCipher.decryptString("")) as ReactionTrainScoreData
                val reactTime = reactionTrainScoreData.reactTime
                val handSpeed = reactionTrainScoreData.handSpeed
                val wrongTimes = reactionTrainScoreData.wrongTimes.toString()
                val caleScore = reactionTrainScoreData.score
                // A null score leaves the main score label unchanged here; a non-null score is
                // converted to Int before display and comparison.
                val scoreValue = caleScore?.toInt()
                if (scoreValue != null) {
                    // Scores of 60 or more are written as the quotient by 60 followed by the
                    // remainder, with nothing between them.
                    if (scoreValue / 60 >= 1) {
                        getBinding().reactionTrainEndScore.text = "${scoreValue / 60}${scoreValue % 60}"
                    } else {
                        getBinding().reactionTrainEndScore.text = "$scoreValue"
                    }
                }
                getBinding().textView75.text = java.lang.String.format(StringCipher.decryptString(""), reactTime)
                getBinding().textView76.text = java.lang.String.format(StringCipher.decryptString(""), handSpeed)
                getBinding().textView77.text = wrongTimes + StringCipher.decryptString("")
                getBinding().reactionTrainEndScore.text = "$scoreValue"
                val lastScoreStr = MmkvCache.instance.getMmkv(this).getString(StringCipher.decryptString(""), StringCipher.decryptString(""))
                val lastScore = lastScoreStr?.toInt()
                if (lastScore != -1) {
                    // When the stored value is greater than this round's score, this round's score
                    // becomes the new stored value and is shown; otherwise the stored value is
                    // shown and left as it is, so the smaller of the two is kept.
                    if (lastScore!! > scoreValue!!) {
                        if (scoreValue / 60 >= 1) {
                            getBinding().textView78.text = "${scoreValue / 60}${scoreValue % 60}"
                        } else {
                            getBinding().textView78.text = "$scoreValue"
                        }
                        MmkvCache.instance.getMmkv(this).putString(StringCipher.decryptString(""), scoreValue.toString())
                    } else if (lastScore / 60 >= 1) {
                        getBinding().textView78.text = "${lastScore / 60}${lastScore % 60}"
                    } else {
                        getBinding().textView78.text = "$lastScore"
                    }
                } else {
                    if (scoreValue!! / 60 >= 1) {
                        getBinding().textView78.text = "${scoreValue / 60}${scoreValue % 60}"
                    } else {
                        getBinding().textView78.text = "$scoreValue"
                    }
                    MmkvCache.instance.getMmkv(this).putString(StringCipher.decryptString(""), scoreValue.toString())
                }
                /**
                 * 存储最后一次分数
                 */
                MmkvCache.instance.getMmkv(this).putString(StringCipher.decryptString(""), scoreValue.toString())

                /**
                 * 存储当日游戏次数
                 */
                var todayCount = MmkvCache.instance.getMmkv(this).getInt(StringCipher.decryptString(""), 0)
                // The per-day counter is incremented on every finish; in this class it is never
                // reset on a date change, unlike the play count below.
                todayCount += 1
                MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), todayCount)

                /**
                 * 显示次数
                 */
                val lastDate = MmkvCache.instance.getMmkv(this).getLong(StringCipher.decryptString(""), System.currentTimeMillis())
                // lastDate defaults to the current time, so on a first run isToday is true and the
                // same-day branch runs.
                var playTime = MmkvCache.instance.getMmkv(this).getInt(StringCipher.decryptString(""), 0)
                // The whole count block is skipped only when the stored timestamp equals this
                // constant.
                if (lastDate != -10000000000L) {
                    if (!DateTimeUtil.isToday(lastDate)) {
                        /**
                         * 跨日刷新成1
                         */
                        MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), 1)
                        showCount(1)
                        MmkvCache.instance.getMmkv(this).putBoolean(StringCipher.decryptString(""), true)
                    } else {
                        playTime += 1
                        showCount(playTime)
                        MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), playTime)
                        // Once the day counter reaches 4, the stored counter is incremented a
                        // single time and the flag is cleared, so further finishes that day do not
                        // increment it again until a day change sets the flag back to true.
                        if (todayCount >= 4) {
                            if (MmkvCache.instance.getMmkv(this).getBoolean(StringCipher.decryptString(""), true)) {
                                val storedCount = MmkvCache.instance.getMmkv(this).getInt(StringCipher.decryptString(""), 0) + 1
                                MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), storedCount)
                                MmkvCache.instance.getMmkv(this).putBoolean(StringCipher.decryptString(""), false)
                            }

                        }
                    }
                }
                // Saves this finish time so the next run's isToday check compares against it.
                MmkvCache.instance.getMmkv(this).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
            }
            else -> {
                // Same bookkeeping as exeType 1, but the score is handled as text plus a decrypted
                // suffix and compared as a Double instead of an Int.
                if (trainData.exeType == 2) {
                    val reactionTrainScoreData = intent.getSerializableExtra(StringCipher.decryptString("")) as ReactionTrainScoreData
                    val reactTime = reactionTrainScoreData.reactTime
                    val handSpeed = reactionTrainScoreData.handSpeed
                    val wrongTimes = reactionTrainScoreData.wrongTimes.toString()
                    val caleScore = reactionTrainScoreData.score
                    getBinding().textView75.text = java.lang.String.format(StringCipher.decryptString(""), reactTime)
                    getBinding().textView76.text = java.lang.String.format(StringCipher.decryptString(""), handSpeed)
                    getBinding().textView77.text = wrongTimes + StringCipher.decryptString("")
                    getBinding().reactionTrainEndScore.text = caleScore + StringCipher.decryptString("")
                    getBinding().reactionTrainEndTitle.text = StringCipher.decryptString("")
                    val lastScoreStr = MmkvCache.instance.getMmkv(this).getString(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    if (lastScoreStr!!.toDouble() != -1.0) {
                        val lastScore = lastScoreStr.toDouble()
                        // As in exeType 1, the smaller value wins: with a stored 3.2 and a new
                        // 2.8, 2.8 is shown and saved; with a new 4.0, 3.2 stays.
                        if (lastScore > caleScore!!.toDouble()) {
                            getBinding().textView78.text = caleScore + StringCipher.decryptString("")
                            MmkvCache.instance.getMmkv(this).putString(StringCipher.decryptString(""), caleScore.toString())
                        } else {
                            getBinding().textView78.text = lastScoreStr + StringCipher.decryptString("")
                        }
                    } else {
                        getBinding().textView78.text = caleScore + StringCipher.decryptString("")
                        MmkvCache.instance.getMmkv(this).putString(StringCipher.decryptString(""), caleScore.toString())
                    }
                    /**
                     * 存储最后一次分数
                     */
                    MmkvCache.instance.getMmkv(this).putString(StringCipher.decryptString(""), caleScore.toString())

                    /**
                     * 存储当日游戏次数
                     */
                    var todayCount = MmkvCache.instance.getMmkv(this).getInt(StringCipher.decryptString(""), 0)
                    todayCount += 1
                    MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), todayCount)

                    /**
                     * 显示次数
                     */
                    val lastDate = MmkvCache.instance.getMmkv(this).getLong(StringCipher.decryptString(""), System.currentTimeMillis())
                    var playTime = MmkvCache.instance.getMmkv(this).getInt(StringCipher.decryptString(""), 0)
                    if (lastDate != -10000000000L) {
                        if (!DateTimeUtil.isToday(lastDate)) {
                            /**
                             * 跨日刷新成1
                             */
                            MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), 1)
                            showCount(1)
                            MmkvCache.instance.getMmkv(this).putBoolean(StringCipher.decryptString(""), true)
                        } else {
                            playTime += 1
                            showCount(playTime)
                            MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), playTime)
                            if (todayCount >= 4) {
                                if (MmkvCache.instance.getMmkv(this).getBoolean(StringCipher.decryptString(""), true)) {
                                    val storedCount = MmkvCache.instance.getMmkv(this).getInt(StringCipher.decryptString(""), 0) + 1
                                    MmkvCache.instance.getMmkv(this).putInt(StringCipher.decryptString(""), storedCount)
                                    MmkvCache.instance.getMmkv(this).putBoolean(StringCipher.decryptString(""), false)
                                }

                            }
                        }
                    }
                    MmkvCache.instance.getMmkv(this).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
                } else {
                    if (trainData.exeType == 4) {
                        // Extras written by start(); missing numeric extras fall back to 0 or 0.0.
                        val position = intent.getIntExtra(StringCipher.decryptString(""), 0)
                        val sayingListJsonStr = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
                        val dataList: MutableList<SayingData> = Gson().fromJson(sayingListJsonStr, object : TypeToken<MutableList<SayingData>>() {}.type)

                        val reactTime = intent.getDoubleExtra(StringCipher.decryptString(""), 0.0)
                        val handSpeed = intent.getDoubleExtra(StringCipher.decryptString(""), 0.0)
                        val wrongTimes = intent.getIntExtra(StringCipher.decryptString(""), 0)
                        val score = intent.getDoubleExtra(StringCipher.decryptString(""), 0.0)



                        // Replaces the default back action: finishToActivity with true closes
                        // every activity above SayingTestActivity and that activity itself.
                        getBinding().back.setOnClickListener {
                            ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
                        }

                        getBinding().reactionTrainEndScore.visibility = View.GONE
                        getBinding().next.visibility = View.VISIBLE
                        // The count shown here comes from SayingTestViewmodel instead of the MMKV
                        // play counter used by exeType 1 and 2.
                        val currentCount = SayingTestViewmodel().incrementDailyCount(this)
                        showCount(currentCount)

                        /**
                         * 下一个
                         */
                        getBinding().next.setOnClickListener {
                            // position is the index of the next saying; with a list of 5 items,
                            // position 5 fails 5 > 4 and only a toast appears, nothing is closed.
                            if (position > dataList.size - 1) {
                                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            /**
                             * 关闭游戏主页面
                             */
                            ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)

                            val intent = Intent(this, SayingTestActivity::class.java)
                            // Only the four theme fields are copied from trainData into the new
                            // BaseJsonViewData; the new screen receives the same JSON list string
                            // unchanged plus the position.
                            val gameData = BaseJsonViewData()
                            gameData.bgImgUrl = trainData.bgImgUrl
                            gameData.bgColorStart = trainData.bgColorStart
                            gameData.bgColorEnd = trainData.bgColorEnd
                            gameData.themeColor = trainData.themeColor
                            intent.putExtra(StringCipher.decryptString(""), gameData)
                            intent.putExtra(StringCipher.decryptString(""), sayingListJsonStr)
                            intent.putExtra(StringCipher.decryptString(""), position)
                            startActivity(intent)
                        }

                        getBinding().reactionTrainEndTitle.text = StringCipher.decryptString("")
                        getBinding().reactionTrainEndScore.text = ""
                        getBinding().textView74.text = StringCipher.decryptString("")

                        // In this mode the four labels show the raw metrics from the Intent, each
                        // formatted and followed by a decrypted suffix, and textView78 holds this
                        // round's score instead of a stored best.
                        getBinding().textView75.text = java.lang.String.format(StringCipher.decryptString(""), reactTime) + StringCipher.decryptString("")
                        getBinding().textView76.text = java.lang.String.format(StringCipher.decryptString(""), handSpeed) + StringCipher.decryptString("")
                        getBinding().textView77.text = "$wrongTimes"
                        getBinding().textView78.text = java.lang.String.format(StringCipher.decryptString(""), score) + StringCipher.decryptString("")

                    }
                }

            }
        }
    }

    /**
     * Builds the "completed N, remaining M" line out of four plays; at 4 or more a fixed text is
     * shown instead.
     */
    private fun showCount(count: Int) {
        if (count >= 4) {
            getBinding().textView70.text = StringCipher.decryptString("")
            return
        }
        val completedText = SpannableStringBuilder() // 完成次数

        completedText.append(StringCipher.decryptString(""))
        var completedSpannableString = SpannableString("${count}")
        var completedColor = Color.parseColor(trainData.themeColor)
        // The span covers just the digits of count: for count 12 the span length would be 2; it
        // lies inside its own SpannableString, so the prefix already appended is not colored.
        completedSpannableString.setSpan(ForegroundColorSpan(completedColor), 0, count.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        completedText.append(completedSpannableString)
        completedText.append(StringCipher.decryptString(""))
        // With count 1, remainCount is 3, and both numbers get the theme color.
        var remainCount = 4 - count
        completedSpannableString = SpannableString("${remainCount}") //剩余次数
        completedColor = Color.parseColor(trainData.themeColor)
        completedSpannableString.setSpan(ForegroundColorSpan(completedColor), 0, remainCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        completedText.append(completedSpannableString)
        completedText.append(StringCipher.decryptString(""))
        getBinding().textView70.text = completedText
    }

    override fun onBackPressed() {
        // For the saying test, back also clears the stack down to and including SayingTestActivity
        // before the default handling finishes this screen.
        if (trainData.exeType == 4) {
            ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
        }
        super.onBackPressed()
    }

    /**
     * initView must run first because it assigns trainData, which initData reads.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }
}
