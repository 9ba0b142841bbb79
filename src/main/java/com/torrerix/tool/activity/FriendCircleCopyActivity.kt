/*
 * Shows a text passed in by the launching intent and lets the user copy it to the clipboard, with
 * an optional page restyle. onViewInflate sets up the back and copy buttons first, then fills the
 * text, title and style from three string extras. The copy button reads the text view when it is
 * tapped, so it copies the intent text, or the layout's own text when that extra is blank.
 */
package com.torrerix.tool.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.databinding.ToolActivityFriendCircleCopyBinding
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.ViewDataBinder

class FriendCircleCopyActivity : BaseActivity<ToolActivityFriendCircleCopyBinding>() {

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.copy.setOnClickListener {
            (getSystemService(StringDecoder.decryptString("")) as ClipboardManager).apply {
                // The clip's content is taken from tv at tap time, not from the intent, so it
                // always matches what is on screen.
                setPrimaryClip(ClipData.newPlainText(StringDecoder.decryptString(""), binding.tv.text.toString()))
            }
            ToastHelper.showToast(
                this,
                StringDecoder.decryptString(""),
                1000L
            )
        }
    }

    private fun initData() {

        intent.getStringExtra(StringDecoder.decryptString("")).orEmpty().let {
            // A blank or missing extra leaves the layout's default text in place rather than
            // clearing it.
            if (it.isNotBlank())
                binding.tv.text = it
        }
        intent.getStringExtra(StringDecoder.decryptString("")).orEmpty().let {
            if (it.isNotBlank())
                // A fixed suffix is added after the passed title.
                binding.title.text = it + StringDecoder.decryptString("")
        }

        // Optional JSON page style, applied to the whole layout
        intent.getStringExtra(StringDecoder.decryptString("")).orEmpty().let {
            if (it.isNotBlank()) {
                // The JSON must map onto BaseJsonViewData, and ViewDataBinder then applies it
                // across the root view.
                val baseJsonViewData = Gson().fromJson(it, BaseJsonViewData::class.java)
                ViewDataBinder.bind(baseJsonViewData, binding.root)
                // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB", or this
                // throws IllegalArgumentException.
                binding.copy.setBackgroundColor(Color.parseColor(baseJsonViewData.themeColor))
            }

        }
    }


    override fun inflateBinding(): ToolActivityFriendCircleCopyBinding {
        return ToolActivityFriendCircleCopyBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

}
