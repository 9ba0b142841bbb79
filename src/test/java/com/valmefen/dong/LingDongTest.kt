package com.valmefen.dong

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.ImageView
import com.torrerix.component.activity.ComponentTabActivity
import com.valmefen.dong.start.activity.LingDongTempActivity
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LingDongTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theNotificationsTrampolineOpensTheLaunchActivityWithTheNotificationsExtras() {
        val intent = Intent(app, LingDongTempActivity::class.java).putExtra("style", "back")
        val activity = Robolectric.buildActivity(LingDongTempActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, next.component!!.className)
        assertEquals("back", next.getStringExtra("style"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aHomeScreenWidgetShowsItsPictureAndOpensTheApp() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val view = manager.getViewFor(manager.createWidget(ChargeWidgetProvider::class.java, R.layout.layout_custom_img_widget)) as ImageView
        assertEquals(R.mipmap.img_widget_style_charge, shadowOf(view.drawable).createdFromResId)
        view.performClick()
        assertEquals(ComponentTabActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
