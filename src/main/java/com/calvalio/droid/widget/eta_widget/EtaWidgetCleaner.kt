package com.calvalio.droid.widget.eta_widget

import android.content.Context
import com.calvalio.droid.widget.eta_widget.provider.InstantEtaAppWidgetProvider

/** Forgets what a removed instant-ETA widget was configured with and its known size. */
object EtaWidgetCleaner {
    fun cleanUp(context: Context, widgetId: Int) {
        EtaWidgetPreferences.remove(context, widgetId)
        InstantEtaAppWidgetProvider.widgetSizes.remove(widgetId)
    }
}
