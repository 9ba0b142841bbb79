/*
 * Runs as a no-argument callback once a red-bag task is done. In fuji mode, it marks today's task
 * as finished and adds one random amount from 2 to 4 to every red bag, capped at each bag's max.
 * It records today's start when every bag is full and saves both lists. In every case, it then
 * finishes the activity.
 */
package com.torrerix.tool.activity

import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.FuJiRedBagTaskData

import kotlin.math.min

import unnamed.RedBagStorage
import unnamed.StringCipher

/**
 * 完成红包任务后更新任务与红包进度，并关闭界面
 */
class RedBagCompletionAction(
    private val isFuji: Boolean, private val activity: CreateHappyDIYActivity
) : () -> Unit {
    override fun invoke() {
        runTask()
    }

    private fun runTask() {
        if (isFuji) {
            val todayStart = CalendarUtil.getDayStart(System.currentTimeMillis())
            val redBagStorage = RedBagStorage()
            val finishData = activity.intent.getSerializableExtra(
                StringCipher.decryptString("")
            ) as FuJiRedBagTaskData
            val taskMap = redBagStorage.loadTaskMap(activity)
            // Today's day start must be a key in the stored map, and the task from the intent must
            // be in that list, matched by equality, or these lines throw.
            val finishIndex = taskMap[todayStart]!!.indexOf(finishData)
            taskMap[todayStart]!![finishIndex].state = 1
            redBagStorage.saveTaskMap(activity, taskMap)

            // 更新红包数据
            val redBagList = redBagStorage.loadRedBagList(activity)
            (2..4).random().also { value ->
                redBagList.forEach {
                    // With progress 8, max 10 and value 3, min(10, 11) gives 10, so progress never
                    // goes past max.
                    it.progress = min(it.max, it.progress + value)
                }
            }
            var todayFinished = true
            redBagList.forEach {
                if (it.progress != it.max) {
                    todayFinished = false
                    // This return only moves to the next bag; once the flag is false, nothing sets
                    // it back.
                    return@forEach
                }
            }
            if (todayFinished) {
                redBagStorage.saveLastDayStart(
                    activity, CalendarUtil.getDayStart(System.currentTimeMillis())
                )
            }
            redBagStorage.saveRedBagList(activity, redBagList)
        }

        activity.finish()
    }
}
