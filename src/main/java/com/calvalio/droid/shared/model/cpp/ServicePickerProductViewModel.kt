/*
 * Holds the display state of one service picker entry: colours, visibility and selection flags,
 * labels, price surge text, accessibility text, an info page URL and an optional error. As a data
 * class, it compares and copies by all its fields.
 */
package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.Label

/**
 * error is compared by reference in equals, because ServicePickerErrorViewModel declares no equals
 * of its own.
 */
data class ServicePickerProductViewModel(
    val foregroundColor: Colors,
    val backgroundColor: Colors,
    val borderColor: Colors?,
    val isPriceVisible: Boolean,
    val priceForegroundColor: Colors,
    val priceSubTitleForegroundColor: Colors,
    val isDashVisible: Boolean,
    val dashColor: Colors,
    val boxColor: Colors,
    val isSelected: Boolean,
    val etaLabel: SmartString?,
    val titleLabel: Label,
    val subtitle: SmartString?,
    val blockedLabel: Label?,
    val priceSurgeLabel: String?,
    val priceSurgeImageName: String?,
    val error: ServicePickerErrorViewModel?,
    val accessibilityLabel: SmartString?,
    val accessibilityHint: String?,
    val pageInfoUrl: String,
)
