// Stand-in for androidx.compose.foundation.isSystemInDarkTheme: the night mode of the context's
// configuration.
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun isSystemInDarkTheme(): Boolean =
    LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
