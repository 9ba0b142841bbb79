/*
 * Response whose nullable payload carries two boolean flags defaulting to true.
 */
package com.branevan.game.data.bean

data class MantleResponse(val data: Bean?) : BaseData() {
    data class Bean(var voidBound: Boolean = true, val cloudsMantle: Boolean = true )
}
