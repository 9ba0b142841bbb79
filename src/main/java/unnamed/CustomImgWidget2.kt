/*
 * Renders an image home-screen widget. It first looks up style data for a decoded key in the
 * shared LingDongWidgetModule state. If that data has styles and this widget's class is the
 * configured default, it picks one style using the parity of a stored int and loads that style's
 * large icon as a bitmap. The RemoteViews are pushed only once the bitmap arrives. Otherwise it
 * shows the widget's built-in image at once. In every path, widget.style is set first and then the
 * click intent and image are set before updateAppWidget.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.valmefen.dong.R
import com.valmefen.dong.widget.LingDongWidgetModule

class CustomImgWidget2 : BaseWidgetProvider() {

    /**
     * Builds a fresh RemoteViews on each call, so every path must set both the image and the click
     * intent before pushing it.
     */
    override fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val remoteView = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        val data = LingDongWidgetModule.getState().getStyleData(StringDecoder.decode(""))
        // Takes the custom path only when the style list is non-empty and isTargetClass() holds.
        // Any other widget class, or missing data, falls through to the built-in image.
        if (data?.styleList.isNullOrEmpty().not() && isTargetClass()) {
            widget.style = StringDecoder.decode("")
            val styleList = data!!.styleList
            if (styleList.isNullOrEmpty()) {
                return
            }
            val styleSize = styleList.size
            val mode = PrefsStore.loadIntH()
            // Kotlin's % keeps the sign of the dividend, so only non-negative even values give 0.
            // For example, mode 4 gives 0, while mode 3 gives 1 and mode -3 gives -1, and both of
            // those take the else branch.
            val posistion = mode % 2
            if (posistion == 0 && (data.canChange()
                    || styleSize.minus(1) < 0)
            ) {
                val index = 1
                // With an even mode and canChange() true, the second style is used. With only one
                // style, styleData is null, widget.style keeps the value set above and the image
                // URL is left blank.
                val styleData = if (styleSize > index) styleList[index] else null
                if (styleData != null) {
                    widget.style = styleData.styleName ?: StringDecoder.decode("")
                }
                val imgUrl = if (styleData != null) styleData.largeSizeStyleIcon.toString() else ""
                // The click payload is a decoded value only when the data reports canChange().
                // Otherwise getActionIntent receives null.
                val eventData = if (data.canChange()) {
                    StringDecoder.decode("")
                } else {
                    null
                }
                // Loads asynchronously at 57×84 dp converted to pixels. Only onResourceReady
                // pushes the update here, so until a bitmap arrives the widget is not updated by
                // this call.
                ImageLoader3.getRequestManager(context)
                    .asBitmap()
                    .load(imgUrl)
                    .override(
                        UnitConverter.dpToPx(context, 57),
                        UnitConverter.dpToPx(context, 84)
                    )
                    .into(object : ImageTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: ImageTransition<in Bitmap?>?
                        ) {
                            remoteView.setImageViewBitmap(R.id.iv_img, resource)
                            remoteView.setOnClickPendingIntent(
                                R.id.iv_img, getActionIntent(
                                    context,
                                    eventData
                                )
                            )
                            appWidgetManager.updateAppWidget(appWidgetId, remoteView)
                        }
                    })
                return
            } else {
                // Odd or negative mode, or canChange() false, shows the first style. Index 0
                // exists because the list was checked non-empty.
                val styleData = styleList[0]
                widget.style = styleData.styleName ?: StringDecoder.decode("")
                val imgUrl = styleData.largeSizeStyleIcon.toString()
                val eventData = if (data.canChange()) {
                    StringDecoder.decode("")
                } else {
                    null
                }
                ImageLoader3.getRequestManager(context)
                    .asBitmap()
                    .load(imgUrl)
                    .override(
                        UnitConverter.dpToPx(context, 57),
                        UnitConverter.dpToPx(context, 84)
                    )
                    .into(object : ImageTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: ImageTransition<in Bitmap?>?
                        ) {
                            remoteView.setImageViewBitmap(R.id.iv_img, resource)
                            remoteView.setOnClickPendingIntent(
                                R.id.iv_img, getActionIntent(
                                    context,
                                    eventData
                                )
                            )
                            appWidgetManager.updateAppWidget(appWidgetId, remoteView)
                        }
                    })
                return
            }
        } else {
            // No custom style data for this widget: fall back to the built-in image
            widget.style = StringDecoder.decode(if (isLastStyleSelected()) "" else "")
            remoteView.setImageViewResource(R.id.iv_img, widget.img)
            remoteView.setOnClickPendingIntent(
                R.id.iv_img, getActionIntent(
                    context,
                    null
                )
            )
            appWidgetManager.updateAppWidget(appWidgetId, remoteView)
        }

    }

    /**
     * True when this widget's class name equals the configured default name, the only class that
     * shows downloaded styles.
     */
    private fun isTargetClass(): Boolean {
        return widget.clazz.name == LingDongWidgetModule.getState().config.defaultName
    }

    /**
     * Needs at least two configured names. With three names, for example, it compares against
     * styleNames[2]. With zero or one name it returns false.
     */
    private fun isLastStyleSelected(): Boolean {
        val size = LingDongWidgetModule.getState().config.styleNames.size
        if (size >= 2) {
            return widget.clazz.name ==
                    LingDongWidgetModule.getState().config.styleNames[size - 1]
        }
        return false
    }

}
