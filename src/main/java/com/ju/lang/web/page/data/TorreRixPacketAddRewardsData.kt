package com.ju.lang.web.page.data

/** The server's answer to a reward: the user's points now and how many make one yuan. */
data class TorreRixPacketAddRewardsData(val integral: Integral?) {
    data class Integral(val point: Int, val exchangeRate: Int)
}
