package com.torrerix.component.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A widget of a page: the page hands it its view, data and list JSON, then, when it is shown, it builds
 * its content ([initView]) once and follows its host's life: [onResume] when the host resumes,
 * [saveData] when it pauses, [onRelease] when it is destroyed. Its own lifecycle is the host's.
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private val registry = LifecycleRegistry(this)
    private var hostFragment: Fragment? = null
    private var built = false

    override val lifecycle: Lifecycle get() = registry

    /** The activity the page runs in. */
    val activity: FragmentActivity get() = hostFragment?.requireActivity() ?: findActivity(context)

    abstract fun setViewJson(viewJson: String)

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    abstract fun initView()

    abstract fun onResume()

    abstract fun saveData()

    abstract fun onRelease()

    fun setBaseFragment(fragment: Fragment) {
        hostFragment = fragment
    }

    /** The page fragment that holds this widget. */
    fun getHostFragment(): Fragment = hostFragment ?: error("no page fragment")

    private val hostObserver = LifecycleEventObserver { _, event ->
        registry.handleLifecycleEvent(event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> saveData()
            Lifecycle.Event.ON_DESTROY -> onRelease()
            else -> Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (built) return
        built = true
        initView()
        // A page fragment's widgets live and die with its view, which the fragment can outlive
        val host: LifecycleOwner? = hostFragment?.let { it.viewLifecycleOwnerLiveData.value ?: it }
            ?: context.let { runCatching { findActivity(it) }.getOrNull() }
        host?.lifecycle?.addObserver(hostObserver)
    }

    private fun findActivity(context: Context): FragmentActivity = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> error("not in an activity")
    }
}
