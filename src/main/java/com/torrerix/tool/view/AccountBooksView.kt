/*
 * A custom JsonBaseView that lists account books saved as a JSON array in MMKV and offers a form
 * for adding a new one. setDataJson parses the view data, and initView must come after it:
 * initView registers on EventBus and runs setupBooks, which skips all theming, listeners and list
 * setup while that data is null. Saving a form entry goes through AccountBooksViewModel.addBooks
 * and then rereads storage. A matching bus event also rereads storage. Tapping list items, or the
 * statistics button, opens other activities with the view data as an extra. onRelease unregisters
 * from the bus.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.AccountBooksDetailActivity
import com.torrerix.tool.activity.AccountBooksEditActivity
import com.torrerix.tool.activity.AccountBooksStatisticsActivity
import com.torrerix.tool.adapter.AccountBooksAdapter
import com.torrerix.tool.data.AccountBooks
import com.torrerix.tool.data.AccountBooksViewData
import com.torrerix.tool.databinding.ToolViewAccountBookBinding
import com.torrerix.tool.viewmodel.AccountBooksViewModel
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringCipher

class AccountBooksView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated with no parent, so nothing is shown until init attaches the root to this view.
     */
    private val binding = ToolViewAccountBookBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs, and setupBooks does nothing while it is null.
     */
    private var viewData: AccountBooksViewData? = null
    /**
     * Year of the last date picked in the dialog, saved as booksYear; it stays empty until a date
     * is chosen.
     */
    private var year = ""

    private val viewModel by lazy {
        AccountBooksViewModel()
    }

    /**
     * Tracks whether the type dropdown is open: the type container flips it, and both category
     * buttons set it back to false.
     */
    private var isDetailsVisible = false

    /**
     * Books currently given to the adapter; loadBooks and setupBooks replace it with what is read
     * from MMKV.
     */
    private var books: List<AccountBooks> = arrayListOf()

    /**
     * Selected category. Saving needs it to be non-empty, and it is cleared after each successful
     * save.
     */
    private var category = StringCipher.decryptString("")

    private val mmkv = MmkvCache.getInstance(context)

    private val booksAdapter by lazy {
        AccountBooksAdapter()
    }

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Only stores the parsed data. Theming and list setup happen later in initView.
     */
    override fun setDataJson(dataJson: String) {
        this.viewData = Gson().fromJson(dataJson, AccountBooksViewData::class.java)
    }

    override fun onResume() {}

    /**
     * Registers on the bus before building the UI, so a reload event sent during setup is not
     * missed.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setupBooks()
    }

    /**
     * Pairs with the register in initView. Without it the bus would keep this view alive after
     * release.
     */
    override fun onRelease() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode lets loadBooks change views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // The nullable equals returns false for a null event, so a null event never triggers a
        // reload.
        if (event?.event.equals(StringCipher.decryptString(""), ignoreCase = false)) {
            loadBooks()
        }
    }

    override fun saveData() {}


    private fun setupRecyclerView() {
        binding.rvBooks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvBooks.adapter = booksAdapter


        // Child-click callbacks fire only for ids registered here: the edit button and the item
        // root.
        booksAdapter.addChildClickViewIds(R.id.booksEdit, R.id.booksRoot)

        // The local books shadows the field and is just the tapped item.
        booksAdapter.setOnItemChildClickListener { adapter, view, position ->
            val books = adapter.getItem(position) as AccountBooks

            when (view.id) {
                R.id.booksEdit -> {
                    // Both branches pass the view data, the item position and the item itself;
                    // only the target activity differs.
                    val intent = Intent(context, AccountBooksEditActivity::class.java).apply {
                        putExtra(StringCipher.decryptString(""), viewData)
                        putExtra(StringCipher.decryptString(""), position)
                        putExtra(StringCipher.decryptString(""), books)
                    }
                    context.startActivity(intent)
                }

                R.id.booksRoot -> {
                    val intent = Intent(context, AccountBooksDetailActivity::class.java).apply {
                        putExtra(StringCipher.decryptString(""), viewData)
                        putExtra(StringCipher.decryptString(""), position)
                        putExtra(StringCipher.decryptString(""), books)
                    }
                    context.startActivity(intent)
                }
            }
        }

        booksAdapter.setList(books)
    }

    /**
     * Rereads the stored JSON list. An empty or missing string gives an empty list and shows the
     * empty image. A stored "[]" parses to an empty list and also shows it, while any entries hide
     * it.
     */
    private fun loadBooks() {
        val booksList = mmkv.getString(StringCipher.decryptString(""), "") ?: ""

        if (booksList.isNotEmpty()) {
            // A TypeToken keeps the element type that erasure would drop, so Gson builds
            // AccountBooks objects.
            val booksType = object : TypeToken<List<AccountBooks>>() {}.type
            books = Gson().fromJson(booksList, booksType)

            if (books.isNotEmpty()) {
                binding.ivEmpty.visibility = View.GONE
            } else {
                binding.ivEmpty.visibility = View.VISIBLE
            }
        } else {
            books = arrayListOf()
            binding.ivEmpty.visibility = View.VISIBLE
        }
        booksAdapter.setList(books)
    }


    @SuppressLint("")
    private fun setupBooks() {
        viewData?.let {



            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
            // string.
            binding.tvStatistics.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvDateTip.setTextColor(Color.parseColor(it.themeColor))
            binding.tvTypeTip.setTextColor(Color.parseColor(it.themeColor))
            binding.tvRemarkTip.setTextColor(Color.parseColor(it.themeColor))
            binding.tvNameTip.setTextColor(Color.parseColor(it.themeColor))
            binding.addTitle.setTextColor(Color.parseColor(it.themeColor))

            binding.tvSave.setBackgroundColor(Color.parseColor(it.themeColor))

            // Tinting the icon backgrounds keeps them in the theme color without new drawables.
            ViewCompat.setBackgroundTintList(binding.ivName, ColorStateList.valueOf(Color.parseColor(it.themeColor)))
            ViewCompat.setBackgroundTintList(binding.ivDate, ColorStateList.valueOf(Color.parseColor(it.themeColor)))
            ViewCompat.setBackgroundTintList(binding.ivType, ColorStateList.valueOf(Color.parseColor(it.themeColor)))
            ViewCompat.setBackgroundTintList(binding.ivRemark, ColorStateList.valueOf(Color.parseColor(it.themeColor)))

            GlideUtils.loadImage(it.emptyImgUrl, binding.ivEmpty)



            binding.typeContainer.setOnClickListener {

                isDetailsVisible = !isDetailsVisible
                binding.typellContainer.visibility = if (isDetailsVisible) View.VISIBLE else View.GONE
            }


            // Name, category and date are required, and the remark may be empty. A new book starts
            // with an empty item list. loadBooks runs right after addBooks so the list shows what
            // storage now holds.
            binding.tvSave.setOnClickListener {
                if (binding.edName.text.toString().isNotEmpty() && category.isNotEmpty() && binding.tvDate.text.toString().isNotEmpty()) {
                    viewModel.addBooks(
                        mmkv,
                        AccountBooks(
                            booksName = binding.edName.text.toString(),
                            booksType = category,
                            booksDate = binding.tvDate.text.toString(),
                            booksRemark = binding.edRemark.text.toString(), booksYear = year,
                            booksItem = ArrayList()
                        )
                    )
                    loadBooks()

                    ToastUtils.showShort(StringCipher.decryptString(""))
                    binding.edName.setText("")

                    category = ""
                    binding.tvDate.setText("")
                    binding.tvType.setText("")
                    binding.edRemark.setText("")
                } else {
                    ToastUtils.showShort(StringCipher.decryptString(""))
                }
                // Focus is cleared on both success and failure, so neither field keeps the cursor.
                binding.edName.clearFocus()
                binding.edRemark.clearFocus()
            }

            // Picks this button's category, shows its label in the type field and closes the
            // dropdown.
            binding.tvReceiver.setOnClickListener {
                category = StringCipher.decryptString("")
                binding.tvType.setText(StringCipher.decryptString(""))

                binding.typellContainer.visibility = View.GONE
                isDetailsVisible = false
            }

            // Today's date becomes the picker's starting selection. This local year shadows the
            // field.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

            binding.tvDate.setOnClickListener {
                val datePickerDialog = DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth ->
                        binding.tvDate.setText("$year-${month + 1}-$dayOfMonth")

                        // this.year is needed because the lambda parameter year shadows the field.
                        this.year = year.toString()
                    },
                    year,
                    month,
                    dayOfMonth
                )

                // The min and max dates are set on the picker before show, so days outside that
                // range cannot be chosen.
                val minCalendar = Calendar.getInstance()
                minCalendar.set(1980, Calendar.JANUARY, 1)
                datePickerDialog.datePicker.minDate = minCalendar.timeInMillis


                val maxCalendar = Calendar.getInstance()
                maxCalendar.set(2025, Calendar.DECEMBER, 31)
                datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis

                datePickerDialog.show()
            }

            // Works like the other category button, but with its own category and label.
            binding.tvSend.setOnClickListener {
                category = StringCipher.decryptString("")
                binding.tvType.setText(StringCipher.decryptString(""))

                binding.typellContainer.visibility = View.GONE
                isDetailsVisible = false
            }



            // The explicit parameter keeps `it` pointing at the view data captured above
            binding.tvStatistics.setOnClickListener { _ ->
                val intent = Intent(context, AccountBooksStatisticsActivity::class.java).apply {
                    // Passes the whole view data object to the statistics screen.
                    putExtra(StringCipher.decryptString(""), it)
                }
                context.startActivity(intent)
            }




            // First load when setup runs. A null Gson result falls back to an empty list. Unlike
            // loadBooks, this path only shows the empty image when storage is empty and never
            // hides it.
            if ((mmkv.getString(StringCipher.decryptString(""), "") ?: "").isNotEmpty()) {
                books = Gson().fromJson<List<AccountBooks>>(
                    mmkv.getString(StringCipher.decryptString(""), ""),
                    object : TypeToken<List<AccountBooks>>() {}.type
                ) ?: arrayListOf()
            } else {
                binding.ivEmpty.visibility = View.VISIBLE
            }

            // Runs last so the adapter is filled with the books read just above.
            setupRecyclerView()
        }
    }
}
