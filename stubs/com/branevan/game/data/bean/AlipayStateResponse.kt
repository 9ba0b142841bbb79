// Stand-in for the company SDK's answer to the Alipay-binding question (com.branevan.game.data.bean), which the tree lacks.
package com.branevan.game.data.bean

data class AlipayStateResponse(val data: Bean?) : BaseData() {
    data class Bean(val bind: Boolean = false)
}
