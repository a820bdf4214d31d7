package com.calvalio.droid.shared.util;

/** Which variant of a named image to load: single-color, or the color image for a light or dark screen. */
public enum ImageType {
    MONO,
    COLOR_LIGHT,
    COLOR_DARK,
    PNG_COLOR_LIGHT,
    PNG_COLOR_DARK,
    PNG_MONO
}
