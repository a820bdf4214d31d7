/*
 * Two-argument callback that ignores its string and int arguments.
 */
package com.calvalio.droid.shared.compose.component

internal object NearbyLinePreviewNoOp : (String, Int) -> Unit {
    override fun invoke(text: String, value: Int) {}
}
