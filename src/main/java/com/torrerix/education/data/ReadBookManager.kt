package com.torrerix.education.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvCache

/**
 * The reading list: its books and whether each is read, kept in the store; until a list is kept, the books of the
 * app's book file (assets/read_book/books.json), none read.
 */
object ReadBookManager {
    private const val BOOKS = "read_book/books.json"
    private const val LIST = "read_book_list"

    private lateinit var context: Context

    fun setApplicationContext(context: Context) {
        this.context = context.applicationContext
    }

    fun requestData(): MutableList<ReadBookItemData> {
        val json = MmkvCache.getInstance(context).getString(LIST, "").orEmpty()
            .ifBlank { context.assets.open(BOOKS).bufferedReader().use { it.readText() } }
        return Gson().fromJson(json, object : TypeToken<MutableList<ReadBookItemData>>() {}.type)
    }

    fun saveDataList(books: Collection<ReadBookItemData>) {
        MmkvCache.getInstance(context).putString(LIST, Gson().toJson(books))
    }
}
