package com.ju.lang.page.payment.data

/** The funnel's state across its pages: a page opens only while no other is open (DESTROY, SPEND_DESTROY). */
object TorreRixPaymentDataManager {
    /** Seconds a dialog counts down before it goes on by itself. */
    var COUNT_DOWN_TIME = 3

    /** Where the funnel was opened from: it picks the ad positions. */
    var FROM_TYPE = 1

    /** No funnel page is open (set back when one closes). */
    var DESTROY = true

    var FIRST_START = true

    /** When the sprint's 15-minute offer began (0: not yet). */
    var SPRINT_START_TIME = 0L

    var SPEND_FIRST_START = true

    /** No spend page is open. */
    var SPEND_DESTROY = true
}
