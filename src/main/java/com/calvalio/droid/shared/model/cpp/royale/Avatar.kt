package com.calvalio.droid.shared.model.cpp.royale

import android.icu.text.MessageFormat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

import java.io.Serializable

data class Avatar(
    val avatarId: String?,
    private val _avatarType: Int,
    private val _displayStyle: Int,
    val backgroundColor: Colors,
    val borderColor: Colors,
    val rankColor: Colors?,
    val rankTextColor: Colors?,
    private val rank: Int,
    val spinningRaysColor: Colors?,
    val hasShadow: Boolean,
    val isDisplayedAsUser: Boolean,
    val hasRoyaleCrown: Boolean,
    val hasRankRibbons: Boolean,
    private val editable: Boolean,
    val alpha: Float,
    val accessibility: String?,
    val userAction: UserAction?,
    private val rankOverrideString: String?,
    val emojiInkCentroid: sydeto.java.src.EmojiInkCentroid? = null,
) : Serializable {

    /**
     * editable is read only here, to seed the initial state value.
     */
    val isEditable: MutableState<Boolean> = mutableStateOf(editable)

    /**
     * A non-null override is always used, even when rank is positive. Without one, a rank of zero
     * or below gives null.
     */
    val rankString: String? = rankOverrideString ?: when {
        // Formats the rank as a locale-aware ordinal, e.g. 3 becomes "3rd" in English.
        rank > 0 -> MessageFormat.format("{0, ordinal}", rank)
        else -> null
    }

    /**
     * The raw ints are ordinals into these enums, so entry order must not change.
     */
    val avatarType: Type = Type.entries[_avatarType]

    val displayStyle: DisplayStyle = DisplayStyle.entries[_displayStyle]

    /**
     * Whether the avatar is drawn in grey (AvatarRenderer desaturates it); the engine sets it,
     * false otherwise.
     */
    var isGreyedOut: Boolean = false

    /**
     * The avatar's size in dp where a screen shows it at its own size (a friend's map marker, the
     * GO progress indicator); the engine sets it, 40 otherwise (the size trip details gives the
     * indicator when it has no avatar).
     */
    var viewSize: Float = 40f

    /** The shadow colour under the rank badge; the engine sets it, none otherwise. */
    var rankShadowColor: Colors? = null

    /** The rank badge's background effect; the engine sets it, flat otherwise. */
    var rankBackgroundEffect: sydeto.java.src.BackgroundEffect = sydeto.java.src.BackgroundEffect.Flat_Flat

    // Only the avatar id is used for hashing
    override fun hashCode(): Int = avatarId?.hashCode() ?: 0

    companion object {}

    enum class Type { EMOJI, LOCAL_IMAGE }

    enum class DisplayStyle {
        DEFAULT,
        LEADERBOARD,
        CROWDSOURCING_STATS_SHEET,
        SHARE,
        APPRECIATION,
        GO_BIKE,
        BROADCASTER,
    }
}
