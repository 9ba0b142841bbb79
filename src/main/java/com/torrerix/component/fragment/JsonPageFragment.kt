package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.torrerix.component.jsonview.bean.WidgetBean

import unnamed.JsonAssetReader
import unnamed.JsonViewBuilder
import unnamed.StringCipher

/**
 * A page built from page JSON: PageRouter.createFragment hands it the page's path, an asset holding one
 * WidgetBean tree. The widgets that JsonViewBuilder holds back (floating ones) go over the scrolling page.
 */
open class JsonPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { addView(NestedScrollView(inflater.context)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val path = arguments?.getString(StringCipher.decryptString("")) ?: return
        val page = JsonAssetReader.readJsonAsset(requireContext(), path, WidgetBean::class.java)
        val root = view as FrameLayout
        val scroll = root.getChildAt(0) as NestedScrollView
        val (content, pending) = JsonViewBuilder.createFragmentView(this, page, scroll)
        content?.let { scroll.addView(it) }
        pending.forEach { (widget, properties) ->
            root.addView(widget)
            JsonViewBuilder.applyProperties(widget, root, properties)
        }
        pending.clear()
    }
}
