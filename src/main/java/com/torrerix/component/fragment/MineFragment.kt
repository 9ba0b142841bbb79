/*
 * Hosts the page that the tab host's mine-tab entry names: the view is an empty frame, and that
 * page goes into it as a child fragment, once, on first creation.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.torrerix.component.R
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType

import unnamed.PageRouter

/** The "mine" page (PageType.MINE): shows the page that the tab host's "mine" tab names. */
class MineFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id lets the child transaction below find this frame as its container.
        return FrameLayout(inflater.context).apply { id = R.id.pageContainer }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = ComponentTabActivity.tabs(requireContext())[PageType.MINE.type]
        // On recreation the child fragment manager restores the page itself, so it is added only
        // the first time; with no mine entry the frame stays empty.
        if (savedInstanceState == null && url != null) {
            childFragmentManager.beginTransaction().replace(view.id, PageRouter.createFragment(url)).commit()
        }
    }
}
