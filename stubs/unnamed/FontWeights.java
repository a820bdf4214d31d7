// Stands in for Compose's FontWeight companion constants under the names lowered code reads them by.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight normal = FontWeight.Companion.getNormal();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight BOLD = bold;
    /** The weight of a count badge's number; no site gives one, so null: the text keeps its style's weight. */
    public static final FontWeight countWeight = null;

    private FontWeights() {
    }
}
