package unnamed

import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Accessibility

/**
 * The lowered form of [withAccessibility] (modifier, accessibility, onAction, mergeDescendants,
 * clearChildren, role, composer, changed, default), under the names its callers give it. A set
 * bit of [default] (bit 2 for mergeDescendants, bit 3 for clearChildren) takes that parameter's
 * default.
 */
object AccessibilityModifiers {
    @JvmStatic
    fun accessibility(
        modifier: Modifier,
        accessibility: Accessibility?,
        onAction: Function1<*, *>,
        mergeDescendants: Boolean,
        clearChildren: Boolean,
        role: Any?,
        composer: Composer?,
        changed: Int,
        default: Int
    ): Modifier {
        // Unchecked: Kotlin's function-type cast counts a lambda that is also a Function0 (CallbackLambda) as arity 0 and refuses it.
        val action: (UserAction) -> Any? = unchecked(onAction)
        return modifier.withAccessibility(
            accessibility,
            { action(it) },
            if (default and 4 != 0) true else mergeDescendants,
            if (default and 8 != 0) false else clearChildren,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any?): T = value as T

    @JvmStatic
    fun withAccessibility(modifier: Modifier, accessibility: Accessibility?, onAction: Function1<*, *>, mergeDescendants: Boolean,
        clearChildren: Boolean, role: Any?, composer: Composer?, changed: Int, default: Int): Modifier =
        accessibility(modifier, accessibility, onAction, mergeDescendants, clearChildren, role, composer, changed, default)

    @JvmStatic
    fun applyAccessibility(modifier: Modifier, accessibility: Accessibility?, onAction: Function1<*, *>, mergeDescendants: Boolean,
        clearChildren: Boolean, role: Any?, composer: Composer?, changed: Int, default: Int): Modifier =
        accessibility(modifier, accessibility, onAction, mergeDescendants, clearChildren, role, composer, changed, default)

    @JvmStatic
    fun accessible(modifier: Modifier, accessibility: Accessibility?, onAction: Function1<*, *>, mergeDescendants: Boolean,
        clearChildren: Boolean, role: Any?, composer: Composer?, changed: Int, default: Int): Modifier =
        accessibility(modifier, accessibility, onAction, mergeDescendants, clearChildren, role, composer, changed, default)

    @JvmStatic
    fun accessibleModifier(modifier: Modifier, accessibility: Accessibility?, onAction: Function1<*, *>, mergeDescendants: Boolean,
        clearChildren: Boolean, role: Any?, composer: Composer?, changed: Int, default: Int): Modifier =
        accessibility(modifier, accessibility, onAction, mergeDescendants, clearChildren, role, composer, changed, default)
}
