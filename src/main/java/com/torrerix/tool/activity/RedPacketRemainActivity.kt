/*
 * Shows red packet cover images in one of five modes picked by a serialized RedPackActivityType
 * extra: showing one image to save, picking and storing an uploaded image, paging through covers,
 * a cover grid, or an editable custom grid. start packs the mode, an optional JSON image list with
 * a start position, an optional URL, an optional category key and JSON-encoded BaseJsonViewData
 * into the intent. onViewInflate calls initView, which dispatches on the mode and then applies the
 * styling. The screens load, change and save the view model's defaultCovers and selectedCovers
 * lists. downLoadIv is the shared save path that writes binding.ivLayout to the gallery.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.adapter.PedPacketIvAdapter
import com.torrerix.tool.data.RedPackActivityType
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.databinding.ToolActivityRedPacketRemainBinding
import com.torrerix.tool.utils.ImageUtils
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.ViewStyleHelper

/**
 * One activity class serves every mode, so each show method sets only the views and listeners its
 * own mode needs.
 */
class RedPacketRemainActivity : BaseActivity<ToolActivityRedPacketRemainBinding>() {

    private val viewModel = RedPacketRemainViewmodel()
    /**
     * Starts empty and is replaced in initView when the styling extra is present; it is passed on
     * whenever this screen opens a DOWNLOAD screen, so that screen gets the same styling.
     */
    private var viewData = BaseJsonViewData()

    companion object {

        // The position is written only together with the image list, so a receiver that finds no
        // list falls back to position 0; key is stored as a Serializable and read back by
        // showListView to pick the title.
        fun start(context: Context, type: RedPackActivityType, ivList: List<String>?, position: Int, url: String?, data: BaseJsonViewData, key: RedPacketData.RedPacketType? = null){
            val intent = Intent(context, RedPacketRemainActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), type)
            if (ivList != null) {
                intent.putExtra(StringCipher.decryptString(""), Gson().toJson(ivList))
                intent.putExtra(StringCipher.decryptString(""), position)
            }
            if (url != null) {
                intent.putExtra(StringCipher.decryptString(""), url)
            }
            if (key != null){
                intent.putExtra(StringCipher.decryptString(""), key)
            }
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(data))
            context.startActivity(intent)
        }
    }
    /**
     * Saves the rendered ivLayout view and passes the resulting Uri to callback; when the
     * permission is not yet granted, the same save runs inside the permission request's callback
     * instead. The toast is shown right after saveViewToGallery is called, outside its callback.
     */
    private fun downLoadIv(callback: (Uri) -> Unit) {
        if (PermissionUtils.isGranted(StringCipher.decryptString(""))) {
            ImageUtils.saveViewToGallery(this, binding.ivLayout){
                callback(it)
            }
            ToastHelper.showToast(this, StringCipher.decryptString(""), 1000L)
        }
        else
        {
            PermissionUtils2.requestOptionalPermission(this,StringCipher.decryptString(""),StringCipher.decryptString("")){
                ImageUtils.saveViewToGallery(this, binding.ivLayout){
                    callback(it)
                }
                ToastHelper.showToast(this, StringCipher.decryptString(""), 1000L)
            }
        }
    }

    /**
     * uploadTime and downLoadTime are locals captured by both lambdas, so they keep their values
     * across picks and clicks. Pick gives 1/0, save gives 1/1, and a second save click is refused.
     * A new pick gives 2/1, and a save is allowed again. Picking twice before saving leaves
     * uploadTime at 1.
     */
    private fun showUploadView(){
        var url = ""
        var uploadTime = 0
        var downLoadTime = 0
        binding.save.setText(StringCipher.decryptString(""))
        binding.uploadIv.visibility = View.VISIBLE
        binding.bgGroup.visibility = View.VISIBLE
        ImageSelectUtil.setupImageSelect(this,this,binding.save,StringCipher.decryptString(""),binding.tips) {
            // Holds the picked image's address until a save replaces it with the copied file path.
            url = it
            ImageLoader3.withActivity(this).load(it).into(binding.iv)
            // A new image counts as a new upload only once the previous one was saved
            if (uploadTime == downLoadTime){
                uploadTime += 1
            }
        }

        binding.uploadIv.setOnClickListener {
            if (url.isNotBlank()){
                // The current upload has already been saved
                if (uploadTime != 0 && uploadTime == downLoadTime){
                    ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
                    return@setOnClickListener
                }
                // After the gallery save, url becomes the copied file path, or an empty string if
                // the copy gave null. Each list is loaded from storage before the add and saved
                // after it, so the path is appended to the stored contents of both lists.
                downLoadIv {
                    url = ImageUtils.copyUriToFile(this, it) ?: ""
                    Log.d(StringCipher.decryptString(""),url)
                    downLoadTime += 1
                    viewModel.loadDefaultCovers(this)
                    viewModel.defaultCovers.add(url)
                    viewModel.saveDefaultCovers(this)
                    viewModel.loadSelectedCovers(this)
                    viewModel.selectedCovers.add(url)
                    viewModel.saveSelectedCovers(this)
                }

            }else{
                ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
            }
        }
    }
    /**
     * Shows the single image named by the URL extra; when that extra is blank, the image view is
     * left as inflated.
     */
    private fun showSaveView(){

        binding.save.setText(StringCipher.decryptString(""))
        binding.save.setOnClickListener {
            downLoadIv {  }
        }
        val imageUrl = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (imageUrl.isNotBlank()){
            ImageLoader3.withContext(applicationContext).load(imageUrl).into(binding.iv)
        }
    }

    /**
     * Keeps at most the first 20 stored covers and shuffles only those. With 25 stored, for
     * example, covers 21 to 25 are never shown and the order of the first 20 changes on every
     * open.
     */
    private fun loadRandomIvList(){
        viewModel.loadSelectedCovers(this)
        viewModel.selectedCovers.take(20).shuffled().toMutableList().also {
            viewModel.selectedCovers = it
        }
    }
    /**
     * value is the current index, captured by both arrow listeners. It starts at the passed
     * position when a list came in, otherwise at 0 over the shuffled stored covers. With 3 covers
     * starting at 1, up goes to 2 and a second up only toasts, while back stops at 0.
     */
    private fun showDownloadView(){
        binding.save.setText(StringCipher.decryptString(""))
        binding.changeGroup.visibility = View.VISIBLE
        binding.save.setOnClickListener {
            downLoadIv {  }
        }

        val ivListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        var value = 0
        if (ivListJson.isNotBlank()){
            value = intent.getIntExtra(StringCipher.decryptString(""),0)
            viewModel.selectedCovers = Gson().fromJson(ivListJson, object : TypeToken<List<String>>() {}.type)
        }else{
            loadRandomIvList()
        }

        ImageLoader3.withContext(applicationContext).load(viewModel.selectedCovers[value]).into(binding.iv)
        binding.upIv.setOnClickListener{
            if (value < viewModel.selectedCovers.size - 1 ){
                value += 1
                ImageLoader3.withContext(applicationContext).load(viewModel.selectedCovers[value]).into(binding.iv)
            }else{
                ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
            }
        }
        binding.backIv.setOnClickListener{
            if (value > 0 ){
                value -= 1
                ImageLoader3.withContext(applicationContext).load(viewModel.selectedCovers[value]).into(binding.iv)
            }else{
                ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
            }
        }
    }


    /**
     * The title comes from the optional category key, with a separate text when the key is
     * missing; the save button is hidden because saving is done from the DOWNLOAD screen.
     */
    private fun showListView(){
        val type = intent.getSerializableExtra(StringCipher.decryptString("")) as? RedPacketData.RedPacketType
        if (type != null){
            when (type) {
                RedPacketData.RedPacketType.COMMON -> binding.title.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.WEDDING -> binding.title.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.BIRTHDAY -> binding.title.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.FESTIVAL -> binding.title.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.FUNNY -> binding.title.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.ANIMALS -> binding.title.setText(StringCipher.decryptString(""))
            }
        }else{
            binding.title.setText(StringCipher.decryptString(""))
        }
        binding.save.visibility = View.GONE
        binding.save.setOnClickListener {
            downLoadIv {  }
        }
        val adapter = PedPacketIvAdapter()
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        // The grid list comes only from the JSON extra. The empty-state image is shown only when
        // that JSON decodes to an empty list.
        val ivListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (ivListJson.isNotBlank()){
            viewModel.selectedCovers = Gson().fromJson(ivListJson, object : TypeToken<List<String>>() {}.type)
            if (viewModel.selectedCovers.isEmpty()){
                binding.nullIv.visibility = View.VISIBLE
            }
        }
        adapter.setList(viewModel.selectedCovers)
        // A tap reopens this activity in DOWNLOAD mode with the whole list and the tapped index,
        // so paging starts at the tapped cover.
        adapter.setOnItemClickListener { _, _, position ->
            start(this,RedPackActivityType.DOWNLOAD,viewModel.selectedCovers,position,null,viewData)
        }
    }

    /**
     * Lists the user's stored covers in a three-column grid; the delete button switches the
     * adapter between browsing and picking covers to remove.
     */
    private fun showCustomListView(){

        binding.title.setText(StringCipher.decryptString(""))
        binding.save.visibility = View.GONE
        binding.delete.visibility = View.VISIBLE
        binding.save.setOnClickListener {
            downLoadIv {  }
        }
        val adapter = PedPacketIvAdapter()
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        // The stored defaultCovers are loaded only when a list JSON extra is present; the JSON's
        // content itself is not decoded here.
        val ivListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (ivListJson.isNotBlank()){
            viewModel.loadDefaultCovers(this)
            viewModel.selectedCovers = viewModel.defaultCovers
            if (viewModel.selectedCovers.isEmpty()){
                binding.nullIv.visibility = View.VISIBLE
            }
        }
        binding.delete.setOnClickListener(View.OnClickListener {
            adapter.setEditModeAndRefresh(!adapter.isEditMode())
            if (adapter.isEditMode()){
                binding.delete.setText(StringCipher.decryptString(""))
            }else{
                // Leaving edit mode removes the picked images from both lists
                binding.delete.setText(StringCipher.decryptString(""))
                // Both lists are reloaded from storage before the removals, so the result is saved
                // on top of stored state. indexOf with removeAt drops only the first copy of each
                // picked value, so a cover stored twice in one list keeps one copy.
                viewModel.loadDefaultCovers(this)
                viewModel.loadSelectedCovers(this)
                adapter.selectedItems.forEach {
                    val index = viewModel.selectedCovers.indexOf(it.value)
                    if (index != -1){
                        viewModel.selectedCovers.removeAt(index)
                    }
                    val index2 = viewModel.defaultCovers.indexOf(it.value)
                    if (index2 != -1){
                        viewModel.defaultCovers.removeAt(index2)
                    }
                }
                adapter.setList(viewModel.defaultCovers)
                adapter.selectedItems.clear()
                viewModel.saveDefaultCovers(this)
                viewModel.saveSelectedCovers(this)
            }
        })
        adapter.setList(viewModel.selectedCovers)
        adapter.setOnItemClickListener { _, _, position ->

            if (adapter.isEditMode()){
                // The selection is keyed by grid position, and its value is taken from
                // defaultCovers at that position. That value is what the removal matches against
                // when edit mode ends.
                adapter.toggleSelection(position,viewModel.defaultCovers[position])
                Log.d(StringCipher.decryptString(""),viewModel.defaultCovers.toString())
                Log.d(StringCipher.decryptString(""),adapter.selectedItems.toString())
            }else{
                // Outside edit mode, the list handed on is selectedCovers when no list JSON came
                // in, and defaultCovers otherwise.
                start(
                    this,
                    RedPackActivityType.DOWNLOAD,
                    if (ivListJson.isBlank()) viewModel.selectedCovers else viewModel.defaultCovers,
                    position,
                    null,
                    viewData
                )
            }
        }
    }

    /**
     * A missing or unmatched mode leaves the layout as inflated, apart from the back button and
     * styling. The styling JSON is parsed after the mode's listeners are set, but those listeners
     * read the viewData property when clicked, so they still pass the parsed value.
     */
    private fun initView(){
        val type = intent.getSerializableExtra(StringCipher.decryptString("")) as? RedPackActivityType
        if (type != null){
            when(type){
                RedPackActivityType.SAVE -> {
                    showSaveView()
                }
                RedPackActivityType.UPLOAD -> {
                    showUploadView()
                }
                RedPackActivityType.DOWNLOAD -> {
                    showDownloadView()
                }
                RedPackActivityType.IV_LIST -> {
                    showListView()
                }
                RedPackActivityType.CUSTOM_LIST -> {
                    showCustomListView()
                }
                else -> {

                }
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
        val viewDataJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (viewDataJson.isNotBlank()){

            viewData = Gson().fromJson(viewDataJson,BaseJsonViewData::class.java)
            ViewStyleHelper.applyViewData(viewData, binding.root)
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot parse.
            binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    override fun inflateBinding(): ToolActivityRedPacketRemainBinding = ToolActivityRedPacketRemainBinding.inflate(LayoutInflater.from(this))

    /**
     * initView runs first so the mode's visibility and listeners are set before the fixed icon
     * images are loaded into the arrow, upload, bottom and empty-state views.
     */
    override fun onViewInflate() {
        initView()
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.uploadIv)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.upIv)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.backIv)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.bottomIv)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.nullIv)
    }
}
