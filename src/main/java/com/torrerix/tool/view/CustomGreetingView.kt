/*
 * A greeting-card editor that lets the user place photo, text and picture stickers over a chosen
 * background on binding.layout and save the result to the gallery. Each sticker addition and text
 * deletion goes into a history list with a cursor, historyIndex, which undo and redo walk by
 * hiding, showing, detaching or re-attaching views. A shared busy flag blocks most panel buttons
 * while a photo picker or a new text sticker is pending. Saving hides sticker controls, renders
 * binding.container to the gallery (asking permission first if needed), then snapshots
 * binding.layout and appends a CustomGreeting record through the view model. setCustomData reads
 * workType, so setMWorkType has to be called first.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.CustomGreetingDataProvider
import com.torrerix.tool.data.CustomGreetingHistoryData
import com.torrerix.tool.data.CustomGreetingType
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.databinding.ToolIncludeCustomGreetingBinding
import com.torrerix.tool.databinding.ToolViewCustomGreetingBinding
import com.torrerix.tool.dialog.CustomGreetingDialog
import com.torrerix.tool.fragment.ImageSelectTemplateFragment
import com.torrerix.tool.utils.ImageUtils
import com.torrerix.tool.viewmodel.CustomGreetingViewModel
import unnamed.ClickThrottle
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class CustomGreetingView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet){
    /**
     * Lets code create the view without XML attributes.
     */
    constructor(context: Context): this(context, null)

    /**
     * Inflated without a parent, so it becomes part of this view only when init adds its root.
     */
    val binding: ToolViewCustomGreetingBinding = ToolViewCustomGreetingBinding.inflate(LayoutInflater.from(context))
    /**
     * Empty until initListeners fills it. bindViewSets pairs entries with getViewSetList by
     * iteration order, which mutableSetOf keeps as insertion order.
     */
    private var itemBindings: MutableSet<ToolIncludeCustomGreetingBinding> = mutableSetOf<ToolIncludeCustomGreetingBinding>()
    /**
     * Image stickers from the template picker. hideOverlays and showOverlays toggle their controls
     * around a save.
     */
    private val photoStickerViews : MutableList<StickerView> = mutableListOf()
    /**
     * Stickers from the four picture panels. The last entry is the pending sticker that the
     * sticker dialog previews, confirms or discards.
     */
    private var stickerViews: MutableList<StickerView> = mutableListOf()
    /**
     * Text stickers. The text edit dialog always targets the last one.
     */
    private val textStickerViews : MutableList<MovableTextStickerView> = mutableListOf()
    private val history : MutableList<CustomGreetingHistoryData> = mutableListOf()
    /**
     * Points at the most recently applied history entry. It becomes -1 once every entry has been
     * undone.
     */
    private var historyIndex = 0
    private var jsonData: BaseJsonViewData = BaseJsonViewData()
    val viewModel = CustomGreetingViewModel()
    private var bgUrl: String = ""
    /**
     * Also stays -1 when the card is not in the store or workType is neither 0 nor 2.
     */
    var customIndex = -1  // 初始值为-1，表示未找到索引
    var customGreeting: GreetingCardType.CustomGreeting?= null
    /**
     * Default styles applied to every StickerView this class creates.
     */
    private val fontFamily = StringCipher.decryptString("")// 默认字体样式
    private val textColor = StringCipher.decryptString(   "")           // 默认文字颜色
    private val textStyle = StringCipher.decryptString( "")          // 默认文字样式
    var workType : Int = -1
    /**
     * Set while a photo pick or a new text sticker is unresolved. Most panel clicks then only show
     * a toast.
     */
    private var busy = false

    init {
        addView(binding.root)
    }
    override fun setDataJson(dataJson: String) {
        // A blank string keeps the previous jsonData, which starts as a default instance.
        if (dataJson.isNotBlank()) {
            jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun initView() {
        // A generated id lets the template picker fragments be added into this view with add(id,
        // ...).
        id = generateViewId()
        // Must run before bindViewSets, which iterates itemBindings and would find it empty
        // otherwise.
        initListeners()
        bindViewSets()
    }

    override fun onResume() {

    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun saveData() {
    }

    override fun onRelease() {}

    fun setMData( data: BaseJsonViewData){
        jsonData = data
        // Recolors straight away, so themeColor must already be parseable.
        applyThemeColor()
    }

    fun  setCustomData(data: GreetingCardType.CustomGreeting?){
        customGreeting = data
        // A null card only clears customGreeting. The title, images and bgUrl keep their previous
        // values.
        customGreeting?.let {
            bgUrl = it.bgUrl
            binding.title.setText(it.title)
            ImageLoader3.with(context.applicationContext)
                .load(bgUrl)
                .into(binding.selectBackground)
            ImageLoader3.with(context.applicationContext)
                .load(it.stickerUrl)
                .into(binding.stickerBackground)
            // The lookup uses equality-based indexOf. workType 0 searches loadCustomGreetings and
            // workType 2 searches fetchCustomGreetings, for example to find which saved card is
            // being edited.
            if (workType == 0){
                customIndex = viewModel.loadCustomGreetings(context).indexOf(customGreeting)
            }else if (workType == 2){
                customIndex = viewModel.fetchCustomGreetings(context).indexOf(customGreeting)
            }
        }
    }

    fun setMWorkType(type: Int){
        workType = type
    }


    private fun initListeners() {
        itemBindings = mutableSetOf(binding.photo, binding.text, binding.character,
            binding.flower, binding.happiness, binding.border)
        binding.apply {
            addIcon.setOnClickListener { onTitleEditClick(it) }    // 编辑标题
            backImage.setOnClickListener { onUndoClick(it) }     // 撤销
            nextText.setOnClickListener { onRedoClick(it) }   // 重做
            selectBackground.setOnClickListener { onBackgroundSelectClick(it) } // 选择背景
            photo.root.setOnClickListener { onImageTemplateClick(it) }  // 添加图片
            text.root.setOnClickListener { onAddTextClick(it) }   // 添加文字
            character.root.setOnClickListener { onCharacterClick(it) }
            flower.root.setOnClickListener { onStickerClick(it) }
            happiness.root.setOnClickListener { onHappinessClick(it) }
            border.root.setOnClickListener { onBorderClick(it) }
            // Closing discards the pending sticker added by addStickers. It expects stickerViews
            // to be non-empty, since last() and removeLast() throw on an empty list.
            stickerDialog.setOnCloseListener {
                binding.stickerDialog.visibility = View.GONE   // 隐藏选择对话框
                binding.stickerDialog.clearSelection()   // 重置对话框状态
                binding.layout.removeView(stickerViews.last()) // 删除最近一个贴纸
                stickerViews.removeLast()  // 移除集合
            }
            // 注册点击回调, 选择贴纸
            stickerDialog.setOnClickListener {
                binding.stickerDialog.visibility = View.GONE   // 隐藏选择对话框
                stickerViews.last().resetControls()
                addHistory(CustomGreetingType.STICKER,stickerViews.last()) // 添加到历史
            }
            // Each tapped item replaces the image on the pending sticker, so the user previews it
            // in place.
            stickerDialog.setOnItemClickListener {
                stickerViews.last().setSticker(it)  // 设置最近贴纸
            }
            delete.setOnClickListener { onTextEditClick(it) } // 编辑文字
            downloadButton.setOnClickListener { onSaveClick(it) }    // 保存
        }
    }

    /**
     * Runs after the full card image has been saved. It stores that image's path as holeUrl, then
     * saves a second capture of binding.layout alone as snapUrl. The record is appended to the
     * fetchCustomGreetings list, the same store workType 2 searches. A blank title, or one equal
     * to a fixed string, becomes a fixed prefix plus the newly incremented tag count.
     */
    private fun handleSelectedImage(source: Uri){
        val path = ImageSelectUtil.copyUriToFile(source,context)
        var tagName = viewModel.incrementTagCount(StringCipher.decryptString(""), context)
        var title = binding.title.text.toString().trim()
        if (title == StringCipher.decryptString("") || title.isBlank()) title =StringCipher.decryptString( "")+ tagName
        val holeUrl = path.toString()
        ImageUtils.saveViewToGallery(context,binding.layout){ imageFile->
            val snapUrl = ImageSelectUtil.copyUriToFile(imageFile,context)
            val oldData = viewModel.fetchCustomGreetings(context)  // 原数据
            // The trailing 1 is stored as given on every saved record.
            val newData = GreetingCardType.CustomGreeting(title,bgUrl,snapUrl,holeUrl, System.currentTimeMillis(), 1)
            oldData.add(
                 newData
            )
            viewModel.storeCustomGreetings(context, oldData)
        }
    }

    /**
     * Moves the cursor forward first and replays that entry. Example: with 3 entries and
     * historyIndex 2, the index becomes 3 and is clamped back to 2 with nothing replayed. After
     * everything has been undone (-1), redo goes to 0 and replays entry 0.
     */
    private fun redoHistory(){
        historyIndex++
        if (historyIndex > history.size - 1){
            historyIndex = history.size - 1
            return
        }
        val hiddenHistory = history[historyIndex]
        Log.d(StringCipher.decryptString( ""),StringCipher.decryptString(  "")+ historyIndex + StringCipher.decryptString(  "")+ hiddenHistory.type)
        when(hiddenHistory.type){

            CustomGreetingType.STICKER ->{
                hiddenHistory.view.visibility = View.VISIBLE
            }

            CustomGreetingType.TEXT_ADD  ->{ hiddenHistory.view.visibility = View.VISIBLE }

            // Redoing a removal detaches the view again and drops it from the list.
            CustomGreetingType.TEXT_REMOVE ->{
                binding.layout.removeView(hiddenHistory.view)
                textStickerViews.remove(hiddenHistory.view)
            }

            CustomGreetingType.PHOTOS_ADD -> { hiddenHistory.view.visibility = View.VISIBLE }

            CustomGreetingType.PHOTOS_REMOVE -> {
                binding.layout.removeView(hiddenHistory.view)
                textStickerViews.remove(hiddenHistory.view)
            }
            else -> {}
        }
    }

    /**
     * Reverses the entry at the cursor and then steps the cursor back, so repeated undo walks
     * toward index 0 and stops at -1.
     */
    private fun undoHistory(){
        if (historyIndex < 0 || historyIndex > history.size - 1 ) return
        val hiddenHistory = history[historyIndex]
        Log.d(StringCipher.decryptString( ""),StringCipher.decryptString(  "")+ historyIndex + StringCipher.decryptString( "")+hiddenHistory.type)
        when(hiddenHistory.type){
            CustomGreetingType.STICKER -> { hiddenHistory.view.visibility = View.GONE }
            CustomGreetingType.TEXT_ADD  -> { hiddenHistory.view.visibility = View.GONE }
            CustomGreetingType.TEXT_REMOVE ->{
                // A view that is still attached makes this return before historyIndex-- runs, so
                // the cursor stays put.
                if (binding.layout.indexOfChild(hiddenHistory.view) != -1) return  // 已经存在，不添加
                textStickerViews.add(hiddenHistory.view as MovableTextStickerView)
                binding.layout.addView(hiddenHistory.view)
            }
            CustomGreetingType.PHOTOS_ADD -> { hiddenHistory.view.visibility = View.GONE }
            CustomGreetingType.PHOTOS_REMOVE -> {
                if (binding.layout.indexOfChild(hiddenHistory.view) != -1) return  // 已经存在，不添加
                photoStickerViews.add(hiddenHistory.view as StickerView)
                binding.layout.addView(hiddenHistory.view)
            }
            else -> {}
        }
        historyIndex--
    }

    /**
     * Inserts right after the cursor rather than at the end, and later entries stay. Example: with
     * [A,B,C] and historyIndex 0 after two undos, adding D gives [A,D,B,C] with historyIndex 1.
     * When everything is undone (-1), the new entry goes to index 0.
     */
    private fun addHistory(type: CustomGreetingType, view: View){
        if (history.isEmpty() || historyIndex < 0){    // 记录为空
            historyIndex = 0
        }else{
            historyIndex++
        }
        history.add(historyIndex,CustomGreetingHistoryData(view,type))
        Log.d(StringCipher.decryptString(""),StringCipher.decryptString(  "")+ historyIndex + StringCipher.decryptString(  "") + type)
    }

    private fun onUndoClick(view: View){
        undoHistory()
    }

    private fun onRedoClick(view: View){
        redoHistory()
    }

    private fun onSaveClick(view: View){
        // The throttle is keyed by the button id, so a second tap within 1000 ms is ignored.
        if (ClickThrottle.isThrottled(1000L,binding.downloadButton.id)) return
        downloadImage()
    }

    private fun onBorderClick( view: View){
        if (busy){
            ToastHelper.showToast(this.context, StringCipher.decryptString(""), 1000L)
            return
        }

        // The four picture panels share addStickers and its throttle and differ only in the list
        // they pass.
        addStickers(CustomGreetingDataProvider.borderList)
    }

    private fun onCharacterClick( view: View){
        if (busy){
            ToastHelper.showToast(this.context, StringCipher.decryptString(""), 1000L)
            return
        }

        addStickers(CustomGreetingDataProvider.characterList)
    }

    private fun onHappinessClick( view: View){
        if (busy){
            ToastHelper.showToast(this.context, StringCipher.decryptString(""), 1000L)
            return
        }
        addStickers(CustomGreetingDataProvider.happinessList)

    }

    private fun onStickerClick( view: View){
        if (busy){
            ToastHelper.showToast(this.context, StringCipher.decryptString(""), 1000L)
            return
        }
        addStickers(CustomGreetingDataProvider.stickerList)
    }

    /**
     * The dialog result goes to the most recently added text sticker. With none, the text is
     * dropped.
     */
    private fun onTextEditClick( view: View){
        if (ClickThrottle.isThrottled(500L,binding.delete.id)) return
        CustomGreetingDialog(context,
            StringCipher.decryptString(  ""),
            StringCipher.decryptString(  ""),
            StringCipher.decryptString(  ""),
            jsonData,
            { text -> textStickerViews.lastOrNull()?.setText(text) },
            { }).show()
    }

    private fun onTitleEditClick( view: View){
        CustomGreetingDialog(context,
            StringCipher.decryptString(  ""),
            StringCipher.decryptString(  ""),
            StringCipher.decryptString(  ""),
            jsonData,
            { text -> binding.title.setText(text) },
            { binding.title.clearFocus() }
        ).show()
    }

    private fun onImageTemplateClick(view: View){
        if (busy){
            ToastHelper.showToast(this.context, StringCipher.decryptString(""), 1000L)
            return
        }
        // busy is set before the throttle check and is cleared only in the picker callback below.
        busy = true
        if (
            ClickThrottle.isThrottled(1000L,binding.photo.root.id) ) return
        // 创建非全屏 Fragment，模板选择
        val imageSelectTemplateFragment = ImageSelectTemplateFragment()
        // When an image is picked, this builds a photo sticker, records PHOTOS_ADD, clears busy
        // and removes the picker fragment.
        imageSelectTemplateFragment.callback = { url ->
            // 以选中的图片创建图片贴纸
            val photoSticker = StickerView(context)
                .setFontFamily(fontFamily)
                .setTextColor(textColor)
                .setTextStyle(textStyle)
            photoSticker.setSticker(url)
            photoStickerViews.add(photoSticker)
            binding.layout.addView(photoSticker)
            addHistory(CustomGreetingType.PHOTOS_ADD,photoSticker)
            busy = false
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .remove(imageSelectTemplateFragment)
                .commitAllowingStateLoss()
        }
        val bundle = Bundle()
        bundle.putString(StringCipher.decryptString(""), StringCipher.decryptString(""))
        imageSelectTemplateFragment.arguments = bundle
        // The picker is added only for a FragmentActivity context, but the callback casts
        // unconditionally.
        if (context is FragmentActivity){
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .add(id,imageSelectTemplateFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Uses the photo button's throttle key, so picking a background and adding a photo within a
     * second block each other. The background change is not recorded in history. The new bgUrl is
     * what a later save stores.
     */
    private fun onBackgroundSelectClick(view: View){
        if (busy){
            return
        }
        if (
            ClickThrottle.isThrottled(1000L,binding.photo.root.id) ) return
        // 创建非全屏 Fragment，模板选择
        val imageSelectTemplateFragment = ImageSelectTemplateFragment()
        imageSelectTemplateFragment.callback = { url ->
            // 以选中的图片作为背景
            bgUrl = url
            ImageLoader3.with(context.applicationContext)
                .load(bgUrl)
                .into(binding.selectBackground)
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .remove(imageSelectTemplateFragment)
                .commitAllowingStateLoss()
        }
        val bundle = Bundle()
        bundle.putString(StringCipher.decryptString(""), StringCipher.decryptString(""))
        imageSelectTemplateFragment.arguments = bundle
        if (context is FragmentActivity){
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .add(id,imageSelectTemplateFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun onAddTextClick(view: View){
        if (busy){
            ToastHelper.showToast(this.context, StringCipher.decryptString(""), 1000L)
            return
        }
        if (ClickThrottle.isThrottled(1000L,binding.text.root.id)) return
        // busy stays true until the user taps or deletes this new sticker through its listener.
        busy = true
        // 创建并添加文本贴纸到layout中, 默认样式
        val textSticker = MovableTextStickerView(context)
            .setText(StringCipher.decryptString(  ""))
            .setFontFamily(StringCipher.decryptString(  ""))
        textSticker.setListener(object: MovableTextStickerView.OnTextStickerListener {
            override fun onTap(sticker: MovableTextStickerView) {
                super.onTap(sticker)
                busy = false
            }

            // Deleting records TEXT_REMOVE, so undo can re-attach the same view instance.
            override fun onDelete(sticker: MovableTextStickerView) {
                super.onDelete(sticker)
                textStickerViews.remove(sticker)
                busy = false
                addHistory(CustomGreetingType.TEXT_REMOVE,sticker)
            }
        })
        // 添加到布局
        binding.layout.addView(textSticker)
        // 添加到集合
        textStickerViews.add(textSticker)
        addHistory(CustomGreetingType.TEXT_ADD,textSticker)
    }

    /**
     * The throttle is keyed on the layout id, shared by all four panels. Each accepted call adds a
     * pending sticker showing list[0], so the list must be non-empty.
     */
    private fun addStickers(list: List<String>){
        if (ClickThrottle.isThrottled(500L,binding.layout.id)){
            return
        }
        // Toggles rather than opens, so a second panel tap hides the dialog but still adds another
        // pending sticker.
        binding.stickerDialog.visibility = if (binding.stickerDialog.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.stickerDialog.setStickerList(list)
        // 创建并添加贴纸到layout中, 默认样式
        val textSticker = StickerView(context)
            .setFontFamily(fontFamily)   // 设置默认属性
            .setTextColor(textColor)
            .setTextStyle(textStyle)
        textSticker.setSticker(list[0]) // 设置默认第一个贴纸
        // 添加到布局
        stickerViews.add(textSticker)
        binding.layout.addView(textSticker)
    }

    private fun bindViewSets(){
        val list = CustomGreetingDataProvider.getViewSetList()
        // list needs at least as many entries as itemBindings (six), or the index lookup throws.
        // Each Pair supplies the label first and the image second.
        for ((index,itemBinding) in itemBindings.withIndex()){
            ImageLoader3.with(context.applicationContext)
                .load(list[index].second)
                .into(itemBinding.imageView)
            itemBinding.textView.text = list[index].first
        }
        applyThemeColor()
    }

    private fun applyThemeColor(){
        binding.apply {
            // Color.parseColor throws IllegalArgumentException for an unparseable themeColor,
            // which would break initView and setMData.
            delete.setTextColor(Color.parseColor( jsonData.themeColor))
            background.setStrokeColor(Color.parseColor( jsonData.themeColor))  // 边框颜色
            downloadButton.setBackgroundColor(Color.parseColor( jsonData.themeColor))
            stickerDialog.setMThemeColor(jsonData.themeColor)
        }
    }

    private fun hideOverlays(){
        // Called before capture so sticker borders and text controls do not appear in the saved
        // image.
        photoStickerViews.forEach { it.resetControls() } // 重置photoStickerView边框
        textStickerViews.forEach {it.setIsHidden(true)  }   // 隐藏textSticker控件
    }

    private fun showOverlays(){
        // Restores controls after the save callback. It turns photo sticker controls on even for
        // stickers that had them off before.
        photoStickerViews.forEach { it.setControlsVisible(true) } // 显示photoStickerView边框
        textStickerViews.forEach {it.setIsHidden(false)  }   // 显示textSticker控件
    }

    /**
     * Both branches run the same save chain once the gallery permission is available: save the
     * container, hand the saved file to handleSelectedImage, restore overlays and show a toast. If
     * permission is refused, the overlays stay hidden.
     */
    private fun downloadImage(){
        hideOverlays()
        if (PermissionUtils2.hasPermission(context,StringCipher.decryptString(""))){
            ImageUtils.saveViewToGallery(context,binding.container){snap->
                handleSelectedImage(snap)
                showOverlays()
                ToastHelper.showToast(context,StringCipher.decryptString(""), 1000L)
            }
        }else{
            // The cast assumes the view lives in a FragmentActivity.
            PermissionUtils2.requestPermission(context as FragmentActivity,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")) {
                    ImageUtils.saveViewToGallery(context,binding.container){snap->
                        handleSelectedImage(snap)
                        showOverlays()
                        ToastHelper.showToast(context,StringCipher.decryptString(""), 1000L)
                    }
                }
        }
    }

}
