package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.calvalio.droid.shared.util.smartStringToPlainText
import sydeto.java.src.SmartLabel

/** A model smart label as text: its smart string as plain text, in its letter case, colour and style. */
@Composable
fun SmartLabelCompose(
    label: SmartLabel,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    val plain = smartStringToPlainText(label.text, false, false, LocalContext.current) ?: ""
    Text(
        text = applyLetterCase(plain, label.letterCase),
        modifier = modifier,
        color = label.textColor.asColor(enabled),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TransitTypography.textStyle(label.transitTextStyle),
    )
}
