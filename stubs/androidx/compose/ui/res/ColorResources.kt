// Stand-in for androidx.compose.ui.res's colorResource: reads the color from the composition's
// context, as the real one does.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))
