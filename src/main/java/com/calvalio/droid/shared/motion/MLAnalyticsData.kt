/*
 * Gathers sensor samples into consecutive time units, keeping the newest units and dropping the
 * oldest. handleSensorsSample puts each sample into the last unit and rolls over to a new one once
 * now passes its end. Before rolling over, it finalizes the ended unit by back-filling short
 * windows from the unit before it. getAnalyticsData returns only finalized units. All four public
 * methods lock on this instance.
 */
package com.calvalio.droid.shared.motion

import java.util.Date
import kotlin.math.min

import unnamed.Action1

/**
 * Holds at most unitsCountLimit units back to back (a pause longer than a unit leaves a gap), and
 * the oldest are dropped first.
 */
class MLAnalyticsData(
    val unitSensorDataWindowSize: Int,
    val unitDuration: Int,
    unitsCountLimit: Int,
    val addAnalyticsMetaData: Action1<AnalyticsUnit?>
) {
    private val units = ArrayCache<AnalyticsUnit>(unitsCountLimit)

    /**
     * Truncates to whole seconds, so 12,345 ms becomes 12,000 ms.
     */
    private fun dateWithSecondPrecision(date: Date): Date {
        val timeInMilliseconds = 1000L
        return Date(date.time - date.time % timeInMilliseconds)
    }

    /**
     * This runs before the rollover appends, so the current unit is the one just ended. With fewer
     * than two units, or with differing sensor counts, it does nothing and the unit stays
     * unfinalized.
     */
    private fun finalizeCurrentUnit() {
        if (units.size >= 2) {
            val currentUnitSensors = units[units.size - 1].sensors
            val prevUnitSensors = units[units.size - 2].sensors
            if (currentUnitSensors.isNotEmpty() && currentUnitSensors.size == prevUnitSensors.size) {
                for (i in 0..<currentUnitSensors.size) {
                    val currentUnitSensorData = currentUnitSensors.elementAt(i)
                    if (currentUnitSensorData.samples.size < unitSensorDataWindowSize) {
                        // With a window of 50, a current count of 30 and a previous count of 50,
                        // the last 20 previous samples are prepended. If the previous unit held
                        // only 5, just those 5 are prepended.
                        val missingSamplesCount = min(
                            unitSensorDataWindowSize - currentUnitSensorData.samples.size,
                            prevUnitSensors.elementAt(i).samples.size
                        )
                        val missingSamples = prevUnitSensors.elementAt(i).samples.takeLast(missingSamplesCount)
                        currentUnitSensorData.missingSamplesCount = missingSamplesCount
                        val currentUnitIterator = currentUnitSensorData.samples
                        // addAll skips ArrayCache's cap, but the min above keeps the total at or
                        // below the window size.
                        currentUnitIterator.addAll(0, missingSamples)
                    }
                }
                units[units.size - 1].finalized = true
            }
        }
    }

    fun clear() {
        synchronized(this) {
            units.clear()
        }
    }

    fun getAnalyticsData(startDate: Date, endDate: Date): List<AnalyticsUnit> {
        val result = mutableListOf<AnalyticsUnit>()
        synchronized(this) {
            val units = mutableListOf<AnalyticsUnit>()
            for (analyticsData in this.units) {
                // Only units lying wholly inside the range count; partly overlapping units are
                // skipped.
                if (analyticsData.startDate >= startDate && analyticsData.endDate <= endDate) {
                    units.add(analyticsData)
                }
            }
            for (unit in units) {
                if (unit.finalized) result.add(unit)
            }
        }
        return result
    }

    fun getLastAnalyticsDataLastUnits(unitCount: Int): List<AnalyticsUnit> {
        synchronized(this) {
            // Returns the unitCount units just before the newest, which is left out. With size 5
            // and count 2, that gives indices 2 and 3. Too few units gives an empty list.
            if (units.size >= unitCount + 1) {
                val result = mutableListOf<AnalyticsUnit>()
                for (i in (units.size - 1 - unitCount)..(units.size - 2)) {
                    result.add(units[i])
                }
                return result
            }
            return listOf<AnalyticsUnit>()
        }
    }

    fun handleSensorsSample(sample: Pair<SensorType, Float>, now: Date) {
        synchronized(this) {
            var unit: AnalyticsUnit
            if (units.isEmpty()) {
                unit = AnalyticsUnit(
                    dateWithSecondPrecision(now),
                    unitDuration,
                    unitSensorDataWindowSize
                )
                units.add(unit)
            } else unit = units.last()

            // The new unit starts at the previous endDate, or at now when a unit starting there
            // would already have ended. Only one unit is added per call.
            if (now > unit.endDate) {
                finalizeCurrentUnit()
                unit = AnalyticsUnit(
                    unit.endDate,
                    unitDuration,
                    unitSensorDataWindowSize
                )
                if (now > unit.endDate) {
                    unit = AnalyticsUnit(
                        dateWithSecondPrecision(now),
                        unitDuration,
                        unitSensorDataWindowSize
                    )
                }
                units += unit
            }

            // A full window, checked on the first sensor only, drops the sample. Accepted samples
            // go to the sensor at the type's ordinal, matching the unit's order, and then the
            // callback receives the unit.
            if (unit.sensors.first().samples.size < unitSensorDataWindowSize) {
                val sensor = unit.sensors.elementAt(sample.first.ordinal)
                sensor.samples += sample.second
                addAnalyticsMetaData.invoke(unit)
            }
        }
    }
}
