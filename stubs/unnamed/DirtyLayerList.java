// Stand-in for the owner's lists of layers to record again (AndroidComposeView's dirty layers and
// the ones postponed while it draws) under the name the re-homed layer code in `unnamed` uses.
// Nothing is drawn, so nothing records them.
package unnamed;

import java.util.ArrayList;

public class DirtyLayerList extends ArrayList<Object> {
}
