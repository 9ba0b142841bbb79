package com.torrerix.education.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.showWidget
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.viewmodel.HappyPlayViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LifeToolsTest {

    @Test
    fun aScoreboardGameScoredAndSavedShowsInTheBoardsList() {
        val widget = showWidget({ HappyPlayScoreView(it) }, """{"teams":[
            {"name":"Red","score":0,"big":0,"color":"#E53935"},{"name":"Blue","score":0,"big":0,"color":"#1E88E5"}]}""")
        widget.requireViewById<View>(R.id.img).performClick()
        val start = shadowOf(widget.activity).nextStartedActivity
        assertEquals(HappyPlay2Activity::class.java.name, start.component!!.className)
        val game = Robolectric.buildActivity(HappyPlay2Activity::class.java, start).setup().get()
        game.requireViewById<View>(R.id.team1).performClick()
        assertEquals("1", game.requireViewById<TextView>(R.id.score1).text.toString())
        game.requireViewById<View>(R.id.save).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yes).performClick()

        widget.onResume()
        assertEquals(1, widget.requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        assertEquals(listOf(1, 0), HappyPlayViewModel().getCountDataList(widget.context).single().players.map { it.score })
    }
}
