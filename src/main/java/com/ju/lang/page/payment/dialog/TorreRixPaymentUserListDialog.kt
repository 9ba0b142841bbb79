/*
 * Shows a fragment that fills a vertical list with six preset user rows (avatar, name and
 * HTML-formatted amount), then animates that list over five seconds and reports completion through
 * the constructor callback. onViewCreated calls setupViews, which must fill the list before
 * animating, because the animation's end value is read from the laid-out height of the filled
 * list. The fragment never removes itself; closing is left to whoever supplied dismissCallback.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import unnamed.StringCipher

/**
 * TorreRixPaymentUserListDialog
 *
 * @Description: 用户列表弹窗
 */
class TorreRixPaymentUserListDialog(
    private val dismissCallback: () -> Unit
) : Fragment() {

    /**
     * One row of the list: display name, amount text that is parsed as HTML when bound, and a
     * drawable resource id for the avatar.
     */
    data class UserItem(val name: String, val money: String, val avatar: Int)

    /**
     * Builds a new list on every call, so each population pass inflates the same six rows in this
     * fixed order.
     */
    private fun createUsers(): MutableList<UserItem> = mutableListOf(
        UserItem(StringCipher.decryptString(""), StringCipher.decryptString(""), R.mipmap.jl_payment_user_avatar_1),
        UserItem(StringCipher.decryptString(""), StringCipher.decryptString(""), R.mipmap.jl_payment_user_avatar_2),
        UserItem(StringCipher.decryptString(""), StringCipher.decryptString(""), R.mipmap.jl_payment_user_avatar_3),
        UserItem(StringCipher.decryptString(""), StringCipher.decryptString(""), R.mipmap.jl_payment_user_avatar_4),
        UserItem(StringCipher.decryptString(""), StringCipher.decryptString(""), R.mipmap.jl_payment_user_avatar_5),
        UserItem(StringCipher.decryptString(""), StringCipher.decryptString(""), R.mipmap.jl_payment_user_avatar_6)
    )

    /**
     * Forwards to the owner's callback with no guard of its own, so each time the animation ends
     * the callback runs once.
     */
    private fun dismiss() {
        dismissCallback.invoke()
    }

    @SuppressLint("InflateParams")
    private fun populateUserList(parent: View) {
        // Either lookup may return null; the safe calls below then skip binding or adding a row
        // instead of failing.
        val llUsers = parent.findViewById<LinearLayoutCompat>(R.id.ll_users)
        val inflater = LayoutInflater.from(activity)

        createUsers().forEach { user ->
            val itemView = inflater.inflate(R.layout.jl_payment_user_item, null)
            itemView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)?.setImageResource(user.avatar)
            itemView.findViewById<AppCompatTextView>(R.id.tv_nick)?.text = user.name
            itemView.findViewById<AppCompatTextView>(R.id.tv_money)?.text =
                HtmlCompat.fromHtml(user.money, HtmlCompat.FROM_HTML_MODE_LEGACY)

            llUsers?.addView(itemView)
        }
    }

    /**
     * Rows are added first so that the posted animation later measures the height of the full
     * list.
     */
    private fun setupViews(parent: View) {
        populateUserList(parent)
        startScrollAnimation(parent)
    }

    /**
     * 启动列表动画，结束后自动关闭弹窗
     */
    private fun startScrollAnimation(parent: View) {
        val llUsers = parent.findViewById<LinearLayoutCompat>(R.id.ll_users)
        llUsers?.let {
            // Posting defers the start until after the next layout pass, when the height includes
            // the added rows; read earlier, it could be zero.
            it.post {
                // Animates the named float property from 0 to minus half the list height; for a
                // 600 px list the end value is -300.
                val animator = ObjectAnimator.ofFloat(it, StringCipher.decryptString(""), 0f, -it.height / 2f)
                animator.duration = 5000
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Ending goes through the companion helper, which calls dismiss and so
                    // dismissCallback.
                    override fun onAnimationEnd(animation: Animator) {
                        closeDialog(this@TorreRixPaymentUserListDialog)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator.start()
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container; the returned view is attached by the fragment manager.
        return inflater.inflate(R.layout.jl_payment_user_list_dialog, null)
    }

    companion object {

        /**
         * Static entry that reaches the private dismiss of the given instance; the animator
         * listener uses it.
         */
        fun closeDialog(dialog : TorreRixPaymentUserListDialog) {
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
    }
}
