/*
 * Shows a list of hobby check-in entries and lets the user tick today's check-in, open an entry,
 * add one or delete one. The list is loaded from GoodDeedsRecordViewModel in onResume and saved
 * back in onPause, so every edit made here lasts only once the screen is paused. Ticking a box
 * first passes isRecordTimeValid, then writes 1 into the hobby's map under today's start-of-day
 * timestamp; unticking writes 0. The shared hobbies list is indexed by adapter position, so it
 * must stay the same list the adapter was last given.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordAdapter1
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord1Binding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.ImageLoader3
import unnamed.StringCipher

class HobbyRecordActivity1 : BaseActivity<EducationActivityHobbyRecord1Binding>() {
    private lateinit var viewData: BaseJsonViewData
    /**
     * Created directly rather than through a ViewModelProvider, so it lives and dies with this
     * activity instance.
     */
    private val viewModel = GoodDeedsRecordViewModel()
    /**
     * Replaced with a fresh list on every onResume; click handlers read it by adapter position.
     */
    private var hobbies = mutableListOf<HobbyCheckData>()
    private val hobbyAdapter = HobbyRecordAdapter1()

    // 今天的0点时间戳
    private var dayStartMillis = CalendarUtil.getStartOfDay(System.currentTimeMillis())

    private fun initClick() {
        mBinding.backButton.setOnClickListener {
            finish()
        }

        mBinding.addButton.setOnClickListener {
            // The same viewData is forwarded so the next screen gets the same background and
            // config object.
            val intent = Intent(this, HobbyRecordActivity3::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            startActivity(intent)
        }

        hobbyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            when (id) {
                R.id.container -> {
                    // Starting this activity triggers onPause here first, so the list is saved
                    // before the detail screen looks up the entry by position.
                    val intent = Intent(this, HobbyRecordActivity2::class.java)
                    intent.putExtra(StringCipher.decrypt(""), viewData)
                    intent.putExtra(StringCipher.decrypt(""), position)
                    startActivity(intent)
                }

                R.id.box -> {
                    // By the time this listener runs, the click has already toggled the box, so
                    // isChecked is the new state the user asked for.
                    val checkbox = view as CheckBox
                    val hobby = hobbies[position]
                    if (checkbox.isChecked) {
                        if (isRecordTimeValid(hobby)) {
                            // 标记今天已打卡
                            hobby.map[dayStartMillis] = 1
                            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        } else {
                            // Reverts the tick when validation fails, so the box never shows a
                            // check-in that was not recorded.
                            checkbox.isChecked = false
                        }
                    } else {
                        // Unchecking keeps today's entry in the map with value 0 instead of
                        // removing the key.
                        hobby.map[dayStartMillis] = 0
                        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    }
                    // Resubmits the whole list so the row reflects the updated map.
                    hobbyAdapter.setList(hobbies)
                }

                R.id.cancel -> {
                    // The removal runs only in the confirm callback, using the position captured
                    // when the row was clicked.
                    YesOrNoDialog(this, viewData, StringCipher.decrypt("")) {
                        hobbies.removeAt(position)
                        if (hobbies.isEmpty()) {
                            mBinding.emptyImage.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyImage.visibility = View.INVISIBLE
                        }
                        hobbyAdapter.setList(hobbies)
                        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    }.show()

                    // findViewById returns the first view with this id in the hierarchy; closing
                    // it shuts a swiped-open row without animation.
                    val slideLayout = findViewById<SlideLayout>(R.id.SlideLayout)
                    slideLayout?.close(false,  false)
                }
            }
        }
    }

    /**
     * 检查打卡时间是否合法：
     * 1. 习惯的开始日期不能是未来
     * 2. 当前小时在 hobby.during 指定的时间段内
     * 3. 如果是周模式，当前星期几在 hobby.slicing 中；
     * 月模式，当前日期在 hobby.slicing 中
     */
    private fun isRecordTimeValid(hobby: HobbyCheckData): Boolean {
        val now = Calendar.getInstance()
        // 习惯的开始时间
        val recordDateStr = hobby.startTime
        val sdf = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
        try {
            // A null parse result is treated as invalid. The comparison goes year, then month,
            // then day, so a start date in an earlier month passes whatever its day. In the same
            // month, a start day of 15 against today's 10 is rejected.
            val recordDate = sdf.parse(recordDateStr) ?: return false
            val recordCal = Calendar.getInstance().apply { time = recordDate }
            // 检查日期是否为未来
            if (now.get(Calendar.YEAR) < recordCal.get(Calendar.YEAR)) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            } else if (now.get(Calendar.YEAR) == recordCal.get(Calendar.YEAR)) {
                if (now.get(Calendar.MONTH) < recordCal.get(Calendar.MONTH)) {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return false
                } else if (now.get(Calendar.MONTH) == recordCal.get(Calendar.MONTH)) {
                    if (now.get(Calendar.DAY_OF_MONTH) < recordCal.get(Calendar.DAY_OF_MONTH)) {
                        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return false
                    }
                }
            }

            // 检查当前小时是否在允许打卡的时间段内
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            // Slots split the hour of day: 1 covers 1–12, 2 covers 13–18, and 3 covers 19–23 plus
            // hour 0. For example, a check-in at 00:30 passes only for slot 3, and any other
            // during value always fails.
            val isTimeRangeValid = when (hobby.during) {
                1 -> currentHour in 1..12
                2 -> currentHour in 13..18
                3 -> currentHour in 19..23 || currentHour == 0
                else -> false
            }
            if (!isTimeRangeValid) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            }

            // 检查星期或日期是否在允许打卡的范围内
            if (hobby.isWeek) {
                // 星期几：0=周日,1=周一,…,6=周六（Calendar.DAY_OF_WEEK 减 1）
                val dayOfWeek = now.get(Calendar.DAY_OF_WEEK) - 1
                // On a Monday, DAY_OF_WEEK is 2, so the value checked against slicing is 1.
                if (dayOfWeek !in hobby.slicing) {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
            } else {
                // 日期：1-31，Calendar.DAY_OF_MONTH
                val day = now.get(Calendar.DAY_OF_MONTH)
                // Month mode compares the plain day of month. Days such as 31 can only match in
                // months that have them.
                if (day !in hobby.slicing) {
                    Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
            }
        } catch (e: ParseException) {
            // An unparsable start time rejects the check-in instead of crashing.
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }


    override fun onPause() {
        super.onPause()

        // This is the only place hobbies is saved, so check marks and deletions made on this
        // screen are written here.
        viewModel.saveHobbyChecks(this,hobbies)
    }

    override fun onResume() {
        super.onResume()

        // Reloading on each resume picks up entries added or edited by the screens opened from
        // here.
        hobbies = viewModel.loadHobbyChecks(this)
        if(hobbies.isEmpty()) {
            mBinding.emptyImage.visibility = View.VISIBLE
        } else {
            mBinding.emptyImage.visibility = View.INVISIBLE
        }
        hobbyAdapter.setList(hobbies)
    }

    override fun onViewInflate() {
        // The launching intent must carry this extra; if it is missing, the cast fails and the
        // activity crashes.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        val bgImageUrl = viewData.bgImgUrl
        GlideUtils.loadBackground(bgImageUrl, mBinding.getRoot())
        ImageLoader3.with(this)
            .load(StringCipher.decrypt(""))
            .into(mBinding.emptyImage)

        // The adapter is attached once; later updates go through setList.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = hobbyAdapter

        initClick()
    }

    override fun inflateBinding(): EducationActivityHobbyRecord1Binding
        = EducationActivityHobbyRecord1Binding.inflate(this.getLayoutInflater())
}
