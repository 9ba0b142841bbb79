package com.torrerix.education.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.showWidget
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdiomWidgetsTest {

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 800, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun dictionaryListsTheFullFourCharacterIdiomsAndOpensOne() {
        val idioms = """[{"name":"画蛇添足","explain":"e1","from":"f1","example":"x1"},
            {"name":"一见钟情","explain":"e2","from":"","example":"x2"},{"name":"自相矛盾","explain":"e3","from":"f3","example":"x3"}]"""
        val widget = showWidget({ IdiomStoreView(it) }, """{"themeColor":"#3366FF"}""", idioms)
        val rows = widget.requireViewById<RecyclerView>(R.id.idiom_recycler).rows()
        assertEquals(listOf("画蛇添足", "自相矛盾"), rows.map { it.requireViewById<TextView>(R.id.itemIdiom_title).text.toString() })
        rows[1].performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(IdiomDetailActivity::class.java.name, intent.component!!.className)
    }
}
