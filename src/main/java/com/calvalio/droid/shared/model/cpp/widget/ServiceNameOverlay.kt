package com.calvalio.droid.shared.model.cpp.widget

import com.calvalio.droid.shared.model.cpp.ImageColorScheme

/**
 * One service name beside an instant ETA: its text, and the key of the image that shows it (the
 * alternate key names another variant of that image). Without a key it shows as text.
 */
class ServiceNameOverlay(
    val text: String,
    val imageKey: String?,
    val alternateImageKey: String?,
    val colorScheme: ImageColorScheme?,
) {
    /** 1 when the name has an image to load, else 0. */
    fun imageCount(): Int = if (imageKey != null || alternateImageKey != null) 1 else 0
}
