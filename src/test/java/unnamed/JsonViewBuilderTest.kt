package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.RoundTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsonViewBuilderTest {

    @Test
    fun buildsWidgetsByShortOrFullNameWithTheirPropertiesListsAndClicks() {
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        val item = """{"widget": "TextView", "properties": [{"name": "text", "value": "item"}]}"""
        val page = """{"widget": "android.widget.LinearLayout", "children": [
            {"widget": "TextView", "properties": [{"name": "text", "value": "title"}, {"name": "textSize", "value": "20sp"},
                {"name": "padding", "value": "16dp"}, {"name": "layout_width", "value": "match_parent"},
                {"name": "onClick", "value": "app://com.torrerix.component.fragment.MineFragment"}]},
            {"widget": "ListView", "properties": [{"name": "listType", "value": "grid_three_column"},
                {"name": "dataListJson", "value": ${org.json.JSONObject.quote("[$item, $item, $item, $item]")}}]}]}"""
        val root = JsonViewBuilder.createViewFromJson(activity, page) as LinearLayout
        activity.setContentView(root)

        val title = root.getChildAt(0) as RoundTextView
        assertEquals("title", title.text.toString())
        // "20sp" becomes pixels through the scaled density, so at a scaled density of 2 the text
        // size would be 40.
        assertEquals(20f * activity.resources.displayMetrics.scaledDensity, title.textSize, 0.01f)
        assertEquals(DimensionUtils.toPixels(16), title.paddingTop)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, title.layoutParams.width)

        val list = (root.getChildAt(1) as JsonListView).getChildAt(0) as RecyclerView
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        // Without a measure and layout pass the RecyclerView creates no item views, and childCount
        // would stay 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Four items in three columns make two rows, and both rows fit in the 1000 by 1000 box, so
        // every item is laid out.
        assertEquals(4, list.childCount)
        assertTrue(list.getChildAt(3) is RoundTextView)

        title.performClick()
        // The link names a fragment class, yet the started component is ComponentTabActivity.
        assertEquals(ComponentTabActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
