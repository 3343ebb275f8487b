// Stand-in for Health Connect, the device's store of health records, which these machines lack
// (no registry here serves its client, and Robolectric publishes no HealthConnectManager): the
// step records written on the device, each a count at a time, read back summed per day.
package healthconnect

import java.time.LocalDate
import java.time.LocalDateTime

object HealthConnectStore {
    /**
     * Records live only in this list for the process's lifetime and none is ever deleted, unlike
     * Health Connect's on-device store.
     */
    private val stepRecords = mutableListOf<Pair<LocalDateTime, Long>>()

    /** Whether the device has Health Connect; a device without it leaves the screen to fixed data. */
    @Volatile
    var isInstalled = true

    /** Records [count] steps taken at [time], as a step counter on the device would. */
    @Synchronized
    fun insertSteps(time: LocalDateTime, count: Long) {
        stepRecords += time to count
    }

    /** The steps of each day from [start] to [endExclusive], days without records counting 0. */
    @Synchronized
    fun aggregateStepsByDay(start: LocalDate, endExclusive: LocalDate): Map<LocalDate, Long> =
        generateSequence(start) { it.plusDays(1) }.takeWhile { it < endExclusive }.associateWith { day ->
            stepRecords.filter { it.first.toLocalDate() == day }.sumOf { it.second }
        }
}
