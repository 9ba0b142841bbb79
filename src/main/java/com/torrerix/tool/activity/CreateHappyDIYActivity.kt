/*
 * Builds a user-composed picture: a background image, a border overlay and draggable text, sticker
 * and handwritten-signature elements placed in binding.container, then renders the container to a
 * JPEG and stores a record of the edit. onViewInflate reads the intent extras and then calls
 * initView, initData and initClick in that order, because initClick uses recordDateAdapter and
 * panelLayout, which are assigned in initView. Every element action is an ElementConfig pushed
 * onto operationStack, and viewConfigs links each element view to its config. Undo moves the top
 * config to undoStack and removes its view, redo moves it back and rebuilds it, and any new
 * element clears undoStack. On save both stacks, the background and border URLs and the file path
 * go into a CreateHappyDIYData that CreateHappyViewModel persists, and edit mode replays that
 * saved stack to restore the draft.
 */
package com.torrerix.tool.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.tool.R
import com.torrerix.tool.adapter.CreateHappyDIYAdapter
import com.torrerix.tool.adapter.TipDialog
import com.torrerix.tool.data.CreateHappyDIYData
import com.torrerix.tool.data.ElementConfig
import com.torrerix.tool.data.MachineImgData
import com.torrerix.tool.databinding.ToolActivityCreateHappyDiyBinding
import com.torrerix.tool.view.MoneyRecordDateAdapter
import com.torrerix.tool.viewmodel.CreateHappyViewModel

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack

import kotlin.math.abs

import unnamed.BitmapUtils
import unnamed.DialogConfig2
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * Editor screen; all element views are children of binding.container, and their positions are kept
 * as left and top margins of ConstraintLayout params anchored to that container's start and top.
 */
class CreateHappyDIYActivity : BaseActivity<ToolActivityCreateHappyDiyBinding>() {

    /**
     * Assigned from a serializable intent extra in onViewInflate; supplies the theme color for the
     * save dialog and the page background URL.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * 0 creates a new record and 1 edits an existing one; any other value matches neither branch
     * in initView or in the save handler, so saving would not add the record to the list.
     */
    private var launchMode: Int = 0
    /**
     * Position in the list from viewModel.loadHappyDiys that is loaded in edit mode and
     * overwritten on save.
     */
    private var editIndex: Int = 0
    /**
     * Gate for the editor: element taps are ignored and saving only shows a toast until a
     * background has been set.
     */
    private var hasBackground = false // 标记是否有背景图
    private val elementAdapter = CreateHappyDIYAdapter() //底部列表数据
    /**
     * Stays empty when the materials JSON extra is absent or blank, so every filtered list shown
     * in the bottom recycler is then empty.
     */
    private var materials: List<MachineImgData> = arrayListOf()
    private lateinit var panelLayout: RoundConstraintLayout
    private lateinit var recordDateAdapter: MoneyRecordDateAdapter
    private val viewModel = CreateHappyViewModel()
    /**
     * Ordered history of applied configs, most recent on top; it is a var because edit mode swaps
     * in the stack loaded from storage, and drag moves replace entries in place.
     */
    private var operationStack = java.util.Stack<ElementConfig>() // 操作栈
    /**
     * Configs that were undone and can be redone; cleared whenever a new element or border is
     * added.
     */
    private var undoStack = java.util.Stack<ElementConfig>() // 撤消栈


    /**
     * Joins the previous and the new border URL inside a border config's data so undo can restore
     * one and redo the other.
     */
    private val DECORATION_SEPARATOR = StringCipher.decryptString("")
    /**
     * URL currently shown in binding.stroke; null or blank means no border overlay is shown.
     */
    private var currentBorderUrl: String? = null


    /**
     * Wires every click handler; must run after initView, since it registers listeners on
     * recordDateAdapter and reads panelLayout.
     */
    private fun initClick() {
        // 返回按钮 点击事件
        binding.back.setOnClickListener {
            finish()
        }

        // type按钮点击事件
        binding.type.setOnClickListener {
            // 切换类型列表的显示状态
            binding.reContainer.visibility =
                if (binding.reContainer.visibility != View.VISIBLE) View.VISIBLE else View.INVISIBLE
        }

        //列表内容点击事件
        recordDateAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as String
            // Each category label switches the bottom list: one branch uses a single-column list,
            // two use six-column grids, each filtered from materials by its own type key, and the
            // last shows the signature panel in place of the list.
            when (item) {
                StringCipher.decryptString("") -> {
                    binding.recycler.layoutManager = LinearLayoutManager(this)
                    // 按类型过滤数据
                    val filteredList = materials.filter { it.type == StringCipher.decryptString("") }
                    elementAdapter.setList(filteredList)
                    binding.recycler.visibility = View.VISIBLE
                    panelLayout.visibility = View.GONE
                }

                StringCipher.decryptString("") -> {
                    binding.recycler.layoutManager = GridLayoutManager(this, 6)
                    // 按类型过滤数据
                    val filteredList = materials.filter { it.type == StringCipher.decryptString("") }
                    elementAdapter.setList(filteredList)
                    binding.recycler.visibility = View.VISIBLE
                    panelLayout.visibility = View.GONE
                }

                StringCipher.decryptString("") -> {
                    binding.recycler.layoutManager = GridLayoutManager(this, 6)
                    // 按类型过滤数据
                    val filteredList = materials.filter { it.type == StringCipher.decryptString("") }
                    elementAdapter.setList(filteredList)
                    binding.recycler.visibility = View.VISIBLE
                    panelLayout.visibility = View.GONE
                }

                // Only the signature panel is shown here; the recycler keeps its previous layout
                // manager and data.
                StringCipher.decryptString("") -> {
                    // 隐藏列表，显示手写板
                    binding.recycler.visibility = View.GONE
                    panelLayout.visibility = View.VISIBLE
                }
            }
            // Whatever branch ran, the chosen label is shown, the category dropdown closes and any
            // selected element loses its highlight.
            binding.type.text = item
            binding.reContainer.visibility = View.INVISIBLE
            clearSelection()
        }
        elementAdapter.setOnItemClickListener { adapter, view, i ->
            if (!hasBackground) {
                return@setOnItemClickListener
            }
            val model = adapter.getItem(i) as MachineImgData
            // The material's url is used differently per type: for a border it becomes the overlay
            // image, for text it is the string that is displayed, and for a sticker it is loaded
            // as an image.
            when (model.type) {
                StringCipher.decryptString("") -> {
                    // 边框装饰
                    addBorderElement(model.url)
                }

                StringCipher.decryptString("") -> {
                    // 文字
                    addTextToContainer(model.url)
                }

                StringCipher.decryptString("") -> {
                    // 贴纸
                    addStickerToContainer(model)
                }
            }
        }

        // 传入了背景图则直接显示，否则点击背景区域选择图片
        val backgroundExtra = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // A background passed in the intent is shown at once and marks the editor as ready; bt is
        // hidden exactly as setBackgroundImage does.
        if (backgroundExtra.isNotBlank()) {
            hasBackground = true
            backgroundUrl = backgroundExtra
            ImageLoader3.with(this).load(backgroundExtra).into(binding.imgBg)
            binding.bt.visibility = View.INVISIBLE
        } else {
            // The permission callback body is empty; in this class the only other route to a
            // background is imageSelectReceiver calling setBackgroundImage.
            binding.imgBg.setOnClickListener {
                // 使用权限管理框架请求存储权限
                PermissionUtils2.requestOptionalPermission(
                    this, StringCipher.decryptString(""), StringCipher.decryptString("")
                ) {
                }
            }
        }


        // A null bitmap adds nothing, but the panel is still closed and the bottom list is reset
        // to one fixed category in a six-column grid.
        binding.btnConfirmSignature.setOnClickListener {
            // 保存签名结果
            val signatureBitmap = binding.signatureView.getSignatureBitmap()
            // 将签名Bitmap添加到容器中
            if (signatureBitmap != null) {
                addSignatureToContainer(signatureBitmap)
            }
            // 隐藏签名板
            panelLayout.visibility = View.GONE
            // 显示RecyclerView
            binding.recycler.visibility = View.VISIBLE
            binding.signatureView.clearSignature() // 清除签名
            binding.type.text = StringCipher.decryptString("")
            val filteredList = materials.filter { it.type == StringCipher.decryptString("") }
            elementAdapter.setList(filteredList)
            binding.recycler.layoutManager = GridLayoutManager(this, 6)
        }

        // Discards the drawing and returns to the same fixed category and grid layout that
        // confirming uses.
        binding.btnCancelSignature.setOnClickListener {
            // 重置手写板
            binding.signatureView.clearSignature() // 清除手写内容
            // 隐藏手写板容器
            panelLayout.visibility = View.GONE
            // 显示主界面RecyclerView
            binding.recycler.visibility = View.VISIBLE
            binding.type.text = StringCipher.decryptString("")
            val filteredList = materials.filter { it.type == StringCipher.decryptString("") }
            elementAdapter.setList(filteredList)
            binding.recycler.layoutManager = GridLayoutManager(this, 6)
        }
        binding.last.setOnClickListener {
            // Undo is a no-op on an empty stack; otherwise the top config moves to undoStack so
            // redo can bring it back.
            if (operationStack.isNotEmpty()) {
                val last = operationStack.pop()
                undoStack.push(last)
                // Finds the view by equals on the config, returning the first match; border
                // configs never have a view, so for them only the overlay is changed below.
                val view = viewConfigs.entries.find { it.value == last }?.key
                if (view != null) {
                    binding.container.removeView(view)
                    viewConfigs.remove(view)
                    // 如果删除的是当前选中的，清除选中态
                    if (selectedElement?.first == view) clearSelection()
                }
                // Border data is previous URL, separator, new URL; undo shows part 0. Example:
                // with no border, choosing B stores an empty part, the separator and B, so undo
                // sets currentBorderUrl to null and clears the stroke image.
                if (last.type == StringCipher.decryptString("")) {
                    val parts = last.data.split(DECORATION_SEPARATOR)
                    currentBorderUrl = parts.getOrNull(0)?.takeIf { s -> s.isNotBlank() }
                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + currentBorderUrl)
                    if (currentBorderUrl.isNullOrBlank()) {
                        binding.stroke.setImageDrawable(null)
                    } else {
                        ImageLoader3.with(this@CreateHappyDIYActivity).load(currentBorderUrl).into(binding.stroke)
                    }
                }
            }
        }
        binding.next.setOnClickListener {
            // Redo pops the last undone config back onto operationStack and recreates its view
            // through the matching rebuild method, which does not push again.
            if (undoStack.isNotEmpty()) {
                val next = undoStack.pop()
                operationStack.push(next)
                when (next.type) {
                    StringCipher.decryptString("") -> rebuildTextView(next)
                    StringCipher.decryptString("") -> rebuildSignatureView(next)
                    StringCipher.decryptString("") -> rebuildStickerView(next)
                    StringCipher.decryptString("") -> {
                        val parts = next.data.split(DECORATION_SEPARATOR)
                        // Redo takes part 1, the border URL chosen in that step, so undo and redo
                        // toggle between the two URLs stored in one config.
                        currentBorderUrl = parts.getOrNull(1)?.takeIf { s -> s.isNotBlank() }
                        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + currentBorderUrl)
                        if (currentBorderUrl.isNullOrBlank()) {
                            binding.stroke.setImageDrawable(null)
                        } else {
                            ImageLoader3.with(this@CreateHappyDIYActivity)
                                .load(currentBorderUrl)
                                .into(binding.stroke)
                        }
                    }
                }
            }
        }
        binding.container.setOnClickListener {
            // 点击空白取消选中（但如果刚拖动过则不取消）
            if (!dragging) {
                clearSelection()
            }
        }
        binding.save.setOnClickListener {
            // Saving needs a background; the container is captured at its current on-screen size.
            if (hasBackground) {
                // 保存拼好的图片
                val themeColor = viewData.themeColor
                val config = DialogConfig2(
                    themeColor = themeColor,
                    title = StringCipher.decryptString(""),
                    content = StringCipher.decryptString("")
                )
                // 1. 获取要保存的容器视图
                val mosaicView = binding.container
                // 2. 将 View 内容渲染为 Bitmap
                val bitmapToSave = captureView(mosaicView)
                // Holds an empty string when writing the file failed; the record is still stored
                // with that value.
                var saveFileToLocal = saveBitmapToFile(bitmapToSave)
                // New records go to the front of the stored list; edit mode replaces the entry at
                // editIndex, which throws if the list has become shorter.
                val happyDiyDatas = viewModel.loadHappyDiys(this)
                // The record keeps the live stack objects, so both stacks are saved in their
                // current order.
                val creator = CreateHappyDIYData(
                    operationStack,
                    undoStack,
                    backgroundUrl,
                    currentBorderUrl ?: "",
                    saveFileToLocal
                )
                when (launchMode) {
                    0 -> {
                        happyDiyDatas.add(0, creator)
                    }

                    1 -> {
                        happyDiyDatas.set(editIndex, creator)
                    }
                }
                viewModel.saveHappyDiys(this, happyDiyDatas)
                // The same boolean extra chooses the dialog text and is passed to
                // RedBagCompletionAction.
                val isEnable = intent.getBooleanExtra(StringCipher.decryptString(""), false)
                if (isEnable) {
                    config.content = StringCipher.decryptString("")
                }
                TipDialog(this, config, RedBagCompletionAction(isEnable, this)).show()
            } else {
                // 提示选择背景图
                ToastHelper.showDelayed(this, StringCipher.decryptString(""), 600)
            }
        }
    }

    /**
     * Undoes selectElement: the last child of every element frame is its delete button, because
     * every builder adds that button after the content, so the cast to ImageView holds.
     */
    private fun clearSelection() {
        selectedElement?.let { (view, _) ->
            val fv = view as FrameLayout
            // 隐藏view内部最后一个ImageView（约定删除按钮在最后）
            if (fv.childCount > 0) {
                (fv.getChildAt(fv.childCount - 1) as ImageView).visibility = View.INVISIBLE
            }
            fv.background = null
            selectedElement = null
        }
    }

    /**
     * Only one element is highlighted at a time: the previous one is cleared first, then this one
     * gets a visible delete button, a rounded outline and the top z-order in the container.
     */
    private fun selectElement(view: View, deleteBtn: ImageView, config: ElementConfig) {
        clearSelection()
        selectedElement = Pair(view, config)
        // 显示这个视图上的删除按钮（约定是视图内最后一个）
        val fv = view as FrameLayout
        deleteBtn.visibility = View.VISIBLE
        // Outline is strokeWidth (2dp, set in onViewInflate) wide in borderColor with 8dp corners.
        val border = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(strokeWidth, borderColor)
            cornerRadius = dpToPx(8).toFloat()
        }
        fv.background = border
        fv.bringToFront()
    }

    private fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel: 8dp at density 1.5 gives 12.5, which truncates to 12; 40dp
        // at density 2.75 gives 110.5, which gives 110.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Set to 2dp in pixels in onViewInflate, before any element can be selected.
     */
    private var strokeWidth: Int = 0
    private val borderColor = Color.parseColor(StringCipher.decryptString(""))
    /**
     * Movement in pixels a finger must exceed before a press becomes a drag; read from
     * ViewConfiguration in initView.
     */
    private var touchSlop = 0
    /**
     * Shared by every DragTouchListener and read by the click listeners, so a tap that ends a drag
     * does not also select or deselect.
     */
    private var dragging = false
    /**
     * The highlighted element's frame and a config; cleared by clearSelection and by the delete
     * handlers when they remove this frame.
     */
    private var selectedElement: Pair<View, ElementConfig>? = null // 当前选中的视图及配置
    private var backgroundUrl: String= "" // 当前背景图

    /**
     * Frame view to its config; the stored config is the same object held in operationStack, which
     * lets drag updates find it with indexOf.
     */
    private val viewConfigs = HashMap<View, ElementConfig>() // 视图与配置的映射
    private val receiverAction = StringCipher.decryptString("")
    private val extraKey = StringCipher.decryptString("")
    /**
     * Receives the selected image path over LocalBroadcastManager; intents with another action or
     * without the path extra are ignored.
     */
    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == receiverAction) {
                val path = intent.getStringExtra(extraKey)
                path?.let { setBackgroundImage(it) }
            }
        }
    }

    /**
     * Marks the editor ready, records the URI for saving and shows it behind the elements.
     */
    private fun setBackgroundImage(uri: String) {
        hasBackground = true
        backgroundUrl = uri
        ImageLoader3.with(this).load(uri).into(binding.imgBg)
        binding.bt.visibility = View.INVISIBLE
    }

    /**
     * Sets the page background from viewData and loads the undo and redo button images.
     */
    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.last)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.next)
    }

    /**
     * Registers the receiver, restores a saved draft in edit mode and sets up both recyclers;
     * panelLayout is assigned here, so initClick must run afterwards.
     */
    private fun initView() {
        // 注册广播接收器（用于接收图片选择结果）
        LocalBroadcastManager.getInstance(this@CreateHappyDIYActivity)
            .registerReceiver(imageSelectReceiver, IntentFilter(receiverAction))
        touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        when (launchMode) {
            0 -> {
                // 新建模式
                editIndex = 0
            }

            1 -> {
                // 编辑模式，加载数据并恢复草稿
                editIndex = intent.getIntExtra(StringCipher.decryptString(""), 0)
                hasBackground = true
                val editData = viewModel.loadHappyDiys(this)[editIndex]
                // The loaded stacks replace the empty ones, so later edits change these objects
                // and saving writes them back.
                operationStack = editData.operationStack
                undoStack = editData.undoStack
                backgroundUrl = editData.bgImgUrl
                currentBorderUrl = editData.currentBorderUrl
                ImageLoader3.with(this@CreateHappyDIYActivity).load(backgroundUrl).into(binding.imgBg)
                binding.bt.visibility = View.INVISIBLE
                binding.imgBg.visibility = View.VISIBLE
                // The border overlay is restored only when a URL was saved.
                currentBorderUrl?.let { ImageLoader3.with(this).load(it).into(binding.stroke) }
                // 恢复所有操作
                rebuildAllElements()
            }
        }
        recordDateAdapter = MoneyRecordDateAdapter(viewData)
        binding.typeRecycler.layoutManager = LinearLayoutManager(this)
        binding.typeRecycler.adapter = recordDateAdapter
        // These four labels are the keys the category click handler in initClick matches.
        recordDateAdapter.setList(
            mutableListOf(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
        )
        // Starting view: a six-column grid of one material type, matching what the signature
        // confirm and cancel handlers return to.
        binding.recycler.layoutManager = GridLayoutManager(this, 6)
        binding.recycler.adapter = elementAdapter
        val filteredList = materials.filter { it.type == StringCipher.decryptString("") }
        elementAdapter.setList(filteredList)
        panelLayout = binding.signatureContainer
    }

    /**
     * 将整个 ViewGroup 渲染为一个 Bitmap 对象。
     * @param view 要截图的 View 实例。
     * @return 渲染后的 Bitmap。
     */
    private fun captureView(view: View): Bitmap {
        // 1. 创建一个与 View 尺寸相同的 Bitmap
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )

        // 2. 将 View 的内容绘制到 Bitmap 上
        val canvas = Canvas(bitmap)
        // draw renders the view with its background and all children at their current positions
        // into the bitmap; the bitmap's size is the view's measured size, and createBitmap throws
        // when either dimension is zero.
        view.draw(canvas)
        return bitmap
    }

    /**
     * 将 Bitmap 保存到应用程序的私有外部存储目录中，无需存储权限。
     *
     * @param bitmap 要保存的 Bitmap。
     * @return 保存后的文件路径，如果失败则返回空字符串。
     */
    private fun saveBitmapToFile(bitmap: Bitmap): String {
        // 获取当前时间作为文件名
        val timeStamp = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault()).format(Date())
        // The file name is a fixed prefix and suffix around a timestamp from the current time.
        val fileName = StringCipher.decryptString("") + timeStamp + StringCipher.decryptString("")

        // 获取应用私有的图片目录
        val mediaDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), StringCipher.decryptString(""))

        // 创建目录（如果不存在）
        if (!mediaDir.exists()) {
            // An empty return means failure; the same value is returned for a compress failure or
            // an exception below.
            if (!mediaDir.mkdirs()) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return ""
            }
        }

        val file = File(mediaDir, fileName)
        val filePath = file.absolutePath

        try {
            // use closes the stream on every path, including the early return inside the block.
            FileOutputStream(file).use { out ->
                // 压缩质量设为 100 (最高质量)
                val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                if (!success) {
                    Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    return ""
                }
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, StringCipher.decryptString("") + e.message, Toast.LENGTH_SHORT).show()
            return ""
        }

        return filePath
    }

    /**
     * 将贴纸添加到容器中
     */
    private fun addStickerToContainer(
        data: MachineImgData,
    ) {
        // Each sticker is a frame holding an 80dp image and, as the last child, its delete button;
        // the right and bottom padding of 22dp leaves space beside the image.
        val rootLayout = FrameLayout(this)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = binding.container.id
            topToTop = binding.container.id
            val containerWidth = binding.container.width
            val containerHeight = binding.container.height

            // 默认居中位置（视图尺寸已固定）
            leftMargin = (containerWidth / 2) - dpToPx(40)
            topMargin = (containerHeight / 2) - dpToPx(40)
        }
        rootLayout.layoutParams = lp
        rootLayout.setPadding(dpToPx(2), dpToPx(2), dpToPx(22), dpToPx(22))
        rootLayout.background = null
        rootLayout.setOnTouchListener(DragTouchListener())
        // 创建ImageView加载贴纸图片
        val imageView = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                dpToPx(80),
                dpToPx(80)
            ).apply {
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        ImageLoader3.with(this)
            .load(data.url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    res: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            }).into(imageView)
        // 创建删除按钮
        val deleteBtn = createDeleteButton(rootLayout.id) {
            // Deleting removes the frame and its config from operationStack and viewConfigs but
            // pushes nothing onto undoStack, so a deletion is not part of the undo history.
            binding.container.removeView(rootLayout)
            val config = viewConfigs[rootLayout]
            if (config != null) {
                operationStack.remove(config)
                viewConfigs.remove(rootLayout)
            }
            if (selectedElement?.first == rootLayout) clearSelection()
        }
        rootLayout.addView(imageView)
        rootLayout.addView(deleteBtn)
        binding.container.addView(rootLayout)
        // The config is registered at the end of this method, so on every later tap containsKey is
        // true and the tap only selects the element.
        rootLayout.setOnClickListener {
            if (!dragging) {
                val config = ElementConfig(
                    StringCipher.decryptString(""),
                    (rootLayout.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                    (rootLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                    data.url
                )
                selectElement(rootLayout, deleteBtn, config)
                if (!viewConfigs.containsKey(rootLayout)) {
                    operationStack.push(config)
                    viewConfigs[rootLayout] = config
                    undoStack.clear()
                }
            }
        }
        // 记录到栈
        if (!viewConfigs.containsKey(rootLayout)) {
            val config = ElementConfig(
                StringCipher.decryptString(""),
                (rootLayout.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                (rootLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                data.url
            )
            operationStack.push(config)
            viewConfigs[rootLayout] = config
            undoStack.clear()
        }
    }

    /**
     * 重建贴纸视图
     */
    private fun rebuildStickerView(
        config: ElementConfig,
    ) {
        // Recreates a sticker from a stored config at its stored margins; unlike
        // addStickerToContainer it does not push, because the caller already holds the config in
        // operationStack.
        val rootLayout = FrameLayout(this)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = binding.container.id
            topToTop = binding.container.id
            leftMargin = config.leftMargin
            topMargin = config.topMargin
        }
        rootLayout.layoutParams = lp
        rootLayout.setPadding(dpToPx(2), dpToPx(2), dpToPx(22), dpToPx(22))
        rootLayout.background = null
        rootLayout.setOnTouchListener(DragTouchListener())
        // 创建ImageView加载贴纸图片
        val imageView = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                dpToPx(80),
                dpToPx(80)
            ).apply {
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }  // 恢复图片
        ImageLoader3.with(this)
            .load(config.data)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    res: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            }).into(imageView)
        // 创建删除按钮
        val deleteBtn = createDeleteButton(rootLayout.id) {
            binding.container.removeView(rootLayout)
            operationStack.remove(config)
            viewConfigs.remove(rootLayout)
            if (selectedElement?.first == rootLayout) clearSelection()
        }
        rootLayout.addView(imageView)
        rootLayout.addView(deleteBtn)
        binding.container.addView(rootLayout)
        // 点击选中处理
        rootLayout.setOnClickListener {
            if (!dragging) {
                selectElement(rootLayout, deleteBtn, config)
            }
        }
        // Maps the frame to the very config object in operationStack, so drags can locate it with
        // indexOf.
        viewConfigs[rootLayout] = config
    }

    /**
     * 将签名图片添加到容器中
     */
    private fun addSignatureToContainer(
        drawable: Bitmap,
    ) {
        // 【重要】为了保证拖动和删除功能，创建一个 FrameLayout 容器来包裹图片和按钮
        val rootLayout = FrameLayout(this)
        // Centers the frame using the bitmap's pixel size: a 1000 px wide container and a 600 px
        // wide signature give a left margin of 200.
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // 默认居中显示
            startToStart = binding.container.id
            topToTop = binding.container.id
            val containerWidth = binding.container.width
            val containerHeight = binding.container.height

            // 默认居中位置
            leftMargin = (containerWidth - drawable.width) / 2
            topMargin = (containerHeight - drawable.height) / 2
        }
        rootLayout.layoutParams = lp
        rootLayout.setPadding(dpToPx(2), dpToPx(2), dpToPx(22), dpToPx(22))
        rootLayout.background = null
        rootLayout.setOnTouchListener(DragTouchListener())

        // 创建ImageView用来承载签名图片，并让它自适应视图大小
        val imageView = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 让图片在 FrameLayout 中居中
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(drawable)
        }
        // 创建删除按钮
        val deleteBtn = createDeleteButton(rootLayout.id) {
            binding.container.removeView(rootLayout)
            // 从栈中移除对应的操作记录
            val config = viewConfigs[rootLayout]
            if (config != null) {
                operationStack.remove(config)
                viewConfigs.remove(rootLayout)
            }
            if (selectedElement?.first == rootLayout) clearSelection()
        }

        rootLayout.addView(imageView)
        rootLayout.addView(deleteBtn)

        binding.container.addView(rootLayout)

        // 将签名Bitmap转换为可记录到操作栈中的数据
        val savedPath = BitmapUtils.saveBitmap(drawable)
        // As with stickers, the frame is registered below, so later taps only select it.
        rootLayout.setOnClickListener {
            if (!dragging) {
                val config = ElementConfig(
                    StringCipher.decryptString(""),
                    (rootLayout.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                    (rootLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                    savedPath
                )
                selectElement(rootLayout, deleteBtn, config)
                // 如果是新签名且未入栈，则加入栈
                if (!viewConfigs.containsKey(rootLayout)) {
                    operationStack.push(config)
                    viewConfigs[rootLayout] = config
                    undoStack.clear()
                }
            }
        }

        // 记录到栈（如果是新添加的）
        if (!viewConfigs.containsKey(rootLayout)) {
            val config = ElementConfig(
                StringCipher.decryptString(""),
                (rootLayout.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                (rootLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                savedPath
            )
            operationStack.push(config)
            viewConfigs[rootLayout] = config
            undoStack.clear()
        }
    }


    /**
     * 创建视图上的删除按钮（右上角）
     */
    private fun createDeleteButton(parentId: Int, onClick: () -> Unit): ImageView {
        // A 16dp white circle behind the delete icon.
        val deleteBackground = GradientDrawable().apply {
            shape = GradientDrawable.OVAL // 设置形状为圆形
            setColor(Color.WHITE) // 设置颜色为白色
            setSize(dpToPx(16), dpToPx(16)) // 设置大小
        }
        // Starts invisible; selectElement shows it and clearSelection hides it again. The parentId
        // constraints are attached here, but the button is later added to a FrameLayout.
        return ImageView(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(16),
                dpToPx(16)
            ).apply {
                topToTop = parentId
                endToEnd = parentId
            }
            setImageResource(R.mipmap.ic_spring_meal_delete)
            scaleType = ImageView.ScaleType.FIT_CENTER
            background = deleteBackground
            // 初始隐藏，仅在选中时显示
            visibility = View.INVISIBLE
            setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * 将文本添加到容器中
     */
    private fun addTextToContainer(text: String) {
        // 使用FrameLayout允许文本居中显示
        val rootLayout = FrameLayout(this)
        // Puts the frame's top-left 60dp left of and 20dp above the container center.
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = binding.container.id
            topToTop = binding.container.id
            val containerWidth = binding.container.width
            val containerHeight = binding.container.height

            // 默认居中位置
            leftMargin = (containerWidth / 2) - dpToPx(60)
            topMargin = (containerHeight / 2) - dpToPx(20)
        }
        rootLayout.layoutParams = lp

        // 设置padding保护空间（为删除按钮留空间）
        rootLayout.setPadding(dpToPx(2), dpToPx(2), dpToPx(22), dpToPx(22))
        rootLayout.background = null
        rootLayout.setOnTouchListener(DragTouchListener())

        // 创建TextView
        val textView = TextView(this).apply {
            // The text is inset 16dp horizontally and 8dp vertically within the frame, in addition
            // to the frame's own padding.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 让文本在 FrameLayout 中居中
                gravity = Gravity.CENTER
                // 添加一些内边距，避免文字紧贴边框
                setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
            }
            this.text = text
            textSize = 16f // 设置字体大小
            setTextColor(Color.parseColor(StringCipher.decryptString(""))) // 设置字体颜色
        }

        // Same deletion as for stickers: the element leaves the container and operationStack, with
        // nothing pushed onto undoStack.
        val deleteBtn = createDeleteButton(rootLayout.id) {
            binding.container.removeView(rootLayout)
            val config = viewConfigs[rootLayout]
            if (config != null) {
                operationStack.remove(config)
                viewConfigs.remove(rootLayout)
            }
            if (selectedElement?.first == rootLayout) clearSelection()
        }

        rootLayout.addView(textView)
        rootLayout.addView(deleteBtn)
        binding.container.addView(rootLayout)
        rootLayout.setOnClickListener {
            if (!dragging) {
                val config = ElementConfig(
                    StringCipher.decryptString(""),
                    (rootLayout.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                    (rootLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                    text
                )
                selectElement(rootLayout, deleteBtn, config)
                if (!viewConfigs.containsKey(rootLayout)) {
                    operationStack.push(config)
                    viewConfigs[rootLayout] = config
                    undoStack.clear()
                }
            }
        }

        // A new frame is never registered yet, so the text's add step is always recorded here, and
        // any redo history is cleared.
        if (!viewConfigs.containsKey(rootLayout)) {
            val config = ElementConfig(
                StringCipher.decryptString(""),
                (rootLayout.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                (rootLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                text
            )
            operationStack.push(config)
            viewConfigs[rootLayout] = config
            undoStack.clear()
        }
    }

    // 重建所有元素
    private fun rebuildAllElements() {
        // Views from before are not removed here; the map is refilled by the rebuild methods
        // below, one entry per text, signature or sticker config.
        viewConfigs.clear() // 清空现有视图缓存
        // Rebuilt in stack order, so later elements are added last and draw on top; border configs
        // match no branch and are restored through currentBorderUrl in initView.
        operationStack.forEach { config ->
            when (config.type) {
                StringCipher.decryptString("") -> rebuildTextView(config)
                StringCipher.decryptString("") -> rebuildSignatureView(config)
                StringCipher.decryptString("") -> rebuildStickerView(config)
            }
        }
    }

    // 重建签名视图
    private fun rebuildSignatureView(config: ElementConfig) {
        // Same frame layout as addSignatureToContainer, positioned from the stored margins.
        val rootLayout = FrameLayout(this)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = binding.container.id
            topToTop = binding.container.id
            leftMargin = config.leftMargin
            topMargin = config.topMargin
        }
        rootLayout.layoutParams = lp
        rootLayout.setPadding(dpToPx(2), dpToPx(2), dpToPx(22), dpToPx(22))
        rootLayout.background = null
        rootLayout.setOnTouchListener(DragTouchListener())

        // 从记录的数据还原Bitmap
        val bitmap = BitmapUtils.loadBitmap(config.data)

        // 创建ImageView用来承载签名图片，并让它自适应视图大小
        val imageView = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 让图片在 FrameLayout 中居中
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(bitmap)
        }
        val deleteBtn = createDeleteButton(rootLayout.id) {
            binding.container.removeView(rootLayout)
            operationStack.remove(config) // 从栈中移除
            viewConfigs.remove(rootLayout)
            if (selectedElement?.first == rootLayout) clearSelection()
        }

        rootLayout.addView(imageView)
        rootLayout.addView(deleteBtn)
        binding.container.addView(rootLayout)
        // A rebuilt frame is already registered, so a tap only selects it.
        rootLayout.setOnClickListener {
            if (!dragging) {
                selectElement(rootLayout, deleteBtn, config)
            }
        }
        viewConfigs[rootLayout] = config
    }

    // 重建文本视图
    private fun rebuildTextView(config: ElementConfig) {
        // Same frame and TextView setup as addTextToContainer, with text and position taken from
        // the config.
        val rootLayout = FrameLayout(this)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = binding.container.id
            topToTop = binding.container.id
            leftMargin = config.leftMargin
            topMargin = config.topMargin
        }
        rootLayout.layoutParams = lp
        rootLayout.setPadding(dpToPx(2), dpToPx(2), dpToPx(22), dpToPx(22))
        rootLayout.background = null
        rootLayout.setOnTouchListener(DragTouchListener())
        // 创建TextView
        val textView = TextView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 让文本在 FrameLayout 中居中
                gravity = Gravity.CENTER
                // 添加一些内边距，避免文字紧贴边框
                setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
            }
            text = config.data
            textSize = 16f // 设置字体大小
            setTextColor(Color.parseColor(StringCipher.decryptString(""))) // 设置字体颜色
        }
        val deleteBtn = createDeleteButton(rootLayout.id) {
            binding.container.removeView(rootLayout)
            operationStack.remove(config) // 从栈中移除
            viewConfigs.remove(rootLayout)
            if (selectedElement?.first == rootLayout) clearSelection()
        }
        rootLayout.addView(textView)
        rootLayout.addView(deleteBtn)
        binding.container.addView(rootLayout)

        rootLayout.setOnClickListener {
            if (!dragging) {
                selectElement(rootLayout, deleteBtn, config)
            }
        }
        // Registers the frame with the stack's config object so undo can find it by value and
        // drags can update it.
        viewConfigs[rootLayout] = config
    }

    /**
     * A border change is an undoable step with no view; its margins are 0, and its data keeps the
     * old and new URLs. Example: with border A showing, choosing B stores A, the separator and B,
     * so undo shows A again and redo shows B.
     */
    private fun addBorderElement(borderUrl: String) {
        // 记录之前与新的边框地址，供撤销/恢复使用
        val previousUrl = currentBorderUrl
        val newPaths = buildString {
            append(previousUrl ?: "")
            append(DECORATION_SEPARATOR)
            append(borderUrl)
        }
        val config = ElementConfig(
            StringCipher.decryptString(""),
            0,
            0,
            newPaths
        )
        // Pushed as the newest step; undo finds no view for it and only reverts the overlay.
        operationStack.push(config)
        currentBorderUrl = borderUrl
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + previousUrl +
                StringCipher.decryptString("") + borderUrl +
                StringCipher.decryptString("") + newPaths
        )
        ImageLoader3.with(this).load(borderUrl).into(binding.stroke)
        undoStack.clear() // 新操作清空撤消栈
    }

    override fun inflateBinding(): ToolActivityCreateHappyDiyBinding {
        return ToolActivityCreateHappyDiyBinding.inflate(layoutInflater)
    }

    /**
     * Balances the registration in initView so the receiver no longer references this activity
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销广播接收器
        LocalBroadcastManager.getInstance(this@CreateHappyDIYActivity)
            .unregisterReceiver(imageSelectReceiver)
    }

    /**
     * Entry point: launchMode and materials must be set before initView, which branches on the
     * mode and filters materials.
     */
    override fun onViewInflate() {
        strokeWidth = dpToPx(2)
        viewData =
            intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        launchMode =
            intent.getIntExtra(StringCipher.decryptString(""), 0)
        val materialsJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // A blank extra leaves materials empty; malformed JSON makes Gson throw here.
        if (materialsJson.isNotBlank()) {
            val gson = Gson()
            val type = object : TypeToken<List<MachineImgData>>() {}.type
            materials = gson.fromJson<List<MachineImgData>>(materialsJson, type)
        }
        initView()
        initData()
        initClick()
    }

    /**
     * One instance per element frame, so each frame keeps its own gesture state, while the
     * dragging flag on the activity is shared.
     */
    inner class DragTouchListener : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startLeftMargin = 0
        private var startTopMargin = 0
        private var moved = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val lp = v.layoutParams as ConstraintLayout.LayoutParams
            when (event.action) {
                // Consuming DOWN is what makes the later MOVE and UP events arrive; the starting
                // margins are recorded so movement is applied relative to them.
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startLeftMargin = lp.leftMargin
                    startTopMargin = lp.topMargin
                    v.alpha = 0.8f
                    moved = false
                    dragging = false
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (!moved) {
                        // Movement within touchSlop is not consumed; the first larger move starts
                        // the drag and selects a registered element, taking the delete button from
                        // its last child.
                        if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                            moved = true
                            dragging = true
                            viewConfigs[v]?.let { config ->
                                if (v is ViewGroup && v.childCount > 0) {
                                    val deleteBtn = v.getChildAt(v.childCount - 1) as ImageView
                                    selectElement(v, deleteBtn, config)
                                }
                            }
                        } else {
                            return false
                        }
                    }
                    // 位置限制在父容器内
                    var newLeft = (startLeftMargin + dx).toInt()
                    var newTop = (startTopMargin + dy).toInt()
                    val maxLeft = binding.container.width - v.width
                    val maxTop = binding.container.height - v.height
                    newLeft = newLeft.coerceAtLeast(0).coerceAtMost(maxLeft)
                    newTop = newTop.coerceAtLeast(0).coerceAtMost(maxTop)
                    lp.leftMargin = newLeft
                    lp.topMargin = newTop
                    v.layoutParams = lp
                    // 更新配置中的位置，保存最新状态
                    viewConfigs[v]?.let { config ->
                        val index = operationStack.indexOf(config)
                        if (index != -1) {
                            operationStack[index] = config.copy(
                                leftMargin = lp.leftMargin, topMargin = lp.topMargin
                            )
                            viewConfigs[v] = operationStack[index]
                        }
                    }
                    return true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.alpha = 1f
                    // a press released without a drag is a tap: the element's click listener selects it
                    if (!moved && event.action == MotionEvent.ACTION_UP) v.performClick()
                    // Reset after performClick, so the tap's click listener still saw dragging as
                    // false and the next gesture starts clean.
                    moved = false
                    dragging = false
                    return true
                }
            }
            // Other actions, such as extra pointers, are not consumed.
            return false
        }
    }
}
