package com.calvalio.droid.widget.eta_widget.provider

/**
 * Declares no members of its own; all behavior comes from InstantEtaAppWidgetProvider.
 */
class SmallInstantEtaAppWidgetProvider : InstantEtaAppWidgetProvider()
