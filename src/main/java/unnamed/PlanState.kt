/*
 * Models plan state as a closed set of singletons plus Ready, which carries a default-constructed
 * Plan unless one is given.
 */
package unnamed

import com.torrerix.component.data.Plan

/**
 * 计划状态
 */
sealed class PlanState {
    object Empty : PlanState()
    object Loading : PlanState()
    object Failure2 : PlanState()
    object Cancelled : PlanState()
    object Idle : PlanState()
    data class  Ready(val plan: Plan = Plan()) : PlanState()
}
