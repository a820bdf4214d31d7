package com.calvalio.droid.routedetails

import android.widget.TextView
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.TextFormatting

/** Shows a formatted text of the engine on this view, as TextFormatting.setText does. */
fun TextView.setFormattedText(text: String) {
    TextFormatting.setText(SmartString(text), this)
}
