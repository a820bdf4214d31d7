/*
 * Bridges a native instant-ETA call to RxJava. Each subscription asks the service to load the ETA
 * for this widget's place, travel mode, id and size, and the engine answers through a callback
 * that wraps the emitter.
 */
package com.calvalio.droid.widget.eta_widget.service

import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.WidgetSize
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget
import com.calvalio.droid.shared.model.cpp.widget.TravelMode
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** One widget's instant-ETA request to the engine, as a Single: it emits the engine's answer. */
class EtaRequest(
    private val placemark: Placemark?,
    private val travelMode: TravelMode.TravelModeType,
    private val widgetId: Int,
    private val service: InstantETAWidgetBusinessService,
    private val widgetSize: WidgetSize,
) : SingleOnSubscribe<InstantETAWidget> {
    override fun subscribe(emitter: SingleEmitter<InstantETAWidget>) {
        // Runs again on every subscription; placemark is passed on even when it is null.
        service.loadInstantETA(placemark, travelMode, widgetId, widgetSize, EmitterCppValueCallback(emitter))
    }
}
