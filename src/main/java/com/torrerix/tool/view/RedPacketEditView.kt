/*
 * Runs a form view for one reminder entry (name, date, time, cover image and a free note) backed
 * by a single mutable RedPacketRemainData. The setters and bindRemainData write both that object
 * and the matching widgets, while the date and time pickers change only the widget text.
 * getRedPacketData later reads that text back, checks each field, parses date plus time into
 * remindTime and fills in name, other and id. The add, remove and edit listener setters switch
 * between a two-button group and a single save button, and whichever is called last decides what
 * is visible.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.HMSPickerDialog
import com.torrerix.tool.data.RedPacketRemainData
import com.torrerix.tool.databinding.ToolViewRedPacketEditBinding
import com.torrerix.tool.dialog.RedPacketIvSelectDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

class RedPacketEditView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Property initializers run before this secondary constructor body, so binding is already
        // inflated when its root is attached here.
        addView(binding.root)
    }

    val binding = ToolViewRedPacketEditBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts empty with remindTime 0; bindRemainData and resetData replace the whole object.
     */
    var remainData = RedPacketRemainData("", 0L, "", "")

    fun setRedPacketName(name: String): RedPacketEditView {
        remainData.name = name
        binding.nameEt.setText(name)
        return this
    }

    fun setRedPacketOther(other: String): RedPacketEditView {
        remainData.other = other
        binding.otherEt.setText(other)
        return this
    }

    fun setOnAddClickListener(listener: () -> Unit): RedPacketEditView {
        // Add and remove modes show the button group and hide the single save button, while
        // setOnEditClickListener does the reverse.
        binding.group.visibility = VISIBLE
        binding.save.visibility = INVISIBLE
        binding.dialogCancel.setOnClickListener {
            listener.invoke()
        }
        return this
    }

    fun bindRemainData(data: RedPacketRemainData): RedPacketEditView {
        // Keeps the caller's instance rather than a copy, so later setters and getRedPacketData
        // change that same object.
        remainData = data
        if (remainData.name.isNotBlank()) setRedPacketName(data.name)
        // A remindTime of 0 counts as unset and leaves the date and time text untouched.
        if (data.remindTime != 0L) setRemindTime2(data.remindTime)
        if (remainData.cover.isNotBlank()) setRedPacketCover(data.cover)
        if (remainData.other.isNotBlank()) setRedPacketOther(data.other)
        return this
    }

    fun setRemindTime2(remindTime: Long): RedPacketEditView {
        remainData.remindTime = remindTime
        binding.timeDateEt.text = TimeUtils.formatTimestampCompact(remindTime)
        binding.timeTimeEt.text = TimeUtils.formatClockTime(remindTime)
        return this
    }

    fun setOnRemoveClickListener(listener: () -> Unit): RedPacketEditView {
        binding.group.visibility = VISIBLE
        binding.save.visibility = INVISIBLE
        binding.dialogSave.setOnClickListener {
            listener.invoke()
        }
        return this
    }

    // 判断数据合法性
    @Throws(ParseException::class)
    fun getRedPacketData(): Boolean {
        val name = binding.nameEt.text.toString()
        val cover = remainData.cover
        val date = binding.timeDateEt.text.toString().trim()
        val time = binding.timeTimeEt.text.toString().trim()
        if (name.isBlank()) {
            ToastHelper.showToast(context, StringCipher.decode(""), 1000L)
            return false
        }
        if (date.isBlank()) {
            ToastHelper.showToast(context, StringCipher.decode(""), 1000L)
            return false
        }
        if (time.isBlank()) {
            ToastHelper.showToast(context, StringCipher.decode(""), 1000L)
            return false
        }
        if (cover.isBlank()) {
            ToastHelper.showToast(context, StringCipher.decode(""), 1000L)
            return false
        }
        // Throws ParseException when the joined text does not match the pattern; remindTime is
        // stored before the past-time check, so a rejected call still leaves the parsed value in
        // remainData.
        remainData.remindTime = parseDateToMillis("${date} ${time}")
        if (remainData.remindTime < System.currentTimeMillis()) {
            ToastHelper.showToast(context, StringCipher.decode(""), 1000L)
            return false
        }
        // Only after every check passes are name, note and a fresh id written, so on false these
        // fields keep their earlier values.
        remainData.also {
            it.name = name
            it.other = binding.otherEt.text.toString()
            it.id = getAndSaveId()
        }
        return true
    }

    fun setOnEditClickListener(listener: () -> Unit): RedPacketEditView {
        binding.group.visibility = GONE
        binding.save.visibility = VISIBLE
        binding.save.setOnClickListener {
            listener.invoke()
        }
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Icons are loaded on every attach and use the application context, not the view's own
        // context.
        ImageLoader3.with(context.applicationContext).load(StringCipher.decode(""))
            .into(binding.nameIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decode(""))
            .into(binding.timeIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decode(""))
            .into(binding.bgIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decode(""))
            .into(binding.otherIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decode(""))
            .into(binding.deleteCover)
    }

    fun setOnClearCoverClickListener(listener: () -> Unit): RedPacketEditView {
        binding.deleteCover.setOnClickListener {
            // Goes through setRedPacketCover so remainData.cover becomes blank, then hides the two
            // views that call has just made visible.
            setRedPacketCover("")
            binding.cover.visibility = INVISIBLE
            binding.deleteCover.visibility = GONE
            listener.invoke()
        }
        return this
    }

    fun setRedPacketCover(url: String) {
        remainData.cover = url
        ImageLoader3.with(context.applicationContext).load(url)
            .into(binding.cover)
        binding.cover.visibility = VISIBLE
        binding.deleteCover.visibility = VISIBLE
    }

    fun setThemColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse; a value such
        // as "#FF0000" is accepted.
        binding.save.setBackgroundColor(Color.parseColor(color))
        binding.dialogCancelBg.setBackgroundColor(Color.parseColor(color))
        binding.dialogSave.setBackgroundColor(Color.parseColor(color))
    }

    fun setOnRemindDateListener(
        dateCallback: (DateInfo) -> Unit,
        hMSCallback: (HMSPickerDialog.TimeInfo) -> Unit
    ): RedPacketEditView {
        binding.timeDateEt.setOnClickListener {
            DatePickerDialog(context) {
                // Adds one to monthOfYear, so a picked value of 0 is written as 1; only the text
                // changes here, and remindTime is derived from it later in getRedPacketData.
                binding.timeDateEt.text = it.year.toString() + "" + (it.monthOfYear + 1).toString() + "" + it.dayOfMonth.toString() + ""
                dateCallback.invoke(it)
            }.show()
        }

        binding.timeTimeEt.setOnClickListener {
            HMSPickerDialog(context) {
                // Parts are not zero-padded, so hour 9, minute 5, second 0 becomes "9:5:0".
                binding.timeTimeEt.text = "${it.hour().toString()}:${it.minute().toString()}:${it.second().toString()}"
                hMSCallback.invoke(it)
            }.show()
        }
        return this
    }

    fun resetData() {
        // A new object detaches any instance passed to bindRemainData, so that instance stops
        // receiving changes.
        remainData = RedPacketRemainData("", 0L, "", "")
        setRedPacketName("")
        binding.timeDateEt.text = ""
        binding.timeTimeEt.text = ""
        binding.cover.visibility = INVISIBLE
        binding.deleteCover.visibility = INVISIBLE
        setRedPacketOther("")
    }

    fun setAddCoverListener(listener: (String) -> Unit): RedPacketEditView {
        binding.bgEt.setOnClickListener {
            RedPacketIvSelectDialog(context) {
                setRedPacketCover(it)
                ImageLoader3.with(context.applicationContext).load(it)
                    .into(binding.cover)
                listener.invoke(it)
            }.apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
        return this
       }

    private fun getAndSaveId(): Long {
        // Adds a random value in 100000 until 999999, upper bound excluded, to the current millis;
        // for example 1,000,000,000,000 plus 123,456 gives 1,000,000,123,456.
        return System.currentTimeMillis() + Random.nextInt(100000, 999999)
    }

    @Throws(ParseException::class)
    private fun parseDateToMillis(ymd: String): Long {
        val sdf = SimpleDateFormat(StringCipher.decode(""), Locale.getDefault()).apply {
            isLenient = false  // 关闭宽松模式，严格校验格式
        }
        // The result is local-time millis because the formatter uses the default time zone.
        val date: Date = sdf.parse(ymd)
        return date.time
    }

}
