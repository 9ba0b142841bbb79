/*
 * Drives a red-packet editor in which a base image in customIv is decorated with an effect
 * overlay, stickers, movable text and freehand drawing, and the container view is then exported to
 * the gallery. Integer intent extras pick the mode: 0 is a read-only detail view with a download
 * button, 1 previews a workshop packet, and any other value opens the full editor. Each edit
 * appends an OperationRecord to operationHistory, with historyIndex as a cursor; undo and redo
 * move that cursor, and updateUndoRedoState mirrors it onto the back and next buttons.
 * onViewInflate must fill bindingSet before initData, then run initView and finally
 * loadFromIntent. In preview mode the save button relaunches this activity through editLauncher,
 * which reloads from the intent on RESULT_OK.
 */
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

/**
 * The binding type comes from inflateBinding, and BaseActivity exposes it as binding to every
 * method below.
 */
class RedPacketWorkShopActivity : BaseActivity<ToolActivityRedPacketWorkshopBinding>() {

    /**
     * These flags are cached copies of the cursor state, written only by updateUndoRedoState. They
     * stay valid only if every change to the history or the cursor is followed by that call.
     */
    private var canUndo = false
    private var canRedo = false
    /**
     * This is set when an effect is confirmed or loaded from a workshop packet, and cleared by
     * undoing ADD_EFFECT. It decides whether closing the effect dialog also hides effectsView.
     */
    private var hasEffect: Boolean = false
    /**
     * onSaveClick refuses to export while this is false. The image picker, the MMKV restore,
     * loadFromIntent's editor branch and redo all set it.
     */
    private var imageSelected: Boolean = false
    /**
     * onViewInflate fills this with six include bindings, and initData pairs them by iteration
     * order with actionList. It relies on mutableSetOf keeping insertion order, and actionList
     * needs at least six entries.
     */
    private var bindingSet: Set<ToolIncludeRedpacketWorkshopBinding> = mutableSetOf()
    /**
     * This keeps its defaults unless the intent carries JSON. Its themeColor goes through
     * Color.parseColor, which throws IllegalArgumentException on a malformed colour.
     */
    private var viewData: BaseJsonViewData = BaseJsonViewData()
    private val defaultColor: String = StringCipher.decryptString("")
    private val defaultFont: String = StringCipher.decryptString("")
    private val defaultSize: String = StringCipher.decryptString("")
    /**
     * Each new StickerView starts with this sticker, and picking an item in the sticker dialog
     * replaces it, so the next sticker reuses the last choice. get(0) throws if stickerList is
     * empty.
     */
    private var defaultSticker: String = RedPacketWorkShopDataProvider.stickerList.get(0)
    /**
     * onEffectToggle shows this effect whenever the panel opens. Tapping an item in the effect
     * dialog replaces it, and so does a loaded packet with a non-blank effectUrl.
     */
    private var effectUrl: String =  RedPacketWorkShopDataProvider.effectsList.get(0)

    /**
     * All sticker dialog callbacks act on last(), so the newest StickerView is the one being
     * edited. last() throws NoSuchElementException when the list is empty.
     */
    private val stickerViews = mutableListOf<StickerView>()

    private val viewModel: RedPacketWorkShopViewmodel = RedPacketWorkShopViewmodel()
    /**
     * Both values stay -1 until loadFromIntent runs. dataIndex indexes savedPackets in mode 0 and
     * workshopPackets otherwise, and -1 means no stored packet.
     */
    private var entryMode: Int = -1
    private var dataIndex: Int = -1

    // 操作历史记录
    private val operationHistory = mutableListOf<OperationRecord>()
    /**
     * The cursor points at the last applied record, and -1 means nothing can be undone. Records
     * after it can be redone until the next recordOperation discards them.
     */
    private var historyIndex = -1

    /**
     * This launcher is registered as a field initializer, because registerForActivityResult must
     * run before the activity reaches STARTED. On RESULT_OK it re-reads this activity's own launch
     * intent and reloads the packet lists through the view model.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadFromIntent()
            }
        }

    /**
     * The layout is inflated without a parent, and BaseActivity takes the resulting binding.
     */
    override fun inflateBinding(): ToolActivityRedPacketWorkshopBinding {
        return ToolActivityRedPacketWorkshopBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Order matters here: initData iterates bindingSet, and loadFromIntent runs last. As a result,
     * its visibility changes and any image it loads replace whatever initView set, including an
     * image restored from MMKV.
     */
    override fun onViewInflate() {
        bindingSet = mutableSetOf(
            binding.back,
            binding.sticker,
            binding.effects,
            binding.draw,
            binding.text,
            binding.next,
        )
        initView()
        initData()
        loadFromIntent()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Returning true consumes the long press, so selectIv does not also treat it as a click.
     * Confirming the dialog finishes the activity, and dismissing it does nothing.
     */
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

    /**
     * This dialog is wired to the cancel button and is built the same way: the confirm action
     * finishes the activity, and the other action is a no-op.
     */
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

    /**
     * Reads the mode and packet index, then shapes the UI. Mode 0 hides every editing control and
     * loads from the saved packets. Mode 1 hides the toolbar but keeps preview and save,
     * relabelled. Any other mode stays editable and pre-fills the title from a workshop packet.
     */
    private fun loadFromIntent() {
        entryMode = intent.getIntExtra(StringCipher.decryptString(""), -1)
        dataIndex = intent.getIntExtra(StringCipher.decryptString(""), -1)
        when (entryMode) {
            0 -> {
                binding.apply {
                    backPreview.visibility = View.VISIBLE
                    downLoad.visibility = View.VISIBLE
                    layout.visibility = View.INVISIBLE
                    preview.visibility = View.INVISIBLE
                    save.visibility = View.INVISIBLE
                    cancel.visibility = View.INVISIBLE
                    selectIv.visibility = View.INVISIBLE
                    // A dataIndex outside the loaded list throws IndexOutOfBoundsException, so
                    // callers must pass a valid index or -1.
                    if (dataIndex != -1) {
                        // The list has to be loaded before it is indexed on the following lines.
                        viewModel.loadSavedPackets(this@RedPacketWorkShopActivity)
                        ImageLoader3.with(applicationContext)
                            .load(viewModel.savedPackets[dataIndex].imgUrl)
                            .into(customIv)

                        // In this mode the effect is applied unconditionally and hasEffect stays
                        // false, because no editing is possible here.
                        effectsView.setImage(viewModel.savedPackets[dataIndex].effectUrl)
                        editTitle.visibility = View.INVISIBLE
                        title.visibility = View.VISIBLE
                        title.text = viewModel.savedPackets[dataIndex].title.toString()
                    }
                    // Only detail mode wires downLoad; initView never sets a listener on it.
                    downLoad.setOnClickListener { onDetailViewClick(this@RedPacketWorkShopActivity, it) }
                }
            }

            1 -> {
                binding.apply {
                    backPreview.visibility = View.VISIBLE
                    layout.visibility = View.INVISIBLE
                    cancel.visibility = View.INVISIBLE
                    selectIv.visibility = View.INVISIBLE
                    if (dataIndex != -1) {
                        viewModel.loadWorkshopPackets(this@RedPacketWorkShopActivity)
                        ImageLoader3.with(applicationContext)
                            .load(viewModel.workshopPackets[dataIndex].imgUrl)
                            .into(customIv)
                        // A blank effect keeps the default effectUrl and leaves hasEffect false,
                        // so the overlay is only set when the packet has one.
                        if (viewModel.workshopPackets[dataIndex].effectUrl.isNotBlank()) {
                        effectUrl = viewModel.workshopPackets[dataIndex].effectUrl
                        effectsView.setImage(effectUrl!!)
                        hasEffect = true
                        }
                        editTitle.visibility = View.INVISIBLE
                        title.visibility = View.VISIBLE
                        title.text = viewModel.workshopPackets[dataIndex].title.toString()
                    }
                    // onSaveClick branches on save.text, so this label decides whether save
                    // relaunches the editor or exports.
                    preview.text = StringCipher.decryptString("")
                    save.text = StringCipher.decryptString("")
                }
            }

            else -> {
                // The editor branch keeps the editing layout visible and only fills in the stored
                // packet's image, effect and title.
                if (dataIndex != -1) {
                    viewModel.loadWorkshopPackets(this@RedPacketWorkShopActivity)
                    ImageLoader3.with(applicationContext)
                        .load(viewModel.workshopPackets[dataIndex].imgUrl)
                        .into(binding.customIv)
                    if (viewModel.workshopPackets[dataIndex].effectUrl.isNotBlank()) {
                    effectUrl = viewModel.workshopPackets[dataIndex].effectUrl
                    binding.effectsView.setImage(effectUrl!!)
                    hasEffect = true
                    }
                    binding.editTitle.setText(viewModel.workshopPackets[dataIndex].title.toString())
                    // A reopened packet already has an image, so save is not blocked by the "no
                    // image" toast.
                    imageSelected = true
                }
            }
        }
    }

    private fun initData() {
        // Each toolbar include gets its title and icon from the actionList entry at the same
        // position.
        bindingSet.forEachIndexed { index, binding ->
            binding.apply {
                val list = RedPacketWorkShopDataProvider.actionList
                textView.text = list[index].title
                ImageLoader3.with(applicationContext)
                    .load(list[index].url)
                    .into(imageView)
            }
        }
        // A missing extra becomes an empty string, which is blank, so the default BaseJsonViewData
        // is kept.
        val jsonStr = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (jsonStr.isNotBlank()) {
            viewData = Gson().fromJson(jsonStr, BaseJsonViewData::class.java)
        }
        binding.apply {
            // Every control below parses the same themeColor string, so one bad value throws
            // during startup.
            bt.setFgColor(Color.parseColor(viewData.themeColor))
            preview.setTextColor(Color.parseColor(viewData.themeColor))
            save.setBackgroundColor(Color.parseColor(viewData.themeColor))
            drawViewDialog.setMThemeColor(viewData.themeColor)
            stickerViewDialog.setMThemeColor(viewData.themeColor)
            downLoad.setBackgroundColor(Color.parseColor(viewData.themeColor))
            // ThemeApplier receives the whole view data and the root view for the remaining
            // styling.
            ThemeApplier.apply(viewData, root)
            ImageLoader3.with(applicationContext)
                .load(StringCipher.decryptString(""))
                .into(drawBg)
        }
    }

    /**
     * Wires the click handlers and each tool panel, then sets the initial undo and redo button
     * state.
     */
    private fun initView() {
        binding.cancel.setOnClickListener { showResetDialog(it)}
        binding.back.root.setOnClickListener { onUndoClick(this, it) }
        binding.next.root.setOnClickListener { onRedoClick(this, it) }
        // The picker is wired before the MMKV restore, and both write into customIv, so the most
        // recent source wins.
        selectImage()
        // Extra value 99 restores the image stored in MMKV
        if (intent.getIntExtra(StringCipher.decryptString(""), 0) == 99) {
            val cachedUrl = MmkvCache.getInstance(this)
                .getString(StringCipher.decryptString(""), "")

            if (!cachedUrl.isNullOrBlank()) {
                ImageLoader3.with(this)
                    .load(cachedUrl)
                    .into(binding.customIv)
                imageSelected = true
            }
        }
        binding.preview.setOnClickListener { onPreviewClick(it) }
        binding.backPreview.setOnClickListener { onBackClick(it) }
        binding.selectIv.setOnLongClickListener { showDiscardDialog(it)}
        binding.save.setOnClickListener { onSaveClick(this, it) }
        initEffectView()
        initDrawView()
        initStickerView()
        initTextButton()
        // The history is empty at this point, so both buttons start disabled at half alpha.
        updateUndoRedoState()
    }


    /**
     * The text button adds a MovableTextStickerView straight away, with no dialog.
     */
    private fun initTextButton() {
        binding.text.root.setOnClickListener { onAddTextClick(it) }
    }

    @SensorsDataInstrumented
    private fun onAddTextClick(view: View) {
        // Taps on this button within 2000 ms of the last accepted one are ignored, keyed by the
        // button's view id.
        if (ClickThrottle.isThrottled(2000L, binding.text.root.id)) return
        val sticker = MovableTextStickerView(this)
            .setDefaultColor(StringCipher.decryptString(""))
            .setDefaultFont(StringCipher.decryptString(""))
        // Text stickers are recorded the moment they are added. Stickers are only recorded when
        // the sticker dialog is confirmed.
        binding.container.addView(sticker)
        recordOperation(OperationType.ADD_TEXT, sticker)
    }

    /**
     * A sticker is pending from onAddStickerClick until the dialog closes. Close discards it,
     * confirm records it as ADD_STICKER, and tapping an item swaps its image.
     */
    private fun initStickerView() {
        binding.sticker.root.setOnClickListener { onAddStickerClick(it) }
        binding.stickerViewDialog.apply {
            setOnCloseListener {
                // This removes by position, so it assumes the pending sticker is still the
                // container's last child.
                binding.container.removeViewAt(binding.container.childCount - 1)
                stickerViews.removeAt(stickerViews.size - 1)
                visibility = View.GONE
            }
            setOnClickListener {
                visibility = View.GONE
                stickerViews.last().confirm()
                recordOperation(OperationType.ADD_STICKER, stickerViews.last())
            }
            setOnItemClickListener {
                // The sticker is made visible again in case the delete action hid it, and the
                // chosen sticker becomes the default for later ones.
                stickerViews.last().visibility = View.VISIBLE
                defaultSticker = it
                stickerViews.last().setSticker(it)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onAddStickerClick(view: View) {
        // Only one sticker can be pending: while the dialog is open, further taps do nothing.
        if (!binding.stickerViewDialog.isVisible) {
            binding.stickerViewDialog.visibility = View.VISIBLE
            val sticker = StickerView(this)
                .setDefaultColor(defaultColor)
                .setDefaultFont(defaultFont)
                .setDefaultSize(defaultSize)
                .setSticker(defaultSticker)
            sticker.setOnStickerActionListener(object : StickerView.OnStickerActionListener {
                override fun onStickerDeleted(sticker: StickerView) {
                    // Deleting only hides the newest sticker and keeps it in the container, so
                    // choosing another item can bring it back.
                    stickerViews.last().visibility = View.INVISIBLE
                }

                override fun onStickerTapped(sticker: StickerView) {}
            })
            stickerViews.add(sticker)
            binding.container.addView(sticker)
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
            // Redo marks an image as selected whatever type of record it replays.
            imageSelected = true
        }
    }

    /**
     * The effect panel previews effectUrl on effectsView. Confirming records ADD_EFFECT, and
     * closing only hides the overlay when no effect was confirmed earlier.
     */
    private fun initEffectView() {
        binding.effects.root.setOnClickListener { onEffectToggle(it) }
        binding.effectsViewDialog.setOnCloseListener {
            binding.effectsViewDialog.visibility = View.GONE
            // effectUrl keeps whichever item was tapped last, even when the panel is closed
            // without confirming.
            if (!hasEffect) {
                binding.effectsView.visibility = View.GONE
            }
        }

        binding.effectsViewDialog.setOnClickListener {
            binding.effectsViewDialog.visibility = View.GONE
            hasEffect = true
            // The record holds no URL, so undo and redo only toggle the overlay's visibility and
            // keep whatever image it currently shows.
            recordOperation(OperationType.ADD_EFFECT)
        }

        binding.effectsViewDialog.setOnItemClickListener { url ->
            effectUrl = url
            binding.effectsView.setImage(effectUrl)
        }
    }

    @SensorsDataInstrumented
    private fun onPreviewClick(view: View) {
        // When the editing layout is showing, this switches to preview. Otherwise it asks for
        // confirmation, and confirming finishes the activity.
        if (binding.layout.isVisible) {
            binding.editTitle.visibility = View.INVISIBLE
            binding.layout.visibility = View.GONE
            binding.preview.text = StringCipher.decryptString("")
            binding.save.text = StringCipher.decryptString("")
            binding.title.visibility = View.VISIBLE
            binding.cancel.visibility = View.INVISIBLE
            binding.selectIv.visibility = View.INVISIBLE
            // Only text stickers switch to hidden mode here, and onBackClick reverses this.
            // StickerViews are left untouched.
            binding.container.children.forEach {
                if (it is MovableTextStickerView) {
                    it.setIsHidden(true)
                }
            }
            binding.backPreview.visibility = View.VISIBLE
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
        // Modes 0 and 1 have no editing layout to return to, so back finishes. Every other mode
        // restores the editing controls and the text stickers.
        if (entryMode != 1 && entryMode != 0) {
            binding.layout.visibility = View.VISIBLE
            binding.preview.text = StringCipher.decryptString("")
            binding.save.text = StringCipher.decryptString("")
            binding.editTitle.visibility = View.VISIBLE
            binding.title.visibility = View.INVISIBLE
            binding.cancel.visibility = View.VISIBLE
            binding.selectIv.visibility = View.VISIBLE
            binding.container.children.forEach {
                if (it is MovableTextStickerView) {
                    it.setIsHidden(false)
                }
            }
            binding.backPreview.visibility = View.GONE
            return
        }
        finish()
    }

    @SensorsDataInstrumented
    private fun onSaveClick(activity: RedPacketWorkShopActivity, view: View) {
        // When the label matches, a new instance of this activity is launched with the view data
        // JSON, the number 3 and dataIndex as extras, and its result comes back through
        // editLauncher.
        if (binding.save.text == StringCipher.decryptString("")) {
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
            // The effect overlay is hidden before the container is captured.
            binding.effectsView.visibility = View.GONE
            // When a task index extra is present, that task's progress is set to 1.0f and the list
            // is saved. Once every task is at 1.0f, the start of today is stored as the last check
            // time. An index outside the list throws.
            val index = intent.getIntExtra(StringCipher.decryptString(""), -1)
            if (index != -1) {
                val local = TaskStorage()
                val tasks = local.loadTaskList(this)
                tasks[index].progress = 1.0f
                local.saveTaskList(this, tasks)
                if (tasks.isEmpty() || tasks.all { it.progress == 1.0f }) {
                    local.saveLastCheckTime(
                        this,
                        CalendarUtil.getDayStartMillis(System.currentTimeMillis())
                    )
                }
            }
            // The activity only finishes from the save success callback, with the saved Uri
            // ignored.
            saveImage { _ ->
                finish()
            }
        }
    }

    /**
     * With the permission granted, the container is saved immediately; otherwise the save runs
     * inside the permission request's callback. callback runs only from onSuccess, while the toast
     * appears as soon as the save has been started.
     */
    private fun saveImage(callback: (Uri) -> Unit) {
        if (PermissionUtils.isGranted(StringCipher.decryptString(""))) {
            ImageUtils.saveViewToGallery(this@RedPacketWorkShopActivity, binding.container, object : ImageUtils.OnSaveCallback {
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
                activity = this, permissionTips = StringCipher.decryptString(""),
                permission = StringCipher.decryptString("")
            ) {
                ImageUtils.saveViewToGallery(this@RedPacketWorkShopActivity, binding.container, object : ImageUtils.OnSaveCallback {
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

    /**
     * Opening the draw panel makes drawView clickable. Close calls clear without recording, and
     * confirm commits the drawing and records a DRAW snapshot.
     */
    private fun initDrawView() {
        binding.draw.root.setOnClickListener { toggleDrawPanel(it) }

        binding.drawViewDialog.apply {
            // Closing also brings back the save and preview buttons that toggleDrawPanel hid.
            setOnCloseListener {
                visibility = View.GONE
                binding.drawView.setIsClickable(false)
                binding.drawBg.visibility = View.GONE
                binding.save.visibility = View.VISIBLE
                binding.preview.visibility = View.VISIBLE
                binding.drawView.clear()
            }
            setOnClickListener {
                visibility = View.GONE
                binding.drawView.setIsClickable(false)
                binding.drawBg.visibility = View.GONE
                binding.save.visibility = View.VISIBLE
                binding.preview.visibility = View.VISIBLE

                // Nothing is recorded when there is no drawing, so an empty confirm leaves the
                // history unchanged.
                if (binding.drawView.hasDrawing()) {
                    binding.drawView.commit()
                    try {
                        val drawingData = binding.drawView.getDrawingData()
                        if (drawingData != null && drawingData.isNotEmpty()) {
                            recordOperation(OperationType.DRAW, drawData = drawingData)
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+drawingData.size)
                        } else {
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        }
                    } catch (e: Exception) {
                        Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""), e)
                        // If the snapshot fails, a DRAW record with null drawData is still
                        // recorded. Redo of that record leaves the canvas as it is.
                        recordOperation(OperationType.DRAW)
                    }
                } else {
                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                }
            }
            setProgressCallback { progress ->
                val width = (4 * (1 + progress / 50f)).toInt()
                binding.drawView.strokeWidthDp = width
                binding.drawView.eraserSizeDp = width
            }
            setPaintChangeListener { isEraserMode ->
                binding.drawView.eraserMode = isEraserMode

            }
            // Item values go through Color.parseColor, so each one must be a parseable colour
            // string.
            setOnItemSelectListener {
                binding.drawView.paintColor = Color.parseColor(it)
            }
        }

        // After every finished stroke, a snapshot is taken 100 ms later on the UI thread and
        // recorded as DRAW, independent of the panel's confirm.
        binding.drawView.setOnDrawingCompleteListener {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            binding.drawView.postDelayed({
                try {
                    val drawingData = binding.drawView.getDrawingData()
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

    /**
     * The picked image's URL is loaded into customIv, and imageSelected is set so save will
     * proceed.
     */
    private fun selectImage() {
        ImageSelectUtil.setupImageSelect(
            lifecycleOwner = this,
            context = this,
            selectBtn = binding.selectIv,
            dialogStatement = StringCipher.decryptString(""),
            usingView = binding.permission,
            callback = { url ->
                imageSelected = true
                ImageLoader3.with(applicationContext)
                    .load(url)
                    .into(binding.customIv)
            }
        )
    }

    /**
     * Any redo branch beyond the cursor is cut off, the new record is appended, and the cursor
     * moves onto it. For example, with size 5 and index 2, entries 3 and 4 are removed, the new
     * record lands at index 3, and the size becomes 4.
     */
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
        // The size stays within 50 after this. With 50 records and index 49, a new one makes 51
        // entries at index 50; the oldest is then dropped, leaving 50 entries at index 49.
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + type + StringCipher.decryptString("") + (drawData?.size ?: 0))
        // Keep at most 50 entries
        if (operationHistory.size > 50) {
            operationHistory.removeAt(0)
            historyIndex--
        }
        updateUndoRedoState()
    }

    /**
     * The parent is read at call time, so this must be called before the view is detached. Undo
     * adds the view back to that ViewGroup.
     */
    fun recordDeleteOperation(view: View) {
        recordOperation(
            type = OperationType.DELETE_VIEW,
            view = view,
            data = view.parent as? ViewGroup
        )
    }

    /**
     * undo and redo have no MODIFY_VIEW branch, so these records only move the cursor.
     * originalData is stored but never applied.
     */
    fun recordModifyOperation(view: View, originalData: Any? = null) {
        recordOperation(
            type = OperationType.MODIFY_VIEW,
            view = view,
            data = originalData
        )
    }

    @SensorsDataInstrumented
    private fun onDetailViewClick(activity: RedPacketWorkShopActivity, view: View) {
        if (ClickThrottle.isThrottled(2000L, binding.downLoad.id)) return
        ImageUtils.saveViewToGallery(this@RedPacketWorkShopActivity, binding.container, object : ImageUtils.OnSaveCallback {
            override fun onSuccess(uri: Uri) {
                ToastHelper.show(
                    activity,
                    StringCipher.decryptString(""),
                    1000L
                )
            }});
    }

    /**
     * Reverts the record at the cursor, then moves the cursor back one step. At -1 it does
     * nothing.
     */
    private fun undo() {
        if (historyIndex >= 0) {
            val record = operationHistory[historyIndex]
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+record.type+StringCipher.decryptString("")+(record.drawData?.size ?: 0))

            when (record.type) {
                // The text view is only removed if it is still attached, so a view that was
                // already deleted is skipped.
                OperationType.ADD_TEXT -> {
                    record.view?.let { view ->
                        if (view.parent != null) {
                            binding.container.removeView(view)
                        }
                    }
                }
                OperationType.ADD_STICKER -> {
                    record.view?.let { view ->
                        if (view.parent != null) {
                                binding.container.removeView(view)
                                // A failed cast passes null to remove, which finds nothing and
                                // leaves the list unchanged.
                                stickerViews.remove(view as? StickerView)
                        }
                    }
                }
                OperationType.ADD_EFFECT -> {
                    binding.effectsView.visibility = View.GONE
                    hasEffect = false
                }
                OperationType.DRAW -> {
                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    // A draw step keeps the drawing after it (a stroke and its confirm the same one): undo loads the last other one kept before it
                    val drawData = operationHistory.subList(0, historyIndex).lastOrNull { it.type == OperationType.DRAW && !(it.drawData contentEquals record.drawData) }?.drawData

                    // When no earlier distinct snapshot exists, undoing the first drawing clears
                    // the canvas.
                    if (drawData != null) {
                        try {
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+drawData.size)
                            binding.drawView.loadDrawingData(drawData)
                            binding.drawView.invalidate()

                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        } catch (e: Exception) {
                            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""), e)
                            binding.drawView.clear()
                            binding.drawView.invalidate()
                        }
                    } else {
                        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        binding.drawView.clear()
                        binding.drawView.invalidate()
                    }
                }
                // addView without an index appends the view, so it returns on top of its siblings
                // rather than at its old position.
                OperationType.DELETE_VIEW -> {
                    record.view?.let { view ->
                        if (record.data != null) {
                            (record.data as? ViewGroup)?.addView(view)
                        }
                    }
                }
                else -> {}
            }
            // The cursor moves even for types that have no undo action, such as MODIFY_VIEW.
            historyIndex--
            updateUndoRedoState()
        }
    }

    /**
     * Moves the cursor forward one step and re-applies that record. It does nothing when the
     * cursor is already at the last record.
     */
    private fun redo() {
        if (historyIndex < operationHistory.size - 1) {
            historyIndex++
            val record = operationHistory[historyIndex]
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+record.type+StringCipher.decryptString("")+(record.drawData?.size ?: 0))

            when (record.type) {
                // The view must be detached at this point, because addView throws for a child that
                // already has a parent; undoing ADD_TEXT leaves it detached.
                OperationType.ADD_TEXT -> {
                    record.view?.let { view ->
                        binding.container.addView(view)
                    }
                }
                OperationType.ADD_STICKER -> {
                    record.view?.let { view ->
                        binding.container.addView(view)
                        if (view is StickerView) {
                            stickerViews.add(view)
                        }
                    }
                }
                OperationType.ADD_EFFECT -> {
                    binding.effectsView.visibility = View.VISIBLE
                    hasEffect = true
                }
                OperationType.DRAW -> {
                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    // A DRAW record from the exception path has null data and leaves the canvas
                    // unchanged.
                    if (record.drawData != null) {
                        try {
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("")+record.drawData.size)
                            binding.drawView.loadDrawingData(record.drawData)
                            binding.drawView.invalidate()
                            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                        } catch (e: Exception) {
                            Log.e(StringCipher.decryptString(""), StringCipher.decryptString(""), e)
                            binding.drawView.clear()
                            binding.drawView.invalidate()
                        }
                    } else {
                        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    }
                }
                // A deletion is replayed by removing the view from whatever parent it has now.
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

    /**
     * canUndo needs at least one applied record, and canRedo needs a record after the cursor. The
     * buttons are disabled and drawn at half alpha when their flag is false.
     */
    private fun updateUndoRedoState() {
        canUndo = historyIndex >= 0
        canRedo = historyIndex < operationHistory.size - 1
        binding.back.root.isEnabled = canUndo
        binding.next.root.isEnabled = canRedo
        binding.back.root.alpha = if (canUndo) 1.0f else 0.5f
        binding.next.root.alpha = if (canRedo) 1.0f else 0.5f
    }

    /**
     * Public entry point that does the same as the next button, plus logging. It does nothing when
     * canRedo is false.
     */
    fun performRedo() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        if (canRedo) {
            redo()
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        } else {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + canRedo)
        }
    }

    /**
     * Logs the drawing state, the snapshot size, and each record's type and drawData size.
     */
    fun logHistory() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + binding.drawView.hasDrawing())
        val drawingData = binding.drawView.getDrawingData()
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + (drawingData?.size ?: 0))
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + operationHistory.size)
        operationHistory.forEachIndexed { index, record ->
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + index + StringCipher.decryptString("") + record.type + StringCipher.decryptString("") + (record.drawData?.size ?: 0))
        }
    }

    /**
     * Public counterpart of the back button, gated by canUndo.
     */
    fun performUndo() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        if (canUndo) {
            undo()
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        } else {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + canUndo)
        }
    }

    /**
     * Drops every record and resets the cursor without touching any view, so earlier edits can no
     * longer be undone.
     */
    fun clearHistory() {
        operationHistory.clear()
        historyIndex = -1
        updateUndoRedoState()
    }

    /**
     * Reports the total record count and the number of applied records. For example, 3 records
     * with historyIndex 1 report 3 and 2.
     */
    fun getHistoryInfo(): String {
        return StringCipher.decryptString("")+operationHistory.size+StringCipher.decryptString("")+(historyIndex + 1)
    }

    @SensorsDataInstrumented
    private fun onEffectToggle(view: View) {
        if (!binding.effectsViewDialog.isVisible) {
            binding.effectsViewDialog.visibility = View.VISIBLE
            binding.effectsView.visibility = View.VISIBLE
            binding.effectsView.setImage(effectUrl)
        }
    }

    @SensorsDataInstrumented
    private fun toggleDrawPanel(view: View) {
        if (binding.drawViewDialog.isVisible){
            binding.drawViewDialog.visibility=View.GONE
            binding.save.visibility=View.VISIBLE
            binding.preview.visibility=View.VISIBLE
            binding.drawView.setIsClickable(false)
            binding.drawBg.visibility=View.GONE
        }else{
            binding.drawViewDialog.visibility=View.VISIBLE
            binding.drawView.setIsClickable(true)
            binding.drawBg.visibility=View.GONE
            binding.save.visibility=View.INVISIBLE
            binding.preview.visibility=View.INVISIBLE
        }
    }

}
