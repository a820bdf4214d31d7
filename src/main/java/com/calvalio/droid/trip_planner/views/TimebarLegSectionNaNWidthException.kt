/*
 * Exception type that carries only a message and adds no behavior.
 */
package com.calvalio.droid.trip_planner.views

class TimebarLegSectionNaNWidthException(
    message: String,
) : Exception(message)
