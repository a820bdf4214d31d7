package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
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

    /**
     * The spring of a material3 motion scheme token (the standard scheme): spatial springs are
     * slightly underdamped (0.9), effects springs critically damped (1); fast, default and slow
     * differ in stiffness.
     */
    @JvmStatic
    fun motionSpec(token: MotionSchemeKeyTokens, composer: Composer): AnimationSpec<Float> = when (token) {
        MotionSchemeKeyTokens.FastSpatial -> spring(0.9f, 1400f)
        MotionSchemeKeyTokens.DefaultSpatial -> spring(0.9f, 700f)
        MotionSchemeKeyTokens.SlowSpatial -> spring(0.9f, 300f)
        MotionSchemeKeyTokens.FastEffects -> spring(1f, 3800f)
        MotionSchemeKeyTokens.DefaultEffects -> spring(1f, 1600f)
        MotionSchemeKeyTokens.SlowEffects -> spring(1f, 800f)
    }

    /** The Intercom error screen: its message (a string resource); the retry action is not drawn. */
    @JvmStatic
    fun ErrorScreen(state: ErrorContent, modifier: Modifier?, composer: Composer, changed: Int) {
        val message = when (state) {
            is RetryableError -> state.message
            is PlainError -> state.message
            else -> 0
        }
        if (message != 0) (composer as? ComposerImpl)?.addText(StringResources.get(composer, message))
    }

    /**
     * The modifier made from an animation spec, Modifier.animateContentSize(spec): size changes of what it wraps follow
     * the spec. The element keeps the spec; nothing is measured or animated here.
     */
    @JvmStatic
    fun modifierFrom(spec: FiniteAnimationSpec<*>): Modifier3 = ModifierCompanion.then(ContentSizeAnimation(spec))

    class ContentSizeAnimation(@JvmField val spec: FiniteAnimationSpec<*>) : Modifier3.Element

    /** A row of avatars of the given size in dp: an empty node, nothing is drawn. */
    @JvmStatic
    fun avatars(avatars: List<*>, modifier: Modifier3?, size: Float, borderColor: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceableGroup(-1964214282)
        composer.endReplaceableGroup()
    }
}
