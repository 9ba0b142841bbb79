/*
 * Takes the current card out of its source list, stores it in a second list and returns to
 * WorkBookListActivity. For workType 0 the card comes from the list read by loadCustomGreetings
 * and is marked from 1. For workType 2 it comes from fetchCustomGreetings and is marked from 2.
 * With no current card it only closes the activity.
 */
package com.torrerix.tool.view

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.torrerix.tool.activity.WorkBookListActivity

class DeleteCardAction(private val greetingView: CustomGreetingView) : () -> Unit {
    override fun invoke() {
        if (greetingView.customGreeting == null) {
            if (greetingView.context is Activity) {
                (greetingView.context as Activity).finish()
            }
            return
        }
        if (greetingView.workType==0){
            // 删除自制贺卡->将贺卡移入垃圾桶
            val userGreetings = greetingView.viewModel.loadCustomGreetings(greetingView.context)
            // On an empty list nothing is removed or marked, but the card is still appended below
            // with its from unchanged.
            if (userGreetings.isNotEmpty()) {
                // customIndex must be a valid position in the freshly loaded list.
                userGreetings.removeAt(greetingView.customIndex)
                greetingView.viewModel.persistCustomGreetings(greetingView.context, userGreetings)
                // flag the deleted card as trash
                // 删除的时候将删除的卡片的 from 标记为 1：垃圾
                greetingView.customGreeting?.from = 1
                greetingView.customGreeting?.timeStamp = System.currentTimeMillis()
            }
        }
        else if (greetingView.workType ==2){
            // 删除自定义贺卡
            val userGreetings = greetingView.viewModel.fetchCustomGreetings(greetingView.context)
            userGreetings.removeAt(greetingView.customIndex)
            greetingView.viewModel.storeCustomGreetings(greetingView.context, userGreetings)
            greetingView.customGreeting?.from = 2
            greetingView.customGreeting?.timeStamp = System.currentTimeMillis()
        }

        // 把贺卡移入垃圾桶
        val minusLoadOut = greetingView.viewModel.readCustomGreetings(greetingView.context)
        minusLoadOut.add(greetingView.customGreeting!!)
        greetingView.viewModel.saveCustomGreetings(greetingView.context, minusLoadOut)
        // ActivityUtils closes the activity stack back to WorkBookListActivity.
        ActivityUtils.finishToActivity(WorkBookListActivity::class.java, true)
    }
}
