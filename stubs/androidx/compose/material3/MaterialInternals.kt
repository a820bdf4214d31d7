// Stand-in for two of androidx.compose.material3's composables under their obfuscated holders, as
// TaggedLambda calls them: a.d lays out a material state's content (d0 is that state, a plain
// value here), a.b a chip's content (ComposeLambda kind 27) and i0.j composes the content its holder
// keeps. Nothing is drawn.
package androidx.compose.material3

import unnamed.LambdaHolder
import unnamed.Lambda1
import unnamed.Modifier3
import unnamed.oy1

/** The material state a.d is given; it keeps nothing here. */
class d0

object a {
    /**
     * TextButton in its lowered form (obfuscated e): nothing is drawn here, so it composes its row content
     * with the rest of the button's values unused; when enabled (by default: bit 4 of defaults), its content's
     * texts take its click.
     */
    @JvmStatic
    fun e(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: androidx.compose.runtime.internal.a, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        button(onClick, modifier, enabled || defaults and 4 != 0, composer) { content.invoke(unnamed.RowLayoutScope.a, composer, 0) }
    }

    /** A button's content, composed as a clickable element that runs onClick when enabled. */
    private fun button(onClick: Function0<*>, modifier: Any?, enabled: Boolean, composer: Any?, content: () -> Unit) =
        unnamed.ComposerImpl.inElement(composer, modifier) {
            (composer as? unnamed.ComposerImpl)?.inClick(if (enabled) { { onClick.invoke() } } else null, null, content) ?: content()
        }

    /**
     * Button in its lowered form (obfuscated c): nothing is drawn here, so it composes its row content
     * with the rest of the button's values unused; when enabled, its content's texts take its click.
     */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: androidx.compose.runtime.internal.a, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) {
        button(onClick, modifier, enabled, composer) { content.invoke(unnamed.RowLayoutScope.a, composer, 0) }
    }

    /**
     * Button with its elevation, in its lowered form (obfuscated a), as the favorite placemark picker's
     * save button calls it: like c, it composes its row content with the other values unused; when enabled,
     * it is tapped by its content's texts, each and all together.
     */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: androidx.compose.runtime.internal.a, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) {
        val first = (composer as? androidx.compose.runtime.ComposerImpl)?.texts?.size ?: 0
        button(onClick, modifier, enabled, composer) { content.invoke(unnamed.RowLayoutScope.a, composer, 0) }
        if (composer is androidx.compose.runtime.ComposerImpl && enabled) {
            composer.addClick(composer.texts.subList(first, composer.texts.size).joinToString(" ")) { onClick.invoke() }
        }
    }

    /** Composes content for state within modifier. */
    @JvmStatic
    fun d(state: d0, modifier: Modifier3, content: androidx.compose.runtime.internal.a, composer: oy1, changed: Int) {
        unnamed.ComposerImpl.inElement(composer, modifier) { content.invoke(composer as androidx.compose.runtime.Composer, 0) }
    }

    /** A chip's state, modifier and content, as ComposeLambda kind 27 composes it again: the content runs. */
    @JvmStatic
    fun b(chipState: Any?, modifier: Modifier3, content: androidx.compose.runtime.internal.a, composer: oy1, changed: Int) {
        unnamed.ComposerImpl.inElement(composer, modifier) { content.invoke(composer as androidx.compose.runtime.Composer, 0) }
    }
}

object i0 {
    /**
     * A material3 composable of a modifier and the brush it paints with (ComposableContentLambda kind 19 restarts it
     * with its int and flag arguments): nothing is drawn here, so it composes nothing.
     */
    @JvmStatic
    fun d(modifier: Modifier3, brush: unnamed.BrushValue, value: Int, flag: Boolean, composer: unnamed.RuntimeComposer, changed: Int) {
    }

    /** Composes the content holder keeps. */
    @JvmStatic
    fun j(changed: Int, composer: oy1, modifier: Modifier3, holder: LambdaHolder, onEvent: Lambda1) {
        holder.content.invoke(composer as androidx.compose.runtime.Composer, 0)
    }

    /** Composes the content holder keeps, as j does, for a button that is enabled (1) or not in the given mode (DialogActionButton recomposes it). */
    @JvmStatic
    fun l(enabled: Int, changed: Int, mode: Byte, composer: oy1, modifier: Modifier3, holder: LambdaHolder, onEvent: Lambda1) {
        holder.content.invoke(composer as androidx.compose.runtime.Composer, 0)
    }

    /**
     * A material3 composable of an enabled flag, its colors, a click and a holder's content (ComponentRenderer kind 22
     * recomposes it): nothing is drawn or clicked here, so it composes its content with the other values unused.
     */
    @JvmStatic
    fun o(enabled: Boolean, colors: unnamed.ColorSpec, onClick: unnamed.Action, holder: LambdaHolder,
          content: androidx.compose.runtime.internal.a, composer: unnamed.ComposeContext, changed: Int) {
        content.invoke(composer as androidx.compose.runtime.Composer, 0)
    }

    /** Composes content within modifier at the given offset (a bottom sheet's body, as SheetContentLambda recomposes it). */
    @JvmStatic
    fun a(modifier: Modifier3, offset: Float, content: androidx.compose.runtime.internal.a, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
