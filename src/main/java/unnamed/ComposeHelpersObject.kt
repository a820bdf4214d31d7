package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import io.intercom.android.sdk.models.Avatar
import sydeto.java.src.FloatingImage
import sydeto.java.src.Label

/** Lowered composables that compiled callers reach as ComposeHelpers. */
object ComposeHelpers {
    /** A floating label: the label, then the second label, each in its own colour for the theme. */
    @JvmStatic
    fun floatingLabel(
        label: Label,
        secondLabel: Label,
        image: FloatingImage,
        darkMode: Boolean,
        modifier: Modifier3,
        composer: oy1,
        changed: Int,
    ) {
        LabelViews.labelText(label, darkMode, modifier, 0, 0, true, Int.MAX_VALUE, null, null, composer as Composer, 0, 0)
        LabelViews.labelText(secondLabel, darkMode, null, 0, 0, true, Int.MAX_VALUE, null, null, composer, 0, 0)
    }

    /** An avatar header: the name, and the line under it. */
    @JvmStatic
    fun avatarHeader(avatar: Avatar, name: String, subtitle: String, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        Text(text = name)
        Text(text = subtitle)
    }

    /** The arrangements lowered rows and columns pass. */
    @JvmField val VERTICAL_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val HORIZONTAL_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val HORIZONTAL_CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** A row of avatars of the given size in dp: an empty node, nothing is drawn. */
    @JvmStatic
    fun avatars(avatars: List<*>, modifier: Modifier3?, size: Float, borderColor: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceableGroup(-1964214282)
        composer.endReplaceableGroup()
    }
}
