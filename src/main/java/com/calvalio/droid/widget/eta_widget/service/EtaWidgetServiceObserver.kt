package com.calvalio.droid.widget.eta_widget.service

import androidx.lifecycle.Observer
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget

/**
 * The service's two observers of its view model: kind 0 draws the placeholder of the widget whose
 * id arrives, kind 1 draws an instant ETA that arrives on its widget.
 */
class EtaWidgetServiceObserver(private val service: EtaWidgetService, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val updater = service.widgetUpdater ?: return
        when (kind) {
            0 -> (value as? Int)?.let { updater.updateWidget(it) }
            else -> (value as? InstantETAWidget)?.let { updater.updateView(it) }
        }
    }
}
