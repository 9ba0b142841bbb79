/*
 * Runs a block on a fresh fragment transaction, then commits it immediately, allowing state loss.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.transact(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        block()
    }.commitNowAllowingStateLoss()
}
