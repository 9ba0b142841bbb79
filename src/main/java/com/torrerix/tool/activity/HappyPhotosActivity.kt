/*
 * Shows photo categories in a two-column grid and reloads them through the view model on every
 * resume. Tapping position 0 opens a dialog that adds a category; any other position opens the
 * detail screen. An edit toggle swaps the item click handler and flips the adapter's visible flag.
 * The delete child click strips the category's photos from the dates list and then removes the
 * category, saving both. Styling data arrives as JSON in the launching intent and is applied to
 * the layout.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyPhotosAdapter
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.databinding.ToolActivityHappyPhotoBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.HappyPhotoAddDialog
import com.torrerix.tool.viewmodel.HappyPhotoViewmodel
import unnamed.StringCipher
import unnamed.ViewDataApplier

class HappyPhotosActivity : BaseActivity<ToolActivityHappyPhotoBinding>() {
    val adapter = HappyPhotosAdapter()
    private val viewModel = HappyPhotoViewmodel()
    /**
     * Stays a default instance when the intent carries no JSON; its theme color tints the dialogs,
     * and it is forwarded to the detail screen.
     */
    var data = BaseJsonViewData()

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, so the grid shows whatever was saved while
        // another screen was on top.
        viewModel.loadPhotos(this)
        adapter.setList(viewModel.photos)
    }

    override fun inflateBinding() =
        ToolActivityHappyPhotoBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        viewModel.loadPhotos(this)
        adapter.setList(viewModel.photos)
        // The elvis turns a missing extra into a blank string, so the early return below leaves
        // the default data in place.
        val dataJson = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (dataJson.isNullOrBlank()) {
            return
        }
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        ViewDataApplier.applyTo(data, binding.root)
    }

    private fun initView() {
        binding.backView.setOnClickListener {
            finish()
        }
        // Toggles between normal mode and edit mode, where item clicks are ignored
        binding.editButton.setOnClickListener {
            if (binding.editButton.text == StringCipher.decrypt("")) {
                binding.editButton.text = StringCipher.decrypt("")
                // In edit mode the item click handler does nothing, so taps neither add nor open
                // categories.
                adapter.setOnItemClickListener { happyPhotosAdapter, view, i ->

                }
            } else {
                binding.editButton.text = StringCipher.decrypt("")
                adapter.setOnItemClickListener { happyPhotosAdapter, view, i ->
                    openAddOrDetail(i)
                }
            }
            // Runs after either branch, so the adapter flag flips on every press along with the
            // button text.
            adapter.setVisibleAndNotify(!adapter.getVisible())
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            openAddOrDetail(i)
        }
        adapter.addChildClickViewIds(R.id.delete)
        adapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.delete) {
                AccountBooksDeleteDialog(
                    this,
                    title = StringCipher.decrypt("") + viewModel.photos[i].name + StringCipher.decrypt(""),
                    color = data.themeColor,
                    certainTv = StringCipher.decrypt("")
                ) {
                    // Loads the dates first so the removal below works on the current list.
                    viewModel.loadDates(this)
                    // Remove the category's photos from every date, then drop dates left without photos
                    viewModel.photos[i].photoList.forEach { happyPhotoDate ->
                        happyPhotoDate.photoList.forEach { photo ->
                            viewModel.dates.forEach {
                                it.photoList.remove(photo)
                            }
                        }
                    }
                    // Filtering first gives removeAll a separate list of emptied dates.
                    viewModel.dates.removeAll(viewModel.dates.filter { it.photoList.isEmpty() })
                    viewModel.saveDates(this)
                    // This removal comes after the loops, because they still read the category at
                    // index i.
                    viewModel.photos.removeAt(i)
                    adapter.setList(viewModel.photos)
                    viewModel.savePhotos(this)
                }.show()
            }
        }
    }

    private fun openAddOrDetail(i: Int) {
        if (i == 0) {
            HappyPhotoAddDialog(this, {
                // Index 0 is the add tile, so a new category goes right after it: [add, A, B]
                // becomes [add, New, A, B].
                viewModel.photos.add(
                    1,
                    HappyPhotoData(it, arrayListOf())
                )
                adapter.setList(viewModel.photos)
                viewModel.savePhotos(this)
            }, data.themeColor).show()
        } else {
            val intent = Intent(this, HappyPhotoDetailActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), Gson().toJson(data))
            // Passes the clicked grid position, which is the category's index in the view model's
            // list.
            intent.putExtra(StringCipher.decrypt(""), i)
            intent.putExtra(StringCipher.decrypt(""), 0)
            startActivity(intent)
        }
    }
}
