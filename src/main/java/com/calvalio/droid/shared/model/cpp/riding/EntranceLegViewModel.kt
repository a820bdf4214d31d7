/*
 * Extends BasicLegViewModel with an entrance leg's title and subtitle texts, their font sizes, an
 * optional route representation and dashboard, and an image. Equality first defers to the base
 * class and then compares each field declared here. The hash likewise starts from the base hash
 * and mixes in each field in turn.
 */
package com.calvalio.droid.shared.model.cpp.riding

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.RouteDashboard
import com.calvalio.droid.shared.model.cpp.SmartString

class EntranceLegViewModel @Keep constructor(
    isFloating: Boolean,
    legType: Int,
    val title: SmartString,
    val subtitle: SmartString,
    val accessibilityLabel: SmartString,
    val titleFontSize: Int,
    val subtitleFontSize: Int,
    val routeRepresentation: SmartString?,
    val routeDashboard: RouteDashboard?,
    val image: ImageViewModel
) : BasicLegViewModel(isFloating, legType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Returns false early when the base class's equals finds its own part different. The
        // fields below are compared only after that check passes.
        if (!super.equals(other)) return false

        other as EntranceLegViewModel

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (titleFontSize != other.titleFontSize) return false
        if (subtitleFontSize != other.subtitleFontSize) return false
        if (routeRepresentation != other.routeRepresentation) return false
        if (routeDashboard != other.routeDashboard) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Starting from super.hashCode() ties the hash to the base part as well. Each nullable field
     * adds 0 when it is null, and the two font sizes are added as their plain Int values.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + titleFontSize
        result = 31 * result + subtitleFontSize
        result = 31 * result + (routeRepresentation?.hashCode() ?: 0)
        result = 31 * result + (routeDashboard?.cards?.contentHashCode() ?: 0)
        result = 31 * result + image.hashCode()
        return result
    }
}
