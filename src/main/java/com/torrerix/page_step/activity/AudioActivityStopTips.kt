/*
 * Resets the tip whose label text equals the current audio's resName. Its background gets
 * imageUrl1 and its paired view gets imageUrl2, and any label other than item1 to item3 maps to
 * itemBg4.
 */
package com.torrerix.page_step.activity

import com.torrerix.component.util.GlideUtils

fun AudioActivity.stopTips() {
    tipViews.forEach {
        if (it.first.text == audioList[currentIndex].resName) {
            GlideUtils.loadImage(
                imageUrl1, when (it.first) {
                    binding.item1 -> binding.itemBg1
                    binding.item2 -> binding.itemBg2
                    binding.item3 -> binding.itemBg3
                    else -> binding.itemBg4
                }
            )
            GlideUtils.loadImage(imageUrl2, it.second)
        }
    }
}
