/*
 * Shows one fragment chosen by a content id from the launching intent, or closes at once when that
 * id is missing. onViewInflate reads the id, asks PageRouter for the matching fragment and swaps
 * it into the root view.
 */
package com.torrerix.education.activity

import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationActivityZhengDaContentBinding
import unnamed.PageRouter
import unnamed.StringCipher

class ZhengDaContentActivity : BaseActivity<EducationActivityZhengDaContentBinding>() {

    private var contentId: String? = null

    override fun inflateBinding(): EducationActivityZhengDaContentBinding {
        return EducationActivityZhengDaContentBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    override fun onViewInflate() {
        // takeIf turns a blank string into null, so an empty or whitespace-only extra takes the
        // same toast-and-finish path as an absent one.
        contentId = intent.getStringExtra(StringCipher.decryptString("\uD82B\uDC3C\uD87C\uDF8C\uD842\uDD9B\uD83B\uDF33"))
            ?.takeIf { it.isNotBlank() }
        if (contentId == null) {
            Toast.makeText(
                this,
                StringCipher.decryptString("\uD81F\uDC0B\uD83B\uDF06\uD84F\uDE60\uD87F\uDC2B\uD840\uDCBB\uD806\uDC53\uD81C\uDCAE\uD806\uDFEC\uD844\uDEE7\uD868\uDD59\uD82A\uDE4A\uD84F\uDCE9\uD85F\uDC7E\uD868\uDF44"),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }
        supportFragmentManager.beginTransaction().run {
            // The fragment goes into the view whose id equals the binding root's id; contentId
            // cannot be null here because of the early return above.
            replace(binding.root.id, PageRouter.instance.createFragment(contentId!!))
            commit()
        }
    }
}
