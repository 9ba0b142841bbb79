/*
 * Builds tab fragments by key: a fixed table filled at construction maps tab keys to fragment
 * class names, and getFragment looks a key up, loads that class by reflection and creates it
 * through its no-argument constructor. Fragments that implement TabComponent get the callback and
 * then an event carrying the nick, avatar, post flag and tab name. One shared instance is created
 * lazily under synchronization. An unknown key or a class that cannot be found yields null instead
 * of an exception.
 */
package com.obraren.game.commongamenew.helper

import android.util.Log
import androidx.fragment.app.Fragment

import unnamed.EventReporter4
import unnamed.HeartbeatManager
import unnamed.StringCipher
import unnamed.TabComponent

class TabFactory {
    private val classNames = HashMap<String, String>()

    private fun createTab(
        cls: Class<Fragment>?,
        fragmentCallback: EventReporter4,
        nick: String,
        avatar: String,
        postEvent: Boolean,
        name: String
    ): Fragment? {
        // Needs a public no-argument constructor; getConstructor throws NoSuchMethodException
        // otherwise, and nothing here catches it.
        val fragment = cls?.getConstructor()?.newInstance()
        if (fragment is TabComponent) {
            fragment.onSetCallback(fragmentCallback)
            val eventWrapper = fragmentCallback.buildEvent(StringCipher.decryptString(""))
                .put(StringCipher.decryptString(""), postEvent)
                .put(StringCipher.decryptString(""), name)
                .put(StringCipher.decryptString(""), nick)
                .put(StringCipher.decryptString(""), avatar)
            fragment.onSendData(eventWrapper)
        }
        return fragment
    }

    private fun loadClass(path: String):Class<Fragment>? {
        return try {
            return Class.forName(path) as Class<Fragment>
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Log.e(StringCipher.decryptString(""), path)
            null
        }
    }

    fun getFragment(
            fragmentCallback: EventReporter4,
            nick: String,
            avatar: String,
            postEvent: Boolean,
            tab: String): Fragment? {
        // While HeartbeatManager.dialogShown is true, one tab key is redirected to a different
        // table entry, yet the event sent to the fragment still carries the original tab value.
        var path: String = if (tab == StringCipher.decryptString("")
                && HeartbeatManager.dialogShown
        ) {
            StringCipher.decryptString("")
        } else {
            tab
        }
        return classNames[path]?.let { loadClass(it)?.run { createTab(this, fragmentCallback, nick, avatar, postEvent, tab) } }
    }

    companion object {
        val instance: TabFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TabFactory()
        }
    }

    init {
        classNames[StringCipher.decryptString("")] = StringCipher.decryptString("")
        classNames[StringCipher.decryptString("")] = StringCipher.decryptString("")
        classNames[StringCipher.decryptString("")] = StringCipher.decryptString("")
        classNames[StringCipher.decryptString("")] = StringCipher.decryptString("")
    }
}
