// Stand-in for androidx.compose.animation's shared-bounds node under its minified name (p): y whether the
// element is shown, H whether its bounds come from where it is placed, B the bounds stored for it, m1 the
// coordinates of the scope's root that its position is taken in.
package androidx.compose.animation;

import androidx.compose.ui.layout.LayoutCoordinates;
import unnamed.FloatRect;

public class p {
    public boolean y;
    public boolean H;
    public FloatRect B;
    public LayoutCoordinates root;

    public LayoutCoordinates m1() {
        return root;
    }
}
