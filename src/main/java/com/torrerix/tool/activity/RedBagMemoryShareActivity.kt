/*
 * Shows one saved red-envelope memory as a card, styled from the theme data passed in the
 * launching intent, and lets the user save that card as a JPEG in the device's pictures
 * collection. onViewInflate reads the theme object and list index from the intent, reloads the
 * memory list and picks the entry at that index, then fills the views and wires the buttons. The
 * save button goes through a permission request whose callback renders the card view into a
 * bitmap, writes it out and reports the outcome with a toast. The edit button hands the same theme
 * and index to the edit screen and closes this one.
 */
package com.torrerix.tool.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.MemoryRedBagData
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolActivityRedBagShareBinding
import com.torrerix.tool.viewmodel.RedBagMemoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher

class RedBagMemoryShareActivity: BaseActivity<ToolActivityRedBagShareBinding>() {
    override fun inflateBinding(): ToolActivityRedBagShareBinding {
        return ToolActivityRedBagShareBinding.inflate(layoutInflater)
    }

    /**
     * Both lateinit fields are set in onViewInflate before initData or any click handler reads
     * them.
     */
    private lateinit var memoryViewData: RedBagMemoryViewData
    private lateinit var redBagData: MemoryRedBagData
    private var position: Int = 0

    override fun onViewInflate() {
        memoryViewData = intent.getSerializableExtra(StringCipher.decryptString("")) as RedBagMemoryViewData
        // Falls back to index 0 when the extra is absent.
        position = intent.getIntExtra(StringCipher.decryptString(""), 0)
        val viewModel = RedBagMemoryViewModel()
        // Indexing the freshly loaded list throws if the index is outside it, for example index 3
        // on a list of 3 entries.
        redBagData = viewModel.loadRedBags(this)[position]
        initData()
        initClick()
    }

    private fun shareCardImage() {
        // Bitmap.createBitmap rejects a zero width or height, so the card must already be laid out
        // when this posted block runs.
        getBinding().dfv.post {
            val b = createViewBitmap(getBinding().dfv)
            if (b != null) {
                val success = saveBitmapToGallery(b)
                if (success) {
                    Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Draws the view's current appearance onto a same-sized ARGB_8888 bitmap, which the caller
     * then owns.
     */
    private fun createViewBitmap(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Returns true only when the JPEG was fully written; any exception is logged and gives false.
     * The finally block recycles the bitmap on every path, including the early returns inside the
     * try, so the bitmap must not be used after this call.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        var success = false
        try {
            // The timestamp keeps successive saves from sharing a file name.
            val timeStamp = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault()).format(java.util.Date())
            val fileName = StringCipher.decryptString("") + timeStamp + "_"

            // Android 10 and later write through MediaStore, older versions write the file directly
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val contentResolver = contentResolver
                val values = ContentValues()
                values.put(StringCipher.decryptString(""), "$fileName${StringCipher.decryptString("")}")
                values.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
                values.put(StringCipher.decryptString(""), Environment.DIRECTORY_PICTURES + StringCipher.decryptString(""))
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    return false
                }
                // The let block ends in an assignment and so yields Unit, never null; the elvis
                // return therefore fires only when openOutputStream itself returns null.
                contentResolver.openOutputStream(uri)?.let { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                    success = true
                } ?: return false
            } else {
                // Before Android 10 the file is written under the public pictures directory,
                // creating the subfolder first, then a copy is registered with MediaStore.Images
                // so gallery apps list it.
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val myDir = java.io.File(imagesDir, StringCipher.decryptString(""))
                if (!myDir.exists()) {
                    myDir.mkdirs()
                }
                val imageFile = java.io.File(myDir, "$fileName${StringCipher.decryptString("")}")
                val out = java.io.FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                MediaStore.Images.Media.insertImage(contentResolver, imageFile.absolutePath, imageFile.name, null)
                success = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        return success
    }

    private fun initData() {
        GlideUtils.loadBackground(memoryViewData.bgImgUrl, getBinding().root)
        ImageLoader3.with(this)
            .load(memoryViewData.btnImgUrl)
            .into(getBinding().yes)
        // Color.parseColor throws IllegalArgumentException if the theme color string cannot be
        // parsed, so all three calls rely on a valid value.
        getBinding().container.setStrokeColor(Color.parseColor(memoryViewData.themeColor))
        getBinding().dis.setStrokeColor(Color.parseColor(memoryViewData.themeColor))
        getBinding().disText.setTextColor(Color.parseColor(memoryViewData.themeColor))
        ImageLoader3.with(this)
            .load(redBagData.imgUrl)
            .into(getBinding().cover)
        getBinding().date.text = redBagData.date
        getBinding().money.text = redBagData.moneny
        getBinding().type.text = redBagData.type
        getBinding().sender.text = redBagData.sender
        getBinding().memory.text = redBagData.memory
    }

    private fun initClick() {
        getBinding().dis.setOnClickListener {
            // 执行编辑操作
            val intent = Intent(this, RedBagMemoryAddOrEditActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), memoryViewData)
            intent.putExtra(StringCipher.decryptString(""), position)
            intent.putExtra(StringCipher.decryptString(""), 1)
            // finish is called first so this screen leaves the back stack; the edit screen opens
            // in its place with the same theme object and index.
            finish()
            startActivity(intent)
        }
        getBinding().yes.setOnClickListener {
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ) {
                // Saving the card runs only from the callback given to the permission helper.
                shareCardImage()
            }

        }
        getBinding().back.setOnClickListener {
            // 执行Back操作
            finish()
        }
    }
}
