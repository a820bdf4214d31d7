package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.Label
import java.io.Serializable

/** The row standing for alerts hidden from the list; tapping it shows them. */
class ServiceAlertsHiddenTitleCell(@JvmField val title: Label?, @JvmField val action: UserAction) : ServiceAlertsCell
