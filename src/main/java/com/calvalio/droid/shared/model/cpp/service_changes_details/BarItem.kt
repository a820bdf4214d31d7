package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.SmartString

/** A column's stacked bars, with the description read to accessibility services. */
class BarItem(val description: SmartString, @JvmField val bars: Array<Bar>)
