package com.valmefen.dong.start.helper

import android.content.Intent
import com.valmefen.dong.start.LingDongStartModule

/** The page that LingDongTempActivity hands a notification's extras on to. */
object LingDongStartPageHelper {
    fun getStartIntent(): Intent? = LingDongStartModule.instance.getLaunchIntent(false)
}
