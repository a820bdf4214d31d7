/*
 * Base model for one item of a layout, plus a factory that turns a numeric type code and a flat
 * set of nullable fields into the matching subclass. Every caller passes every field. create picks
 * a branch from the code, forces to non-null only the fields that branch needs, and ignores the
 * rest. createFromCpp passes its arguments straight to create under a few different parameter
 * names. Base equality looks only at the runtime class and the two paddings.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SwitchItem
import com.calvalio.droid.shared.model.cpp.TextButton
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * anchor is stored here but takes no part in equals or hashCode.
 */
open class VisualItem(
    val paddingTop: Float = 0f,
    val paddingBottom: Float = 0f,
    val anchor: String?
) {
    /**
     * The ordinal of each constant is the number create matches against, so inserting or
     * reordering constants changes which subclass a given code produces.
     */
    enum class VisualItemType {
        TEXT,
        BUTTON,
        BUTTON_ROW,
        IMAGE,
        ROYALE_HEADER,
        SUBSCRIPTION_PRODUCTS,
        SPINNER,
        BANNER,
        SEPARATOR,
        SWITCH,
        FEATURE_SECTION,
        SLIDE,
        CAROUSEL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means two items of different subclasses
        // are never equal here, even with identical paddings.
        if (javaClass != other?.javaClass) return false

        other as VisualItem

        if (paddingTop != other.paddingTop) return false
        return paddingBottom == other.paddingBottom
    }

    override fun hashCode(): Int {
        // Hashing only the class stays consistent with equals, because equal items always share a
        // class, but every item of one class gets the same hash.
        return javaClass.hashCode()
    }

    companion object {
        /**
         * Java sees this as a static method on VisualItem. Each branch forces with !! only the
         * fields it reads, so a null in one of those throws NullPointerException, while nulls in
         * unrelated fields do no harm.
         */
        @JvmStatic
        fun create(
            type: Int,
            paddingTop: Float,
            paddingBottom: Float,
            level: Int,
            imageName: String?,
            imageResourceId: Int,
            text: String?,
            textBody: String?,
            color: Colors?,
            buttons: Array<TextButton>?,
            avatars: Array<Avatar>?,
            alignment: Int,
            userAction: UserAction?,
            appThemeName: String?,
            appThemeColors: Colors?,
            accentColors: Colors?,
            banner: Banner?,
            products: Array<SubscriptionProduct>?,
            switchItem: SwitchItem?,
            imageMode: Int,
            accessibilityLabel: String?,
            anchor: String?
        ): VisualItem {
            // Any code without a branch below, including numbers outside the enum's range, falls
            // through to the else branch and throws RuntimeException.
            return when (type) {
                VisualItemType.TEXT.ordinal -> TextVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    level,
                    alignment,
                    text!!,
                    color!!,
                    accessibilityLabel
                )

                // Only the first button is used, and an empty array makes first() throw
                // NoSuchElementException.
                VisualItemType.BUTTON.ordinal -> ButtonVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    buttons!!.first()
                )

                VisualItemType.BUTTON_ROW.ordinal -> ButtonRowVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    buttons!!
                )

                // An imageResourceId of 0 or below becomes null, while 42 is kept as 42; text may
                // stay null.
                VisualItemType.IMAGE.ordinal -> ImageVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    imageName!!,
                    imageResourceId.takeIf { it > 0 },
                    text,
                    imageMode
                )

                VisualItemType.ROYALE_HEADER.ordinal -> RoyaleHeaderVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    imageName!!,
                    accentColors!!,
                    accessibilityLabel!!
                )

                VisualItemType.SUBSCRIPTION_PRODUCTS.ordinal -> SubscriptionProductsVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    products!!
                )

                // Apart from SEPARATOR, this is the only branch that forces no field: its text may
                // be null.
                VisualItemType.SPINNER.ordinal -> SpinnerVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    text
                )

                VisualItemType.BANNER.ordinal -> BannerVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    banner!!,
                    userAction
                )

                VisualItemType.SEPARATOR.ordinal -> SeparatorVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor
                )

                VisualItemType.SWITCH.ordinal -> SwitchVisualItem(
                    paddingTop,
                    paddingBottom,
                    anchor,
                    switchItem!!
                )

                VisualItemType.FEATURE_SECTION.ordinal -> {
                    // The theme item exists only when appThemeName is set, and only then must
                    // appThemeColors and accentColors be non-null; otherwise they are not read.
                    val themeItem = if (appThemeName != null) {
                        AppThemeVisualItem(
                            appThemeName,
                            appThemeColors!!,
                            accentColors!!,
                            anchor = anchor
                        )
                    } else {
                        null
                    }

                    // Only color is forced here; imageName, the texts, buttons, avatars and the
                    // theme item may each be null.
                    FeatureSectionVisualItem(
                        paddingTop,
                        paddingBottom,
                        anchor,
                        imageName,
                        text,
                        textBody,
                        color!!,
                        buttons,
                        avatars,
                        themeItem
                    )
                }

                VisualItemType.SLIDE.ordinal -> {
                    // No paddings are passed to this constructor and anchor goes by name;
                    // userAction is required.
                    SlideshowVisualItem(
                        imageName,
                        text,
                        textBody,
                        userAction!!,
                        anchor = anchor
                    )
                }

                else -> {
                    throw RuntimeException("Unknown VisualItemType $type")
                }
            }
        }

        @JvmStatic
        fun createFromCpp(
            type: Int,
            paddingTop: Float = 0f,
            paddingBottom: Float = 0f,
            level: Int,
            imageName: String?,
            imageResourceId: Int,
            text: String?,
            textBody: String?,
            color: Colors?,
            buttons: Array<TextButton>?,
            avatars: Array<Avatar>?,
            alignment: Int,
            action: UserAction?,
            appThemeName: String?,
            appThemeColors: Colors?,
            accentMenuColor: Colors?,
            banner: Banner?,
            products: Array<SubscriptionProduct>?,
            switchItem: SwitchItem?,
            imageMode: Int,
            accessibilityLabel: String?,
            anchor: String?,
        ): VisualItem {
            // The arguments keep their order, with action becoming userAction and accentMenuColor
            // becoming accentColors.
            return VisualItem.create(
                type,
                paddingTop,
                paddingBottom,
                level,
                imageName,
                imageResourceId,
                text,
                textBody,
                color,
                buttons,
                avatars,
                alignment,
                action,
                appThemeName,
                appThemeColors,
                accentMenuColor,
                banner,
                products,
                switchItem,
                imageMode,
                accessibilityLabel,
                anchor
            )
        }
    }
}
