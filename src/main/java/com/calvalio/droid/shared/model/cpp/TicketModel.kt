/*
 * Holds the display data for a ticket card: texts, colors, station names, tap actions and a count.
 * The constructor parses the identifier string through SharingSystemIdentifier.fromJSON and turns
 * the layout index into a LayoutType, so a bad string or index fails at construction. The button
 * properties all read the first action. The color getters resolve each stored Colors against an
 * Android Context.
 */
package com.calvalio.droid.shared.model.cpp

import android.content.Context
import android.graphics.Color

import java.io.Serializable
import java.util.Arrays
import java.util.Objects

class TicketModel(
    val ticketId: String,
    identifierString: String,
    val active: Boolean,
    val title: String,
    val subtitle: String,
    val backgroundColor: Colors,
    val titleTextColor: Colors,
    val subtitleTextColor: Colors,
    val countBackgroundColor: Colors,
    val countTextColor: Colors,
    val actions: Array<MapLayerAction>,
    val count: Int,
    val accessibilityString: String,
    val originStation: String?,
    val destinationStations: String?,
    layoutTypeIndex: Int,
    val titleBadge: String?,
    val titleBadgeColor: Colors,
    val interactionTimeSeconds: Long
) : Serializable {

    enum class LayoutType {
        Regular, OriginDestination
    }

    val identifier: SharingSystemIdentifier

    /**
     * Assumes actions is non-empty; an empty array throws on access.
     */
    val action: MapLayerAction
        get() = actions[0]
    val buttonTitle: String
        get() = actions[0].title
    /**
     * Falls back to black when the first action gives no text color.
     */
    val buttonTextColor: Colors
        get() = actions[0].getTextColor() ?: Colors(Color.BLACK)
    val buttonColor: Colors
        get() = actions[0].color
    val layoutType: LayoutType

    init {
        identifier = SharingSystemIdentifier.fromJSON(identifierString)
        // The index must be 0 (Regular) or 1 (OriginDestination); any other value throws.
        layoutType = LayoutType.values()[layoutTypeIndex]
    }

    fun getBackgroundColor(context: Context): Int {
        return backgroundColor.get(context)
    }

    fun getTextColor(context: Context): Int {
        return titleTextColor.get(context)
    }

    fun getSubtitleTextColor(context: Context): Int {
        return subtitleTextColor.get(context)
    }

    fun getCountBackgroundColor(context: Context): Int {
        return countBackgroundColor.get(context)
    }

    fun getCountTextColor(context: Context): Int {
        return countTextColor.get(context)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || TicketModel::class.java != obj.javaClass) return false
        val that = obj as TicketModel
        // Leaves out the title, subtitle and count text colors, the title badge and its color, and
        // the layout type.
        return (count == that.count
                && ticketId == that.ticketId
                && identifier == that.identifier
                && title == that.title
                && subtitle == that.subtitle
                && accessibilityString == that.accessibilityString
                && active == that.active && backgroundColor == that.backgroundColor && countBackgroundColor == that.countBackgroundColor && Arrays.equals(actions, that.actions) && originStation == that.originStation && destinationStations == that.destinationStations && interactionTimeSeconds == that.interactionTimeSeconds)
    }

    override fun hashCode(): Int {
        // Hashes only ticketId and identifier, which equals also compares, so equal tickets share
        // a hash.
        return Objects.hash(ticketId, identifier)
    }

    override fun toString(): String {
        return "Ticket $title"
    }
}
