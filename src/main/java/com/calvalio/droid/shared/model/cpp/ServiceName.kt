/*
 * Holds the images, texts, colours and size of a service name, with helpers that derive image
 * counts and label flags from them. The companion builds names from nearby route or simple items,
 * choosing colours by whether the data is realtime. It can also recolour an existing name.
 * Equality and hashing cover the same twelve fields.
 */
package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.ServiceNameSelection
import servicename.ServiceNameColor

import android.text.TextUtils

import java.util.Locale
import java.util.Objects

data class ServiceName(
    val imageLeft: String?,
    val imageRight: String?,
    val displayShortName: String,
    val shortName: String,
    val boxedText: String?,
    val colorNameText: String?,
    val primaryColor: Colors,
    val secondaryColor: Colors,
    val boxedTextColor: Colors?,
    val shadowColor: Colors?,
    val colorSupportingPaleRoutes: Colors?,
    val imageHeight: Int,
    val isSmallText: Boolean,
    val opacity: Double,
    val imageColorsSchemeIndex: Int,
    val accessibilityLabel: String,
    /** The size the name is drawn at; the row layouts mostly use the medium size. */
    @JvmField val sizeType: SizeType = SizeType.MEDIUM
) {
    enum class SizeType { X_SMALL, SMALL, MEDIUM, LARGE }

    /** A name with a boxed text colour is drawn as a filled pill. */
    fun hasBackground(): Boolean = boxedTextColor != null

    /**
     * Index -1 means no scheme; any other value must be a valid ImageColorScheme ordinal, or
     * construction throws.
     */
    val imageColorScheme: ImageColorScheme? =
        if (imageColorsSchemeIndex != -1) ImageColorScheme.values()[imageColorsSchemeIndex] else null

    /**
     * Blank strings count as absent, so imageLeft "tram" with imageRight " " gives 1.
     */
    fun countImages(): Int {
        var count = 0
        if (!imageLeft.isNullOrBlank()) count += 1
        if (!imageRight.isNullOrBlank()) count += 1
        return count
    }

    /**
     * TextUtils.isEmpty treats only null and zero-length text as empty, so unlike countImages a
     * blank image name counts here; true needs the flag, a short name and at least one image.
     */
    fun hasSmallTextLabel(): Boolean {
        return isSmallText && !TextUtils.isEmpty(shortName) &&
            (!TextUtils.isEmpty(imageLeft) || !TextUtils.isEmpty(imageRight))
    }

    /**
     * accessibilityLabel, shadowColor, colorSupportingPaleRoutes, imageColorsSchemeIndex and
     * sizeType are not compared, so names differing only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ServiceName

        if (isSmallText != other.isSmallText) return false
        if (imageHeight != other.imageHeight) return false
        if (opacity.compareTo(other.opacity) != 0) return false
        if (shortName != other.shortName) return false
        if (imageLeft != other.imageLeft) return false
        if (displayShortName != other.displayShortName) return false
        if (imageRight != other.imageRight) return false
        if (boxedText != other.boxedText) return false
        if (primaryColor != other.primaryColor) return false
        if (secondaryColor != other.secondaryColor) return false
        if (boxedTextColor != other.boxedTextColor) return false
        if (colorNameText != other.colorNameText) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields equals compares, so equal names always hash alike.
        return Objects.hash(
            shortName,
            imageLeft,
            displayShortName,
            imageRight,
            boxedText,
            isSmallText,
            primaryColor,
            secondaryColor,
            boxedTextColor,
            imageHeight,
            opacity,
            colorNameText
        )
    }

    companion object {
        /**
         * Realtime takes textColor as primary and color as both secondary and box colour;
         * otherwise foregroundColor, textColor and backgroundColor are used. The !! throws if the
         * chosen primary or secondary is null.
         */
        fun createServiceName(
            item: NearbyRoute,
            isRealtime: Boolean = false,
            isRailOrSubway: Boolean = false
        ): ServiceName {
            // Example: longName "Red Line" with displayShortName "red" matches after lowercasing
            // in the default locale, so for rail or subway the display name becomes empty.
            val hideDisplayShortName = item.isHideInAllRoute || item.longName.lowercase(Locale.getDefault())
                .contains(item.serviceName.displayShortName.lowercase(Locale.getDefault()))
            // Image height is 0, opacity 1.0 and scheme index -1, so there is no imageColorScheme.
            // The label joins shortName and the unhidden displayShortName.
            return ServiceName(
                item.serviceName.imageLeft,
                item.serviceName.imageRight,
                if (isRailOrSubway && hideDisplayShortName) "" else item.serviceName.displayShortName,
                item.serviceName.shortName,
                item.serviceName.boxedText,
                item.serviceName.colorNameText,
                (if (isRealtime) item.textColor else item.foregroundColor)!!,
                (if (isRealtime) item.color else item.textColor)!!,
                if (isRealtime) item.color else item.backgroundColor,
                null,
                null,
                0,
                item.serviceName.isSmallText,
                1.0,
                -1,
                "${item.serviceName.shortName} ${item.serviceName.displayShortName}"
            )
        }


        /**
         * The name in the selected name's colours, so a row of names shares the selection's
         * palette.
         */
        fun withSelection(serviceName: ServiceName, selection: ServiceNameSelection) = serviceName.copy(
            primaryColor = Colors(selection.primaryColor),
            secondaryColor = Colors(selection.secondaryColor),
        )

        /**
         * Unlike withSelection, this also replaces boxedTextColor, so a null box colour here makes
         * hasBackground false; sizeType and every other field are carried over.
         */
        fun withServiceNameColor(serviceName: ServiceName, serviceNameColor: ServiceNameColor) = ServiceName(
            serviceName.imageLeft,
            serviceName.imageRight,
            serviceName.displayShortName,
            serviceName.shortName,
            serviceName.boxedText,
            serviceName.colorNameText,
            Colors(serviceNameColor.primaryColor),
            Colors(serviceNameColor.secondaryColor),
            serviceNameColor.boxedTextColor?.let { Colors(it)},
            serviceName.shadowColor,
            serviceName.colorSupportingPaleRoutes,
            serviceName.imageHeight,
            serviceName.isSmallText,
            serviceName.opacity,
            serviceName.imageColorsSchemeIndex,
            serviceName.accessibilityLabel,
            serviceName.sizeType
        )

        /**
         * The logo is the only image, and the name serves as both short name and label.
         * isSmallText is false, so hasSmallTextLabel is false. Colours follow the route overload's
         * realtime rule and !! checks.
         */
        fun createServiceName(
                item: NearbySimpleItems,
                isRealtime: Boolean = false,
        ): ServiceName {
            return ServiceName(
                item.logoImageName,
                null,
                "",
                item.name,
                "",
                null,
                (if (isRealtime) item.textColor else item.foregroundColor)!!,
                (if (isRealtime) item.color else item.textColor)!!,
                if (isRealtime) item.color else item.backgroundColor,
                null,
                null,
                0,
                false,
                1.0,
                -1,
                item.name
            )
        }
    }
}
