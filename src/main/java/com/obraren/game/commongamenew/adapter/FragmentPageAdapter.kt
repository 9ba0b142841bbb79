/*
 * Feeds a caller-built list of fragments to ViewPager2, one page per list entry, in list order.
 */
package com.obraren.game.commongamenew.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
        fragment: FragmentManager,
        lifecycle: Lifecycle,
        private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment, lifecycle) {

    /**
     * Returns the stored instance rather than a new one; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
       return fragments.size
    }

}
