package com.torrerix.page_step.data

import android.graphics.Color

// The step pages' data. A fragment parses the data JSON that its widget (com.torrerix.component.view) hands on,
// so each widget's view data serves its fragment under the fragment's name.

typealias StepViewData = com.torrerix.component.data.StepViewData
typealias StepViewStyleData = com.torrerix.component.data.StepViewStyleData
typealias SignInViewData = com.torrerix.component.data.SignInViewData
typealias CrashRedPacketData = com.torrerix.component.data.CrashRedPacketData
typealias EveryWorkViewData = com.torrerix.component.data.EveryWorkViewData
typealias FloatingRedPacketData = com.torrerix.component.data.FloatingRedPacketData
typealias GameTimeViewData = com.torrerix.component.data.GameTimeViewData
typealias IdiomGuessViewData = com.torrerix.component.data.IdiomGuessViewData
typealias MineData = com.torrerix.component.data.MineViewData
typealias PuzzleViewData = com.torrerix.component.data.PuzzleViewData
typealias PuzzleListData = com.torrerix.component.data.PuzzleListData
typealias PuzzleData = com.torrerix.component.data.PuzzleData
typealias PuzzleImgData = com.torrerix.component.data.PuzzleImgData
typealias TopGeniusGameViewData = com.torrerix.component.data.TopGeniusGameViewData
typealias TopGeniusListData = com.torrerix.component.data.TopGeniusListData
typealias TabPayoutsData = com.torrerix.component.data.TabPayoutsData
typealias WxImageAnimatorViewData = com.torrerix.component.data.WxImageAnimatorViewData

/** An idiom of the guessing game's word list: the idiom and its picture. */
typealias IdiomGuessData = AudioNetData

/** The day's steps: the day, the sensor's count at its start and its latest count. */
data class StepCountData(var currentData: Long, var lastStepCount: Int, var currentStepCount: Int)

/** The timed red packets, by how long each waits. */
enum class RedPacketHourType { MINUTE_5, MINUTE_15, MINUTE_30, HOUR_1, HOUR_2 }

/** What a reward was asked for, so the page goes on with it once the reward is shown. */
enum class ActionTypeData { NULL, AUDIO_TIPS, AUDIO_NEXT, IDIOM_GUESS, IDIOM_DIFFERENT }

/** A daily task: its title, text and picture, its button colour and the text's colour. */
data class EveryWorkData(
    var title: String,
    var content: String,
    var iv: String,
    var themeColor: String = "",
    var contentColor: Int = Color.BLACK,
)

/** The points the server gives: the user's points and the points just added. */
data class IntegralOptionDTO(val point: Float = 0f, val optionPoint: Float = 0f)

/** Whether the user still goes through the new users' steps. */
data class UserChargeNewUserProcessDTO(val newUserProcess: Boolean = false)

/** The server's answer to a reward request, with what the page asked the reward for. */
data class RewardData(
    val data: ChargeIntegralAddResponse? = null,
    var isDoubling: Boolean = false,
    var isShowPayoutsDialog: Boolean = false,
    var actionTypeData: ActionTypeData = ActionTypeData.NULL,
)

/** The server's answer to the new-user question. */
data class isNewUser(val data: ChargeIndexResponse = ChargeIndexResponse())
