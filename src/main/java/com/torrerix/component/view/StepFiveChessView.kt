/*
 * Shows two image buttons whose URLs come from JSON parsed in setDataJson. Tapping either one
 * opens StepFiveChessSizeDialog, but only after cached flags or an authentication flow allow it.
 * setDataJson must run before initView, because initView loads both images from viewData at that
 * moment, while the tap handlers read viewData only when clicked. Both buttons share
 * authenticationAndJumpTextSearch and differ only in the number passed to the dialog. The
 * remaining lifecycle overrides do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.util.AuthenticationUtil
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class StepFiveChessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Null until setDataJson parses data; while it is null, taps do nothing and the image loads
     * get a null source.
     */
    private var viewData: StepFiveChessViewData? = null
    /**
     * Inflated with no parent, so it joins the view hierarchy only when initView adds its root.
     */
    private val binding = ComponentStepFiveChessViewBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        addView(binding.root)
        ImageLoader3.get(context).load(viewData?.pveImgUrl).into(binding.pve)
        ImageLoader3.get(context).load(viewData?.pvpImgUrl).into(binding.pvp)


        binding.pve.setOnClickListener {
            viewData?.let {
                authenticationAndJumpTextSearch(context, it) {
                    // The pve button passes 1 to the dialog, and the pvp button below passes 2.
                    StepFiveChessSizeDialog(context, 1, viewData).show()
                }
            }
        }

        binding.pvp.setOnClickListener {
            viewData?.let {
                authenticationAndJumpTextSearch(context, it) {
                    StepFiveChessSizeDialog(context, 2, viewData).show()
                }
            }
        }


    }

    override fun onResume() {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data; Gson throws on malformed JSON, leaving the previous value in
        // place.
        viewData = Gson().fromJson<StepFiveChessViewData>(dataJson, StepFiveChessViewData::class.java)
    }

    override fun saveData() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * Runs action at once only when both cached boolean checks are true. If just the second check
     * is false, it shows a short toast. If the first check is false, it opens
     * StartAuthenticationDialog, whose confirm starts authentication.
     */
    fun authenticationAndJumpTextSearch(context: Context, viewData: StepFiveChessViewData, action: () -> Unit) {
        if (MmkvCache.getInstance(context).getBoolean(StringCipher.decryptString(""), false)) {
            if (MmkvCache.getInstance(context).getBoolean(StringCipher.decryptString(""), false)) {
                action()
            } else {
                ToastUtils.showShort(StringCipher.decryptString(""))
            }
        } else {
            // A null theme color or background URL gets a fallback here, as do the color and image
            // URL of each result dialog below.
            StartAuthenticationDialog(
                context,
                viewData.themeColor ?: StringCipher.decryptString(""),
                viewData.authenticationBgImgUrl ?: "",
            ) {
                // The callback result picks the dialog. realName with isAudit shows the success
                // image and runs action on confirm. realName without isAudit shows the not-audited
                // image. No realName shows the failure image. The last two do nothing on confirm.
                AuthenticationUtil.startAuthentication(context, viewData.themeColor ?: StringCipher.decryptString(""), viewData.authenticationBgImgUrl ?: "") { realName, isAudit ->
                    if (realName) {
                        if (isAudit) {
                            AuthenticationResultDialog(
                                context,
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""),
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: StringCipher.decryptString(""),
                                { action() }
                            ).show()
                        } else {
                            AuthenticationResultDialog(
                                context,
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""),
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: StringCipher.decryptString(""),
                                {}
                            ).show()
                        }
                    } else {
                        AuthenticationResultDialog(
                            context,
                            StringCipher.decryptString(""),
                            StringCipher.decryptString(""),
                            viewData.authenticationFailureImgUrl ?: "",
                            viewData.themeColor ?: StringCipher.decryptString(""),
                            {}
                        ).show()
                    }
                }
            }.show()
        }
    }

}
