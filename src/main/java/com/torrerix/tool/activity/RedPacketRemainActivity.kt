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

class RedPacketRemainActivity : BaseActivity<ToolActivityRedPacketRemainBinding>() {

    private val viewModel = RedPacketRemainViewmodel()
    private var viewData = BaseJsonViewData()

    companion object {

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
    private fun downLoadIv(callback: (Uri) -> Unit) {
        if (PermissionUtils.isGranted(StringCipher.decryptString(""))) {
            ImageUtils.saveViewToGallery(this, binding.imageLayout){
                callback(it)
            }
            ToastHelper.showToast(this, StringCipher.decryptString(""), 1000L)
        }
        else
        {
            PermissionUtils2.requestOptionalPermission(this,StringCipher.decryptString(""),StringCipher.decryptString("")){
                ImageUtils.saveViewToGallery(this, binding.imageLayout){
                    callback(it)
                }
                ToastHelper.showToast(this, StringCipher.decryptString(""), 1000L)
            }
        }
    }

    private fun showUploadView(){
        var url = ""
        var uploadTime = 0
        var downLoadTime = 0
        binding.saveButton.setText(StringCipher.decryptString(""))
        binding.uploadImage.visibility = View.VISIBLE
        binding.bgGroup.visibility = View.VISIBLE
        ImageSelectUtil.setupImageSelect(this,this,binding.saveButton,StringCipher.decryptString(""),binding.tipsText) {
            url = it
            ImageLoader3.withActivity(this).load(it).into(binding.image)
            // A new image counts as a new upload only once the previous one was saved
            if (uploadTime == downLoadTime){
                uploadTime += 1
            }
        }

        binding.uploadImage.setOnClickListener {
            if (url.isNotBlank()){
                // The current upload has already been saved
                if (uploadTime != 0 && uploadTime == downLoadTime){
                    ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
                    return@setOnClickListener
                }
                downLoadIv {
                    url = ImageUtils.copyUriToFile(this, it) ?: ""
                    Log.d(StringCipher.decryptString(""),url)
                    downLoadTime += 1
                    viewModel.loadDefaultCovers(this)
                    viewModel.getDefaultCovers().add(url)
                    viewModel.saveDefaultCovers(this)
                    viewModel.loadSelectedCovers(this)
                    viewModel.getSelectedCovers().add(url)
                    viewModel.saveSelectedCovers(this)
                }

            }else{
                ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
            }
        }
    }
    private fun showSaveView(){

        binding.saveButton.setText(StringCipher.decryptString(""))
        binding.saveButton.setOnClickListener {
            downLoadIv {  }
        }
        val imageUrl = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (imageUrl.isNotBlank()){
            ImageLoader3.withContext(applicationContext).load(imageUrl).into(binding.image)
        }
    }

    private fun loadRandomIvList(){
        viewModel.loadSelectedCovers(this)
        viewModel.getSelectedCovers().take(20).shuffled().toMutableList().also {
            viewModel.setSelectedCovers(it)
        }
    }
    private fun showDownloadView(){
        binding.saveButton.setText(StringCipher.decryptString(""))
        binding.changeGroup.visibility = View.VISIBLE
        binding.saveButton.setOnClickListener {
            downLoadIv {  }
        }

        val ivListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        var value = 0
        if (ivListJson.isNotBlank()){
            value = intent.getIntExtra(StringCipher.decryptString(""),0)
            viewModel.setSelectedCovers(Gson().fromJson(ivListJson, object : TypeToken<List<String>>() {}.type))
        }else{
            loadRandomIvList()
        }

        ImageLoader3.withContext(applicationContext).load(viewModel.getSelectedCovers()[value]).into(binding.image)
        binding.upImage.setOnClickListener{
            if (value < viewModel.getSelectedCovers().size - 1 ){
                value += 1
                ImageLoader3.withContext(applicationContext).load(viewModel.getSelectedCovers()[value]).into(binding.image)
            }else{
                ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
            }
        }
        binding.backImage.setOnClickListener{
            if (value > 0 ){
                value -= 1
                ImageLoader3.withContext(applicationContext).load(viewModel.getSelectedCovers()[value]).into(binding.image)
            }else{
                ToastHelper.showToast(this,StringCipher.decryptString(""),1000L)
            }
        }
    }


    private fun showListView(){
        val type = intent.getSerializableExtra(StringCipher.decryptString("")) as? RedPacketData.RedPacketType
        if (type != null){
            when (type) {
                RedPacketData.RedPacketType.COMMON -> binding.titleText.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.WEDDING -> binding.titleText.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.BIRTHDAY -> binding.titleText.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.FESTIVAL -> binding.titleText.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.FUNNY -> binding.titleText.setText(StringCipher.decryptString(""))
                RedPacketData.RedPacketType.ANIMALS -> binding.titleText.setText(StringCipher.decryptString(""))
            }
        }else{
            binding.titleText.setText(StringCipher.decryptString(""))
        }
        binding.saveButton.visibility = View.GONE
        binding.saveButton.setOnClickListener {
            downLoadIv {  }
        }
        val adapter = PedPacketIvAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        val ivListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (ivListJson.isNotBlank()){
            viewModel.setSelectedCovers(Gson().fromJson(ivListJson, object : TypeToken<List<String>>() {}.type))
            if (viewModel.getSelectedCovers().isEmpty()){
                binding.emptyImage.visibility = View.VISIBLE
            }
        }
        adapter.`〇〇o〇808fmxt`(viewModel.getSelectedCovers())
        adapter.O00o0fmxt { _, _, position ->
            start(this,RedPackActivityType.DOWNLOAD,viewModel.getSelectedCovers(),position,null,viewData)
        }
    }

    private fun showCustomListView(){

        binding.titleText.setText(StringCipher.decryptString(""))
        binding.saveButton.visibility = View.GONE
        binding.deleteButton.visibility = View.VISIBLE
        binding.saveButton.setOnClickListener {
            downLoadIv {  }
        }
        val adapter = PedPacketIvAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        val ivListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (ivListJson.isNotBlank()){
            viewModel.loadDefaultCovers(this)
            viewModel.setSelectedCovers(viewModel.getDefaultCovers())
            if (viewModel.getSelectedCovers().isEmpty()){
                binding.emptyImage.visibility = View.VISIBLE
            }
        }
        binding.deleteButton.setOnClickListener(View.OnClickListener {
            adapter.setEditModeAndRefresh(!adapter.isEditMode())
            if (adapter.isEditMode()){
                binding.deleteButton.setText(StringCipher.decryptString(""))
            }else{
                // Leaving edit mode removes the picked images from both lists
                binding.deleteButton.setText(StringCipher.decryptString(""))
                viewModel.loadDefaultCovers(this)
                viewModel.loadSelectedCovers(this)
                adapter.getSelectedItems().forEach {
                    val index = viewModel.getSelectedCovers().indexOf(it.value)
                    if (index != -1){
                        viewModel.getSelectedCovers().removeAt(index)
                    }
                    val index2 = viewModel.getDefaultCovers().indexOf(it.value)
                    if (index2 != -1){
                        viewModel.getDefaultCovers().removeAt(index2)
                    }
                }
                adapter.`〇〇o〇808fmxt`(viewModel.getDefaultCovers())
                adapter.getSelectedItems().clear()
                viewModel.saveDefaultCovers(this)
                viewModel.saveSelectedCovers(this)
            }
        })
        adapter.`〇〇o〇808fmxt`(viewModel.getSelectedCovers())
        adapter.O00o0fmxt { _, _, position ->

            if (adapter.isEditMode()){
                adapter.toggleSelection(position,viewModel.getDefaultCovers()[position])
                Log.d(StringCipher.decryptString(""),viewModel.getDefaultCovers().toString())
                Log.d(StringCipher.decryptString(""),adapter.getSelectedItems().toString())
            }else{
                start(
                    this,
                    RedPackActivityType.DOWNLOAD,
                    if (ivListJson.isBlank()) viewModel.getSelectedCovers() else viewModel.getDefaultCovers(),
                    position,
                    null,
                    viewData
                )
            }
        }
    }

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
        binding.backButton.setOnClickListener {
            finish()
        }
        val viewDataJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (viewDataJson.isNotBlank()){

            viewData = Gson().fromJson(viewDataJson,BaseJsonViewData::class.java)
            ViewStyleHelper.applyViewData(viewData, binding.root)
            binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    override fun getViewBinding(): ToolActivityRedPacketRemainBinding = ToolActivityRedPacketRemainBinding.inflate(LayoutInflater.from(this))

    override fun initData() {
        initView()
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.uploadImage)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.upImage)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.backImage)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.bottomImage)
        ImageLoader3.withContext(applicationContext).load(StringCipher.decryptString("")).into(binding.emptyImage)
    }
}
