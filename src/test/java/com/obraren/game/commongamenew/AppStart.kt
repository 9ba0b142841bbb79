package com.obraren.game.commongamenew

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.xmlpull.v1.XmlPullParser
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.PageRouter
import java.io.File

/**
 * The start command (README), not a test: surefire's default run leaves it out (its name doesn't end in Test).
 *
 *     mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dopen=<widget or activity class, or page url>] [-Dtap=<view id>]
 *
 * Starts the app as the manifest says: its Application, then its launcher. With -Dopen, shows the tab whose page
 * holds that widget, scrolled to it, or starts that activity, or shows that home-screen widget as a launcher adds it, or
 * that live wallpaper as its engine draws it; a page url goes from the launcher, before its tabs show, to PageRouter.
 * With -Dtap, taps the middle of the first view of that id on the screen and shows the activity the tap starts.
 * Writes app/target/start/<name>.png and prints the texts and view ids on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Application: ${app.javaClass.name}; launcher: ${launch.component!!.className}")
        val open = System.getProperty("open").orEmpty()
        var activity = if ("://" in open) {
            // A page url (app://<class>?=<page data>): the launcher, before its tabs show, hands it to PageRouter,
            // which starts the page host on that page
            val launcher = Robolectric.buildActivity(activityClass(launch), launch).create().get()
            PageRouter.launchUrl(launcher, open)
            start(shadowOf(launcher).nextStartedActivity)
        } else start(launch)
        var shown: View? = null
        if (open.isNotBlank() && "://" !in open) {
            val opened = Class.forName(open)
            if (Activity::class.java.isAssignableFrom(opened)) {
                activity = Robolectric.buildActivity(opened.asSubclass(Activity::class.java)).setup().get()
            } else if (WallpaperService::class.java.isAssignableFrom(opened)) {
                activity.setContentView(ImageView(activity).apply { setImageBitmap(showWallpaper(opened.asSubclass(WallpaperService::class.java))) })
            } else if (AppWidgetProvider::class.java.isAssignableFrom(opened)) {
                activity.setContentView(showHomeScreenWidget(opened.asSubclass(AppWidgetProvider::class.java)))
            } else {
                shown = showWidget(activity.window.decorView, opened)
            }
        }
        settle()
        System.getProperty("tap")?.takeIf { it.isNotBlank() }?.let { activity = tap(activity, shown ?: activity.window.decorView, it) }
        val screen = activity.window.decorView
        val name = (if ("://" in open) Uri.parse(open).host.orEmpty() else open).ifBlank { activity.javaClass.name }.substringAfterLast('.')
        val file = File("target/start/$name.png").apply { parentFile.mkdirs() }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.name}: ${file.absolutePath}")
        print(screen, 0)
    }

    // A launcher adds the widget as the manifest describes it (its provider info's first layout), then shows it
    private fun showHomeScreenWidget(provider: Class<out AppWidgetProvider>): View {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getReceiverInfo(ComponentName(app, provider), PackageManager.GET_META_DATA)
        val xml = info.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        while (xml.next() != XmlPullParser.START_TAG) continue
        val layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        return manager.getViewFor(manager.createWidget(provider, layout))
    }

    // Taps the middle of the first view of that id on the screen (in the widget shown), as a finger would: the touch goes
    // to whatever view is there; shows the activity the tap starts
    private fun tap(activity: Activity, screen: View, id: String): Activity {
        val view = find(screen) { it.isShown && it.id != View.NO_ID && it.id ushr 24 != 0 &&
            runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == id } ?: error("no view #$id on the screen")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        println("Tapped #$id (${view.width}x${view.height}) at $x,$y")
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        settle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return activity
        println("The tap started ${started.component?.className}")
        return runCatching { start(started).also { settle() } }.getOrElse { e ->
            println("It stopped at its start (the screen below is the one tapped): $e")
            e.stackTrace.take(16).forEach { println("    at $it") }
            activity
        }
    }

    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)

    private fun start(intent: Intent): Activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get()

    // The live wallpaper's engine draws a screen's worth (its draw hook is the engine's drawOn), with the wallpaper
    // permission that installing grants (a normal permission)
    private fun showWallpaper(service: Class<out WallpaperService>): Bitmap {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER)
        val engine = Robolectric.buildService(service).create().get().onCreateEngine()
        return Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888).also { bitmap ->
            engine.javaClass.getMethod("drawOn", Canvas::class.java).invoke(engine, Canvas(bitmap))
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Pictures load on Glide's threads and reach the screen through the main looper
    private fun settle() = repeat(20) { Thread.sleep(50); idle() }

    // Pages the tabs one by one until one shows the widget, then scrolls its page to it
    private fun showWidget(screen: View, widget: Class<*>): View {
        val pager = find(screen) { it is ViewPager2 } as ViewPager2
        for (tab in 0 until pager.adapter!!.itemCount) {
            pager.currentItem = tab
            settle()
            val view = find(screen) { widget.isInstance(it) && it.isShown } ?: continue
            var parent = view.parent
            while (parent is View && parent !is NestedScrollView && parent !is ScrollView) parent = parent.parent
            val offset = Rect().also { view.getDrawingRect(it) }
            (parent as? ViewGroup)?.let { it.offsetDescendantRectToMyCoords(view, offset); it.scrollTo(0, offset.top) }
            return view
        }
        error("no page shows $widget")
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    // One line a view that is on the screen and has an id or a text
    private fun print(view: View, depth: Int) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + " " + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
