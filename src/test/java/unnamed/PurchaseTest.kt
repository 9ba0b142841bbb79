package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    // The purchase API reaches the SDK's purchase function that the app's start binds: billing is not rebuilt, so an
    // order can't be paid and stays unpaid; only the test's own call makes it paid.
    @Test
    fun anOrderStaysUnpaidUntilTheTestSetsItPaid() {
        val api = PurchaseApi()
        val order = PurchaseApi.CommodityOrder("1", 1, null)
        var status = -1
        var orderId: String? = null
        var error: String? = null
        api.queryOrderStatus("1", { status = it.status }, {})
        api.prepayOrder(order, { orderId = it.orderId }, { error = it })
        assertEquals(0, status)
        assertNull(orderId)
        assertNotNull(error)
        InnerBuyServiceImpl.setPaid(true)
        try {
            api.prepayOrder(order, { orderId = it.orderId }, {})
            api.queryOrderStatus(orderId, { status = it.status }, {})
            assertNotNull(orderId)
            assertEquals(InnerBuyServiceImpl.STATUS_PAID, status)
        } finally {
            InnerBuyServiceImpl.setPaid(false)
        }
    }
}
