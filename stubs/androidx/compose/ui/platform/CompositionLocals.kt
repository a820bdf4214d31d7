// Stand-in for androidx.compose.ui.platform's composition locals (LocalContext, LocalView, LocalResources,
// LocalInspectionMode). ComposeView provides the context, its resources and the view.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

/** The Resources of the context; ComposeView provides them. */
val LocalResources = staticCompositionLocalOf<android.content.res.Resources> { error("CompositionLocal LocalResources not present") }
val LocalInspectionMode = staticCompositionLocalOf { false }

/** The clipboard a composition copies to (LocalClipboardManager); ComposeView provides the device's. */
val LocalClipboardManager = staticCompositionLocalOf<unnamed.ClipboardHost> { error("CompositionLocal LocalClipboardManager not present") }

/** The density of the view's display; ComposeView provides it. */
val LocalDensity = staticCompositionLocalOf<androidx.compose.ui.unit.Density> { unnamed.ScreenDensity(1f) }

/** Opens a URI with an ACTION_VIEW intent of the context. */
interface UriHandler {
    fun openUri(uri: String)
}

val LocalUriHandler = staticCompositionLocalOf<UriHandler> { error("CompositionLocal LocalUriHandler not present") }

class TestTagModifier(val tag: String) : unnamed.Modifier3.Element

fun androidx.compose.ui.Modifier.testTag(tag: String): androidx.compose.ui.Modifier = then(TestTagModifier(tag))

val LocalLayoutDirection = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }

/** The focus manager of the composition; nothing holds focus here, so it has nothing to clear. */
val LocalFocusManager = staticCompositionLocalOf<androidx.compose.ui.focus.FocusManager> { object : androidx.compose.ui.focus.FocusManager {} }

/** The keyboard controller of the composition; no keyboard is shown here. */
val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> { object : SoftwareKeyboardController {} }
