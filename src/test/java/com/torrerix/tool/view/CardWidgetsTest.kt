/*
 * Tests the card and cover widgets. Several tests build a widget through showWidget with the
 * shared COLORS page data, click an entry, check the class of the started activity and build that
 * screen from the intent. Others store data through a view model and check that an equal value
 * comes back. Lists read with getChildAt get a manual measure and layout at 800 px wide first,
 * since no rows exist without it.
 */
package com.torrerix.tool.view

import android.view.MotionEvent
import android.view.View
import com.torrerix.component.view.showWidget
import com.torrerix.tool.activity.CustomizeGreetingTemplateActivity
import com.torrerix.tool.activity.HappyCardActivity1
import com.torrerix.tool.activity.RedPacketRemainActivity
import com.torrerix.tool.activity.RedPacketWorkSetActivity
import com.torrerix.tool.activity.WorkBookListActivity
import com.torrerix.tool.data.CardData
import com.torrerix.tool.data.CreateHappyDIYData
import com.torrerix.tool.data.ElementConfig
import com.torrerix.tool.data.RedPacketWorkShopData
import com.torrerix.tool.viewmodel.RedPacketWorkShopViewmodel
import com.torrerix.tool.viewmodel.HappyCardViewModel
import com.torrerix.tool.viewmodel.CreateHappyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Stack
import unnamed.BitmapUtils
import unnamed.MmkvCache

@RunWith(RobolectricTestRunner::class)
class CardWidgetsTest {

    @Test
    fun theHappyCardKeepsItsPageDataAndAWeddingCardWantsBothNames() {
        val widget = showWidget({ HappyCardView(it) }, """{"themeColor":"#3366FF","cardImgUrl":"card.png"}""")
        // Building the widget keeps its page data, which loadCardView reads back with the same
        // cardImgUrl.
        assertEquals("card.png", HappyCardViewModel().loadCardView(widget.context).cardImgUrl)
        MmkvCache.getInstance(widget.context).clearAll() // the cards share the page data's hidden key: README
        val card = Robolectric.buildActivity(HappyCardActivity1::class.java).setup().get()
        assertEquals(View.VISIBLE, card.binding.male.visibility)
        // Only the location and tip are filled and the names are left empty. The test expects the
        // yes button to start nothing and to store no card.
        card.binding.location.setText("Hall")
        card.binding.tip.setText("Welcome")
        card.binding.yes.performClick()
        assertNull(shadowOf(card).nextStartedActivity)
        assertTrue(HappyCardViewModel().loadCards(card).isEmpty())
    }

    @Test
    fun aStoredCardIsReadBackWithItsPicture() {
        val context = RuntimeEnvironment.getApplication()
        val card = CardData("Li", "Wang", "2024-05-01", "Hall", "Welcome", File("card.png"), 1)
        HappyCardViewModel().saveCards(context, listOf(card))
        // The card includes a File, and the check passes only if the whole loaded list equals the
        // saved one.
        assertEquals(listOf(card), HappyCardViewModel().loadCards(context))
    }

    @Test
    fun aCustomizedGreetingTemplateOpensItsEditor() {
        val widget = showWidget({ CustomizeGreetingTemplateView(it) }, COLORS, """[{"url":"a.png"},{"url":"b.png"}]""")
        val list = widget.binding.recyclerView
        // A raw 0 as height spec is UNSPECIFIED mode, so the list takes the height it needs for an
        // 800 px width.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 800, list.measuredHeight)
        // Child 1 is the second template row, which is laid out only after the manual pass above.
        list.getChildAt(1).performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(CustomizeGreetingTemplateActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun theReminderCoversOpenTheCoverScreenOnThePageData() {
        val widget = showWidget({ RedPacketTemplateView(it) }, COLORS)
        widget.binding.play.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(RedPacketRemainActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(RedPacketRemainActivity::class.java, started).setup().get()
        // The cover screen must stay open when started from the widget's intent. The widget's own
        // list is expected to be empty.
        assertFalse(screen.isFinishing)
        assertEquals(widget.binding.recyclerview.adapter!!.itemCount, 0)
    }

    @Test
    fun theWorkBooksNewCardTileOpensTheWorkList() {
        val widget = showWidget({ WorkBookView(it) }, COLORS)
        val list = widget.binding.recycler
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 800, list.measuredHeight)
        assertEquals(2, list.adapter!!.itemCount) // the two new-work tiles, no works yet
        list.getChildAt(0).performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(WorkBookListActivity::class.java.name, started.component!!.className)
        assertFalse(Robolectric.buildActivity(WorkBookListActivity::class.java, started).setup().get().isFinishing)
    }

    @Test
    fun theCoverWorkshopListsItsKeptCovers() {
        val widget = showWidget({ RedPacketWorkShopView(it) }, COLORS)
        // The cover is saved after the widget is built; the set screen loads it when it is created
        // from the edit intent.
        RedPacketWorkShopViewmodel().apply { workshopPackets = listOf(RedPacketWorkShopData("a.png", "Spring")) }.saveWorkshopPackets(widget.context)
        widget.binding.editIv.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(RedPacketWorkSetActivity::class.java.name, started.component!!.className)
        val covers = Robolectric.buildActivity(RedPacketWorkSetActivity::class.java, started).setup().get()
        assertEquals(1, covers.adapter.itemCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDiyPicturesHandwritingIsKeptWithItsDraft() {
        val context = RuntimeEnvironment.getApplication()
        val pad = SignatureView(context).apply { layout(0, 0, 200, 100) }
        // One stroke at y = 50 from x 20 through 120 to 180, so the point (70, 50) lies on the
        // drawn line.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 180f).forEach { (action, x) ->
            pad.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 50f, 0))
        }
        val ink = pad.getSignatureBitmap()!!
        assertNotEquals(0, ink.getPixel(70, 50))
        MmkvCache.getInstance(context).clearAll() // the drafts' key is hidden: README
        // The ink bitmap is saved through BitmapUtils, and the draft step keeps what saveBitmap
        // returns, which loadBitmap reads back.
        val steps = Stack<ElementConfig>().apply { push(ElementConfig("", 5, 6, BitmapUtils.saveBitmap(ink))) }
        CreateHappyViewModel().saveHappyDiys(context, mutableListOf(CreateHappyDIYData(steps, Stack(), "bg.png", "", "out.png")))
        val kept = CreateHappyViewModel().loadHappyDiys(context).single()
        assertEquals(steps, kept.operationStack)
        assertNotEquals(0, BitmapUtils.loadBitmap(kept.operationStack.peek().data)!!.getPixel(70, 50))
        // After clearing, the same point is expected to read 0 again.
        pad.clearSignature()
        assertEquals(0, pad.getSignatureBitmap()!!.getPixel(70, 50))
    }

    companion object {
        const val COLORS = """{"themeColor":"#3366FF","bgColorStart":"#FFFFFF","bgColorEnd":"#E3F2FD"}"""
    }
}
