/*
 * Holds one editable wedding card template item in LiveData for the editing screen. Reads and star
 * changes go through the repository, and photo cropping and file writing run off the main thread.
 * The item keeps its template as a JSON string, which Gson parses and rewrites whenever the
 * template or the background photo changes. loadItem is expected to run first, because the other
 * updates copy the current item and leave it null when nothing is loaded.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.tool.data.WeddingCardTemplate
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.db.wedding.WeddingCardDatabase
import com.torrerix.tool.db.wedding.WeddingCardRepository
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BitmapUtils
import unnamed.StringCipher

class WeddingCardTemplateEditViewModel(context: Context) : ViewModel() {
    private val dao = WeddingCardDatabase.getDatabase(context).dao
    private val repository = WeddingCardRepository(dao)
    /**
     * Only the application context is kept, so the ViewModel does not hold on to a screen's
     * context.
     */
    private val context = context.applicationContext

    private val mutableItem = MutableLiveData<WeddingCardTemplateItem?>()
    val item: LiveData<WeddingCardTemplateItem?> = mutableItem

    private val gson = Gson()

    fun loadItem(id: Long, isUser: Boolean = false) {
        viewModelScope.launch {
            val current = mutableItem.value
            // An item that is already present is kept, for example across a configuration change,
            // unless the caller forces a reload with isUser.
            if (current != null && !isUser) {
                return@launch
            }
            val loaded = repository.getItem(id)
            // When no row has this id, an empty item with id 0 is shown instead.
            mutableItem.value = loaded ?: WeddingCardTemplateItem(0L, "", StringCipher.decode(""), "")
        }
    }

    fun setupPhoto(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A bitmap that cannot be decoded ends the job silently, and the item stays
                // unchanged.
                val src = BitmapUtils.loadBitmap(context, uri.toString()) ?: return@launch
                val targetRatio = 0.6051661f
                val cropped = cropToRatio(src, targetRatio)
                // Each photo gets a random UUID file name in the cache directory, so earlier crops
                // are not overwritten.
                val outFile = File(
                    context.cacheDir,
                    StringCipher.decode("") + UUID.randomUUID().toString().lowercase(Locale.ROOT) +
                        StringCipher.decode("")
                )
                FileOutputStream(outFile).use { out ->
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                // LiveData.value may only be set on the main thread, so the path update switches
                // back to Main.
                withContext(Dispatchers.Main) {
                    updateTemplatePath(outFile.absolutePath)
                }
            } catch (e: Exception) {
                // A photo that cannot be loaded or saved leaves the item unchanged
            }
        }
    }

    fun updateTemplateJson(template: WeddingCardTemplate) {
        // If no item is loaded, the copy gives null and the template change is dropped.
        mutableItem.value = mutableItem.value?.copy(templateJson = gson.toJson(template))
    }

    fun toggleStar(item: WeddingCardTemplateItem, onComplete: (Long) -> Unit = {}) {
        var targetId = item.id
        // The starred row's id is sent back to onComplete, and this id comes from the insert when
        // the row is new.
        viewModelScope.launch {
            try {
                val existing = repository.getItem(targetId)
                if (existing != null) {
                    if (existing.star) {
                        repository.restore(targetId)
                    } else {
                        repository.softDelete(targetId)
                    }
                } else {
                    // 不存在则插入
                    targetId = repository.insert(item.copy(star = true))
                }
            } finally {
                // This runs even when a repository call throws, and in that case it passes the id
                // that was there before the insert.
                onComplete(targetId)
            }
        }
    }

    private fun updateTemplatePath(path: String) {
        val current = getCurrentItem()
        val template = gson.fromJson(current.templateJson, WeddingCardTemplate::class.java)
        // The photo path is written in two places: into the template's backgroundImageUrl inside
        // the JSON and into templatePath.
        mutableItem.value = current.copy(
            templateJson = gson.toJson(template.copy(backgroundImageUrl = path)),
            templatePath = path
        )
    }

    private fun getCurrentItem(): WeddingCardTemplateItem {
        return mutableItem.value ?: WeddingCardTemplateItem(0L, "", StringCipher.decode(""), "")
    }

    /**
     * Crops the image around its centre to width/height equal to targetRatio. For a 1000×1000
     * source at 0.6051661, newWidth is 605 and x is 197.
     */
    private fun cropToRatio(src: Bitmap, targetRatio: Float): Bitmap {
        val width = src.width
        val height = src.height
        val srcRatio = width.toFloat() / height.toFloat()
        return if (srcRatio > targetRatio) {
            val newWidth = (height * targetRatio).toInt().coerceAtLeast(1)
            val x = ((width - newWidth) / 2f).toInt().coerceAtLeast(0)
            // The coerce calls keep the crop rectangle inside the source, so rounding cannot make
            // createBitmap throw.
            Bitmap.createBitmap(src, x, 0, newWidth.coerceAtMost(width), height)
        } else {
            // For a tall 600×2000 source, newHeight is 991 and y is 504.
            val newHeight = (width / targetRatio).toInt().coerceAtLeast(1)
            val y = ((height - newHeight) / 2f).toInt().coerceAtLeast(0)
            Bitmap.createBitmap(src, 0, y, width, newHeight.coerceAtMost(height))
        }
    }
}
