// Stand-in for the Intercom SDK's theme shapes (IntercomTheme.shapes, read under the name AppTheme.shapes) and for the
// Compose pieces its survey text field passes on, under the names the recovered field (TypefaceCreator.StyledTextButton)
// gives them: Modifier.bringIntoViewRequester (RelocationModifiers), Modifier.onFocusChanged (FocusModifiers),
// material3's TextFieldColors (TextFieldColorSet; TextFieldDefaults.colors() is material3.w.e), KeyboardOptions
// (KeyboardSettings), KeyboardActions (KeyboardCallbacks) and the text field itself (BetterCardKt.BetterCard).
// Values are kept as given; nothing is drawn, focused or typed.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/** The Intercom theme's shapes; cardShape frames cards and text fields. */
class AppShapes(@JvmField val cardShape: RoundedShape)

object AppTheme {
    @JvmField
    val localShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes(RoundedCornerShape(Dp(8f))) }

    @JvmStatic
    fun shapes(composer: Composer): AppShapes = (composer as ComposerImpl).consume(localShapes) as AppShapes
}

object RelocationModifiers {
    /** The element keeps the requester that brings the modified node into view. */
    class BringIntoViewElement(@JvmField val requester: BringIntoViewHelper) : Modifier3.Element

    @JvmStatic
    fun bringIntoViewRequester(modifier: Modifier3, requester: BringIntoViewHelper): Modifier3 =
        modifier.then(BringIntoViewElement(requester)) as Modifier3
}

object FocusModifiers {
    /** The element keeps the callback told of focus changes; nothing takes focus here, so it is never called. */
    class FocusChangedElement(@JvmField val onFocusChanged: Action1<*>) : Modifier3.Element

    @JvmStatic
    fun onFocusChanged(modifier: Modifier3, onFocusChanged: Action1<*>): Modifier3 =
        modifier.then(FocusChangedElement(onFocusChanged)) as Modifier3
}

/** A text field's colours, packed as Compose packs them, in the order copyWith takes them; selection is the text selection's colours. */
class TextFieldColorSet(@JvmField val colors: LongArray, @JvmField val selection: Any?) {
    companion object {
        /** A copy of base with the given colours; a set bit i of defaults keeps base's colour i (bit 9 the selection). */
        @JvmStatic
        fun copyWith(base: TextFieldColorSet, c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long,
                     selection: Any?, c8: Long, c9: Long, c10: Long, defaults: Int): TextFieldColorSet {
            val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10)
            val colors = LongArray(given.size) { i ->
                val bit = if (i < 8) i else i + 1
                if (defaults and (1 shl bit) != 0) base.colors[i] else given[i]
            }
            return TextFieldColorSet(colors, if (defaults and (1 shl 8) != 0) base.selection else selection)
        }
    }
}

/** A text field's keyboard: its keyboard type and IME action, as KeyboardOptions numbers them; bits of defaults leave them unset (0). */
class KeyboardSettings(keyboardType: Int, imeAction: Int, defaults: Int) {
    @JvmField val keyboardType: Int = if (defaults and 4 != 0) 0 else keyboardType
    @JvmField val imeAction: Int = if (defaults and 8 != 0) 0 else imeAction
}

/** A text field's IME action callbacks, as KeyboardActions orders its first three; null for none. */
class KeyboardCallbacks(@JvmField val onDone: Action1<*>?, @JvmField val onGo: Action1<*>?, @JvmField val onNext: Action1<*>?, defaults: Int)

object BetterCardKt {
    /** The text field: keeps its value as the composition's text, takes typing (onValueChange) and composes its label, leading and trailing content. */
    @JvmStatic
    fun BetterCard(value: String, onValueChange: Action1<*>, modifier: Modifier3, enabled: Boolean, textStyle: Any?,
                   label: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
                   trailingIcon: Function2<*, *, *>?, supportingText: Function2<*, *, *>?,
                   keyboardOptions: KeyboardSettings, keyboardActions: KeyboardCallbacks, singleLine: Boolean, maxLines: Int,
                   minLines: Int, shape: RoundedShape, colors: TextFieldColorSet, composer: Composer, changed: Int, changed1: Int,
                   defaults: Int) {
        (composer as ComposerImpl).addText(value)
        @Suppress("UNCHECKED_CAST")
        composer.addTextField(value, false) { (onValueChange as Action1<Any?>).invoke(it) }
        for (slot in listOf(label, leadingIcon, trailingIcon, supportingText)) {
            @Suppress("UNCHECKED_CAST")
            (slot as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }
    }
}
