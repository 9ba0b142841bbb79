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

    private lateinit var viewData: JianLiViewData
    private lateinit var modelData: JianLiModelData
    private lateinit var personData: PersonData

    private fun bindPersonData() {
        binding.nameText.text = personData.name
        binding.genderText.text = StringCipher.decryptString(if (personData.gander == 1) "" else "")
        binding.ageText.text = StringBuilder().append(personData.age).append('岁').toString()
        binding.phoneText.text = personData.phNumber
        binding.emailText.text = personData.email
        binding.jobNameText.text =
            StringCipher.decryptString("") + personData.job.jobName
        binding.jobLocationText.text =
            StringCipher.decryptString("") + personData.job.location
        binding.salaryText.text =
            StringCipher.decryptString("")
                .plus(personData.job.lowSalary)
                .plus('-')
                .plus(personData.job.hiSalary)
        binding.schoolNameText.text = personData.education.schoolName
        binding.schoolLevelText.text = personData.education.schoolLeve
        binding.professionalText.text = personData.education.professional
        binding.subjectsText.text = personData.education.subjects
        binding.schoolDateText.text =
            StringBuilder().append(personData.education.startTime).append('-')
                .append(personData.education.endTime).toString()
        binding.officeNameText.text = personData.work.officeName.toString()
        binding.officeLocationText.text = personData.work.locatio
        binding.workDateText.text =
            StringBuilder().append(personData.work.startOnTime).append('-')
                .append(personData.work.endOnTime).toString()
        binding.workContentText.text = personData.work.workContent
        val skillStr = personData.skills.filter { s -> s.isNotBlank() }
            .joinToString(StringCipher.decryptString(""))
        val hobbyStr = personData.hobbies.filter { s -> s.isNotBlank() }
            .joinToString(StringCipher.decryptString(""))
        binding.skillText.text = skillStr
        binding.hobbyText.text = hobbyStr
        binding.selfText.text = personData.comment
        ImageLoader3.with(this).load(personData.photoImgUrl).into(binding.photoImage)
    }

    private fun initData() {
        ImageLoader3.with(this).load(modelData.headImgUrl).into(binding.headImage)
        ImageLoader3.with(this).load(modelData.bodyImgUrl).into(binding.bodyImage)
        binding.secondDivider.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.thirdDivider.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.fourthDivider.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.fifthDivider.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.sixthDivider.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.firstDivider.setBackgroundColor(Color.parseColor(modelData.color2))
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (modelData.isBlack) {
            binding.nameText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.genderText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.ageText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.phoneText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.emailText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.jobNameText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.jobLocationText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.salaryText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.schoolNameText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.schoolLevelText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.professionalText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.subjectsText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.schoolDateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.officeNameText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.officeLocationText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.workDateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.workContentText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.skillText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.hobbyText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.selfText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.firstTextView.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.secondTextView.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.thirdTextView.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.fourthTextView.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            binding.fifthTextView.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    override fun inflateViewBinding(): EducationActivityJianLiShowBinding =
        EducationActivityJianLiShowBinding.inflate(layoutInflater)

    override fun initPage() {
        personData = JianLiViewModel().loadPerson(this)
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
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.saveButton.setOnClickListener {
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
        binding.containerLayout.post {
            captureAndSaveLayout(binding.containerLayout)
        }
    }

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

    private fun createBitmapFromView(view: View): Bitmap? {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        return try {
            val sdf = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
            val timeStamp = sdf.format(Date())
            val fileName = StringCipher.decryptString("") + timeStamp + "_"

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
                if (uri == null) return false

                val fos: OutputStream? = resolver.openOutputStream(uri)
                if (fos == null) return false

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                return true

            } else {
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
