/*
 * Shows a poster made of four text fields over a background image, either read-only (mode 0) or
 * editable (mode 1), and saves it into poster lists kept by CustomGreetingViewModel. onViewInflate
 * wires the clicks first, then reads the launching Intent's extras for mode, fromType, poster
 * type, background and optional theme JSON; a poster passed in overrides those defaults. initData
 * also records the poster's index in the list chosen by fromType. An edit leaves by one of three
 * paths: back renders the container to a file and calls savePoster, download saves to the gallery
 * and calls addPosterWithImage, and the confirm dialog calls saveAndExit, which moves the poster
 * into the stored list. All three rely on currentPoster and position having been set in initData.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.data.GreetingCardType.PostersDetailData
import com.torrerix.tool.data.PostersType
import com.torrerix.tool.databinding.ToolActivityPosterMakeBinding
import com.torrerix.tool.dialog.CustomGreetingDialog
import com.torrerix.tool.utils.ImageUtils
import com.torrerix.tool.viewmodel.CustomGreetingViewModel
import unnamed.ClickThrottle
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ThemeApplier
import unnamed.ToastHelper
import unnamed.maxLines

class PostersActivity : BaseActivity<ToolActivityPosterMakeBinding>() {
    override fun inflateBinding(): ToolActivityPosterMakeBinding {
        return ToolActivityPosterMakeBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Theme data that stays at its default unless the theme JSON extra is non-blank; it is handed
     * to every dialog and passed to the edit screen as JSON.
     */
    var viewData: BaseJsonViewData = BaseJsonViewData()
    /**
     * 0 means read-only and 1 editable; any other value runs neither branch in initData, so button
     * visibility stays as laid out and the inputs stay editable.
     */
    private var mode = 0
    private var postersType: PostersType = PostersType.WELCOME
    private var backgroundUrl: String = ""
    private val viewModel = CustomGreetingViewModel()
    /**
     * Index of currentPoster in the list chosen by fromType. It stays -1 when no poster is passed,
     * and indexOf also gives -1 when the poster is not found.
     */
    private var position = -1
    private var currentPoster: PostersDetailData? = null
    /**
     * Stays -1 when the extra is missing, and onCustomClick then skips saveAndExit; 0 and 2 choose
     * which lists saveAndExit removes the poster from.
     */
    private var fromType = -1
    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initView() {
        binding.backImage.setOnClickListener { onBackClick() }
        binding.deleteMiddleButton.setOnClickListener { onEditClick() }
        binding.deleteButton.setOnClickListener { onCustomClick() }
        binding.downLoadButton.setOnClickListener { onDownloadClick() }

        binding.nameInput.maxLines(4)
        binding.contentInput.maxLines(4)
        binding.addressInput.maxLines(4)
        binding.timeInput.maxLines(4)
    }

    private fun initData() {
        binding.nameInput.strokeColor = Color.WHITE
        binding.addressInput.strokeColor = Color.WHITE
        binding.timeInput.strokeColor = Color.WHITE
        binding.contentInput.strokeColor = Color.WHITE

        // Each extra has a fallback, so a bare launch shows an editable-less WELCOME poster with
        // an empty background URL and mode 0.
        fromType = intent.getIntExtra(StringCipher.decryptString(""), -1)
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        postersType =
            intent.getSerializableExtra(StringCipher.decryptString(""))
                    as? PostersType ?: PostersType.WELCOME
        backgroundUrl = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        binding.titleView.text = postersType.value
        ImageLoader3.with(applicationContext).load(backgroundUrl).into(binding.middleImage)

        // Mode 0 shows the poster read-only, mode 1 lets the user edit and save it
        if (mode == 0) {
            binding.deleteMiddleButton.visibility = android.view.View.VISIBLE
            binding.deleteButton.visibility = android.view.View.INVISIBLE
            binding.downLoadButton.visibility = android.view.View.INVISIBLE
            binding.bgCircle.visibility = android.view.View.INVISIBLE
            disableEditing()
        } else if (mode == 1) {
            binding.deleteMiddleButton.visibility = android.view.View.INVISIBLE
            binding.deleteButton.visibility = android.view.View.VISIBLE
            binding.downLoadButton.visibility = android.view.View.VISIBLE
            binding.bgCircle.visibility = android.view.View.VISIBLE
        }

        currentPoster =
            intent.getSerializableExtra(StringCipher.decryptString(""))
                    as? PostersDetailData
        // indexOf matches through PostersDetailData's equals. fromType 0 searches the loadPosters
        // list and any other value searches the readPosters list; for example, fromType 2 looks
        // the poster up in readPosters.
        currentPoster?.let { poster ->
            position = if (fromType == 0) {
                viewModel.loadPosters(this).indexOf(poster)
            } else {
                viewModel.readPosters(this).indexOf(poster)
            }
            // The poster's own type and background replace the Intent values, so later saves keep
            // what the poster was made with.
            backgroundUrl = poster.bgUrl
            postersType = poster.postersType
            binding.nameInput.setText(poster.name)
            binding.addressInput.setText(poster.address)
            binding.timeInput.setText(poster.date)
            binding.contentInput.setText(poster.content)
            ImageLoader3.with(applicationContext).load(poster.bgUrl).into(binding.middleImage)
            binding.titleView.text = poster.title
        }

        val themeJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // A blank string skips theming. Otherwise themeColor must be a string Color.parseColor
        // accepts, or it throws IllegalArgumentException here.
        if (themeJson.isNotBlank()) {
            viewData = Gson().fromJson(themeJson, BaseJsonViewData::class.java)
            ThemeApplier.applyTheme(viewData, binding.root)
            binding.deleteButton.setTextColor(Color.parseColor(viewData.themeColor))
            binding.bgCircle.setStrokeColor(Color.parseColor(viewData.themeColor))
            binding.downLoadButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    private fun onBackClick() {
        // In read-only mode back just closes, since there is nothing to save.
        if (mode == 0) {
            finish()
            return
        }
        // Confirm hides blank inputs before the capture so they leave no gap in the bitmap. If
        // saveBitmapToFile returns null nothing is saved, but the screen still finishes. Cancel
        // finishes without saving.
        CustomGreetingDialog(this, StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), viewData, {
            hideBlankFields()

            val bitmap = ImageUtils.createViewBitmap(this@PostersActivity, binding.containerLayout)
            val imagePath = ImageUtils.saveBitmapToFile(this@PostersActivity, bitmap)
            Log.d(StringCipher.decryptString(""), imagePath.toString())
            imagePath?.let { savePoster(it) }
            finish()
        }, { finish() }).show()
    }

    private fun onEditClick() {
        // Opens an editable copy of this screen with the same type, background and theme while
        // this one stays on the back stack. No poster extra is added, so the copy's savePoster
        // appends a new record.
        val intent = Intent(this@PostersActivity, PostersActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), 1)
        intent.putExtra(StringCipher.decryptString(""), postersType)
        intent.putExtra(StringCipher.decryptString(""), backgroundUrl)
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
        startActivity(intent)
    }

    private fun onCustomClick() {
        // Confirm moves the poster only when a fromType was given; cancel does nothing.
        CustomGreetingDialog(this, StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), viewData, {
            if (fromType != -1) {
                saveAndExit()
            }
            finish()
        }, { }).show()
    }

    private fun onDownloadClick() {
        // Returns early when ClickThrottle.isThrottled reports true for this button's id with
        // 1000.
        if (ClickThrottle.isThrottled(1000, binding.downLoadButton.id)) return
        hideBlankFields()
        downloadPoster()
    }

    /**
     * The tag is a prefix joined to the counter from incrementTagCount. The counter is bumped
     * before the update branch below returns, so it advances even when no new record is made.
     * Without an in-place update, a new record with from 0 is appended to the loadPosters list.
     */
    private fun savePoster(url: String) {
        val name = binding.nameInput.text.toString()
        val content = binding.contentInput.text.toString()
        val address = binding.addressInput.text.toString()
        val time = binding.timeInput.text.toString()

        val tag = StringCipher.decryptString("") + viewModel.incrementTagCount(StringCipher.decryptString(""), this)
        val posters = viewModel.loadPosters(this)

        // An existing poster with from == 0 is updated in place instead of added again
        currentPoster?.let { poster ->
            if (poster.from == 0) {
                poster.run {
                    this.name = name
                    this.content = content
                    this.address = address
                    this.date = time
                    postersUrl = url
                    bgUrl = backgroundUrl
                }
                // Writes at the index initData found. That index refers to this list only when it
                // was looked up with fromType 0.
                posters[position] = poster
                viewModel.cachePosters(this, posters)
                return
            }
        }

        val newPoster = PostersDetailData(tag, name, time, address, content, System.currentTimeMillis(), 0, url, postersType, backgroundUrl)
        posters.add(newPoster)
        viewModel.cachePosters(this, posters)
    }

    // Removes the poster from the list it came from and appends it to the stored posters
    private fun saveAndExit() {
        val currentPoster = currentPoster ?: return
        viewModel.rebuildDisplayCards(this)
        viewModel.rebuildTemplateCards(this)
        if (fromType == 0) {
            // Assumes the display cards follow the same order as the loadPosters list, since
            // position was found there.
            viewModel.getDisplayCards().removeAt(position)
            val posters = viewModel.loadPosters(this)
            posters.remove(currentPoster)
            viewModel.cachePosters(this, posters)
        }
        if (fromType == 2) {
            viewModel.getTemplateCards().removeAt(position)
            val posters = viewModel.readPosters(this)
            posters.remove(currentPoster)
            viewModel.persistPosters(this, posters)
        }
        val cardList = viewModel.loadStoredPosters(this)
        if (fromType == 0) {
            // Only called with fromType other than -1, so 0 maps to 1 and every other value, 1
            // included, maps to 2.
            currentPoster.from = 1
        } else {
            currentPoster.from = 2
        }
        currentPoster.timeStamp = System.currentTimeMillis()
        cardList.add(currentPoster)
        viewModel.storePosters(this, cardList)
        // Closes every activity above WorkBookListActivity, and the true argument finishes that
        // activity as well.
        ActivityUtils.finishToActivity(WorkBookListActivity::class.java, true)
    }

    /**
     * GONE rather than INVISIBLE so blank inputs take no space in the capture. They stay hidden
     * until showAllFields runs, which happens only after a gallery save.
     */
    private fun hideBlankFields() {
        val name = binding.nameInput.text.toString()
        val content = binding.contentInput.text.toString()
        val address = binding.addressInput.text.toString()
        val time = binding.timeInput.text.toString()
        if (name.isBlank()) binding.nameInput.visibility = android.view.View.GONE
        if (content.isBlank()) binding.contentInput.visibility = android.view.View.GONE
        if (address.isBlank()) binding.addressInput.visibility = android.view.View.GONE
        if (time.isBlank()) binding.timeInput.visibility = android.view.View.GONE
    }

    private fun showAllFields() {
        binding.nameInput.visibility = android.view.View.VISIBLE
        binding.contentInput.visibility = android.view.View.VISIBLE
        binding.addressInput.visibility = android.view.View.VISIBLE
        binding.timeInput.visibility = android.view.View.VISIBLE
    }

    private fun downloadPoster() {
        fun saveImage() {
            // Once the view is in the gallery, a toast is shown, the image is recorded as a new
            // poster, and the inputs hidden for the capture are restored.
            ImageUtils.saveViewToGallery(this, binding.containerLayout) { imagePath ->
                ToastHelper.showToast(this, StringCipher.decryptString(""), 1000)
                addPosterWithImage(imagePath)
                showAllFields()
            }
        }

        // Without the permission, saveImage runs from requestPermission's callback instead of
        // directly.
        if (PermissionUtils2.hasPermission(this, StringCipher.decryptString(""))) {
            saveImage()
        } else {
            PermissionUtils2.requestPermission(this, StringCipher.decryptString(""), StringCipher.decryptString("")) {
                saveImage()
            }
        }
    }

    /**
     * Clearing keyListener blocks typing and turning off focus keeps the inputs from taking focus,
     * so in mode 0 they only display text.
     */
    private fun disableEditing() {
        binding.nameInput.run {
            keyListener = null
            isFocusable = false
        }
        binding.addressInput.run {
            keyListener = null
            isFocusable = false
        }
        binding.timeInput.run {
            keyListener = null
            isFocusable = false
        }
        binding.contentInput.run {
            keyListener = null
            isFocusable = false
        }
    }

    /**
     * Copies the gallery image through ImageSelectUtil and appends a record with from 1 to the
     * readPosters list. It always appends, so each download adds another record with its own tag.
     */
    private fun addPosterWithImage(imagePath: Uri) {
        val name = binding.nameInput.text.toString()
        val content = binding.contentInput.text.toString()
        val address = binding.addressInput.text.toString()
        val time = binding.timeInput.text.toString()

        val tag = StringCipher.decryptString("") + viewModel.incrementTagCount(StringCipher.decryptString(""), this)
        val posters = viewModel.readPosters(this)
        val imageUri = ImageSelectUtil.copyUriToFile(imagePath, this)
        val newPoster = PostersDetailData(tag, name, time, address, content, System.currentTimeMillis(), 1, imageUri, postersType, backgroundUrl)
        posters.add(newPoster)
        viewModel.persistPosters(this, posters)
    }


}
