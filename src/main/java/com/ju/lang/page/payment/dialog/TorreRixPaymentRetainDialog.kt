/*
 * Shows a retain prompt built around the amount in moneyStr, with a main button and an underlined
 * leave link. Both paths go through the private dismiss, which reports the choice once via
 * callback. The confirmed flag is true for the button path and false for the leave path. The
 * fragment is not removed here; the callback receiver has to do that.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.HtmlTagHandler
import unnamed.StringCipher

class TorreRixPaymentRetainDialog(
    private val moneyStr: String,
    private val callback: (Boolean) -> Unit
) : Fragment() {
    private lateinit var button: AppCompatTextView
    /**
     * Set on the first dismiss and never reset, so the callback fires at most once per instance.
     */
    private var dismissed = false
    /**
     * Defaults to true, so the button path reports true; only the leave link clears it.
     */
    private var confirmed = true

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_retain_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    private fun bindViews(view: View) {
        // The non-null assertion makes a missing tv_btn crash at bind time instead of failing
        // later.
        button = view.findViewById(R.id.tv_btn)!!
        button.text = StringCipher.decryptString("")
        button.setOnClickListener {
            dismiss()
        }

        val titleView = view.findViewById<AppCompatTextView?>(R.id.tv_title)
        // FROM_HTML_MODE_LEGACY is zero, so the OR equals FROM_HTML_MODE_COMPACT. The custom tag
        // handler processes tags that the built-in parser does not handle.
        titleView?.text = HtmlCompat.fromHtml(
            StringCipher.decryptString("") + moneyStr + StringCipher.decryptString(""),
            HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_MODE_LEGACY,
            null, HtmlTagHandler()
        )

        val moneyView = view.findViewById<AppCompatTextView?>(R.id.tv_current_money)
        moneyView?.text = HtmlCompat.fromHtml(
            StringCipher.decryptString("") + computeRemainderText() + StringCipher.decryptString(""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        setupMoneyText(view)
        setupLeaveLink(view)
    }

    // 100 minus moneyStr, cleaned up for display; falls back to a fixed text when not positive
    private fun computeRemainderText(): String {
        val from0 = BigDecimal(100)
        // BigDecimal parsing throws NumberFormatException if moneyStr is not plain numeric text.
        val consume = BigDecimal(moneyStr)
        // For example, moneyStr "12.5" gives 100 − 12.5 = 87.5, which becomes "87.5000" at scale 4
        // before the cleanup steps below.
        val sub = from0.subtract(consume).setScale(4, RoundingMode.HALF_UP).toPlainString()
        val pureText = sub.replace(StringCipher.decryptString("").toRegex(), "")
        var text = if (pureText.endsWith(StringCipher.decryptString(""))) {
            pureText.replace(StringCipher.decryptString(""), "")
        } else {
            pureText
        }
        // The negated comparison replaces zero, negative and NaN values with a fixed text; for
        // example, moneyStr "120" yields −20.0000 before cleanup.
        if (!(text.toDouble() > 0)) {
            text = StringCipher.decryptString("")
        }
        return text
    }

    private fun setupMoneyText(view: View) {
        val spb = SpannableStringBuilder()
        val text = StringCipher.decryptString("")
        spb.append(text)
        val sizeSpan = AbsoluteSizeSpan(SizeUtils.sp2px(21F))
        // The larger size applies only to the final character, so the text must be at least one
        // character long or the start index becomes −1.
        spb.setSpan(sizeSpan, text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val moneyView = view.findViewById<AppCompatTextView?>(R.id.tv_money)
        moneyView?.text = spb
    }

    private fun setupLeaveLink(view: View) {
        val leave = view.findViewById<AppCompatTextView>(R.id.tv_leave)!!
        // This reuses the label's existing layout text and only adds an underline across its whole
        // length.
        val text = leave.text.toString()
        val spb = SpannableString(text)
        val underlineSpan = UnderlineSpan()
        spb.setSpan(underlineSpan, 0, text.length, 0)
        leave.text = spb
        leave.setOnClickListener {
            // This must be set before dismiss, because dismiss reads it when calling the callback.
            confirmed = false
            dismiss()
        }
    }

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        callback(confirmed)
    }

}
