/*
 * Hosts one StepFragment: the base activity asks for the view binding, and once that view is
 * inflated the fragment is added into the binding's container.
 */
package com.torrerix.page_step.activity

import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_step.databinding.StepActivityTestBinding
import com.torrerix.page_step.fragment.StepFragment

class TestActivity : BaseActivity<StepActivityTestBinding>() {
    override fun inflateBinding(): StepActivityTestBinding {
        return StepActivityTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        val stepFragment = StepFragment()
        // commitAllowingStateLoss lets the add proceed even after state was saved, though such a
        // transaction is not restored later.
        supportFragmentManager.beginTransaction()
            .add(binding.container.id, stepFragment).commitAllowingStateLoss()
    }

}
