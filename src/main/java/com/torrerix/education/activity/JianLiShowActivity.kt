/*
 * Fills a bound layout with one person's profile (contact, job wish, schooling, work, skills,
 * hobbies, photo) and styles it from two serializable intent extras. It also saves the rendered
 * container as a JPEG in shared pictures storage. onViewInflate loads the person through a view
 * model and reads both extras, then wires clicks, binds text and applies colors and images. The
 * three lateinit fields must be set before any other method here runs. The save path runs from a
 * permission request to a posted capture, a bitmap draw and an API-level-dependent write, and ends
 * in a toast reporting the outcome.
 */
package com.torrerix.education.activity

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiShowBinding
import com.torrerix.education.viewmodel.JianLiViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher

class JianLiShowActivity : BaseActivity<EducationActivityJianLiShowBinding>() {

    /**
     * Styling extras and the loaded person are all assigned in onViewInflate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: JianLiViewData
    private lateinit var modelData: JianLiModelData
    private lateinit var personData: PersonData

    private fun bindPersonData() {
        binding.name.text = personData.name
        // The gender label is chosen by testing gander against 1; any other value, including 0,
        // takes the second branch.
        binding.gender.text = StringCipher.decryptString(if (personData.gander == 1) "" else "")
        binding.age.text = StringBuilder().append(personData.age).append('岁').toString()
        binding.phNumber.text = personData.phNumber
        binding.email.text = personData.email
        binding.jobName.text =
            StringCipher.decryptString("") + personData.job.jobName
        binding.jobLocation.text =
            StringCipher.decryptString("") + personData.job.location
        // Builds prefix + low + '-' + high, so lowSalary 5000 and hiSalary 8000 give the prefix
        // followed by "5000-8000".
        binding.salary.text =
            StringCipher.decryptString("")
                .plus(personData.job.lowSalary)
                .plus('-')
                .plus(personData.job.hiSalary)
        binding.schoolName.text = personData.education.schoolName
        binding.shoolLevel.text = personData.education.schoolLeve
        binding.professional.text = personData.education.professional
        binding.subjects.text = personData.education.subjects
        binding.schoolDate.text =
            StringBuilder().append(personData.education.startTime).append('-')
                .append(personData.education.endTime).toString()
        binding.officeName.text = personData.work.officeName.toString()
        binding.officeLocation.text = personData.work.locatio
        binding.workDate.text =
            StringBuilder().append(personData.work.startOnTime).append('-')
                .append(personData.work.endOnTime).toString()
        binding.workContent.text = personData.work.workContent
        // Blank or whitespace-only entries are dropped before joining, so ["Kotlin", " ", "Java"]
        // yields two items and one separator, never an empty slot between separators.
        val skillStr = personData.skills.filter { s -> s.isNotBlank() }
            .joinToString(StringCipher.decryptString(""))
        val hobbyStr = personData.hobbies.filter { s -> s.isNotBlank() }
            .joinToString(StringCipher.decryptString(""))
        binding.skill.text = skillStr
        binding.hobby.text = hobbyStr
        binding.self.text = personData.comment
        ImageLoader3.with(this).load(personData.photoImgUrl).into(binding.photo)
    }

    private fun initData() {
        // Applies the template from modelData: header and body images, two accent colors and the
        // theme color for the save button; Color.parseColor throws IllegalArgumentException on any
        // string it cannot parse.
        ImageLoader3.with(this).load(modelData.headImgUrl).into(binding.head)
        ImageLoader3.with(this).load(modelData.bodyImgUrl).into(binding.body)
        binding.view1.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view2.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view3.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view4.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view5.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view.setBackgroundColor(Color.parseColor(modelData.color2))
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // When isBlack is set, every label and heading gets an overriding text color; otherwise
        // the layout's own text colors stay.
        if (modelData.isBlack) {
            binding.name.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.gender.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.age.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.phNumber.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.email.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.jobName.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.jobLocation.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.salary.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.schoolName.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.shoolLevel.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.professional.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.subjects.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.schoolDate.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.officeName.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.officeLocation.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.workDate.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.workContent.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.skill.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.hobby.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.self.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.text1.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.text2.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.text3.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.text4.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.text5.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }
        // The background image comes from viewData, not modelData, so the page background and the
        // template styling can vary independently.
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    override fun inflateBinding(): EducationActivityJianLiShowBinding =
        EducationActivityJianLiShowBinding.inflate(layoutInflater)

    /**
     * Order matters: the fields must be assigned before bindPersonData and initData read them,
     * while initClick only installs listeners that read nothing until tapped.
     */
    override fun onViewInflate() {
        personData = JianLiViewModel().loadPerson(this)
        // A missing extra throws NullPointerException before the cast; an extra of another type
        // throws ClassCastException at the cast.
        viewData = (
            intent.getSerializableExtra(StringCipher.decryptString(""))
                ?: throw NullPointerException(StringCipher.decryptString(""))
        ) as JianLiViewData

        modelData = (
            intent.getSerializableExtra(StringCipher.decryptString(""))
                ?: throw NullPointerException(StringCipher.decryptString(""))
        ) as JianLiModelData
        initClick()
        bindPersonData()
        initData()
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        // The capture runs only inside the callback handed to PermissionUtils2, so whether and
        // when it fires is decided by that helper.
        binding.save.setOnClickListener {
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
            ) {
                takeScreenshot()
            }
        }
    }

    // 截图方法
    private fun takeScreenshot() {
        // Posting to the container's queue defers the capture until pending layout work has run,
        // so width and height are set when the bitmap is created.
        binding.container.post {
            captureAndSaveLayout(binding.container)
        }
    }

    /**
     * Three outcomes each show their own toast: saved, save failed, or no bitmap produced.
     */
    private fun captureAndSaveLayout(view: ConstraintLayout) {
        val bitmap = createBitmapFromView(view)
        if (bitmap != null) {
            val success = saveBitmapToGallery(bitmap)
            if (success) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap at 4 bytes per pixel, so a
     * 1080×2400 container takes 10,368,000 bytes. Bitmap.createBitmap throws if either dimension
     * is 0, which is why the capture is posted after layout.
     */
    private fun createBitmapFromView(view: View): Bitmap? {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Always recycles the bitmap in finally, whatever the outcome, so callers must not use it
     * after this returns. Any exception is printed and turned into false.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        return try {
            val sdf = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
            val timeStamp = sdf.format(Date())
            // The name is a prefix, the formatted current time and a trailing underscore; the
            // extension is appended separately on each branch.
            val fileName = StringCipher.decryptString("") + timeStamp + "_"

            // From API 29 (Q) the image is written through a MediaStore insert into the external
            // images collection, with the values naming the file, its type and a folder under
            // Pictures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver = contentResolver
                val values = ContentValues().apply {
                    put(StringCipher.decryptString(""), fileName + StringCipher.decryptString(""))
                    put(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    put(
                        StringCipher.decryptString(""),
                        Environment.DIRECTORY_PICTURES +
                                StringCipher.decryptString("")
                    )
                }

                val uri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // A null URI or a null output stream means the resolver could not provide a
                // target, and the method reports false without writing.
                if (uri == null) return false

                val fos: OutputStream? = resolver.openOutputStream(uri)
                if (fos == null) return false

                // JPEG at quality 100 keeps the highest quality the encoder offers.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                return true

            } else {
                // Below Q the JPEG is written straight into a subfolder of the public Pictures
                // directory, created first if absent. It is then registered through insertImage so
                // it appears in the media store.
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val folder = File(directory, StringCipher.decryptString(""))
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(folder, fileName + StringCipher.decryptString(""))
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    file.absolutePath,
                    file.name,
                    null
                )
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

}
