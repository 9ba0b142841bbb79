/*
 * Holds an immutable snapshot of a weekly plan screen: component load state, selected date, picker
 * state, and dates and plans for the previous, current and next weeks.
 */
package unnamed

import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate

data class WeekPlanState(
    val activeComponent: PlanState = PlanState.Loading,
    val selectedPlanDate: PlanDate = PlanDate(2024, 1, 1, 1),
    val pickerUiState: YearHolder = YearHolder(),
    val thisWeekDate: List<PlanDate> = emptyList(),
    val lastWeekDate: List<PlanDate> = emptyList(),
    val nextWeekDate: List<PlanDate> = emptyList(),

    val lastWeek: List<Plan> = emptyList(),//上一周
    val thisWeek:List<Plan> = emptyList(),//本周
    val nextWeek:List<Plan> = emptyList(),//下一周
)
