/*
 * Lets the user write an error-notebook entry made of a remark plus images chosen through the
 * system document picker, shown in a three-column grid that starts with an add tile. Tapping the
 * add tile launches the picker, first requesting a permission if it is not granted. Each picked
 * Uri keeps persistable read access and is appended to items. Saving needs a non-empty remark; it
 * then gathers the image Uris from items and passes a new ErrorNoteBooksData, together with the
 * loaded notebook list, to the view model before closing. Colors and background come from a
 * KnowledgeParkourViewData in the intent.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksAddTitle
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksAddBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.page.travel.activity.BaseActivity
import unnamed.PermissionUtils2
import unnamed.StringCipher

class ErrorNoteBooksAddActivity : BaseActivity<EducationActivityErrorNotebooksAddBinding>() {

    private var viewData: KnowledgeParkourViewData? = null

    private val noteBooksAdapter by lazy { ErrorNoteBooksAddAdapter() }

    private val viewModel by lazy { ErrorNoteBooksViewModel() }

    /**
     * Shared by the adapter and the save handler: it starts with one ErrorNoteBooksAddTitle entry,
     * and picked images are appended after it in pick order.
     */
    private val items: MutableList<BaseMultiItemData> =
        mutableListOf(ErrorNoteBooksAddTitle(0, R.layout.education_item_notebooks_add))

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; OpenDocument delivers a null Uri when the user cancels.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        onImagePicked(uri)
    }

    override fun inflateBinding(): EducationActivityErrorNotebooksAddBinding {
        return EducationActivityErrorNotebooksAddBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The launching intent must carry this extra as a KnowledgeParkourViewData, because the
        // plain cast throws otherwise.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as KnowledgeParkourViewData
        initView()
    }

    @SuppressLint("")
    private fun initView() {
        val view = getBinding()
        // Listeners and the grid are set up only inside this block, so none of them are wired when
        // viewData is null.
        viewData?.let {
            if (it.bgImgUrl.isNotBlank()) {
                GlideUtils.load(it.bgImgUrl, getBinding().root)
            } else {
                val bgDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(it.bgColorStart), Color.parseColor(it.bgColorEnd)
                    )
                )
                getBinding().root.background = bgDrawable
            }
            view.tvSave.setTextColor(Color.parseColor(it.themeColor))
            view.back.setOnClickListener {
                finish()
            }
            view.toolbarTitle.setOnClickListener {
                finish()
            }
            view.tvSave.setOnClickListener {
                // Only an empty remark is rejected; a remark made only of spaces passes this
                // check.
                if (view.edRemark.text.toString().isEmpty()) {
                    ToastUtils.showShort(StringCipher.decrypt(""))
                } else {
                    val uris = mutableListOf<ErrorNoteBooksData.NotesUrls>()
                    // Entries with itemType 1 are taken to be ErrorNoteBooksAddContent, and the
                    // cast relies on that. With the title entry plus two picked images, uris ends
                    // up holding two Uris in the order they were picked.
                    items.forEach {
                        if (it.itemType == 1) {
                            uris.add((it as ErrorNoteBooksAddContent).imgUri)
                        }
                    }
                    // Stamps the entry with the current time and the NATIVE_LOAD record way, and
                    // hands the view model the currently loaded notebook list along with it.
                    viewModel.saveNoteBook(this, viewModel.loadNoteBooks(), ErrorNoteBooksData(
                        recordDate = System.currentTimeMillis(),
                        recordWay = ErrorNoteBooksEnum.NATIVE_LOAD,
                        recordRemark = view.edRemark.text.toString(),
                        imgUrls = uris
                    ))
                    ToastUtils.showShort(StringCipher.decrypt(""))
                    finish()
                }
            }
            view.edRemark.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the remark's current length; a null Editable counts as 0.
                    view.tvInputNumber.text = (s?.length ?: 0).toString()
                }

            })

            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        getBinding().addRv.layoutManager = GridLayoutManager(this, 3)
        getBinding().addRv.adapter = noteBooksAdapter
        // Only taps on the child view with id addRoot reach the handler. onAddItemClick ignores
        // its arguments, so any item that has that view opens the picker.
        noteBooksAdapter.addChildClickViewIds(R.id.addRoot)
        noteBooksAdapter.setOnItemChildClickListener { viewData, view, position ->
            onAddItemClick(viewData, view, position)
        }
        noteBooksAdapter.setList(items)
    }

    private fun onAddItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (PermissionUtils.isGranted(StringCipher.decrypt(""))) {
            // For OpenDocument, the array is the list of MIME types the picker offers.
            pickImageLauncher.launch(arrayOf(StringCipher.decrypt("")))
        } else {
            // When the permission is missing, it is requested here, and the lambda launches the
            // same picker.
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            ) {
                pickImageLauncher.launch(arrayOf(StringCipher.decrypt("")))
            }

        }
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            // Persistable read access lets the stored Uri string stay readable after this activity
            // ends; the safe calls skip this step if there is no context or resolver.
            applicationContext?.contentResolver?.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            items.add(
                ErrorNoteBooksAddContent(
                    imgUri = ErrorNoteBooksData.NotesUrls(uri.toString()),
                    layoutId = R.layout.education_item_notebooks_iv_small
                )
            )
            // The same list is passed again after the append so the grid redraws with the new
            // image after the existing ones.
            noteBooksAdapter.setList(items)
        }
    }

}
