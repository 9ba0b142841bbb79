/*
 * Dialog that inflates its bound layout through BaseDialog and adds no text, colors or listeners,
 * so everything it shows comes from the layout itself.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogAccruedSignBinding

class AccruedSignDialog(context: Context) : BaseDialog<EducationDialogAccruedSignBinding>(context) {

    override fun createBinding(): EducationDialogAccruedSignBinding {
        return EducationDialogAccruedSignBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {

    }

}
