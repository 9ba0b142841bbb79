package com.torrerix.tool.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isVisible
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.data.OperationRecord
import com.torrerix.tool.data.OperationType
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolActivityRedPacketWorkshopBinding
import com.torrerix.tool.databinding.ToolIncludeRedpacketWorkshopBinding
import com.torrerix.tool.dialog.RedPacketCertainDialog
import com.torrerix.tool.utils.ImageUtils
import com.torrerix.tool.view.MovableTextStickerView
import com.torrerix.tool.view.StickerView
import com.torrerix.tool.viewmodel.RedPacketWorkShopViewmodel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.TaskStorage
import unnamed.ThemeApplier
import unnamed.ClickThrottle
import unnamed.ToastHelper

class RedPacketWorkShopActivity : BaseActivity<ToolActivityRedPacketWorkshopBinding>() {

    private var canUndo = false
    private var canRedo = false
    private var hasEffect: Boolean = false
    private var imageSelected: Boolean = false
    private var bindingSet: Set<ToolIncludeRedpacketWorkshopBinding> = mutableSetOf()
    private var viewData: BaseJsonViewData = BaseJsonViewData()
    private val defaultColor: String = StringCipher.decryptString("")
    private val defaultFont: String = StringCipher.decryptString("")
    private val defaultSize: String = StringCipher.decryptString("")
    private var defaultSticker: String = RedPacketWorkShopDataProvider.stickerList.get(0)
    private var effectUrl: String =  RedPacketWorkShopDataProvider.effectsList.get(0)

    private val stickerViews = mutableListOf<StickerView>()

    private val viewModel: RedPacketWorkShopViewmodel = RedPacketWorkShopViewmodel()
    private var entryMode: Int = -1
    private var dataIndex: Int = -1

    // 操作历史记录
    private val operationHistory = mutableListOf<OperationRecord>()
    private var historyIndex = -1

    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadFromIntent()
            }
        }

    override fun inflateBinding(): ToolActivityRedPacketWorkshopBinding {
        return ToolActivityRedPacketWorkshopBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupBindings() {
        bindingSet = mutableSetOf(
            binding.backInclude,
            binding.stickerInclude,
            binding.effectsInclude,
            binding.drawInclude,
            binding.textInclude,
            binding.nextInclude,
        )
        initView()
        initData()
        loadFromIntent()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun showDiscardDialog(view: View): Boolean {
        RedPacketCertainDialog(
            this,
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            { finish() },
            {}
        ).show()
        return true
    }

    private fun showResetDialog(view: View) {
        RedPacketCertainDialog(
            this,
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            { finish() },
            {}
        ).show()
    }

    private fun loadFromIntent() {
        entryMode = intent.getIntExtra(StringCipher.decryptString(""), -1)
        dataIndex = intent.getIntExtra(StringCipher.decryptString(""), -1)
        when (entryMode) {
            0 -> {
                binding.apply {
                    backPreviewImage.visibility = View.VISIBLE
                    downloadButton.visibility = View.VISIBLE
                    layoutContainer.visibility = View.INVISIBLE
                    previewButton.visibility = View.INVISIBLE
                    saveButton.visibility = View.INVISIBLE
                    cancelText.visibility = View.INVISIBLE
                    selectView.visibility = View.INVISIBLE
                    if (dataIndex != -1) {
                        viewModel.loadWorkshopPackets(this@RedPacketWorkShopActivity)
                        ImageLoader3.with(applicationContext)
                            .load(viewModel.savedPackets[dataIndex].imgUrl)
                            .into(customImage)

                        imageRainView.setImage(viewModel.savedPackets[dataIndex].effectUrl)
                        titleEdit.visibility = View.INVISIBLE
                        titleText.visibility = View.VISIBLE
                        titleText.text = viewModel.savedPackets[dataIndex].title.toString()
                    }
                    downloadButton.setOnClickListener { onDetailViewClick(this@RedPacketWorkShopActivity, it) }
                }
            }

            1 -> {
                binding.apply {
                    backPreviewImage.visibility = View.VISIBLE
                    layoutContainer.visibility = View.INVISIBLE
                    cancelText.visibility = View.INVISIBLE
                    selectView.visibility = View.INVISIBLE
                    if (dataIndex != -1) {
                        viewModel.loadSavedPackets(this@RedPacketWorkShopActivity)
                        ImageLoader3.with(applicationContext)
                            .load(viewModel.workshopPackets[dataIndex].imgUrl)
                            .into(customImage)
                        if (viewModel.workshopPackets[dataIndex].effectUrl.isNotBlank()) {
                        effectUrl = viewModel.workshopPackets[dataIndex].effectUrl
                        imageRainView.setImage(effectUrl!!)
                        hasEffect = true
                        }
                        titleEdit.visibility = View.INVISIBLE
                        titleText.visibility = View.VISIBLE
                        titleText.text = viewModel.workshopPackets[dataIndex].title.toString()
                    }
                    previewButton.text = StringCipher.decryptString("")
                    saveButton.text = StringCipher.decryptString("")
                }
            }

            else -> {
                if (dataIndex != -1) {
                    viewModel.loadSavedPackets(this@RedPacketWorkShopActivity)
                    ImageLoader3.with(applicationContext)
                        .load(viewModel.workshopPackets[dataIndex].imgUrl)
                        .into(binding.customImage)
                    if (viewModel.workshopPackets[dataIndex].effectUrl.isNotBlank()) {
                    effectUrl = viewModel.workshopPackets[dataIndex].effectUrl
                    binding.imageRainView.setImage(effectUrl!!)
                    hasEffect = true
                    }
                    binding.titleEdit.setText(viewModel.workshopPackets[dataIndex].title.toString())
                    imageSelected = true
                }
            }
        }
    }

    private fun initData() {
        bindingSet.forEachIndexed { index, binding ->
            binding.apply {
                val list = RedPacketWorkShopDataProvider.actionList
                textView.text = list[index].title
                ImageLoader3.with(applicationContext)
                    .load(list[index].url)
                    .into(imageView)
            }
        }
        val jsonStr = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (jsonStr.isNotBlank()) {
            viewData = Gson().fromJson(jsonStr, BaseJsonViewData::class.java)
        }
        binding.apply {
            addButton.setFgColor(Color.parseColor(viewData.themeColor))
            previewButton.setTextColor(Color.parseColor(viewData.themeColor))
            saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
            drawViewDialog.setMThemeColor(viewData.themeColor)
            stickerView.setMThemeColor(viewData.themeColor)
            downloadButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
            ThemeApplier.apply(viewData, root)
            ImageLoader3.with(applicationContext)
                .load(StringCipher.decryptString(""))
                .into(drawBackground)
        }
    }

    private fun initView() {
        binding.cancelText.setOnClickListener { showResetDialog(it)}
        binding.backInclude.root.setOnClickListener { onUndoClick(this, it) }
        binding.nextInclude.root.setOnClickListener { onRedoClick(this, it) }
        selectImage()
        // Extra value 99 restores the image stored in MMKV
        if (intent.getIntExtra(StringCipher.decryptString(""), 0) == 99) {
            val cachedUrl = MmkvCache.getInstance(this)
                .getString(StringCipher.decryptString(""), "")

            if (!cachedUrl.isNullOrBlank()) {
                ImageLoader3.with(this)
                    .load(cachedUrl)
                    .into(binding.customImage)
                imageSelected = true
            }
        }
        binding.previewButton.setOnClickListener { onPreviewClick(it) }
        binding.backPreviewImage.setOnClickListener { onBackClick(it) }
        binding.selectView.setOnLongClickListener { showDiscardDialog(it)}
        binding.saveButton.setOnClickListener { onSaveClick(this, it) }
        initEffectView()
        initDrawView()
        initStickerView()
        initTextButton()
        updateUndoRedoState()
    }


    private fun initTextButton() {
        binding.textInclude.root.setOnClickListener { onAddTextClick(it) }
    }

    @SensorsDataInstrumented
    private fun onAddTextClick(view: View) {
        if (ClickThrottle.isThrottled(2000L, binding.textInclude.root.id)) return
        val sticker = MovableTextStickerView(this)
            .setDefaultColor(StringCipher.decryptString(""))
            .setDefaultFont(StringCipher.decryptString(""))
        binding.containerLayout.addView(sticker)
        recordOperation(OperationType.ADD_TEXT, sticker)
    }

    private fun initStickerView() {
        binding.stickerInclude.root.setOnClickListener { onAddStickerClick(it) }
        binding.stickerView.apply {
            setOnCloseListener {
                binding.containerLayout.removeViewAt(binding.containerLayout.childCount - 1)
                stickerViews.removeAt(stickerViews.size - 1)
                visibility = View.GONE
            }
            setOnClickListener {
                visibility = View.GONE
                stickerViews.last().confirm()
                recordOperation(OperationType.ADD_STICKER, stickerViews.last())
            }
            setOnItemClickListener {
                stickerViews.last().visibility = View.VISIBLE
                defaultSticker = it
                stickerViews.last().setSticker(it)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onAddStickerClick(view: View) {
        if (!binding.stickerView.isVisible) {
            binding.stickerView.visibility = View.VISIBLE
            val sticker = StickerView(this)
                .setDefaultColor(defaultColor)
                .setDefaultFont(defaultFont)
                .setDefaultSize(defaultSize)
                .setSticker(defaultSticker)
            sticker.setOnStickerActionListener(object : StickerView.OnStickerActionListener {
                override fun onStickerDeleted(sticker: StickerView) {
                    stickerViews.last().visibility = View.INVISIBLE
                }

                override fun onStickerTapped(sticker: StickerView) {}
            })
            stickerViews.add(sticker)
            binding.containerLayout.addView(sticker)
        }
    }

    @SensorsDataInstrumented
    private fun onUndoClick(activity: RedPacketWorkShopActivity, view: View) {
        if (canUndo) {
            undo()
        }
    }

    @SensorsDataInstrumented
    private fun onRedoClick(activity: RedPacketWorkShopActivity, view: View) {
        if (canRedo) {
            redo()
            imageSelected = true
        }
    }

    private fun initEffectView() {
        binding.effectsInclude.root.setOnClickListener { onEffectToggle(it) }
        binding.moveTextView.setOnCloseListener {
            binding.moveTextView.visibility = View.GONE
            if (!hasEffect) {
                binding.imageRainView.visibility = View.GONE
            }
        }

        binding.moveTextView.setOnClickListener {
            binding.moveTextView.visibility = View.GONE
            hasEffect = true
            recordOperation(OperationType.ADD_EFFECT)
        }

        binding.moveTextView.setOnItemClickListener { url ->
            effectUrl = url
            binding.imageRainView.setImage(effectUrl)
        }
    }

    @SensorsDataInstrumented
    private fun onPreviewClick(view: View) {
        if (binding.layoutContainer.isVisible) {
            binding.titleEdit.visibility = View.INVISIBLE
            binding.layoutContainer.visibility = View.GONE
            binding.previewButton.text = StringCipher.decryptString("")
            binding.saveButton.text = StringCipher.decryptString("")
            binding.titleText.visibility = View.VISIBLE
            binding.cancelText.visibility = View.INVISIBLE
            binding.selectView.visibility = View.INVISIBLE
            binding.containerLayout.children.forEach {
                if (it is MovableTextStickerView) {
                    it.setIsHidden(true)
                }
            }
            binding.backPreviewImage.visibility = View.VISIBLE
        }
        else {
            RedPacketCertainDialog(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                { finish() },
                {}
            ).show()
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        if (entryMode != 1 && entryMode != 0) {
            binding.layoutContainer.visibility = View.VISIBLE
            binding.previewButton.text = StringCipher.decryptString("")
            binding.saveButton.text = StringCipher.decryptString("")
            binding.titleEdit.visibility = View.VISIBLE
            binding.titleText.visibility = View.INVISIBLE
            binding.cancelText.visibility = View.VISIBLE
            binding.selectView.visibility = View.VISIBLE
            binding.containerLayout.children.forEach {
                if (it is MovableTextStickerView) {
                    it.setIsHidden(false)
                }
            }
            binding.backPreviewImage.visibility = View.GONE
            return
        }
        finish()
    }

    @SensorsDataInstrumented
    private fun onSaveClick(activity: RedPacketWorkShopActivity, view: View) {
        if (binding.saveButton.text == StringCipher.decryptString("")) {
            val i = Intent(this, RedPacketWorkShopActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
                putExtra(StringCipher.decryptString(""), 3)
                putExtra(StringCipher.decryptString(""), dataIndex)
            }
            editLauncher.launch(i)
        }
        else if (!imageSelected) {
            ToastHelper.show(
                this,
                StringCipher.decryptString(""),
                1000L
            )
        } else {
            binding.imageRainView.visibility = View.GONE
            val index = intent.getIntExtra(StringCipher.decryptString(""), -1)
            if (index != -1) {
                val local = TaskStorage()
                val tasks = local.loadTaskList(this)
                tasks[index].progress = 1.0f
                local.saveTaskList(this, tasks)
                if (tasks.isEmpty() || tasks.all { it.progress == 1.0f }) {
                    local.saveLastCheckTime(
                        this,
                        CalendarUtil.formatDate(System.currentTimeMillis())
                    )
                }
            }
            saveImage { _ ->
                finish()
            }
        }
    }

    private fun saveImage(callback: (Uri) -> Unit) {
        if (PermissionUtils.isGranted(StringCipher.decryptString(""))) {
            ImageUtils.saveViewToGallery(this@RedPacketWorkShopActivity, binding.containerLayout, object : ImageUtils.OnSaveCallback {
                    override fun onSuccess(uri: Uri) {
                        callback.invoke(uri)
                    }});
                    ToastHelper.show(
                this,
                StringCipher.decryptString(""),
                1000L
            )
        } else {
            PermissionUtils2.requestOptionalPermission(
                activity = this, description = StringCipher.decryptString(""),
                permission = StringCipher.decryptString("")
            ) {
                ImageUtils.saveViewToGallery(this@RedPacketWorkShopActivity, binding.containerLayout, object : ImageUtils.OnSaveCallback {
                    override fun onSuccess(uri: Uri) {
                        callback.invoke(uri)
                    }});
                    ToastHelper.show(
                    this,
                    StringCipher.decryptString(""),
                    1000L
                )
            }
        }
    }

    private fun initDrawView() {
        binding.drawInclude.root.setOnClickListener { toggleDrawPanel(it) }

        binding.drawViewDialog.apply {
            setOnCloseListener {
                visibility = View.GONE
                binding.customDrawView.setIsClickable(false)
                binding.drawBackground.visibility = View.GONE
                binding.saveButton.visibility = View.VISIBLE
                binding.previewButton.visibility = View.VISIBLE
                binding.customDrawView.clear()
            }
            setOnClickListener {
                visibility = View.GONE
                binding.customDrawView.setIsClickable(false)
                binding.drawBackground.visibility = View.GONE
                binding.saveButton.visibility = View.VISIBLE
                binding.previewButton.visibility = View.VISIBLE

                if (binding.customDrawView.hasDrawing()) {
                    binding.customDrawView.commit()
                    try {
                        val drawingData = binding.customDrawView.getDrawingData()
                        if (drawingData != null && drawingData.isNotEmpty()) {
                            recordOperation(OperationType.DRAW, drawData = drawingData)
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+drawingData.size)
                        } else {
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        }
                    } catch (e: Exception) {
                        Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""), e)
                        recordOperation(OperationType.DRAW)
                    }
                } else {
                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                }
            }
            setProgressCallback { progress ->
                val width = (4 * (1 + progress / 50f)).toInt()
                binding.customDrawView.strokeWidthDp = width
                binding.customDrawView.eraserSizeDp = width
            }
            setPaintChangeListener { isEraserMode ->
                binding.customDrawView.eraserMode = isEraserMode

            }
            setOnItemSelectListener {
                binding.customDrawView.paintColor = Color.parseColor(it)
            }
        }

        binding.customDrawView.setOnDrawingCompleteListener {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            binding.customDrawView.postDelayed({
                try {
                    val drawingData = binding.customDrawView.getDrawingData()
                    if (drawingData != null && drawingData.isNotEmpty()) {
                        recordOperation(OperationType.DRAW, drawData = drawingData)
                         Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+drawingData.size)
                    }
                } catch (e: Exception) {
                    Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""), e)
                }
            }, 100)
        }
    }

    private fun selectImage() {
        ImageSelectUtil.setupImageSelect(
            activity = this,
            lifecycleOwner = this,
            selectView = binding.selectView,
            context = StringCipher.decryptString(""),
            permissionText = binding.permissionText,
            onImageReady = { url ->
                imageSelected = true
                ImageLoader3.with(applicationContext)
                    .load(url)
                    .into(binding.customImage)
            }
        )
    }

    private fun recordOperation(
        type: OperationType,
        view: View? = null,
        data: Any? = null,
        drawData: ByteArray? = null
    ) {
        if (historyIndex < operationHistory.size - 1) {
            operationHistory.subList(historyIndex + 1, operationHistory.size).clear()
        }
        operationHistory.add(
            OperationRecord(
                type = type,
                view = view,
                data = data,
                timestamp = System.currentTimeMillis(),
                drawData = drawData
            )
        )
        historyIndex = operationHistory.size - 1
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + type + StringCipher.decryptString("") + (drawData?.size ?: 0))
        // Keep at most 50 entries
        if (operationHistory.size > 50) {
            operationHistory.removeAt(0)
            historyIndex--
        }
        updateUndoRedoState()
    }

    fun recordDeleteOperation(view: View) {
        recordOperation(
            type = OperationType.DELETE_VIEW,
            view = view,
            data = view.parent as? ViewGroup
        )
    }

    fun recordModifyOperation(view: View, originalData: Any? = null) {
        recordOperation(
            type = OperationType.MODIFY_VIEW,
            view = view,
            data = originalData
        )
    }

    @SensorsDataInstrumented
    private fun onDetailViewClick(activity: RedPacketWorkShopActivity, view: View) {
        if (ClickThrottle.isThrottled(2000L, binding.downloadButton.id)) return
        ImageUtils.saveViewToGallery(this@RedPacketWorkShopActivity, binding.containerLayout, object : ImageUtils.OnSaveCallback {
            override fun onSuccess(uri: Uri) {
                ToastHelper.show(
                    activity,
                    StringCipher.decryptString(""),
                    1000L
                )
            }});
    }

    private fun undo() {
        if (historyIndex >= 0) {
            val record = operationHistory[historyIndex]
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+record.type+StringCipher.decryptString("")+(record.drawData?.size ?: 0))

            when (record.type) {
                OperationType.ADD_TEXT -> {
                    record.view?.let { view ->
                        if (view.parent != null) {
                            binding.containerLayout.removeView(view)
                        }
                    }
                }
                OperationType.ADD_STICKER -> {
                    record.view?.let { view ->
                        if (view.parent != null) {
                                binding.containerLayout.removeView(view)
                                stickerViews.remove(view as? StickerView)
                        }
                    }
                }
                OperationType.ADD_EFFECT -> {
                    binding.imageRainView.visibility = View.GONE
                    hasEffect = false
                }
                OperationType.DRAW -> {
                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))

                    if (record.drawData != null) {
                        try {
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+record.drawData.size)
                            binding.customDrawView.loadDrawingData(record.drawData)
                            binding.customDrawView.invalidate()

                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        } catch (e: Exception) {
                            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""), e)
                            binding.customDrawView.clear()
                            binding.customDrawView.invalidate()
                        }
                    } else {
                        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        binding.customDrawView.clear()
                        binding.customDrawView.invalidate()
                    }
                }
                OperationType.DELETE_VIEW -> {
                    record.view?.let { view ->
                        if (record.data != null) {
                            (record.data as? ViewGroup)?.addView(view)
                        }
                    }
                }
                else -> {}
            }
            historyIndex--
            updateUndoRedoState()
        }
    }

    private fun redo() {
        if (historyIndex < operationHistory.size - 1) {
            historyIndex++
            val record = operationHistory[historyIndex]
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+record.type+StringCipher.decryptString("")+(record.drawData?.size ?: 0))

            when (record.type) {
                OperationType.ADD_TEXT -> {
                    record.view?.let { view ->
                        binding.containerLayout.addView(view)
                    }
                }
                OperationType.ADD_STICKER -> {
                    record.view?.let { view ->
                        binding.containerLayout.addView(view)
                        if (view is StickerView) {
                            stickerViews.add(view)
                        }
                    }
                }
                OperationType.ADD_EFFECT -> {
                    binding.imageRainView.visibility = View.VISIBLE
                    hasEffect = true
                }
                OperationType.DRAW -> {
                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    if (record.drawData != null) {
                        try {
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+record.drawData.size)
                            binding.customDrawView.loadDrawingData(record.drawData)
                            binding.customDrawView.invalidate()
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        } catch (e: Exception) {
                            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""), e)
                            binding.customDrawView.clear()
                            binding.customDrawView.invalidate()
                        }
                    } else {
                        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    }
                }
                OperationType.DELETE_VIEW -> {
                    record.view?.let { view ->
                        if (view.parent != null) {
                            (view.parent as? ViewGroup)?.removeView(view)
                        }
                    }
                }
                else -> {}
            }
            updateUndoRedoState()
        }
    }

    private fun updateUndoRedoState() {
        canUndo = historyIndex >= 0
        canRedo = historyIndex < operationHistory.size - 1
        binding.backInclude.root.isEnabled = canUndo
        binding.nextInclude.root.isEnabled = canRedo
        binding.backInclude.root.alpha = if (canUndo) 1.0f else 0.5f
        binding.nextInclude.root.alpha = if (canRedo) 1.0f else 0.5f
    }

    fun performRedo() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        if (canRedo) {
            redo()
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        } else {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + canRedo)
        }
    }

    fun logHistory() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + binding.customDrawView.hasDrawing())
        val drawingData = binding.customDrawView.getDrawingData()
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + (drawingData?.size ?: 0))
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + operationHistory.size)
        operationHistory.forEachIndexed { index, record ->
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + index + StringCipher.decryptString("") + record.type + StringCipher.decryptString("") + (record.drawData?.size ?: 0))
        }
    }

    fun performUndo() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        if (canUndo) {
            undo()
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        } else {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + canUndo)
        }
    }

    fun clearHistory() {
        operationHistory.clear()
        historyIndex = -1
        updateUndoRedoState()
    }

    fun getHistoryInfo(): String {
        return StringCipher.decryptString("")+operationHistory.size+StringCipher.decryptString("")+(historyIndex + 1)
    }

    @SensorsDataInstrumented
    private fun onEffectToggle(view: View) {
        if (!binding.moveTextView.isVisible) {
            binding.moveTextView.visibility = View.VISIBLE
            binding.imageRainView.visibility = View.VISIBLE
            binding.imageRainView.setImage(effectUrl)
        }
    }

    @SensorsDataInstrumented
    private fun toggleDrawPanel(view: View) {
        if (binding.drawViewDialog.isVisible){
            binding.drawViewDialog.visibility=View.GONE
            binding.saveButton.visibility=View.VISIBLE
            binding.previewButton.visibility=View.VISIBLE
            binding.customDrawView.setIsClickable(false)
            binding.drawBackground.visibility=View.GONE
        }else{
            binding.drawViewDialog.visibility=View.VISIBLE
            binding.customDrawView.setIsClickable(true)
            binding.drawBackground.visibility=View.GONE
            binding.saveButton.visibility=View.INVISIBLE
            binding.previewButton.visibility=View.INVISIBLE
        }
    }

}
