package com.calvalio.droid.shared.compose

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.calvalio.droid.router.RouterService

/**
 * The debug menu button: the hammer label (ComposableSingletonsDebugMenuButtonLambda1) in a box whose
 * tap opens the developer settings. The app's debug menu exists only in a debuggable build (as
 * DebugBuildTypeRibbonView shows the build type only there), so elsewhere nothing is composed. The
 * label has no colour of its own, so isDarkMode is only kept for the restart.
 */
fun DebugMenuButtonCompose(
    isDarkMode: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup(-1507716734)
    val context = impl.consume(LocalContext)
    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        Box(modifier.clickable { RouterService.routeToDeveloperSettings() }) {
            ComposableSingletonsDebugMenuButtonLambda1(impl, 6)
        }
    }
    impl.endRestartGroup()?.updateScope(DebugMenuButtonComposeLambda3(isDarkMode, modifier, changed, defaults))
}
