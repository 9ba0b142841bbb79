/*
 * Shows an edit screen whose layout and saved values depend on an integer case taken from the
 * launching intent, and writes the user's choice into MmkvCache before finishing. Cases 1 to 3
 * edit a minute/second pair through TimePickerDialog, with case 1 also editing a switch state,
 * while case 4 edits a single number through NumberRangePickerDialog. The picked values live in
 * local variables captured by the listeners, so picker callbacks and confirm buttons share state
 * only through these closures. The back icon writes the intent's incoming values into the cache
 * before closing.
 */
package com.torrerix.tool.activity

import android.view.View

import com.torrerix.component.activity.BaseActivity
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolActivityWinScoreEditBinding
import com.torrerix.tool.dialog.NumberRangePickerDialog
import com.torrerix.tool.dialog.TimePickerDialog
import com.page.travel.util.GlideUtils

import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * Every listener is wired once in onViewInflate, and each confirm or back path ends with finish.
 */
class WinScoreEditActivity : BaseActivity<ToolActivityWinScoreEditBinding>() {

    override fun inflateBinding(): ToolActivityWinScoreEditBinding {
        return ToolActivityWinScoreEditBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // When the extra is absent the case is 0, which matches no branch in either when below, so
        // the default layout stays and back only finishes.
        val editCase = intent.getIntExtra(StringCipher.decode(""), 0)
        // The cast throws if the extra is missing or of another type, so callers must always
        // supply it.
        val viewData = intent.getSerializableExtra(StringCipher.decode("")) as WinScoreViewData
        ImageLoader.with(this).load(StringCipher.decode("")).into(binding.backIcon)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // 保存选择的分/秒
        var minute = 0
        // Shared by the picker callbacks, the confirm buttons and returnTwoValues; case 4 ignores
        // them and keeps its own local.
        var second = 0
        // Used by cases 2 and 3: it stores whatever minute and second hold at the moment of the
        // tap, so without a pick the fixed defaults set in those branches are saved.
        fun returnTwoValues() {
            MmkvCache.getInstance(this).putInt(StringCipher.decode(""), minute)
            MmkvCache.getInstance(this).putInt(StringCipher.decode(""), second)
            finish()
        }
        // 返回时写回传入的原始值
        binding.backIcon.setOnClickListener {
            // Each case restores the same set of values it would save on confirm, read again from
            // the intent rather than from the edited locals.
            when (editCase) {
                1 -> {
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), intent.getIntExtra(StringCipher.decode(""), 0))
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), intent.getIntExtra(StringCipher.decode(""), 0))
                    MmkvCache.getInstance(this)
                        .putBoolean(
                            StringCipher.decode(""),
                            intent.getBooleanExtra(StringCipher.decode(""), false)
                        )
                }

                2 -> {
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), intent.getIntExtra(StringCipher.decode(""), 0))
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), intent.getIntExtra(StringCipher.decode(""), 0))
                }

                3 -> {
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), intent.getIntExtra(StringCipher.decode(""), 0))
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), intent.getIntExtra(StringCipher.decode(""), 0))
                }

                4 -> {
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), intent.getIntExtra(StringCipher.decode(""), 0))
                }
            }
            // Reached for every case, including an unmatched one that writes nothing.
            finish()
        }

        when (editCase) {
            1 -> {
                // Starting from the incoming values means confirming without a pick saves them
                // unchanged.
                minute = intent.getIntExtra(StringCipher.decode(""), 0)
                second = intent.getIntExtra(StringCipher.decode(""), 0)

                val playSound =
                    intent.getBooleanExtra(StringCipher.decode(""), false)

                // The switch starts from the intent flag, defaulting to off.
                binding.switchView.setCheck(playSound)

                binding.tipText.setOnClickListener {
                    TimePickerDialog(this, object : TimePickerDialog.OnTimeSelectListener {
                        override fun onTimeSelected(time: String, pickedMinute: Int, pickedSecond: Int) {
                            // The minute and second are split into tens and units digits, so 7
                            // minutes 5 seconds shows as 0, 7, 0, 5.
                            binding.timeSection.text1.text = (pickedMinute / 10).toString()
                            binding.timeSection.text2.text = (pickedMinute % 10).toString()
                            binding.timeSection.text3.text = (pickedSecond / 10).toString()
                            binding.timeSection.text4.text = (pickedSecond % 10).toString()

                            minute = pickedMinute
                            second = pickedSecond
                        }
                    }).show()
                }

                // The tap toggles the switch by hand; its state is only read when the confirm
                // button is pressed.
                binding.switchView.setOnClickListener {
                    binding.switchView.setCheck(!binding.switchView.isChecked())
                }

                // Saves the latest picked pair and the switch state as three separate cache
                // writes.
                binding.actionButton.setOnClickListener {
                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), minute)

                    MmkvCache.getInstance(this)
                        .putInt(StringCipher.decode(""), second)

                    MmkvCache.getInstance(this)
                        .putBoolean(StringCipher.decode(""), binding.switchView.isChecked())

                    finish()
                }
            }
            2 -> {
                // Unlike case 1 the starting pair is fixed, not read from the intent, while the
                // back icon still restores the intent's values.
                minute = 24
                second = 0

                // Only the first two digit fields get text here, from decoded strings, so the
                // shown digits are set independently of minute and second until a time is picked.
                binding.timeSection.text1.text = StringCipher.decode("")
                binding.timeSection.text2.text = StringCipher.decode("")

                binding.titleText.text = StringCipher.decode("")

                // INVISIBLE keeps the switch's layout space, so the other views do not shift.
                binding.switchView.visibility = View.INVISIBLE

                binding.tipText.setOnClickListener {
                    TimePickerDialog(this, object : TimePickerDialog.OnTimeSelectListener {
                        override fun onTimeSelected(time: String, pickedMinute: Int, pickedSecond: Int) {
                            binding.timeSection.text1.text = (pickedMinute / 10).toString()
                            binding.timeSection.text2.text = (pickedMinute % 10).toString()
                            binding.timeSection.text3.text = (pickedSecond / 10).toString()
                            binding.timeSection.text4.text = (pickedSecond % 10).toString()

                            minute = pickedMinute
                            second = pickedSecond
                        }
                    }).show()
                }
                // Confirming hands off to the shared writer instead of repeating the cache writes
                // inline.
                binding.actionButton.setOnClickListener { returnTwoValues() }
            }
            3 -> {
                // Same flow as case 2 with a different fixed starting pair of 90 and 0.
                minute = 90
                second = 0

                binding.timeSection.text1.text = StringCipher.decode("")
                binding.timeSection.text2.text = StringCipher.decode("")

                binding.titleText.text = StringCipher.decode("")

                binding.switchView.visibility = View.INVISIBLE

                binding.tipText.setOnClickListener {
                    TimePickerDialog(this, object : TimePickerDialog.OnTimeSelectListener {
                        override fun onTimeSelected(time: String, pickedMinute: Int, pickedSecond: Int) {
                            binding.timeSection.text1.text = (pickedMinute / 10).toString()
                            binding.timeSection.text2.text = (pickedMinute % 10).toString()
                            binding.timeSection.text3.text = (pickedSecond / 10).toString()
                            binding.timeSection.text4.text = (pickedSecond % 10).toString()

                            minute = pickedMinute
                            second = pickedSecond
                        }
                    }).show()
                }
                // As in case 2, a confirm without a pick stores 90 and 0.
                binding.actionButton.setOnClickListener { returnTwoValues() }
            }

            4 -> {

                binding.switchView.visibility = View.INVISIBLE
                // The whole time section is hidden because this case edits one number rather than
                // a time.
                binding.timeSection.root.visibility = View.INVISIBLE

                binding.titleText.text = StringCipher.decode("")
                binding.tipText.text = StringCipher.decode("")

                // The two buttons are reused as tens and units digit displays for the number.
                binding.primaryButton.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE

                // The starting value is fixed at 11, shown as 1 and 1, and is not read from the
                // intent.
                val defaultInterval = 11

                // Kept local to this branch so the picker callback and the confirm button share
                // it.
                var latestInterval = defaultInterval

                binding.primaryButton.text = (latestInterval / 10).toString()
                binding.secondaryButton.text = (latestInterval % 10).toString()

                binding.tipText.setOnClickListener {
                    // Each selection replaces latestInterval and redraws both digits, so picking
                    // 23 shows 2 and 3.
                    NumberRangePickerDialog(this, 5, object : NumberRangePickerDialog.OnNumberSelectListener {
                        override fun onNumberSelected(number: Int) {
                            latestInterval = number
                            binding.primaryButton.text = (latestInterval / 10).toString()
                            binding.secondaryButton.text = (latestInterval % 10).toString()
                        }
                    }).show()
                }
                binding.actionButton.setOnClickListener {
                    // Saves the last selected number, or 11 if the picker never reported one.
                    MmkvCache.getInstance(this).putInt(StringCipher.decode(""), latestInterval)
                    finish()
                }
            }
        }
    }
}
