// Stand-in for material3's SnackbarKt under its obfuscated name k: b is Snackbar(snackbarData, modifier, ...) in its lowered
// form (the shape and colours left at their defaults by the mask). Nothing is drawn.
package androidx.compose.material3

class k {
    companion object {
        @JvmStatic
        fun b(
            snackbarData: unnamed.MaterialContentSpec?, modifier: androidx.compose.ui.Modifier?, shape: Any?, containerColor: Any?,
            contentColor: Any?, actionColor: Any?, actionOnNewLine: Boolean, dismissActionContentColor: Any?,
            composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int,
        ) {
        }
    }
}
