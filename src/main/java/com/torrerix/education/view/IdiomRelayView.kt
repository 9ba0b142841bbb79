/*
 * Shows a four-character idiom spread over four tiles, a list of earlier relay records, and
 * buttons to draw another idiom or open the relay activity. setDataJson parses the configuration
 * into relayData. initView then reads relayData to load images and tint buttons, so setDataJson
 * has to run before initView. initView also loads the idiom pool from IdiomDataSource, and each
 * onResume reloads the records and draws a new random idiom from that pool.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomRelayActivity
import com.torrerix.education.adapter.IdiomRelayRecordAdapter
import com.torrerix.education.data.IdiomRelayViewData
import com.torrerix.education.databinding.EducationViewIdiomRelayBinding

import unnamed.IdiomDataSource
import unnamed.ImageLoader3
import unnamed.StringCipher

class IdiomRelayView : JsonBaseView {

    private val binding = EducationViewIdiomRelayBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Pool of idioms, replaced in initRecyclerView; refreshChars draws from it, so it must be
     * non-empty and every entry at least four characters long.
     */
    private var idiomList = mutableListOf<String>()

    private val recordAdapter = IdiomRelayRecordAdapter()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Assigned only in setDataJson; reading this lateinit property earlier, as loadImages and the
     * start button do, throws UninitializedPropertyAccessException.
     */
    private lateinit var relayData: IdiomRelayViewData

    /**
     * The idiom currently shown on the four tiles, which the start button also sends to the
     * activity.
     */
    private var currentIdiom = ""

    private val idiomDataSource = IdiomDataSource()

    override fun initView() {
        addView(binding.root)
        initRecyclerView()
        bindClickListeners()
        loadImages()
    }

    override fun saveData() {

    }

    override fun onResume() {
        // Records are reloaded on every resume rather than once, so the list reflects what the
        // data source holds at that moment.
        val recordList = idiomDataSource.loadRecords(context)
        recordAdapter.setList(
            recordList
        )
        // INVISIBLE rather than GONE keeps the layout space of the empty-state image, which shows
        // only when there are no records.
        binding.emp.visibility = if (recordList.isEmpty())
            View.VISIBLE else View.INVISIBLE

        // A new idiom is drawn on every resume as well as on each refresh tap.
        refreshChars()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        relayData = Gson().fromJson(
            dataJson,
            IdiomRelayViewData::class.java
        )
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun initRecyclerView() {
        idiomList = idiomDataSource
            .loadIdioms(context)
        binding.recycler.adapter = recordAdapter
        binding.recycler.layoutManager = LinearLayoutManager(context)
    }

    override fun onRelease() {

    }

    private fun refreshChars(){
        // indices.random() picks a uniform index, for example 0 to 9 for ten idioms; on an empty
        // pool the range is empty and random() throws NoSuchElementException.
        currentIdiom = idiomList[
            idiomList.indices.random()
        ]

        // Tile i gets character i, so text1 to text4 show the idiom in order; a shorter idiom
        // throws StringIndexOutOfBoundsException.
        listOf(
            binding.text1,
            binding.text2,
            binding.text3,
            binding.text4
        ).forEachIndexed { index, view ->
            view.text = currentIdiom[index].toString()
        }
    }

    private fun bindClickListeners(){
        binding.fresh.setOnClickListener {
            refreshChars()
        }

        binding.start.setOnClickListener {
            val intent = Intent(context, IdiomRelayActivity::class.java)
            intent.putExtra(
                StringCipher.decrypt(""),
                relayData
            )

            intent.putExtra(
                StringCipher.decrypt(""),
                currentIdiom
            )

            context.startActivity(intent)
        }
    }

    private fun loadImages(){
        // The first image comes from a fixed source, while img2 to img5 all show the same
        // roundTextImg from relayData.
        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.img1)

        ImageLoader3.with(context)
            .load(relayData.roundTextImg)
            .into(binding.img2)

        ImageLoader3.with(context)
            .load(relayData.roundTextImg)
            .into(binding.img3)

        ImageLoader3.with(context)
            .load(relayData.roundTextImg)
            .into(binding.img4)

        ImageLoader3.with(context)
            .load(relayData.roundTextImg)
            .into(binding.img5)

        arrayOf(
            binding.fresh,
            binding.start,
        ).forEach {
            // Color.parseColor throws IllegalArgumentException when themeColor is not in a form it
            // accepts, such as #RRGGBB.
            it.setBackgroundColor(Color.parseColor(relayData.themeColor))
        }

        ImageLoader3.with(context)
            .load(relayData.empImgUrl)
            .into(binding.emp)
    }
}
