/*
 * Shows one account book's entries in a vertical list over themed images, and opens
 * BooksMoneyAddEditActivity to add a new entry or edit a tapped one. onViewInflate registers with
 * EventBus, reads the view data, the book and its index from the intent, then calls initView,
 * which styles the screen and hands off to setupRecyclerView to build the list. When a matching
 * event arrives on the main thread, onMessageEvent reloads the stored book list from MmkvCache
 * through Gson and refreshes the list from the entry at the saved index. onDestroy unregisters
 * from EventBus.
 */
package com.torrerix.tool.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.AccountBooksItemAdapter
import com.torrerix.tool.data.AccountBooks
import com.torrerix.tool.data.AccountBooks.BooksItemData
import com.torrerix.tool.data.AccountBooksViewData
import com.torrerix.tool.databinding.ToolActivityAccountBooksDetailBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.MmkvCache
import unnamed.StringCipher

class AccountBooksDetailActivity : BaseActivity<ToolActivityAccountBooksDetailBinding>() {
    private var viewData: AccountBooksViewData? = null
    private lateinit var adapter: AccountBooksItemAdapter
    private var books: AccountBooks? = null
    /**
     * Index of this book within the stored list; stays -1 until onViewInflate reads it, and
     * onMessageEvent uses it to pick the fresh copy.
     */
    private var position = -1
    override fun inflateBinding(): ToolActivityAccountBooksDetailBinding {
        return ToolActivityAccountBooksDetailBinding.inflate(layoutInflater)
    }

    @SuppressLint("")
    private fun initView() {
        // Local copies of the mutable properties let the null check below smart-cast them to
        // non-null.
        val binding = binding
        val viewData = viewData
        val books = books
        // Without both values nothing is styled and the list is never set up.
        if (viewData == null || books == null) {
            return
        }
        if (viewData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        }
        binding.addButton.setTextColor(
            Color.parseColor(
                viewData.themeColor
            )
        )
        GlideUtils.loadImage(viewData.emptyImgUrl, binding.emptyImage)
        // The title is the book name plus a suffix chosen by whether booksType matches a given
        // value.
        binding.title.text = if (books.booksType == StringCipher.decrypt("")) {
            books.booksName + StringCipher.decrypt("")
        } else {
            books.booksName + StringCipher.decrypt("")
        }
        binding.back.setOnClickListener {
            finish()
        }
        // Opens the add/edit screen with the whole book, a false flag, the book type, the view
        // data and this book's index.
        binding.addButton.setOnClickListener {
            val intent = Intent(
                this,
                BooksMoneyAddEditActivity::class.java
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                this.books
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                false
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                this.books!!.booksType
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                viewData
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                position
            )
            startActivity(intent)
        }
        // The empty image is only switched on here; onMessageEvent hides it again once entries
        // exist.
        if (books.booksItem.isEmpty()) {
            binding.emptyImage.visibility = View.VISIBLE
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The adapter takes the book type, so this must run after books is set.
        adapter = AccountBooksItemAdapter(
            books!!.booksType
        )
        binding.booksList.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        binding.booksList.adapter = adapter
        // pos is the tapped row's adapter position; the intent carries that entry, a true flag,
        // the type, the view data, the row index and the book index.
        adapter.setOnItemClickListener { viewAdapter, view, pos ->
            val itemData = viewAdapter.getItem(pos) as BooksItemData
            val intent = Intent(
                this,
                BooksMoneyAddEditActivity::class.java
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                itemData
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                true
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                books!!.booksType
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                viewData
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                pos
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                position
            )
            startActivity(intent)
        }
        adapter.setList(books!!.booksItem)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEventData: BaseEventData?) { // 更新列表
        // Kotlin's nullable equals lets a null event data or event name reach the comparison
        // without throwing.
        if (baseEventData?.event
                .equals(StringCipher.decrypt(""))
        ) {
            val dataListJson = MmkvCache.getInstance(
                this
            ).getString(StringCipher.decrypt(""), "") ?: ""
            // Gson returns null for empty input, so the elvis turns a missing cache entry into an
            // empty list.
            val dataList: MutableList<AccountBooks> = Gson().fromJson<MutableList<AccountBooks>>(
                dataListJson,
                object : TypeToken<MutableList<AccountBooks?>?>() {}.type
            )
                ?: mutableListOf()
            // With entries, books is replaced by the fresh copy and the list shown; otherwise the
            // list is cleared and the empty image shown, leaving books unchanged.
            if (dataList[position].booksItem.isNotEmpty()) {
                books = dataList[position]
                adapter.setList(books!!.booksItem)
                binding.emptyImage.visibility = View.GONE
            } else {
                adapter.setList(mutableListOf<BooksItemData>())
                binding.emptyImage.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewInflate() {
        // Registration happens first so onDestroy always has a matching unregister.
        EventBus.getDefault().register(this)
        val data =
            intent.getSerializableExtra(StringCipher.decrypt("")) as AccountBooksViewData
        val getBooks =
            intent.getSerializableExtra(StringCipher.decrypt("")) as AccountBooks
        // A missing index falls back to -1, the same as the field's default.
        val pos = intent.getIntExtra(StringCipher.decrypt(""), -1)
        viewData = data
        books = getBooks
        position = pos
        initView()
    }
}
