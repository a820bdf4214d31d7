// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical under its minified name tl1.
package unnamed

import androidx.compose.foundation.layout.Arrangement

/** An arrangement usable in a row and a column; the stand-in's Arrangement.HorizontalOrVertical is one. */
interface tl1 : Arrangement.Horizontal, Arrangement.Vertical
