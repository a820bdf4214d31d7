// Stand-in for androidx.compose.ui.platform's composition locals (LocalContext, LocalView,
// LocalInspectionMode). ComposeView provides the context and the view.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalInspectionMode = staticCompositionLocalOf { false }
