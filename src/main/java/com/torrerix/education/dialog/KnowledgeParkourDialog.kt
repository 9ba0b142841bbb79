/*
 * Builds a confirm/cancel message dialog with an optional avatar, title, body text and theme
 * colour. Builder collects the values and hands them to the private constructor, then applies
 * cancelability. After that, each setter stores its value and calls refresh, which re-applies all
 * stored state to the views. Visibility follows nullness, so a null body, confirm or cancel text
 * hides that view. reset clears everything except the title and the view data, so one instance can
 * be reused for another message.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import unnamed.StringCipher

/**
 * The constructor is private, so instances come only from Builder, and its default expressions
 * match Builder's field defaults.
 */
class KnowledgeParkourDialog private constructor(
    private val context: Context,
    private var avatar: Any? = null,
    private var title: String = "",
    private var text: String? = StringCipher.decryptString(""),
    private var confirmText: String? = StringCipher.decryptString(""),
    private var cancelText: String? = StringCipher.decryptString(""),
    private var confirmCallback: (() -> Unit)? = null,
    private var cancelCallback: (() -> Unit)? = null,
    private var viewData: BaseJsonViewData? = null
) : BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(context) {

    init {
        createBinding()
    }

    override fun createBinding() =
        EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(context))


    /**
     * The view is written here and then written again from the field inside refresh, so the stored
     * field is what persists across later refreshes.
     */
    fun setText(text: String?) {
        this.text = text
        binding.bodyText.setText(text)
        refresh()
    }

    fun setTitle(titleText: String) {
        this.title = titleText
        binding.titleText.setText(titleText)
        refresh()
    }

    /**
     * Pushes all constructor-supplied state into the views through refresh, so a built dialog
     * shows its values without any setter being called.
     */
    override fun initView() {
        refresh()
    }

    /**
     * Passing null leaves any previously applied colours in place, because refresh skips the
     * theming block when viewData is null.
     */
    fun setViewData(viewData: KnowledgeParkourViewData?) {
        this.viewData = viewData
        refresh()
    }

    /**
     *  重置弹窗
     */
    fun reset() {
        // Each setter calls refresh, so this runs six refreshes. Because both button texts end up
        // null, both buttons are hidden afterwards.
        setText(null)
        setCancelText(null)
        setConfirmText(null)
        setCancelCallback(null)
        setConfirmCallback(null)
        setAvatar(null)

    }

    /**
     * Set callback to be called when confirm button is clicked
     */
    fun setConfirmCallback(callback: (() -> Unit)?) {
        confirmCallback = callback
        refresh()
    }

    /**
     * Set confirm button text, set null to hide button
     */
    fun setConfirmText(text: String?) {
        this.confirmText = text
        binding.confirmButton.setText(text)
        refresh()
    }

    /**
     * Set avatar and load it into the avatar view
     */
    fun setAvatar(avatar: Any?) {
        this.avatar = avatar
        GlideUtils.loadImage(context, binding.avatar, avatar)
        refresh()
    }

    /**
     * Set callback to be called when cancel button is clicked
     */
    fun setCancelCallback(callback: (() -> Unit)?) {
        cancelCallback = callback
        refresh()
    }

    /**
     * Set cancel button text, set null to hide button
     */
    fun setCancelText(text: String?) {
        this.cancelText = text
        binding.cancelButton.setText(text)
        refresh()
    }

    /**
     * The click listeners read the callback fields only when tapped, so a callback set after this
     * refresh is still used. A tap always dismisses the dialog, even when no callback is set.
     */
    private fun refresh() {
        GlideUtils.loadImage(context, binding.avatar, avatar)
        binding.confirmButton.setText(confirmText)
        binding.cancelButton.setText(cancelText)
        binding.confirmButton.setOnClickListener {
            confirmCallback?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }

        binding.titleText.text = title
        binding.bodyText.text = text
        // For example, setCancelText(null) hides the cancel button and leaves only confirm, and
        // setText(null) hides the body.
        binding.cancelButton.visibility = if (cancelText != null) View.VISIBLE else View.GONE
        binding.confirmButton.visibility = if (confirmText != null) View.VISIBLE else View.GONE
        binding.bodyText.visibility = if (text != null) View.VISIBLE else View.GONE

        viewData?.let {
            // One theme colour outlines the cancel container, tints the cancel text and fills the
            // confirm button. parseColor throws if themeColor cannot be parsed.
            val color = Color.parseColor(it.themeColor)
            binding.cancelContainer.setStrokeColor(color)
            binding.cancelButton.setTextColor(color)
            binding.confirmButton.setBackgroundColor(color)
        }
    }

    /**
     * Holds values until build. cancelable is the one setting with no matching constructor
     * parameter, so build applies it to the dialog after construction.
     */
    class Builder(private val context: Context) {
        private var avatar: Any? = null
        private var title: String = ""
        private var text: String? = StringCipher.decryptString("")
        private var confirmText: String? = StringCipher.decryptString("")
        private var cancelText: String? = StringCipher.decryptString("")
        private var cancelable: Boolean = true
        private var confirmCallback: (() -> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null
        private var viewData: BaseJsonViewData? = null

        fun setViewData(viewData: BaseJsonViewData?): Builder {
            this.viewData = viewData
            return this
        }

        /**
         * Callbacks passed here must be non-null; clearing one after build goes through the
         * dialog's own nullable setter.
         */
        fun setConfirmCallback(callback: () -> Unit): Builder {
            this.confirmCallback = callback
            return this
        }

        fun setCancelCallback(callback: () -> Unit): Builder {
            this.cancelCallback = callback
            return this
        }

        fun setConfirmText(text: String?): Builder {
            this.confirmText = text
            return this
        }

        fun setCancelText(text: String?): Builder {
            this.cancelText = text
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * This takes a non-null value, unlike the dialog's setAvatar. If it is never called, the
         * dialog is built with a null avatar.
         */
        fun setAvatar(avatar: Any): Builder {
            this.avatar = avatar
            return this
        }

        fun build(): KnowledgeParkourDialog {
            val dialog = KnowledgeParkourDialog(
                context = context,
                avatar = avatar,
                title = title,
                text = text,
                confirmText = confirmText,
                cancelText = cancelText,
                confirmCallback = confirmCallback,
                cancelCallback = cancelCallback,
                viewData = viewData
            )
            dialog.setCancelable(cancelable)
            return dialog
        }
    }

}
