/*
 * Closed set of commands, each either a stateless singleton or a data class carrying a Plan, month
 * or operate value, so a when over Command can be exhaustive.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class Command {
    object Reset : Command()
    data class ShowPlan(val plan: Plan) : Command()
    data class SavePlan(val plan: Plan) : Command()
    data class LoadPlan(val plan: Plan) : Command()
    object Confirm : Command()
    object Cancel : Command()
    object Dismiss : Command()
    data class SelectMonth(val selectedMonth: Int) : Command()
    data class SetOperate(val operate: Int) : Command()
    /**
     * Defaults to a fresh Plan() when only the component is given.
     */
    data class ApplyPlan(val activeComponent: ActiveComponent, val plan: Plan = Plan()) : Command()
}
