/*
 * Page data with a single nullable title, which starts as null.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class RedPacketViewData : BaseJsonViewData() {
    var title: String? = null
}
