/*
 * Pairs one calendar day with a step count; the companion builds sample weeks for previews.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import java.time.LocalDate

/**
 * The number of steps walked on one day.
 */
data class StepsPerDate(
    val localDate: LocalDate,
    val steps: Int,
) {
    companion object {
        /**
         * A week of sample data ending today for previews: the steps rise evenly from
         * [firstSteps] six days ago to [lastSteps] today.
         */
        fun getInstancesForPreview(firstSteps: Int, lastSteps: Int): List<StepsPerDate> {
            val today = LocalDate.now()
            val days = 7
            // Multiplying before the integer division keeps the steps even: firstSteps 1000 and
            // lastSteps 7000 give 1000, 2000, up to 7000. Index 0 is six days ago.
            return (0 until days).map { index ->
                StepsPerDate(
                    localDate = today.minusDays((days - 1 - index).toLong()),
                    steps = firstSteps + (lastSteps - firstSteps) * index / (days - 1),
                )
            }
        }
    }
}
