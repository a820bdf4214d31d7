package unnamed

import androidx.compose.material3.Text
import sydeto.java.src.FaresSheet

/**
 * The fares sheet's content: its title, then its subtitle when there is one. Nothing is shown
 * while there is no sheet yet.
 */
fun FaresSheetContent(sheet: FaresSheet?, onAction: Action1<*>, composer: Composer, changed: Int) {
    if (sheet == null) return
    Text(sheet.title.value)
    sheet.subtitle?.let { Text(it.value) }
}
