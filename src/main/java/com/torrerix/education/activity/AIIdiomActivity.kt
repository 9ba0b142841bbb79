/*
 * Checks a typed idiom against a list read from an app asset and sends the user onward. The view
 * data from the launching intent is required, sets the page's images, and is passed unchanged to
 * whichever page opens next. The button colour follows whether the field is blank. A tap on the
 * button shows a toast for blank input, opens AIIdiom2Activity after a short tip for an exact
 * match, and otherwise opens AIIdiomEndActivity with code 3.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.databinding.EducationActivityAiIdiom1Binding
import com.page.travel.util.GlideUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ImageLoader3
import unnamed.JsonAssetReader
import unnamed.StringCipher

/**
 * 输入页面
 */
class AIIdiomActivity : BaseActivity<EducationActivityAiIdiom1Binding>() {

    override fun inflateBinding(): EducationActivityAiIdiom1Binding {
        return EducationActivityAiIdiom1Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Read once when the view is set up, so every tap is checked against this same list.
        val idiomList =
            JsonAssetReader.reader.read(this, StringCipher.decrypt(""), IdiomList::class.java)
        // A missing extra stops the page with an exception instead of showing it without its
        // images and data.
        val data =
            (intent.getSerializableExtra(StringCipher.decrypt("")) ?: throw NullPointerException(StringCipher.decrypt(""))) as AIIdiomViewData

        ImageLoader3.with(this)
            .load(data.frontImgUrl)
            .into(binding.img)
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)

        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isBlank()!!) {
                    binding.btn.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                } else {
                    binding.btn.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                }
            }
        })

        // 添加点击事件
        binding.btn.setOnClickListener {
            val key = binding.edit.text.toString()

            if (key.isBlank()) {
                ToastUtils.showShort(StringCipher.decrypt(""))
                return@setOnClickListener
            }

            // The match is exact and the key is not trimmed, so " abc" counts as wrong even when
            // the list holds "abc".
            if (idiomList.any { it.idiom == key }) {

                // 启动一个协程来控制延迟
                lifecycleScope.launch {
                    // 显示tip并延迟300毫秒
                    binding.tip.visibility = View.VISIBLE
                    delay(300)

                    // 启动AIIdiom2Activity
                    val i = Intent(this@AIIdiomActivity, AIIdiom2Activity::class.java)
                    i.putExtra(StringCipher.decrypt(""), key)
                    i.putExtra(StringCipher.decrypt(""), data)
                    startActivity(i)
                    // Finishing after the 300 ms pause removes the input page from the back stack,
                    // so going back from the next page does not return here.
                    finish()
                }

            } else {
                // 错误
                val i = Intent(this@AIIdiomActivity, AIIdiomEndActivity::class.java)
                // Code 3 selects the wrong-answer branch in AIIdiomEndActivity, which sets its own
                // title and text.
                i.putExtra(StringCipher.decrypt(""), 3)
                i.putExtra(StringCipher.decrypt(""), data)
                startActivity(i)
                finish()
            }

        }
    }
}
