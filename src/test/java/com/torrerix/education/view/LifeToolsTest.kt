/*
 * Drives the education module's life-tool widgets and screens under Robolectric, each test going
 * from a widget placed with showWidget, or an activity built directly, through clicks to the
 * screens they start and the data they keep. A click records an intent rather than starting
 * anything, so tests read it from the shadow of the widget's activity or screen and build the next
 * activity from it. Kept data goes through MmkvCache and the view models, and the store is cleared
 * before tests that count what was saved. Lists are measured and laid out by hand, because a
 * RecyclerView has no row views until it is laid out.
 */
package com.torrerix.education.view

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.showWidget
import com.torrerix.component.view.waitFor
import com.torrerix.education.R
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.activity.GuestsSeatedTableActivity
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.JianLiActivity
import com.torrerix.education.activity.JianLiPersonalActivity
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.adapter.JianLiSkillAndHobbyAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.People
import com.torrerix.education.data.PersonData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.data.TableInfo
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import com.torrerix.education.viewmodel.HappyPlayViewModel
import com.torrerix.education.viewmodel.JianLiViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.ZhiZhiMusicView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LifeToolsTest {

    @Test
    fun aScoreboardGameScoredAndSavedShowsInTheBoardsList() {
        // Both teams start at 0, so one tap on team1 should read "1" and the saved game should
        // hold the scores [1, 0] in team order.
        val widget = showWidget({ HappyPlayScoreView(it) }, """{"teams":[
            {"name":"Red","score":0,"big":0,"color":"#E53935"},{"name":"Blue","score":0,"big":0,"color":"#1E88E5"}]}""")
        widget.requireViewById<View>(R.id.img).performClick()
        // The intent comes from the shadow of the activity that showWidget built, and the game
        // screen is built from that same intent.
        val start = shadowOf(widget.activity).nextStartedActivity
        assertEquals(HappyPlay2Activity::class.java.name, start.component!!.className)
        val game = Robolectric.buildActivity(HappyPlay2Activity::class.java, start).setup().get()
        game.requireViewById<View>(R.id.team1).performClick()
        assertEquals("1", game.requireViewById<TextView>(R.id.score1).text.toString())
        game.requireViewById<View>(R.id.save).performClick()
        // Saving asks for confirmation in a dialog, and the game is written only after its yes
        // button is clicked.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yes).performClick()

        // onResume is called by hand, as it would be when coming back from the game screen, so the
        // widget can reload its list before it is counted.
        widget.onResume()
        assertEquals(1, widget.requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        // A fresh view model reads the kept games, so this checks the store and not just the
        // adapter: exactly one game, with the scores 1 and 0.
        assertEquals(listOf(1, 0), HappyPlayViewModel().getCountDataList(widget.context).single().players.map { it.score })
    }

    @Test
    fun aBanquetAddedOnItsScreenIsKeptForTheSeatingPlan() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing first means loadEvents later finds only the banquet typed here; single() fails
        // on zero or on two.
        MmkvCache.getInstance(app).clearAll()
        // as the seating plan's add button starts it: its mode and page data go under one hidden key, the page data last
        val add = Robolectric.buildActivity(GuestsSeatedAddEventActivity::class.java, Intent(app, GuestsSeatedAddEventActivity::class.java)
            .putExtra(StringCipher.decryptString(""), 2).putExtra(StringCipher.decryptString(""), BaseJsonViewData())).setup().get()
        add.binding.apply {
            name.setText("Wedding"); theme.setText("wedding"); date.setText("2026-12-15"); location.setText("Hall")
            // The invited count is typed as "80" and kept as a number, which is read back through
            // toString().
            asdEdit.setText("80"); done.performClick()
        }
        // loadEvents takes the add screen as its context.
        val banquet = GuestsSeatedViewModel().loadEvents(add).single()
        assertEquals(listOf("Wedding", "Hall", "80"), listOf(banquet.name, banquet.location, banquet.invited.toString()))
    }

    @Test
    fun aTableFoundBySearchIsTheOneItsEditButtonOpens() {
        val app = RuntimeEnvironment.getApplication()
        MmkvCache.getInstance(app).clearAll()
        // Each table holds one guest, so the search for "Li" should match only the second table.
        fun table(guest: String) = TableInfo(arrayListOf(People(guest, null, "friend", "", 1, "")))
        // The event is saved before the table screen starts, so that the screen can find it while
        // it is created.
        GuestsSeatedViewModel().saveEvents(app, listOf(Event("Wedding", "wedding", "2026-12-15", "Hall", 80, "", arrayListOf(),
            arrayListOf(table("Wang"), table("Li")))))
        val screen = Robolectric.buildActivity(GuestsSeatedTableActivity::class.java, Intent(app, GuestsSeatedTableActivity::class.java)
            .putExtra(StringCipher.decode(""), BaseJsonViewData().apply { themeColor = "#3366FF" })).setup().get()
        screen.binding.edit.setText("Li")
        screen.binding.search.performClick()
        val list = screen.binding.recycler
        // A height spec of 0 is UNSPECIFIED. Laying out 800 by 2000 gives the rows room, so
        // position 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 800, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.edit).performClick()
        // the edit screen's page data, banquet and table go under one hidden key, the table last
        val edit = shadowOf(screen).nextStartedActivity
        // -1 is only the default for a missing extra. Reading 1 shows that the search result's
        // edit button opens "Li"'s table, at index 1 of the event's tables, and not the first one.
        assertEquals(1, edit.getIntExtra(StringCipher.decode(""), -1))
    }

    @Test
    fun aKeptResumeShowsOnItsScreensAndItsPersonalPartIsDeleted() {
        val widget = showWidget({ JianLiView(it) }, """{"themeColor":"#3366FF"}""",
            """[{"url":"","headImgUrl":"","bodyImgUrl":"","color1":"#3366FF","color2":"#E3F2FD"}]""")
        // The person is saved after the widget is shown; clicking the first row then starts
        // JianLiActivity.
        JianLiViewModel().savePerson(widget.context, PersonData(name = "Li", gander = 1, age = 30, phNumber = "123", email = "li@mail"))
        val list = widget.requireViewById<RecyclerView>(R.id.recycler)
        // measure(0, 0) passes UNSPECIFIED in both directions, so the rows take their own size
        // within the 1000 by 1000 layout.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        assertEquals(JianLiActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
        // the model and its place go under the page data's hidden key too: the resume screen is opened with its page data alone
        val app = RuntimeEnvironment.getApplication()
        val resume = Robolectric.buildActivity(JianLiActivity::class.java, Intent(app, JianLiActivity::class.java)
            .putExtra(StringCipher.decryptString(""), JianLiViewData().apply { themeColor = "#3366FF" })).setup().get()
        // The resume screen shows the name saved through the view model above.
        assertEquals("Li", resume.binding.name.text.toString())
        resume.binding.name.performClick()
        val personal = Robolectric.buildActivity(JianLiPersonalActivity::class.java, shadowOf(resume).nextStartedActivity).setup().get()
        assertEquals("123", personal.requireViewById<EditText>(R.id.phoneEdit).text.toString())
        // The saved gander of 1 shows as the male button checked.
        assertTrue(personal.requireViewById<RadioButton>(R.id.male).isChecked)
        personal.requireViewById<View>(R.id.deleteButton).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yes).performClick()
        val person = JianLiViewModel().loadPerson(app)
        // After the delete, the kept person has a blank phone and name and an age of -1, while the
        // age field is shown empty rather than as "-1".
        assertEquals(listOf("", -1, ""), listOf(person.phNumber, person.age, person.name))
        assertEquals("", personal.requireViewById<EditText>(R.id.ageEdit).text.toString())
    }

    @Test
    fun aResumesSkillsAreAllCollectedWithSomeRowsOffTheScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val skills = JianLiSkillAndHobbyAdapter(1)
        // Ten skills go into a list only 100 pixels high, so only the rows that fit get views.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = skills }
        activity.setContentView(list)
        val typed = (1..10).map { "skill $it" }
        skills.setList(typed)
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 100)
        // The assertion requires collectTexts to return all ten texts in order, including those of
        // rows that were never laid out.
        assertEquals(typed, skills.collectTexts())
    }

    @Test
    fun theMusicWidgetShowsNoTrackWhenTheServerHasNoPages() {
        val widget = showWidget({ ZhiZhiMusicView(it) }, """{"themeColor":"#3366FF"}""")
        // Twenty rounds of idling with 20 ms sleeps give about 400 ms for the server request to
        // come back empty. The pager then has no adapter and container1 stays invisible.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(widget.requireViewById<ViewPager2>(R.id.viewPager).adapter)
        assertEquals(View.INVISIBLE, widget.requireViewById<View>(R.id.container1).visibility)
    }

    @Test
    fun theLuckyCoversSayWhenTheServerHasNone() {
        showWidget({ JiXiangRedBagPackageView(it) }, """{"themeColor":"#E53935"}""")
        // At most 50 rounds of idling and 20 ms sleeps, about a second. The test passes at the
        // first toast and fails if none is shown.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowToast.shownToastCount() > 0) return; Thread.sleep(20) }
        error("no toast")
    }

    @Test
    fun theReadingListShowsItsBooksAndItsEditScreenTheReadOnes() {
        val widget = showWidget({ ReadBookView(it) }, """{"themeColor":"#3366FF"}""")
        // With nothing saved by this test, the widget's list holds four books.
        assertEquals(4, widget.requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        // Each book from requestData is marked read only if its name is "论语", so the edit screen
        // should list only that book.
        ReadBookManager.saveDataList(ReadBookManager.requestData().onEach { it.state = it.name == "论语" })
        widget.requireViewById<View>(R.id.image).performClick()
        val edit = Robolectric.buildActivity(BoCaiEditActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup().get()
        // waitFor idles the main looper until the edit screen's adapter has data, for up to 300
        // rounds of 10 ms.
        waitFor { edit.adapter.data.isNotEmpty() }
        assertEquals(listOf("论语"), edit.adapter.data.map { it.name })
    }

    @Test
    fun anAnswerPageCardOpensItsPage() {
        val widget = showWidget({ ZhengDaAnswersView(it) }, """{"themeColor":"#3366FF"}""",
            """[{"title":"Bookkeeping","pageUrl":"app://page"}]""")
        val list = widget.requireViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // A finger on the card's title: the touch goes to the view that holds it
        val card = list.getChildAt(0) as ViewGroup
        // The title's drawing rect is moved into the card's coordinates, so the tap lands on the
        // title's centre as the card sees it.
        val title = Rect().also { card.requireViewById<View>(R.id.title).getDrawingRect(it); card.offsetDescendantRectToMyCoords(card.requireViewById(R.id.title), it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the same point, both at time 0, make a click on whatever view
            // lies under that point.
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, title.exactCenterX(), title.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(ZhengDaContentActivity::class.java.name, intent.component!!.className)
        // The intent carries exactly one extra, whatever its key, and its value must be the card's
        // pageUrl.
        assertEquals("app://page", intent.getStringExtra(intent.extras!!.keySet().single()))
    }
}
