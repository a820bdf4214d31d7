package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [value] dp grown with the user's font scale, at the current density. */
@Composable
fun scaledDp(value: Int): Dp = unnamed.scaledDp(value, LocalDensity.current)

/** This many dp grown with the user's font scale, at the current density. */
@JvmName("scaledDpOf")
@Composable
fun Int.scaledDp(): Dp = unnamed.scaledDp(this, LocalDensity.current)
