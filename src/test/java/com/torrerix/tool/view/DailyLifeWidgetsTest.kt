/*
 * Tests the daily-life widgets: the happiness plan, stories, blessings, moments captions, shopping
 * lists and travel albums. Each widget is built with showWidget from the shared COLORS page data.
 * Some tests save data through a view model and call onResume so the widget rereads it. Others
 * click an entry and build the started screen from its intent. Counts are then checked on the
 * widget's or the screen's adapter, or read back through the view model to confirm what was kept.
 */
package com.torrerix.tool.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.showWidget
import com.torrerix.tool.R
import com.torrerix.tool.activity.BlessingSayingCollectActivity
import com.torrerix.tool.activity.FriendCircleActivity
import com.torrerix.tool.activity.GoodsCheckListActivity
import com.torrerix.tool.activity.HappyStoryActivity
import com.torrerix.tool.data.BlessingSayingData
import com.torrerix.tool.data.FriendCircleDataProvider
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.data.StoryData
import com.torrerix.tool.data.TravelPhotoData
import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.databinding.ToolViewBlessingSayingBinding
import com.torrerix.tool.databinding.ToolViewHappyStoryBinding
import com.torrerix.tool.dialog.HappinessPlanDialog
import com.torrerix.tool.viewmodel.BlessingSayingViewModel
import com.torrerix.tool.viewmodel.GoodsCheckListViewmodel
import com.torrerix.tool.viewmodel.HappinessViewmodel
import com.torrerix.tool.viewmodel.HappyStoryViewModel
import com.torrerix.tool.viewmodel.TravelPhotoViewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DailyLifeWidgetsTest {

    @Test
    fun aHappinessPlanAddedInItsDialogIsShownAndKept() {
        val widget = showWidget({ HappinessPlanView(it) }, COLORS)
        // The row count before adding serves as the baseline, so the test does not depend on how
        // many plans the widget shows at first.
        val shown = widget.binding.layout.childCount
        widget.binding.add.performClick()
        val dialog = ShadowDialog.getLatestDialog() as HappinessPlanDialog
        dialog.binding.editText.setText("Read a book")
        dialog.binding.confirmButton.performClick()
        assertEquals(shown + 1, widget.binding.layout.childCount)
        // Reloaded through a fresh view model, so the title must have been kept and not only
        // drawn. The new plan is expected first.
        val kept = HappinessViewmodel().apply { loadItems(widget.context) }.items
        assertEquals("Read a book", kept.first().title)
    }

    @Test
    fun theChosenPersonsStoriesShowAndThePeoplePageOpens() {
        val widget = showWidget({ HappyStoryView(it) }, COLORS, """[{"url":""}]""")
        val gran = HappyStoryData("Gran", "family", "2020").apply {
            // State 1 marks Gran as the chosen person, so her name and two stories are shown,
            // while Tom only appears on the people page.
            state = 1
            storyList = mutableListOf(StoryData("Garden", "We planted roses.", "2021"), StoryData("Sea", "A day at sea.", "2022"))
        }
        HappyStoryViewModel().saveStories(widget.context, mutableListOf(HappyStoryData("Tom", "friend", "2019"), gran))
        // The stories are saved after the widget is built, so it shows them only once onResume
        // reloads.
        widget.onResume()
        val view = ToolViewHappyStoryBinding.bind(widget.getChildAt(0))
        assertEquals("Gran", view.happyName.text.toString())
        assertEquals(2, view.recycler.adapter!!.itemCount)
        view.change.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(HappyStoryActivity::class.java.name, started.component!!.className)
        val people = Robolectric.buildActivity(HappyStoryActivity::class.java, started).setup().get()
        assertEquals(2, people.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun aCollectedBlessingShowsOnTheCollectionPage() {
        val widget = showWidget({ BlessingSayingView(it) }, COLORS)
        BlessingSayingViewModel().saveBlessingSayings(widget.context,
            mutableListOf(BlessingSayingData("", "Mum", "2025", "Be well", 0), BlessingSayingData("", "Dad", "2025", "Take care", 0)))
        widget.onResume()
        val list = ToolViewBlessingSayingBinding.bind(widget.getChildAt(0)).recycler
        // Without a layout pass the list has no child views for getChildAt to return.
        layOut(list)
        // Collects the second blessing (Dad's). After saveData, the collection page is expected to
        // list just that one.
        list.getChildAt(1).requireViewById<View>(R.id.collect).performClick()
        widget.saveData()
        ToolViewBlessingSayingBinding.bind(widget.getChildAt(0)).collect.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        val page = Robolectric.buildActivity(BlessingSayingCollectActivity::class.java, started).setup().get()
        assertEquals(1, page.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun momentsCaptionsListTheHotOnesAndOpenAKind() {
        val widget = showWidget({ FriendCircleView(it) }, COLORS)
        // With no stored data, the widget lists the provider's hot captions. Its tv1 entry opens
        // the page listing the cute captions.
        assertEquals(FriendCircleDataProvider.hotList.size, widget.binding.recycler.adapter!!.itemCount)
        widget.binding.tv1.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(FriendCircleActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(FriendCircleActivity::class.java, started).setup().get()
        assertEquals(FriendCircleDataProvider.cuteList.size, page.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun aShoppingListMadeOnItsScreenJoinsTheWidget() {
        val widget = showWidget({ GoodsChecklistView(it) }, COLORS)
        widget.binding.addChecklist.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(GoodsCheckListActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(GoodsCheckListActivity::class.java, started).setup().get()
        screen.binding.title.setText("Trip")
        screen.binding.informationEt.setText("Beach things")
        screen.binding.save.performClick()
        widget.onResume()
        // The saved list shows on the widget after onResume, and the view model reads back one
        // list with the typed title.
        assertEquals(1, widget.adapter.itemCount)
        assertEquals("Trip", GoodsCheckListViewmodel().apply { loadFromStorage(widget.context) }.checkList.single().title)
    }

    @Test
    fun travelAlbumsShowAfterTheirAddEntry() {
        val widget = showWidget({ TravelPhotoView(it) }, COLORS)
        val album = TravelPhotoData("Spring", "Hangzhou", "Lake", mutableListOf(TravelPhotoItemData(0L, mutableListOf("a.png"))))
        // The same album is saved twice, and both are expected as rows, with the empty-state
        // picture hidden.
        TravelPhotoViewmodel().apply { photos = mutableListOf(album, album) }.savePhotos(widget.context)
        widget.onResume()
        assertEquals(2, widget.binding.recycler.adapter!!.itemCount)
        assertEquals(View.GONE, widget.binding.nullIv.visibility)
    }

    private fun layOut(list: RecyclerView) {
        // The width is exact at 1080 px and the height is unspecified. The list is then laid out
        // 2000 px tall so several rows get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 2000)
    }

    private companion object {
        /**
         * Adds textColor to the colours the other widget tests use.
         */
        const val COLORS = """{"themeColor":"#3366FF","bgColorStart":"#FFFFFF","bgColorEnd":"#E3F2FD","textColor":"#333333"}"""
    }
}
