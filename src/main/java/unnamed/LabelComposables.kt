package unnamed

import sydeto.java.src.Label

/**
 * The label composables in the form lowered Java calls them: the label, the theme and the
 * modifier, then six text layout arguments, the composer and its changed and default bits. The
 * label shows its text through LabelText; the layout arguments are left to LabelText's defaults,
 * and a null modifier is the empty one.
 */
object LabelComposables {
    @JvmStatic
    fun LabelText(
        label: Label,
        darkMode: Boolean,
        modifier: Modifier3?,
        layout1: Int,
        layout2: Int,
        layout3: Boolean,
        layout4: Int,
        layout5: Any?,
        layout6: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        unnamed.LabelText(label, darkMode, modifier ?: ModifierCompanion, null)
    }
}
