package com.calvalio.droid.shared.util

import android.content.Context
import com.calvalio.droid.shared.model.cpp.SmartString

/** Plain text of a SmartString, as SmartStringSpans.toPlainText gives it. */
fun smartStringToPlainText(text: SmartString?, isAccessibilityLabel: Boolean, padTime: Boolean, context: Context): String? =
    SmartStringSpans.toPlainText(text, isAccessibilityLabel, padTime, context)
