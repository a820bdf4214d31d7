package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text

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

    /** A title over a subtitle, both as plain text (ComposeContentLambda4 kind 7 composes it again). */
    @JvmStatic
    fun TitleSubtitle(modifier: Modifier3, title: String, subtitle: String, composer: Composer, changed: Int) {
        val impl = composer.startRestartGroup("TitleSubtitle".hashCode())
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (impl.changed(modifier)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (impl.changed(title)) 32 else 16
        if (changed and 384 == 0) dirty = dirty or if (impl.changed(subtitle)) 256 else 128
        if (impl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            Column(modifier) {
                Text(title)
                Text(subtitle)
            }
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.block = { c: Any?, _: Any? ->
            TitleSubtitle(modifier, title, subtitle, c as Composer, changed or 1)
            Unit
        }
    }
}
