/*
 * Shows a two-column grid of saved picture entries with collapsible type and date-range filters,
 * and lets each entry be previewed or downloaded into the public Pictures folder. The host must
 * call setDataJson before initView, because the adapters, click handlers and theme colours all
 * read the parsed viewData. initView creates the adapters that onResume later fills. Each onResume
 * reloads every entry from HappyCloseViewModel and clears the filters. The search button rebuilds
 * filteredItems from allItems, and adapter callbacks open dialogs or start a download on an IO
 * coroutine that reports back on the main thread.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.CreationCenterTypeAdapter
import com.torrerix.tool.data.CreationCenterViewData
import com.torrerix.tool.data.NewTitleImgUrl
import com.torrerix.tool.databinding.ToolViewHappyCloseManagerBinding
import com.torrerix.tool.dialog.HappyCloseCollectDialog
import com.torrerix.tool.dialog.HappyReadPuzzleReviewDialog
import com.torrerix.tool.viewmodel.HappyCloseViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyCloseManagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the root is attached only when initView calls addView.
     */
    private val binding = ToolViewHappyCloseManagerBinding.inflate(LayoutInflater.from(context))
    private val viewModel = HappyCloseViewModel()
    /**
     * Set only by setDataJson; reading it earlier throws UninitializedPropertyAccessException,
     * which initView's helpers would trigger.
     */
    private lateinit var viewData: CreationCenterViewData
    /**
     * The complete, unfiltered list from the last onResume; every search filters this list, never
     * the previous result.
     */
    private var allItems: List<NewTitleImgUrl> = ArrayList()
    /**
     * Blank means no type filter, because the search test selectedType.isBlank() lets every item
     * through.
     */
    private var selectedType: String = ""
    /**
     * Cleared at the start of each search, refilled from allItems, then handed to the adapter.
     */
    private val filteredItems = mutableListOf<NewTitleImgUrl>()
    private var dataChanged = false
    private lateinit var adapter: HappyCloseManagerAdapter
    private lateinit var typeAdapter: CreationCenterTypeAdapter

    /**
     * Order matters: setupAdapters must create adapter and typeAdapter before initClick registers
     * listeners on them.
     */
    override fun initView() {
        addView(binding.root)
        setupAdapters()
        initClick()
        initThemeViews()
    }

    /**
     * Runs after initView, since it uses both adapters; it reloads the entries and returns every
     * filter to its empty state, so each visit starts with the full list.
     */
    override fun onResume() {
        allItems = viewModel.loadTitleImgs(context)
        // binding.emp is the empty-state image loaded in initThemeViews; INVISIBLE hides it but
        // keeps its space in the layout.
        binding.emp.visibility = if (allItems.isEmpty()) VISIBLE else INVISIBLE
        adapter.setList(allItems)
        resetPanels()
        selectedType = ""
        binding.type.text = StringCipher.decryptString("")
        binding.time.text = StringCipher.decryptString("")
        binding.start.setText("")
        binding.end.setText("")
        // -1 clears the highlighted type entry so the highlight matches the blank selectedType.
        typeAdapter.setSelectedPosition(-1)
        dataChanged = false
    }

    // Collapses both filter panels and restores their headers' default look
    private fun resetPanels() {
        binding.type.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        binding.time.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        binding.container1.visibility = INVISIBLE
        binding.container2.visibility = INVISIBLE
        binding.img1.rotation = 270f
        binding.img2.rotation = 270f
    }

    private fun initClick() {
        // Toggle: if this panel is hidden, resetPanels first closes the other one, so at most one
        // panel is open at a time; if it is shown, a click just collapses both. An open panel gets
        // a 90-degree arrow and the theme colour.
        binding.type.setOnClickListener {
            if (binding.container1.visibility == INVISIBLE) {
                resetPanels()
                binding.container1.visibility = VISIBLE
                binding.img1.rotation = 90f
                binding.type.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                resetPanels()
            }
        }
        binding.time.setOnClickListener {
            if (binding.container2.visibility == INVISIBLE) {
                resetPanels()
                binding.container2.visibility = VISIBLE
                binding.img2.rotation = 90f
                binding.time.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                resetPanels()
            }
        }

        // Both date fields are read on each search. The bounds are cross-checked only when both
        // are filled, but a single filled bound still filters the items below.
        binding.search.setOnClickListener {
            filteredItems.clear()
            val startDate = binding.start.text.toString().trim()
            val endDate = binding.end.text.toString().trim()
            val dateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)

            // Example: a start after the end, or either date after today, shows a toast and
            // returns before adapter.setList runs.
            if (startDate.isNotBlank() && endDate.isNotBlank()) {
                try {
                    val start = dateFormat.parse(startDate)
                    if (start == null) {
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val end = dateFormat.parse(endDate)
                    if (end == null) {
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // Today's compact date is parsed with the same pattern, so it is compared at
                    // the same precision as the entered dates.
                    val today = dateFormat.parse(DateUtils2.getTodayCompact())
                    if (today == null) {
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (start.after(end)) {
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (start.after(today) || end.after(today)) {
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            // Keep items of the selected type whose date lies within the entered range
            allItems.forEach { item ->
                var passesFilter = selectedType.isBlank() || item.type == selectedType

                // The start bound is inclusive: an item dated the same day as start gives
                // start.after(itemDate) false and stays, while an earlier item is dropped. Any
                // unparsable item date aborts the whole search with a toast and skips
                // adapter.setList.
                if (startDate.isNotBlank()) {
                    try {
                        val start = dateFormat.parse(startDate)
                        if (start == null) {
                            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        val itemDate = dateFormat.parse(item.date)
                        if (itemDate == null) {
                            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (start.after(itemDate)) {
                            passesFilter = false
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                // The end bound is inclusive as well, through the mirrored itemDate.after(end)
                // check.
                if (endDate.isNotBlank()) {
                    try {
                        val end = dateFormat.parse(endDate)
                        if (end == null) {
                            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        val itemDate = dateFormat.parse(item.date)
                        if (itemDate == null) {
                            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (itemDate.after(end)) {
                            passesFilter = false
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                // dataChanged is set for each kept item and cleared only in onResume.
                if (passesFilter) {
                    filteredItems.add(item)
                    dataChanged = true
                }
            }
            // Panels collapse after every search that completes.
            adapter.setList(filteredItems)
            binding.emp.visibility = if (filteredItems.isEmpty()) VISIBLE else INVISIBLE
            resetPanels()
        }
        // The entry is looked up by position in the clicked adapter; only the down and review
        // child views are handled.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as NewTitleImgUrl
            when (view.id) {
                // The download starts only from the callback passed to requestOptionalPermission.
                R.id.down -> PermissionUtils2.requestOptionalPermission(
                    activity,
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                ) {
                    downloadImageToGallery(data.url)
                }
                R.id.review -> {
                    HappyReadPuzzleReviewDialog(context, viewData, data.url).show()
                }
            }
        }
        // Choosing a type only records it and relabels the header; the list is filtered only when
        // the search button is pressed.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            val type = adapter.getItem(position) as String
            binding.type.text = type
            selectedType = type
            typeAdapter.setSelectedPosition(position)
        }
        // The picked date is written as year, monthOfYear plus one, and day joined with no
        // separators.
        binding.start.setOnClickListener {
            DatePickerDialog(context) { date ->
                binding.start.setText("${date.year}${date.monthOfYear + 1}${date.dayOfMonth}")
            }.show()
        }
        binding.end.setOnClickListener {
            DatePickerDialog(context) { date ->
                binding.end.setText("${date.year}${date.monthOfYear + 1}${date.dayOfMonth}")
            }.show()
        }
        // Opens the collect dialog with the same view data.
        binding.collect.setOnClickListener {
            HappyCloseCollectDialog(context, viewData).show()
        }
    }

    /**
     * Needs viewData, so it must run after setDataJson; the search and collect buttons take the
     * theme colour.
     */
    private fun initThemeViews() {
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.emp)
        binding.search.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.collect.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    /**
     * Both lists use two-column grids; the type list holds five fixed entries, and selected
     * position -1 means none is chosen.
     */
    private fun setupAdapters() {
        adapter = HappyCloseManagerAdapter(viewData)
        binding.recycler1.layoutManager = GridLayoutManager(context, 2)
        binding.recycler1.adapter = adapter

        typeAdapter = CreationCenterTypeAdapter(viewData)
        binding.recycler2.layoutManager = GridLayoutManager(context, 2)
        binding.recycler2.adapter = typeAdapter
        typeAdapter.setList(
            mutableListOf(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
        )
    }

    /**
     * Runs on an IO coroutine so network and file work stay off the main thread; every toast
     * switches to Dispatchers.Main.
     */
    private fun downloadImageToGallery(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null

            try {
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                // Connect and read each time out after 5000 ms, so a stalled server ends in the
                // catch branch with a toast carrying the exception message.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")

                val responseCode = connection.responseCode
                // Only HTTP 200 saves a file; any other response code shows a toast and writes
                // nothing.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream

                    val picturesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val appDir =
                        File("${picturesDir.absolutePath}${File.separator}${StringCipher.decryptString("")}")
                    // mkdirs also creates missing parent folders; if the folder still cannot be
                    // made, FileOutputStream throws and the catch branch reports it.
                    if (!appDir.exists()) {
                        appDir.mkdirs()
                    }
                    // The millisecond timestamp keeps the names of separate downloads distinct.
                    val fileName = "${StringCipher.decryptString("")}${System.currentTimeMillis()}${StringCipher.decryptString("")}"
                    val file = File(appDir, fileName)
                    fileOutputStream = FileOutputStream(file)

                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Copies in 1024-byte chunks. read returns -1 at end of stream, and only
                    // bytesRead bytes of each chunk are written, so a short last chunk adds no
                    // stale bytes.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }
                    fileOutputStream.flush()
                    val absolutePath = file.absolutePath

                    // scanMediaFile catches its own errors, so a failed broadcast still ends in
                    // the success toast.
                    scanMediaFile(absolutePath)

                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            context,
                            StringCipher.decryptString(""),
                            600L
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            context,
                            StringCipher.decryptString(""),
                            600L
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, including timeouts and file errors, is reported with its message
                // appended to the toast text.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        context, StringCipher.decryptString("") + e.message, 600L)
                }
            } finally {
                // Runs whether the copy succeeded or failed, closing whichever streams were
                // opened.
                try {
                    inputStream?.close()
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Broadcasts the saved file's Uri so other apps can pick it up
    private fun scanMediaFile(filePath: String) {
        try {
            val file = File(filePath)
            val uri = Uri.fromFile(file)
            val intent = Intent(StringCipher.decryptString(""), uri)
            // Sent through the host activity; any error is only printed.
            activity.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Must run before initView, since setupAdapters, initClick and initThemeViews all read
        // viewData.
        viewData = Gson().fromJson(dataJson, CreationCenterViewData::class.java)
    }

    override fun onRelease() {}

    /**
     * View and list JSON are ignored; this view is driven only by the object parsed in
     * setDataJson.
     */
    override fun setViewJson(viewJson: String) {}

    override fun saveData() {}
    override fun setDataListJson(dataListJson: String) {

    }
}
