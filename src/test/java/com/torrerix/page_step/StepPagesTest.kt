package com.torrerix.page_step

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.torrerix.component.view.HorizontalProgressView
import com.torrerix.page_step.dialog.CrashCountDownDialog
import com.torrerix.page_step.fragment.CrashRedPacketFragment
import com.torrerix.page_step.fragment.GameTimeFragment
import com.torrerix.page_step.fragment.SignInFragment
import com.torrerix.page_step.fragment.StepViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import unnamed.RewardLiveDataHolder
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class StepPagesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stepStyleCountsTheDaysStepsFromTheStepCounter() {
        shadowOf(app).grantPermissions(StringCipher.decryptString("")) // the permission the page asks for
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        sensors.addSensor(counter)
        val page = openStepLink(StepViewFragment::class.java)

        for (count in listOf(1200f, 1250f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(count)).build())
        }
        assertEquals("50", page.binding.stepCount.text.toString())
    }

    @Test
    fun signInShowsTheWeeksSevenDays() {
        val page = openStepLink(SignInFragment::class.java)
        val days = views(page.requireView()).filter { it.id == R.id.day }.map { (it as TextView).text.toString() }
        assertEquals((1..7).map { "$it" }, days)
    }

    @Test
    fun chestGivesTheServersRewardThenCountsDown() {
        val page = openStepLink(CrashRedPacketFragment::class.java)
        RewardLiveDataHolder.rewardData.value = null

        page.binding.chestIv.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as CrashCountDownDialog
        dialog.binding.certain.performClick()
        idle()
        assertEquals(3000f, RewardLiveDataHolder.rewardData.value!!.data!!.integral.optionPoint)

        page.binding.chestIv.performClick() // counting down: a toast, no new reward
        idle()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun timedRedPacketsBarFillsAsTheSecondsPass() {
        val page = openStepLink(GameTimeFragment::class.java)
        val bar = page.requireView().requireViewById<HorizontalProgressView>(R.id.progress)
        Thread.sleep(1500)
        idle()
        assertTrue(bar.progress > 0f)
    }
}
