package com.calvalio.droid.shared.model.cpp

import java.util.Date

/**
 * A point in time handed over by the engine; readers take its [date].
 */
data class DateTime(@JvmField val date: Date)
