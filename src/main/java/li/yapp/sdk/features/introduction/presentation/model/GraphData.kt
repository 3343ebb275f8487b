/*
 * Turns step records into graph bars, sorted by date.
 */
package li.yapp.sdk.features.introduction.presentation.model

import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.LocalDate

/**
 * One bar of the steps graph: a day and the steps shown for it.
 */
data class GraphData(
    val localDate: LocalDate,
    val steps: Int,
) {
    /**
     * With targetStepCount 8000, a day of 12000 steps becomes a bar of 8000; the default
     * Int.MAX_VALUE leaves the steps unchanged.
     */
    companion object {
        /**
         * The graph's bars, oldest day first; a day's steps are shown up to [targetStepCount] at
         * most.
         */
        fun getList(
            stepsPerDateList: List<StepsPerDate>,
            targetStepCount: Int = Int.MAX_VALUE,
        ): MutableList<GraphData> =
            stepsPerDateList
                .sortedBy { it.localDate }
                .map { GraphData(localDate = it.localDate, steps = minOf(it.steps, targetStepCount)) }
                .toMutableList()
    }
}
