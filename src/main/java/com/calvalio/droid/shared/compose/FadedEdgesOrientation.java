package com.calvalio.droid.shared.compose;

/**
 * The axis along which faded edges are drawn.
 */
public enum FadedEdgesOrientation {
    Horizontal,
    Vertical
}
