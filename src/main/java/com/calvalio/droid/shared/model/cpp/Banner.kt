package com.calvalio.droid.shared.model.cpp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.view.View

/**
 * A banner the native engine fills for the nearby list, trip details and the royale screens. The
 * action runs on a tap of the banner, closeAction on its close button; endAction and endContent
 * are what the layout shows at its end, if any. The app's own banners (BannerFlagship) subclass
 * it and set their texts and colors when they load; TransitBanner shows one banner of its filters
 * at a time.
 */
open class Banner(
    @JvmField var title: SmartString,
    @JvmField var subtitle: SmartString?,
    @JvmField var backgroundColor: Colors,
    @JvmField var textColor: Colors,
    @JvmField val shadowColor: Colors?,
    @JvmField val image: ImageViewModel?,
    @JvmField val accessoryImage: ImageViewModel?,
    @JvmField val action: UserAction?,
    @JvmField val closeAction: UserAction?,
    @JvmField val endAction: UserAction?,
    @JvmField val endContent: ImageViewModel?,
    @JvmField val layout: BannerLayout,
) {
    /**
     * An app banner: texts (an empty title until it loads), colors, the filter it is shown under
     * and its type; no images or actions.
     */
    constructor(
        title: SmartString?,
        subtitle: SmartString?,
        backgroundColor: Colors,
        textColor: Colors,
        filter: Filter?,
        type: Type?,
    ) : this(title ?: SmartString(""), subtitle, backgroundColor, textColor, null, null, null, null, null, null, null, BannerLayout.Default) {
        this.filter = filter
        this.type = type
    }

    /** The banner lists TransitBanner keeps; declaration order is their priority (first shown first). */
    enum class Filter {
        RIDING_MODE,
        REGION_IN_FLAGSHIP,
        OFFLINE_BANNER,
        INFO,
    }

    /** What an app banner is about; a Permissions banner asks for the missing permissions on a tap. */
    enum class Type {
        Permissions,
    }

    /** The engine's id of the banner, by which it keeps dismissals; 0 for banners it does not track. */
    @JvmField
    var id: Int = 0

    /** The list the banner is shown under. */
    @JvmField
    var filter: Filter? = null

    @JvmField
    var type: Type? = null

    /** The link a tap opens, empty for none. */
    @JvmField
    var url: String = ""

    private var onClickListener: View.OnClickListener? = null

    /** A banner with a close action can be dismissed. */
    val dismissible: Boolean
        get() = closeAction != null

    /** The tap handler an app banner sets, null for none. */
    fun getOnClickListener(): View.OnClickListener? = onClickListener

    fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    /** Whether this banner goes before [other]: its filter comes earlier in the priority order. */
    fun isMoreImportant(other: Banner): Boolean {
        val mine = filter ?: return false
        val theirs = other.filter ?: return true
        return mine.ordinal < theirs.ordinal
    }

    /** Whether the user dismissed this banner before; the engine keeps dismissals by id. */
    fun wasDismissed(): Boolean = isBannerDismissed(id)

    /** The user dismissed the banner: the engine keeps it hidden from now on. */
    fun dismiss() {
        dismissBanner(id)
    }

    /** Tells the engine the banner was shown. */
    fun logShown() {
        logBannerShown(id)
    }

    /** Tells the engine the banner was tapped. */
    fun logTapped() {
        logBannerTapped(id)
    }

    /** The banner's link as the engine resolves it (its own link scheme expanded), null for none. */
    fun getParsedBannerUrl(): String? = if (url.isEmpty()) null else parseBannerUrl(url)

    /**
     * The engine's handle of a GO ride's banner (0 for other banners); the engine sets it.
     * TransitRide.dismissBanner passes it back.
     */
    @JvmField
    var bannerRef: Long = 0L

    /**
     * The ride (a TransitRide) a GO banner belongs to: the riding view model sets it when the
     * engine reports the banner, and TransitRide.dismissBanner reads it. Not part of equality.
     */
    @JvmField
    val rideState: MutableState<Any?> = mutableStateOf(null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Banner || other.javaClass != javaClass) return false
        return title == other.title && subtitle == other.subtitle && backgroundColor == other.backgroundColor &&
            textColor == other.textColor && shadowColor == other.shadowColor && image == other.image &&
            accessoryImage == other.accessoryImage && action == other.action && closeAction == other.closeAction &&
            endAction == other.endAction && endContent == other.endContent && layout == other.layout
    }

    override fun hashCode(): Int = listOf(
        title, subtitle, backgroundColor, textColor, shadowColor, image, accessoryImage, action, closeAction,
        endAction, endContent, layout,
    ).hashCode()

    companion object {
        // The engine's side of banners (transitBgtfs): dismissals kept by id, shown and tapped
        // events, and the link resolution that TransitLib.parseBannerUrl also offers.
        @JvmStatic
        private external fun isBannerDismissed(id: Int): Boolean

        @JvmStatic
        private external fun dismissBanner(id: Int)

        @JvmStatic
        private external fun logBannerShown(id: Int)

        @JvmStatic
        private external fun logBannerTapped(id: Int)

        @JvmStatic
        private external fun parseBannerUrl(url: String): String?

        /**
         * The banner sent when there is none (an Rx stream cannot carry null): empty title, no
         * images or actions, transparent colors.
         */
        @JvmStatic
        fun getEmpty(): Banner = Banner(
            SmartString(""), null, Colors(0), Colors(0), null, null, null, null, null, null, null,
            BannerLayout.Default,
        )
    }
}
