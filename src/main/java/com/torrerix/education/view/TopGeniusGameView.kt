/*
 * Shows three tappable game tiles, each opening a game screen with the parsed game data.
 * setDataJson parses the JSON into gameData. initView then attaches the layout, wires the click
 * listeners, and loads the tile images, title color and background color from gameData, so the
 * data must be set before initView runs. Two tiles open the same two-games screen and differ only
 * by the mode number 1 or 2 put in the intent, while the third tile opens the count screen. Each
 * click handler reports the click to the Sensors Data tracker after starting the activity.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationTopGeniusGameViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader
import unnamed.StringCipher

class TopGeniusGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationTopGeniusGameViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until setDataJson runs, and passed whole as an intent extra, so its class has to be one
     * that putExtra accepts as Serializable or Parcelable.
     */
    private var gameData: TopGeniusGameViewData? = null

    override fun initView() {
        setupClickListeners()
        bindGameData()
    }

    override fun setDataJson(dataJson: String) {
        gameData = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    private fun setupClickListeners() {
        addView(binding.root)
        binding.topGeniusGameRemember.setOnClickListener { openTwoGamesActivityMode1(it) }
        binding.topGeniusGameCount.setOnClickListener { openCountActivity(it) }
        binding.topGeniusGameIn10.setOnClickListener { openTwoGamesActivityMode2(it) }
    }

    private fun bindGameData() {
        ImageLoader.with(context).load(gameData?.rememberImgUrl)
            .into(binding.topGeniusGameRemember)

        ImageLoader.with(context).load(gameData?.countImgUrl)
            .into(binding.topGeniusGameCount)

        ImageLoader.with(context).load(gameData?.in10ImgUrl)
            .into(binding.topGeniusGameIn10)

        // parseColor expects a string such as #RRGGBB or #AARRGGBB; themeColor tints the title and
        // container sets the background.
        binding.topGeniusGameTitle.setTextColor(Color.parseColor(gameData?.themeColor))

        binding.container.setBackgroundColor(Color.parseColor(gameData?.container))

    }

    @SensorsDataInstrumented
    private fun openTwoGamesActivityMode1(view: View) {
        val intent = Intent(context, TopGeniusTwoGamesActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), gameData)
        // This extra is the only difference from openTwoGamesActivityMode2, which sends 2 to the
        // same activity.
        intent.putExtra(StringCipher.decryptString(""), 1)
        context.startActivity(intent)
        // Tracking runs after startActivity, so the click is recorded once the launch has been
        // requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openCountActivity(view: View) {
        // Only the game data is sent; this screen gets no mode extra.
        val intent = Intent(context, TopGeniusCountActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), gameData)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openTwoGamesActivityMode2(view: View) {
        val intent = Intent(context, TopGeniusTwoGamesActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), gameData)
        intent.putExtra(StringCipher.decryptString(""), 2)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
