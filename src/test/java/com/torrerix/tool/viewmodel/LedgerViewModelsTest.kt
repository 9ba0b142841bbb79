/*
 * Tests the gift ledger's AccountBooksViewModel against an MMKV store that is wiped for every
 * test. Books are added, gifts are saved into them by book and item index, and the statistics are
 * then computed and read for each year in turn.
 */
package com.torrerix.tool.viewmodel

import org.robolectric.RuntimeEnvironment
import com.torrerix.tool.data.AccountBooks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvCache

/** The rules the ledgers keep their records by. */
@RunWith(RobolectricTestRunner::class)
class LedgerViewModelsTest {

    /**
     * JUnit creates a new test instance for every test, so clearAll runs before each test and no
     * book from another test is counted.
     */
    private val store = MmkvCache.getInstance(RuntimeEnvironment.getApplication()).apply { clearAll() }

    private fun item(money: String) = AccountBooks.BooksItemData("Li", "friend", "2024-5-1", money, "")

    @Test
    fun giftLedgerCountsAYearsGiftsByBookType() {
        val model = AccountBooksViewModel()
        model.addBooks(store, AccountBooks("wedding", "", "2024-5-1", "", "2024", mutableListOf()))
        model.addBooks(store, AccountBooks("birthday", "sent", "2023-2-1", "", "2023", mutableListOf()))
        model.saveBooksItem(store, 1, 0, false, item("200")) // the wedding book, now second
        model.saveBooksItem(store, 1, 0, false, item("300"))
        model.saveBooksItem(store, 0, 0, false, item("50"))
        model.saveBooksItem(store, 1, 0, true, item("100")) // edits the newest gift of the wedding book

        // For 2024 the wedding book has two gifts, 200 and the 300 that the edit turned into 100,
        // giving 2 received gifts totalling 300, and nothing sent.
        model.computeStatistics(store, "2024")
        val year = model.getStatistics().value!!
        assertEquals(listOf("2", "300", "0", "0"), listOf(year.receiverSize, year.receiverMoneyCount, year.sendSize, year.sendMoneyCount))
        // Recomputing for 2023 replaces the statistics value; the birthday book's "sent" type puts
        // its 50 under sendMoneyCount.
        model.computeStatistics(store, "2023")
        assertEquals("50", model.getStatistics().value!!.sendMoneyCount)
    }
}
