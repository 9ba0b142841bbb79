/*
 * Lets the user keep a grid of up to ten picked images, saved through GoodDeedsRecordViewModel.
 * onViewInflate reads the page data from the intent, sets up a two-column grid and wires the
 * clicks. onResume then loads the saved URIs, or clears them on the very first visit, into the
 * adapter behind a placeholder slot at index 0. Picking goes through a permission request and the
 * activity-result launcher into addImage, and deleting goes through a confirm dialog; both save
 * the whole list and rebuild the adapter's list.
 */
package com.torrerix.education.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PhotoBannerAdapter
import com.torrerix.education.databinding.EducationActivityPhotoBannerBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.MmkvCache
import unnamed.PermissionUtils2
import unnamed.StringCipher

class PhotoBannerActivity : BaseActivity<EducationActivityPhotoBannerBinding>() {

    private val recordViewModel = GoodDeedsRecordViewModel()

    private lateinit var adapter: PhotoBannerAdapter

    /**
     * Saved image URI strings; adapter position p shows imagePaths[p - 1], because position 0 is
     * the add slot.
     */
    private var imagePaths = mutableListOf<String>()

    private lateinit var bannerData: BaseJsonViewData

    override fun inflateBinding(): EducationActivityPhotoBannerBinding {
        return EducationActivityPhotoBannerBinding.inflate(layoutInflater)
    }

    /**
     *  初始化事件点击
     */
    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        adapter.setOnItemClickListener { _, _, _ ->
        }
        // A click on a cancel view deletes an image after confirmation; a click on the img view at
        // position 0 starts picking.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cancel) {
                // 第0项为添加入口，不可删除
                if(position==0) return@setOnItemChildClickListener
                YesOrNoDialog(this, bannerData, StringCipher.decrypt("")) {
                    // Maps the adapter position to a list index and checks its range, e.g.
                    // position 3 with three saved images removes index 2.
                    if ((position - 1) in 0..(imagePaths.size - 1)) {

                        imagePaths.removeAt(position - 1)
                        // The full list is saved after each change, then the adapter list is
                        // rebuilt with the add slot in front.
                        recordViewModel.saveStringList(this, imagePaths)
                        val listImages = mutableListOf<String>()
                        listImages.add("")
                        listImages.addAll(imagePaths)
                        adapter.setList(listImages)

                        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    }
                }.show()


            }
            if (view.id == R.id.img) {
                if(position==0){
                    // pickImage runs only from this callback, after the permission step.
                    PermissionUtils2.requestOptionalPermission(
                        this,
                        StringCipher.decrypt(""),
                                StringCipher.decrypt("")){
                        pickImage()
                    }

                }
            }
        }
    }

    private fun pickImage() {
        // Caps the saved images at ten; addImage checks the same cap again when the picked result
        // arrives.
        if (imagePaths.size >= 10) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(StringCipher.decrypt(""))
        intent.type = StringCipher.decrypt("")
        pickImageLauncher.launch(intent)

    }

    private fun addImage(uri: Uri) {
        if (imagePaths.size >= 10) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        imagePaths.add(uri.toString())
        recordViewModel.saveStringList(this, imagePaths)
        val listImages = mutableListOf<String>()
        listImages.add("")
        listImages.addAll(imagePaths)
        adapter.setList(listImages)

        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the single Uri in the result data is used; a cancelled pick or a result
                // without data adds nothing.
                result.data?.data?.let { addImage(it) }

            }
        }

    override fun onViewInflate() {
        // The cast requires this extra to be present as a BaseJsonViewData; its bgImgUrl becomes
        // the page background.
        bannerData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        GlideUtils.loadImageAny(bannerData.bgImgUrl, binding.root)
        // initClick and onResume both use the lateinit adapter, so it is created here before
        // either of them runs.
        adapter = PhotoBannerAdapter()
        binding.recycler.apply {
            layoutManager = GridLayoutManager(this@PhotoBannerActivity, 2)
            adapter = this@PhotoBannerActivity.adapter
        }
        initClick()
    }

    override fun onResume() {
        super.onResume()

        // 检查是否是第一次进入
        if (!MmkvCache.mmkv(this).getBoolean(StringCipher.decrypt(""), false)) {
            MmkvCache.mmkv(this).putBoolean(StringCipher.decrypt(""), true)
            imagePaths.clear()
        } else {
            // Replaces the list object, so later adds and removals change the loaded list.
            imagePaths = recordViewModel.loadStringList(this)

        }


        // 第0项为添加入口，其后为已保存的图片
        val listImages = mutableListOf<String>()
        listImages.add("")
        listImages.addAll(imagePaths)
        // Rebuilt on every resume, so the grid always matches what was last saved or loaded.
        adapter.setList(listImages)
    }

}
