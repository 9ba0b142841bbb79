/*
 * Shows a person's stored profile and sends the user to the sub-screens that fill in each part of
 * it. onViewInflate reads the view data from the launching intent, gives the adapter five menu
 * rows and wires the click handlers. onResume then reloads the person through JianLiViewModel each
 * time the screen comes back, so edits made on sub-screens appear here. The photo click passes
 * through a permission request and then an activity-result launcher, whose callback writes the
 * chosen URI onto the person and saves it. The save button checks the stored person field by field
 * and opens JianLiShowActivity only when every check passes.
 */
package com.torrerix.education.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.JianLiModelAdapter
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationActivityJianLiBinding
import com.torrerix.education.viewmodel.JianLiViewModel
import com.page.travel.util.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class JianLiActivity : BaseActivity<EducationActivityJianLiBinding>() {

    /**
     * Five row labels for the adapter. Their indices 0 to 4 are the positions the item-click
     * handler switches on, so reordering this list changes which screen each row opens.
     */
    private var menuItems: MutableList<String> = mutableListOf(StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""))
    private lateinit var modelAdapter: JianLiModelAdapter
    /**
     * Must be set in onViewInflate before onResume or any click handler reads it, otherwise the
     * lateinit access throws.
     */
    private lateinit var viewData: JianLiViewData
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the result API requires. Results go to handlePickResult.
     */
    private val photoPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePickResult(result)
        }

    override fun inflateBinding(): EducationActivityJianLiBinding {
        return EducationActivityJianLiBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Shows the default photo from viewData first. The branch at the end of this method loads
        // again and replaces it when the stored person has a photo of their own.
        ImageLoader3.with(this).load(viewData.photoImgUrl).into(getBinding().photo)
        // A new view model is created and loadPerson is called on every resume, so changes saved
        // by the sub-screens are picked up without any result callback.
        val person = JianLiViewModel().loadPerson(this)
        // A blank name is treated as meaning no profile has been entered, so placeholder texts
        // replace all three fields.
        if (person.name.isNotBlank()) {
            getBinding().name.text = person.name
            // Only gander equal to 1 selects the first label. Any other value, including 0,
            // selects the second.
            val gender = StringCipher.decrypt(if (person.gander == 1) "" else "")
            getBinding().genderAge.text = gender + "" + person.age
            getBinding().phNumber.text = person.phNumber
        } else {
            getBinding().name.text = StringCipher.decrypt("")
            getBinding().genderAge.text = StringCipher.decrypt("")
            getBinding().phNumber.text = StringCipher.decrypt("")
        }
        // Decided separately from the name check, so a person with a photo but no name still shows
        // their photo.
        if (person.photoImgUrl.isNotBlank()) {
            ImageLoader3.with(this).load(person.photoImgUrl).into(getBinding().photo)
        } else {
            ImageLoader3.with(this).load(viewData.photoImgUrl).into(getBinding().photo)
        }
    }

    override fun onViewInflate() {
        // The cast throws if the extra is absent or of another type, so this screen can only be
        // opened with a JianLiViewData under this key.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as JianLiViewData
        getBinding().recycler.layoutManager = LinearLayoutManager(this)
        modelAdapter = JianLiModelAdapter()
        getBinding().recycler.adapter = modelAdapter
        modelAdapter.setList(menuItems)
        // initClick attaches a listener to modelAdapter, so the adapter must be created above
        // before this call.
        initClick()
        initData()
    }

    private fun initClick() {
        getBinding().back.setOnClickListener { view ->
            this@JianLiActivity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        getBinding().name.setOnClickListener { view ->
            val intent = Intent(this@JianLiActivity, JianLiPersonalActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            this@JianLiActivity.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        // Asks for the permission first, then opens the photo picker
        getBinding().photo.setOnClickListener { view ->
            PermissionUtils2.requestOptionalPermission(
                this@JianLiActivity,
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                {
                    this@JianLiActivity.launchPhotoPicker()
                }
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        getBinding().goal.setOnClickListener { view ->
            val intent = Intent(this@JianLiActivity, JianLiGoalActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            this@JianLiActivity.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        getBinding().comment.setOnClickListener { view ->
            val intent = Intent(this@JianLiActivity, JianLiSelfActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            // The integer extra 0 separates this entry from menu row 4, which opens the same
            // activity with 1.
            intent.putExtra(StringCipher.decrypt(""), 0)
            this@JianLiActivity.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        // Rows 0 and 1 both open JianLiEduAndWorkActivity, and rows 2 and 3 both open
        // JianLiSkillAndHobbyActivity, told apart by the extra 1 or 2. Row 4 opens
        // JianLiSelfActivity with 1. Any other position, for example 5, matches no branch and does
        // nothing.
        modelAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                val intent = Intent(this@JianLiActivity, JianLiEduAndWorkActivity::class.java)
                intent.putExtra(StringCipher.decrypt(""), viewData)
                intent.putExtra(StringCipher.decrypt(""), 1)
                startActivity(intent)
            }
            if (position == 1) {
                val intent = Intent(this@JianLiActivity, JianLiEduAndWorkActivity::class.java)
                intent.putExtra(StringCipher.decrypt(""), viewData)
                intent.putExtra(StringCipher.decrypt(""), 2)
                startActivity(intent)
            }
            if (position == 2) {
                val intent = Intent(this@JianLiActivity, JianLiSkillAndHobbyActivity::class.java)
                intent.putExtra(StringCipher.decrypt(""), viewData)
                intent.putExtra(StringCipher.decrypt(""), 1)
                startActivity(intent)
            }
            if (position == 3) {
                val intent = Intent(this@JianLiActivity, JianLiSkillAndHobbyActivity::class.java)
                intent.putExtra(StringCipher.decrypt(""), viewData)
                intent.putExtra(StringCipher.decrypt(""), 2)
                startActivity(intent)
            }
            if (position == 4) {
                val intent = Intent(this@JianLiActivity, JianLiSelfActivity::class.java)
                intent.putExtra(StringCipher.decrypt(""), viewData)
                intent.putExtra(StringCipher.decrypt(""), 1)
                startActivity(intent)
            }
        }

        // The checks run in a fixed order and stop at the first failure, so each tap shows at most
        // one toast: name, photo, job name, comment, school name, work content, then at least one
        // non-blank hobby or skill.
        getBinding().save.setOnClickListener { view ->
            val person = JianLiViewModel().loadPerson(this@JianLiActivity)
            if (person.name.isBlank()) {
                ToastHelper.showToast(this@JianLiActivity, StringCipher.decrypt(""), 600L)
            } else if (person.photoImgUrl.isBlank()) {
                ToastHelper.showToast(this@JianLiActivity, StringCipher.decrypt(""), 600L)
            } else if (person.job.jobName.isBlank()) {
                ToastHelper.showToast(this@JianLiActivity, StringCipher.decrypt(""), 600L)
            } else if (person.comment.isBlank()) {
                ToastHelper.showToast(this@JianLiActivity, StringCipher.decrypt(""), 600L)
            } else if (person.education.schoolName.isBlank()) {
                ToastHelper.showToast(this@JianLiActivity, StringCipher.decrypt(""), 600L)
            } else if (person.work.workContent.isBlank()) {
                ToastHelper.showToast(this@JianLiActivity, StringCipher.decrypt(""), 600L)
            } else {
                // bol1 turns true when any skill is non-blank, and bol2 when any hobby is. For
                // example, hobbies ["", " "] with skills ["x"] give bol2 false and bol1 true,
                // which passes.
                var bol1 = false
                var bol2 = false
                for (item in person.hobbies) {
                    if (item.isNotBlank()) {
                        bol2 = true
                    }
                }
                for (item in person.skills) {
                    if (item.isNotBlank()) {
                        bol1 = true
                    }
                }

                // Fails only when both lists hold nothing but blank entries. Empty lists count the
                // same as all-blank ones.
                if (!bol2 && !bol1) {
                    ToastHelper.showToast(this@JianLiActivity, StringCipher.decrypt(""), 600L)
                } else {
                    // Inside this lambda, intent still refers to the activity's launching intent,
                    // because the local intent is declared only on the next line. The cast throws
                    // if that extra was not passed in.
                    val ziDingYiData =
                        intent.getSerializableExtra(StringCipher.decrypt("")) as JianLiModelData
                    // From here on, this local variable shadows the activity's intent, so it must
                    // come after the read above.
                    val intent = Intent(this@JianLiActivity, JianLiShowActivity::class.java)
                    intent.putExtra(StringCipher.decrypt(""), viewData)
                    intent.putExtra(StringCipher.decrypt(""), ziDingYiData)
                    this@JianLiActivity.startActivity(intent)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so
        // viewData must carry a valid one such as #RRGGBB.
        getBinding().save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(getBinding().icon1)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(getBinding().icon4)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(getBinding().icon3)
        ImageLoader3.with(this).load(StringCipher.decrypt(""))
            .into(getBinding().icon2)
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
    }

    /**
     * Builds an implicit intent from the action and type strings and sends it through the
     * launcher, so the outcome arrives at handlePickResult.
     */
    private fun launchPhotoPicker() {
        val intent = Intent(StringCipher.decrypt(""))
        intent.type = StringCipher.decrypt("")
        photoPickerLauncher.launch(intent)
    }

    private fun handlePickResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, and any result without a data URI, is dropped
        // without feedback.
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                savePhotoUri(uri)
            }
        }
    }

    private fun savePhotoUri(uri: Uri) {

        // The person is freshly loaded and only photoImgUrl is changed, so the whole record goes
        // back through savePerson with its other fields as they were loaded.
        val existingPhoto = JianLiViewModel().loadPerson(this@JianLiActivity)

        // Kept in its string form. onResume later loads this same string into the photo view.
        existingPhoto.photoImgUrl = uri.toString()
        JianLiViewModel().savePerson(this,existingPhoto)


        // Loads the picked image right away so the view updates without waiting for the next
        // onResume.
        ImageLoader3.with(this)
            .load(uri.toString())
            .into(getBinding().photo)
        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
    }
}
