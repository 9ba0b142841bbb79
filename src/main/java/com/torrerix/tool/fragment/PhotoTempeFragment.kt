/*
 * Opens an image picker as soon as its view is created and hands back the chosen image, copied to
 * a local file, as a path through callback. ImageSelectUtil starts the picker with a fixed MIME
 * type and this fragment's launcher. Only an OK result that carries a Uri reaches
 * ImageSelectUtil.copyUriToFile and then callback. The remaining overrides pass lifecycle events
 * to FragmentTrackHelper once the base class has handled them.
 */
package com.torrerix.tool.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.torrerix.component.util.ImageSelectUtil
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

class PhotoTempeFragment : Fragment() {

    /**
     * Created at construction time because the Activity Result API rejects registration after the
     * fragment is STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Both safe calls must pass: an OK result with no Intent, or with no Uri in it,
                // produces no callback.
                data?.data?.let {
                    val file = ImageSelectUtil.copyUriToFile(it, requireContext())
                    callback.invoke(file)
                }
            }
        }

    /**
     * The host should set this before the picker returns; otherwise the default no-op swallows the
     * path.
     */
    var callback: ((path: String) -> Unit) = {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The MIME type is fixed here instead of read from arguments, and the picker relaunches
        // whenever the view is recreated.
        ImageSelectUtil.getStorageImage(requireActivity(), StringCipher.decode(""), resultLauncher)
        // No layout is inflated here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
