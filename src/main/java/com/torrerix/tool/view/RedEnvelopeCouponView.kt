/*
 * Shows a coupon panel of red-envelope images whose taps open one of two mini programs through the
 * launcher, plus a dialog shown on first display. The host passes JSON to setDataJson and
 * setDataListJson, which fill data and dataList. initView then wires the listeners, shows the
 * dialog if the stored flag allows, builds one row per list item and loads the three fixed images.
 * Every tap handler launches a program, shows a toast when the launch callback reports false, and
 * then reports the click to the Sensors tracking helper.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.MiniProgramId
import com.torrerix.tool.data.RedEnvelopeCouponData
import com.torrerix.tool.data.RedEnvelopeItemData
import com.torrerix.tool.databinding.ToolViewRedEnvelopeCouponBinding
import com.torrerix.tool.databinding.ToolViewRedItemEnvelopePacketBinding
import com.torrerix.tool.dialog.RedEnvelopeRandomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.WxMiniProgramLauncher

class RedEnvelopeCouponView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)
    /**
     * Prefix of the storage key for the first-open flag; getIsFirstOpen appends a further
     * decrypted part when it reads and writes the flag.
     */
    private val firstOpenKey: String = StringCipher.decryptString("")
    val binding = ToolViewRedEnvelopeCouponBinding.inflate(LayoutInflater.from(context))
    var data = RedEnvelopeCouponData()
    var dataList: List<RedEnvelopeItemData> = ArrayList()
    /**
     * Holds one binding per inflated list row, filled in initListView so that click listeners can
     * be attached after all rows are added.
     */
    private val itemBindings = mutableListOf<ToolViewRedItemEnvelopePacketBinding>()
    /**
     * Candidates for a tap on a list row; each tap picks one of these two entries.
     */
    private val miniProgramIds = mutableListOf(MiniProgramId.TOP_ENVELOPE, MiniProgramId.MT_ENVELOPE)

    init {
        addView(binding.root)
    }

    /**
     * Inflates one row per dataList entry into the container in list order and loads each item's
     * image; an empty list adds no rows. A second pass over itemBindings then routes every row's
     * image tap to onRandomItemClick.
     */
    private fun initListView() {
        dataList.forEach {
            val binding = ToolViewRedItemEnvelopePacketBinding.inflate(LayoutInflater.from(context))
            ImageLoader3.with(context.applicationContext)
                .load(it.redPacketIv)
                .into(binding.itemIv)
            this.binding.container.addView(binding.root)
            itemBindings.add(binding)
        }
        itemBindings.forEach {
            it.itemIv.setOnClickListener { view ->
                onRandomItemClick(view)
            }
        }
    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(data.fiveIv)
            .into(binding.five)
        ImageLoader3.with(context.applicationContext)
            .load(data.tenIv)
            .into(binding.ten)
        ImageLoader3.with(context.applicationContext)
            .load(data.redPacketIv)
            .into(binding.reward)
    }

    /**
     * Runs the first-open check before building list rows, so the dialog receives the data already
     * parsed; both steps read state set by the JSON setters.
     */
    private fun bindListeners() {
        binding.five.setOnClickListener {
            onFiveEnvelopeClick(it)
        }
        binding.ten.setOnClickListener {
            onTenEnvelopeClick(it)
        }
        binding.reward.setOnClickListener {
            onRedPacketClick(it)
        }
        getIsFirstOpen()
        initListView()
    }

    // Shows the random red envelope dialog only once, on the first open
    private fun getIsFirstOpen() {
        // A missing key defaults to true, so a device with no stored flag counts as a first open.
        val isFirstOpen = MmkvCache.getStorage(context).getBoolean(firstOpenKey + StringCipher.decryptString(""), true)
        if (!isFirstOpen) return
        RedEnvelopeRandomDialog(context, data, {
            WxMiniProgramLauncher.launchMiniProgram(context, MiniProgramId.TOP_ENVELOPE.value) {
                if (!it) ToastHelper.showToast(context, StringCipher.decryptString(""),1000)
            }
        }, {
            WxMiniProgramLauncher.launchMiniProgram(context, MiniProgramId.TOP_ENVELOPE.value) {
                if (!it) ToastHelper.showToast(context, StringCipher.decryptString(""),1000)
            }
        }).show()
        // The flag is written false right after show() is called rather than when the dialog
        // closes, so the dialog appears at most once even if it is dismissed without a choice.
        MmkvCache.getStorage(context).putBoolean(firstOpenKey + StringCipher.decryptString(""), false)
    }

    /**
     * Expects setDataJson and setDataListJson to have run first; otherwise the default
     * RedEnvelopeCouponData and an empty list are used, and no rows are built.
     */
    override fun initView() {
       bindListeners()
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data object; Gson throws on malformed JSON.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, RedEnvelopeCouponData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken keeps the element type, so Gson builds RedEnvelopeItemData entries
            // rather than maps.
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<RedEnvelopeItemData>>() {}.type)
        }
    }
    override fun setViewJson(viewJson: String) {

    }
    @SensorsDataInstrumented
    private fun onFiveEnvelopeClick(view: View) {
        // The toast appears only when the launcher's callback passes false; the click is tracked
        // either way.
        WxMiniProgramLauncher.launchMiniProgram(context, MiniProgramId.TOP_ENVELOPE.value) {
            if (!it) ToastHelper.showToast(context, StringCipher.decryptString(""),1000)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onTenEnvelopeClick(view: View) {
        WxMiniProgramLauncher.launchMiniProgram(context, MiniProgramId.TOP_ENVELOPE.value) {
            if (!it) ToastHelper.showToast(context, StringCipher.decryptString(""),1000)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onRandomItemClick(view: View) {
        // A new pick is made on each tap, so repeated taps on the same row can open different
        // programs.
        val randomProgram = miniProgramIds.random()
        WxMiniProgramLauncher.launchMiniProgram(context, randomProgram.value) {
            if (!it) ToastHelper.showToast(context, StringCipher.decryptString(""),1000)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onRedPacketClick(view: View) {
        // Unlike the five and ten images, the reward image opens MT_ENVELOPE.
        WxMiniProgramLauncher.launchMiniProgram(context, MiniProgramId.MT_ENVELOPE.value) {
            if (!it) ToastHelper.showToast(context, StringCipher.decryptString(""),1000)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }
}
