/*
 * Shows a centered, full-width confirmation dialog built from a caller-supplied layout and routes
 * its buttons to two callbacks. onCreate inflates the layout, sizes the window and looks up the
 * yes, no, title, layout and close views by fixed ids. The chainable setters then restyle those
 * views. Because the views are only looked up in onCreate, setters called before it runs change
 * nothing. The close icon and the no button both run noCallback, and each button dismisses the
 * dialog after its callback returns.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.R
import unnamed.ImageLoader3

/**
 * The layout passed as layoutId should contain views with the ids yes, no, title, layout and
 * close; a missing view stays null, so its listener and setters are skipped.
 */
class BaseYesNoDialog(
        context: Context,
        private val layoutId: Int,
        private val yesCallback: () -> Unit,
        private val noCallback: () -> Unit
) : AppCompatDialog(context) {

    private var title: TextView ?= null
    private var layout: RoundConstraintLayout ?= null
    private var no: RoundTextView ?= null
    private var yes: RoundTextView ?= null
    private var close: ImageView ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // The transparent window background leaves only the layout's own drawing visible, and the
        // attributes are assigned back so the width, height and gravity changes take effect.
        window?.let { 
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val params = it.attributes
            params.width = matchParentSize
            params.height = wrapContentSize
            params.gravity = gravity
            it.attributes = params
        }

        yes = findViewById(R.id.yes)
        no = findViewById(R.id.no)
        title = findViewById(R.id.title)
        layout = findViewById(R.id.layout)
        close = findViewById(R.id.close)

        close?.setOnClickListener {
            noCallback.invoke()
            dismiss()
        }
        yes?.setOnClickListener {
            yesCallback.invoke()
            dismiss()
        }
        no?.setOnClickListener {
            noCallback.invoke()
            dismiss()
        }
    }

    private val gravity: Int
        get() = Gravity.CENTER

    private val matchParentSize: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    private val wrapContentSize: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Returns this so calls chain, as in setTitle(a).setYesText(b).setNoText(c).
     */
    fun setTitle(text: String): BaseYesNoDialog {
        title?.text = text;
        return this
    }

    fun setYesText(text: String): BaseYesNoDialog {
        yes?.text = text
        return this
    }

    fun setNoText(text: String): BaseYesNoDialog {
        no?.text = text
        return this
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
     * name it does not know or a hex value without the leading hash.
     */
    fun setLayoutBackgroundColor(color: String): BaseYesNoDialog {
        layout?.setBackgroundColor(Color.parseColor(color))
        return this
    }

    fun setYesBackgroundColor(color: String): BaseYesNoDialog {
        yes?.setBackgroundColor(Color.parseColor(color))
        return this
    }

    fun setNoBackgroundColor(color: String): BaseYesNoDialog {
        no?.setBackgroundColor(Color.parseColor(color))
        return this
    }

    fun setYesTextColor(color: String): BaseYesNoDialog {
        yes?.setTextColor(Color.parseColor(color))
        return this
    }

    fun setNoTextColor(color: String): BaseYesNoDialog {
        no?.setTextColor(Color.parseColor(color))
        return this
    }

    fun setLayoutBackgroundUrl(url: String): BaseYesNoDialog {
        layout?.let {
            GlideUtils.loadBackground(url, it)
        }
        return this
    }

    /**
     * The image request is created even when close is null, but it is only handed a target when
     * the view exists.
     */
    fun setCloseImageUrl(url : String) : BaseYesNoDialog {
        val request = ImageLoader3.with(context.applicationContext)
            .load(url)
        close?.let { request.into(it) }
        return this
    }
}
