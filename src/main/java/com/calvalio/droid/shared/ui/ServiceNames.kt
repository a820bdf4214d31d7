package com.calvalio.droid.shared.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.ServiceName

/** A route's service name as the lowered screens show it. */
object ServiceNames {
    /** The service name's short name as text; a null modifier is the plain Modifier. */
    @JvmStatic
    fun ServiceNameText(
        serviceName: ServiceName,
        modifier: Modifier?,
        showIcon: Boolean,
        showBox: Boolean,
        iconScale: Float,
        textScale: Float,
        textStyle: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Text(serviceName.displayShortName, modifier ?: Modifier)
    }
}
