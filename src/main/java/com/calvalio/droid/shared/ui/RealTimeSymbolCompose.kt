/*
 * Hosts a RealTimeSymbol Android view inside a Compose Box that receives the modifier.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun RealTimeSymbolCompose(
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    newColor: Int? = null,
) {
    Box(modifier = modifier) {
        AndroidView(
            remember(newColor, contentDescription) {
                { context: Context ->
                    RealTimeSymbol(context, null, 0).also { view ->
                        if (newColor != null) {
                            view.setColor(newColor)
                            view.contentDescription = contentDescription
                        }
                    }
                }
            }
        )
    }
}
