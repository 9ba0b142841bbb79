package com.torrerix.tool.view

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.torrerix.component.view.showWidget
import com.torrerix.tool.activity.OpenHappyDetailedActivity
import com.torrerix.tool.activity.RedBagTheLast
import com.torrerix.tool.activity.ShowRedBagTypeActivity
import com.torrerix.tool.databinding.ToolRedBagChooseViewBinding
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewTemplateTypeBinding
import com.torrerix.tool.databinding.ToolViewFuShunPuzzleBinding
import com.google.gson.Gson
import com.torrerix.tool.databinding.ToolViewGrid3RedBagBinding
import com.torrerix.tool.dialog.RedEnvelopeRandomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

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
        (first.parent as ViewGroup).addView(second)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun aCoverOfTheGalleryOpensInTheDetailScreen() {
        val widget = showWidget({ Grid3RedBagView(it) }, """{"themeColor":"#E53935"}""",
            """[{"url":"a.png"},{"url":"b.png"},{"url":"c.png"}]""")
        val list = ToolViewGrid3RedBagBinding.bind(widget.getChildAt(0)).recycler
        layOut(list)
        assertEquals(3, list.childCount)
        list.getChildAt(1).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(OpenHappyDetailedActivity::class.java.name, intent.component!!.className)
        assertEquals("b.png", intent.extras!!.getString(""))
    }

    @Test
    fun aKindOfTemplatesOpensWithItsCovers() {
        val widget = showWidget({ TemplateTypeView(it) }, """{"themeColor":"#E53935"}""",
            """[{"type":"Spring","url":"a.png"},{"type":"Luck","url":"b.png"},{"type":"Spring","url":"c.png"}]""")
        val list = ToolViewTemplateTypeBinding.bind(widget.getChildAt(0)).recycler
        layOut(list)
        assertEquals(2, list.childCount) // one entry a kind
        list.getChildAt(0).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(ShowRedBagTypeActivity::class.java.name, intent.component!!.className)
        val covers = Gson().fromJson(intent.extras!!.getString(""), Array<TitleImgUrl>::class.java)
        assertEquals(listOf("a.png", "c.png"), covers.map { it.url })
    }

    @Test
    fun thePuzzleCutsOneOfTheCoversIntoNinePieces() {
        val cover = "file:///android_asset/page/placeholder.png"
        val widget = showWidget({ FuShunPuzzleView(it) }, """{"themeColor":"#E53935"}""",
            """[{"url":"$cover"},{"url":"$cover"},{"url":"$cover"},{"url":"$cover"}]""")
        val puzzle = ToolViewFuShunPuzzleBinding.bind(widget.getChildAt(0)).puzzle
        repeat(100) { if (puzzle.childCount == 0) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(9, (puzzle.getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun theDrawsButtonOpensTheLastCoverScreenInThePagesColours() {
        val widget = showWidget({ RedBagChoosView(it) },
            """{"themeColor":"#E53935","bgColorStart":"#FFFFFF","bgColorEnd":"#FFEBEE"}""", """[{"string":"a.png"}]""")
        ToolRedBagChooseViewBinding.bind(widget.getChildAt(0)).btn.performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(RedBagTheLast::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RedBagTheLast::class.java, intent).setup().get()
        assertTrue(screen.binding.root.background is GradientDrawable)
    }

    private fun layOut(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 900, list.measuredHeight)
    }

    private companion object {
        const val COUPON = """{"fiveIv":"","tenIv":"","redPacketIv":"","redPacketDialogUrl":"","urlTop":"","urlBo":""}"""
    }
}
