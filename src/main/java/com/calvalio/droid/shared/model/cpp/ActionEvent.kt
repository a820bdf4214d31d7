package com.calvalio.droid.shared.model.cpp

/** An action event a native module sends its screen: the event's type and its native context. */
data class ActionEvent(val type: String, val contextRef: Long)
