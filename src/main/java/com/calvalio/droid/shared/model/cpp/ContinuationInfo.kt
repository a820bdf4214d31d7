package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/** The cell that leads a route section into the next one: its direction, service name, hint and text color. */
class ContinuationInfo(
    @JvmField val direction: SmartString?,
    @JvmField val serviceName: ServiceName?,
    @JvmField val hint: String?,
    @JvmField val textColor: Colors
) : Serializable {
    /** Set by the list that shows the cell, to find the route section it starts. */
    @JvmField
    var tag: Any? = null
}
