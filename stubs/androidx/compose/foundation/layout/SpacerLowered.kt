// Stand-in for androidx.compose.foundation.layout's Spacer in its lowered form (composer and
// changed mask passed): it takes its modifier's space and shows nothing.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Spacer(modifier: Modifier, composer: Composer?, changed: Int) = Spacer(modifier)
