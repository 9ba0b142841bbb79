/*
 * Shows a single travel photo album in one of three modes, chosen by the ActivityType extra: add a
 * new album, edit an existing album's name, address and theme, or view its photos in detail. The
 * album arrives as JSON in the intent, together with its index into the view model's stored photo
 * list. Every write first reloads that list from storage, changes the entry at that index, then
 * saves it again. The detail screen opens this same activity in edit mode through a result
 * launcher, and finishes itself if the edit screen returns RESULT_OK. The theme color from the
 * view data extra tints the buttons and the type selector.
 */
package com.torrerix.tool.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.adapter.TravelPhotoTypeAdapter
import com.torrerix.tool.data.ActivityType
import com.torrerix.tool.data.TravelPhotoData
import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.databinding.ToolActivityAddPhotoBinding
import com.torrerix.tool.viewmodel.TravelPhotoViewmodel
import unnamed.ColorUtils2
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.ViewDataBinder

class TravelPhotoEditActivity : BaseActivity<ToolActivityAddPhotoBinding>() {
    /**
     * Lists the selectable themes; its selectedPosition indexes into themes, and -1 means nothing
     * is chosen.
     */
    val typeAdapter = TravelPhotoTypeAdapter()
    /**
     * Created directly rather than through a ViewModelProvider, so it lasts only as long as this
     * activity instance; its photos list is reloaded before each read or write.
     */
    val viewModel = TravelPhotoViewmodel()

    /**
     * Album data and view data are sent as Gson JSON strings, while the type is sent as a
     * Serializable extra.
     */
    companion object {
        /**
         * 启动活动
         *
         * @param context 上下文
         * @param type 活动类型
         * @param data 旅行照片数据（可选）
         * @param position 位置（可选）
         */
        fun start(
            context: Context,
            type: ActivityType,
            data: TravelPhotoData? = null,
            position: Int? = null,
            viewData: BaseJsonViewData
        ) = context.startActivity(Intent(context, TravelPhotoEditActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), type)
            // The position is only written together with an album, so in add mode reads of the
            // position fall back to -1.
            if (data != null) {
                putExtra(StringCipher.decryptString(""), Gson().toJson(data))
                putExtra(StringCipher.decryptString(""), position)
            }
            putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
        })
    }

    /**
     * 初始化视图绑定
     *
     * @return 视图绑定
     */
    override fun inflateBinding() =
        ToolActivityAddPhotoBinding.inflate(LayoutInflater.from(this))

    /**
     * Stays a default instance when the extra is blank; launchEditActivity forwards it either way.
     */
    var viewData = BaseJsonViewData()

    /**
     * 初始化视图
     */
    override fun onViewInflate() {
        // 获取活动类型
        val type = intent.getSerializableExtra(StringCipher.decryptString("")) as ActivityType

        // 根据类型初始化视图和监听器
        when (type) {
            // Any other type value leaves the screen in its layout defaults with no mode listeners
            // attached.
            ActivityType.ADD -> initAddView()
            ActivityType.EDIT -> initEditView()
            ActivityType.DETAIL -> initDetailView()
            else -> {}
        }

        mBinding.back.setOnClickListener {
            onBackClick(this, it)
        }
        typeAdapter.setOnItemClickListener { adapter, view, i ->
            onTypeSelected(this, adapter, view, i)
        }
        // A missing extra is treated as blank, so no theming is applied.
        val viewDataStr = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (viewDataStr.isNotBlank()) {
            viewData = Gson().fromJson<BaseJsonViewData>(
                viewDataStr,
                BaseJsonViewData::class.java
            )

            ViewDataBinder.bind(viewData, mBinding.root)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // themeColor must be a valid color string such as "#RRGGBB".
            mBinding.finish.setBackgroundColor(Color.parseColor(viewData.themeColor))
            mBinding.addButton.setBgColor(Color.parseColor(viewData.themeColor))
            // Background colors of edit and cancel take the theme color with 0.1f from
            // ColorUtils2, while their text uses the full theme color.
            mBinding.edit.setBackgroundColor(
                ColorUtils2.parseColorWithAlpha(
                    viewData.themeColor,
                    0.1f
                )
            )
            mBinding.edit.setTextColor(Color.parseColor(viewData.themeColor))
            mBinding.cancel.setBackgroundColor(
                ColorUtils2.parseColorWithAlpha(
                    viewData.themeColor,
                    0.1f
                )
            )
            mBinding.cancel.setTextColor(Color.parseColor(viewData.themeColor))
            typeAdapter.updateSelectedColor(viewData.themeColor)
        }
    }

    /**
     * Runs again after the edit screen closes without RESULT_OK, so the header then shows the
     * saved name, address and theme instead of the JSON the screen was started with.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPhotos(this)
        // The default of -1 means no stored album, as in add mode; for example position 2 reads
        // photos[2] from the list just loaded.
        val position = intent.getIntExtra(StringCipher.decryptString(""), -1)
        if (position != -1) {
            mBinding.apply {
                val photo = viewModel.photos[position]
                this.title.text = photo.name
                cityTv2.text = photo.address
                titleTv2.text = photo.theme
            }
        }
    }

    /**
     * Writes the scroll view's current photo items back into the stored album at this screen's
     * position; with position -1 it only reloads and saves nothing.
     */
    private fun updatePhotoItems() {
        viewModel.loadPhotos(this)
        val position = intent.getIntExtra(StringCipher.decryptString(""), -1)
        if (position != -1) {
            viewModel.photos[position].itemList = mBinding.scrollView.photoList
            Log.d(StringCipher.decryptString(""), mBinding.scrollView.photoList.toString())
            viewModel.savePhotos(this)
        }
    }

    // 初始化添加视图
    private fun initAddView() = mBinding.apply {
        // The horizontal list of themes is shown only in add and edit modes.
        detailGroup.isVisible = false
        addGroup.isVisible = true
        recycler.layoutManager = LinearLayoutManager(this@TravelPhotoEditActivity, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = typeAdapter
        typeAdapter.setList(this@TravelPhotoEditActivity.themes)

        // In add mode the finish button creates the album.
        finish.setOnClickListener { view ->
            onSaveNewClick(this@TravelPhotoEditActivity, view)
        }
    }

    // 初始化编辑视图
    private fun initEditView() = mBinding.apply {
        val dataStr = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // With no album JSON, edit mode leaves the layout and listeners untouched.
        if (dataStr.isNotBlank()) {
            addGroup.isVisible = true
            edit.isVisible = true
            detailGroup.isVisible = false
            val data = Gson().fromJson(dataStr, TravelPhotoData::class.java)
            recycler.layoutManager = LinearLayoutManager(this@TravelPhotoEditActivity, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = typeAdapter
            typeAdapter.setList(this@TravelPhotoEditActivity.themes)
            typeAdapter.selectPosition(this@TravelPhotoEditActivity.themes.indexOf(data.theme))
            nameEt.setText(data.name)
            addressEt.setText(data.address)
            // indexOf gives -1 when the stored theme is not in themes, in which case no theme is
            // selected.
            val selectedPosition = this@TravelPhotoEditActivity.themes.indexOf(data.theme)
            if (selectedPosition != -1) {
                typeAdapter.selectPosition(selectedPosition)
            }

            viewModel.loadPhotos(this@TravelPhotoEditActivity)
            // The position is captured once, so both button handlers below act on the index this
            // screen was started with.
            val position = intent.getIntExtra(StringCipher.decryptString(""), -1)
            // In edit mode the finish button deletes the album and the edit button saves the
            // changes.
            finish.text = StringCipher.decryptString("")
            finish.setOnClickListener { view ->
                onDeleteClick(position, this@TravelPhotoEditActivity, view)
            }
            edit.text = StringCipher.decryptString("")
            edit.setOnClickListener { view ->
                onSaveEditClick(this@TravelPhotoEditActivity, position, view)
            }
        }
    }

    // 初始化详情视图
    private fun initDetailView() = mBinding.apply {
        val dataStr = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // Kept nullable so the edit launcher still opens when no album JSON was passed.
        var data: TravelPhotoData? = null
        if (dataStr.isNotBlank()) {
            data = Gson().fromJson(dataStr, TravelPhotoData::class.java)
            titleTv2.text = data.theme
            cityTv2.text = data.address
            title.text = data.name
            // Fills the scroll view from the album's stored items; updatePhotoItems later reads
            // them back from photoList.
            scrollView.setDataList(data.itemList)
        }
        detailGroup.isVisible = true
        edit.isVisible = true
        addButton.visibility = View.VISIBLE
        edit.text = StringCipher.decryptString("")
        finish.text = StringCipher.decryptString("")
        // Connects the add button to image picking; the callback receives the chosen image.
        ImageSelectUtil.setupImageSelect(
            this@TravelPhotoEditActivity,
            this@TravelPhotoEditActivity,
            addButton,
            StringCipher.decryptString(""),
            permission,
        ) {
            // Each picked image is wrapped in a new item dated at the start of the current day,
            // holding only that image.
            val newItem = TravelPhotoItemData(
                CalendarUtil.getDayStart(System.currentTimeMillis()),
                mutableListOf(it)
            )

            scrollView.addPhoto(newItem)
            // Persists the list right after the new item is added, so the image is stored without
            // any further save step.
            updatePhotoItems()
            ToastHelper.show(this@TravelPhotoEditActivity, StringCipher.decryptString(""), 1000)
        }
        // Opens this activity in edit mode for the same album and position.
        edit.setOnClickListener { view ->
            launchEditActivity(this@TravelPhotoEditActivity, data, view)
        }
        // Here finish enters selection mode rather than saving.
        finish.setOnClickListener { view ->
            onEditClick(this@TravelPhotoEditActivity, view)
        }
        // Leaves selection mode without removing anything or saving.
        cancel.setOnClickListener { view ->
            onCancelAddClick(this@TravelPhotoEditActivity, view)
        }
        // Removes the selected items, leaves selection mode and saves the result.
        delete.setOnClickListener { view ->
            onCancelEditClick(this@TravelPhotoEditActivity, view)
        }
    }

    // 点击事件相关方法
    /**
     * 处理类型选择
     *
     * @param activity Activity实例
     * @param adapter 适配器
     * @param view 视图
     * @param i 索引
     */
    private fun onTypeSelected(activity: TravelPhotoEditActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        activity.typeAdapter.selectPosition(i)
    }

    /**
     * 保存新建按钮点击事件
     *
     * @param activity Activity实例
     * @param view 视图
     */
    private fun onSaveNewClick(activity: TravelPhotoEditActivity, view: View) {
        // Input is trimmed, so whitespace-only text counts as blank. Checks run in order theme,
        // name, address, and the first failure shows a toast and returns.
        val name = activity.mBinding.nameEt.text.toString().trim()
        val address = activity.mBinding.addressEt.text.toString().trim()
        if (activity.typeAdapter.selectedPosition == -1) {
            ToastHelper.show(activity, StringCipher.decryptString(""), 1000)
            return
        }
        val type = activity.themes[activity.typeAdapter.selectedPosition]
        if (name.isBlank()) {
            ToastHelper.show(activity, StringCipher.decryptString(""), 1000)
            return
        }
        if (address.isBlank()) {
            ToastHelper.show(activity, StringCipher.decryptString(""), 1000)
            return
        }
        // A new album starts with an empty item list; photos are added later from the detail
        // screen.
        val newItem = TravelPhotoData(name, address, type, mutableListOf())
        // Reloads before appending, so the save keeps entries stored since this screen's list was
        // last read.
        activity.viewModel.loadPhotos(activity)
        if (activity.viewModel.photos.isEmpty()) {
            activity.viewModel.photos.add(newItem)
        }
        activity.viewModel.photos.add(newItem)
        activity.viewModel.savePhotos(activity)
        activity.finish()
    }

    /**
     * 编辑按钮点击事件
     *
     * @param activity Activity实例
     * @param view 视图
     */
    private fun onEditClick(activity: TravelPhotoEditActivity, view: View) {
        // Selection mode hides back and disables adding and finishing, so the only ways out are
        // the cancel and delete buttons.
        activity.mBinding.apply {
            deleteGroup.isVisible = true
            edit.isVisible = false
            back.isInvisible = true
            scrollView.showEditView()
            addButton.isEnabled = false
            finish.isEnabled = false
        }
    }

    /**
     * 删除按钮点击事件
     *
     * @param position 位置
     * @param activity Activity实例
     * @param view 视图
     */
    private fun onDeleteClick(position: Int, activity: TravelPhotoEditActivity, view: View) {
        // With position -1 the click does nothing and the screen stays open.
        if (position != -1) {
            activity.viewModel.loadPhotos(activity)
            // Removing shifts the indexes of every later album down by one.
            activity.viewModel.photos.removeAt(position)
            activity.viewModel.savePhotos(activity)
            // RESULT_OK makes a detail screen that launched this one through resultLauncher finish
            // too, since its position no longer points at this album.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    /**
     * 保存编辑按钮点击事件
     *
     * @param activity Activity实例
     * @param position 位置
     * @param view 视图
     */
    private fun onSaveEditClick(activity: TravelPhotoEditActivity, position: Int, view: View) {
        // Uses the same trimming and the same validation order and messages as onSaveNewClick.
        val name = activity.mBinding.nameEt.text.toString().trim()
        val address = activity.mBinding.addressEt.text.toString().trim()
        if (activity.typeAdapter.selectedPosition == -1) {
            ToastHelper.show(activity, StringCipher.decryptString(""), 1000)
            return
        }
        val type = activity.themes[activity.typeAdapter.selectedPosition]
        if (name.isBlank()) {
            ToastHelper.show(activity, StringCipher.decryptString(""), 1000)
            return
        }
        if (address.isBlank()) {
            ToastHelper.show(activity, StringCipher.decryptString(""), 1000)
            return
        }
        activity.viewModel.loadPhotos(activity)
        if (position != -1) {
            // Copies the stored item list into the replacement, so editing the name, address or
            // theme keeps the album's photos.
            val newItem =
                TravelPhotoData(name, address, type, activity.viewModel.photos[position].itemList)
            activity.viewModel.photos[position] = newItem
        }
        activity.viewModel.savePhotos(activity)
        // No result is set, so the detail screen stays open and onResume refreshes its header.
        activity.finish()
    }

    // 其他点击事件方法
    /**
     * 结束编辑按钮点击事件，并保存照片列表
     *
     * @param activity Activity实例
     * @param view 视图
     */
    private fun onCancelEditClick(activity: TravelPhotoEditActivity, view: View) {
        // Restores the normal detail controls that onEditClick changed.
        activity.mBinding.apply {
            deleteGroup.isVisible = false
            finish.isVisible = true
            // The selected items are removed before the selection is cleared.
            scrollView.removeSelectedItems()
            scrollView.clearSelection()
            edit.isVisible = true
            back.isInvisible = false
            addButton.isEnabled = true
            finish.isEnabled = true
        }
        // Saves the reduced photo list into the stored album.
        activity.updatePhotoItems()
    }

    /**
     * 启动编辑活动
     *
     * @param activity Activity实例
     * @param data 旅行照片数据
     * @param view 视图
     */
    private fun launchEditActivity(activity: TravelPhotoEditActivity, data: TravelPhotoData?, view: View) {
        val intent = Intent(activity, TravelPhotoEditActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), ActivityType.EDIT)
        if (data != null) {
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(data))
            // Forwards the position from this screen's own intent, or -1 if it has none.
            intent.putExtra(
                StringCipher.decryptString(""),
                activity.intent.getIntExtra(
                    StringCipher.decryptString(""),
                    -1
                )
            )
        }
        // Passes the view data on, so the edit screen uses the same theme color.
        intent.putExtra(StringCipher.decryptString(""), Gson().toJson(activity.viewData))
        // Launched for a result so that handleActivityResult sees a delete coming from the edit
        // screen.
        activity.resultLauncher.launch(intent)
    }

    /**
     * 取消添加按钮点击事件
     *
     * @param activity Activity实例
     * @param view 视图
     */
    private fun onCancelAddClick(activity: TravelPhotoEditActivity, view: View) {
        // Same control reset as onCancelEditClick, but the selected items stay in the list and
        // nothing is saved.
        activity.mBinding.apply {
            deleteGroup.isVisible = false
            finish.isVisible = true
            scrollView.clearSelection()
            edit.isVisible = true
            back.isInvisible = false
            addButton.isEnabled = true
            finish.isEnabled = true
        }
    }

    /**
     * 返回按钮点击事件
     *
     * @param activity Activity实例
     * @param view 视图
     */
    private fun onBackClick(activity: TravelPhotoEditActivity, view: View) {
        activity.finish()
    }

    /**
     * Registered in a property initializer, which satisfies the rule that
     * registerForActivityResult must be called before the activity is started.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.handleActivityResult(this)
    }

    private fun ActivityResult.handleActivityResult(activity: TravelPhotoEditActivity) {
        // Any other result code, including a back press on the edit screen, keeps this screen
        // open.
        if (resultCode == RESULT_OK) {
            activity.finish()
        }
    }

    /**
     * Five theme labels in selector order; the chosen label itself is stored as the album's theme,
     * and edit mode finds it again with indexOf.
     */
    private val themes = listOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )
}
