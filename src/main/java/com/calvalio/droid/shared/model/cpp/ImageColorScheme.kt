/*
 * Lists six image colour schemes as a plain enum.
 */
package com.calvalio.droid.shared.model.cpp

enum class ImageColorScheme {
    MONO,
    COLOR,
    FLOATING,
    PNG,
    MONO_LIGHT_COLOR_DARK,
    COLOR_LIGHT_MONO_DARK,
}
