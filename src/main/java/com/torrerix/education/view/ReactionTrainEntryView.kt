/*
 * Shows an entry card for a reaction-training exercise and launches the training screen from it.
 * setDataJson parses the JSON into reactionTrainData. initView then attaches the layout, loads two
 * images, fills the counters from MmkvCache according to exeType, colours the start button and
 * wires it to start ReactionTrainActivity with that data. onResume rereads the same counters.
 * setDataJson must run before initView and onResume, because both read the lateinit field.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainEntryViewBinding

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringDecoder

class ReactionTrainEntryView(context: Context, attr: AttributeSet? = null) : JsonBaseView(context, attr){

    /**
     * Inflated with no parent, so the root view is attached only when setupViews calls addView.
     */
    private val binding = EducationReactionTrainEntryViewBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var reactionTrainData: ReactionTrainViewData


    override fun saveData() {
    }

    constructor(context: Context): this(context, null)

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        // Gson fills ReactionTrainViewData fields by matching JSON names, and each call replaces
        // any earlier data.
        reactionTrainData = Gson().fromJson(dataJson, ReactionTrainViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun initView() {
        setupViews()
    }

    /**
     * Must run only once, because a second call would add binding.root again and fail since it
     * already has a parent.
     */
    private fun setupViews(){
        addView(binding.root)
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.reactionTrainEntryImg)
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.layout)

        // exeType decides which cached values fill the shared text views; any value other than 1
        // or 2 leaves them as the layout defines them.
        when(reactionTrainData.exeType) {
            1 ->{
                val exeTimes= MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
                // The stored value is a string converted to Int, and -1 is the marker for "nothing
                // to show".
                val sumTime = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), StringDecoder.decode(""))
                    ?.toInt()
                val checkinTimes =  MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)

                //设置展示信息
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkinTimes.toString()

                // When the value is -1, the new-time view keeps whatever text it already had.
                if(sumTime != -1){
                    // From 60 upward the value is split into quotient and remainder by 60 and
                    // written back to back, so 125 shows "25"; below 60, 45 shows "45".
                    if (sumTime!! / 60 >= 1) {
                        binding.reactionTrainEntryNewtime.text = "${sumTime / 60}${sumTime % 60}"
                    } else {
                        binding.reactionTrainEntryNewtime.text = "$sumTime"
                    }
                }
            }
            2->{
                // Type 2 first swaps the text of two captions, then fills the same counter views
                // as type 1.
                binding.textView67.text = StringDecoder.decode("")
                binding.textView68.text = StringDecoder.decode("")

                val exeTimes= MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
                val lastExeTime= MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "")
                val checkinTimes =  MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
                //设置展示信息
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkinTimes.toString()

                // A blank cached string leaves the new-time view unchanged.
                if (lastExeTime!!.isNotBlank()){
                    binding.reactionTrainEntryNewtime.text = "$lastExeTime${StringDecoder.decode("")}"
                }
            }
        }

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        binding.reactionTrainEntryStartButton.setBackgroundColor(Color.parseColor(reactionTrainData.themeColor))
        binding.reactionTrainEntryStartButton.setOnClickListener {
            // activity is inherited from JsonBaseView; the whole data object travels as an Intent
            // extra, so its type must be Serializable or Parcelable.
            activity.startActivity(
                Intent(activity, ReactionTrainActivity::class.java)
                    .putExtra(StringDecoder.decode(""), reactionTrainData)
            )
        }

    }

    override fun onResume() {
        // Repeats the counter logic from setupViews without re-adding views or listeners, so the
        // figures are reread on every resume.
        when(reactionTrainData.exeType) {
            1 ->{
                val exeTimes= MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
                val sumTime = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), StringDecoder.decode(""))
                    ?.toInt()
                val checkinTimes =  MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)

                //设置展示信息
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkinTimes.toString()

                if(sumTime != -1){
                    if (sumTime!! / 60 >= 1) {
                        binding.reactionTrainEntryNewtime.text = "${sumTime / 60}${sumTime % 60}"
                    } else {
                        binding.reactionTrainEntryNewtime.text = "$sumTime"
                    }
                }
            }
            2->{
                binding.textView67.text = StringDecoder.decode("")
                binding.textView68.text = StringDecoder.decode("")
                val exeTimes= MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
                val lastExeTime= MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "")
                val checkinTimes =  MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
                //设置展示信息
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkinTimes.toString()

                if (lastExeTime!!.isNotBlank()){
                    binding.reactionTrainEntryNewtime.text = "$lastExeTime${StringDecoder.decode("")}"
                }
            }
        }
    }
}
