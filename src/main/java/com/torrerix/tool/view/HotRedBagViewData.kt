/*
 * JSON view settings for HotRedBagView: how many images to show (default 4) and the grid title,
 * with value equality over both fields.
 */
package com.torrerix.tool.view

import com.torrerix.component.data.BaseJsonViewData
import unnamed.StringCipher

data class HotRedBagViewData(var count: Int = 4, var title: String = "") : BaseJsonViewData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotRedBagViewData) return false
        if (count != other.count) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        // Combines the fields with a multiplier of 31, e.g. count 4 gives 124 plus the title's
        // hash, matching the two fields that equals compares.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return StringCipher.decrypt("") + count + StringCipher.decrypt("") + title + ")"
    }


}
