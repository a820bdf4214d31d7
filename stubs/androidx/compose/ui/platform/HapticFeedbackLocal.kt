// Stand-in for androidx.compose.ui.platform's LocalHapticFeedback: a feedback that only counts.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.hapticfeedback.CountingHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedback

val LocalHapticFeedback = staticCompositionLocalOf<HapticFeedback> { CountingHapticFeedback() }
