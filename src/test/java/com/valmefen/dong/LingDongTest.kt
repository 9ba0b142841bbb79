/*
 * Checks three ways into the app, the notification trampoline activity, a home-screen widget and
 * the live wallpaper, and expects each to end by starting ComponentTabActivity. Starts are read
 * back from a shadow activity or the shadow application, which record each intent instead of
 * launching it, and nextStartedActivity takes the recorded intents off one at a time.
 */
package com.valmefen.dong

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.ImageView
import com.torrerix.component.activity.ComponentTabActivity
import com.valmefen.dong.start.activity.LingDongTempActivity
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class LingDongTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theNotificationsTrampolineOpensTheLaunchActivityWithTheNotificationsExtras() {
        val intent = Intent(app, LingDongTempActivity::class.java).putExtra("style", "back")
        // setup() alone is enough for the trampoline to forward its style extra and finish itself,
        // so both can be checked right after it.
        val activity = Robolectric.buildActivity(LingDongTempActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, next.component!!.className)
        assertEquals("back", next.getStringExtra("style"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aHomeScreenWidgetShowsItsPictureAndOpensTheApp() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // The shadow manager creates a widget from ChargeWidgetProvider with the given layout and
        // returns its inflated root, which is cast to an ImageView.
        val view = manager.getViewFor(manager.createWidget(ChargeWidgetProvider::class.java, R.layout.layout_custom_img_widget)) as ImageView
        // createdFromResId checks which resource the drawable came from rather than comparing
        // pixels.
        assertEquals(R.mipmap.img_widget_style_charge, shadowOf(view.drawable).createdFromResId)
        view.performClick()
        // The widget's click starts the activity through the application, so the intent is read
        // from shadowOf(app) rather than from an activity.
        assertEquals(ComponentTabActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLiveWallpaperDrawsItsBallWhichOpensTheAppWhenTapped() {
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER) // a normal permission: installing grants it
        val service = Robolectric.buildService(LingDongWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as LingDongWallpaperService.WallpaperEngine
        val screen = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
        engine.drawOn(Canvas(screen))
        // The engine draws into a 360 by 640 bitmap, and the pixel at (180, 213) must differ from
        // the corner pixel at (10, 10), which shows that something was drawn at the point tapped
        // next.
        assertNotEquals(screen.getPixel(10, 10), screen.getPixel(180, 213))
        // An ACTION_UP at that same point, created with meta state 0, counts as a tap on the ball.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 180f, 213f, 0))
        assertEquals(ComponentTabActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
