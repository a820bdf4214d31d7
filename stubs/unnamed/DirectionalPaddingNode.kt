// Stand-in for androidx.compose.foundation.layout's FillNode, under the name the re-homed code in
// `unnamed` gives it: the direction and fraction it fills; nothing is measured.
package unnamed

import androidx.compose.foundation.layout.Direction

class DirectionalPaddingNode : Modifier3.Node() {
    var direction: Direction = Direction.Both
    var spacing: Float = 1f
}
