// Stand-in for androidx.compose.ui.res's dimensionResource: reads the dimension from the
// composition's context and gives it in dp, as the real one does.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
fun dimensionResource(id: Int): Dp {
    val resources = LocalContext.current.resources
    return Dp(resources.getDimension(id) / resources.displayMetrics.density)
}
