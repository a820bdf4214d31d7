// Stand-in for androidx.compose.foundation.layout's intrinsic sizes: the modifier keeps the request;
// nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

enum class IntrinsicSize { Min, Max }

class IntrinsicHeightModifier(val intrinsicSize: IntrinsicSize) : unnamed.Modifier3.Element

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = then(IntrinsicHeightModifier(intrinsicSize))
