package com.torrerix.component.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obraren.game.commongamenew.adapter.FragmentPageAdapter
import com.torrerix.component.R

import unnamed.LoadStateListener
import unnamed.PrivacyPolicyManager
import unnamed.PageRouter
import unnamed.StringCipher

/**
 * The tab host, and the app's launcher. Started by PageRouter.launchUrl with a page url, it shows that page;
 * started without one, it shows the app's tabs (title -> page url, [TABS]). Each page is PageRouter.createFragment(url).
 */
class ComponentTabActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_activity_tab)
        val url = intent.getStringExtra(StringCipher.decryptString(""))
        val pages = if (url.isNullOrBlank()) tabs(this) else mapOf(url to url)
        // the SDK's consent gate runs as the launcher starts (the tabs don't wait for it); a refusal (2) closes the app
        if (url.isNullOrBlank()) PrivacyPolicyManager.getInstance().checkAndShowPolicy(this, object : LoadStateListener {
            override fun onStateChanged(state: Int) { if (state == 2) finish() }
            override fun onLoadStarted() {}
        })

        val viewPager = ActivityCompat.requireViewById<ViewPager2>(this, R.id.viewPager)
        val tabLayout = ActivityCompat.requireViewById<TabLayout>(this, R.id.tabLayout)
        viewPager.isUserInputEnabled = false
        viewPager.adapter = FragmentPageAdapter(supportFragmentManager, lifecycle, pages.values.map { PageRouter.createFragment(it) })
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = pages.keys.elementAt(position) }.attach()
        tabLayout.visibility = if (pages.size > 1) View.VISIBLE else View.GONE

        // PageRouter passes canGoBack = false for a page that back must not leave
        if (!intent.getBooleanExtra(StringCipher.decryptString(""), true)) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })
        }
    }

    companion object {
        const val TABS = "page/tabs.json"

        fun tabs(context: Context): Map<String, String> {
            val json = context.assets.open(TABS).bufferedReader().use { it.readText() }
            return Gson().fromJson(json, object : TypeToken<LinkedHashMap<String, String>>() {}.type)
        }
    }
}
