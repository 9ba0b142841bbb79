/*
 * Drives the step section's pages under Robolectric. Most tests go through openStepLink, which
 * boots the tab activity, follows the step tab's link to the wanted fragment and returns it with
 * the store cleared. Tests then click bound views, push step-counter events or advance the main
 * looper. They check texts, started activities, shown dialogs and reward live data. Several tests
 * share singletons, so they reset RewardLiveDataHolder.rewardData before acting, and the After
 * hook drops the reward-video config. Sleeps before a second click wait out the half-second click
 * guard.
 */
package com.torrerix.page_step

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.torrerix.component.view.HorizontalProgressView
import com.torrerix.page_step.dialog.AutoRedPackDialog
import com.torrerix.page_step.dialog.CrashCountDownDialog
import com.torrerix.page_step.fragment.CrashRedPacketFragment
import com.torrerix.page_step.fragment.GameTimeFragment
import com.torrerix.page_step.fragment.SignInFragment
import com.torrerix.page_step.fragment.StepViewFragment
import com.torrerix.page_step.fragment.StepFragment
import com.torrerix.page_step.fragment.FloatingRedPacketFragment
import com.torrerix.page_step.fragment.TabPayoutsFragment
import com.torrerix.page_step.fragment.MineFragment
import com.torrerix.page_step.fragment.IdiomSignInFragment
import com.torrerix.page_step.fragment.SpotDifferencesFragment
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import java.time.Duration
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.viewmodel.SignInViewmodel
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertFalse
import unnamed.RewardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.gson.Gson
import com.torrerix.page_step.data.StepViewData
import org.robolectric.Robolectric
import androidx.viewpager2.widget.ViewPager2
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.ComputeFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import com.torrerix.page_step.view.WechatMoneyView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import unnamed.RewardLiveDataHolder
import unnamed.StringCipher
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import org.junit.After
import unnamed.dropTheRewardVideosConfig
import unnamed.giveTheRewardVideoAConfig
import unnamed.waitFor
import unnamed.MmkvCache

@RunWith(RobolectricTestRunner::class)
class StepPagesTest {

    /**
     * The Robolectric application, used for the store, permission grants and the sensor manager
     * below.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, so a config given by giveTheRewardVideoAConfig cannot make a later
     * test's video succeed; the money-page test relies on a failed video when no config is
     * present.
     */
    @After
    fun forgetTheRewardVideo() = dropTheRewardVideosConfig()

    @Test
    fun stepStyleCountsTheDaysStepsFromTheStepCounter() {
        shadowOf(app).grantPermissions(StringCipher.decryptString("")) // the permission the page asks for
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        // Registered before openStepLink so the page already finds a step counter when it opens.
        sensors.addSensor(counter)
        val page = openStepLink(StepViewFragment::class.java)

        // Two readings, 1200 then 1250, must show 50: the page shows the difference 1250 − 1200,
        // not the counter's raw total.
        for (count in listOf(1200f, 1250f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(count)).build())
        }
        assertEquals("50", page.binding.stepCount.text.toString())
    }

    @Test
    fun signInShowsTheWeeksSevenDays() {
        val page = openStepLink(SignInFragment::class.java)
        // Views are collected in tree order, so the assertion also checks that the seven labels
        // run 1 to 7 in order.
        val days = views(page.requireView()).filter { it.id == R.id.day }.map { (it as TextView).text.toString() }
        assertEquals((1..7).map { "$it" }, days)
    }

    @Test
    fun chestGivesTheServersRewardThenCountsDown() {
        val page = openStepLink(CrashRedPacketFragment::class.java)
        // The holder is shared across tests; clearing it first means the non-null value read below
        // can only come from this test's claim.
        RewardLiveDataHolder.rewardData.value = null

        page.binding.chestIv.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as CrashCountDownDialog
        dialog.binding.certain.performClick()
        idle()
        // 3000 is the optionPoint the test expects the claimed reward to carry.
        assertEquals(3000f, RewardLiveDataHolder.rewardData.value!!.data!!.integral.optionPoint)

        page.binding.chestIv.performClick() // counting down: a toast, no new reward
        idle()
        // assertSame proves the second click opened no new dialog; Robolectric resets toasts per
        // test, so any toast counted came from this click.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    // The chest's countdown kept from the last visit (two minutes left) goes on from there, not from five minutes
    @Test
    fun chestGoesOnWithTheCountdownKeptFromTheLastVisit() {
        // The callback runs after openStepLink's clearAll, so the 120 seconds survive into the
        // page's first visit.
        val page = openStepLink(CrashRedPacketFragment::class.java) { MmkvCache.getInstance(it).putInt(StringCipher.decryptString(""), 120) }
        page.parentFragmentManager.beginTransaction().remove(page).commitNow() // the page closes and keeps its seconds
        // Only moments pass between opening and removal, so the saved value must fall in 1..120; a
        // countdown restarted from five minutes (300) would fall outside this range.
        assertTrue(MmkvCache.getInstance(app).getInt(StringCipher.decryptString(""), 0) in 1..120)
    }

    @Test
    fun timedRedPacketsBarFillsAsTheSecondsPass() {
        val page = openStepLink(GameTimeFragment::class.java)
        val bar = page.requireView().requireViewById<HorizontalProgressView>(R.id.progress)
        // Real time must pass before idle() runs the posted work; the check only asks for progress
        // above zero, so the exact rate is not pinned.
        Thread.sleep(1500)
        idle()
        assertTrue(bar.progress > 0f)
    }

    @Test
    fun stepPageCountsTheDaysSteps() {
        shadowOf(app).grantPermissions(StringCipher.decryptString(""))
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        sensors.addSensor(counter)
        // The isMan value in the link's page data picks the style StepFragment opens in: 1 is the
        // step-count style checked here, and 3 is the money style used by the tests below.
        val page = openStepLink(StepFragment::class.java, "\"isMan\":1") { SignInViewmodel().markSignedToday(it) } // the day's sign-in asked already

        for (count in listOf(3000f, 3120f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(count)).build())
        }
        // 3120 − 3000 = 120: as with the step style, the shown count is the difference from the
        // first reading.
        assertEquals("120", page.binding.stepCount.text.toString())
    }

    @Test
    fun moneyPageOpensTheListeningQuizAndTheWithdrawPage() {
        val page = openStepLink(StepFragment::class.java, "\"isMan\":3") { SignInViewmodel().markSignedToday(it) }
        val host = shadowOf(page.requireActivity())
        page.binding.startGuess.performClick()
        // nextStartedActivity removes each intent it returns, so the second call sees only the one
        // started by crashOut.
        assertEquals(AudioActivity::class.java.name, host.nextStartedActivity.component!!.className)
        page.binding.crashOut.performClick()
        assertEquals(PayoutsActivity::class.java.name, host.nextStartedActivity.component!!.className)
    }

    // The money page's red packet (#recharge_iv, then the packet's #open_iv) plays the reward video: a failed one (its
    // position has no config) asks no reward and the page's points stay; a watched one asks the reward once.
    @Test
    fun moneyPagesRedPacketPaysOnlyAWatchedRewardVideo() {
        val page = openStepLink(StepFragment::class.java, "\"isMan\":3") { SignInViewmodel().markSignedToday(it) }
        fun playTheVideo() {
            page.binding.audioRedPack.requireViewById<View>(R.id.recharge_iv).performClick()
            (ShadowDialog.getLatestDialog() as CrashRedPacketDialog).binding.openIv.performClick()
        }
        // The total is read before any click so the failed video can be shown to leave it
        // unchanged.
        val points = RewardViewModel().loadTotalPoints(app)
        playTheVideo()
        idle()
        assertEquals(points, RewardViewModel().loadTotalPoints(app))
        // No ScrollTurnDialog means no reward came back from the failed video.
        assertTrue(ShadowDialog.getShownDialogs().none { it is ScrollTurnDialog })

        // The page's reward opens ScrollTurnDialog, which stops on its hidden colours (README): count the rewards asked
        val rewards = mutableListOf<RewardData?>()
        page.stepManager.doublingReward.removeObservers(page)
        // observeForever records every posted value without a started lifecycle, so a duplicate
        // request would show up as a second entry.
        page.stepManager.doublingReward.observeForever { rewards += it }
        giveTheRewardVideoAConfig()
        Thread.sleep(500) // the packet's button takes no second click within half a second
        playTheVideo()
        // The wait ends once the first reward arrives; idle() then runs any posted work, so a
        // second value from the same click would be counted before the assertion.
        waitFor { rewards.isNotEmpty() }
        idle()
        assertEquals(1, rewards.size)
    }

    // The money page's red packet, left untouched, counts its seconds down and opens by itself
    @Test
    fun moneyPagesRedPacketCountsDownAndOpensByItself() {
        val page = openStepLink(StepFragment::class.java, "\"isMan\":3") { SignInViewmodel().markSignedToday(it) }
        page.binding.audioRedPack.requireViewById<View>(R.id.recharge_iv).performClick()
        val packet = ShadowDialog.getLatestDialog() as CrashRedPacketDialog
        // Four seconds of main-looper time, with no click after the first, take the count to 0 and
        // must dismiss the dialog on their own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("0", packet.binding.count.text.toString())
        assertFalse(packet.isShowing)
    }

    // The day's auto red packet asks its reward once when its button is tapped again while the money rolls
    @Test
    fun autoRedPacketAsksItsRewardOnceWhenTappedAgainWhileTheMoneyRolls() {
        val page = openStepLink(StepFragment::class.java, "\"isMan\":3") { SignInViewmodel().markSignedToday(it) }
        // The test relies on this null posting to open the AutoRedPackDialog read on the next
        // line.
        page.stepManager.dailyReward.value = null
        val packet = ShadowDialog.getLatestDialog() as AutoRedPackDialog
        var asked = 0
        // The dialog's private viewModel is read by reflection so its bonusReward can be swapped
        // for live data that counts postValue calls, one per reward request.
        val rewards = AutoRedPackDialog::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(packet) as RewardViewModel
        rewards.bonusReward = object : MutableLiveData<RewardData?>() {
            override fun postValue(value: RewardData?) { asked++; super.postValue(value) }
        }
        // Each click comes half a second after the last, so both pass the click guard; a count of
        // one must then come from the dialog ignoring the tap while the money rolls.
        repeat(2) {
            Thread.sleep(500) // the button takes no second click within half a second
            packet.binding.payouts.performClick()
        }
        idle()
        assertEquals(1, asked)
    }

    @Test
    fun floatingRedPacketPaysAfterItsRewardVideoAndHides() {
        val page = openStepLink(FloatingRedPacketFragment::class.java)
        RewardLiveDataHolder.rewardData.value = null
        // With a config present the reward video succeeds, unlike the failed case after
        // forgetTheRewardVideo.
        giveTheRewardVideoAConfig()

        page.binding.redPackIv.performClick()
        (ShadowDialog.getLatestDialog() as RedPacketRewardDialog).binding.rewardBt.performClick()
        waitFor { RewardLiveDataHolder.rewardData.value != null }
        // The packet's root must be GONE once it has paid.
        assertEquals(View.GONE, page.binding.root.visibility)
        assertEquals(3000f, RewardLiveDataHolder.rewardData.value!!.data!!.integral.optionPoint)
    }

    @Test
    fun withdrawTabKeepsARewardAsTheTotalAndOpensTheWithdrawPage() {
        val page = openStepLink(TabPayoutsFragment::class.java)
        // This first request's result is discarded; the reward set on the holder comes from a
        // fresh view model's doublingReward, or, if that is still empty, from one more request
        // with the looper idled until it posts.
        RewardViewModel().requestReward(isDouble = false)
        RewardLiveDataHolder.rewardData.value = RewardViewModel().doublingReward.value ?: run {
            val reward = RewardViewModel()
            reward.requestReward(isDouble = false)
            idle()
            reward.doublingReward.value
        }
        idle()
        // Setting the holder is what the open TabPayoutsFragment reacts to; 0.3 is the total the
        // test expects loadTotalPoints to read afterwards.
        assertEquals(0.3f, RewardViewModel().loadTotalPoints(app), 0.0001f)

        page.binding.crashOut.performClick()
        assertEquals(PayoutsActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun minePageOpensTheWithdrawPage() {
        val page = openStepLink(MineFragment::class.java)
        page.binding.payoutsBt.performClick()
        assertEquals(PayoutsActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun idiomSignInShowsTheWeeksSevenDays() {
        val page = openStepLink(IdiomSignInFragment::class.java)
        val days = views(page.requireView()).filter { it.id == R.id.day }.map { (it as TextView).text.toString() }
        assertEquals((1..7).map { "$it" }, days)
    }

    @Test
    fun spotTheDifferenceCountsTheLookAlikeFoundAndGrowsTheGrid() {
        val page = openStepLink(SpotDifferencesFragment::class.java)
        fun cells() = views(page.binding.recycler).filter { it.id == R.id.text }.map { it as TextView }
        // Nine cells is a 3×3 grid; the only text appearing once marks the odd cell, and clicking
        // its parent must count one find and grow the grid to 4×4 = 16 within five seconds of
        // looper time.
        assertEquals(9, cells().size)
        cells().groupBy { it.text.toString() }.values.single { it.size == 1 }.single().let { (it.parent as View).performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, IdiomGuessViewmodel().getTodayCount(app))
        assertEquals(16, cells().size)
    }

    @Test
    fun stepTabHoldsTheComputeChallenge() {
        // Built without openStepLink so no link is clicked; the step tab's fragments sit in the
        // child managers of the activity's fragments, hence the flatMap one level down.
        val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        host.requireViewById<ViewPager2>(com.torrerix.component.R.id.viewPager).currentItem = ComponentTabActivity.tabs(host).keys.indexOf("step")
        idle()
        val shown: List<Class<*>> = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.map { it.javaClass }
        assertTrue(shown.contains(ComputeFragment::class.java))
    }

    @Test
    fun listeningQuizOpensTheWithdrawPageWithTheStepPagesData() {
        val page = openStepLink(StepFragment::class.java, "\"isMan\":3") { SignInViewmodel().markSignedToday(it) }
        page.binding.startGuess.performClick()
        // The quiz is built from the very intent the step page started, so its extras carry the
        // page data on to the withdraw intent.
        val quiz = Robolectric.buildActivity(AudioActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()

        quiz.binding.crashOut.performClick()
        val payouts = shadowOf(quiz).nextStartedActivity
        assertEquals(PayoutsActivity::class.java.name, payouts.component!!.className)
        // #3366FF is the theme colour expected to travel from the step page's data through the
        // quiz to PayoutsActivity.
        assertEquals("#3366FF", Gson().fromJson(payouts.getStringExtra(""), StepViewData::class.java).themeColor)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withdrawAlertSharesALauncherIconThatIsNoBitmapAsAPicture() {
        // The icon is a 48×48 solid red GradientDrawable, which is no BitmapDrawable, so
        // shareAppInfo has to draw it; NATIVE graphics mode makes that drawing produce real
        // pixels.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, GradientDrawable().apply { setSize(48, 48); setColor(Color.RED) })
        WechatMoneyView(app).shareAppInfo()
        val png = shadowOf(app).broadcastIntents.last().getByteArrayExtra(StringCipher.decryptString(""))!!
        // The centre pixel (24, 24) of the decoded PNG must be red, showing the drawable was
        // rendered into the shared picture.
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(png, 0, png.size).getPixel(24, 24))
    }
}
