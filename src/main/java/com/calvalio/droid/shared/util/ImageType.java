package com.calvalio.droid.shared.util;

/** Which variant of a named image to load: single-color, the color image for a light or dark screen, or a floating image. */
public enum ImageType {
    MONO,
    COLOR_LIGHT,
    COLOR_DARK,
    PNG_COLOR_LIGHT,
    PNG_COLOR_DARK,
    PNG_MONO,
    /** The image drawn floating over a map or widget, with its own colours. */
    FLOATING
}
