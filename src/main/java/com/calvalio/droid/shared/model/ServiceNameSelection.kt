package com.calvalio.droid.shared.model

import android.content.Context
import com.calvalio.droid.shared.model.cpp.ServiceName

/** The selected service name, with its colours read for the context's theme. */
class ServiceNameSelection(@JvmField val serviceName: ServiceName, context: Context) {
    @JvmField
    val primaryColor: Int = serviceName.primaryColor[context]

    @JvmField
    val secondaryColor: Int = serviceName.secondaryColor[context]
}
