/*
 * Keeps a list of account books as one Gson JSON string in an MMKV instance the caller passes in,
 * and publishes totals through LiveData. Each mutating method reads the whole list, changes it in
 * memory and writes it all back. Positions are therefore indexes into the stored order, where new
 * books sit at the front. Items live in each book's booksItem list and are reached through the
 * book's position. Observers of getStatistics receive nothing until computeStatistics runs.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.AccBooksStatistics
import com.torrerix.tool.data.AccountBooks
import com.tencent.mmkv.MMKV
import unnamed.StringCipher

class AccountBooksViewModel : ViewModel() {

    /**
     * Only computeStatistics writes this, and it assigns value directly, so that call has to
     * happen on the main thread.
     */
    private val mutableStatistics: MutableLiveData<AccBooksStatistics> = MutableLiveData()

    private val statistics: LiveData<AccBooksStatistics> = mutableStatistics

    fun getStatistics(): LiveData<AccBooksStatistics> = statistics

    fun computeStatistics(kvUtil: MMKV, year: String) {
        val json = kvUtil.getString(StringCipher.decrypt(""), "") ?: ""
        // An empty stored string makes Gson return null, which falls back to an empty list, so
        // every total stays 0.
        val books: MutableList<AccountBooks> = Gson().fromJson(json, object : TypeToken<List<AccountBooks>>() {}.type) ?: mutableListOf()
        var freeSize = 0
        var freeMoney = 0
        var timeSize = 0
        var timeMoney = 0
        // 获取指定年份的账户信息
        if (year == StringCipher.decrypt("")) {
            books.forEach {
                if (it.booksType == StringCipher.decrypt("")) {
                    freeSize += it.booksItem.size
                    // Counts add item totals and money adds each item converted to Int. For
                    // example, two items converting to 30 and 20 add 2 to freeSize and 50 to
                    // freeMoney.
                    it.booksItem.forEach { item ->
                        freeMoney += item.money.toInt()
                    }
                } else {
                    timeSize += it.booksItem.size
                    it.booksItem.forEach { item ->
                        timeMoney += item.money.toInt()
                    }
                }
            }
        } else {
            val filters = mutableListOf<AccountBooks>()
            books.forEach {
                if (it.booksYear == year) {
                    filters.add(it)
                }
            }

            filters.forEach {
                if (it.booksType == StringCipher.decrypt("")) {
                    freeSize += it.booksItem.size
                    it.booksItem.forEach { item ->
                        freeMoney += item.money.toInt()
                    }
                } else {
                    timeSize += it.booksItem.size
                    it.booksItem.forEach { item ->
                        timeMoney += item.money.toInt()
                    }
                }
            }

        }

        // Published as strings in the order free count, free money, time count, time money.
        mutableStatistics.value = AccBooksStatistics(
                freeSize.toString(), freeMoney.toString(), timeSize.toString(), timeMoney.toString()
        )
    }

    fun addBooks(kvUtil: MMKV, accountBooks: AccountBooks) {
        val json = kvUtil.getString(StringCipher.decrypt(""), "") ?: ""
        var books: MutableList<AccountBooks>? = Gson().fromJson(json, object : TypeToken<List<AccountBooks>>() {}.type)
        if (books == null) books = mutableListOf()
        // Index 0 puts the newest book first and shifts each existing position up by one.
        books.add(0, accountBooks)
        kvUtil.putString(StringCipher.decrypt(""), Gson().toJson(books))
    }

    fun removeBooks(kvUtil: MMKV, position: Int) {
        val json = kvUtil.getString(StringCipher.decrypt(""), "") ?: ""
        var newBooks: MutableList<AccountBooks>? = Gson().fromJson(json, object : TypeToken<List<AccountBooks>>() {}.type)
        if (newBooks == null) newBooks = mutableListOf()
        newBooks.removeAt(position)
        kvUtil.putString(StringCipher.decrypt(""), Gson().toJson(newBooks))
    }

    fun updateBooks(kvUtil: MMKV, position: Int, accountBooks: AccountBooks) {
        val json = kvUtil.getString(StringCipher.decrypt(""), "") ?: ""
        var newBooks: MutableList<AccountBooks>? = Gson().fromJson(json, object : TypeToken<List<AccountBooks>>() {}.type)
        if (newBooks == null) newBooks = mutableListOf()
        // The stored book's items are saved before the swap and reattached afterwards. The
        // incoming book thus replaces only the book's own fields, and its booksItem is discarded.
        val iniBooks = newBooks[position].booksItem
        newBooks[position] = accountBooks
        newBooks[position].booksItem = iniBooks
        kvUtil.putString(StringCipher.decrypt(""), Gson().toJson(newBooks))
    }

    fun saveBooksItem(kvUtil: MMKV, booksPosition: Int, itemPosition: Int, isEdit: Boolean, accountBooksItem: AccountBooks.BooksItemData) {
        val json = kvUtil.getString(StringCipher.decrypt(""), "") ?: ""
        var newBooks: MutableList<AccountBooks>? = Gson().fromJson(json, object : TypeToken<List<AccountBooks>>() {}.type)
        if (newBooks == null) newBooks = mutableListOf()
        // Editing overwrites the item at itemPosition, while adding inserts at the front of that
        // book's item list.
        if (isEdit) {
            // 更新
            newBooks[booksPosition].booksItem[itemPosition] = accountBooksItem
        } else {
            // 新增
            newBooks[booksPosition].booksItem.add(0, accountBooksItem)
        }
        kvUtil.putString(StringCipher.decrypt(""), Gson().toJson(newBooks))
    }

    fun removeBooksItem(kvUtil: MMKV, booksPosition: Int, itemPosition: Int) {
        val json = kvUtil.getString(StringCipher.decrypt(""), "") ?: ""
        var newBooks: MutableList<AccountBooks>? = Gson().fromJson(json, object : TypeToken<List<AccountBooks>>() {}.type)
        if (newBooks == null) newBooks = mutableListOf()
        newBooks[booksPosition].booksItem.removeAt(itemPosition)
        kvUtil.putString(StringCipher.decrypt(""), Gson().toJson(newBooks))
    }
}
