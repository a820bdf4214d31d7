package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/**
 * One cell of a service alerts section: an alert, the good service notice, the empty notice or a
 * hidden title. The alerts adapter tells them apart by their class.
 */
interface ServiceAlertsCell : Serializable
