/*
 * Hosts an editor screen for a wedding card template: it styles the page from a
 * WeddingCardViewData extra, then loads a WeddingCardTemplateItem by id through
 * WeddingCardTemplateEditViewModel and redraws the editor view whenever the model's item changes.
 * Edits flow back into the model from three places: the editor view's onUpdateTemplate callback,
 * the info editor dialog, and the image picker result passed to setupPhoto. Setup runs in a fixed
 * order in onViewInflate, with styling and listeners first and loading last. Star, save-image and
 * add-text actions all go through one onClick.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.data.WeddingCardTemplate
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolActivityWeddingCardEditBinding
import com.torrerix.tool.dialog.WeddingCardInfoEditorDialog
import com.torrerix.tool.viewmodel.WeddingCardTemplateEditViewModel
import com.torrerix.tool.viewmodel.WeddingCardTemplateEditViewModelFactory
import unnamed.DimenUtil
import unnamed.PermissionUtils2
import unnamed.ScreenshotSaver
import unnamed.StringCipher

/**
 * 电子请柬模板编辑页。
 * 通过 Intent 读取页面配色数据与当前模板来源项，加载模板配置后由编辑视图与信息面板共享同一份模板状态。
 */
class WeddingCardEditActivity : BaseActivity<ToolActivityWeddingCardEditBinding>(), View.OnClickListener  {


    /**
     * Read lazily because the Activity's intent is not yet attached when property initializers
     * run. It is null when the extra is missing or is not a WeddingCardViewData, and initView then
     * skips all theming.
     */
    private val viewDataLazy = lazy {
        intent.getSerializableExtra(StringCipher.decode("")) as? WeddingCardViewData
    }

    /**
     * Built by the factory on first access and kept across configuration changes by the viewModels
     * delegate, so the loaded item survives rotation.
     */
    private val editViewModelLazy: Lazy<WeddingCardTemplateEditViewModel> =
        viewModels<WeddingCardTemplateEditViewModel> { WeddingCardTemplateEditViewModelFactory(this) }

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the Activity reaches STARTED; each result is forwarded to handleImagePickResult.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleImagePickResult(this,result) }

    /**
     * Shared parser that turns an item's templateJson string into a WeddingCardTemplate, used by
     * both the star check and applyTemplateItem.
     */
    private val gson = Gson()

    /**
     * observeData triggers loading and rendering of the template, so it runs after initView has
     * set the editor's sizes, colors and update callback.
     */
    override fun onViewInflate() {
        initView()
        initData()
        observeData()
    }

    /**
     * 初始化页面控件
     */
    private fun initView() {
        val viewData = getViewData()
        // Without view data every theming step below is skipped, but the click listeners and the
        // title are still set.
        if (viewData != null) {
            //解析色值
            val themeColor = Color.parseColor(viewData.themeColor)
            //背景图片地址
            val bgImgUrl = viewData.bgImgUrl

            //判断是否有背景图片，有则设置背景图片，无则设置背景色
            if (bgImgUrl.isNotBlank()) {
                // A non-blank image URL takes precedence, and the gradient colors are then never
                // parsed.
                GlideUtils.loadImage(bgImgUrl,binding.root)
            }else{
                val bgColorStart = Color.parseColor(viewData.bgColorStart)
                val bgColorEnd = Color.parseColor(viewData.bgColorEnd)
                // Vertical two-stop gradient: bgColorStart at the top edge, fading to bgColorEnd
                // at the bottom.
                val backgroundDrawable = android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        bgColorStart,
                        bgColorEnd
                    )
                )
                binding.root.background = backgroundDrawable
            }

            binding.editButton.setBackgroundColor(themeColor)
            binding.titleText.setTextColor(Color.parseColor(viewData.textColor))

            val wcView = binding.editorView
            wcView.dashWidth = DimenUtil.dpToPx(4.0f).toFloat()
            wcView.borderWidth = DimenUtil.dpToPx(2.0f).toFloat()      // 边框2dp
            wcView.cornerRadius = DimenUtil.dpToPx(10.0f).toFloat()    // 圆角10dp
            wcView.dashGap = DimenUtil.dpToPx(4.0f).toFloat()          // 虚线间隔4dp
            wcView.setBackgroundColor(Color.parseColor(viewData.containerColor))
            wcView.borderColor = themeColor
            // Every change the editor view reports is written back to the view model as JSON,
            // keeping the model in step with what is on screen.
            wcView.onUpdateTemplate = { templateJson ->
                getEditViewModel().updateTemplateJson(templateJson)
            }
            getViewData()?.let { wcView.setViewData(it) }
        }

        binding.backButton.setOnClickListener { view -> onCloseClick(this, view) }
        binding.importImage.setOnClickListener(this)
        binding.starButton.setOnClickListener(this)
        binding.downloadText.setOnClickListener(this)
        binding.addText.setOnClickListener(this)
        binding.downloadAlt.setOnClickListener(this)

        // 标题显示模板类型，无类型时使用默认标题
        val titleView: TextView = binding.titleText
        // The title falls back to a fixed decoded string when the extra is missing or its type is
        // null or blank; for example, a type of "  " shows the fallback.
        val templateItem = intent.getSerializableExtra(StringCipher.decode("")) as? WeddingCardTemplateItem
        val type = templateItem?.type
        titleView.text = if (type.isNullOrBlank()) StringCipher.decode("") else type
    }

    /**
     * 初始化数据
     */
    private fun initData() {

    }

    /**
     * 按钮点击事件
     */
    override fun onClick(v : View?) {
        when {
            v == binding.importImage -> {
                //导入图片
                ImageSelectUtil.getStorageImage(this, StringCipher.decode(""), imagePickerLauncher)
            }
            v == binding.starButton -> {
                //星标
                val item = getEditViewModel().item.value
                // Starring needs a loaded item, so until loadItem has produced one this action
                // only shows a toast.
                if (item == null) {
                    Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val templateJson = gson.fromJson(item.templateJson, WeddingCardTemplate::class.java)
                // 检查是否有图片或文字
                if (templateJson.backgroundImageUrl.isBlank() && templateJson.textElements.isEmpty()) {
                    // Both conditions must hold for the refusal, so an image with no text, or text
                    // with no image, still passes to toggleStar.
                    Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // toggleStar reports an id, and the item is reloaded with it so the star label and
                // buttons refresh through the item observer.
                getEditViewModel().toggleStar(item) { newId ->
                    getEditViewModel().loadItem(newId, true)
                }
            }
            v == binding.downloadText || v == binding.downloadAlt -> {
                // 申请权限后保存编辑视图截图
                val requestMessage = StringCipher.decode("")
                PermissionUtils2.requestPermission(this@WeddingCardEditActivity, StringCipher.decode(""), requestMessage) {
                    try {
                        // Capture happens inside the permission callback, so it reflects the card
                        // as shown once permission is granted. Any exception from capturing or
                        // saving becomes a toast with its message appended.
                        val bitmap = binding.editorView.captureBitmap()
                        val result = ScreenshotSaver.saveBitmap(this@WeddingCardEditActivity, bitmap)
                        // The boolean from saveBitmap chooses between the success and failure
                        // messages.
                        val message = StringCipher.decode(if (result) "" else "")
                        Toast.makeText(this@WeddingCardEditActivity, message, Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@WeddingCardEditActivity, StringCipher.decode("") + e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            v == binding.addText -> {
                // 在容器中添加文字元素
                binding.editorView.addTextLabel(StringCipher.decode(""))
            }
        }

    }

    private fun getEditViewModel(): WeddingCardTemplateEditViewModel {
        return editViewModelLazy.value
    }
    private fun getViewData() : WeddingCardViewData?{
        return viewDataLazy.value
    }


    override fun inflateBinding(): ToolActivityWeddingCardEditBinding {
        return ToolActivityWeddingCardEditBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Either extra may be null. The screen then shows the default title, skips theming, and
         * loads id 0L.
         */
        fun start(context: Context, data: WeddingCardViewData?, template: WeddingCardTemplateItem?) {
            val intent = Intent(context, WeddingCardEditActivity::class.java)
            intent.putExtra(StringCipher.decode(""), data)
            intent.putExtra(StringCipher.decode(""), template)
            context.startActivity(intent)
        }

        private fun handleImagePickResult(
            activity: WeddingCardEditActivity,
            result: ActivityResult
        ) {
            // Cancelled picks, and OK results without a content Uri, leave the template unchanged.
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { activity.getEditViewModel().setupPhoto(it) }
            }
        }

        private fun showInfoEditor(
            activity: WeddingCardEditActivity,
            templateJson: WeddingCardTemplate?,
            sourceView: View
        ) {
            // The dialog needs both the page's view data and a parsed template, otherwise the
            // click does nothing. The dialog's result goes through updateTemplateJson, just like
            // edits made in the editor view.
            val viewData = activity.getViewData() ?: return
            templateJson ?: return // 如果模板为空则不显示对话框
            WeddingCardInfoEditorDialog(activity, viewData  , templateJson) { updatedJson ->
                activity.getEditViewModel().updateTemplateJson(updatedJson)
            }.show()
        }

        /**
         * Runs for every value the item observer emits. A null item is ignored, so the view keeps
         * the last template it was given.
         */
        private fun applyTemplateItem(activity: WeddingCardEditActivity, item: WeddingCardTemplateItem?) {
            item ?: return
            val templateJson = activity.gson.fromJson(item.templateJson, WeddingCardTemplate::class.java)
            val weddingCardView = activity.binding.editorView
            weddingCardView.updateTemplate(templateJson )
            activity.binding.starButton.text = StringCipher.decode(if (item.star) "" else "")

            // A blank type marks a user-built card. For type "", the custom buttons show and the
            // editor is editable, while any non-blank type shows the edit buttons and locks the
            // editor.
            if (item.type.isBlank()) {
                activity.binding.editButtons.visibility = View.GONE
                activity.binding.customButtons.visibility = View.VISIBLE
            }else{
                activity.binding.editButtons.visibility = View.VISIBLE
                activity.binding.customButtons.visibility = View.GONE
            }
            weddingCardView.editable = item.type.isBlank()

            // The listener is replaced on each emission, so the info dialog always opens with the
            // template parsed from the latest item.
            activity.binding.editButton.setOnClickListener { view ->
                showInfoEditor(activity, templateJson, view)
            }

        }

        /**
         * Closing saves nothing here itself, because edits have already been pushed to the view
         * model as they happened.
         */
        private fun onCloseClick(activity: WeddingCardEditActivity, view: View) {
            activity.finish()
        }
    }

    private fun observeData() {
        val item = intent.getSerializableExtra(StringCipher.decode("")) as? WeddingCardTemplateItem
        // A missing extra or null id loads id 0L. The result arrives through the item observer
        // registered on the next line.
        getEditViewModel().loadItem(item?.id ?: 0L)
        getEditViewModel().item.observe(this) { item -> applyTemplateItem(this, item) }
    }

}
