/*
 * Holds three in-memory lists and stores each one as a JSON array in MmkvCache, under a key
 * obtained from StringCipher.decryptString. Two lists start with fixed default entries: eight item
 * records and sixteen compute records. Their loaders keep those defaults when nothing is stored.
 * The account list starts empty. Each load replaces the whole property with a new list built by
 * Gson, so any list reference taken before loading will not see the loaded data. Each save writes
 * the current list, so run the load before any edits and the save after them.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.TravelAccountComputeData
import com.torrerix.tool.data.TravelAccountData
import com.torrerix.tool.data.TravelAccountItemData
import unnamed.MmkvCache
import unnamed.StringCipher

class TravelAccountViewmodel : ViewModel() {
    /**
     * The eight default entries each pair two decrypted strings with a zero float. They last only
     * until loadAccountItems finds stored JSON.
     */
    var accountItems: MutableList<TravelAccountItemData> =
        mutableListOf(
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
            TravelAccountItemData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                0.toFloat()
            ),
        )

    /**
     * The sixteen default pairs are replaced as a whole when loadComputeItems finds stored JSON.
     */
    var computeItems: MutableList<TravelAccountComputeData> =
        mutableListOf(
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
            TravelAccountComputeData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ),
        )

    /**
     * This list has no defaults, and loadAccounts resets it to empty when nothing is stored.
     */
    var accounts: MutableList<TravelAccountData> = mutableListOf<TravelAccountData>()

    fun loadComputeItems(context: Context) {
        // The "" default makes a missing key look like blank data, so the check below treats it as
        // nothing stored.
        val arrayJson = MmkvCache.getInstance2(context)
            .getString(StringCipher.decryptString(""), "")

        val arrayData: MutableList<TravelAccountComputeData>
        // Null, empty and whitespace-only strings skip parsing. Any other text goes to Gson, which
        // throws if the JSON is malformed.
        if (!arrayJson.isNullOrBlank()) {
            arrayData = Gson().fromJson(
                arrayJson,
                object : TypeToken<MutableList<TravelAccountComputeData>>() {}.type
            )
        } else {
            // Falling back to the current list keeps the defaults, or earlier edits, when nothing
            // is stored.
            arrayData = computeItems
        }
        computeItems = arrayData
    }

    fun loadAccounts(context: Context) {
        val arrayJson = MmkvCache.getInstance2(context)
            .getString(StringCipher.decryptString(""), "")

        // The fresh empty list means any accounts already in memory are dropped when storage is
        // blank.
        var arrayData = mutableListOf<TravelAccountData>()
        if (!arrayJson.isNullOrBlank()) {
            arrayData = Gson().fromJson(
                arrayJson,
                object : TypeToken<MutableList<TravelAccountData>>() {}.type
            )
        }
        accounts = arrayData
    }

    fun loadAccountItems(context: Context) {
        val arrayJson = MmkvCache.getInstance2(context)
            .getString(StringCipher.decryptString(""), "")

        val arrayData: MutableList<TravelAccountItemData>
        if (!arrayJson.isNullOrBlank()) {
            arrayData = Gson().fromJson(
                arrayJson,
                object : TypeToken<MutableList<TravelAccountItemData>>() {}.type
            )
        } else {
            // Keeps the current items, defaults included, when nothing is stored.
            arrayData = accountItems
        }
        accountItems = arrayData
    }

    fun saveAccounts(context: Context) {
        // An empty list is written as "[]", which is not blank, so a later loadAccounts parses it
        // back to an empty list.
        val json = Gson().toJson(accounts)
        MmkvCache.getInstance2(context)
            .putString(StringCipher.decryptString(""), json)
    }

    fun saveAccountItems(context: Context) {
        // Saving an empty accountItems writes "[]". After that, loadAccountItems returns an empty
        // list instead of the eight defaults.
        val json = Gson().toJson(accountItems)
        MmkvCache.getInstance2(context)
            .putString(StringCipher.decryptString(""), json)
    }

    fun saveComputeItems(context: Context) {
        // The whole list is written under the compute key, replacing any earlier value. A saved
        // empty list later loads as empty rather than as the sixteen defaults.
        val json = Gson().toJson(computeItems)
        MmkvCache.getInstance2(context)
            .putString(StringCipher.decryptString(""), json)
    }
}
