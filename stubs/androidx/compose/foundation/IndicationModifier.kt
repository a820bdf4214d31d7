// Stand-in for androidx.compose.foundation's indication modifier: it keeps the source and the
// indication; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

class IndicationModifier(val interactionSource: InteractionSource, val indication: Indication?) : unnamed.Modifier3.Element

fun Modifier.indication(interactionSource: InteractionSource, indication: Indication?): Modifier =
    then(IndicationModifier(interactionSource, indication))
