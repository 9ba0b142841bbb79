package com.torrerix.tool.view

import com.torrerix.component.view.showWidget
import com.torrerix.tool.dialog.RedEnvelopeRandomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedPacketCoverWidgetsTest {

    @Test
    fun theCouponWidgetListsItsEnvelopesAndOffersTheMiniProgramsOnlyOnItsFirstOpen() {
        val first = showWidget({ RedEnvelopeCouponView(it) }, COUPON, """[{"redPacketIv":""},{"redPacketIv":""}]""")
        assertEquals(2, first.binding.container.childCount)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RedEnvelopeRandomDialog && dialog.isShowing)
        dialog.dismiss()
        val second = RedEnvelopeCouponView(first.context)
        second.setDataJson(COUPON)
        (first.parent as android.view.ViewGroup).addView(second)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    private companion object {
        const val COUPON = """{"fiveIv":"","tenIv":"","redPacketIv":"","redPacketDialogUrl":"","urlTop":"","urlBo":""}"""
    }
}
