package com.bytedance.sdk.openadsdk

import android.util.SparseArray
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.sdk.openadsdk.bridge.convert.BridgeConverter
import com.bytedance.sdk.openadsdk.kk.vf.params.AdSlotConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ValueSetBuilder
import java.util.function.Function

@RunWith(RobolectricTestRunner::class)
class PangleInteropTest {

    // An ad request crosses to the plug-in as keyed values and back: the code id, sizes, bid, load kind and reward.
    @Test
    fun anAdRequestCrossesThePluginBridgeAndBack() {
        val slot = AdSlot.Builder().setCodeId("887001").setImageAcceptedSize(1080, 1920).withBid("adm")
            .setAdLoadType(TTAdLoadType.PRELOAD).setRewardName("coins").setRewardAmount(5).build()
        val back = AdSlotConverter.toAdSlot(AdSlotConverter.toSparseArray(slot))
        assertEquals("887001", back.codeId)
        assertEquals(1920, back.imgAcceptedHeight)
        assertEquals("adm", back.bidAdm)
        assertEquals(TTAdLoadType.PRELOAD, back.adLoadType)
        assertEquals("coins", back.rewardName)
        assertEquals(5, back.rewardAmount)
        assertNull(back.mediationAdSlot)
    }

    // A host function becomes the plug-in's bridge: a call hands it the call's id, type and values, and its answer.
    @Test
    fun aHostFunctionAnswersThePluginsBridgeCalls() {
        val host = Function<SparseArray<Any>, Any?> { call ->
            "${call.get(-99999987)}:${call.get(7)}"
        }
        val bridge = BridgeConverter.toNative(host) as Bridge
        val values = ValueSetBuilder.create().putString(7, "seven").build()
        assertEquals("42:seven", bridge.call(42, values, String::class.java))
    }
}
