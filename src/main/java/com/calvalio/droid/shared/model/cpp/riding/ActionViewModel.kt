/*
 * Models an action button on the riding screen. An enum maps each action kind to optional icon and
 * text resources, with 0 meaning none. The full constructor takes raw values, decodes an int type
 * and a pipe-separated argument string, and copies the layouts into a list. The second constructor
 * builds a bare action of a given type with empty strings and null colors.
 */
package com.calvalio.droid.shared.model.cpp.riding

import androidx.annotation.Keep
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import java.util.Objects

@Keep
class ActionViewModel {
    @Keep
    enum class Type(var iconRes: Int, var textRes: Int) {
        None(0, 0), Unlock(R.drawable.riding_mode_unlock, 0), Cancel(R.drawable.riding_mode_cancel, 0), Call(
            R.drawable.ridesharing_contact_driver, 0
        ),
        Message(R.drawable.ridesharing_contact_message, 0), Alarm(R.drawable.bell_empty, 0), LaunchApps(
            R.drawable.riding_mode_launch_apps,
            0
        ),
        Destination(R.drawable.riding_mode_destination, 0), StartGO(R.drawable.go, 0), CustomWalk(
            R.drawable.riding_mode_leg_walk,
            0
        ),
        SharingSystemAction(0, R.string.get_a_bike), ReportDelay(0, 0), DelayReported(0, 0), RateDriver(0, 0), Favorite(
            R.drawable.star_empty,
            0
        ),
        ContactDriver(R.drawable.ridesharing_contact_driver, 0);

    }

    val type: Type

    /**
     * Neither constructor sets this, so it starts null until assigned. equals and hashCode ignore
     * it.
     */
    var mapLayerAction: MapLayerAction? = null
    val arguments: Array<String>
    val subtitle: String
    val imageName: String

    /**
     * Nullable and mutable because the type-only constructor leaves both colors null.
     */
    var backgroundColor: Colors? = null
    var foregroundColor: Colors? = null
    val accessibilityLabel: String
    val rightAccessoryTitle: String
    val supportedLayouts: List<String>

    constructor(
        type: Int,
        args: String,
        subtitle: String,
        imageName: String,
        backgroundColor: Colors,
        foregroundColor: Colors,
        accessibilityLabel: String,
        rightAccessoryTitle: String,
        supportedLayouts: Array<String>
    ) {
        val types = Type.values()

        // Out-of-range indices from native code fall back to None
        this.type = if (type >= 0 && type < types.size) types[type] else Type.None
        // The pipe is escaped because it is alternation in a regex. Trailing empty pieces are
        // dropped but inner ones are kept: "a||b|" gives [a, "", b], and "" gives an empty array.
        this.arguments = args.split(Regex("\\|"))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        this.subtitle = subtitle
        this.imageName = imageName
        this.backgroundColor = backgroundColor
        this.foregroundColor = foregroundColor
        this.accessibilityLabel = accessibilityLabel
        this.rightAccessoryTitle = rightAccessoryTitle
        // Copied into a List so that equals below can compare layouts by content.
        this.supportedLayouts = supportedLayouts.toList()
    }

    /**
     * Builds an action carrying only its kind, for example ActionViewModel(Type.Cancel). Every
     * string is empty and there are no arguments or layouts.
     */
    constructor(type: Type) {
        this.type = type

        arguments = emptyArray()
        subtitle = ""
        imageName = ""
        accessibilityLabel = ""
        rightAccessoryTitle = ""
        supportedLayouts = ArrayList()
        backgroundColor = null
        foregroundColor = null
    }

    /**
     * arguments is compared with contentEquals because array == compares references.
     * mapLayerAction is left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ActionViewModel
        return type == other.type
                && arguments.contentEquals(other.arguments)
                && subtitle == other.subtitle
                && imageName == other.imageName
                && backgroundColor == other.backgroundColor
                && foregroundColor == other.foregroundColor
                && accessibilityLabel == other.accessibilityLabel
                && rightAccessoryTitle == other.rightAccessoryTitle
                && supportedLayouts == other.supportedLayouts
    }

    /**
     * Objects.hash would hash an array by identity, so arguments is mixed in separately with
     * contentHashCode to stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = Objects.hash(
            type,
            subtitle,
            imageName,
            backgroundColor,
            foregroundColor,
            accessibilityLabel,
            rightAccessoryTitle,
            supportedLayouts
        )
        result = 31 * result + arguments.contentHashCode()

        return result
    }
}
