package com.torrerix.tool.view

import android.view.View
import com.torrerix.component.view.showWidget
import com.torrerix.tool.R
import com.torrerix.tool.activity.AccountBooksStatisticsActivity
import com.torrerix.tool.data.AccountBooksViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

/** The money and ledger widgets of the tool page, each from its data JSON as the page builds it. */
@RunWith(RobolectricTestRunner::class)
class LedgerWidgetsTest {

    @Test
    fun giftLedgerOpensItsYearlyStatisticsWithItsLook() {
        val widget = showWidget({ AccountBooksView(it) }, """{"themeColor":"#3366FF","statisticsYearEmptyImgUrl":"e.png"}""")
        widget.requireViewById<View>(R.id.tvStatistics).performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(AccountBooksStatisticsActivity::class.java.name, started.component!!.className)
        val viewData = started.getSerializableExtra(StringCipher.decryptString("")) as AccountBooksViewData
        assertEquals("e.png", viewData.statisticsYearEmptyImgUrl)
    }
}
